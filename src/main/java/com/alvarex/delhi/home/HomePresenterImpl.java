/*
 * Filters a menu list down to its visible entries, stores the result and the landing choice in
 * ConfigData, and then tells the view the menu is ready. Exceptions are printed and not rethrown.
 */
package com.alvarex.delhi.home;

import com.alvarex.delhi.common.config.AppMenu;
import com.alvarex.delhi.common.config.ConfigData;

import java.util.ArrayList;
import java.util.HashMap;

public class HomePresenterImpl implements HomePresenter {
    HomeView view;

    public HomePresenterImpl(HomeView homeView){
        this.view = homeView;
    }

    @Override
    public void loadHomeMenu(ArrayList<AppMenu> appMenus) {
        try {
            ArrayList<AppMenu> appMenuList = new ArrayList<>();
            HashMap<Integer, Integer> mapMenuId = new HashMap<>();
            // Example: for entries A visible, B hidden, C visible and landing, C gets position 1,
            // so homeMenuLandingPosition is 1 and homeMenuMap maps C's id to 1. If several visible
            // entries are landing, the last one wins; if none is, the landing fields keep their
            // earlier values.
            int position = 0;
            for (int i = 0; i < appMenus.size(); i++) {
                AppMenu appMenu = appMenus.get(i);
                if (appMenu.isVisible()) {
                    appMenuList.add(appMenu);
                    mapMenuId.put(appMenu.getMenuId(), position);
                    if(appMenu.isLanding()) {
                        ConfigData.homeMenuLandingPosition = position; // position among the visible menus
                        ConfigData.homeMenuLandingMenuId = appMenu.getMenuId();
                    }
                    position += 1;
                }
            }

            ConfigData.homeMenu = appMenuList;
            ConfigData.homeMenuMap = mapMenuId;
            view.onHomeMenuLoad();

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void detachView() {
        view = null;
    }
}
