/*
 * Pages full-screen through a list of photos passed in the "photo_list" and "photo_index" extras.
 * onCreate creates one PhotoGalleryCardFragment per item, gives them to the pager through
 * FragmentAdapter and jumps to the given index. From then on, the left and right arrows and the
 * "n/total" label follow the current page. Swipes and arrow taps both end in arrowVisible and
 * currentIndex, which read the pager's current item. The close buttons swap with the orientation
 * in onConfigurationChanged.
 */
package com.alvarex.delhi.photogallery;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alvarex.delhi.R;
import com.alvarex.delhi.common.FragmentAdapter;
import com.alvarex.delhi.home.WrapContentViewPager;
import com.alvarex.delhi.utils.AppConstants;

import java.util.ArrayList;

public class PhotoGalleryDetailActivity extends AppCompatActivity {
    @BindView(R.id.view_pager)
    WrapContentViewPager viewPager;
    @BindView(R.id.photo_index_text)
    TextView photoCurrentIndex;
    @BindView(R.id.imv_left_arrow)
    ImageView imvLeftArrow;
    @BindView(R.id.imv_right_arrow)
    ImageView imvRightArrow;
    @BindView(R.id.close_top_gallery)
    ImageView closeTopGalleryImg;
    @BindView(R.id.close_gallery)
    ImageView closeGalleryImg;
    @BindView(R.id.photo_container_parent)
    RelativeLayout photoContainerParent;

    private FragmentAdapter fragmentAdapter;
    private ArrayList<Fragment> fragmentArrayList;
    /**
     * Stays null when the activity starts without extras.
     */
    ArrayList<PhotoItem> photoItemArrayList;
    private int photoIndex;
    int finalHeight, finalWidth;
    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.single_photo_detail_layout);
        ButterKnife.bind(this);
        context = PhotoGalleryDetailActivity.this;
        if (getIntent().getExtras() != null) {
            photoItemArrayList = (ArrayList<PhotoItem>) getIntent().getSerializableExtra("photo_list");
            // Defaults to the first photo when the extra is missing.
            photoIndex = getIntent().getIntExtra("photo_index", 0);

        }
        // imageViewHeight only registers a listener. initViewPager must run before arrowVisible
        // and currentIndex, because both read the pager's current item.
        imageViewHeight(imvLeftArrow);
        initViewPager();
        arrowVisible();
        currentIndex();
        navigationClick();


    }

    @OnClick(R.id.close_top_gallery)
    void closeTopGallery(){
        finish();
    }

    @OnClick(R.id.close_gallery)
    void closeGallery(){
        finish();
    }

    private void initViewPager() {
        if (photoItemArrayList != null) {
            fragmentArrayList = new ArrayList<>();
            // All pages are created up front, one fragment per photo, in list order.
            for (int i = 0; i < photoItemArrayList.size(); i++) {
                Fragment fragment = PhotoGalleryCardFragment.photoInstance(photoItemArrayList.get(i));
                fragmentArrayList.add(fragment);
            }
            fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), fragmentArrayList);
            viewPager.setAdapter(fragmentAdapter);

        }
        viewPagerSettings();
    }

    private void viewPagerSettings() {
        viewPager.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // With the limit equal to the photo count, every page is kept once it is created and is
        // not torn down while swiping.
        viewPager.setOffscreenPageLimit(fragmentArrayList.size());
        // ViewPager clamps the index to the adapter range; for example, index 7 with 5 photos
        // opens page 4.
        viewPager.setCurrentItem(photoIndex);

        // The listener is added after the first setCurrentItem, so it does not fire for the
        // opening page; onCreate refreshes the arrows and the label itself.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                viewPager.setCurrentItem(position);
                arrowVisible();
                currentIndex();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void currentIndex() {
        // The + operators evaluate left to right, so the int sum comes first: the second of 5
        // photos shows "2/5", not "11/5".
        photoCurrentIndex.setText(viewPager.getCurrentItem()+1 + "/" + photoItemArrayList.size() );

    }

    private void arrowVisible(){
        try {
            // Example with 3 photos: page 0 hides left and shows right, page 1 shows both, and
            // page 2 shows left and hides right. A single photo hides both arrows.
            if(viewPager.getCurrentItem() == 0){
                imvLeftArrow.setVisibility(View.GONE);
                imvRightArrow.setVisibility(photoItemArrayList.size() > 1 ? View.VISIBLE : View.GONE);
            }else if(viewPager.getCurrentItem() != 0 && viewPager.getCurrentItem() < (photoItemArrayList.size() - 1)){
                imvLeftArrow.setVisibility(View.VISIBLE);
                imvRightArrow.setVisibility(View.VISIBLE);
            }else{
                imvLeftArrow.setVisibility(View.VISIBLE);
                imvRightArrow.setVisibility(View.GONE);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    private void navigationClick(){
        imvLeftArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    int currentPosition = viewPager.getCurrentItem();
                    // On the first page the index stays 0, but the arrows and the label are still
                    // refreshed.
                    if(currentPosition > 0){
                        currentPosition--;
                        viewPager.setCurrentItem(currentPosition);
                    }else if(currentPosition == 0){
                        viewPager.setCurrentItem(currentPosition);
                    }
                    arrowVisible();
                    currentIndex();

                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });

        imvRightArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    int currentPosition = viewPager.getCurrentItem();
                    currentPosition++;
                    // ViewPager clamps the index to the last page, so a tap there leaves the pager
                    // where it is.
                    viewPager.setCurrentItem(currentPosition);
                    arrowVisible();
                    currentIndex();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // onCreate does not set these views, so until the first change the close buttons keep the
        // layout's own visibility.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            closeTopGalleryImg.setVisibility(View.GONE);
            closeGalleryImg.setVisibility(View.VISIBLE);
        } else {
            closeTopGalleryImg.setVisibility(View.VISIBLE);
            closeGalleryImg.setVisibility(View.GONE);
        }
    }


    private void imageViewHeight(final ImageView imageView) {
        ViewTreeObserver vto = imageView.getViewTreeObserver();
        vto.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            public boolean onPreDraw() {
                // The listener removes itself, so the size is read only once, just before the
                // first draw, after layout; until then finalHeight and finalWidth are 0.
                imageView.getViewTreeObserver().removeOnPreDrawListener(this);
                finalHeight = imageView.getMeasuredHeight();
                finalWidth = imageView.getMeasuredWidth();
                // Returning true lets that first draw go ahead.
                return true;
            }
        });
    }

    private void setNavigationImageUI(ImageView imageView, int marginValue, int positionId) {
        // use finalHeight and finalWidth
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(finalWidth, finalHeight);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        // LEFT_IMG pins the view to the parent's left with a left margin. Any other value pins
        // it to the right.
        if (positionId == AppConstants.LEFT_IMG) {
            // Left image
            layoutParams.setMargins(marginValue, 0, 0, 0);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);

        } else {
            // right image
            layoutParams.setMargins(0, 0, marginValue, 0);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        }
        imageView.setLayoutParams(layoutParams);
    }

    private void setCloseImageUI(ImageView imageView, int marginValue, int positionId) {
        // use finalHeight and finalWidth
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(finalWidth, finalHeight);
        layoutParams.gravity = Gravity.RIGHT;
        // LANDSCAPE_MODE puts the margin at top and right. Any other value puts it at right and
        // bottom.
        if(positionId == AppConstants.LANDSCAPE_MODE){
            layoutParams.setMargins(0,marginValue,marginValue,0);

        }else{
            layoutParams.setMargins(0,0,marginValue,marginValue);
        }

        imageView.setLayoutParams(layoutParams);
    }
}
