/*
 * Binds a FanZoneWebViewFragment's WebView and ProgressBar fields to views found by id under the
 * given root, failing if either is missing or of another type. unbind nulls both fields and the
 * stored target, so a second call throws IllegalStateException.
 */
package com.alvarex.delhi.fanzone;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvarex.delhi.R;

public class FanZoneWebViewFragment_ViewBinding implements Unbinder {
  private FanZoneWebViewFragment target;

  public FanZoneWebViewFragment_ViewBinding(FanZoneWebViewFragment target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    FanZoneWebViewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.progressBar = null;
  }
}
