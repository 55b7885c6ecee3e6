/*
 * Pool with one thread and an unbounded queue, so submitted tasks run one at a time in submission
 * order.
 */
package unnamed;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

final class Executor extends ThreadPoolExecutor {
   Executor() {
      super(1, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>());
   }
}
