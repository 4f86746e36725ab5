/*
 * Turns the fan-zone JSON held in ConfigData into a list of menu entries and hands it to the
 * attached view. loadMenu parses the "menu" array and keeps only the entries flagged visible. It
 * also records a landing entry's id in ConfigData.fanZoneMenuSelectionId, where the fragment reads
 * it. Any parse failure, including a missing "menu" array or a non-object element, is caught and
 * printed, and then onMenuLoad is not called.
 */
package com.alvarex.delhi.fanzone;

import com.alvarex.delhi.common.BasePresenter;
import com.alvarex.delhi.common.config.AppMenu;
import com.alvarex.delhi.common.config.ConfigData;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class FanZonePresenter extends BasePresenter<FanZoneView> {

    // Method to fetch the list of menus from the Configuration
    public void loadMenu() {
        view.showProgress();
        try {
            ArrayList<AppMenu> appMenuList = new ArrayList<>();
            JSONObject fanZoneJson = new JSONObject(ConfigData.fanzone);
            JSONArray menuArray = fanZoneJson.optJSONArray("menu");
            for (int i = 0; i < menuArray.length(); i++) {
                AppMenu appMenuData = new AppMenu();
                JSONObject menuJson = menuArray.optJSONObject(i);
                appMenuData.setUrl(menuJson.optString("url"));
                appMenuData.setVisible(menuJson.optBoolean("visible"));
                appMenuData.setMenuId(menuJson.optInt("menu_id"));
                appMenuData.setDisplayName(menuJson.optString("display_name"));
                appMenuData.setLanding(menuJson.optBoolean("landing"));

                if (appMenuData.isVisible()) {
                    appMenuList.add(appMenuData);
                }
                // If several entries are flagged landing, the last one wins, and a landing entry
                // is recorded even when it is hidden.
                if (appMenuData.isLanding()) {
                    ConfigData.fanZoneMenuSelectionId = appMenuData.getMenuId();
                }
            }

            if (view != null)
                view.onMenuLoad(appMenuList);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    // Call the No Network Available
    public void noNetworkCoverage() {
        if (view != null)
            view.noNetworkAvailable();
    }

}
