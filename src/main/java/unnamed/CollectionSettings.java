/*
 * Holds data-collection settings built from a context and optional options: the application
 * context is kept, option fields are copied only when options is non-null, and an override is read
 * from extras.
 */
package unnamed;

import android.content.Context;

public final class CollectionSettings {
   final Context appContext;
   String projectId;
   String apiKey;
   String appId;
   /**
    * Stays true when options is null.
    */
   boolean collectionEnabled = true;
   /**
    * Boxed so that null means no extras were given; with extras present, an absent key falls back
    * to true.
    */
   Boolean defaultEnabledOverride;

   public CollectionSettings(Context context, CollectionOptions options) {
      yx.a(context);
      Context appContext = context.getApplicationContext();
      yx.a(appContext);
      this.appContext = appContext;
      if (options != null) {
         this.projectId = options.projectId;
         this.apiKey = options.apiKey;
         this.appId = options.appId;
         this.collectionEnabled = options.collectionEnabled;
         if (options.extras != null) {
            this.defaultEnabledOverride = options.extras.getBoolean("dataCollectionDefaultEnabled", true);
         }
      }

   }
}
