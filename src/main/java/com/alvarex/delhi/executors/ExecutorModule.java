package com.alvarex.delhi.executors;

import com.alvarex.delhi.interactors.Interactor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Concrete implementations of both the main thread and executor are extracted to this module class.
 * This gives freedom in choosing the implementation for each of the components used.
 */
public final class ExecutorModule {
    /**
     * Created eagerly, once per process. All callers share these executors and the main thread
     * handle.
     */
    private static final ExecutorModule module = new ExecutorModule();
    ThreadExecutor executor;
    MainThreadImpl mainThread;
    ExecutorService singleThread;

    private ExecutorModule() {
        executor = new ThreadExecutor();
        mainThread = new MainThreadImpl();
        singleThread = Executors.newSingleThreadExecutor();
    }

    /*
     * provides to executor instance.
     */
    Executor provideExecutor(ThreadExecutor threadExecutor) {
        return threadExecutor;
    }

    /*
     * provides main thread instance.
     */
    MainThread provideMainThread(MainThreadImpl mainThread) {
        return mainThread;
    }

    /**
     * Returns the single shared module instance.
     */
    public static ExecutorModule provideExecutor() {
        return module;
    }

    /**
     * The action to be performed on ui thread
     * @param runnable The runnable
     */
    public void runOnUiThread(Runnable runnable) {
        mainThread.post(runnable);
    }

    /**
     * The runnable to be executed
     * @param interactor The interactor
     */
    public void submitTask(Interactor interactor) {
        executor.run(interactor);
    }

    public void runOnBackground(Runnable runnable) {
        // This does not recreate a shut-down executor. After shutDownThread, submit throws
        // RejectedExecutionException until runOnSingleThread replaces the executor.
        singleThread.submit(runnable);
    }

    /**
     * The runnable to be executed
     * @param interactor The interactor
     */
    public void runOnSingleThread(final Interactor interactor) {
        // A prior shutDownThread leaves the executor unusable, so a new single-thread executor is
        // created before submitting.
        if(singleThread.isShutdown()) {
            singleThread = Executors.newSingleThreadExecutor();
        }
        singleThread.submit(new Runnable() {
            @Override
            public void run() {
                interactor.run();
            }
        });
    }

    /**
     * Shuts down the single thread executor, interrupting its running task.
     */
    public void shutDownThread() {
        singleThread.submit(new Runnable() {
            @Override
            public void run() {
                while (!Thread.currentThread().isInterrupted()){
                }
            }
        });
        // Interrupts the task that is running and discards queued ones unstarted. A task that
        // ignores interruption runs on until it returns.
        singleThread.shutdownNow();
    }
}
