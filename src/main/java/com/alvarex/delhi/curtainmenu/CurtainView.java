/*
 * Callbacks the presenter calls after it stores menu data in ConfigData or after a curtain item is
 * picked, plus a hook for setting a fragment.
 */
package com.alvarex.delhi.curtainmenu;

import androidx.fragment.app.Fragment;

import com.alvarex.delhi.common.config.Menu;

public interface CurtainView {
    void onCurtainMenuLoad();

    void onBottomMenuLoad();

    void onCurtainMenuSelection(Menu menu);
    void onCurtainMenuHomeItemSelection();
    void onCurtainChildMenuItemSelection(int childPosition, int subMenuId);

    void setFragment(Fragment fragment);
}
