/*
 * Shows one player's detail screen: onCreate reads the id, names, skill and Twitter handle from
 * the launching intent, fills the header, loads the photo, builds URLs by putting the id into
 * ConfigData templates and asks the presenter for the bio and profile data. Answers come back
 * through the ProfileView callbacks: onDataLoad builds the profile, stats and optional Twitter
 * pages into the ViewPager, and playerTagLineLoad delivers the write-up, with playerWriteUp and
 * fragmentArrayList carrying state between them. Tab taps and swipes both go through the three
 * *Selected methods, keeping highlight and page in step; the presenter is detached on close, back
 * and destroy.
 */
package com.alvarex.delhi.player.profile;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.alvarex.delhi.R;
import com.alvarex.delhi.SplashActivity;
import com.alvarex.delhi.common.ActivityNavigator;
import com.alvarex.delhi.common.FragmentAdapter;
import com.alvarex.delhi.common.config.ConfigData;
import com.alvarex.delhi.home.CustomViewPager;
import com.alvarex.delhi.player.social.TwitterFragment;
import com.alvarex.delhi.utils.FontTypeSingleton;
import com.alvarex.delhi.utils.Utility;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class PlayerDetailActivity extends AppCompatActivity implements ProfileView {

    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    @BindView(R.id.profile_selection_txt)
    TextView profileSelectionText;
    @BindView(R.id.stats_selection_txt)
    TextView statsSelectionText;

    @BindView(R.id.social_selection_txt)
    TextView socialSelectionText;

    @BindView(R.id.no_data_txt)
    TextView noDataTxt;

    @BindView(R.id.custom_view_pager)
    CustomViewPager viewPager;

    @BindView(R.id.parent_layout)
    RelativeLayout parentLayout;

    @BindView(R.id.header_tile_txt)
    TextView headerTitleTxt;

    @BindView(R.id.first_name_text)
    TextView firstNameText;

    @BindView(R.id.second_name_text)
    TextView secondNameText;
    @BindView(R.id.skill_text)
    TextView skillText;

    @BindView(R.id.skill_img)
    ImageView skillImg;

    @BindView(R.id.player_thumbnail)
    ImageView playerThumbnail;

    private Context context;

    /**
     * Stays null when onCreate finds no connection, which is why detachPresenter checks for null.
     */
    private ProfilePresenterImp presenter;
    private FragmentAdapter fragmentAdapter;

    /**
     * Null until onDataLoad succeeds; index 0 is the profile page, 1 the stats page and 2, only
     * when a Twitter handle exists, the social page. playerTagLineLoad depends on this order.
     */
    private ArrayList<Fragment> fragmentArrayList;

    /**
     * playerWriteUp is null until playerTagLineLoad runs, then the bio text or an empty string;
     * twitterHandle comes from the intent and decides whether a third page is built.
     */
    private String playerWriteUp, twitterHandle;

    @OnClick(R.id.close_img)
    void closeActivity() {
        detachPresenter();
        finish();
    }

    /**
     * Colours the tab, then moves the pager; before onDataLoad has set an adapter the pager has no
     * pages, so only the colours change.
     */
    @OnClick(R.id.profile_selection_txt)
    void onProfileSelection() {
        profileSelected();
        viewPager.setCurrentItem(0);
    }

    @OnClick(R.id.stats_selection_txt)
    void onStatSelection() {
        statSelected();
        viewPager.setCurrentItem(1);
    }

    /**
     * Page 2 exists only when a Twitter page was added; otherwise onDataLoad hides this tab, so it
     * cannot be tapped.
     */
    @OnClick(R.id.social_selection_txt)
    void onSocialSelection() {
        socialSelected();
        viewPager.setCurrentItem(2);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.player_profile_layout);
        context = this;
        ButterKnife.bind(this);
        headerTitleTxt.setTypeface(FontTypeSingleton.getInstance(context).getBold());
        headerTitleTxt.setText(getResources().getString(R.string.squad_text));
        // Without a connection the screen shows a snackbar and returns at once: no request is
        // made, presenter stays null and the analytics screen name is not logged.
        if (Utility.checkConnection(context)) {
            try {
                String profileUrl = "", playerBioUrl = "", playerId = "";
                Bundle bundle = getIntent().getExtras();
                if (bundle != null) {
                    // getStringExtra returns null for a missing key; a null playerId makes the
                    // replace calls below throw, and the catch then skips the rest of the setup,
                    // including both requests.
                    playerId = getIntent().getStringExtra("player_id");
                    firstNameText.setText(getIntent().getStringExtra("first_name"));
                    secondNameText.setText(getIntent().getStringExtra("last_name"));
                    skillText.setText(getIntent().getStringExtra("skill_name"));
                    // Substitutes the id into a template; for example, a template ending in
                    // "/{{player_id}}.png" with id "17" would end in "/17.png".
                    String playerImgUrl = ConfigData.playerProfileImage.replace("{{player_id}}",
                            playerId);
                    if (playerImgUrl != null)
                        Picasso.with(context)
                                .load(playerImgUrl)
                                .into(playerThumbnail);
                    profileUrl = ConfigData.playerProfileAPI.replace("{{player_id}}", playerId);
                    playerBioUrl = ConfigData.playerBioAPI.replace("{{player_id}}", playerId);
                    String skillId = getIntent().getStringExtra("skill_id");
                    Utility.setSkillImage(context, skillId, skillImg);
                    twitterHandle = getIntent().getStringExtra("twitter_handle");
                }
                // Runs whether or not extras were present, so the three name views always get
                // their typefaces.
                setFontText();
                presenter = new ProfilePresenterImp(this);
                // The two requests answer in either order: onDataLoad passes on the write-up if it
                // came first, playerTagLineLoad hands it to the profile fragment if it came last.
                presenter.getPlayerWriteUp(playerBioUrl);
                presenter.getPlayerData(profileUrl);

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Utility.showSnackBar(parentLayout);
            return;
        }

        FirebaseAnalytics.getInstance(context).setCurrentScreen(this, "All Players - Details", null);
    }

    @Override
    public void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }

    /**
     * Expects a PlayerDetailData whose getData() has at least two entries: entry 0 supplies the
     * profile and the player name, entry 1 the overall statistics. A wrong type, a short list or a
     * null along the chain throws, is printed, and leaves the pager without an adapter.
     */
    @Override
    public void onDataLoad(Object data) {

        if (data != null) {
            try {
                PlayerDetailData playerDetailData = (PlayerDetailData) data;
                String name = playerDetailData.getData().get(0).getProfile().getBio().
                        getPlayerName();
                fragmentArrayList = new ArrayList<>();
                // playerWriteUp is whatever has arrived so far, possibly null; if the bio comes
                // later, playerTagLineLoad updates this fragment's arguments.
                fragmentArrayList.add(PlayerProfileFragment.newInstance(playerDetailData.
                        getData().get(0).getProfile(), playerWriteUp, name));
                fragmentArrayList.add(PlayerStatsFragment.newInstance(playerDetailData.
                        getData().get(1).getOverall(), name));
                // The social tab's visibility follows the same test as the page, so tabs and pages
                // agree: two pages with the tab gone, three with it shown.
                if (twitterHandle != null && !twitterHandle.isEmpty()) {
                    fragmentArrayList.add(TwitterFragment.newInstance(name, twitterHandle));
                    socialSelectionText.setVisibility(View.VISIBLE);
                } else {
                    socialSelectionText.setVisibility(View.GONE);
                }
                fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(),
                        fragmentArrayList);
                profileSelectionText.setVisibility(View.VISIBLE);
                statsSelectionText.setVisibility(View.VISIBLE);
                // Runs after the list is complete, since viewPagerSettings sizes the offscreen
                // limit from it; profileSelected then matches the highlight to page 0.
                viewPagerSettings();
                profileSelected();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onDataError(Object error) {
        // Only reveals the no-data text; the pager and tabs are left as they are.
        noDataTxt.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        detachPresenter();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        detachPresenter();
        finish();
    }

    /**
     * The URL templates and other settings come from ConfigData; when it reports itself
     * uninitialized, this screen hands over to SplashActivity and closes.
     */
    @Override
    protected void onResume() {
        super.onResume();
        try {
            if (!ConfigData.initialized) {
                ActivityNavigator.navigateTo(this, SplashActivity.class);
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Covers the case where onCreate returned before creating the presenter.
     */
    private void detachPresenter() {
        if (presenter != null)
            presenter.detachView();
    }

    /**
     * Keeps every page (two or three) alive off screen, so page 0's view can still exist when
     * playerTagLineLoad arrives after a swipe away. The listener recolours the tabs on swipes,
     * mapping positions 0, 1 and 2 to the profile, stats and social tabs.
     */
    private void viewPagerSettings() {
        viewPager.setAdapter(fragmentAdapter);
        viewPager.setOffscreenPageLimit(fragmentArrayList.size());
        viewPager.setCurrentItem(0);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                viewPager.setCurrentItem(position);
                if (position == 0)
                    profileSelected();
                else if (position == 1)
                    statSelected();
                else if (position == 2)
                    socialSelected();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * The chosen tab gets selected_menu_item_color text on selected_menu_bg_color, the other two
     * white text on unselected_menu_bg_color; statSelected and socialSelected apply the same
     * pattern to their own tab.
     */
    private void profileSelected() {
        profileSelectionText.setTextColor(getResources().getColor(R.color.selected_menu_item_color));
        statsSelectionText.setTextColor(getResources().getColor(R.color.white_color));
        socialSelectionText.setTextColor(getResources().getColor(R.color.white_color));

        profileSelectionText.setBackgroundColor(getResources().
                getColor(R.color.selected_menu_bg_color));
        statsSelectionText.setBackgroundColor(getResources().
                getColor(R.color.unselected_menu_bg_color));
        socialSelectionText.setBackgroundColor(getResources().
                getColor(R.color.unselected_menu_bg_color));
    }

    private void statSelected() {
        profileSelectionText.setTextColor(getResources().getColor(R.color.white_color));
        statsSelectionText.setTextColor(getResources().getColor(R.color.selected_menu_item_color));
        socialSelectionText.setTextColor(getResources().getColor(R.color.white_color));

        profileSelectionText.setBackgroundColor(getResources().
                getColor(R.color.unselected_menu_bg_color));
        statsSelectionText.setBackgroundColor(getResources().
                getColor(R.color.selected_menu_bg_color));
        socialSelectionText.setBackgroundColor(getResources().
                getColor(R.color.unselected_menu_bg_color));
    }

    private void socialSelected() {
        profileSelectionText.setTextColor(getResources().getColor(R.color.white_color));
        statsSelectionText.setTextColor(getResources().getColor(R.color.white_color));
        socialSelectionText.setTextColor(getResources().getColor(R.color.selected_menu_item_color));

        profileSelectionText.setBackgroundColor(getResources().
                getColor(R.color.unselected_menu_bg_color));
        statsSelectionText.setBackgroundColor(getResources().
                getColor(R.color.unselected_menu_bg_color));
        socialSelectionText.setBackgroundColor(getResources().
                getColor(R.color.selected_menu_bg_color));
    }

    /**
     * Light typeface for first name and skill, bold for the last name.
     */
    private void setFontText() {
        firstNameText.setTypeface(FontTypeSingleton.getInstance(context).getLight());
        secondNameText.setTypeface(FontTypeSingleton.getInstance(context).getBold());
        skillText.setTypeface(FontTypeSingleton.getInstance(context).getLight());
    }

    /**
     * May arrive before or after onDataLoad. A null tagline becomes an empty write-up, and a
     * non-null one must have a bio. If pages already exist, the text goes into page 0's argument
     * Bundle under WRITEUP_KEY, which needs page 0 to be a PlayerProfileFragment with arguments
     * set; setData is called only when that fragment has a view, otherwise only its arguments
     * change.
     */
    @Override
    public void playerTagLineLoad(PlayerTagline playerTagline) {
        if (playerTagline != null) {
            playerWriteUp = playerTagline.getBio().getWriteup();
        } else
            playerWriteUp = "";
        if (fragmentArrayList != null) {
            fragmentArrayList.get(0).getArguments().putString(PlayerProfileFragment.WRITEUP_KEY, playerWriteUp);
            if (fragmentArrayList.get(0).getView() != null)
                ((PlayerProfileFragment) fragmentArrayList.get(0)).setData();
        }
    }
}
