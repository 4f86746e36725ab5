/*
 * Shows a player's social feed inside the profile. newInstance stores the player name and the
 * handle under the two keys. onViewCreated reads them back and adds a TwitterFragment into
 * parent_container through the child fragment manager. The fragment must be created through
 * newInstance, because onViewCreated calls getArguments without a null check.
 */
package com.alvarex.delhi.player.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvarex.delhi.R;
import com.alvarex.delhi.player.social.TwitterFragment;

/**
 * Social tab of a player's profile. The timeline itself is TwitterFragment's; this fragment hosts
 * it in parent_container.
 */
public class PlayerSocialFragment extends Fragment {

    /**
     * These keys are shared by newInstance and onViewCreated, so both must change together.
     */
    private static final String HANDLE_NAME = "handle_name";
    private static final String PLAYER_NAME = "player_name";

    @BindView(R.id.parent_container)
    RelativeLayout parentLayout;

    /**
     * The player name comes first and the handle second, in the same order as
     * TwitterFragment.newInstance.
     */
    public static Fragment newInstance(String playerName, String handleName) {
        Bundle bundle = new Bundle();
        Fragment fragment = new PlayerSocialFragment();
        bundle.putString(PLAYER_NAME, playerName);
        bundle.putString(HANDLE_NAME, handleName);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.player_social_layout, container, false);
        // parentLayout must be bound here, because onViewCreated uses its id as the container.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Added once; when the fragment is re-created the child manager restores the timeline.
        if (getChildFragmentManager().findFragmentById(parentLayout.getId()) == null) {
            // commit is asynchronous, so the child appears on a later pass of the main thread, not
            // within this call.
            getChildFragmentManager().beginTransaction()
                    .add(parentLayout.getId(), TwitterFragment.newInstance(
                            getArguments().getString(PLAYER_NAME), getArguments().getString(HANDLE_NAME)))
                    .commit();
        }
    }
}
