/*
 * Supplies list rows for app menu entries, one row per AppMenu in the list passed to the
 * constructor. getView inflates a row only when no recycled view is offered, and keeps a
 * ButterKnife holder in the view's tag so later calls reuse the bound views. Each call sets the
 * label, picks an icon from the entry's menu id through menuIcon, and colours the label and icon
 * by whether that id equals ConfigData.curtainMenuSelectionId, the selection shared through that
 * static field. Icons for ids 10 and 14 to 17 are never tinted.
 */
package com.alvarex.delhi;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvarex.delhi.common.config.AppMenu;
import com.alvarex.delhi.common.config.ConfigData;
import com.alvarex.delhi.utils.FontTypeSingleton;

import java.util.ArrayList;

public class MenuItemsAdapter extends BaseAdapter {
    Context context;
    /**
     * Held by reference, not copied, so entries the owner changes show up the next time the list
     * view asks for rows.
     */
    ArrayList<AppMenu> menuArrayList;

    public MenuItemsAdapter(Context context, ArrayList<AppMenu> menuArrayList){
        this.context = context;
        this.menuArrayList = menuArrayList;
    }

    @Override
    public int getCount() {
        // The list must be non-null by the time the adapter is attached, since its size is read
        // directly.
        return menuArrayList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (null == convertView) {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.menu_list_item, parent, false);

            // set up the ViewHolder
            viewHolder = new ViewHolder(convertView);
            // The typeface is applied only once, at inflation, because a recycled row keeps it.
            viewHolder.itemName.setTypeface(FontTypeSingleton.getInstance(context).getRegular());
            // store the holder with the view.
            convertView.setTag(viewHolder);
        } else {
            // we've just avoided calling findViewById() on resource every time
            // just use the viewHolder
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.itemName.setText(menuArrayList.get(position).getDisplayName());
        menuIcon(menuArrayList.get(position).getMenuId(),viewHolder.itemIcon);
        // A recycled row may carry a tint; the untinted ids below set none.
        viewHolder.itemIcon.clearColorFilter();

        // The id is read again here to decide colours; it is the same value passed to menuIcon
        // above.
        int menuID = menuArrayList.get(position).getMenuId();

        // Example: with curtainMenuSelectionId 2, the row with id 2 gets the selected colour on
        // both label and icon, while a row with id 10 that is selected gets only the selected
        // label colour and keeps its logo untinted.
        if (menuID == ConfigData.curtainMenuSelectionId) {
            viewHolder.itemName.setTextColor(ContextCompat.getColor(context,R.color.selected_menu_item_color));
            // these menu icons are not tinted
            switch (menuID) {
                case 10:
                case 14:
                case 15:
                case 16:
                case 17:

                    break;

                default:
                    viewHolder.itemIcon.setColorFilter(ContextCompat.getColor(context
                            ,R.color.selected_menu_item_color));
                    break;
            }

        }else {
            viewHolder.itemName.setTextColor(ContextCompat.getColor(context,R.color.unselected_menu_item_color));
            // Uses the same excluded ids as the selected branch, so those icons keep their own
            // colours in both states.
            switch (menuID) {
                case 10:
                case 14:
                case 15:
                case 16:
                case 17:

                    break;

                default:
                    viewHolder.itemIcon.setColorFilter(ContextCompat.getColor(context
                            ,R.color.unselected_menu_item_color));
                    break;
            }

        }

        return convertView;
    }

    /**
     * The fields have package visibility so the generated binding class can assign them directly.
     */
    public class ViewHolder {
        @BindView(R.id.menu_item_txt)
        TextView itemName;
        @BindView(R.id.menu_img)
        ImageView itemIcon;


        public ViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Maps a menu id to a drawable. Ids 8 and 13 share the fan-zone icon, and id 10 and any id not
     * listed both show the logo. Example: id 11 matches no case, falls to default and shows the
     * logo.
     */
    private void menuIcon(int id, ImageView menuItemIcon) {
        switch (id) {
            case 1:
                menuItemIcon.setImageResource(R.drawable.menu_fixtures);
                break;

            case 2:
                menuItemIcon.setImageResource(R.drawable.menu_news);
                break;

            case 3:
                menuItemIcon.setImageResource(R.drawable.menu_photos);
                break;

            case 4:
                menuItemIcon.setImageResource(R.drawable.menu_videos);
                break;

            case 5:
                menuItemIcon.setImageResource(R.drawable.menu_squad);
                break;

            case 6:
                menuItemIcon.setImageResource(R.drawable.menu_standings);
                break;

            case 7:
                menuItemIcon.setImageResource(R.drawable.menu_stats);
                break;

            case 8:
                menuItemIcon.setImageResource(R.drawable.menu_fan_zone);
                break;
            case 9:
                menuItemIcon.setImageResource(R.drawable.menu_shop);
                break;

            case 10:
                menuItemIcon.setImageResource(R.drawable.dc_logo);
                break;

            case 13:
                menuItemIcon.setImageResource(R.drawable.menu_fan_zone);
                break;

            case 25:
                menuItemIcon.setImageResource(R.drawable.menu_sponsors);
                break;

            case 26:
                menuItemIcon.setImageResource(R.drawable.menu_covid_relief);
                break;

            case 100:
                menuItemIcon.setImageResource(R.drawable.menu_dctv);
                break;

            default:
                menuItemIcon.setImageResource(R.drawable.dc_logo);
                break;
        }
    }
}
