/*
 * Shows one news card. The Item given to newInstance travels in the fragment arguments.
 * onCreateView binds the views, builds the presenter and hands it that Item, and the presenter
 * calls back onCardUIUpdate to fill the title, date and thumbnail. Fonts are applied in
 * onViewCreated, once those views exist, and onDestroy drops the presenter's view reference.
 */
package com.alvarex.delhi.news.card;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvarex.delhi.R;
import com.alvarex.delhi.content.Item;
import com.alvarex.delhi.utils.FontTypeSingleton;
import com.squareup.picasso.Picasso;

public class NewsCardFragment extends Fragment implements NewsCardView {
    private static final String DESCRIBABLE_KEY = "describable_key";
    @BindView(R.id.news_thumbnail)
    ImageView newsThumbnailImg;
    @BindView(R.id.news_date_txt)
    TextView newsDateTxt;
    @BindView(R.id.news_title_txt)
    TextView newsTitleTxt;
    @BindView(R.id.container_layout)
    RelativeLayout containerLayout;
    private Context context;
    private NewsCardPresenterImpl presenter;


    /**
     * The Item goes in the arguments Bundle rather than a field, so a fragment the system
     * recreates still has it; putSerializable requires Item to be Serializable.
     */
    public static Fragment newInstance(Item item) {
        Bundle args = new Bundle();
        NewsCardFragment fragment = new NewsCardFragment();
        args.putSerializable(DESCRIBABLE_KEY, item);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.news_card_layout, container, false);
        // Order matters here: the views must be bound and context set before setData, because
        // onCardUIUpdate writes to the bound views and hands context to Picasso.
        ButterKnife.bind(this, view);
        presenter = new NewsCardPresenterImpl(this);
        context = getActivity();
        setData();
        return view;
    }


    public void setData() {
        Item item = (Item) getArguments().getSerializable(DESCRIBABLE_KEY);
        // A null Item is skipped, leaving the views as inflated.
        if (item != null)
            presenter.cardDataManipulation(item);

    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setFont();

    }

    @Override
    public void onCardUIUpdate(Item item) {
        newsTitleTxt.setText(item.getAssetTitle());
        newsDateTxt.setText(item.getPublishedDate());
        // Picasso shows the placeholder until the image at the presenter-built path loads into the
        // thumbnail.
        Picasso.with(context)
                .load(item.getImagePath())
                .placeholder(R.drawable.thumbnail_placeholder)
                .into(newsThumbnailImg);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    private void setFont() {
        newsDateTxt.setTypeface(FontTypeSingleton.getInstance(context).getRegular());
        newsTitleTxt.setTypeface(FontTypeSingleton.getInstance(context).getBold());
    }
}
