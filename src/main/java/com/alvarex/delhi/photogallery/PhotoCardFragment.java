/*
 * Shows one photo as a pager page. photoInstance stores a PhotoItem in the fragment's arguments.
 * onCreateView inflates the page, binds the thumbnail and hands the item's image path to Picasso.
 */
package com.alvarex.delhi.photogallery;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvarex.delhi.R;
import com.squareup.picasso.Picasso;

public class PhotoCardFragment extends Fragment  {

    @BindView(R.id.photo_thumbnail)
    ImageView thumbnail;
    private Context context;

    private static final String DESCRIBABLE_KEY = "describable_key";

    /**
     * Fragments must be created through this factory, because setData reads the item back from the
     * arguments bundle.
     */
    public static Fragment photoInstance(PhotoItem photoItem) {
        Bundle bundle = new Bundle();
        Fragment fragment = new PhotoCardFragment();
        bundle.putSerializable(DESCRIBABLE_KEY, photoItem);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.photo_detail_item, container, false);
        ButterKnife.bind(this, view);
        context =getActivity();

        setData();
        return view;
    }

    /**
     * Runs after binding, so thumbnail and context are already set. An empty path skips loading,
     * and the path must not be null because isEmpty is called on it.
     */
    public void setData(){
        PhotoItem photoItem = (PhotoItem) getArguments().getSerializable(DESCRIBABLE_KEY);
        if (photoItem != null) {
            String imagePath = photoItem.getImagePath();
            if (!imagePath.isEmpty()) {

                // The placeholder stays visible until the image loads.
                Picasso.with(context)
                        .load(imagePath)
                        .placeholder(R.drawable.default_logo)
                        .into(thumbnail);
            }
        }

    }

}
