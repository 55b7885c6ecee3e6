/*
 * Runnable that writes one entry into the host diagnostics' result store under the captured key,
 * built from the name, value and timestamp captured at construction.
 */
package unnamed;

final class DiagnosticsReportTask implements Runnable {
   private final TaskHost owner;
   private final String value;
   private final String key;
   private final String name;
   private final long timestamp;

   DiagnosticsReportTask(TaskHost owner, String value, String key, String name, long timestamp) {
      this.owner = owner;
      this.value = value;
      this.key = key;
      this.name = name;
      this.timestamp = timestamp;
   }

   @Override
   public final void run() {
      // A null value clears the entry stored under the key
      if (this.value == null) {
         this.owner.host.getDiagnostics().getResultStore().put(this.key, null);
      } else {
         // The timestamp is the one supplied at construction, not the time run executes.
         this.owner.host.getDiagnostics().getResultStore().put(this.key, new ResultRecord(this.name, this.value, this.timestamp));
      }

   }
}
