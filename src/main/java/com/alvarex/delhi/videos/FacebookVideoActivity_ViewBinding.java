/*
 * Binds FacebookVideoActivity's webView and progressBar fields by id and turns taps on the close
 * and share images into closeVideo and shareVideo calls. It keeps those two image views so unbind
 * can detach their listeners. unbind nulls both fields and may run only once.
 */
package com.alvarex.delhi.videos;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvarex.delhi.R;

public class FacebookVideoActivity_ViewBinding implements Unbinder {
  private FacebookVideoActivity target;

  private View closeImgView;
  private View videoShareImgView;

  /**
   * Searches the window's decor view, so it only finds the views once setContentView has run.
   */
  public FacebookVideoActivity_ViewBinding(FacebookVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FacebookVideoActivity_ViewBinding(final FacebookVideoActivity target, View source) {
    this.target = target;

    View view;
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    // This id is a click target only; no field of the activity holds it.
    view = Utils.findRequiredView(source, R.id.close_img, "method 'closeVideo'");
    closeImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeVideo();
      }
    });
    view = Utils.findRequiredView(source, R.id.video_share_img, "method 'shareVideo'");
    videoShareImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareVideo();
      }
    });
  }

  @Override
  public void unbind() {
    FacebookVideoActivity target = this.target;
    // target marks a live binding: it is null after the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.progressBar = null;

    // The listeners reference target, so removing them lets the activity be released even if these
    // views live on.
    closeImgView.setOnClickListener(null);
    closeImgView = null;
    videoShareImgView.setOnClickListener(null);
    videoShareImgView = null;
  }
}
