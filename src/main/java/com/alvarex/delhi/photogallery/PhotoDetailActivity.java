/*
 * Shows a swipeable gallery of the photos passed in the launching intent. onCreate reads the list
 * and start index and puts one PhotoCardFragment per photo into the ViewPager. It then sets arrow
 * visibility and the "n/total" counter and wires the arrow clicks; every page change reruns those
 * two updates. The left arrow's first measured size is reused when onConfigurationChanged rebuilds
 * the layout params of the arrows and the close button. onResume redirects to SplashActivity when
 * ConfigData is not initialized.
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
import com.alvarex.delhi.SplashActivity;
import com.alvarex.delhi.common.ActivityNavigator;
import com.alvarex.delhi.common.FragmentAdapter;
import com.alvarex.delhi.common.config.ConfigData;
import com.alvarex.delhi.home.CustomViewPager;
import com.alvarex.delhi.utils.AppConstants;
import com.alvarex.delhi.utils.Utility;

import java.util.ArrayList;

public class PhotoDetailActivity extends AppCompatActivity {

    @BindView(R.id.imv_left_arrow)
    ImageView imvLeftArrow;
    @BindView(R.id.imv_right_arrow)
    ImageView imvRightArrow;
    @BindView(R.id.close_gallery)
    ImageView closeGalleryImg;
    @BindView(R.id.photo_index_text)
    TextView photoCurrentIndex;
    @BindView(R.id.photo_container_parent)
    RelativeLayout photoContainerParent;
    @BindView(R.id.view_pager)
    CustomViewPager viewPager;

    private FragmentAdapter fragmentAdapter;
    private ArrayList<Fragment> fragmentArrayList;
    /**
     * Filled only from the photo_list extra. The pager, the arrows and the counter all take their
     * sizes from it.
     */
    ArrayList<PhotoItem> photoItemArrayList;
    private Context context;
    /**
     * Start page taken from photo_index, or 0 when that extra is absent.
     */
    private int photoIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.photo_detail_layout);
        ButterKnife.bind(this);

        context = PhotoDetailActivity.this;

        // The photo_list extra must be present, because viewPagerSettings and currentIndex read
        // the lists without null checks.
        if(getIntent().getExtras()!=null){
            photoItemArrayList = (ArrayList<PhotoItem>) getIntent().getSerializableExtra("photo_list");
            photoIndex =getIntent().getIntExtra("photo_index", 0);
        }

        // Registered before the pager is filled, so the arrow's size is captured on its first
        // draw.
        imageViewHeight(imvLeftArrow);
        // Order matters. arrowVisible and currentIndex read getCurrentItem, which equals the
        // requested start page only after initViewPager has set the adapter and index.
        initViewPager();
        arrowVisible();
        currentIndex();
        navigationClick();
    }

    private void initViewPager(){
        if(photoItemArrayList!=null){
            fragmentArrayList = new ArrayList<Fragment>();
            for (int i = 0; i < photoItemArrayList.size(); i++) {
                Fragment fragment = PhotoCardFragment.photoInstance(photoItemArrayList.get(i));
                fragmentArrayList.add(fragment);
            }
            this.fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), fragmentArrayList);
            viewPager.setAdapter(fragmentAdapter);
        }
        viewPagerSettings();
    }

    private void viewPagerSettings(){

        viewPager.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // Keeps every photo's fragment alive, so pages are not destroyed when swiped out of view.
        viewPager.setOffscreenPageLimit(fragmentArrayList.size());
        // The listener is attached after this call, so selecting the start page does not trigger
        // it. That is why onCreate calls arrowVisible and currentIndex itself.
        viewPager.setCurrentItem(photoIndex);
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


    private void currentIndex(){
        // Converts the zero-based page to a one-based label; page 2 of 5 photos shows "3/5".
        photoCurrentIndex.setText((viewPager.getCurrentItem()+1)+"/"+photoItemArrayList.size());
    }

    private void arrowVisible() {
        try {
            // With 3 photos, page 0 hides left and shows right, page 1 shows both, and page 2
            // shows left and hides right. With 1 photo, page 0 hides both.
            if (viewPager.getCurrentItem() == 0) {
                imvLeftArrow.setVisibility(View.GONE);
                imvRightArrow.setVisibility(photoItemArrayList.size() > 1 ? View.VISIBLE : View.GONE);
            } else if (viewPager.getCurrentItem() != 0 &&
                    viewPager.getCurrentItem() < (photoItemArrayList.size() - 1)) {
                imvLeftArrow.setVisibility(View.VISIBLE);
                imvRightArrow.setVisibility(View.VISIBLE);
            } else {
                imvLeftArrow.setVisibility(View.VISIBLE);
                imvRightArrow.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void navigationClick(){
        imvLeftArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    int currentPosition = viewPager.getCurrentItem();
                    // At page 0 the pager stays where it is; the left arrow is hidden there
                    // anyway.
                    if (currentPosition > 0) {
                        currentPosition -= 1;
                        viewPager.setCurrentItem(currentPosition);

                    } else if (currentPosition == 0) {
                        viewPager.setCurrentItem(currentPosition);
                    }
                    arrowVisible();
                    currentIndex();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        imvRightArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                try {
                    // There is no upper-bound check. The right arrow is hidden on the last page,
                    // and ViewPager clamps an index past the end to the last page.
                    int currentPosition = viewPager.getCurrentItem() + 1;
                    viewPager.setCurrentItem(currentPosition);
                    arrowVisible();
                    currentIndex();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @OnClick(R.id.close_gallery)
    void closeGallery(){
        finish();
    }

    @Override
    public void onConfigurationChanged(Configuration config) {
        super.onConfigurationChanged(config);

        // Height and margins depend on orientation: 250 dp in landscape and 200 dp in portrait,
        // each with its own margin resources.
        if (config.orientation == Configuration.ORIENTATION_LANDSCAPE) {

            // Edits the existing params object in place; the requestLayout call at the end applies
            // the change.
            photoContainerParent.getLayoutParams().height = Utility.dpToPx(250);
            // getDimension returns pixels, which setMargins takes. For example, 16dp at density 2
            // gives 32.
            int marginClose = (int) context.getResources().getDimension(R.dimen.photo_close_landscape_margin);
            setCloseImageUI(closeGalleryImg,marginClose,AppConstants.LANDSCAPE_MODE);
            int marginNavigation = (int) context.getResources().getDimension(R.dimen.photo_landscape_margin);
            setNavigationImageUI(imvLeftArrow,marginNavigation,AppConstants.LEFT_IMG);
            setNavigationImageUI(imvRightArrow,marginNavigation,AppConstants.RIGHT_IMG);

        } else {
            photoContainerParent.getLayoutParams().height = Utility.dpToPx(200);
            int marginClose = (int) context.getResources().getDimension(R.dimen.photo_close_portrait_margin);
            setCloseImageUI(closeGalleryImg,marginClose, AppConstants.PORTRAIT_MODE);
            int marginNavigation = (int) context.getResources().getDimension(R.dimen.photo_portrait_margin);
            setNavigationImageUI(imvLeftArrow,marginNavigation,AppConstants.LEFT_IMG);
            setNavigationImageUI(imvRightArrow,marginNavigation,AppConstants.RIGHT_IMG);
        }
        photoContainerParent.requestLayout();
    }

    /**
     * Both are 0 until the left arrow's first pre-draw, so params built before then are 0 by 0.
     * The arrows and the close button all get this one size.
     */
    int finalHeight, finalWidth;

    // Records the arrow's measured size once it is laid out, for reuse in the layout params below.
    private void imageViewHeight(final ImageView view) {
        ViewTreeObserver vto = view.getViewTreeObserver();
        vto.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            public boolean onPreDraw() {
                // Removed immediately, so only the first measurement is recorded and later size
                // changes are ignored.
                view.getViewTreeObserver().removeOnPreDrawListener(this);
                finalHeight = view.getMeasuredHeight();
                finalWidth = view.getMeasuredWidth();

                // Returning true lets the current frame draw.
                return true;
            }
        });

    }

    // LEFT_IMG aligns to the left edge, anything else to the right edge
    private void setNavigationImageUI(ImageView imageView, int margin, int positionId) {

        // New params replace any rules from the layout file, which is why centering and side
        // alignment are set again here.
        RelativeLayout.LayoutParams layoutParam =
                new RelativeLayout.LayoutParams(finalWidth, finalHeight);
        layoutParam.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        if (positionId == AppConstants.LEFT_IMG) {
            layoutParam.setMargins(margin, 0, 0, 0);
            layoutParam.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
        } else {
            layoutParam.setMargins(0, 0, margin, 0);
            layoutParam.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        }
        imageView.setLayoutParams(layoutParam);
    }

    private void setCloseImageUI(ImageView imageView, int margin, int positionId) {

        // The close button's parent must be a LinearLayout for these params to apply. Gravity
        // RIGHT keeps the button at the right edge.
        LinearLayout.LayoutParams layoutParam =
                new LinearLayout.LayoutParams(finalWidth, finalHeight);
        layoutParam.gravity = Gravity.RIGHT;
        // LANDSCAPE_MODE puts the margin on top and right. Anything else puts it on right
        // and bottom.
        if (positionId == AppConstants.LANDSCAPE_MODE) {
            layoutParam.setMargins(0, margin, margin, 0);
        } else {
            layoutParam.setMargins(0, 0, margin, margin);
        }
        imageView.setLayoutParams(layoutParam);
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // When ConfigData is not initialized, SplashActivity is started and this gallery is
            // finished, so Back does not return to it.
            if (!ConfigData.initialized) {
                ActivityNavigator.navigateTo(this, SplashActivity.class);
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
