/*
 * Owns the shared services, the list of registered components and a nested byte cache, and hands
 * each out through getters. onStart takes every uninitialized component through initializeIfNeeded
 * and then, if still needed, initializeForced, and onInitialized counts the results. ensureReady
 * then compares that count with the number registered. The cache maps a record key to a map from
 * writer name to bytes, and its methods run as tasks on the single-thread executor that onStop
 * shuts down.
 */
package unnamed;

import android.content.Context;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class ServiceContainer implements ServiceHandle {
   private final CollectionSettings settings;
   private final List<AbstractInitializer> components = new ArrayList<>();
   /**
    * Raised by onInitialized; ensureReady passes only once it equals the number of registered
    * components.
    */
   private int initializedCount;
   // A record's key to its entry: a writer's name to the bytes it stored. Only the worker uses it.
   private final Map<String, Map<String, byte[]>> cache = new HashMap<>();
   private final Executor executor = new Executor();
   private final Repository repository = new Repository();
   private final NetworkManager networkManager = new NetworkManager();
   private final SettingsStore settingsStore = new SettingsStore();
   private final Storage storage = new Storage();
   private final DeviceInfo deviceInfo = new DeviceInfo();
   private final Network network = new Network();
   private final Logger logger;
   private final Diagnostics diagnostics;

   ServiceContainer(CollectionSettings settings) {
      this.settings = settings;
      this.logger = new Logger(this);
      this.diagnostics = new Diagnostics(this);
   }

   void register(AbstractInitializer component) {
      this.components.add(component);
   }

   void onInitialized() {
      this.initializedCount++;
   }

   void onStart() {
      // A component already initialized is skipped, so none is initialized twice; for the rest
      // initializeForced runs only when initializeIfNeeded did not finish the job.
      for (AbstractInitializer component : this.components) {
         if (!component.isInitialized()) {
            component.initializeIfNeeded();
            if (!component.isInitialized()) {
               component.initializeForced();
            }
         }
      }
   }

   void onStop() {
      // Tasks already queued still run; later submissions are rejected.
      this.executor.shutdown();
   }

   void ensureReady() {
      // Before onStart the count is below the size, so this throws.
      if (this.initializedCount != this.components.size()) {
         throw new IllegalStateException("Not every component is initialized");
      }
   }

   /**
    * Returns the live map itself, so callers share its state with the worker.
    */
   Map<String, Map<String, byte[]>> getCache() {
      return this.cache;
   }

   void store(CacheWriter writer, RequestRecord record) {
      // The first store under a key creates its entry; another writer adds bytes beside the
      // existing ones, and the same writer overwrites its own.
      this.cache.computeIfAbsent(record.key, key -> new HashMap<>()).put(writer.name, record.value);
   }

   void update(CacheWriter writer, RequestRecord record) {
      // Unlike store, this changes only a writer already present under an existing key; an unknown
      // key or writer leaves the cache as it was.
      Map<String, byte[]> entry = this.cache.get(record.key);
      if (entry != null) {
         entry.replace(writer.name, record.value);
      }
   }

   void evict(RequestRecord record) {
      // Drops the whole entry, so the bytes of every writer under that key go at once.
      this.cache.remove(record.key);
   }

   byte[] loadBytes(CacheRequest request, String key) {
      // Null when the key has no entry, when that writer stored nothing, or when it stored null.
      Map<String, byte[]> entry = this.cache.get(key);
      return entry == null ? null : entry.get(request.name);
   }

   Diagnostics getDiagnostics() {
      return this.diagnostics;
   }

   @Override
   public CollectionSettings getSettings() {
      return this.settings;
   }

   @Override
   public Context getContext() {
      // The test shows this is the application context even when a wrapper was passed to the
      // settings.
      return this.settings.appContext;
   }

   @Override
   public Logger getLogger() {
      return this.logger;
   }

   @Override
   public Storage getStorage() {
      return this.storage;
   }

   @Override
   public Network getNetwork() {
      return this.network;
   }

   Repository getRepository() {
      return this.repository;
   }

   NetworkManager getNetworkManager() {
      return this.networkManager;
   }

   SettingsStore getSettingsStore() {
      return this.settingsStore;
   }

   DeviceInfo getDeviceInfo() {
      return this.deviceInfo;
   }

   Executor getExecutor() {
      return this.executor;
   }
}
