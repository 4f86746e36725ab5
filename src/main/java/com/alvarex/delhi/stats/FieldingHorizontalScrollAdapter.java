/*
 * Feeds a RecyclerView of fielding stat rows, one row per FieldingLeaderboard entry in the list
 * passed to the constructor. onCreateViewHolder inflates the horizontal stats row, and the holder
 * binds its six columns and sets their fonts. onBindViewHolder then fills five columns from the
 * entry at that position and hides the sixth. The list is held by reference, so changes to it show
 * only after the adapter is notified.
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

public class FieldingHorizontalScrollAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The context is used only to fetch the regular typeface when each holder is built.
     */
    Context context;
    ArrayList<FieldingLeaderboard> leaderboardArrayList;

    public FieldingHorizontalScrollAdapter(Context context, ArrayList<FieldingLeaderboard> leaderboardArrayList) {

        this.context = context;
        this.leaderboardArrayList = leaderboardArrayList;


    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false gives the row the parent's layout
        // params while leaving attachment to the RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.stats_hor_adapter_item, parent, false);
        return new ViewHolderContent(view);
    }

    class ViewHolderContent extends RecyclerView.ViewHolder {
        @BindView(R.id.first_tag_text)
        TextView matchesText;


        @BindView(R.id.second_tag_text)
        TextView catchesText;

        @BindView(R.id.third_tag_text)
        TextView runOutText;

        @BindView(R.id.fourth_tag_text)
        TextView stumpingText;

        @BindView(R.id.fifth_tag_text)
        TextView dismissalText;

        @BindView(R.id.sixth_tag_text)
        TextView otherText;


        public ViewHolderContent(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

            // This runs once per created holder, not on each bind, so a recycled row keeps its
            // typeface.
            catchesText.setTypeface(FontTypeSingleton.getInstance(context).getRegular());
            runOutText.setTypeface(FontTypeSingleton.getInstance(context).getRegular());
            stumpingText.setTypeface(FontTypeSingleton.getInstance(context).getRegular());
            dismissalText.setTypeface(FontTypeSingleton.getInstance(context).getRegular());
            matchesText.setTypeface(FontTypeSingleton.getInstance(context).getRegular());


        }
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        final ViewHolderContent holderContent = (ViewHolderContent) viewHolder;
        FieldingLeaderboard leaderboard = leaderboardArrayList.get(position);

        // The first column shows matches played.
        holderContent.matchesText.setText(leaderboard.getMatchesPlayed());
        holderContent.catchesText.setText (leaderboard.getMostCatches());
        holderContent.runOutText.setText(leaderboard.getMostRunOuts());
        holderContent.stumpingText.setText(leaderboard.getMostStumpings());
        holderContent.dismissalText.setText(leaderboard.getMostDismissals());


        // No fielding value is written to the sixth column. GONE hides it and also removes its
        // space from the row.
        holderContent.otherText.setVisibility(View.GONE);


    }


    @Override
    public int getItemCount() {
        // Throws NullPointerException if the adapter was built with a null list.
        return leaderboardArrayList.size();

    }

    @Override
    public int getItemViewType ( int position){
        return position;
    }

}
