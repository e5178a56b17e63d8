/*
 * Lazily creates one shared instance whose cached thread pool runs each Runnable it is given.
 */
package com.raldeto.trading.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs background tasks on a shared pool.
 */
public class ThreadPoolManager {

    private static ThreadPoolManager instance;

    /**
     * A cached pool starts a new thread whenever all existing ones are busy and reuses idle ones,
     * with no upper limit on the thread count.
     */
    private final ExecutorService executorService = Executors.newCachedThreadPool();

    /**
     * Synchronized so that two first callers cannot create two instances and two pools.
     */
    public static synchronized ThreadPoolManager getInstance() {
        if (instance == null) {
            instance = new ThreadPoolManager();
        }
        return instance;
    }

    public void addTask(Runnable runnable) {
        executorService.execute(runnable);
    }
}
