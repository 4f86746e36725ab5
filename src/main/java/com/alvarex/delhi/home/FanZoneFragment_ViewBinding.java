/*
 * Fills FanZoneFragment's progressBar and mWebView from the inflated layout and clears them again
 * on unbind. The constructor fails if either id is missing or has the wrong view type. unbind
 * works only once, because a second call throws.
 */
package com.alvarex.delhi.home;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvarex.delhi.R;

public class FanZoneFragment_ViewBinding implements Unbinder {
  private FanZoneFragment target;

  public FanZoneFragment_ViewBinding(FanZoneFragment target, View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
  }

  @Override
  public void unbind() {
    FanZoneFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.mWebView = null;
  }
}
