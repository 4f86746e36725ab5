/*
 * Operations for building the curtain, bottom and home menus from configuration lists, for
 * reacting to taps on curtain items and their children, and for dropping the view.
 */
package com.alvarex.delhi.curtainmenu;

import com.alvarex.delhi.common.config.AppMenu;
import com.alvarex.delhi.common.config.Menu;

import java.util.ArrayList;

public interface CurtainPresenter {

    void detachView();

    void loadCurtainMenu(ArrayList<Menu> menus);

    void loadBottomMenu(ArrayList<AppMenu> appMenu);

    void loadHomeMenu(ArrayList<AppMenu> appMenu);

    void onCurtainMenuClick(Menu menu);

    void onCurtainChildMenuClick(int parentMenuId, int subMenuId, int childPosition);
}
