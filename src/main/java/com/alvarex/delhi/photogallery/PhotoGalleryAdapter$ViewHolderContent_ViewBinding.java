/*
 * Binds the thumbnail field of one PhotoGalleryAdapter.ViewHolderContent to the gallery_thumbnail
 * view inside its row, and clears the field again in unbind.
 */
package com.alvarex.delhi.photogallery;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvarex.delhi.R;
import com.alvarex.delhi.common.ImageViewSixteenByNine;

public class PhotoGalleryAdapter$ViewHolderContent_ViewBinding implements Unbinder {
    private PhotoGalleryAdapter.ViewHolderContent target;

    @UiThread
    public PhotoGalleryAdapter$ViewHolderContent_ViewBinding(PhotoGalleryAdapter.ViewHolderContent target, View source) {
        this.target = target;

        // A required lookup, so a row layout without this id, or with a view of another type,
        // throws while binding.
        target.thumbnail = Utils.findRequiredViewAsType(source, R.id.gallery_thumbnail, "field 'thumbnail'", ImageViewSixteenByNine.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PhotoGalleryAdapter.ViewHolderContent target = this.target;
        // unbind works once per binding; a second call throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.thumbnail = null;
    }
}
