/*
 * Feeds a RecyclerView with news cards. The fragment passes its context and the parsed list.
 * onCreateViewHolder inflates one card layout and binds its views through ButterKnife.
 * onBindViewHolder fills the title, formatted date and thumbnail from the list entry and wires a
 * click that opens the detail screen. The context is shared by image loading, fonts, navigation
 * and analytics, and it must be an Activity because the click handler casts it.
 */
package com.alvarex.delhi.home.news.showcase;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.alvarex.delhi.R;
import com.alvarex.delhi.common.ActivityNavigator;
import com.alvarex.delhi.common.ProportionalImageView;
import com.alvarex.delhi.common.config.ConfigData;
import com.alvarex.delhi.newsdetail.NewsDetailActivity;
import com.alvarex.delhi.utils.FontTypeSingleton;
import com.alvarex.delhi.utils.Utility;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class NewsShowcaseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Rows and the item count both come from this list as passed in by the caller; the adapter
     * keeps the same reference.
     */
    private ArrayList<AssetMap> itemArrayList;

    public NewsShowcaseAdapter(Context context, ArrayList<AssetMap> itemArrayList) {
        this.context = context;
        this.itemArrayList = itemArrayList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the layout's params are resolved against it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.test_new_item, parent, false);
        return new ViewHolderContent(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever builds ViewHolderContent, whatever
        // the view type.
        final ViewHolderContent viewHolderContent = (ViewHolderContent) holder;
        final AssetMap data = itemArrayList.get(position);
        viewHolderContent.titleText.setText(data.getAssetMeta().getTitle());
        viewHolderContent.dateText.setText(Utility.showcaseDateFormat(data.getPublishDate()));
        // The template's two placeholders are filled from the asset meta. Before that, every "/0/"
        // in the image path becomes "/", so for example "news/0/big/" turns into "news/big/".
        String imageURL = ConfigData.thumbnailVerticalImageUrl.replace("{{file_name}}", data.getAssetMeta().getMobImageName()).replace("{{image_path}}", data.getAssetMeta().getMobImagePath().replace("/0/", "/"));
        if (!imageURL.isEmpty()) {
            Picasso.with(context).load(imageURL).placeholder(R.drawable.thumbnail_placeholder).into(viewHolderContent.thumbnail);
        }

        // The listener captures this row's data, so a recycled holder gets a fresh listener on
        // each bind, pointing at its new item.
        viewHolderContent.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The detail screen receives only the title alias, under the key "title_alias".
                bundle.putString("title_alias",data.getAssetMeta().getTitleAlias());
                ActivityNavigator.navigateFromFragment(context, NewsDetailActivity.class,bundle);
                FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
                // setCurrentScreen needs an Activity, so this cast fails if the adapter was built
                // with any other Context.
                mFirebaseAnalytics.setCurrentScreen((Activity)context, "News Details", null /* class override */);
            }
        });
    }

    @Override
    public int getItemCount() {
        return itemArrayList.size();
    }

    private void runEnterAnimation(View view, int position) {
        DisplayMetrics metrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(metrics);

        view.setTranslationY(metrics.heightPixels);
        view.animate()
                .translationY(0)
                .setInterpolator(new DecelerateInterpolator(3.f))
                .setDuration(700)
                .start();
    }


    @Override
    public int getItemViewType(int position) {
        // Returning the position gives each row its own view type, so RecyclerView only reuses a
        // holder for the same position.
        return position;
    }

    /**
     * An inner class, so the constructor can reach the adapter's context for fonts.
     */
    class ViewHolderContent extends RecyclerView.ViewHolder {
        @BindView(R.id.news_title_txt)
        TextView titleText;
        @BindView(R.id.news_date_txt)
        TextView dateText;
        @BindView(R.id.news_thumbnail)
        ProportionalImageView thumbnail;
        @BindView(R.id.container_layout)
        RelativeLayout container;

        public ViewHolderContent(View itemView) {
            super(itemView);
            // bind fills the annotated fields, so it must run before the setTypeface calls below,
            // which read them.
            ButterKnife.bind(this, itemView);
            titleText.setTypeface(FontTypeSingleton.getInstance(context).getBold());
            dateText.setTypeface(FontTypeSingleton.getInstance(context).getRegular());
        }
    }

}
