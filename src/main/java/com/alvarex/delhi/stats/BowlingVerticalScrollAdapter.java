/*
 * Builds the fixed left column of the bowling leaderboard. onCreateViewHolder inflates
 * stats_ver_adapter_item, and the inner holder binds its two TextViews through ButterKnife and
 * gives them the regular typeface. onBindViewHolder then fills in the position and name of the
 * entry at that index. Because getItemViewType returns the position, each row forms its own view
 * type.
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
 * Lists bowlers by position and name only. The list is held by reference, so a caller that changes
 * it must notify the adapter.
 */
public class BowlingVerticalScrollAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context context;
    ArrayList<BowlingLeaderboard> leaderboardArrayList;

    public BowlingVerticalScrollAdapter(Context context, ArrayList<BowlingLeaderboard> leaderboardArrayList) {

        this.context = context;
        this.leaderboardArrayList=leaderboardArrayList;


    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.stats_ver_adapter_item, parent, false);

        return new ViewHolderContent(view);
    }

    class ViewHolderContent extends RecyclerView.ViewHolder {
        @BindView(R.id.player_name_txt)
        TextView playerNameText;


        @BindView(R.id.position_txt)
        TextView positionText;


        public ViewHolderContent(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

            // This reads the adapter's context field, so the holder must stay a non-static inner
            // class.
            positionText.setTypeface(FontTypeSingleton.getInstance(context).getRegular());
            playerNameText.setTypeface(FontTypeSingleton.getInstance(context).getRegular());

        }
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only creates ViewHolderContent.
        final ViewHolderContent holderContent = (ViewHolderContent) viewHolder;
        // The index comes straight from RecyclerView, so it is valid only while the list's size
        // still matches what getItemCount last reported.
        BowlingLeaderboard leaderboard = leaderboardArrayList.get(position);

        holderContent.positionText.setText(leaderboard.getPlayerPosition());
        holderContent.playerNameText.setText(leaderboard.getPlayerName());


    }


    @Override
    public int getItemCount() {
        // A null list throws here. Pass an empty list for no rows.
        return leaderboardArrayList.size();

    }

    /**
     * Each position is its own view type, so RecyclerView pools holders by row. A holder made for
     * row 3 is only ever rebound to row 3.
     */
    @Override
    public int getItemViewType ( int position){
        return position;
    }

}
