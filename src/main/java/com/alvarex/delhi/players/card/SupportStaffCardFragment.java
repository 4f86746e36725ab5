/*
 * Shows one support staff member's card using the player card layout: the first text holds the
 * full name, the second holds the role name, and the skill icon is hidden. onCreateView binds the
 * views, creates a StaffCardPresenterImpl and passes it the SupportStaff from the arguments. The
 * presenter calls onCardUIUpdate before onCreateView returns. Fonts are applied afterwards in
 * onViewCreated, and onDestroy detaches the presenter's view.
 */
package com.alvarex.delhi.players.card;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvarex.delhi.R;
import com.alvarex.delhi.common.ProportionalImageView;
import com.alvarex.delhi.squad.SupportStaff;
import com.alvarex.delhi.utils.FontTypeSingleton;
import com.squareup.picasso.Picasso;

public class SupportStaffCardFragment extends Fragment implements StaffCardView {

    private static final String DESCRIBABLE_KEY = "describable_key";
    @BindView(R.id.player_thumbnail)
    ProportionalImageView playerThumbnailImg;
    @BindView(R.id.second_name_text)
    TextView secondNameText;
    @BindView(R.id.first_name_text)
    TextView firstNameText;
    @BindView(R.id.container_layout)
    RelativeLayout containerLayout;
    private Context context;
    @BindView(R.id.squad_skill)
    ImageView squadSkill;
    @BindView(R.id.player_crediantial_container)
    RelativeLayout playerCrediantialContainer;
    private StaffCardPresenterImpl presenter;

    /**
     * The SupportStaff goes under the same key name the player card uses; each fragment reads only
     * its own arguments.
     */
    public static Fragment newInstance(SupportStaff staff) {
        Bundle bundle = new Bundle();
        Fragment fragment = new SupportStaffCardFragment();
        bundle.putSerializable(DESCRIBABLE_KEY, staff);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.player_card_layout, container, false);
        // Views must be bound before setData, because the presenter calls back into onCardUIUpdate
        // straight away.
        ButterKnife.bind(this, view);
        presenter = new StaffCardPresenterImpl(this);
        // Set before setData because Picasso in onCardUIUpdate needs it.
        context = getActivity();
        setData();
        return view;
    }

    public void setData() {
        SupportStaff staff = (SupportStaff) getArguments().getSerializable(DESCRIBABLE_KEY);
        if (staff != null)
            presenter.cardDataManipulation(staff);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setFont();
    }

    @Override
    public void onCardUIUpdate(SupportStaff staffItem) {
        try {
            // Shows the full name rather than the first name the presenter split off, and shows
            // the role in place of the second name.
            firstNameText.setText(staffItem.getName());
            secondNameText.setText(staffItem.getRoleName());
            String imgPath = staffItem.getImagePath();
            // Without a path no image request is made, and the view keeps what the layout gave it.
            if (imgPath != null && !imgPath.isEmpty()) {
                Picasso.with(context)
                        .load(imgPath)
                        .placeholder(R.drawable.thumbnail_placeholder)
                        .into(playerThumbnailImg);
            }
            // INVISIBLE rather than GONE, so the card keeps the space the icon takes up.
            squadSkill.setVisibility(View.INVISIBLE);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the presenter's reference to this fragment.
        presenter.detachView();
    }

    private void setFont() {

        firstNameText.setTypeface(FontTypeSingleton.getInstance(context).getRegular());
        secondNameText.setTypeface(FontTypeSingleton.getInstance(context).getBold());
    }
}
