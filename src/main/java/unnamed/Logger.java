/*
 * Component whose flag pauseSession sets and resumeSession clears, each only after initialization;
 * returning false from isReadyToInit lets initializeIfNeeded initialize it.
 */
package unnamed;

final class Logger extends AbstractInitializer {
   boolean sessionPaused;

   Logger(ServiceContainer host) {
      super(host);
   }

   @Override
   protected boolean isReadyToInit() {
      return false;
   }

   @Override
   public void pauseSession() {
      this.requireInitialized();
      this.sessionPaused = true;
   }

   @Override
   public void resumeSession() {
      this.requireInitialized();
      this.sessionPaused = false;
   }
}
