/*
 * Fills the scrollable stat columns of a batting leaderboard, one row for each BattingLeaderboard
 * in the list, in list order. onCreateViewHolder inflates the six-column row layout that the
 * bowling adapter also uses. The holder binds its TextViews and sets their typeface, and
 * onBindViewHolder copies the entry's values into the columns. selectedStatsPath is fixed at
 * construction and switches every row to a variant set of columns when it matches.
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

public class BattingHorizontalScrollAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context context;
    ArrayList<BattingLeaderboard> leaderboardArrayList;
    /**
     * Checked on every bind, and it never changes for an adapter, so all rows take the same
     * branch.
     */
    String selectedStatsPath;

    public BattingHorizontalScrollAdapter(Context context, ArrayList<BattingLeaderboard> leaderboardArrayList,
                                          String selectedStatsPath) {
        this.context = context;
        this.leaderboardArrayList = leaderboardArrayList;
        this.selectedStatsPath=selectedStatsPath;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.stats_hor_adapter_item, parent, false);
        return new BattingHorizontalScrollAdapter.ViewHolderContent(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BattingHorizontalScrollAdapter.ViewHolderContent viewHolderContent = (BattingHorizontalScrollAdapter.ViewHolderContent) holder;

        BattingLeaderboard leaderboard = leaderboardArrayList.get(position);

        // A null field shows as empty text. The first column is filled from matches played.
        viewHolderContent.matchesText.setText(leaderboard.getMatchesPlayed());
        viewHolderContent.runsText.setText(leaderboard.getRunsScored());
        viewHolderContent.strikeRateText.setText(leaderboard.getBattingStrikeRate());
        viewHolderContent.highestScoreText.setText(leaderboard.getHighestScore());
        viewHolderContent.fiftiesText.setText(leaderboard.getFifties());
        viewHolderContent.hundredsText.setText(leaderboard.getHundred());

        // contains matches any path that holds this text anywhere, so a path containing 3130_12
        // also takes this branch. The fifth column then shows balls faced in place of fifties, and
        // the first, second and sixth columns are hidden, which leaves strike rate, highest score
        // and balls faced.
        if (selectedStatsPath.contains("3130_1")) {
            viewHolderContent.fiftiesText.setText(leaderboard.getBallsFaced());

            viewHolderContent.matchesText.setVisibility(View.GONE);
            viewHolderContent.runsText.setVisibility(View.GONE);
            viewHolderContent.hundredsText.setVisibility(View.GONE);

        }
    }

    @Override
    public int getItemCount() {
        return leaderboardArrayList.size();
    }


    @Override
    public int getItemViewType(int position) {
        // Returning the position makes each row its own view type, so a holder is reused only for
        // its own position and the hidden columns set above stay with that row.
        return position;
    }

    /**
     * It is an inner class, not a static one, because it reads the adapter's context for the
     * typeface, so it can only be built through an adapter instance.
     */
    class ViewHolderContent extends RecyclerView.ViewHolder {

        @BindView(R.id.first_tag_text)
        TextView matchesText;
        @BindView(R.id.second_tag_text)
        TextView runsText;
        @BindView(R.id.third_tag_text)
        TextView strikeRateText;
        @BindView(R.id.fourth_tag_text)
        TextView highestScoreText;
        @BindView(R.id.fifth_tag_text)
        TextView fiftiesText;
        @BindView(R.id.sixth_tag_text)
        TextView hundredsText;


        public ViewHolderContent(View itemView) {
            super(itemView);
            // Binding has to come first, because the typeface calls below use the bound fields,
            // which are null until then.
            ButterKnife.bind(this, itemView);
            matchesText.setTypeface(FontTypeSingleton.getInstance(context).getRegular());
            runsText.setTypeface(FontTypeSingleton.getInstance(context).getRegular());
            strikeRateText.setTypeface(FontTypeSingleton.getInstance(context).getRegular());
            highestScoreText.setTypeface(FontTypeSingleton.getInstance(context).getRegular());
            fiftiesText.setTypeface(FontTypeSingleton.getInstance(context).getRegular());
            hundredsText.setTypeface(FontTypeSingleton.getInstance(context).getRegular());
        }
    }
}
