/*
 * Runnable that, when run, first calls ensureReady on the owner's host and then evicts the
 * captured record from it.
 */
package unnamed;

final class CacheEvictTask implements Runnable {
   private final TaskHost owner;
   private final RequestRecord record;

   CacheEvictTask(TaskHost owner, RequestRecord record) {
      this.owner = owner;
      this.record = record;
   }

   @Override
   public final void run() {
      this.owner.host.ensureReady();
      this.owner.host.evict(this.record);
   }
}
