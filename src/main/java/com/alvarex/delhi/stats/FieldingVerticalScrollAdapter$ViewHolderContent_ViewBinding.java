/*
 * Connects a vertical fielding row's holder to its views: the player name and position TextViews,
 * the RelativeLayout container and a plain left view. unbind sets them all back to null.
 */
package com.alvarex.delhi.stats;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvarex.delhi.R;

public class FieldingVerticalScrollAdapter$ViewHolderContent_ViewBinding implements Unbinder {
  private FieldingVerticalScrollAdapter.ViewHolderContent target;

  public FieldingVerticalScrollAdapter$ViewHolderContent_ViewBinding(FieldingVerticalScrollAdapter.ViewHolderContent target,
      View source) {
    this.target = target;


    target.playerNameText = Utils.findRequiredViewAsType(source, R.id.player_name_txt, "field 'playerNameText'", TextView.class);
    target.positionText = Utils.findRequiredViewAsType(source, R.id.position_txt, "field 'positionText'", TextView.class);
    target.containerLayout = Utils.findRequiredViewAsType(source, R.id.container, "field 'containerLayout'", RelativeLayout.class);
    // findRequiredView does no type check, which matches leftView being declared as a plain View.
    target.leftView = Utils.findRequiredView(source, R.id.left_view, "field 'leftView'");
  }

  @Override
  public void unbind() {
    FieldingVerticalScrollAdapter.ViewHolderContent target = this.target;
    // The first unbind clears target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;



    target.playerNameText = null;
    target.positionText = null;
    target.containerLayout = null;
    target.leftView = null;
  }
}
