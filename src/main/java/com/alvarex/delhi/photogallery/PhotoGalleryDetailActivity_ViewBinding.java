/*
 * Binds PhotoGalleryDetailActivity's views and click handlers. The constructor looks up each view
 * by id in the given root, stores it in the activity's fields, and wires the two close images to
 * closeTopGallery and closeGallery. unbind reverses this by clearing the fields and removing both
 * listeners, and works only once.
 */
package com.alvarex.delhi.photogallery;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvarex.delhi.R;
import com.alvarex.delhi.home.WrapContentViewPager;

public class PhotoGalleryDetailActivity_ViewBinding implements Unbinder {
    private PhotoGalleryDetailActivity target;

    /**
     * The close-top image, kept so unbind can remove its click listener.
     */
    private View view7f09019d;

    /**
     * The close-gallery image, kept so unbind can remove its click listener.
     */
    private View view7f090198;

    @UiThread
    public PhotoGalleryDetailActivity_ViewBinding(PhotoGalleryDetailActivity target) {
        // Uses the window's decor view as the root, so any view in the activity's content can be
        // found. The content must be set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PhotoGalleryDetailActivity_ViewBinding(final PhotoGalleryDetailActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the layout has no view with this id or the view is not a WrapContentViewPager.
        // The same applies to each lookup below.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", WrapContentViewPager.class);
        target.photoCurrentIndex = Utils.findRequiredViewAsType(source, R.id.photo_index_text, "field 'photoCurrentIndex'", TextView.class);
        target.imvLeftArrow = Utils.findRequiredViewAsType(source, R.id.imv_left_arrow, "field 'imvLeftArrow'", ImageView.class);
        target.imvRightArrow = Utils.findRequiredViewAsType(source, R.id.imv_right_arrow, "field 'imvRightArrow'", ImageView.class);
        // The message names both the field and the method, because this one view serves both.
        view = Utils.findRequiredView(source, R.id.close_top_gallery, "field 'closeTopGalleryImg' and method 'closeTopGallery'");
        target.closeTopGalleryImg = Utils.castView(view, R.id.close_top_gallery, "field 'closeTopGalleryImg'", ImageView.class);
        view7f09019d = view;
        // The debouncing listener ignores repeated taps that arrive before the first one has been
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.closeTopGallery();
            }
        });
        view = Utils.findRequiredView(source, R.id.close_gallery, "field 'closeGalleryImg' and method 'closeGallery'");
        target.closeGalleryImg = Utils.castView(view, R.id.close_gallery, "field 'closeGalleryImg'", ImageView.class);
        view7f090198 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.closeGallery();
            }
        });
        target.photoContainerParent = Utils.findRequiredViewAsType(source, R.id.photo_container_parent, "field 'photoContainerParent'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PhotoGalleryDetailActivity target = this.target;
        // A second call fails here. The target is cleared first, so the rest runs only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewPager = null;
        target.photoCurrentIndex = null;
        target.imvLeftArrow = null;
        target.imvRightArrow = null;
        target.closeTopGalleryImg = null;
        target.closeGalleryImg = null;
        target.photoContainerParent = null;

        // Removing the listener drops its reference to the activity, which the anonymous listener
        // holds.
        view7f09019d.setOnClickListener(null);
        view7f09019d = null;
        view7f090198.setOnClickListener(null);
        view7f090198 = null;
    }
}
