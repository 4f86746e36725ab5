// Stand-in for IndefinitePagerIndicator (com.rbrooks.indefinitepagerindicator): plain dots for the
// items of the RecyclerView it is attached to; the current item is the one nearest the list's
// centre, updated as the list scrolls and its adapter changes. The drawing is stubs.dots.DotsView
// (one dot per item, the current one larger and in the theme's accent colour).
// XML: android:orientation="vertical" lays the dots top to bottom (default left to right).
package com.rbrooks.indefinitepagerindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import stubs.dots.DotsView;

public class IndefinitePagerIndicator extends DotsView {

    private RecyclerView recyclerView;
    private RecyclerView.Adapter<?> observedAdapter;

    private final RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            updateFromList();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int count) {
            updateFromList();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int count) {
            updateFromList();
        }
    };

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView list, int dx, int dy) {
            updateFromList();
        }
    };

    public IndefinitePagerIndicator(Context context) {
        this(context, null);
    }

    public IndefinitePagerIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndefinitePagerIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Shows the list's items from now on; its adapter must be set first. */
    public void attachToRecyclerView(RecyclerView recyclerView) {
        if (this.recyclerView != null) {
            this.recyclerView.removeOnScrollListener(scrollListener);
        }
        if (observedAdapter != null) {
            observedAdapter.unregisterAdapterDataObserver(dataObserver);
        }
        this.recyclerView = recyclerView;
        observedAdapter = recyclerView.getAdapter();
        if (observedAdapter != null) {
            observedAdapter.registerAdapterDataObserver(dataObserver);
        }
        recyclerView.addOnScrollListener(scrollListener);
        updateFromList();
    }

    /** Count from the adapter; current item from the children on screen (kept while none is laid out). */
    private void updateFromList() {
        setPageCount(observedAdapter == null ? 0 : observedAdapter.getItemCount());
        setCurrentPage(centredItem());
    }

    /** Adapter position of the child whose centre is nearest the list's centre. */
    private int centredItem() {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        boolean listVertical = layoutManager instanceof LinearLayoutManager
                && ((LinearLayoutManager) layoutManager).getOrientation() == RecyclerView.VERTICAL;
        float centre = listVertical ? recyclerView.getHeight() / 2f : recyclerView.getWidth() / 2f;
        int best = RecyclerView.NO_POSITION;
        float bestDistance = Float.MAX_VALUE;
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View child = recyclerView.getChildAt(i);
            float childCentre = listVertical
                    ? (child.getTop() + child.getBottom()) / 2f
                    : (child.getLeft() + child.getRight()) / 2f;
            float distance = Math.abs(childCentre - centre);
            int position = recyclerView.getChildAdapterPosition(child);
            if (position != RecyclerView.NO_POSITION && distance < bestDistance) {
                bestDistance = distance;
                best = position;
            }
        }
        return best;
    }
}
