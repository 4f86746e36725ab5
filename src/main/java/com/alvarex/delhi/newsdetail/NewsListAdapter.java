/*
 * Backs the horizontal related-news list on the article screen. Each row inflates one layout,
 * shows the title and formatted date, and loads a thumbnail whose URL it builds from the same
 * template the presenter uses. The adapter keeps the list the caller passes, so the activity's
 * click listener and this adapter index the same items.
 */
package com.alvarex.delhi.newsdetail;

import android.content.Context;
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
import com.alvarex.delhi.utils.FontTypeSingleton;
import com.alvarex.delhi.utils.Utility;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class NewsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context context;
    /**
     * Replaced by the constructor argument, so the caller's list is the one displayed and indexed.
     */
    ArrayList<NewsListItem> itemArrayList = new ArrayList<>();

    public NewsListAdapter(Context context, ArrayList<NewsListItem> itemArrayList) {
        this.context = context;
        this.itemArrayList = itemArrayList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // viewType is not used, so every row uses the same layout and holder whatever
        // getItemViewType returns.
        View viewItem = inflater.inflate(R.layout.news_bottom_listeng_item, parent, false);
        return new ViewHolderContent(viewItem);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The switch has only a default branch, so every position takes the same path whatever
        // type is returned.
        int type = getItemViewType(position);

        NewsListItem newsListItem;

        switch (type) {
            default:
                ViewHolderContent viewHolderContent = (ViewHolderContent) holder;
                newsListItem = itemArrayList.get(position);

                viewHolderContent.titleText.setText(newsListItem.getAssetTitle());
                // Raw dates are formatted here, unlike the article date, which the presenter
                // formats before the view gets it.
                viewHolderContent.dateText.setText(Utility.dateFormat(newsListItem.getPublishedDate()));

                String imgUrl = "";

                // Same thumbnail rule as the presenter: the file name and image path fill the
                // template, and "/0/" collapses to "/". An item without either gets no thumbnail.
                if (newsListItem.getImageFileName() != null && newsListItem.getImagePath() != null) {
                    imgUrl = ConfigData.thumbnailImageUrl.replace("{{file_name}}", newsListItem.getImageFileName());
                    imgUrl = imgUrl.replace("{{image_path}}", newsListItem.getImagePath().replace("/0/", "/"));
                }

                // With no URL Picasso is not called, and the thumbnail view keeps whatever it
                // already shows.
                if (!imgUrl.isEmpty()) {
                    Picasso.with(context)
                            .load(imgUrl)
                            .placeholder(R.drawable.default_logo)
                            .into(viewHolderContent.thumbnail);
                }
        }
    }

    @Override
    public int getItemCount() {
        return itemArrayList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so RecyclerView reuses a holder only for the same
        // position.
        return position;
    }

    /**
     * Non-static, so it reads the adapter's context; the constructor sets context before any
     * holder exists.
     */
    class ViewHolderContent extends RecyclerView.ViewHolder {
        @BindView(R.id.news_title_txt)
        TextView titleText;
        @BindView(R.id.news_date_txt)
        TextView dateText;
        @BindView(R.id.news_thumbnail)
        ImageView thumbnail;

        public ViewHolderContent(View convertView) {
            super(convertView);

            // Binding must come before the font calls, which need the fields set.
            ButterKnife.bind(this, convertView);

            //Set fonts
            titleText.setTypeface(FontTypeSingleton.getInstance(context).getBold());

            dateText.setTypeface(FontTypeSingleton.getInstance(context).getRegular());
        }
    }
}
