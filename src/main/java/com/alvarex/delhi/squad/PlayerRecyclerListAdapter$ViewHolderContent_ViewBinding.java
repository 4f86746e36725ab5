/*
 * Copies the six child views of a player card row into a
 * PlayerRecyclerListAdapter.ViewHolderContent and releases them in unbind. The constructor runs
 * once per holder, before the holder sets fonts on the name fields, and unbind may be called only
 * once afterwards.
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

public class PlayerRecyclerListAdapter$ViewHolderContent_ViewBinding implements Unbinder {
    private PlayerRecyclerListAdapter.ViewHolderContent target;

    public PlayerRecyclerListAdapter$ViewHolderContent_ViewBinding(
            PlayerRecyclerListAdapter.ViewHolderContent target, View source) {
        this.target = target;

        // playerThumbnailImg is requested as a ProportionalImageView, so the view at
        // player_thumbnail in the card layout must be of that class or a subclass, or the lookup
        // throws.
        target.playerThumbnailImg = Utils.findRequiredViewAsType(source, R.id.player_thumbnail, "field 'playerThumbnailImg'", ProportionalImageView.class);
        target.secondNameText = Utils.findRequiredViewAsType(source, R.id.second_name_text, "field 'secondNameText'", TextView.class);
        target.firstNameText = Utils.findRequiredViewAsType(source, R.id.first_name_text, "field 'firstNameText'", TextView.class);
        target.containerLayout = Utils.findRequiredViewAsType(source, R.id.container_layout, "field 'containerLayout'", RelativeLayout.class);
        target.squadSkill = Utils.findRequiredViewAsType(source, R.id.squad_skill, "field 'squadSkill'", ImageView.class);
        target.playerCrediantialContainer = Utils.findRequiredViewAsType(source, R.id.player_crediantial_container, "field 'playerCrediantialContainer'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        PlayerRecyclerListAdapter.ViewHolderContent target = this.target;
        // Nulling target first makes any later unbind throw, and clearing the fields drops the
        // holder's references to the views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.playerThumbnailImg = null;
        target.secondNameText = null;
        target.firstNameText = null;
        target.containerLayout = null;
        target.squadSkill = null;
        target.playerCrediantialContainer = null;
    }
}
