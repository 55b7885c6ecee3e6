/*
 * Forwards every call to the ServiceContainer given at construction: onStart and onStop go to the
 * host's lifecycle methods, session pause and resume go to the host's logger, and each getter
 * returns the host's matching component. Subclasses reach the container through the protected host
 * field.
 */
package unnamed;

import android.content.Context;

class ServiceDelegate implements ServiceHandle {
   protected final ServiceContainer host;

   /**
    * The host is set once and never changes, since every method dereferences it.
    */
   ServiceDelegate(ServiceContainer host) {
      yx.a(host);
      this.host = host;
   }

   public void onStart() {
      this.host.onStart();
   }

   public void onStop() {
      this.host.onStop();
   }

   /**
    * The logger is looked up from the host on each call rather than cached here.
    */
   public void pauseSession() {
      this.host.getLogger().pauseSession();
   }

   public void resumeSession() {
      this.host.getLogger().resumeSession();
   }

   public Repository getRepository() {
      return this.host.getRepository();
   }

   @Override
   public CollectionSettings getSettings() {
      return this.host.getSettings();
   }

   @Override
   public Context getContext() {
      return this.host.getContext();
   }

   public NetworkManager getNetworkManager() {
      return this.host.getNetworkManager();
   }

   public SettingsStore getSettingsStore() {
      return this.host.getSettingsStore();
   }

   @Override
   public Logger getLogger() {
      return this.host.getLogger();
   }

   @Override
   public Storage getStorage() {
      return this.host.getStorage();
   }

   public DeviceInfo getDeviceInfo() {
      return this.host.getDeviceInfo();
   }

   public Executor getExecutor() {
      return this.host.getExecutor();
   }

   @Override
   public Network getNetwork() {
      return this.host.getNetwork();
   }
}
