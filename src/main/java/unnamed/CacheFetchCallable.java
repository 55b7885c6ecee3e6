package unnamed;

import java.util.concurrent.Callable;

/**
 * Returns the cache entry for the record's key as an untyped Object, after ensureReady.
 */
final class CacheFetchCallable implements Callable {
   private final TaskHost owner;
   private final RequestRecord record;

   CacheFetchCallable(TaskHost owner, RequestRecord record) {
      this.owner = owner;
      this.record = record;
   }

   @Override
   public final Object call() {
      this.owner.host.ensureReady();
      return this.owner.host.getCache().get(this.record.key);
   }
}
