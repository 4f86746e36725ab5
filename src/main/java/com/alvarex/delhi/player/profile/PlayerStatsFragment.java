/*
 * Shows a player's IPL batting and bowling statistics taken from an Overall object passed in the
 * fragment arguments. The flow matches the profile fragment. newInstance stores the data,
 * onCreateView inflates and binds the views, and onViewCreated applies fonts and fills values.
 * After that it reports "<name> - Stats" to Firebase Analytics. Statistics are read by fixed
 * positions in two string lists, so the order of those lists is what ties each number to its view.
 */
package com.alvarex.delhi.player.profile;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.alvarex.delhi.R;
import com.alvarex.delhi.utils.FontTypeSingleton;
import com.alvarex.delhi.utils.Utility;

import java.util.List;

public class PlayerStatsFragment extends Fragment {
    /**
     * newInstance and setData must use the same keys. The strings match those in
     * PlayerProfileFragment, but each fragment has its own Bundle.
     */
    private static final String DESCRIBABLE_KEY = "describable_key";
    private static final String PLAYER_NAME = "player_name";

    /**
     * Each value view has a matching *TitleText label. The generated
     * PlayerStatsFragment_ViewBinding assigns these package-private fields.
     */
    @BindView(R.id.statistics_title_txt)
    TextView statisticTitleText;

    @BindView(R.id.batting_title_txt)
    TextView battingTitleText;

    @BindView(R.id.bowling_title_txt)
    TextView bowlingTitleText;

    @BindView(R.id.matches_txt)
    TextView matchesText;

    @BindView(R.id.matches_title_txt)
    TextView matchesTitleText;

    @BindView(R.id.runs_xt)
    TextView runsText;

    @BindView(R.id.runs_title_xt)
    TextView runsTitleText;

    @BindView(R.id.wickets_xt)
    TextView wicketsText;

    @BindView(R.id.wickets_title_txt)
    TextView wicketsTitleText;

    @BindView(R.id.player_inn_txt)
    TextView playerInnText;

    @BindView(R.id.player_inn_title_txt)
    TextView playerInnTitleText;

    @BindView(R.id.player_runs_txt)
    TextView playerRunsText;

    @BindView(R.id.player_runs_title_txt)
    TextView playerRunsTitleText;

    @BindView(R.id.player_50s_txt)
    TextView player50sText;

    @BindView(R.id.player_50s_title_txt)
    TextView player50sTitleText;

    @BindView(R.id.player_sr_txt)
    TextView playerSRText;

    @BindView(R.id.player_sr_title_txt)
    TextView playerSRTitleText;

    @BindView(R.id.player_100_txt)
    TextView player100Text;

    @BindView(R.id.player_100_title_txt)
    TextView player100TitleText;

    @BindView(R.id.player_hs_txt)
    TextView playerHSText;

    @BindView(R.id.player_hs_title_txt)
    TextView playerHSTitleText;

    @BindView(R.id.player_bowl_innings_txt)
    TextView playerBowlInningsText;

    @BindView(R.id.player_bowl_innings_title_txt)
    TextView playerBowlInningsTitleText;

    @BindView(R.id.player_wickets_txt)
    TextView playerWicketsText;

    @BindView(R.id.player_wickets_title_txt)
    TextView playerWicketsTitleText;

    @BindView(R.id.player_5w_txt)
    TextView player5wText;

    @BindView(R.id.player_5w_title_txt)
    TextView player5wTitleText;

    @BindView(R.id.player_econ_txt)
    TextView playerEconText;

    @BindView(R.id.player_econ_title_txt)
    TextView playerEconTitleText;

    @BindView(R.id.player_3w_txt)
    TextView player3WText;

    @BindView(R.id.player_3w_title_txt)
    TextView player3WTitleText;

    @BindView(R.id.player_bbi_txt)
    TextView playerBBIText;

    @BindView(R.id.player_bbi_title_txt)
    TextView playerBBITitleText;

    @BindView(R.id.parent_container)
    LinearLayout parentLayout;

    private Context context;
    /**
     * Starts as "", but setData overwrites it with whatever getString returns, which can be null
     * if the key is absent.
     */
    private String playerName="";

    /**
     * Exceptions while filling the Bundle are printed. A fragment is returned regardless, possibly
     * without arguments, in which case setData fails and is caught.
     */
    public static Fragment newInstance(Overall overall, String playerName) {
        Bundle bundle = new Bundle();
        Fragment fragment = new PlayerStatsFragment();
        try {
            bundle.putSerializable(DESCRIBABLE_KEY, overall);
            bundle.putString(PLAYER_NAME,playerName);
            fragment.setArguments(bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.player_stats_layout, container, false);
        // Binding must happen before setFont and setData in onViewCreated, or they dereference
        // null fields.
        ButterKnife.bind(this,view);
        context = getActivity();
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This is only a warning; the statistics still come from the arguments, not the network.
        if (!Utility.checkConnection(getActivity())) {
            Snackbar.make(parentLayout, "No Internet Connection", Snackbar.LENGTH_LONG).show();

        }
        setFont();
        setData();
        // Uses the playerName that setData just read, so this call has to stay after setData.
        FirebaseAnalytics.getInstance(context).setCurrentScreen(getActivity(), playerName+" - Stats", null);

    }

    /**
     * One try block covers both sections, so any exception, such as a null getBattingFielding(),
     * stops everything after it, including the bowling section.
     */
    public void setData() {
        try {
            Overall overall = (Overall) getArguments().getSerializable(DESCRIBABLE_KEY);
            playerName = getArguments().getString(PLAYER_NAME);
            if (overall != null) {

                // The size check only rejects empty lists, but index 10 is read, so the list needs
                // at least 11 entries. With 5 entries, indices 0, 3, 1 and 3 are set, then get(5)
                // throws. The remaining batting views and all bowling views keep their layout
                // text.
                List<String> values = overall.getBattingFielding().getIPL();
                if (values != null && values.size() > 0) {
                    matchesText.setText(values.get(0));
                    // runsText and playerRunsText both show index 3. In the bowling block,
                    // wicketsText and playerWicketsText both show index 4.
                    runsText.setText(values.get(3));
                    playerInnText.setText(values.get(1));
                    playerRunsText.setText(values.get(3));
                    player100Text.setText(values.get(5));
                    // playerHSText pairs with the title bound as playerHSTitleText
                    // (player_hs_title_txt).
                    playerHSText.setText(values.get(4));
                    player50sText.setText(values.get(6));
                    playerSRText.setText(values.get(10));
                }

                // Reuses the same local for the bowling list. The highest index read is 9, so at
                // least 10 entries are needed before every view is set.
                values = overall.getBowling().getIPL();
                if (values != null && values.size() > 0) {
                    wicketsText.setText(values.get(4));
                    playerBowlInningsText.setText(values.get(0));
                    playerWicketsText.setText(values.get(4));
                    player5wText.setText(values.get(7));
                    player3WText.setText(values.get(6));
                    playerEconText.setText(values.get(9));
                    playerBBIText.setText(values.get(5));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Summary values get regular faces and detail values bold ones, while titles are light or
     * regular. Each call fetches FontTypeSingleton with the context saved in onCreateView.
     */
    private void setFont() {
        matchesText.setTypeface(FontTypeSingleton.getInstance(context).getRegular());
        matchesTitleText.setTypeface(FontTypeSingleton.getInstance(context).getLight());
        runsText.setTypeface(FontTypeSingleton.getInstance(context).getRegular());
        runsTitleText.setTypeface(FontTypeSingleton.getInstance(context).getLight());
        wicketsText.setTypeface(FontTypeSingleton.getInstance(context).getRegular());
        wicketsTitleText.setTypeface(FontTypeSingleton.getInstance(context).getLight());
        playerInnText.setTypeface(FontTypeSingleton.getInstance(context).getBold());
        playerInnTitleText.setTypeface(FontTypeSingleton.getInstance(context).getRegular());
        playerRunsText.setTypeface(FontTypeSingleton.getInstance(context).getBold());
        playerRunsTitleText.setTypeface(FontTypeSingleton.getInstance(context).getRegular());
        player100Text.setTypeface(FontTypeSingleton.getInstance(context).getBold());
        player100TitleText.setTypeface(FontTypeSingleton.getInstance(context).getRegular());
        playerHSText.setTypeface(FontTypeSingleton.getInstance(context).getBold());
        playerHSTitleText.setTypeface(FontTypeSingleton.getInstance(context).getRegular());
        battingTitleText.setTypeface(FontTypeSingleton.getInstance(context).getRegular());
        bowlingTitleText.setTypeface(FontTypeSingleton.getInstance(context).getRegular());
        statisticTitleText.setTypeface(FontTypeSingleton.getInstance(context).getBold());
        player50sText.setTypeface(FontTypeSingleton.getInstance(context).getBold());
        player50sTitleText.setTypeface(FontTypeSingleton.getInstance(context).getRegular());
        playerSRText.setTypeface(FontTypeSingleton.getInstance(context).getBold());
        playerSRTitleText.setTypeface(FontTypeSingleton.getInstance(context).getRegular());
        playerBowlInningsText.setTypeface(FontTypeSingleton.getInstance(context).getBold());
        playerBowlInningsTitleText.setTypeface(FontTypeSingleton.getInstance(context).getRegular());
        playerWicketsText.setTypeface(FontTypeSingleton.getInstance(context).getBold());
        playerWicketsTitleText.setTypeface(FontTypeSingleton.getInstance(context).getRegular());
        player5wText.setTypeface(FontTypeSingleton.getInstance(context).getBold());
        player5wTitleText.setTypeface(FontTypeSingleton.getInstance(context).getRegular());
        playerEconText.setTypeface(FontTypeSingleton.getInstance(context).getBold());
        playerEconTitleText.setTypeface(FontTypeSingleton.getInstance(context).getRegular());
        playerBBIText.setTypeface(FontTypeSingleton.getInstance(context).getBold());
        playerBBITitleText.setTypeface(FontTypeSingleton.getInstance(context).getRegular());
        player3WText.setTypeface(FontTypeSingleton.getInstance(context).getBold());
        player3WTitleText.setTypeface(FontTypeSingleton.getInstance(context).getRegular());
    }
}
