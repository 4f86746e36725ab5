/*
 * Shows each PhotoItem as a thumbnail in a RecyclerView, loading the image with Picasso from the
 * item's path. The adapter keeps the list it was given rather than a copy, so changes made by the
 * list's owner appear after a notify call. Each row holder binds its thumbnail through
 * ButterKnife.
 */
package com.alvarex.delhi.photogallery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvarex.delhi.R;
import com.alvarex.delhi.common.ImageViewSixteenByNine;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class PhotoGalleryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    ArrayList<PhotoItem> photoItemArrayList;

    public PhotoGalleryAdapter(Context context, ArrayList<PhotoItem> photoItems) {
        this.context = context;
        this.photoItemArrayList = photoItems;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
       View v = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.gallery_listeng_item, parent, false);
        return new ViewHolderContent(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
         ViewHolderContent viewHolderContent = (ViewHolderContent) holder;
        String imgUrl  = photoItemArrayList.get(position).getImagePath();
        // Requires a non-null path; an empty path skips the load, and the view keeps whatever it
        // showed before.
        if(!imgUrl.isEmpty()){
            Picasso.with(context)
                    .load(imgUrl)
                    .into(viewHolderContent.thumbnail);
        }
    }

    @Override
    public int getItemCount() {
        return photoItemArrayList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position becomes its own view type, so a holder is reused only for the same
        // position and each new position inflates a fresh row.
        return position;
    }

    class ViewHolderContent extends RecyclerView.ViewHolder{

        @BindView(R.id.gallery_thumbnail)
        ImageViewSixteenByNine thumbnail;

        public ViewHolderContent(@NonNull View itemView) {
            super(itemView);
            // Binding runs after super, so itemView is already set when ButterKnife looks up the
            // thumbnail.
            ButterKnife.bind(this, itemView);
        }
    }
}
