/*
 * Binds PhotoGalleryCardFragment's thumbnail to the photo_thumbnail view in the fragment's
 * inflated view, and clears the field in unbind. The lookup is required, so a missing id or a
 * wrong view type throws while binding, and a second unbind throws IllegalStateException.
 */
package com.alvarex.delhi.photogallery;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvarex.delhi.R;
import com.alvarex.delhi.common.ImageViewSixteenByNine;

public class PhotoGalleryCardFragment_ViewBinding implements Unbinder {
    private PhotoGalleryCardFragment target;

    @UiThread
    public PhotoGalleryCardFragment_ViewBinding(PhotoGalleryCardFragment target, View source) {
        this.target = target;

        target.thumbnail = Utils.findRequiredViewAsType(source, R.id.photo_thumbnail, "field 'thumbnail'", ImageViewSixteenByNine.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PhotoGalleryCardFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.thumbnail = null;
    }
}
