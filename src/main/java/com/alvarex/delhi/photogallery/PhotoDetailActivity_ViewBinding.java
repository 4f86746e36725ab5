/*
 * ButterKnife binding for PhotoDetailActivity. The constructor finds each annotated view, assigns
 * it to the matching field and routes clicks on close_gallery to closeGallery. unbind reverses
 * this by nulling the fields and removing the click listener, and it may run only once.
 */
package com.alvarex.delhi.photogallery;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvarex.delhi.R;
import com.alvarex.delhi.home.CustomViewPager;

public class PhotoDetailActivity_ViewBinding implements Unbinder {
  private PhotoDetailActivity target;

  private View closeGalleryView;

  public PhotoDetailActivity_ViewBinding(PhotoDetailActivity target) {
    // The one-argument form searches the activity's whole window, starting at its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public PhotoDetailActivity_ViewBinding(final PhotoDetailActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming the field when the id is absent or the view has a
    // different type.
    target.imvLeftArrow = Utils.findRequiredViewAsType(source, R.id.imv_left_arrow, "field 'imvLeftArrow'", ImageView.class);
    target.imvRightArrow = Utils.findRequiredViewAsType(source, R.id.imv_right_arrow, "field 'imvRightArrow'", ImageView.class);
    target.photoCurrentIndex = Utils.findRequiredViewAsType(source, R.id.photo_index_text, "field 'photoCurrentIndex'", TextView.class);
    target.photoContainerParent = Utils.findRequiredViewAsType(source, R.id.photo_container_parent, "field 'photoContainerParent'", RelativeLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", CustomViewPager.class);
    view = Utils.findRequiredView(source, R.id.close_gallery, "field 'closeGalleryImg' and method 'closeGallery'");
    target.closeGalleryImg = Utils.castView(view, R.id.close_gallery, "field 'closeGalleryImg'", ImageView.class);
    // Kept so that unbind can detach the click listener later.
    closeGalleryView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread's next pass, so a
    // fast double tap calls closeGallery once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.closeGallery();
      }
    });
  }

  @Override
  public void unbind() {
    PhotoDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imvLeftArrow = null;
    target.imvRightArrow = null;
    target.photoCurrentIndex = null;
    target.photoContainerParent = null;
    target.viewPager = null;
    target.closeGalleryImg = null;

    // Clearing the listener drops the anonymous class's reference to the activity.
    closeGalleryView.setOnClickListener(null);
    closeGalleryView = null;
  }
}
