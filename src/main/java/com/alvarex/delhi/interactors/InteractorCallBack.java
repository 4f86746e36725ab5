package com.alvarex.delhi.interactors;

/**
 * Receives a result with the request tag it was issued under, or an error.
 */
public interface InteractorCallBack<T> {
    void onSuccess(T object, String requestTag);

    void onErrorCallBack(T object);

}
