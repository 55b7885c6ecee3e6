/*
 * Runnable that, on run, readies the owner's host with ensureReady and then has it update the
 * captured record through the captured writer.
 */
package unnamed;

final class CacheUpdateTask implements Runnable {
   private final TaskHost owner;
   private final CacheWriter writer;
   private final RequestRecord record;

   CacheUpdateTask(TaskHost owner, CacheWriter writer, RequestRecord record) {
      this.owner = owner;
      this.writer = writer;
      this.record = record;
   }

   @Override
   public final void run() {
      this.owner.host.ensureReady();
      this.owner.host.update(this.writer, this.record);
   }
}
