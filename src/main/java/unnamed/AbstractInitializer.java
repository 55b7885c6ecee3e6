/*
 * Base for delegates that are initialized at most once: the constructor registers the instance
 * with its container, either initialize method can set a one-way flag and notify the container,
 * and requireInitialized guards later use.
 */
package unnamed;

abstract class AbstractInitializer extends ServiceDelegate {
   private boolean initialized;

   AbstractInitializer(ServiceContainer host) {
      super(host);
      host.register(this);
   }

   protected final void requireInitialized() {
      if (!this.isInitialized()) {
         throw new IllegalStateException("Not initialized");
      }
   }

   public final void initializeIfNeeded() {
      if (this.initialized) {
         throw new IllegalStateException("Can't initialize twice");
      } else {
         // The container is notified and the flag set only when isReadyToInit returns false;
         // otherwise nothing changes and the call may be repeated.
         if (!this.isReadyToInit()) {
            this.host.onInitialized();
            this.initialized = true;
         }
      }
   }

   public final void initializeForced() {
      if (this.initialized) {
         throw new IllegalStateException("Can't initialize twice");
      } else {
         // The hook runs before the flag is set, so if it throws, the instance stays uninitialized
         // and can be initialized again.
         this.onInitialize();
         this.host.onInitialized();
         this.initialized = true;
      }
   }

   protected abstract boolean isReadyToInit();

   protected void onInitialize() {
   }

   final boolean isInitialized() {
      return this.initialized;
   }
}
