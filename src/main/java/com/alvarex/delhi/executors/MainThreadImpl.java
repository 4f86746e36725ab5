package com.alvarex.delhi.executors;

import android.os.Handler;
import android.os.Looper;

/**
 * Posts runnables to the main (UI) thread's looper, whatever thread calls post.
 */
public class MainThreadImpl implements MainThread {

    private final Handler handler;

    public MainThreadImpl() {
        handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void post(Runnable runnable) {
        handler.post(runnable);
    }
}
