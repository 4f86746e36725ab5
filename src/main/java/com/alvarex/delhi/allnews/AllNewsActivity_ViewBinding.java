/*
 * Wires AllNewsActivity's annotated fields to the views of its layout and connects the back button
 * to closeActivity; unbind reverses both. Each lookup is required, so a layout missing one of
 * these ids fails at binding time instead of leaving a null field.
 */
package com.alvarex.delhi.allnews;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvarex.delhi.R;

public class AllNewsActivity_ViewBinding implements Unbinder {
  private AllNewsActivity target;

  /**
   * Kept so that unbind can remove the click listener installed on the back button.
   */
  private View view2131361890;

  /**
   * With no explicit root, lookups search the window's decor view, which covers the whole activity
   * content.
   */
  public AllNewsActivity_ViewBinding(AllNewsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AllNewsActivity_ViewBinding(final AllNewsActivity target, View source) {
    this.target = target;

    View view;
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.noDataTxt = Utils.findRequiredViewAsType(source, R.id.no_data_txt, "field 'noDataTxt'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.content_recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.parentLayout = Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'parentLayout'", RelativeLayout.class);
    target.headerTitleTxt = Utils.findRequiredViewAsType(source, R.id.headerTileTxt, "field 'headerTitleTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.backbutton, "method 'closeActivity'");
    view2131361890 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeActivity();
      }
    });
  }

  @Override
  public void unbind() {
    AllNewsActivity target = this.target;
    // A second unbind is rejected, and target is cleared first so the binding counts as used
    // before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.noDataTxt = null;
    target.recyclerView = null;
    target.parentLayout = null;
    target.headerTitleTxt = null;

    view2131361890.setOnClickListener(null);
    view2131361890 = null;
  }
}
