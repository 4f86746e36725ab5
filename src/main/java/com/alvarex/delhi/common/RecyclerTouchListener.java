/*
 * Watches every touch the list receives before its rows do and feeds it to a GestureDetector that
 * confirms single taps. On a confirmed tap, the row under the finger is mapped to its adapter
 * position and passed to the click listener. Events are never intercepted, so scrolling and the
 * rows' own handlers keep working.
 */
package com.alvarex.delhi.common;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Reports single taps on a RecyclerView's rows to a RecyclerViewClickListener, with the row view
 * and its adapter position. Scrolls and flings are left to the list.
 */
public class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {

    /**
     * Its listener returns true only from onSingleTapUp, so onTouchEvent reports true on the lift
     * that ends a tap.
     */
    private final GestureDetector gestureDetector;
    private final RecyclerViewClickListener clickListener;

    public RecyclerTouchListener(Context context, final RecyclerView recyclerView, final RecyclerViewClickListener clickListener) {
        this.clickListener = clickListener;
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return true;
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView recyclerView, @NonNull MotionEvent e) {
        // The row is found from the event's coordinates within the list before the detector sees
        // the event.
        View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
        if (gestureDetector.onTouchEvent(e) && child != null && clickListener != null) {
            int position = recyclerView.getChildAdapterPosition(child);
            // NO_POSITION is given for a row that is being removed or not yet laid out, and such
            // taps are dropped.
            if (position != RecyclerView.NO_POSITION) {
                clickListener.onClick(child, position);
            }
        }
        // Returning false leaves every event to the list and its rows, so a tapped row's own click
        // handler also runs.
        return false;
    }

    /**
     * Not called, since onInterceptTouchEvent never returns true.
     */
    @Override
    public void onTouchEvent(@NonNull RecyclerView recyclerView, @NonNull MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
