/*
 * Binds the player name and position TextViews of a BowlingVerticalScrollAdapter row holder by id.
 * unbind clears both fields and the stored holder, and a second unbind throws
 * IllegalStateException.
 */
package com.alvarex.delhi.stats;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvarex.delhi.R;

public class BowlingVerticalScrollAdapter$ViewHolderContent_ViewBinding implements Unbinder {
  private BowlingVerticalScrollAdapter.ViewHolderContent target;

  public BowlingVerticalScrollAdapter$ViewHolderContent_ViewBinding(BowlingVerticalScrollAdapter.ViewHolderContent target,
      View source) {
    this.target = target;


    target.playerNameText = Utils.findRequiredViewAsType(source, R.id.player_name_txt, "field 'playerNameText'", TextView.class);
    target.positionText = Utils.findRequiredViewAsType(source, R.id.position_txt, "field 'positionText'", TextView.class);
  }

  @Override
  public void unbind() {
    BowlingVerticalScrollAdapter.ViewHolderContent target = this.target;
    // The null target is the only record that unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;



    target.playerNameText = null;
    target.positionText = null;
  }
}
