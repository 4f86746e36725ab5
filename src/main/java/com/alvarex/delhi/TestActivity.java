/*
 * Shows fixture match cards in a vertical pager. Startup runs in two steps: thumbnail data is
 * requested first, and whether it loads or fails, fixtures are requested next, so thumbnails are
 * in place before cards are built. Each card takes the thumbnail at the same index as its match,
 * or "" when there are fewer thumbnails than matches. A live update rebuilds the cards in the same
 * order and refills the existing fragment list in place.
 */
package com.alvarex.delhi;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvarex.delhi.common.FragmentAdapter;
import com.alvarex.delhi.common.VerticleViewPager;
import com.alvarex.delhi.common.config.ConfigData;
import com.alvarex.delhi.fixture.card.FixtureMatchCardFragment;
import com.alvarex.delhi.fixtures.Asset;
import com.alvarex.delhi.fixtures.FixtureData;
import com.alvarex.delhi.fixtures.FixturePresenter;
import com.alvarex.delhi.fixtures.FixtureView;
import com.alvarex.delhi.fixtures.Match;
import com.alvarex.delhi.fixtures.MatchThumbnail;

import java.util.ArrayList;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public class TestActivity extends AppCompatActivity implements FixtureView {
    @BindView(R.id.view_pager)
    VerticleViewPager viewPager;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.no_data_txt)
    TextView noDataTxt;
    @BindView(R.id.fixture_parent_container)
    RelativeLayout fixtureParentContainer;
    @BindView(R.id.all_fixtures_bottom_container)
    RelativeLayout allFixturesBottomContainer;
    @BindView(R.id.all_fixture_text)
    TextView allFixturesText;
    @BindView(R.id.page_indicator)
    ScrollingPagerIndicator pageIndicator;


    /**
     * `onDataLoad` creates this list and builds the adapter from it; `onLiveDataUpdate` later
     * clears and refills it.
     */
    private ArrayList<Fragment> fragmentArrayList;
    private FragmentAdapter fragmentAdapter;
    private ArrayList<Match> matchArrayList;
    private Context context;
    /**
     * Filled only from a successful thumbnail response. It is read by position, so thumbnail i
     * belongs to match i.
     */
    private ArrayList<Asset> matchThumbnailArrayList;
    FixturePresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_fixture_layout);
        ButterKnife.bind(this);
        presenter = new FixturePresenter();
        presenter.attachView(this);
        presenter.getMatchThumbnailData(ConfigData.matchThumbnailAPI);
        matchThumbnailArrayList= new ArrayList<>();

    }

    @Override
    public void onDataLoad(Object data) {
        try {
            // Fresh lists and a new adapter are created on each load, so a repeated load replaces
            // earlier cards rather than appending to them.
            fragmentArrayList = new ArrayList<>();
            matchArrayList = new ArrayList<>();
            // Throws if data is not FixtureData; the catch logs it and shows the no-data text.
            matchArrayList.addAll(((FixtureData) data).getMatches());

            for (int i = 0; i < matchArrayList.size(); i++) {
                String displayPic="";
                // With 5 matches and 3 thumbnails, matches 0 to 2 get pictures and matches 3 and 4
                // get "".
                if(matchThumbnailArrayList!= null && i < matchThumbnailArrayList.size()){
                    displayPic=matchThumbnailArrayList.get(i).getDisplayPic();
                }
                Fragment fragment = FixtureMatchCardFragment.newInstance(matchArrayList.get(i),displayPic);
                fragmentArrayList.add(fragment);
            }
            fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), fragmentArrayList);
            viewPager.setAdapter(fragmentAdapter);
            viewPagerSettings();
            allFixturesBottomContainer.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
            // A cast or build failure is treated like a load error, which shows the no-data text
            // and hides the bottom container.
            onDataError(data);
        }
    }

    @Override
    public void onDataError(Object data) {
        noDataTxt.setVisibility(View.VISIBLE);
        allFixturesBottomContainer.setVisibility(View.INVISIBLE);
    }

    /**
     * The progress, network and ticket callbacks required by `FixtureView` do nothing in this
     * activity.
     */
    @Override
    public void showProgress() {
    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void noNetworkAvailable() {

    }

    @Override
    public void onBuyTicketsData() {

    }

    @Override
    public void onBuyTicketsError(String errorTxt) {

    }

    private void viewPagerSettings() {
        // Keeps one page on each side of the current card alive, then opens on the landing index
        // from config.
        viewPager.setOffscreenPageLimit(1);
        viewPager.setCurrentItem(ConfigData.homeFixturesLandingIndex);
        /**
         * Bind the indicator to the pager
         */
        pageIndicator.attachToPager(viewPager);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onMatchThumbnailDataLoad(MatchThumbnail matchThumbnail) {
        // A null response adds no thumbnails, but fixtures are still requested.
        if(matchThumbnail!= null){
            matchThumbnailArrayList.addAll(matchThumbnail.getAssets());
        }
        getHomeFixtureData();

    }

    @Override
    public void onMatchThumbnailDataError(String error) {
        // On a thumbnail error the fixtures still load, and every card then gets an empty picture.
        getHomeFixtureData();
    }

    private void getHomeFixtureData(){
        /** presenter API call **/
        presenter.onFixtureDataRequest(ConfigData.homeFixturesAPI);
    }

    /**
     * This relies on `fragmentArrayList` and `fragmentAdapter` from an earlier `onDataLoad`. If
     * they are still null, the exception is caught and only printed.
     */
    @Override
    public void onLiveDataUpdate(ArrayList<Match> matches) {

        try {
            ArrayList<Fragment> fragmentList = new ArrayList<>();
            for (int i = 0; i < matches.size(); i++) {
                String displayPic="";
                if(matchThumbnailArrayList!= null && i < matchThumbnailArrayList.size()){
                    displayPic=matchThumbnailArrayList.get(i).getDisplayPic();
                }
                Fragment fragment = FixtureMatchCardFragment.newInstance(matches.get(i),displayPic);
                fragmentList.add(fragment);
            }

            // Replaces the list contents in place, then notifies the adapter so the pager redraws
            // the new cards.
            this.fragmentArrayList.clear();
            this.fragmentArrayList.addAll(fragmentList);
            fragmentAdapter.notifyDataSetChanged();


        } catch (Exception e) {
            e.printStackTrace();
        }

        // Logged after every update, including one that failed inside the try block.
        Log.d("AutoRefresh" , "Fragment Fixtures Live");
    }
}
