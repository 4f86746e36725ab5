/*
 * Sizes itself from the offered width alone, ignoring the height spec and the drawable.
 */
package com.alvarex.delhi.common;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView that fills its width and is always 16:9, whatever image it shows.
 */
public class ImageViewSixteenByNine extends AppCompatImageView {

    public ImageViewSixteenByNine(Context context) {
        super(context);
    }

    public ImageViewSixteenByNine(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImageViewSixteenByNine(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Integer division rounds down: a width of 1080 px gives 1080 * 9 / 16 = 607 px.
        int height = width * 9 / 16;
        // The height spec is never consulted, so the 16:9 shape holds even when the parent offers
        // less height.
        setMeasuredDimension(width, height);
    }
}
