// Stand-in for IndefinitePagerIndicator (com.rbrooks.indefinitepagerindicator): plain dots for the
// items of the RecyclerView it is attached to; the current item is the one nearest the list's
// centre, updated as the list scrolls and its adapter changes. At most five dots are shown; the
// window follows the current item, the current dot is larger and in the theme's accent colour, and
// an end dot is smaller while more items lie beyond it.
// XML: android:orientation="vertical" lays the dots top to bottom (default left to right).
package com.rbrooks.indefinitepagerindicator;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class IndefinitePagerIndicator extends View {

    private static final int VISIBLE_DOTS = 5;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final boolean vertical;
    private final float dotSize;
    private final float activeDotSize;
    private final float spacing;
    private final int activeColor;
    private final int inactiveColor;
    private int itemCount;
    private int currentItem;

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
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.orientation}, defStyleAttr, 0);
        vertical = a.getInt(0, LinearLayout.HORIZONTAL) == LinearLayout.VERTICAL;
        a.recycle();
        dotSize = dp(6);
        activeDotSize = dp(8);
        spacing = dp(6);
        TypedValue accent = new TypedValue();
        activeColor = context.getTheme().resolveAttribute(android.R.attr.colorAccent, accent, true)
                && accent.type >= TypedValue.TYPE_FIRST_COLOR_INT && accent.type <= TypedValue.TYPE_LAST_COLOR_INT
                ? accent.data : Color.DKGRAY;
        inactiveColor = Color.argb(102, Color.red(activeColor), Color.green(activeColor), Color.blue(activeColor));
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

    private void updateFromList() {
        int count = observedAdapter == null ? 0 : observedAdapter.getItemCount();
        if (count != itemCount) {
            itemCount = count;
            requestLayout();
        }
        int centred = centredItem();
        currentItem = Math.max(0, Math.min(centred == RecyclerView.NO_POSITION ? currentItem : centred, itemCount - 1));
        invalidate();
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

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int shown = Math.min(itemCount, VISIBLE_DOTS);
        int along = (int) Math.ceil(shown * activeDotSize + Math.max(0, shown - 1) * spacing);
        int across = (int) Math.ceil(activeDotSize);
        int width = (vertical ? across : along) + getPaddingLeft() + getPaddingRight();
        int height = (vertical ? along : across) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int shown = Math.min(itemCount, VISIBLE_DOTS);
        int first = Math.max(0, Math.min(currentItem - shown / 2, itemCount - shown));
        float across = (vertical ? getPaddingLeft() : getPaddingTop()) + activeDotSize / 2f;
        for (int i = 0; i < shown; i++) {
            int item = first + i;
            float radius = dotSize / 2f;
            if (item == currentItem) {
                radius = activeDotSize / 2f;
            } else if ((i == 0 && first > 0) || (i == shown - 1 && item < itemCount - 1)) {
                radius = dotSize / 3f;
            }
            float along = (vertical ? getPaddingTop() : getPaddingLeft()) + activeDotSize / 2f + i * (activeDotSize + spacing);
            paint.setColor(item == currentItem ? activeColor : inactiveColor);
            canvas.drawCircle(vertical ? across : along, vertical ? along : across, radius, paint);
        }
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
