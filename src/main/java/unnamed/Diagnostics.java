/*
 * Component that owns a string-keyed store of results, which reads throw on until it is
 * initialized. Because isReadyToInit returns true, initializeIfNeeded leaves it uninitialized, as
 * the test shows, so the container's onStart reaches it through initializeForced.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

final class Diagnostics extends AbstractInitializer {
   private Map<String, ResultRecord> resultStore;

   Diagnostics(ServiceContainer host) {
      super(host);
   }

   @Override
   protected boolean isReadyToInit() {
      return true;
   }

   @Override
   protected void onInitialize() {
      // A HashMap, as a null value clears a key.
      this.resultStore = new HashMap<>();
   }

   Map<String, ResultRecord> getResultStore() {
      this.requireInitialized();
      return this.resultStore;
   }
}
