/*
 * Runnable that, on run, readies the owner's host with ensureReady and then has it store the
 * captured record through the captured writer.
 */
package unnamed;

final class CacheStoreTask implements Runnable {
   private final TaskHost owner;
   private final CacheWriter writer;
   private final RequestRecord record;

   CacheStoreTask(TaskHost owner, CacheWriter writer, RequestRecord record) {
      this.owner = owner;
      this.writer = writer;
      this.record = record;
   }

   @Override
   public final void run() {
      this.owner.host.ensureReady();
      this.owner.host.store(this.writer, this.record);
   }
}
