/*
 * Contract for a unit of work started by run, reporting through onSuccess or onError.
 */
package com.alvarex.delhi.interactors;

public interface Interactor<T> {
    void run();
    void onSuccess(T object);
    void onError(T object);
}
