package com.alvarex.delhi.executors;

import com.alvarex.delhi.interactors.Interactor;

/**
 * Contract for running interactors off the calling thread.
 */
public interface Executor {

    /**
     * runs an Interactor asynchronously
     *
     * @param interactor the interactor to be run.
     */
    void run(Interactor interactor);
}
