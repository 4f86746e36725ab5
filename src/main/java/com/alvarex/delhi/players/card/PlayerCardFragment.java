/*
 * Shows one player's card, with first and second name and a thumbnail, for a Player passed through
 * the fragment arguments. onCreateView binds the views, creates the presenter and hands it the
 * Player. The presenter splits the name, builds the image URL and calls onCardUIUpdate
 * synchronously, which fills the views. Fonts are applied afterwards in onViewCreated, and
 * onDestroy detaches the presenter's view.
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
import com.alvarex.delhi.squad.Player;
import com.alvarex.delhi.utils.FontTypeSingleton;
import com.squareup.picasso.Picasso;

public class PlayerCardFragment extends Fragment implements PlayerCardView {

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
    private PlayerCardPresenterImpl presenter;

    public static Fragment newInstance(Player squadItem) {
        Bundle bundle = new Bundle();
        Fragment fragment = new PlayerCardFragment();
        bundle.putSerializable(DESCRIBABLE_KEY, squadItem);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.player_card_layout, container, false);
        // Binding must come before setData, because the presenter calls onCardUIUpdate at once and
        // that method writes to these views.
        ButterKnife.bind(this, view);
        presenter = new PlayerCardPresenterImpl(this);
        // Assigned before setData because onCardUIUpdate passes context to Picasso.
        context = getActivity();
        setData();
        return view;
    }

    public void setData() {
        // The presenter writes the first name, second name and image path onto this same Player
        // object before the view reads them back.
        Player player = (Player) getArguments().getSerializable(DESCRIBABLE_KEY);
        if (player != null)
            presenter.cardDataManipulation(player);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setFont();
    }

    @Override
    public void onCardUIUpdate(Player player) {
        try {
            firstNameText.setText(player.getFirstName());
            secondNameText.setText(player.getSecondName());
            String imgPath = player.getImagePath();
            // A null or empty path leaves the thumbnail as it was laid out, with no Picasso
            // request.
            if (imgPath != null && !imgPath.isEmpty()) {
                Picasso.with(context)
                        .load(imgPath)
                        .placeholder(R.drawable.thumbnail_placeholder)
                        .into(playerThumbnailImg);
            }

        } catch (Exception ex) {
            // Failures here are only logged; the card keeps whatever it already showed.
            ex.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this, a later cardDataManipulation call no longer reaches this fragment.
        presenter.detachView();
    }

    private void setFont() {

        firstNameText.setTypeface(FontTypeSingleton.getInstance(context).getRegular());
        secondNameText.setTypeface(FontTypeSingleton.getInstance(context).getBold());
    }
}
