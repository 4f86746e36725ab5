/*
 * Hands each interactor to a cached thread pool, so run returns at once and the interactor's run
 * method executes later on a pool thread.
 */
package com.alvarex.delhi.executors;

import com.alvarex.delhi.interactors.Interactor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs each interactor on a shared background thread pool.
 */
public class ThreadExecutor implements Executor {

    private final ExecutorService threadPool;

    public ThreadExecutor() {
        // A cached pool reuses idle threads and creates new ones without an upper bound.
        threadPool = Executors.newCachedThreadPool();
    }

    @Override
    public void run(final Interactor interactor) {
        threadPool.submit(new Runnable() {
            @Override
            public void run() {
                interactor.run();
            }
        });
    }
}
