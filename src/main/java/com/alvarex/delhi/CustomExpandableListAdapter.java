/*
 * Feeds an ExpandableListView from three parallel structures. A group position indexes the title
 * list, each title keys its child list in the detail map, and the same position picks the group
 * row from a MenuItemsAdapter built over the menu list. Group views come from that adapter, while
 * child rows are inflated and styled here. Ids are plain positions, and the stableIds flag given
 * to the constructor is reported as it is.
 */
package com.alvarex.delhi;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alvarex.delhi.common.config.AppMenu;
import com.alvarex.delhi.common.config.Menu;
import com.alvarex.delhi.common.config.Submenu;
import com.alvarex.delhi.utils.FontTypeSingleton;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Curtain menu list: one group per visible curtain menu entry, with the visible submenus of an
 * expandable entry as its children. Group rows are drawn by MenuItemsAdapter (name, icon by menu
 * id, and the highlight of ConfigData.curtainMenuSelectionId), over the same entries in the same
 * order. Titles, the detail map and the menu list must list the groups in one order, as
 * CurtainPresenterImpl builds them.
 */
public class CustomExpandableListAdapter extends BaseExpandableListAdapter {

    /**
     * Used to inflate child rows and to fetch the font and colour for them.
     */
    private Context context;
    private ArrayList<String> expandableListTitle;
    /**
     * Every title in expandableListTitle must be a key here; a missing key makes getChildrenCount
     * and getChild throw a NullPointerException.
     */
    private LinkedHashMap<String, ArrayList<Submenu>> expandableListDetail;
    /**
     * Its row positions match group positions only because menuList lists the groups in the same
     * order as the titles.
     */
    private MenuItemsAdapter groupRowsAdapter;
    private boolean stableIds;

    public CustomExpandableListAdapter(Context context, ArrayList<String> expandableListTitle,
                                       LinkedHashMap<String, ArrayList<Submenu>> expandableListDetail,
                                       ArrayList<Menu> menuList, boolean stableIds) {
        this.context = context;
        this.expandableListTitle = expandableListTitle;
        this.expandableListDetail = expandableListDetail;
        this.stableIds = stableIds;

        // Copies only the id and display name of each Menu into an AppMenu, the type
        // MenuItemsAdapter takes, so url, visible and landing stay false or null. For example, a
        // Menu with id 5 named "News" becomes an AppMenu with menuId 5 and displayName "News".
        ArrayList<AppMenu> groupMenus = new ArrayList<>();
        for (int i = 0; i < menuList.size(); i++) {
            AppMenu appMenu = new AppMenu();
            appMenu.setMenuId(menuList.get(i).getMenuId());
            appMenu.setDisplayName(menuList.get(i).getDisplayName());
            groupMenus.add(appMenu);
        }
        groupRowsAdapter = new MenuItemsAdapter(context, groupMenus);
    }

    @Override
    public int getGroupCount() {
        // The count comes from the titles, not the menu list, so both must have the same length
        // for getGroupView to find a row for every group.
        return expandableListTitle.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // The child list is found through the title at that position, so two groups with the same
        // title share one child list.
        return expandableListDetail.get(expandableListTitle.get(groupPosition)).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return expandableListTitle.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Group 2 has id 2, and the child at index 0 has id 0 in every group.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return stableIds;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // A recycled group row is handed to MenuItemsAdapter, which decides whether to reuse it.
        return groupRowsAdapter.getView(groupPosition, convertView, parent);
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // A recycled child row is reused when one is given; otherwise a new one is inflated
        // without attaching it, since the list attaches it itself.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.curtain_sub_menu_item, parent, false);
        }
        TextView subMenuText = convertView.findViewById(R.id.sub_menu_item_txt);
        // The cast holds because the detail map stores only Submenu lists.
        Submenu submenu = (Submenu) getChild(groupPosition, childPosition);
        subMenuText.setText(submenu.getDisplayName());
        subMenuText.setTypeface(FontTypeSingleton.getInstance(context).getRegular());
        // The colour is set on every call, so a recycled row never keeps a colour given to another
        // row.
        subMenuText.setTextColor(ContextCompat.getColor(context, R.color.unselected_menu_item_color));
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets the list's child click listener fire for every submenu row.
        return true;
    }
}
