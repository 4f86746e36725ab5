/*
 * Constructing it is what makes WebViewActivity's three view fields non-null; each lookup throws
 * when its id is missing from the layout or the view there has another class, so the layout and
 * the field types must agree. Taps on close_img reach closeActivity through a debounced listener,
 * and unbind may run once.
 */
package com.alvarex.delhi.webView;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvarex.delhi.R;

/**
 * Binds the web page screen's fields by id and wires the close click; unbind clears both.
 */
public class WebViewActivity_ViewBinding implements Unbinder {
  private WebViewActivity target;

  private View closeView;

  /**
   * Searches the window's decor view, so the activity must have set its content view first.
   */
  public WebViewActivity_ViewBinding(WebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WebViewActivity_ViewBinding(final WebViewActivity target, View source) {
    this.target = target;

    View view;
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    target.headerTitleTxt = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'headerTitleTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.close_img, "method 'closeActivity'");
    // Kept only so unbind can reach the view and remove its listener.
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeActivity();
      }
    });
  }

  @Override
  public void unbind() {
    WebViewActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.webView = null;
    target.headerTitleTxt = null;

    // The listener holds target, so it is removed before the view reference is dropped.
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
