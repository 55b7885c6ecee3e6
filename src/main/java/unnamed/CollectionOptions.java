/*
 * Public mutable options copied into CollectionSettings; collection starts out enabled.
 */
package unnamed;

import android.os.Bundle;

public final class CollectionOptions {
   public String projectId;
   public String apiKey;
   public String appId;
   public boolean collectionEnabled = true;
   public Bundle extras;
}
