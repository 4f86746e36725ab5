/*
 * Turns a list of news items into RecyclerView rows. Each row shows a title, a formatted date and
 * a thumbnail that Picasso loads from a configured URL template, and tapping the row opens the
 * news detail screen for that item's title alias. onCreateViewHolder inflates the single row
 * layout into a ViewHolderContent. onBindViewHolder fills it for the item at that position, and
 * the inner holder binds its views and sets fonts from the adapter's context. The context must be
 * an Activity, because the click handler and runEnterAnimation cast it to one.
 */
package com.alvarex.delhi.home.news;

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
import com.alvarex.delhi.content.Item;
import com.alvarex.delhi.newsdetail.NewsDetailActivity;
import com.alvarex.delhi.utils.FontTypeSingleton;
import com.alvarex.delhi.utils.Utility;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * itemArrayList is the list the caller passes in, so its size is the row count and its index is
 * the row position.
 */
public class HomeNewsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private ArrayList<Item> itemArrayList;
    private Context context;

    public HomeNewsAdapter(Context context, ArrayList<Item> itemArrayList) {
        this.context = context;
        this.itemArrayList = itemArrayList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate( R.layout.test_new_item, parent, false);
        return new HomeNewsAdapter.ViewHolderContent(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

            // The cast holds because onCreateViewHolder creates nothing but ViewHolderContent.
            ViewHolderContent viewHolderContent = (ViewHolderContent) holder;
            final Item data = itemArrayList.get(position);
            viewHolderContent.titleText.setText(data.getAssetTitle());
            viewHolderContent.dateText.setText(Utility.dateFormat(data.getPublishedDate()));
            // The thumbnail URL is built from a template: {{file_name}} becomes the item's file
            // name, and {{image_path}} becomes its path with every "/0/" collapsed to "/". For
            // example, "/media/0/news/" becomes "/media/news/". String.replace throws
            // NullPointerException if the file name or path is null.
            String verticalImageUrl = ConfigData.thumbnailVerticalImageUrl;
            verticalImageUrl = verticalImageUrl.replace("{{file_name}}", data.getImageFileName());
            String imagePath = data.getImagePath().replace("/0/", "/");
            verticalImageUrl = verticalImageUrl.replace("{{image_path}}", imagePath);
            // The URL is empty only when the template and its substitutions produce nothing; in
            // that case no load is started.
            if (!verticalImageUrl.isEmpty()) {
                Picasso.with(context)
                        .load(verticalImageUrl)
                        .placeholder(R.drawable.thumbnail_placeholder)
                        .into(viewHolderContent.thumbnail);
            }

            // The listener captures the final data of this binding, so a tap opens the item at the
            // position bound here.
            viewHolderContent.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("title_alias", data.getTitleAlias());
                    ActivityNavigator.navigateFromFragment(context, NewsDetailActivity.class, bundle);
                    // This cast throws ClassCastException if the adapter was built with a context
                    // that is not an Activity.
                    FirebaseAnalytics.getInstance(context).setCurrentScreen((Activity) context, "News Details", null);

                }
            });

    }


    @Override
    public int getItemCount() {
        return itemArrayList.size();
    }

    /**
     * The view starts one full screen height below its place and slides up to translationY 0 over
     * 700 ms, slowing strongly near the end. For example, a height of 1920 px starts it at 1920.
     */
    private void runEnterAnimation(View view, int position) {

        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity)context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        view.setTranslationY(displayMetrics.heightPixels);
        view.animate()
                .translationY(0)
                .setInterpolator(new DecelerateInterpolator(3.f))
                .setDuration(700)
                .start();

    }


    /**
     * Returning the position makes every row its own view type, so a holder is only ever reused
     * for the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * The class is non-static so the holder can read the adapter's context for the font lookup.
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

            // Binding must come first, because the view fields stay null until ButterKnife fills
            // them.
            ButterKnife.bind(this, itemView);
            titleText.setTypeface(FontTypeSingleton.getInstance(context).getBold());
            dateText.setTypeface(FontTypeSingleton.getInstance(context).getRegular());
        }

    }
}
