/*
 * Turns each cache and diagnostics operation into a task on the container's single-thread executor
 * and returns its Future, so operations run in submission order and callers wait with get. As the
 * test shows, a task run before the container's onStart fails, and get reports it as an
 * ExecutionException caused by IllegalStateException.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.Future;

final class TaskHost {
   final ServiceContainer host;

   TaskHost(ServiceContainer host) {
      this.host = host;
   }

   Future<?> store(CacheWriter writer, RequestRecord record) {
      return this.host.getExecutor().submit(new CacheStoreTask(this, writer, record));
   }

   Future<?> update(CacheWriter writer, RequestRecord record) {
      return this.host.getExecutor().submit(new CacheUpdateTask(this, writer, record));
   }

   Future<?> evict(RequestRecord record) {
      return this.host.getExecutor().submit(new CacheEvictTask(this, record));
   }

   /**
    * Yields the key's whole writer-to-bytes map, or null when the key has no entry; load below
    * yields one writer's bytes.
    */
   Future<Map<String, byte[]>> fetch(RequestRecord record) {
      return this.host.getExecutor().submit(new CacheFetchCallable(this, record));
   }

   Future<byte[]> load(CacheRequest request, String key) {
      return this.host.getExecutor().submit(new CacheLoadCallable(this, request, key));
   }

   /**
    * In the test a null value clears the key's result instead of storing one.
    */
   Future<?> report(String value, String key, String name, long timestamp) {
      return this.host.getExecutor().submit(new DiagnosticsReportTask(this, value, key, name, timestamp));
   }
}
