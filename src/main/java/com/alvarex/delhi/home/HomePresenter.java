/*
 * Contract for building the home menu from a list and releasing the view.
 */
package com.alvarex.delhi.home;

import com.alvarex.delhi.common.config.AppMenu;

import java.util.ArrayList;

public interface HomePresenter {
     void loadHomeMenu(ArrayList<AppMenu> appMenus);

     void detachView();
}
