/*
 * Key and bytes for a cache call: the key picks the entry, and the value goes under a writer's
 * name.
 */
package unnamed;

final class RequestRecord {
   final String key;
   final byte[] value;

   RequestRecord(String key, byte[] value) {
      this.key = key;
      this.value = value;
   }
}
