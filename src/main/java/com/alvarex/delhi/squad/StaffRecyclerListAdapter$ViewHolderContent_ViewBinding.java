/*
 * Wires a staff card holder's view fields to the views inside its item layout, and later clears
 * them. The constructor looks up each view by id under the given root and casts it to the field's
 * type, failing if one is absent or of the wrong type. unbind nulls the same fields.
 */
package com.alvarex.delhi.squad;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvarex.delhi.R;
import com.alvarex.delhi.common.ProportionalImageView;

public class StaffRecyclerListAdapter$ViewHolderContent_ViewBinding implements Unbinder {
  /**
   * Holder being bound. unbind sets it to null so that a second unbind can be detected.
   */
  private StaffRecyclerListAdapter.ViewHolderContent target;

  public StaffRecyclerListAdapter$ViewHolderContent_ViewBinding(
      StaffRecyclerListAdapter.ViewHolderContent target, View source) {
    this.target = target;

    // The quoted field name only labels the error raised when the id is missing from the layout.
    target.playerThumbnailImg = Utils.findRequiredViewAsType(source, R.id.player_thumbnail, "field 'playerThumbnailImg'", ProportionalImageView.class);
    target.secondNameText = Utils.findRequiredViewAsType(source, R.id.second_name_text, "field 'secondNameText'", TextView.class);
    target.firstNameText = Utils.findRequiredViewAsType(source, R.id.first_name_text, "field 'firstNameText'", TextView.class);
    target.squadSkill = Utils.findRequiredViewAsType(source, R.id.squad_skill, "field 'squadSkill'", ImageView.class);
    target.containerLayout = Utils.findRequiredViewAsType(source, R.id.container_layout, "field 'containerLayout'", RelativeLayout.class);
    target.playerCrediantialContainer = Utils.findRequiredViewAsType(source, R.id.player_crediantial_container, "field 'playerCrediantialContainer'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    StaffRecyclerListAdapter.ViewHolderContent target = this.target;
    // Calling unbind twice throws here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.playerThumbnailImg = null;
    target.secondNameText = null;
    target.firstNameText = null;
    target.squadSkill = null;
    target.containerLayout = null;
    target.playerCrediantialContainer = null;
  }
}
