/*
 * Shows one photo gallery as a vertical list of thumbnails. onCreate checks the network and builds
 * the detail URL from the "title_alias" extra. It then creates a PhotoGalleryPresenterImp with
 * this activity as its PhotoGalleryDetailView and asks it for the data; showProgress,
 * hideProgress, onDataLoad and onDataError are that view's callbacks. onDataLoad fills the list
 * and adapter, and tapping a row opens PhotoGalleryDetailActivity with the whole list and the
 * tapped index. Closing the screen runs detachPresenter and then closeScreen.
 */
package com.alvarex.delhi.photogallery;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.alvarex.delhi.DrawerMenuActivity;
import com.alvarex.delhi.R;
import com.alvarex.delhi.SplashActivity;
import com.alvarex.delhi.common.ActivityNavigator;
import com.alvarex.delhi.common.RecyclerTouchListener;
import com.alvarex.delhi.common.RecyclerViewClickListener;
import com.alvarex.delhi.common.config.ConfigData;
import com.alvarex.delhi.utils.FontTypeSingleton;
import com.alvarex.delhi.utils.Utility;

import java.util.ArrayList;

public class PhotoGalleryActivity extends AppCompatActivity implements PhotoGalleryDetailView{
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.no_data_txt)
    TextView noDataTxt;
    @BindView(R.id.content_recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.parent_layout)
    RelativeLayout parentLayout;
    @BindView(R.id.header_tile_txt)
    TextView headerTitleTxt;
    @BindView(R.id.share_img)
    ImageView shareImg;
    private Context context;
    private PhotoGalleryPresenterImp presenter;
    private PhotoGalleryAdapter photoGalleryAdapter;
    /**
     * Rebuilt on each successful load; the row tap handler reads it when the tap happens, so it
     * must stay in the adapter's order.
     */
    private ArrayList<PhotoItem> contentArrayList;
    private String titleAlias;
    /**
     * Read from the "deep_link" extra; closeScreen uses it to decide whether to open
     * DrawerMenuActivity before finishing.
     */
    private boolean isFromDeepLink;
    /**
     * Stays empty until onDataLoad and is used only in the analytics screen name.
     */
    private String titleText = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_all_view_layout);
        ButterKnife.bind(this);
        context = PhotoGalleryActivity.this;
        headerTitleTxt.setTypeface(FontTypeSingleton.getInstance(PhotoGalleryActivity.this).getBold());
        headerTitleTxt.setText(getResources().getString(R.string.photos_text));
        boolean isConnected = Utility.checkConnection(context);
        // Offline, the screen shows only a snackbar and never creates a presenter, so presenter
        // stays null for the rest of its life.
        if (!isConnected) {
            Utility.showSnackBar(parentLayout);
            return;
        }else{
            // Stays "" when there are no extras or no alias, and the presenter is still called
            // with it.
            String url = "";
            if (getIntent().getExtras() != null) {
                titleAlias = getIntent().getStringExtra("title_alias");
                if (titleAlias != null) {
                    // The share icon shows only when there is an alias to share.
                    shareImg.setVisibility(View.VISIBLE);
                    // Example: the template ".../{{title_alias}}" with alias "holi" becomes
                    // ".../holi".
                    url = ConfigData.photoDetailAPI.replace("{{title_alias}}", titleAlias);
                }
                isFromDeepLink = getIntent().getBooleanExtra("deep_link", false);
            }
            presenter = new PhotoGalleryPresenterImp(this);
            presenter.getPhotoDetailData(url);
        }
        
    }

    @OnClick(R.id.share_img)
    void sharePhotosArticle(){
        // The share icon is made visible only when titleAlias was non-null; the alias fills the
        // placeholder in the share URL template.
        String body = ConfigData.photoShareUrl.replace("{{title_alias}}", titleAlias);
        Utility.shareItem(context, body, context.getResources().getString(R.string.photo_share_text));
    }

    @OnClick(R.id.close_all_view)
    void closeActivity(){
        detachPresenter();
        closeScreen();
    }

    @Override
    public void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onDataLoad(Object data) {
        // A null result leaves the list empty and shows no message; only onDataError shows
        // noDataTxt.
        if(data != null){
            contentArrayList = new ArrayList<>();
            PhotoDetailData photoDetailData = (PhotoDetailData) data;
            // Requires imagesData and its items to be present; the items are copied into a new
            // list that both the adapter and the tap handler use.
            contentArrayList.addAll(photoDetailData.getImagesData().getItems());
            LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            recyclerView.setLayoutManager(layoutManager);
            photoGalleryAdapter = new PhotoGalleryAdapter(context, contentArrayList );
            recyclerView.setAdapter(photoGalleryAdapter);
            onListItemClick();
            titleText = photoDetailData.getContent().getData().getTitle();
            // Example: a title "Holi" gives the screen name "Photos Details - Holi".
            FirebaseAnalytics.getInstance(context).setCurrentScreen(this, "Photos Details - "+titleText, null);
        }
    }

    @Override
    public void onDataError(Object error) {
        noDataTxt.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        detachPresenter();
    }

    @Override
    public void onBackPressed() {
        // After the default back handling, a deep-link entry still goes through closeScreen and
        // opens DrawerMenuActivity.
        super.onBackPressed();
        detachPresenter();
        closeScreen();
    }

    /**
     * Reached from the close button, back and onDestroy; the null check covers the offline path,
     * where no presenter exists.
     */
    private void detachPresenter() {
        if (presenter != null) {
            presenter.detachView();
        }
    }

    private void onListItemClick() {
        recyclerView.addOnItemTouchListener(
                new RecyclerTouchListener(this, recyclerView, new RecyclerViewClickListener() {
                    @Override
                    public void onClick(View view, int position) {
                        Bundle bundle = new Bundle();
                        // The detail screen reads these values back under the same "photo_list"
                        // and "photo_index" keys.
                        bundle.putSerializable("photo_list",contentArrayList);
                        bundle.putInt("photo_index",position);
                        ActivityNavigator.navigateFromFragment(context, PhotoGalleryDetailActivity.class, bundle);
                    }
                }));
    }

    private void closeScreen(){

        // A deep-link entry starts DrawerMenuActivity before finishing; any other entry just
        // finishes.
        if(isFromDeepLink){
            ActivityNavigator.navigateTo(this, DrawerMenuActivity.class);
            finish();
        }else{
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // When ConfigData.initialized is false, the app returns to SplashActivity and this
            // screen finishes; any exception here is only logged.
            if (!ConfigData.initialized) {
                ActivityNavigator.navigateTo(this, SplashActivity.class);
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
