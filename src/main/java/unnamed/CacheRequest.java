/*
 * Holds the writer name that a load looks up inside a cached key's entry.
 */
package unnamed;

final class CacheRequest {
   final String name;

   CacheRequest(String name) {
      this.name = name;
   }
}
