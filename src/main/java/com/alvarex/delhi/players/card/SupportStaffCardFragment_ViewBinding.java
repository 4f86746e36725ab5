/*
 * Copies six child views of a support staff card layout into the fields of a
 * SupportStaffCardFragment, and clears them again on unbind. The constructor looks each view up by
 * id under source and casts it to the field's type, and unbind may be called only once after that.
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

public class SupportStaffCardFragment_ViewBinding implements Unbinder {
    /**
     * Held only so unbind can reach the fragment; it is set to null on the first unbind, which is
     * how a second call is detected.
     */
    private SupportStaffCardFragment target;

    public SupportStaffCardFragment_ViewBinding(SupportStaffCardFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an exception naming the field when the id is missing under
        // source or the view is not of the requested class, so the layout must contain all six
        // ids.
        target.playerThumbnailImg = Utils.findRequiredViewAsType(source, R.id.player_thumbnail, "field 'playerThumbnailImg'", ProportionalImageView.class);
        target.secondNameText = Utils.findRequiredViewAsType(source, R.id.second_name_text, "field 'secondNameText'", TextView.class);
        target.firstNameText = Utils.findRequiredViewAsType(source, R.id.first_name_text, "field 'firstNameText'", TextView.class);
        target.squadSkill = Utils.findRequiredViewAsType(source, R.id.squad_skill, "field 'squadSkill'", ImageView.class);
        target.containerLayout = Utils.findRequiredViewAsType(source, R.id.container_layout, "field 'containerLayout'", RelativeLayout.class);
        target.playerCrediantialContainer = Utils.findRequiredViewAsType(source, R.id.player_crediantial_container, "field 'playerCrediantialContainer'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        SupportStaffCardFragment target = this.target;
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
