package com.alvarex.delhi.common;

/**
 * Callbacks every screen gives its presenter: progress on and off, and the loaded data or the
 * error. Java views implement it raw and receive Object; Kotlin views use BaseView<Any>.
 */
public interface BaseView<T> {

    void showProgress();

    void hideProgress();

    void onDataLoad(T data);

    void onDataError(T data);
}
