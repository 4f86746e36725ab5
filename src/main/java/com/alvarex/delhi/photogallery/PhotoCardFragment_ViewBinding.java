/*
 * ButterKnife binding that finds photo_thumbnail in the inflated page and assigns it to the
 * fragment's thumbnail field. It throws when the view is absent.
 */
package com.alvarex.delhi.photogallery;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvarex.delhi.R;

public class PhotoCardFragment_ViewBinding implements Unbinder {
  private PhotoCardFragment target;

  public PhotoCardFragment_ViewBinding(PhotoCardFragment target, View source) {
    this.target = target;

    target.thumbnail = Utils.findRequiredViewAsType(source, R.id.photo_thumbnail, "field 'thumbnail'", ImageView.class);
  }

  @Override
  public void unbind() {
    PhotoCardFragment target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.thumbnail = null;
  }
}
