/*
 * Shows one PhotoItem as a page of the photo detail pager. photoInstance stores the item in the
 * fragment's arguments under DESCRIBABLE_KEY. onCreateView inflates the layout, binds thumbnail
 * and calls setData, which reads the item back and loads its image with Picasso. default_logo
 * shows until the image arrives. Because the item sits in the arguments, a fragment that the
 * FragmentManager recreates still finds it.
 */
package com.alvarex.delhi.photogallery;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvarex.delhi.R;
import com.alvarex.delhi.common.ImageViewSixteenByNine;
import com.squareup.picasso.Picasso;

public class PhotoGalleryCardFragment extends Fragment {
    private static final String DESCRIBABLE_KEY = "describable_key";

    @BindView(R.id.photo_thumbnail)
    ImageViewSixteenByNine thumbnail;

    private  Context context;


    /**
     * Create pages through this factory; setData reads getArguments(), which is null for a
     * fragment built with the plain constructor.
     */
    public static Fragment photoInstance(PhotoItem photoItem) {
        final Bundle arguments = new Bundle();
        final PhotoGalleryCardFragment photoGalleryCardFragment = new PhotoGalleryCardFragment();
        arguments.putSerializable(DESCRIBABLE_KEY, photoItem);
        photoGalleryCardFragment.setArguments(arguments);
        return photoGalleryCardFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.photo_gallery_detail_item, container, false);
        context = getActivity();
        ButterKnife.bind(this,view);
        setData();
        return view;
    }
    public void setData() {
        final PhotoItem photoItem = (PhotoItem) getArguments().getSerializable(DESCRIBABLE_KEY);
        if (photoItem != null) {
            String imgUrl = photoItem.getImagePath();
            // An empty path skips Picasso, so neither the placeholder nor an image is set.
            if(!imgUrl.isEmpty()){
                Picasso.with(context)
                        .load(imgUrl)
                        .placeholder(R.drawable.default_logo)
                        .into(thumbnail);
            }
        }
    }
}
