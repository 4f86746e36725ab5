/*
 * Looks up the activity's bound views in the layout, assigns them to its fields and wires the
 * close button to closeActivity; unbind clears the fields and the listener again.
 */
package com.alvarex.delhi.allfixtures;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvarex.delhi.R;

public class AllFixturesActivity_ViewBinding implements Unbinder {
  private AllFixturesActivity target;

  private View view7f0a0062;

  public AllFixturesActivity_ViewBinding(AllFixturesActivity target) {
    // Uses the window's decor view as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  public AllFixturesActivity_ViewBinding(final AllFixturesActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has a different type.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.noDataTxt = Utils.findRequiredViewAsType(source, R.id.no_data_txt, "field 'noDataTxt'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.content_recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.parentLayout = Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'parentLayout'", RelativeLayout.class);
    target.headerTitleTxt = Utils.findRequiredViewAsType(source, R.id.header_tile_txt, "field 'headerTitleTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.close_btn, "method 'closeActivity'");
    // Kept so unbind can remove the click listener.
    view7f0a0062 = view;
    // DebouncingOnClickListener ignores rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.closeActivity();
      }
    });
  }

  @Override
  public void unbind() {
    AllFixturesActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.noDataTxt = null;
    target.recyclerView = null;
    target.parentLayout = null;
    target.headerTitleTxt = null;

    view7f0a0062.setOnClickListener(null);
    view7f0a0062 = null;
  }
}
