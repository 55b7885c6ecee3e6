/*
 * Immutable name, value and timestamp kept under a key in the diagnostics result store.
 */
package unnamed;

final class ResultRecord {
   final String name;
   final String value;
   final long timestamp;

   ResultRecord(String name, String value, long timestamp) {
      this.name = name;
      this.value = value;
      this.timestamp = timestamp;
   }
}
