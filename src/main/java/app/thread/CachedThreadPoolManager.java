package app.thread;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A process-wide pool shared through Holder.instance. Thread count has no upper limit, so
 * a burst of long tasks gets one thread each.
 */
public class CachedThreadPoolManager {
    public ExecutorService executorService;

    public static class Holder {
        public static CachedThreadPoolManager instance = new CachedThreadPoolManager();
        public static CachedThreadPoolManager INSTANCE = instance;
    }

    private CachedThreadPoolManager() {
        init();
    }

    private void init() {
        /**
         * 创建一个可根据需要创建新线程的线程池，但是在以前构造的线程可用时将重用它们。对于执行很多短期异步任务的程序而言，
         * 这些线程池通常可提高程序性能。调用 execute 将重用以前构造的线程（如果线程可用）。如果现有线程没有可用的，
         * 则创建一个新线程并添加到池中。终止并从缓存中移除那些已有 60 秒钟未被使用的线程。因此，长时间保持空闲的线程池不会使用任何资源
         */
        executorService = Executors.newCachedThreadPool();
    }
}
