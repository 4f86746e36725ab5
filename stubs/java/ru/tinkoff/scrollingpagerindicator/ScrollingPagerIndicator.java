// Stand-in for ScrollingPagerIndicator (ru.tinkoff.scrollingpagerindicator): plain dots for the
// pages of the ViewPager it is attached to, following page changes and adapter changes. At most
// five dots are shown; the window scrolls with the current page, the current dot is larger and in
// the theme's accent colour, and an end dot is smaller while more pages lie beyond it.
// XML: android:orientation="vertical" lays the dots top to bottom (default left to right).
package ru.tinkoff.scrollingpagerindicator;

import android.content.Context;
import android.content.res.TypedArray;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class ScrollingPagerIndicator extends View {

    private static final int VISIBLE_DOTS = 5;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final boolean vertical;
    private final float dotSize;
    private final float activeDotSize;
    private final float spacing;
    private final int activeColor;
    private final int inactiveColor;
    private int pageCount;
    private int currentPage;

    private ViewPager pager;
    private PagerAdapter observedAdapter;

    private final DataSetObserver dataSetObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            updateFromPager();
        }
    };

    private final ViewPager.SimpleOnPageChangeListener pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            setCurrentPage(position);
        }
    };

    private final ViewPager.OnAdapterChangeListener adapterChangeListener = new ViewPager.OnAdapterChangeListener() {
        @Override
        public void onAdapterChanged(@NonNull ViewPager viewPager, @Nullable PagerAdapter oldAdapter, @Nullable PagerAdapter newAdapter) {
            observeAdapter(newAdapter);
            updateFromPager();
        }
    };

    public ScrollingPagerIndicator(Context context) {
        this(context, null);
    }

    public ScrollingPagerIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollingPagerIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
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

    /** Shows the pager's pages from now on; an indicator follows one pager at a time. */
    public void attachToPager(ViewPager pager) {
        if (this.pager != null) {
            this.pager.removeOnPageChangeListener(pageChangeListener);
            this.pager.removeOnAdapterChangeListener(adapterChangeListener);
        }
        this.pager = pager;
        pager.addOnPageChangeListener(pageChangeListener);
        pager.addOnAdapterChangeListener(adapterChangeListener);
        observeAdapter(pager.getAdapter());
        updateFromPager();
    }

    private void observeAdapter(PagerAdapter adapter) {
        if (observedAdapter != null) {
            observedAdapter.unregisterDataSetObserver(dataSetObserver);
        }
        observedAdapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(dataSetObserver);
        }
    }

    private void updateFromPager() {
        PagerAdapter adapter = pager.getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        if (count != pageCount) {
            pageCount = count;
            requestLayout();
        }
        currentPage = Math.max(0, Math.min(pager.getCurrentItem(), pageCount - 1));
        invalidate();
    }

    private void setCurrentPage(int page) {
        if (page >= 0 && page < pageCount && page != currentPage) {
            currentPage = page;
            invalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int shown = Math.min(pageCount, VISIBLE_DOTS);
        int along = (int) Math.ceil(shown * activeDotSize + Math.max(0, shown - 1) * spacing);
        int across = (int) Math.ceil(activeDotSize);
        int width = (vertical ? across : along) + getPaddingLeft() + getPaddingRight();
        int height = (vertical ? along : across) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int shown = Math.min(pageCount, VISIBLE_DOTS);
        int first = Math.max(0, Math.min(currentPage - shown / 2, pageCount - shown));
        float across = (vertical ? getPaddingLeft() : getPaddingTop()) + activeDotSize / 2f;
        for (int i = 0; i < shown; i++) {
            int page = first + i;
            float radius = dotSize / 2f;
            if (page == currentPage) {
                radius = activeDotSize / 2f;
            } else if ((i == 0 && first > 0) || (i == shown - 1 && page < pageCount - 1)) {
                radius = dotSize / 3f;
            }
            float along = (vertical ? getPaddingTop() : getPaddingLeft()) + activeDotSize / 2f + i * (activeDotSize + spacing);
            paint.setColor(page == currentPage ? activeColor : inactiveColor);
            canvas.drawCircle(vertical ? across : along, vertical ? along : across, radius, paint);
        }
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
