/*
 * Feeds a RecyclerView with one player card per Player, using a list it shares by reference with
 * the caller. onBindViewHolder works in two passes. The first splits the full name, builds the
 * image URL and stores both back into the Player. The second reads the stored names into the card,
 * loads the image with Picasso, gives nationality ids other than "4" a different background and
 * sets the skill icon. Each pass catches and prints its own exceptions, so a bad player leaves its
 * card partly filled instead of stopping the list.
 */
package com.alvarex.delhi.squad;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvarex.delhi.R;
import com.alvarex.delhi.common.ProportionalImageView;
import com.alvarex.delhi.common.config.ConfigData;
import com.alvarex.delhi.utils.FontTypeSingleton;
import com.alvarex.delhi.utils.Utility;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class PlayerRecyclerListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private boolean clicked = true;
    private Context context;
    private ArrayList<Player> itemArrayList;


    public PlayerRecyclerListAdapter(Context context, ArrayList<Player> itemArrayList) {
        this.context = context;
        this.itemArrayList = itemArrayList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.player_card_layout, parent, false);

        return new ViewHolderContent(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        ViewHolderContent viewHolderContent = (ViewHolderContent) viewHolder;
        Player item = this.itemArrayList.get(position);

        try {
            String cardName = item.getName();
            // Splitting on single spaces: "Alpha Beta" gives first "Alpha" and second "Beta",
            // while "Alpha Beta Gamma Delta" gives first "Alpha" and second "Beta Gamma" and drops
            // "Delta".
            String[] nameParts = cardName.split(" ");
            String firstName = "";
            String lastName = "";
            // An empty name skips the setters, so the player keeps whatever first and second names
            // it already held.
            if (!cardName.isEmpty()) {
                if (nameParts != null) {
                    firstName = nameParts[0];
                    if (nameParts.length > 1) {
                        lastName = nameParts[1];
                    }
                    if (nameParts.length > 2) {
                        // Overwrites the value set just above, so a third part joins the second
                        // name.
                        lastName = nameParts[1] + " " + nameParts[2];
                    }
                    item.setFirstName(firstName);
                    item.setSecondName(lastName);
                }
            }
            // Uses the same template substitution as the second pass, but the path stored here
            // only goes into the Player and is not what Picasso loads below.
            String imagePath = ConfigData.playerImageUrl;
            imagePath = imagePath.replace("{{player_id}}", item.getId());

            if (imagePath == null) {
                item.setImagePath("");
            } else {
                item.setImagePath(imagePath);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        try {


            // Reads the names stored by the first pass, so if that pass threw, the card shows the
            // names the Player held before.
            viewHolderContent.firstNameText.setText(item.getFirstName());
            viewHolderContent.secondNameText.setText(item.getSecondName());

            String imagePath = ConfigData.playerImageUrl;
            imagePath = imagePath.replace("{{player_id}}", item.getId());

            if (imagePath != null && !imagePath.isEmpty()) {
                Picasso.with(context).load(imagePath).placeholder(R.drawable.ic_player_silhouette).into(viewHolderContent.playerThumbnailImg);
            }

            String nationalId = item.getNationalityId();
            if (nationalId != null && !nationalId.isEmpty()) {
                // Only ids other than "4" change the background, and "4", null or empty keep the
                // layout's own background. Because each position has its own view type, a holder
                // never carries this background over to another player's row.
                if (!nationalId.equals("4")) {
                    viewHolderContent.playerCrediantialContainer.setBackground(context.getResources().getDrawable(R.drawable.foreign_player_bg));
                }
            }

            String skillId = item.getSkillId();
            // The skill id is passed as it is, possibly null, and Utility.setSkillImage chooses
            // the icon from it.
            Utility.setSkillImage(this.context, skillId, viewHolderContent.squadSkill);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        return itemArrayList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is reused only for the row it was
        // created for.
        return position;
    }

    class ViewHolderContent extends RecyclerView.ViewHolder {

        @BindView(R.id.first_name_text)
        TextView firstNameText;
        @BindView(R.id.second_name_text)
        TextView secondNameText;
        @BindView(R.id.player_thumbnail)
        ProportionalImageView playerThumbnailImg;
        @BindView(R.id.container_layout)
        RelativeLayout containerLayout;
        @BindView(R.id.player_crediantial_container)
        RelativeLayout playerCrediantialContainer;
        @BindView(R.id.squad_skill)
        ImageView squadSkill;

        /**
         * As an inner class, the holder uses the adapter's context to set the regular typeface on
         * the first name and the bold typeface on the second name, after the views are bound.
         */
        public ViewHolderContent(View v) {
            super(v);
            ButterKnife.bind(this, v);
            firstNameText.setTypeface(FontTypeSingleton.getInstance(context).getRegular());
            secondNameText.setTypeface(FontTypeSingleton.getInstance(context).getBold());
        }
    }
}
