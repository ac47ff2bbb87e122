package app.thread;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A process-wide pool shared through Holder.instance. At most ten tasks run at once, and
 * the rest wait.
 */
public class FixedThreadPoolManager {
    public ExecutorService executorService;

    public static class Holder {
        public static FixedThreadPoolManager instance = new FixedThreadPoolManager();
        public static FixedThreadPoolManager INSTANCE = instance;
    }

    private FixedThreadPoolManager() {
        init();
    }

    private void init() {
        /**
         * 创建一个可重用固定线程数的线程池，以共享的无界队列方式来运行这些线程。在任意点，在大多数 nThreads 线程会处于处理任务的活动状态。
         * 如果在所有线程处于活动状态时提交附加任务，则在有可用线程之前，附加任务将在队列中等待。如果在所有线程达到关闭之前的执行期间因为失败而导致线程终止，
         * 则如果需要执行后续任务，将使用一个新线程来取代它。池中的线程将一直存在，直到显式 shutdown 为止
         */
        executorService = Executors.newFixedThreadPool(10);
    }
}
