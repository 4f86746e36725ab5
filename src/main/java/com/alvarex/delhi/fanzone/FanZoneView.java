package com.alvarex.delhi.fanzone;

import com.alvarex.delhi.common.BaseView;
import com.alvarex.delhi.common.config.AppMenu;

import java.util.ArrayList;

/**
 * Callbacks the fan zone presenter uses to deliver the menu list and connectivity state.
 */
public interface FanZoneView extends BaseView {
    /**
     * list of MENU items
     *
     * @param menuData List of MENU items
     */
    void onMenuLoad(ArrayList<AppMenu> menuData);

    /**
     *  No Network Available
     */
    void noNetworkAvailable();
}
