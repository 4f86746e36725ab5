/*
 * Looks up the three child views of one squad list row, stores them in a
 * PlayerListAdapter.ViewHolderContent, and nulls them again in unbind.
 */
package com.alvarex.delhi.squad;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvarex.delhi.R;

public class PlayerListAdapter$ViewHolderContent_ViewBinding implements Unbinder {
    private PlayerListAdapter.ViewHolderContent target;

    public PlayerListAdapter$ViewHolderContent_ViewBinding(
            PlayerListAdapter.ViewHolderContent target, View source) {
        this.target = target;

        // Every id must exist in the row layout with a matching view class, or the lookup throws
        // and the holder cannot be built.
        target.titleText = Utils.findRequiredViewAsType(source, R.id.player_name_txt, "field 'titleText'", TextView.class);
        target.thumbnail = Utils.findRequiredViewAsType(source, R.id.player_thumbnail, "field 'thumbnail'", ImageView.class);
        target.parentContainer = Utils.findRequiredViewAsType(source, R.id.squad_parent, "field 'parentContainer'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        PlayerListAdapter.ViewHolderContent target = this.target;
        // A second unbind finds target already null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleText = null;
        target.thumbnail = null;
        target.parentContainer = null;
    }
}
