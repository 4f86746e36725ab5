package com.alvarex.delhi.stats;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alvarex.delhi.R;
import com.alvarex.delhi.utils.FontTypeSingleton;

import java.util.ArrayList;

/**
 * Lists the teams of the stats filter by name.
 */
public class TeamSpinnerAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<TeamsFilterData> itemArrayList;

    public TeamSpinnerAdapter(Context context, ArrayList<TeamsFilterData> itemArrayList) {
        this.context = context;
        this.itemArrayList = itemArrayList;
    }

    @Override
    public int getCount() {
        return itemArrayList.size();
    }

    @Override
    public Object getItem(int position) {
        return itemArrayList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.stats_spinner_item, parent, false);
        }
        TextView titleText = view.findViewById(R.id.spinner_item_txt);
        titleText.setTypeface(FontTypeSingleton.getInstance(context).getRegular());
        titleText.setText(itemArrayList.get(position).teamName);
        return view;
    }
}
