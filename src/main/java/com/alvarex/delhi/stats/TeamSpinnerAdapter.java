package com.alvarex.delhi.stats;

import android.content.Context;

import java.util.ArrayList;

/**
 * Lists the teams of the stats filter by name.
 */
public class TeamSpinnerAdapter extends FilterSpinnerAdapter<TeamsFilterData> {

    public TeamSpinnerAdapter(Context context, ArrayList<TeamsFilterData> itemArrayList) {
        super(context, itemArrayList);
    }

    @Override
    String label(TeamsFilterData item) {
        return item.teamName;
    }
}
