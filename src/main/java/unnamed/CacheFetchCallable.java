/*
 * Captures the owner and record at construction and reads the host's cache only when call runs, so
 * the lookup happens on whichever thread executes the callable.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Returns the cache entry for the record's key, after ensureReady.
 */
final class CacheFetchCallable implements Callable<Map<String, byte[]>> {
   private final TaskHost owner;
   private final RequestRecord record;

   CacheFetchCallable(TaskHost owner, RequestRecord record) {
      this.owner = owner;
      this.record = record;
   }

   @Override
   public final Map<String, byte[]> call() {
      this.owner.host.ensureReady();
      return this.owner.host.getCache().get(this.record.key);
   }
}
