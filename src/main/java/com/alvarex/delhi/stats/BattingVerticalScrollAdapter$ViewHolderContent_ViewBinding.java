/*
 * Connects a batting list row's holder to its layout. The constructor finds the player name and
 * position TextViews in the row view and stores them in the holder. unbind clears them so the
 * holder stops pointing at the views.
 */
package com.alvarex.delhi.stats;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvarex.delhi.R;

public class BattingVerticalScrollAdapter$ViewHolderContent_ViewBinding implements Unbinder {
  private BattingVerticalScrollAdapter.ViewHolderContent target;

  public BattingVerticalScrollAdapter$ViewHolderContent_ViewBinding(
      BattingVerticalScrollAdapter.ViewHolderContent target, View source) {
    this.target = target;

    target.playerNameText = Utils.findRequiredViewAsType(source, R.id.player_name_txt, "field 'playerNameText'", TextView.class);
    target.positionText = Utils.findRequiredViewAsType(source, R.id.position_txt, "field 'positionText'", TextView.class);
  }

  @Override
  public void unbind() {
    BattingVerticalScrollAdapter.ViewHolderContent target = this.target;
    // The first unbind call sets target to null, so a second call throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.playerNameText = null;
    target.positionText = null;
  }
}
