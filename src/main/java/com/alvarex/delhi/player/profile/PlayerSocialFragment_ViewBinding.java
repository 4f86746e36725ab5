/*
 * Binds the single parent_container RelativeLayout of PlayerSocialFragment and releases it again
 * in unbind, following the same one-shot target rule as the other bindings.
 */
package com.alvarex.delhi.player.profile;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvarex.delhi.R;

public class PlayerSocialFragment_ViewBinding implements Unbinder {
  private PlayerSocialFragment target;

  @UiThread
  public PlayerSocialFragment_ViewBinding(PlayerSocialFragment target, View source) {
    this.target = target;

    // Throws, naming parentLayout, if the layout lacks this id or the view is not a
    // RelativeLayout.
    target.parentLayout = Utils.findRequiredViewAsType(source, R.id.parent_container, "field 'parentLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayerSocialFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parentLayout = null;
  }
}
