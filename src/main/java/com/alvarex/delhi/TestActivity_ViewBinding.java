/*
 * Finds each of TestActivity's annotated views by id under a root view and assigns it to the
 * matching field. ButterKnife's `findRequiredViewAsType` throws if a view is missing or has
 * another type. `unbind` nulls every field and may run only once.
 */
package com.alvarex.delhi;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvarex.delhi.common.VerticleViewPager;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public class TestActivity_ViewBinding implements Unbinder {
  private TestActivity target;

  /**
   * Uses the window's decor view as the root, so it only works after the content view has been
   * set.
   */
  public TestActivity_ViewBinding(TestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TestActivity_ViewBinding(TestActivity target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", VerticleViewPager.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.noDataTxt = Utils.findRequiredViewAsType(source, R.id.no_data_txt, "field 'noDataTxt'", TextView.class);
    target.fixtureParentContainer = Utils.findRequiredViewAsType(source, R.id.fixture_parent_container, "field 'fixtureParentContainer'", RelativeLayout.class);
    target.allFixturesBottomContainer = Utils.findRequiredViewAsType(source, R.id.all_fixtures_bottom_container, "field 'allFixturesBottomContainer'", RelativeLayout.class);
    target.allFixturesText = Utils.findRequiredViewAsType(source, R.id.all_fixture_text, "field 'allFixturesText'", TextView.class);
    target.pageIndicator = Utils.findRequiredViewAsType(source, R.id.page_indicator, "field 'pageIndicator'", ScrollingPagerIndicator.class);
  }

  @Override
  public void unbind() {
    TestActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields, so a second `unbind` reaches the
    // exception above.
    this.target = null;

    target.viewPager = null;
    target.progressBar = null;
    target.noDataTxt = null;
    target.fixtureParentContainer = null;
    target.allFixturesBottomContainer = null;
    target.allFixturesText = null;
    target.pageIndicator = null;
  }
}
