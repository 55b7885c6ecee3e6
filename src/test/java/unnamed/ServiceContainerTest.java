/*
 * Robolectric tests of how settings are copied, of the container's start sequence, and of the
 * cache and diagnostics tasks run through TaskHost. Each test builds a fresh container over the
 * test application with null options and shuts its executor down afterwards.
 */
package unnamed;

import static org.junit.Assert.*;

import android.app.Application;
import android.content.ContextWrapper;
import android.os.Bundle;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ServiceContainerTest {
   private final Application app = RuntimeEnvironment.getApplication();
   /**
    * Null options still give settings, with collection enabled, as a later test checks.
    */
   private final ServiceContainer container = new ServiceContainer(new CollectionSettings(this.app, null));
   private final TaskHost tasks = new TaskHost(this.container);
   private final CacheWriter first = new CacheWriter("first");

   @After
   public void stop() {
      // Shuts the executor so each test's worker thread can end.
      this.container.onStop();
   }

   @Test
   public void keepsTheApplicationContextAndCopiesTheOptions() {
      CollectionOptions options = new CollectionOptions();
      options.projectId = "project";
      options.apiKey = "key";
      options.appId = "app";
      options.collectionEnabled = false;
      options.extras = new Bundle();
      options.extras.putBoolean("dataCollectionDefaultEnabled", false);
      // A wrapper is passed in so the test can check that the settings keep the application
      // context rather than the wrapper.
      CollectionSettings settings = new CollectionSettings(new ContextWrapper(this.app), options);
      assertSame(this.app, settings.appContext);
      assertEquals("project", settings.projectId);
      assertEquals("key", settings.apiKey);
      assertEquals("app", settings.appId);
      assertFalse(settings.collectionEnabled);
      // The extras key sets the override apart from collectionEnabled, which is copied separately.
      assertEquals(Boolean.FALSE, settings.defaultEnabledOverride);
   }

   @Test
   public void readsTheDefaultOnlyFromExtrasAndNeedsAContext() {
      CollectionOptions options = new CollectionOptions();
      // Without extras the override is null; with an empty Bundle it reads as TRUE, so the key
      // counts as true whenever extras exist.
      assertNull(new CollectionSettings(this.app, options).defaultEnabledOverride);
      options.extras = new Bundle();
      assertEquals(Boolean.TRUE, new CollectionSettings(this.app, options).defaultEnabledOverride);
      assertTrue(new CollectionSettings(this.app, null).collectionEnabled);
      // Building settings without a context throws at once.
      assertThrows(NullPointerException.class, () -> new CollectionSettings(null, options));
   }

   @Test
   public void startInitializesEveryComponentOnce() {
      Diagnostics diagnostics = this.container.getDiagnostics();
      // Before onStart not every component has reported initialization, and Diagnostics refuses
      // reads.
      assertThrows(IllegalStateException.class, this.container::ensureReady);
      assertThrows(IllegalStateException.class, diagnostics::getResultStore);
      // Ready to init: initializeIfNeeded leaves it to initializeForced.
      diagnostics.initializeIfNeeded();
      assertFalse(diagnostics.isInitialized());
      // Logger is initialized through initializeIfNeeded and Diagnostics through initializeForced,
      // after which ensureReady passes.
      this.container.onStart();
      this.container.ensureReady();
      assertTrue(this.container.getLogger().isInitialized());
      assertNotNull(diagnostics.getResultStore());
      // A second initialization by either path throws.
      assertThrows(IllegalStateException.class, diagnostics::initializeForced);
      assertThrows(IllegalStateException.class, this.container.getLogger()::initializeIfNeeded);
   }

   @Test
   public void anyComponentReachesTheContainersServices() {
      Diagnostics component = this.container.getDiagnostics();
      // pauseSession throws until the component is started; afterwards it sets the container
      // Logger's flag.
      assertThrows(IllegalStateException.class, component::pauseSession);
      component.onStart();
      assertSame(this.app, component.getContext());
      assertSame(this.container.getLogger(), component.getLogger());
      component.pauseSession();
      assertTrue(this.container.getLogger().sessionPaused);
      component.resumeSession();
      assertFalse(this.container.getLogger().sessionPaused);
      // Stopping any one component shuts down the executor every component shares.
      component.onStop();
      assertTrue(this.container.getExecutor().isShutdown());
   }

   @Test
   public void cacheTasksStoreUpdateFetchLoadAndEvict() throws Exception {
      // Storing before onStart fails inside the task, and get wraps the IllegalStateException.
      ExecutionException e = assertThrows(ExecutionException.class,
            () -> this.tasks.store(this.first, new RequestRecord("k", null)).get());
      assertTrue(e.getCause() instanceof IllegalStateException);
      this.container.onStart();
      this.tasks.store(this.first, new RequestRecord("k", new byte[] {1})).get();
      // A second writer under key k adds its bytes beside the first writer's.
      this.tasks.store(new CacheWriter("second"), new RequestRecord("k", new byte[] {2})).get();
      assertArrayEquals(new byte[] {2}, this.tasks.load(new CacheRequest("second"), "k").get());
      // Only an existing writer changes: first's 1 becomes 3, while writer third and the missing
      // key other are ignored, leaving two writers under k and no entry for other.
      this.tasks.update(this.first, new RequestRecord("k", new byte[] {3})).get();
      this.tasks.update(new CacheWriter("third"), new RequestRecord("k", new byte[] {4})).get();
      this.tasks.update(this.first, new RequestRecord("other", new byte[] {5})).get();
      Map<String, byte[]> entry = this.tasks.fetch(new RequestRecord("k", null)).get();
      assertEquals(2, entry.size());
      assertArrayEquals(new byte[] {3}, this.tasks.load(new CacheRequest("first"), "k").get());
      assertNull(this.tasks.fetch(new RequestRecord("other", null)).get());
      // Eviction removes every writer under k, so second's bytes are gone as well.
      this.tasks.evict(new RequestRecord("k", null)).get();
      assertNull(this.tasks.load(new CacheRequest("second"), "k").get());
   }

   @Test
   public void reportRecordsAndClearsAResult() throws Exception {
      this.container.onStart();
      // Stores name, value and timestamp 42 under key, as the reads below confirm.
      this.tasks.report("value", "key", "name", 42L).get();
      ResultRecord result = this.container.getDiagnostics().getResultStore().get("key");
      assertEquals("name", result.name);
      assertEquals("value", result.value);
      assertEquals(42L, result.timestamp);
      // A null value removes the key instead of storing a record with a null value.
      this.tasks.report(null, "key", "name", 43L).get();
      assertNull(this.container.getDiagnostics().getResultStore().get("key"));
   }
}
