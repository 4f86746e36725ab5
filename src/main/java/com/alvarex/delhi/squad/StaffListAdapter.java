/*
 * Fills the squad screen's horizontal strip with support staff rows. Each row shows a name, a
 * thumbnail loaded by Picasso from a URL template, and a background that is white for the row
 * whose position equals ConfigData.squadPositionSelected. The fragment changes that shared index
 * and then calls notifyDataSetChanged, so the bound rows repaint their highlight.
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

public class StaffListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private ArrayList<SupportStaff> itemArrayList;
    private boolean clicked = true;

    public StaffListAdapter(Context context, ArrayList<SupportStaff> itemList) {
        this.context = context;
        // The fragment's list is stored as given, not copied, so both share the same list.
        this.itemArrayList = itemList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.squad_bottom_listeng_item, parent, false);
        return new StaffListAdapter.ViewHolderContent(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        StaffListAdapter.ViewHolderContent viewHolderContent = (StaffListAdapter.ViewHolderContent) holder;
        SupportStaff staff = itemArrayList.get(position);
        viewHolderContent.titleText.setText(staff.getName());
        // Each {{staff_id}} token in the configured template is replaced by the staff id; for id
        // 42 the token becomes 42. A null id makes replace throw.
        String imageUrl = ConfigData.staffProfileImage.replace("{{staff_id}}", staff.getId());
        if (imageUrl != null && !imageUrl.isEmpty()) {
            // The silhouette is shown until the image loads, and stays if loading fails.
            Picasso.with(context).load(imageUrl).placeholder(R.drawable.ic_player_silhouette).into(viewHolderContent.thumbnail);
        }
        // Both branches set a color so a recycled row does not keep an old highlight.
        if(clicked){
            if (position == ConfigData.squadPositionSelected) {
                viewHolderContent.parentContainer
                        .setBackgroundColor(context.getResources().getColor(R.color.white_color));
            } else {
                viewHolderContent.parentContainer
                        .setBackgroundColor(context.getResources().getColor(R.color.unselected_menu_bg_color));
            }
        }
    }

    @Override
    public int getItemCount() {
        return itemArrayList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is reused only for the same position.
        // For example, 30 staff means 30 view types.
        return position;
    }

    class ViewHolderContent extends RecyclerView.ViewHolder {
        @BindView(R.id.player_name_txt)
        TextView titleText;
        @BindView(R.id.player_thumbnail)
        ImageView thumbnail;
        @BindView(R.id.squad_parent)
        LinearLayout parentContainer;

        public ViewHolderContent(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // The typeface is set once, when the holder is created, not on every bind.
            titleText.setTypeface(FontTypeSingleton.getInstance(context).getLight());
        }
    }
}
