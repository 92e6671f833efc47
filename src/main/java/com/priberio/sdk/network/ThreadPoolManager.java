/*
 * Holds a lazily created shared instance with a single-thread executor and an eight-thread fixed
 * pool for background work. The getters rebuild an executor if its field has been set to null.
 */
package com.priberio.sdk.network;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * @describe 线程池管理
 */
public class ThreadPoolManager {
    ExecutorService singleThreadExecutor = Executors.newSingleThreadExecutor();

    ExecutorService fixedThreadPool ;

    private final int poolSize = 8;

    private static ThreadPoolManager instance = null;

    public ThreadPoolManager() {
        fixedThreadPool = Executors.newFixedThreadPool(poolSize);
    }

    /**
     * Creates the shared instance on the first call. The public constructor still lets callers
     * build separate instances, each with its own pools.
     */
    public static ThreadPoolManager getInstance() {
        if (instance == null) {
            instance = new ThreadPoolManager();
        }

        return instance;
    }

    public ExecutorService getSingleThreadExecutor() {
        if (singleThreadExecutor == null) {
            singleThreadExecutor = Executors.newSingleThreadExecutor();
        }
        return singleThreadExecutor;
    }

    public ExecutorService getFixedThreadPool() {
        if (fixedThreadPool == null) {
            fixedThreadPool = Executors.newFixedThreadPool(poolSize);
        }
        return fixedThreadPool;
    }

}
