/*
 * Binds the row holder's label and icon views from an inflated row, throwing at once if either
 * required view is missing or of another type, and sets both fields back to null on unbind.
 */
package com.alvarex.delhi;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MenuItemsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MenuItemsAdapter.ViewHolder target;

  public MenuItemsAdapter$ViewHolder_ViewBinding(MenuItemsAdapter.ViewHolder target, View source) {
    this.target = target;

    target.itemName = Utils.findRequiredViewAsType(source, R.id.menu_item_txt, "field 'itemName'", TextView.class);
    target.itemIcon = Utils.findRequiredViewAsType(source, R.id.menu_img, "field 'itemIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    MenuItemsAdapter.ViewHolder target = this.target;
    // The target reference is cleared on the first unbind, so calling unbind a second time throws
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemName = null;
    target.itemIcon = null;
  }
}
