// Stand-in for InstaDotView (com.hrskrs:instadotlib): a page indicator of plain dots whose page
// count and current page the caller sets; the drawing is stubs.dots.DotsView (one dot per page,
// the current one larger and in the theme's accent colour).
// XML: android:orientation="vertical" lays the dots top to bottom (default left to right).
package com.hrskrs.instadotlib;

import android.content.Context;
import android.util.AttributeSet;

import stubs.dots.DotsView;

public class InstaDotView extends DotsView {

    public InstaDotView(Context context) {
        this(context, null);
    }

    public InstaDotView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InstaDotView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setNoOfPages(int noOfPages) {
        setPageCount(noOfPages);
    }

    /** Makes page the current one; a position outside the pages is ignored. */
    public void onPageChange(int page) {
        setCurrentPage(page);
    }
}
