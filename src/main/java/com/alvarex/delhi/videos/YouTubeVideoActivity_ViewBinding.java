/*
 * Wires the close and share images of YouTubeVideoActivity to closeVideo and shareVideo, and
 * removes those listeners on unbind.
 */
package com.alvarex.delhi.videos;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvarex.delhi.R;

public class YouTubeVideoActivity_ViewBinding implements Unbinder {
  private YouTubeVideoActivity target;

  private View closeImgView;
  private View videoShareImgView;

  public YouTubeVideoActivity_ViewBinding(YouTubeVideoActivity target) {
    // With no root given, the window's decor view is searched, so binding must follow
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public YouTubeVideoActivity_ViewBinding(final YouTubeVideoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.close_img, "method 'closeVideo'");
    closeImgView = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, so a double tap
    // cannot close or share twice.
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
    // A second unbind throws. The view references are kept until this point so that their
    // listeners can be removed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    closeImgView.setOnClickListener(null);
    closeImgView = null;
    videoShareImgView.setOnClickListener(null);
    videoShareImgView = null;
  }
}
