/*
 * Connects a StaffListAdapter row holder's name text, thumbnail and container to views found by id
 * in the row layout. Each lookup throws if its id is missing or the view has another type. unbind
 * clears the three fields and can run only once.
 */
package com.alvarex.delhi.squad;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvarex.delhi.R;

public class StaffListAdapter$ViewHolderContent_ViewBinding implements Unbinder {
    private StaffListAdapter.ViewHolderContent target;

    public StaffListAdapter$ViewHolderContent_ViewBinding(StaffListAdapter.ViewHolderContent target, View source) {
        this.target = target;

        target.titleText = Utils.findRequiredViewAsType(source, R.id.player_name_txt, "field 'titleText'", TextView.class);
        target.thumbnail = Utils.findRequiredViewAsType(source, R.id.player_thumbnail, "field 'thumbnail'", ImageView.class);
        target.parentContainer = Utils.findRequiredViewAsType(source, R.id.squad_parent, "field 'parentContainer'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // target is cleared before the fields, so a repeated call finds null and throws
        // IllegalStateException.
        StaffListAdapter.ViewHolderContent target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleText = null;
        target.thumbnail = null;
        target.parentContainer = null;
    }
}
