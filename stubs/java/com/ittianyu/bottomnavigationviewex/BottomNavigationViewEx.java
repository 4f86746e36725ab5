// Stand-in for BottomNavigationViewEx (com.github.ittianyu:BottomNavigationViewEx): material's
// BottomNavigationView with switches for the label animation and the shifting mode, done through
// the view's public API (label text appearances, label visibility mode).
package com.ittianyu.bottomnavigationviewex;

import android.content.Context;
import android.util.AttributeSet;

import com.alvarex.delhi.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomnavigation.LabelVisibilityMode;

public class BottomNavigationViewEx extends BottomNavigationView {

    public BottomNavigationViewEx(Context context) {
        super(context);
    }

    public BottomNavigationViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BottomNavigationViewEx(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * With the animation off, the selected label has the same size as the others, so selecting an
     * item neither scales its label nor shifts its icon.
     */
    public BottomNavigationViewEx enableAnimation(boolean enable) {
        setItemTextAppearanceInactive(R.style.bnve_LabelTextAppearance);
        setItemTextAppearanceActive(enable
                ? R.style.bnve_LabelTextAppearance_Active
                : R.style.bnve_LabelTextAppearance);
        return this;
    }

    /** In shifting mode only the selected item shows its label; otherwise every item does. */
    public BottomNavigationViewEx enableShiftingMode(boolean enable) {
        setLabelVisibilityMode(enable
                ? LabelVisibilityMode.LABEL_VISIBILITY_SELECTED
                : LabelVisibilityMode.LABEL_VISIBILITY_LABELED);
        return this;
    }
}
