package com.alvarex.delhi.videos;

import android.content.Context;

import com.alvarex.delhi.allnews.NewsAdapter;
import com.alvarex.delhi.content.Item;

import java.util.ArrayList;

/**
 * Video listing rows: the same title, date and thumbnail row as the news listing. The list is
 * shared with VideosFragment, which appends later pages to it and calls notifyDataSetChanged.
 */
public class VideosAdapter extends NewsAdapter {

    public VideosAdapter(Context context, ArrayList<Item> itemArrayList) {
        super(context, itemArrayList);
    }
}
