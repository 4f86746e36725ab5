/*
 * Fills HomwWebViewFragment's progressBar and mWebView from the inflated layout and clears them on
 * unbind. The constructor fails if either id is missing or has the wrong type, and a second unbind
 * throws because the target is already null.
 */
package com.alvarex.delhi.home;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvarex.delhi.R;

public class HomwWebViewFragment_ViewBinding implements Unbinder {
  private HomwWebViewFragment target;

  public HomwWebViewFragment_ViewBinding(HomwWebViewFragment target, View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
  }

  @Override
  public void unbind() {
    HomwWebViewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.mWebView = null;
  }
}
