/*
 * Shows a player's recent tweets in a RecyclerView, using the player name and Twitter handle from
 * the arguments set by newInstance. After the view is created, fonts are applied, a Runnable is
 * posted to a Handler on the main thread so the timeline setup runs as a later message, and an
 * analytics screen name is recorded. setView builds a UserTimeline for the handle and fetches its
 * first page; on success it attaches a tweet adapter backed by that timeline. onDestroy removes
 * the posted Runnable, so a setView still queued does not run after the fragment is destroyed.
 */
package com.alvarex.delhi.player.social;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.alvarex.delhi.R;
import com.alvarex.delhi.utils.FontTypeSingleton;
import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.models.Tweet;
import com.twitter.sdk.android.tweetui.TimelineResult;
import com.twitter.sdk.android.tweetui.TweetTimelineRecyclerViewAdapter;
import com.twitter.sdk.android.tweetui.UserTimeline;

public class TwitterFragment extends Fragment {

    private static final String HANDLE_NAME = "handle_name";
    private static final String PLAYER_NAME = "player_name";
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    RelativeLayout imgFollowNamshi;
    TextView textFollowTwitter;
    @BindView(R.id.social_title_txt)
    TextView socialTitleText;
    @BindView(R.id.tweet_txt)
    TextView tweetText;
    /**
     * Created in initTweet, so it is null if the view was never created.
     */
    Handler handler;
    private Context context;
    private String twitterHandleName = "";
    private String playerName = "";
    private ViewGroup root;


    /**
     * initTweet posts this instance and onDestroy removes it, so both must use the same instance.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            setView();
        }
    };

    /**
     * The names go into a Bundle so they survive when the system recreates the fragment through
     * its no-argument constructor.
     */
    public static Fragment newInstance(String playerName, String handleName) {
        Bundle bundle = new Bundle();
        Fragment fragment = new TwitterFragment();
        try {
            bundle.putString(PLAYER_NAME, playerName);
            bundle.putString(HANDLE_NAME, handleName);
            fragment.setArguments(bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        root = (ViewGroup) inflater.inflate(R.layout.player_twitter_layout, container, false);
        // Relies on the arguments set by newInstance; without them getArguments() returns null and
        // this line throws, and a missing key gives a null name.
        twitterHandleName = getArguments().getString(HANDLE_NAME);
        playerName = getArguments().getString(PLAYER_NAME);
        ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // context is set in onAttach, which runs before onViewCreated, so it is available here.
        tweetText.setTypeface(FontTypeSingleton.getInstance(context).getRegular());
        socialTitleText.setTypeface(FontTypeSingleton.getInstance(context).getLight());

        initTweet();
        // The screen name is the player name followed by " - Social", for example "X - Social".
        FirebaseAnalytics.getInstance(context).setCurrentScreen(getActivity(), playerName + " - Social", null);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    private void initTweet() {
        handler = new Handler();
        // Posting defers the timeline setup until after the current main-thread message, that is,
        // until view creation has finished.
        handler.post(runnable);
    }

    private void setView() {

        try {
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            // Each request asks for at most five tweets; next(null, ...) fetches the newest page.
            final UserTimeline userTimeline =
                    new UserTimeline.Builder()
                            .screenName(twitterHandleName)
                            .maxItemsPerRequest(5)
                            .build();

            userTimeline.next(null, new Callback<TimelineResult<Tweet>>() {
                @Override
                public void success(Result<TimelineResult<Tweet>> result) {
                    // The adapter loads its tweets from the timeline itself; the first fetch's
                    // result is not read, and its success only triggers creating the adapter.
                    final TweetTimelineRecyclerViewAdapter adapter =
                            new TweetTimelineRecyclerViewAdapter.Builder(context)
                                    .setTimeline(userTimeline)
                                    .setViewStyle(R.style.tw__TweetLightWithActionsStyle)
                                    .build();
                    recyclerView.setAdapter(adapter);
                }

                // On failure no adapter is attached, so the list stays empty.
                @Override
                public void failure(TwitterException exception) {
                }
            });
        } catch (Exception ex) {
            // Only exceptions thrown during setup end here, not those raised later in the
            // callbacks.
            ex.printStackTrace();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both calls drop a setView post that is still queued, so it cannot touch the views after
        // destroy.
        if (handler != null) {
            handler.removeCallbacks(runnable);
            handler.removeCallbacksAndMessages(runnable);
        }
    }
}
