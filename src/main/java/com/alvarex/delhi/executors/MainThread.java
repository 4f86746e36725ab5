package com.alvarex.delhi.executors;

/**
 * Lets callers post UI work without depending on a concrete main-thread implementation.
 */
public interface MainThread {

    /**
     * posts a runnable to the main thread for execution.
     *
     * @param runnable The runnable to be executed on main thread.
     */
    void post(Runnable runnable);
}
