/*
 * Supplies rows to a spinner of filter entries. A subclass fixes the item type and implements
 * label. getView inflates stats_spinner_item only when the spinner offers no recycled view, then
 * sets the regular typeface and the label of the item at that position.
 */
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
 * A spinner of filter entries, each shown by its label. It reads the list it is given, not a copy.
 */
abstract class FilterSpinnerAdapter<T> extends BaseAdapter {

    private Context context;
    private ArrayList<T> itemArrayList;

    FilterSpinnerAdapter(Context context, ArrayList<T> itemArrayList) {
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

    /**
     * The id is the position itself, so an entry's id changes if the list is reordered.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        // A convertView is a row this method returned earlier, so it is reused as is and only its
        // typeface and text are set again.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.stats_spinner_item, parent, false);
        }
        TextView titleText = view.findViewById(R.id.spinner_item_txt);
        titleText.setTypeface(FontTypeSingleton.getInstance(context).getRegular());
        titleText.setText(label(itemArrayList.get(position)));
        return view;
    }

    /**
     * Called on every getView, and its result goes straight into the row's TextView.
     */
    abstract String label(T item);
}
