/*
 * Adapter that renders one standings row per Entity. onCreateViewHolder inflates the row layout,
 * and the holder sets fonts once. onBindViewHolder writes the team name with a qualified marker,
 * the played count, a wins-no result-lost summary, net run rate and points, loads the team flag,
 * and then colours the row. Colouring runs in a fixed order: even rows get a stripe first, and the
 * configured team's row then overrides it with the action bar colour and white text.
 */
package com.alvarex.delhi.standings;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvarex.delhi.R;
import com.alvarex.delhi.common.config.ConfigData;
import com.alvarex.delhi.utils.FontTypeSingleton;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class StandingsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

     /**
      * Package-private list and context, shared with the inner holder class. The list is the
      * fragment's own copy of the first group's entities.
      */
     ArrayList<Entity> entityArrayList;
     Context context;

    public StandingsAdapter(Context context, ArrayList<Entity> entityArrayList){

        this.context = context;
        this.entityArrayList = entityArrayList;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.standings_item, parent,
                false);
        return new StandingsAdapter.ViewHolderContent(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        final ViewHolderContent viewHolder = (ViewHolderContent) holder;

        try{

             Entity entity = entityArrayList.get(position);

             String qualifiedSuffix = "";


            // Qualified teams get " (Q)" appended, so the short name "DC" shows as "DC (Q)".
            if(entity.isQualified()){
                        qualifiedSuffix = " (Q)";

            }else{
                        qualifiedSuffix = "";
            }
            viewHolder.teamNameText.setText(entity.getShortName()+qualifiedSuffix);
            // A null sport-specific keys object throws here, after the name is set, and the catch
            // below leaves the rest of the row empty.
            viewHolder.matchesPlayedTxt.setText(entity.getSportSpecificKeys().getEventsPlayed());

            // Wins, no result and lost are joined with hyphens; for example "7", "1" and "6" give
            // "7-1-6".
            String stats =  entity.getSportSpecificKeys().getWins()+ "-"+ entity.getSportSpecificKeys().getNoResult()+"-"+ entity.getSportSpecificKeys().getLost();
            viewHolder.matchesStatsTxt.setText(stats);
            viewHolder.nrrTxt.setText(entity.getSportSpecificKeys().getNetRunRate());

            viewHolder.totalPointsTxt.setText(entity.getSportSpecificKeys().getPoints());

            // The entity id replaces every {{team_id}} placeholder in the configured flag
            // template.
            String url = ConfigData.teamFlagUrl.replace("{{team_id}}",entity.getId());

            if(!url.isEmpty()){

               Picasso.with(context).load(url).into(viewHolder.teamImg);
            }

            // Positions 0, 2 and 4 get the stripe colour, while odd rows keep the layout's
            // background.
            if(position%2 == 0){ // for every even number we are changing background color so that alternate row will have diffrent color

                viewHolder.standingsContainer.setBackgroundColor(context.getResources().getColor(R.color.standing_row_bg_color));

            }

            // This check comes after striping so that the configured team's colour wins, even on
            // an even row.
            if(entity.getId().equals(ConfigData.teamId)){ // highlight the row of the configured team


                viewHolder.standingsContainer.setBackgroundColor(context.getResources().getColor(R.color.actionbar_bg_color));
                viewHolder.teamNameText.setTextColor(context.getResources().getColor(R.color.white_color));
                viewHolder.matchesPlayedTxt.setTextColor(context.getResources().getColor(R.color.white_color));
                viewHolder.matchesStatsTxt.setTextColor(context.getResources().getColor(R.color.white_color));
                viewHolder.nrrTxt.setTextColor(context.getResources().getColor(R.color.white_color));
                viewHolder.totalPointsTxt.setTextColor(context.getResources().getColor(R.color.white_color));

            }


        }catch (Exception e){

            // The exception is printed, and the row keeps whatever was set before the failure.
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        return entityArrayList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // One view type per position keeps each holder tied to its row, so colours set for one
        // position never reach another.
        return position;
    }



    class ViewHolderContent extends RecyclerView.ViewHolder {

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

        @BindView(R.id.standings_container)
        LinearLayout standingsContainer;


        public ViewHolderContent(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

            teamNameText.setTypeface(FontTypeSingleton.getInstance(context).getBold());
            matchesPlayedTxt.setTypeface(FontTypeSingleton.getInstance(context).getRegular());
            matchesStatsTxt.setTypeface(FontTypeSingleton.getInstance(context).getRegular());
            nrrTxt.setTypeface(FontTypeSingleton.getInstance(context).getRegular());
            totalPointsTxt.setTypeface(FontTypeSingleton.getInstance(context).getRegular());

        }
    }
}
