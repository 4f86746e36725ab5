/*
 * Fills the fixed column of the batting leaderboard with each entry's position and player name,
 * one row for each list entry, in list order. onCreateViewHolder inflates the two-field row
 * layout, and the holder binds its TextViews and sets their typeface. onBindViewHolder then copies
 * the two values, and a null value shows as empty text.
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

/**
 * Fixed side column listing position and player name. Given the same list as
 * BattingHorizontalScrollAdapter, row i of each shows the same entry.
 */
public class BattingVerticalScrollAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context context;
    /**
     * Stored as passed, not copied, so getItemCount and each bind read the list's current
     * contents.
     */
    ArrayList<BattingLeaderboard> leaderboardArrayList;

    public BattingVerticalScrollAdapter(Context context, ArrayList<BattingLeaderboard> leaderboardArrayList) {
        this.context = context;
        this.leaderboardArrayList = leaderboardArrayList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.stats_ver_adapter_item, parent, false);
        return new ViewHolderContent(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolderContent viewHolderContent = (ViewHolderContent) holder;

        BattingLeaderboard leaderboard = leaderboardArrayList.get(position);

        viewHolderContent.positionText.setText(leaderboard.getPlayerPosition());
        viewHolderContent.playerNameText.setText(leaderboard.getPlayerName());

    }

    @Override
    public int getItemCount() {
        return leaderboardArrayList.size();
    }


    @Override
    public int getItemViewType(int position) {
        // One view type per position, as in the horizontal adapter, so each row keeps its own
        // holder.
        return position;
    }

    /**
     * It is an inner class so the typeface lookup can use the adapter's context.
     */
    class ViewHolderContent extends RecyclerView.ViewHolder {

        @BindView(R.id.position_txt)
        TextView positionText;
        @BindView(R.id.player_name_txt)
        TextView playerNameText;

        public ViewHolderContent(View itemView) {
            super(itemView);
            // The fields stay null until bind runs, so it must come before the typeface calls.
            ButterKnife.bind(this, itemView);
            positionText.setTypeface(FontTypeSingleton.getInstance(context).getRegular());
            playerNameText.setTypeface(FontTypeSingleton.getInstance(context).getRegular());
        }
    }
}
