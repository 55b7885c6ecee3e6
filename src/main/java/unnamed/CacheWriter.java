/*
 * Names the writer whose bytes store and update put under a record's key.
 */
package unnamed;

final class CacheWriter {
   final String name;

   CacheWriter(String name) {
      this.name = name;
   }
}
