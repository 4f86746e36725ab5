package com.alvarex.delhi.stats;

import android.content.Context;

import java.util.ArrayList;

/**
 * Lists the stat filters of one tab by title.
 */
public class StatsSpinnerAdapter extends FilterSpinnerAdapter<StatsFilterData> {

    public StatsSpinnerAdapter(Context context, ArrayList<StatsFilterData> itemArrayList) {
        super(context, itemArrayList);
    }

    @Override
    String label(StatsFilterData item) {
        return item.title;
    }
}
