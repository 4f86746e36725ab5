/*
 * Shows a list of matches as cards in a RecyclerView, one card per Match in the list passed in.
 * onCreateViewHolder inflates the card layout, and ViewHolderContent binds its views and sets
 * their fonts. onBindViewHolder takes the Match returned by Utility.matchDataManipulation for the
 * position, fills the text and flag images, and restyles the card by event state: live, upcoming
 * or any other. It also wires the match centre link, which opens a ticket URL for upcoming matches
 * and an in-app web page otherwise, and the calendar button. Because getItemViewType returns the
 * position, no two positions share a view type.
 */
package com.alvarex.delhi.allfixtures;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvarex.delhi.R;
import com.alvarex.delhi.common.ActivityNavigator;
import com.alvarex.delhi.common.config.ConfigData;
import com.alvarex.delhi.fixtures.Match;
import com.alvarex.delhi.utils.FontTypeSingleton;
import com.alvarex.delhi.utils.Utility;
import com.alvarex.delhi.webView.WebViewActivity;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class FixturesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used for resources, colors, Picasso, the holder's fonts and navigation, so it must stay
     * valid for as long as cards are bound.
     */
    Context context;

    /**
     * The caller's list reference is kept, not copied. getItemCount and the calendar click read it
     * at the time they run.
     */
    ArrayList<Match> matchArrayList;


    public FixturesAdapter(Context context, ArrayList<Match> matchArrayList) {
        this.context = context;
        this.matchArrayList = matchArrayList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself. viewType is
        // ignored, so every position uses the same card layout.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.fixtures_card_layout, parent, false);
        return new ViewHolderContent(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates ViewHolderContent.
        final ViewHolderContent viewHolder = (ViewHolderContent) holder;

        /*Getting the prepared match object with the details to show in the card */

        Match match = Utility.matchDataManipulation(matchArrayList.get(position));

        // Every Match must hold at least two participants. Index 0 is always the first team and
        // index 1 the second.
        final String matchId = match.getGameId();
        // Final so the click listener below reads the state that was current when this card was
        // bound.
        final String matchStatus = match.getEventState();

        // These fill every card with raw values. The state branches below hide or overwrite some
        // of them, such as the score texts of an upcoming match.
        viewHolder.matchNumberTxt.setText(match.getEventName());
        viewHolder.matchDateTxt.setText(match.getMatchDateTitle());
        viewHolder.firstTeamNameTxt.setText(match.getParticipants().get(0).getShortName());
        viewHolder.firstTeamScoreTxt.setText(match.getFirstTeamScore());
        viewHolder.firstTeamOversTxt.setText(match.getFirstTeamOvers());
        viewHolder.secondTeamNameTxt.setText(match.getParticipants().get(1).getShortName());
        viewHolder.secondTeamScoreTxt.setText(match.getSecondTeamScore());
        viewHolder.secondTeamOversTxt.setText(match.getSecondTeamOvers());
        viewHolder.matchStatusTxt.setText(match.getEventSubStatus());
        viewHolder.matchCentreText.setText(match.getMatchCentreTitle());


        // Picasso is used for loading image in url into Image View
        Picasso.with(context).load(match.getFirstTeamFlagUrl()).placeholder(R.drawable.default_team_logo).into(viewHolder.firstTeamFlag);
        // The default team logo shows while each flag image loads.
        Picasso.with(context).load(match.getSecondTeamFlagUrl()).placeholder(R.drawable.default_team_logo).into(viewHolder.secondTeamFlag);

        // A live update rebinds this holder when the match's state changes.
        Utility.resetTeamViews(viewHolder.itemView);

        /** Match status check for background of fixtures card and view operation
         Match status L is for Live, U is for upcoming
         */
        if (matchStatus.equalsIgnoreCase("L")) {
            // A live card gets the live background, the status text color, and the top-right box
            // with its live indicator. The calendar button is hidden.
            viewHolder.cardViewParent.setBackground(context.getResources().getDrawable(R.drawable.live_fixtures_bg));
            viewHolder.matchStatusTxt.setTextColor(ContextCompat.getColor(context, R.color.event_status_text_color));
            viewHolder.topRightBox.setVisibility(View.VISIBLE);
            viewHolder.liveIndicatorLayout.setVisibility(View.VISIBLE);
            viewHolder.calendarButton.setVisibility(View.GONE);

            // Anything thrown in this block, such as a null returned by getEventStatusId, is
            // printed. The rest of the binding still runs with whatever was set before the throw.
            try {
                //View scoring operation for fields where score is not available.
                String firstTeamScore = match.getParticipants().get(0).getValue();
                // A null or empty participant value means that team has no score yet, so its score
                // text is hidden and its overs text shows the yet-to-bat string instead. For
                // example, a second-team value of "" hides the second score and puts yet-to-bat in
                // its overs slot.
                if (firstTeamScore != null && !firstTeamScore.isEmpty()) {
                    viewHolder.firstTeamScoreTxt.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.firstTeamScoreTxt.setVisibility(View.GONE);
                    viewHolder.firstTeamOversTxt.setVisibility(View.VISIBLE);
                    viewHolder.firstTeamOversTxt.setText(context.getResources().getString(R.string.yet_to_bat_text));
                }

                String secondTeamScore = match.getParticipants().get(1).getValue();
                if (secondTeamScore != null && !secondTeamScore.isEmpty()) {
                    viewHolder.secondTeamScoreTxt.setVisibility(View.VISIBLE);

                } else {
                    viewHolder.secondTeamScoreTxt.setVisibility(View.GONE);
                    viewHolder.secondTeamOversTxt.setVisibility(View.VISIBLE);
                    viewHolder.secondTeamOversTxt.setText(context.getResources().getString(R.string.yet_to_bat_text));

                }

                // Only for event status id "110" is the sub-status text replaced with
                // getEventStatus.
                if (match.getEventStatusId().equalsIgnoreCase("110")) {
                    viewHolder.matchStatusTxt.setText(match.getEventStatus());
                }

            }
            catch (Exception ex) {
                ex.printStackTrace();
            }

        } else {

            // Every non-live state lands here, including upcoming. For state "U" this hides
            // topRightBox, and the upcoming block below shows it again with the calendar button
            // while hiding the live indicator.
            viewHolder.cardViewParent.setBackground(context.getResources().getDrawable(R.drawable.fixtures_bg));
            viewHolder.matchStatusTxt.setTextColor(ContextCompat.getColor(context, R.color.black_color));
            viewHolder.topRightBox.setVisibility(View.GONE);

        }

        //hide first and second team name text.. view for upcoming fixture
        if (matchStatus.equalsIgnoreCase("U")) {
            // An upcoming card has no scores, so the score texts show the team short names at the
            // upcoming size. The separate name and overs texts are hidden.
            viewHolder.firstTeamScoreTxt.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.upcoming_team_name_text_size));
            viewHolder.secondTeamScoreTxt.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.upcoming_team_name_text_size));
            viewHolder.firstTeamScoreTxt.setText(match.getParticipants().get(0).getShortName());
            viewHolder.secondTeamScoreTxt.setText(match.getParticipants().get(1).getShortName());
            viewHolder.firstTeamNameTxt.setVisibility(View.GONE);
            viewHolder.secondTeamNameTxt.setVisibility(View.GONE);
            viewHolder.firstTeamOversTxt.setVisibility(View.GONE);
            viewHolder.secondTeamOversTxt.setVisibility(View.GONE);
            viewHolder.secondTeamScoreTxt.setVisibility(View.VISIBLE);
            viewHolder.firstTeamScoreTxt.setVisibility(View.VISIBLE);
            viewHolder.topRightBox.setVisibility(View.VISIBLE);
            viewHolder.calendarButton.setVisibility(View.VISIBLE);
            viewHolder.liveIndicatorLayout.setVisibility(View.GONE);

            // With no sub-status, the venue name fills the status line.
            if (match.getEventSubStatus().isEmpty())

            {
                viewHolder.matchStatusTxt.setText(match.getVenueName());
            } else {
                viewHolder.matchStatusTxt.setText(match.getEventSubStatus());
            }
        }

        // Built for every card: each {{match_id}} in the configured template is replaced by the
        // game id. For example, a template ending in match/{{match_id}} with id 123 gives one
        // ending in match/123.
        final String matchCentreUrl = ConfigData.matchCentreWebViewUrl.replace("{{match_id}}", match.getGameId());


        // For upcoming matches the link shows only when the ticket map has an entry for this game
        // id. INVISIBLE rather than GONE keeps its space in the layout. All other states always
        // show the link.
        if (matchStatus.equalsIgnoreCase("U")) {


            String url = ConfigData.matchTicketMap.get(matchId);
            if (url != null)

            {
                viewHolder.matchCentreText.setVisibility(View.VISIBLE);
            } else {
                viewHolder.matchCentreText.setVisibility(View.INVISIBLE);
            }

        } else {
            viewHolder.matchCentreText.setVisibility(View.VISIBLE);
        }


        // The click follows the same split as the visibility above. For upcoming matches it looks
        // up the ticket URL again at click time and opens it through Utility.openWebLink. Other
        // states open WebViewActivity with the match centre URL and title under the keys web_link
        // and web_title. Exceptions are printed, not thrown.
        viewHolder.matchCentreText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {

                    if (matchStatus.equalsIgnoreCase("U")) {


                        String url = ConfigData.matchTicketMap.get(matchId);
                        if (url != null) {
                            Utility.openWebLink(context, url);
                        }
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("web_link", matchCentreUrl);
                        bundle.putString("web_title", context.getResources().getString(R.string.match_centre));
                        ActivityNavigator.navigateFromFragment(context, WebViewActivity.class, bundle);
                    }
                }
                catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });

        viewHolder.calendarButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Passes the list entry itself, not the Match returned by matchDataManipulation.
                // The list is read when the button is tapped, so it uses whatever sits at this
                // position then.
                Utility.addEvents(matchArrayList.get(position), context);

            }
        });

        //check for super over and update text size
        String firstTeamScore = match.getFirstTeamScore();
        String secondTeamScore = match.getSecondTeamScore();
        try {
            // && binds tighter than ||, so each team is tested with its own null check. For
            // example, with a first score of 160/5 & 8/1 and a second of 160/7, the first contains
            // &, so both score texts get the super over size. This overrides the upcoming size set
            // above.
            if (firstTeamScore != null && firstTeamScore.contains("&") || secondTeamScore != null && secondTeamScore.contains("&")) {
                viewHolder.firstTeamScoreTxt.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.super_over_text_size));
                viewHolder.secondTeamScoreTxt.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.super_over_text_size));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        // Reads the current size of the shared list.
        return matchArrayList.size();
    }

    @Override
    public int getItemViewType(int position) {

        // Each position is its own view type, so a holder is only ever rebound to the position it
        // was created for.
        return position;
    }

    /**
     * An inner, not static, class, so it can use the adapter's context for fonts.
     */
    class ViewHolderContent extends RecyclerView.ViewHolder {
        @BindView(R.id.match_number_text)
        TextView matchNumberTxt;
        @BindView(R.id.match_date_text)
        TextView matchDateTxt;
        @BindView(R.id.first_team_name_text)
        TextView firstTeamNameTxt;
        @BindView(R.id.first_team_img)
        ImageView firstTeamFlag;
        @BindView(R.id.first_team_score_text)
        TextView firstTeamScoreTxt;
        @BindView(R.id.second_team_name_text)
        TextView secondTeamNameTxt;
        @BindView(R.id.first_team_over_text)
        TextView firstTeamOversTxt;
        @BindView(R.id.second_team_img)
        ImageView secondTeamFlag;
        @BindView(R.id.second_team_score_text)
        TextView secondTeamScoreTxt;
        @BindView(R.id.second_team_over_text)
        TextView secondTeamOversTxt;
        @BindView(R.id.vs_text)
        TextView vsTxt;
        @BindView(R.id.match_centre_text)
        TextView matchCentreText;
        @BindView(R.id.match_status_text)
        TextView matchStatusTxt;
        @BindView(R.id.live_text)
        TextView liveTxt;
        @BindView(R.id.top_right_box)
        LinearLayout topRightBox;
        @BindView(R.id.live_indicator_layout)
        LinearLayout liveIndicatorLayout;
        @BindView(R.id.calendar_button)
        ImageView calendarButton;
        @BindView(R.id.card_view_parent)
        RelativeLayout cardViewParent;

        public ViewHolderContent(View itemView) {
            super(itemView);
            // Must run before the typeface calls, because it fills the @BindView fields through
            // FixturesAdapter$ViewHolderContent_ViewBinding. If any view is missing it throws, and
            // the rest of this constructor never runs.
            ButterKnife.bind(this, itemView);

            // Fonts are set once per holder here rather than on each bind. The match number,
            // scores, match centre and live texts are bold; the rest are regular.
            matchNumberTxt.setTypeface(FontTypeSingleton.getInstance(context).getBold());
            matchDateTxt.setTypeface(FontTypeSingleton.getInstance(context).getRegular());
            firstTeamNameTxt.setTypeface(FontTypeSingleton.getInstance(context).getRegular());
            firstTeamScoreTxt.setTypeface(FontTypeSingleton.getInstance(context).getBold());
            firstTeamOversTxt.setTypeface(FontTypeSingleton.getInstance(context).getRegular());
            secondTeamNameTxt.setTypeface(FontTypeSingleton.getInstance(context).getRegular());
            secondTeamScoreTxt.setTypeface(FontTypeSingleton.getInstance(context).getBold());
            secondTeamOversTxt.setTypeface(FontTypeSingleton.getInstance(context).getRegular());

            matchCentreText.setTypeface(FontTypeSingleton.getInstance(context).getBold());
            matchStatusTxt.setTypeface(FontTypeSingleton.getInstance(context).getRegular());
            vsTxt.setTypeface(FontTypeSingleton.getInstance(context).getRegular());
            liveTxt.setTypeface(FontTypeSingleton.getInstance(context).getBold());
        }
    }
}
