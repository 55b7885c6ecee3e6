/*
 * Defers a byte load: call readies the owner's host, then returns loadBytes for the captured
 * request and key, on whichever thread runs it.
 */
package unnamed;

import java.util.concurrent.Callable;

final class CacheLoadCallable implements Callable<byte[]> {
   private final TaskHost owner;
   private final CacheRequest request;
   private final String key;

   CacheLoadCallable(TaskHost owner, CacheRequest request, String key) {
      this.owner = owner;
      this.request = request;
      this.key = key;
   }

   @Override
   public final byte[] call() {
      this.owner.host.ensureReady();
      return this.owner.host.loadBytes(this.request, this.key);
   }
}
