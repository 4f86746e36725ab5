/*
 * Maps the shared list of news items to RecyclerView rows, using one row layout for all items.
 * Each row shows the title and a formatted publish date. When the item names both an image file
 * and a path, Picasso loads a thumbnail into the row's image view. The list passed in is the
 * caller's own object, so items appended there appear after notifyDataSetChanged.
 */
package com.alvarex.delhi.allnews;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvarex.delhi.R;
import com.alvarex.delhi.common.config.ConfigData;
import com.alvarex.delhi.content.Item;
import com.alvarex.delhi.utils.FontTypeSingleton;
import com.alvarex.delhi.utils.Utility;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class NewsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * The same list object the activity appends to; the constructor does not copy it.
     */
    private ArrayList<Item> itemArrayList;

    public NewsAdapter(Context context, ArrayList<Item> itemArrayList){
        this.context = context;
        this.itemArrayList = itemArrayList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.news_listeng_item, parent, false);
        return new ViewHolderContent(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        ViewHolderContent viewHolderContent = (ViewHolderContent) holder;
        Item item = itemArrayList.get(position);
        viewHolderContent.titleText.setText(item.getAssetTitle());
        viewHolderContent.dateText.setText(Utility.dateFormat(item.getPublishedDate()));

        // Built from the configured template. {{file_name}} and {{image_path}} are filled, and
        // "/0/" in the path becomes "/", so "a/0/b" turns into "a/b". An item without either
        // gets no thumbnail.
        String imageUrl = "";
        // For instance, a file name of x.jpg replaces {{file_name}} with x.jpg, and the cleaned
        // path then fills {{image_path}}.
        if (item.getImageFileName() != null && item.getImagePath() != null) {
            imageUrl = ConfigData.thumbnailImageUrl.replace("{{file_name}}", item.getImageFileName());
            imageUrl = imageUrl.replace("{{image_path}}", item.getImagePath().replace("/0/", "/"));
        }
        Log.d("image", imageUrl);
        if(!imageUrl.isEmpty()){
            // The default logo shows while the image downloads.
            Picasso.with(context).load(imageUrl).placeholder(R.drawable.default_logo).into(viewHolderContent.thumbnail);
        }

    }

    @Override
    public int getItemCount() {
        // Reads the shared list on every call, so appended items are counted once the adapter is
        // notified.
        return itemArrayList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    class ViewHolderContent extends RecyclerView.ViewHolder {


        @BindView(R.id.news_thumbnail)
        ImageView thumbnail;
        @BindView(R.id.news_title_txt)
        TextView titleText;
        @BindView(R.id.news_date_txt)
        TextView dateText;

        /**
         * The three views are bound first so their typefaces can be set. The fonts come from the
         * adapter's context, bold for the title and regular for the date.
         */
        public ViewHolderContent(View view) {
            super(view);
            ButterKnife.bind(this, view);
            titleText.setTypeface(FontTypeSingleton.getInstance(context).getBold());
            dateText.setTypeface(FontTypeSingleton.getInstance(context).getRegular());


        }

    }
}
