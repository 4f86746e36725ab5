/*
 * Screen that fetches the standings table through StandingsPresenter and lists it. onCreateView
 * inflates and binds the layout, then asks the presenter to load ConfigData.standingsAPI.
 * onViewCreated sets bold fonts on the header text, reports a missing connection and logs the
 * screen to Firebase Analytics. The presenter calls back showProgress, hideProgress, onDataLoad or
 * onDataError, and onDataLoad builds a StandingsAdapter over the first group of the first stage.
 * onDestroyView detaches the presenter.
 */
package com.alvarex.delhi.standings;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.alvarex.delhi.R;
import com.alvarex.delhi.common.BaseFragment;
import com.alvarex.delhi.common.config.ConfigData;
import com.alvarex.delhi.home.HomeFragment;
import com.alvarex.delhi.utils.FontTypeSingleton;
import com.alvarex.delhi.utils.Utility;

import java.util.ArrayList;

public class StandingsFragment extends BaseFragment<StandingsView, StandingsPresenter> implements StandingsView {

    private Context context;


    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    @BindView(R.id.no_data_txt)
    TextView noDataTxt;

    @BindView(R.id.content_recyclerView)
    RecyclerView recyclerView;

    /**
     * teamImg and the four text views below share ids with the row layout. Only the text views are
     * styled, by setFont.
     */
    @BindView(R.id.img_team)
    ImageView teamImg;

    @BindView(R.id.team_name_text)
    TextView teamNameText;

    @BindView(R.id.total_points_text)
    TextView totalPointsTxt;

    @BindView(R.id.teams_stats_text)
    TextView matchesStatsTxt;

    @BindView(R.id.teams_nrr_text)
    TextView nrrTxt;

    @BindView(R.id.matches_played_text)
    TextView matchesPlayedTxt;

    private ArrayList<Entity> entityArrayList;

    private StandingsAdapter  standingsAdapter;

    public StandingsFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.standings_layout, container, false);

        initButterKnife(rootView);

        context = getActivity();

        // The presenter calls showProgress synchronously inside this call, so progressBar must
        // already be bound above.
        presenter.getStandings(ConfigData.standingsAPI);

        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setFont();

       // checking for network connectivity
        if(!Utility.checkConnection(getActivity())){
              // The request is already queued by this point, so being offline only adds the
              // snackbar from noNetworkAvailable.
              presenter.noNetworkCoverage();
        }

        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);

        mFirebaseAnalytics.setCurrentScreen(getActivity(), "Standings", null);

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


        // A successful response without a body arrives here as null, and then no list is set up.
        if(data!= null){
            // get the response from server (whole standings)
            StandingsData standingsData = (StandingsData)data;

            // get the first stage
            Stage stage = standingsData.getStandings().getStages().getStage().get(0);

            // get the first group of that stage

            Group group = stage.getGroup().get(0);

            // A fresh list is built on each load. Stage 0 and group 0 must exist, or get(0) throws
            // inside the presenter's callback.
            entityArrayList = new ArrayList<>();
            entityArrayList.addAll(group.getEntities().getEntity());

            // The layout manager and adapter are set on each load, replacing any earlier adapter.
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

            standingsAdapter = new StandingsAdapter(getActivity(), entityArrayList);

            recyclerView.setAdapter(standingsAdapter);
        }

    }

    @Override
    public void onDataError(Object error) {
        // Only shows the message; the presenter hides the progress bar itself.
        noDataTxt.setVisibility(View.VISIBLE);

    }

    @Override
    protected StandingsPresenter initPresenter() {

        // Attaches this fragment as the presenter's view so that the presenter's calls reach the
        // callbacks in this class.
        presenter = new StandingsPresenter();
        presenter.attachView(this);

        return presenter;
    }

    @Override
    public void onDestroyView(){

        super.onDestroyView();

        // Presenter callbacks check view for null before using it.
        presenter.detachView();

    }

    /**
     * Casts the parent fragment to HomeFragment, so this screen must be hosted inside one or the
     * cast throws.
     */
    @Override
    public void noNetworkAvailable() {
        ((HomeFragment) getParentFragment()).showSnackBar();
    }

    /**
     * Sets the bold face on the five header text views; it must run after binding.
     */
    private void setFont(){

       teamNameText.setTypeface(FontTypeSingleton.getInstance(getContext()).getBold());
       matchesPlayedTxt.setTypeface(FontTypeSingleton.getInstance(getContext()).getBold());
       matchesStatsTxt.setTypeface(FontTypeSingleton.getInstance(getContext()).getBold());
       nrrTxt.setTypeface(FontTypeSingleton.getInstance(getContext()).getBold());
       totalPointsTxt.setTypeface(FontTypeSingleton.getInstance(getContext()).getBold());
    }
}
