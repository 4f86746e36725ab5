// Shared drawing of the indicator stand-ins (InstaDotView, ScrollingPagerIndicator,
// IndefinitePagerIndicator): one plain dot per page, the current dot larger and in the theme's
// accent colour, the others a faded accent. Holds the page count and the current page.
// XML: android:orientation="vertical" lays the dots top to bottom (default left to right).
package stubs.dots;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

public class DotsView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final boolean vertical;
    private final float dotSize;
    private final float activeDotSize;
    private final float spacing;
    private final int activeColor;
    private final int inactiveColor;
    private int pageCount;
    private int currentPage;

    public DotsView(Context context, AttributeSet attrs, int defStyleAttr) {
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

    /** Shows count dots; the current page is kept within them. */
    public void setPageCount(int count) {
        count = Math.max(0, count);
        if (count != pageCount) {
            pageCount = count;
            requestLayout();
        }
        currentPage = Math.max(0, Math.min(currentPage, pageCount - 1));
        invalidate();
    }

    /** Makes page the current one; a position outside the pages is ignored. */
    public void setCurrentPage(int page) {
        if (page >= 0 && page < pageCount && page != currentPage) {
            currentPage = page;
            invalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int along = (int) Math.ceil(pageCount * activeDotSize + Math.max(0, pageCount - 1) * spacing);
        int across = (int) Math.ceil(activeDotSize);
        int width = (vertical ? across : along) + getPaddingLeft() + getPaddingRight();
        int height = (vertical ? along : across) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float across = (vertical ? getPaddingLeft() : getPaddingTop()) + activeDotSize / 2f;
        for (int page = 0; page < pageCount; page++) {
            boolean current = page == currentPage;
            float along = (vertical ? getPaddingTop() : getPaddingLeft()) + activeDotSize / 2f + page * (activeDotSize + spacing);
            paint.setColor(current ? activeColor : inactiveColor);
            canvas.drawCircle(vertical ? across : along, vertical ? along : across,
                    (current ? activeDotSize : dotSize) / 2f, paint);
        }
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
