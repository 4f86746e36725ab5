/*
 * Turns configuration menu lists into the filtered lists and lookup maps the UI reads, stores each
 * result in static ConfigData fields, and then tells the CurtainView. The load methods must run
 * before the click handlers, because onCurtainMenuClick looks up ids in the map that loadHomeMenu
 * builds. Each method except detachView catches any Exception and only prints it, so failures
 * never reach the caller.
 */
package com.alvarex.delhi.curtainmenu;

import com.alvarex.delhi.common.config.AppMenu;
import com.alvarex.delhi.common.config.ConfigData;
import com.alvarex.delhi.common.config.Menu;
import com.alvarex.delhi.common.config.Submenu;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

public class CurtainPresenterImpl implements CurtainPresenter {
    /**
     * Set by the constructor and cleared by detachView; after that, any callback on it throws, and
     * the surrounding catch swallows the exception.
     */
    CurtainView view;


    public CurtainPresenterImpl(CurtainView view){
        this.view = view;
    }


    @Override
    public void detachView() {
        // ConfigData assignments made before a view call still take effect after detaching; only
        // the view notification is lost.
        this.view = null;
    }

    @Override
    public void loadCurtainMenu(ArrayList<Menu> menus) {
        try {
            ArrayList<Menu> menuItemList = new ArrayList<>();
            ArrayList<String> expandableListMenu = new ArrayList<>();
            LinkedHashMap<String, ArrayList<Submenu>> expandableListDetail = new LinkedHashMap<>();
            LinkedHashMap<Integer, ArrayList<Submenu>> submenusMap = new LinkedHashMap<>();

            // Hidden menus are skipped entirely: they appear in no list or map, and their landing
            // flag is ignored.
            for(int i=0; i<menus.size(); i++){
                Menu menu = menus.get(i);
                if(menu.getVisible()){
                    expandableListMenu.add(menu.getDisplayName());
                    menuItemList.add(menu);
                    // Unlike expandableListDetail, this map keeps the unfiltered submenu list,
                    // including hidden submenus.
                    submenusMap.put(menu.getMenuId(),menu.getSubmenu());

                    if(menu.getIsExpandableMenu()){
                        ArrayList<Submenu> subMenuArrayList = new ArrayList<>();
                        for(int j=0; j<menu.getSubmenu().size(); j++){
                            if(menu.getSubmenu().get(j).getVisible()){
                                subMenuArrayList.add(menu.getSubmenu().get(j));
                            }
                        }
                        // Keyed by display name. If two visible menus share a name, the later one
                        // replaces the submenu list, while the key keeps its first insertion
                        // position.
                        expandableListDetail.put(menu.getDisplayName(), subMenuArrayList);
                    }else{
                        ArrayList<Submenu> subMenuArrayList = new ArrayList<>();
                        expandableListDetail.put(menu.getDisplayName(), subMenuArrayList);
                    }

                    // If several visible menus are marked landing, the last one in the list wins.
                    if(menu.getLanding())
                        ConfigData.curtainMenuSelectionId = menu.getMenuId();
                    if(menu.getMenuId() == 8){
                        ConfigData.fanZoneTxt = menu.getDisplayName();
                    }
                }
            }

            // The results are published only after the loop finishes, so an exception mid-loop
            // leaves the previous ConfigData values in place.
            ConfigData.curtainMenu = menuItemList;
            ConfigData.expandableList = expandableListDetail;
            ConfigData.subMenuMap = submenusMap;
            view.onCurtainMenuLoad();
        }catch(Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void loadBottomMenu(ArrayList<AppMenu> appMenu) {
        try {
            ArrayList<AppMenu> appMenuList = new ArrayList<>();

            for(int i=0; i<appMenu.size(); i++){
                AppMenu menu = appMenu.get(i);
                if(menu.isVisible()){
                    appMenuList.add(menu);
                }
                // The landing check runs even for hidden menus, so a hidden landing menu still
                // sets bottomMenuLanding; the last one marked landing wins.
                if(menu.isLanding()){
                    ConfigData.bottomMenuLanding = menu.getMenuId();
                }
            }
            ConfigData.bottomMenu = appMenuList;
            view.onBottomMenuLoad();
        }catch(Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void loadHomeMenu(ArrayList<AppMenu> appMenu) {
        try {
            ArrayList<AppMenu> appMenuList = new ArrayList<>();
            HashMap<Integer,Integer> appMenuMap = new HashMap<>();

            // Counts only visible menus, so each stored position is an index into homeMenu.
            // Example: A(id 3, visible), B(id 5, hidden), C(id 7, visible, landing) give homeMenu
            // [A, C], map {3:0, 7:1} and landing position 1.
            int position = 0;

            for(int i=0; i<appMenu.size(); i++){
                AppMenu menu = appMenu.get(i);
                if(menu.isVisible()){
                    appMenuList.add(menu);
                    appMenuMap.put(menu.getMenuId(), position);

                    // Sets both the current and the default landing values, so later clicks can
                    // change the current ones while the defaults are kept.
                    if(menu.isLanding()){
                        ConfigData.homeMenuLandingPosition = position;
                        ConfigData.homeMenuDefaultLandingPosition = position;

                        ConfigData.homeMenuDefaultLandingMenuId = menu.getMenuId();
                        ConfigData.homeMenuLandingMenuId = menu.getMenuId();
                    }
                    position++;
                }
            }
            // No view callback follows, unlike in the other load methods.
            ConfigData.homeMenu = appMenuList;
            ConfigData.homeMenuMap = appMenuMap;
        }catch(Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCurtainMenuClick(Menu menu) {
        try {
            int parentMenuId = menu.getParentId();
            int menuId = menu.getMenuId();

            ConfigData.curtainMenuParentSelectionId = parentMenuId;
            ConfigData.curtainMenuSelectionId = menuId;

            // A nonzero parent id routes the tap to the home menu. This depends on loadHomeMenu
            // having put menuId into homeMenuMap.
            if(parentMenuId != 0){
                ConfigData.homeMenuLandingMenuId = menuId;
                ConfigData.homeMenuLandingPosition = ConfigData.homeMenuMap.get(menuId);
                view.onCurtainMenuHomeItemSelection();
            }else {
                // Top-level items (parent id 0) are passed to the view whole, for it to handle.
                view.onCurtainMenuSelection(menu);
            }

        }catch(Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCurtainChildMenuClick(int parentMenuId, int subMenuId, int childPosition) {
        try {
            ConfigData.curtainMenuParentSelectionId = parentMenuId;
            // Both selection ids take the parent id; the child is identified only by the position
            // and submenu id passed to the view.
            ConfigData.curtainMenuSelectionId = parentMenuId;

            view.onCurtainChildMenuItemSelection(childPosition, subMenuId);
        }catch(Exception e) {
            e.printStackTrace();
        }
    }
}
