/*
 * Binds HomeFanZoneFragment's four view fields to views looked up by id in its inflated layout.
 * findRequiredViewAsType throws when an id is absent or the view has the wrong class. unbind
 * clears the fields so the fragment stops holding those views. It works once only, because it also
 * clears target, and a second call throws IllegalStateException.
 */
package com.alvarex.delhi.fanzone;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvarex.delhi.R;
import com.alvarex.delhi.home.CustomViewPager;

public class HomeFanZoneFragment_ViewBinding implements Unbinder {
  private HomeFanZoneFragment target;

  public HomeFanZoneFragment_ViewBinding(HomeFanZoneFragment target, View source) {
    this.target = target;

    target.parentContainer = Utils.findRequiredViewAsType(source, R.id.parent_container, "field 'parentContainer'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", HorizontalScrollView.class);
    target.itemParentLayout = Utils.findRequiredViewAsType(source, R.id.press_menu_items_parent, "field 'itemParentLayout'", LinearLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", CustomViewPager.class);
  }

  @Override
  public void unbind() {
    HomeFanZoneFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parentContainer = null;
    target.scrollView = null;
    target.itemParentLayout = null;
    target.viewPager = null;
  }
}
