/*
 * Screen that lists all fixtures and keeps live matches current. onCreate checks the connection,
 * creates the presenter, starts the full load and sets the refresh interval. onDataLoad builds the
 * adapter on matchArrayList and scrolls to the landing index. A Handler runs the refresh runnable
 * from onResume until onStop, and close, back or destroy stop it and detach the presenter.
 */
package com.alvarex.delhi.allfixtures;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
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
import com.alvarex.delhi.R;
import com.alvarex.delhi.SplashActivity;
import com.alvarex.delhi.common.ActivityNavigator;
import com.alvarex.delhi.common.config.ConfigData;
import com.alvarex.delhi.fixtures.FixtureData;
import com.alvarex.delhi.fixtures.Match;
import com.alvarex.delhi.utils.FontTypeSingleton;
import com.alvarex.delhi.utils.Utility;

import java.util.ArrayList;

public class AllFixturesActivity extends AppCompatActivity implements AllFixtureView {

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

    private AllFixturePresenterImp presenter;
    private ArrayList<Match> matchArrayList;
    private FixturesAdapter fixturesAdapter;
    private Context context;
    private Handler handler;
    /**
     * Milliseconds between live refreshes, taken from ConfigData.refreshInterval in seconds.
     */
    private int autoRefreshInterval;
    private int iniRefreshInterval;

    @OnClick(R.id.close_btn)
    void closeActivity() {
        detachPresenter();
        finish();
    }

    /**
     * Asks for a live refresh of the current list, then reschedules itself; before the first load
     * matchArrayList is null and the presenter sends no request.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            Log.d("AutoRefresh", "All Fixtures");
            presenter.getLiveFixturesData(ConfigData.liveFixturesAPI, matchArrayList);
            // Removing first leaves at most one pending copy of this runnable before the new post.
            handler.removeCallbacks(runnable);
            handler.postDelayed(runnable, autoRefreshInterval);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fixtures_all_view_layout);
        ButterKnife.bind(this);
        context = this;
        headerTitleTxt.setTypeface(FontTypeSingleton.getInstance(this).getBold());
        headerTitleTxt.setText(getResources().getString(R.string.fixtures_text));

        // Without a connection no presenter or handler is created, so onResume schedules nothing
        // and the list stays empty.
        if (!Utility.checkConnection(context)) {
            Utility.showSnackBar(parentLayout);
        } else {
            presenter = new AllFixturePresenterImp(this);
            presenter.getFixturesData(ConfigData.fixturesAPI);

            try {
                // For example, a setting of "15" gives 15000 ms.
                autoRefreshInterval = Integer.parseInt(ConfigData.refreshInterval) * 1000;
            } catch (NumberFormatException e) {
                e.printStackTrace();
                // A missing or non-numeric setting polls every 30 s, not with no pause at all.
                autoRefreshInterval = 30 * 1000;
            }

            // The first live refresh comes 5 s after each resume; later ones use
            // autoRefreshInterval.
            iniRefreshInterval = 5000;


            handler = new Handler();

            FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
            mFirebaseAnalytics.setCurrentScreen(AllFixturesActivity.this, "All Fixtures", null /* class override */);
        }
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
        if (data != null) {
            try {
                // The adapter receives this same list object, so the clear and addAll in
                // onLiveDataUpdate appear after notifyDataSetChanged.
                matchArrayList = new ArrayList<>();
                matchArrayList.addAll(((FixtureData) data).getMatches());
                LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
                recyclerView.setLayoutManager(manager);

                fixturesAdapter = new FixturesAdapter(context, matchArrayList);
                recyclerView.setAdapter(fixturesAdapter);
                // Index chosen by the presenter before it called onDataLoad.
                recyclerView.scrollToPosition(ConfigData.allFixturesLandingIndex);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onDataError(Object data) {
        // The message is ignored; only the no-data text is shown.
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
     * Stops the refresh loop and detaches the view, so responses still in flight skip their view
     * calls.
     */
    private void detachPresenter() {
        if (handler != null)
            handler.removeCallbacks(this.runnable);
        if (presenter != null) presenter.detachView();

    }

    @Override
    public void onLiveDataUpdate(ArrayList<Match> matches) {
        // Refills the adapter's list in place; this only arrives after a successful first load,
        // because the presenter needs a non-null list to refresh.
        matchArrayList.clear();
        matchArrayList.addAll(matches);
        fixturesAdapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Balanced by the removeCallbacks in onStop, so the loop runs only from resume to stop.
        if (handler != null)
            handler.postDelayed(runnable, iniRefreshInterval);

        try {
            // If ConfigData has not been initialized, the user is sent to SplashActivity and this
            // screen closes.
            if (!ConfigData.initialized) {
                ActivityNavigator.navigateTo(this, SplashActivity.class);
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (handler != null)
            handler.removeCallbacks(runnable);
    }
}
