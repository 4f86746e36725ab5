package com.alvarex.delhi.common;

/**
 * Holds the attached view. Presenters check viewNotNull before calling back, so results that
 * arrive after detachView are dropped.
 */
public class BasePresenter<V> {

    protected V view;

    public BasePresenter() {
    }

    public void attachView(V view) {
        this.view = view;
    }

    public void detachView() {
        this.view = null;
    }

    public boolean viewNotNull() {
        return view != null;
    }
}
