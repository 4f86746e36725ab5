/*
 * Adapter that shows one staff card per SupportStaff. onCreateViewHolder inflates the card layout,
 * and the holder's constructor binds its views and sets fonts. onBindViewHolder fills in the name,
 * role, photo and nationality background for the given position. The context passed in is used for
 * the Picasso loads, the resource lookups and the holder's font setup.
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
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class StaffRecyclerListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ArrayList<SupportStaff> itemArrayList;

    private Context context;

    private boolean clicked = true;

    public StaffRecyclerListAdapter(Context context, ArrayList<SupportStaff> itemArrayList) {
        this.context = context;
        this.itemArrayList = itemArrayList;

    }



    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                      int viewType) {

        // attachToRoot is false because RecyclerView adds the item view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.player_card_layout, parent,
                false);
        return new StaffRecyclerListAdapter.ViewHolderContent(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolderContent viewHolder = (ViewHolderContent) holder;
        final SupportStaff selectedItem = itemArrayList.get(position);


        try {
            viewHolder.firstNameText.setText(selectedItem.getName());
            viewHolder.secondNameText.setText(selectedItem.getRoleName());

            // The staff id replaces every {{staff_id}} placeholder in the configured template, so
            // a template ending in "{{staff_id}}.png" with id "12" ends in "12.png".
            String url = ConfigData.staffImageUrl.replace("{{staff_id}}",selectedItem.getId());


            if (url != null && !url.isEmpty()) {
                // Picasso loads the image asynchronously and shows the silhouette drawable until
                // it arrives.
                Picasso.with(context).load(url).placeholder(R.drawable.ic_player_silhouette).into(viewHolder.playerThumbnailImg);
            }

            viewHolder.squadSkill.setVisibility(View.INVISIBLE);

            String nationalityId = selectedItem.getNationalityId();
            if (nationalityId != null && !nationalityId.isEmpty()) {

                // Any non-empty nationality id other than "4" gets the foreign player background.
                // A null or empty id, or "4", leaves the layout's own background.
                if (!nationalityId.equals("4")) {
                    viewHolder.playerCrediantialContainer.setBackground(context.getResources().getDrawable(R.drawable.foreign_player_bg));
                }
            }



        } catch (Exception e) {

            // Any exception while binding, such as a null staff id in the replace call, is only
            // printed, and the row stays partly filled.
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {

        return itemArrayList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position becomes its own view type, so a recycled holder is only rebound to the
        // same position, and styling from an earlier bind does not spread to other rows.
        return position;
    }

    class ViewHolderContent extends RecyclerView.ViewHolder {

        @BindView(R.id.player_thumbnail)
        ProportionalImageView playerThumbnailImg;

        @BindView(R.id.second_name_text)
        TextView secondNameText;

        @BindView(R.id.first_name_text)
        TextView firstNameText;

        @BindView(R.id.squad_skill)
        ImageView squadSkill;

        @BindView(R.id.container_layout)
        RelativeLayout containerLayout;

        @BindView(R.id.player_crediantial_container)
        RelativeLayout playerCrediantialContainer;


        public ViewHolderContent(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            firstNameText.setTypeface(FontTypeSingleton.getInstance(context).getRegular());
            secondNameText.setTypeface(FontTypeSingleton.getInstance(context).getBold());

        }
    }
}
