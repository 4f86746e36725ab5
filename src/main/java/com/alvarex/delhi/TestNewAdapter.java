/*
 * A `RecyclerView` adapter that lists news items. Each row shows a title, a formatted date, and a
 * thumbnail that Glide loads from a URL built by filling placeholders in a config template.
 * Holders bind their views with ButterKnife and take bold and regular typefaces from a shared font
 * singleton, using the adapter's context.
 */
package com.alvarex.delhi;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.alvarex.delhi.common.ProportionalImageView;
import com.alvarex.delhi.common.config.ConfigData;
import com.alvarex.delhi.content.Item;
import com.alvarex.delhi.utils.FontTypeSingleton;
import com.alvarex.delhi.utils.Utility;

import java.util.ArrayList;

public class TestNewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private ArrayList<Item> itemArrayList;


    public TestNewAdapter(Context context, ArrayList<Item> itemArrayList) {
        this.context=context;
        this.itemArrayList=itemArrayList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.test_new_item, parent, false);
        return new ViewHolderContent(v);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ViewHolderContent holderContent = (ViewHolderContent) holder;
        final Item newsData = itemArrayList.get(position);
        holderContent.titleText.setText(newsData.getAssetTitle());
        holderContent.dateText.setText(Utility.dateFormat(newsData.getPublishedDate()));
        // Fills "{{file_name}}" and "{{image_path}}" in the template. Every "/0/" in the path
        // first becomes "/", so "/images/0/x/" becomes "/images/x/".
        String imageUrl=ConfigData.thumbnailVerticalImageUrl.replace("{{file_name}}",newsData.getImageFileName()).replace("{{image_path}}",newsData.getImagePath().replace("/0/","/"));
        if(!imageUrl.isEmpty()){
            // The default logo shows until the image loads. `DiskCacheStrategy.ALL` caches both
            // the source and the resized image on disk.
            Glide.with(context)
                    .load(imageUrl)
                    .placeholder(R.drawable.default_logo)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holderContent.thumbnail);
        }
    }

    @Override
    public int getItemCount() {
        return itemArrayList.size();
    }


    /**
     * Moves the view down by the screen height and animates it back to 0 over 700 ms, slowing with
     * factor 3. The context must be an Activity for the cast to succeed.
     */
    private void runEnterAnimation(View view, int position) {
        DisplayMetrics metrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(metrics);
        view.setTranslationY(metrics.heightPixels);
        view.animate().translationY(0).setInterpolator(new DecelerateInterpolator(3.f)).setDuration(700).start();
    }

    /**
     * An inner class, so that its constructor can reach the adapter's context for fonts.
     */
    class ViewHolderContent extends RecyclerView.ViewHolder {

        @BindView(R.id.news_title_txt)
        TextView titleText;
        @BindView(R.id.news_date_txt)
        TextView dateText;
        @BindView(R.id.news_thumbnail)
        ProportionalImageView thumbnail;

        public ViewHolderContent(View view) {
            super(view);
            ButterKnife.bind(this, view);
            titleText.setTypeface(FontTypeSingleton.getInstance(context).getBold());
            dateText.setTypeface(FontTypeSingleton.getInstance(context).getRegular());

        }

    }

    /**
     * Each position is reported as its own view type, so a recycled holder is only reused for the
     * same position. `onCreateViewHolder` still inflates the same layout for every type.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
