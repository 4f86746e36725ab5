/*
 * ButterKnife Unbinder for PlayerCardFragment: the constructor finds six views in the card layout
 * by id and stores them in the fragment's fields, and unbind clears them and lets go of the
 * fragment.
 */
package com.alvarex.delhi.players.card;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvarex.delhi.R;
import com.alvarex.delhi.common.ProportionalImageView;

public class PlayerCardFragment_ViewBinding implements Unbinder {
  private PlayerCardFragment target;

  public PlayerCardFragment_ViewBinding(PlayerCardFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or the view's class differs, so the card layout must
    // contain all six views.
    target.playerThumbnailImg = Utils.findRequiredViewAsType(source, R.id.player_thumbnail, "field 'playerThumbnailImg'", ProportionalImageView.class);
    target.secondNameText = Utils.findRequiredViewAsType(source, R.id.second_name_text, "field 'secondNameText'", TextView.class);
    target.firstNameText = Utils.findRequiredViewAsType(source, R.id.first_name_text, "field 'firstNameText'", TextView.class);
    target.containerLayout = Utils.findRequiredViewAsType(source, R.id.container_layout, "field 'containerLayout'", RelativeLayout.class);
    target.squadSkill = Utils.findRequiredViewAsType(source, R.id.squad_skill, "field 'squadSkill'", ImageView.class);
    target.playerCrediantialContainer = Utils.findRequiredViewAsType(source, R.id.player_crediantial_container, "field 'playerCrediantialContainer'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PlayerCardFragment target = this.target;
    // A second unbind call throws, because the first call has already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment drop its references to the views once its view is gone.
    target.playerThumbnailImg = null;
    target.secondNameText = null;
    target.firstNameText = null;
    target.containerLayout = null;
    target.squadSkill = null;
    target.playerCrediantialContainer = null;
  }
}
