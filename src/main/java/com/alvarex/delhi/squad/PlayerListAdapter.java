/*
 * Feeds a RecyclerView with one row per Player, using a list it shares by reference with the
 * caller, and shows each player's name, a profile image and a background tint for the selected
 * row. onCreateViewHolder inflates the row, and its holder binds the views and sets a light font.
 * onBindViewHolder then fills those views from the player at that position. The selected row comes
 * from the static ConfigData.squadPositionSelected, so after that value changes a row only
 * repaints when it is bound again.
 */
package com.alvarex.delhi.squad;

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

public class PlayerListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Never reassigned in this class, so the selection colouring in onBindViewHolder runs on every
     * bind.
     */
    private boolean clicked = true;
    private Context context;
    private ArrayList<Player> itemArrayList;


    public PlayerListAdapter(Context context, ArrayList<Player> itemArrayList) {
        this.context = context;
        this.itemArrayList = itemArrayList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.squad_bottom_listeng_item, parent, false);

        return new PlayerListAdapter.ViewHolderContent(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        PlayerListAdapter.ViewHolderContent viewHolderContent = (PlayerListAdapter.ViewHolderContent) viewHolder;
        Player item = this.itemArrayList.get(position);
        viewHolderContent.titleText.setText(item.getName());
        String imagePath = ConfigData.playerProfileImage;
        // The image URL comes from a template: with id "17", each "{{player_id}}" in
        // ConfigData.playerProfileImage becomes "17".
        imagePath = imagePath.replace("{{player_id}}", item.getId());
        if (imagePath != null && !imagePath.isEmpty()) {
            Picasso.with(context).load(imagePath).placeholder(R.drawable.ic_player_silhouette).into(viewHolderContent.thumbnail);
        }

        if (clicked) {
            // The selected position gets the white background and every other row gets the
            // unselected colour, so each bind sets a colour in both cases.
            if (position == ConfigData.squadPositionSelected) {
                viewHolderContent.parentContainer.setBackgroundColor(context.getResources().getColor(R.color.white_color));
            } else {
                viewHolderContent.parentContainer.setBackgroundColor(context.getResources().getColor(R.color.unselected_menu_bg_color));
            }
        }
    }

    @Override
    public int getItemCount() {
        return itemArrayList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Using the position as the view type gives every row its own type, so RecyclerView reuses
        // a holder only for the position it was created for.
        return position;
    }

    class ViewHolderContent extends RecyclerView.ViewHolder {
        @BindView(R.id.squad_parent) LinearLayout parentContainer;
        @BindView(R.id.player_name_txt) TextView titleText;
        @BindView(R.id.player_thumbnail) ImageView thumbnail;

        /**
         * As an inner class, the holder reads the adapter's context to fetch the light typeface;
         * the views must be bound before titleText is touched.
         */
        public ViewHolderContent(View v) {
            super(v);
            ButterKnife.bind(this, v);
            titleText.setTypeface(FontTypeSingleton.getInstance(context).getLight());
        }
    }
}
