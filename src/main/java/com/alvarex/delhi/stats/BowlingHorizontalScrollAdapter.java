/*
 * Fills the scrollable stat columns of a bowling leaderboard, one row for each BowlingLeaderboard
 * entry, in list order. It inflates the same six-column row layout as the batting adapter, and the
 * holder binds its TextViews and sets their typeface. onBindViewHolder writes matches, wickets,
 * economy, best figures with the opposing team, strike rate, and the haul counts. When
 * selectedStatsPath matches, two of those columns are then overwritten with other values.
 */
package com.alvarex.delhi.stats;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvarex.delhi.R;
import com.alvarex.delhi.utils.FontTypeSingleton;

import java.util.ArrayList;

public class BowlingHorizontalScrollAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context context;
    ArrayList<BowlingLeaderboard> leaderboardArrayList;
    /**
     * Fixed for the adapter and checked on each bind, so every row gets the same set of columns.
     */
    String selectedStatsPath;

    public BowlingHorizontalScrollAdapter(Context context, ArrayList<BowlingLeaderboard> leaderboardArrayList,
                                          String selectedStatsPath) {
        this.context = context;
        this.leaderboardArrayList = leaderboardArrayList;
        this.selectedStatsPath=selectedStatsPath;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.stats_hor_adapter_item, parent, false);
        return new ViewHolderContent(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolderContent viewHolderContent = (ViewHolderContent) holder;

        BowlingLeaderboard leaderboard = leaderboardArrayList.get(position);

        viewHolderContent.matchesText.setText(leaderboard.getMatchesPlayed());
        viewHolderContent.wicketsText.setText(leaderboard.getWickets());
        viewHolderContent.economyRateText.setText(leaderboard.getEconomy());
        // For figures "4/20" and short name "ABC" this shows "4/20 ABC"; a missing part is empty.
        viewHolderContent.bbiText.setText((leaderboard.getBestBowlingFigures()==null?"":leaderboard.getBestBowlingFigures()) + " "
                + (leaderboard.getVsTeamShortName()==null?"":leaderboard.getVsTeamShortName()));
        viewHolderContent.strikeRateText.setText(leaderboard.getBowlingStrikeRate());

        // three-wicket and five-wicket hauls shown as "3w/5w"
        String threeWicketHauls= (leaderboard.getThreeWicketsHaul()==null?"":leaderboard.getThreeWicketsHaul());
        String fiveWicketHauls= (leaderboard.getFiveWicketsHaul()==null?"":leaderboard.getFiveWicketsHaul());

        // The null checks are needed because string concatenation turns null into the text "null".
        // With three-wicket hauls "2" and five-wicket hauls absent, the cell reads "2/".
        viewHolderContent.threeWicketText.setText(threeWicketHauls+"/"+fiveWicketHauls);

        // Runs after the default values are written. On a matching path, overs replace matches in
        // the first column and most maidens replace the haul pair in the sixth, while the other
        // four columns keep their values. Unlike the batting branch, no column is hidden.
        if (selectedStatsPath.contains("3130_12")) {
            // These two values are set without a null check, so a missing one shows as empty text,
            // not as "null".
            viewHolderContent.matchesText.setText(leaderboard.getOvers());
            viewHolderContent.threeWicketText.setText(leaderboard.getMostMaidens());
        }
    }

    @Override
    public int getItemCount() {
        return leaderboardArrayList.size();
    }


    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so holders are never shared between positions.
        return position;
    }

    /**
     * It is an inner class so the typeface lookups can use the adapter's context.
     */
    class ViewHolderContent extends RecyclerView.ViewHolder {

        @BindView(R.id.first_tag_text)
        TextView matchesText;
        @BindView(R.id.second_tag_text)
        TextView wicketsText;
        @BindView(R.id.third_tag_text)
        TextView economyRateText;
        @BindView(R.id.fourth_tag_text)
        TextView bbiText;
        @BindView(R.id.fifth_tag_text)
        TextView strikeRateText;
        @BindView(R.id.sixth_tag_text)
        TextView threeWicketText;


        public ViewHolderContent(View itemView) {
            super(itemView);
            // Must come before the typeface calls, which use the bound fields.
            ButterKnife.bind(this, itemView);
            matchesText.setTypeface(FontTypeSingleton.getInstance(context).getRegular());
            wicketsText.setTypeface(FontTypeSingleton.getInstance(context).getRegular());
            economyRateText.setTypeface(FontTypeSingleton.getInstance(context).getRegular());
            bbiText.setTypeface(FontTypeSingleton.getInstance(context).getRegular());
            strikeRateText.setTypeface(FontTypeSingleton.getInstance(context).getRegular());
            threeWicketText.setTypeface(FontTypeSingleton.getInstance(context).getRegular());
        }
    }

}
