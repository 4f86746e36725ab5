/*
 * Feeds a RecyclerView of fielding rows that show only each player's position and name, taken from
 * the FieldingLeaderboard at the bound position. onCreateViewHolder inflates the vertical stats
 * row, and the holder binds its views and sets fonts. onBindViewHolder then writes the two texts.
 * The list is held by reference.
 */
package com.alvarex.delhi.stats;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvarex.delhi.R;
import com.alvarex.delhi.utils.FontTypeSingleton;

import java.util.ArrayList;

public class FieldingVerticalScrollAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    ArrayList<FieldingLeaderboard> leaderboardArrayList;

    public FieldingVerticalScrollAdapter(Context context, ArrayList<FieldingLeaderboard> leaderboardArrayList) {
        this.context = context;
        this.leaderboardArrayList = leaderboardArrayList;


    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.stats_ver_adapter_item, parent, false);

        return new ViewHolderContent(view);
    }

    class ViewHolderContent extends RecyclerView.ViewHolder {
        @BindView(R.id.player_name_txt)
        TextView playerNameText;

        @BindView(R.id.left_view)
        View leftView;

        @BindView(R.id.position_txt)
        TextView positionText;

        /**
         * containerLayout and leftView are bound but never changed by this adapter, so they keep
         * what the layout gives them.
         */
        @BindView(R.id.container)
        RelativeLayout containerLayout;

        public ViewHolderContent(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

            positionText.setTypeface(FontTypeSingleton.getInstance(context).getRegular());
            playerNameText.setTypeface(FontTypeSingleton.getInstance(context).getRegular());

        }
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        final ViewHolderContent holderContent = (ViewHolderContent) viewHolder;
        // get throws IndexOutOfBoundsException if the list shrank without the adapter being
        // notified, because position comes from the count reported earlier.
        FieldingLeaderboard leaderboard = leaderboardArrayList.get(position);

        holderContent.positionText.setText(leaderboard.getPlayerPosition());
        holderContent.playerNameText.setText(leaderboard.getPlayerName());


    }


    @Override
    public int getItemCount() {
        return leaderboardArrayList.size();

    }

    @Override
    public int getItemViewType (int position){
        // onCreateViewHolder ignores viewType, so each of these per-position values still inflates
        // the same row layout.
        return position;
    }

}
