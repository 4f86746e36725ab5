/*
 * Gives interactors a shared callback and request tag, and forwards a success result to that
 * callback on the UI thread.
 */
package com.alvarex.delhi.interactors;

import com.alvarex.delhi.executors.ExecutorModule;

public abstract class AbstractInteractor<T> implements Interactor<T> {
    protected InteractorCallBack mCallback;
    private String mRequestTag = "";

    public void setCallBack(InteractorCallBack callBack) {
        this.mCallback = callBack;
    }

    public void setRequestTag(String requestTag) {
        this.mRequestTag = requestTag;
    }

    @Override
    public void onSuccess(final T object) {

        // The null check runs inside the posted Runnable, so a callback cleared before it runs
        // receives nothing, and the tag sent is whatever mRequestTag holds at that moment.
        ExecutorModule.provideExecutor().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mCallback != null) {
                    mCallback.onSuccess(object, mRequestTag);
                }
            }
        });
    }

    @Override
    public void onError(T object) {
        // Runs on the caller's thread and passes null, not the object.
        if (mCallback != null) {
            mCallback.onErrorCallBack(null);
        }
    }
}
