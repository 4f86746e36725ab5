/*
 * Fills a player profile screen from fragment arguments: bio details, an IPL career span and a
 * write-up converted from HTML. newInstance packs the data into a Bundle. onCreateView inflates
 * the layout, binds views through ButterKnife and keeps the activity as context. onViewCreated
 * then shows a no-connection Snackbar if needed, applies typefaces, fills the views and reports
 * the screen to Firebase Analytics, which must come after setData because setData is where
 * playerName is read.
 */
package com.alvarex.delhi.player.profile;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.alvarex.delhi.R;
import com.alvarex.delhi.utils.FontTypeSingleton;
import com.alvarex.delhi.utils.Utility;

public class PlayerProfileFragment extends Fragment {

    /**
     * newInstance and setData must use the same key strings. WRITEUP_KEY has package visibility,
     * so other classes in this package can reuse it.
     */
    private static final String DESCRIBABLE_KEY = "describable_key";
    static final String WRITEUP_KEY = "writeUp_key";
    private static final String PLAYER_NAME = "player_name";

    /**
     * Bound views are package-private because the generated PlayerProfileFragment_ViewBinding
     * assigns them directly. They stay null until ButterKnife.bind runs in onCreateView.
     */
    @BindView(R.id.dob_txt)
    TextView dobText;

    @BindView(R.id.born_txt)
    TextView dobHeaderText;

    @BindView(R.id.nationality__header_xt)
     TextView nationalityHeaderText;

    @BindView(R.id.nationality_txt)
    TextView nationalityText;

    @BindView(R.id.bowling_header_txt)
    TextView bowlingHeaderText;

    @BindView(R.id.bowling_style_txt)
    TextView bowlingStyleText;

    @BindView(R.id.batting_header_txt)
    TextView battingHeaderText;

    @BindView(R.id.batting_style_txt)
    TextView battingStyleText;

    @BindView(R.id.career_header_txt)
    TextView iplHeaderText;

    @BindView(R.id.career_span_text)
    TextView careerSpanText;

    @BindView(R.id.profile_desc_txt)
     TextView profileDescText;

    @BindView(R.id.parent_container)
    LinearLayout parentLayout;

    /**
     * Set in onCreateView. setFont and the analytics call in onViewCreated depend on it already
     * being assigned.
     */
    private Context context;
    private String playerName;

    /**
     * Fragment arguments are restored when the framework recreates the fragment, so setData can
     * read them again after a configuration change.
     */
    public static Fragment newInstance(Profile profile, String writeUp, String playerName) {
        Bundle bundle = new Bundle();
        Fragment fragment = new PlayerProfileFragment();
        bundle.putSerializable(DESCRIBABLE_KEY, profile);
        bundle.putString(WRITEUP_KEY, writeUp);
        bundle.putString(PLAYER_NAME, playerName);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.player_bio_layout, container, false);
        // Must run before setFont or setData touch any bound field.
        ButterKnife.bind(this, view);
        context = getActivity();
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!Utility.checkConnection(getActivity())) {
            Snackbar.make(parentLayout, "No Internet Connection", Snackbar.LENGTH_LONG).show();
        }
        setFont();
        setData();
        FirebaseAnalytics.getInstance(context).setCurrentScreen(getActivity(), playerName + " - Profile", null);

    }

    /**
     * A missing Bio or CareerSpan leaves those views with their layout text. Any exception, such
     * as absent arguments or a non-Profile value under the key, is printed and swallowed. Views
     * set before the failure keep their new text.
     */
    public void setData() {
        try {
            Profile profile = (Profile) getArguments().getSerializable(DESCRIBABLE_KEY);
            playerName = getArguments().getString(PLAYER_NAME);
            if (profile != null) {

                Bio bioInfo = profile.getBio();
                if (bioInfo != null) {
                    dobText.setText(bioInfo.getDateOfBirth());
                    nationalityText.setText(bioInfo.getNationality());
                    battingStyleText.setText(bioInfo.getBattingStyle());
                    bowlingStyleText.setText(bioInfo.getBowlingStyle());
                }

                CareerSpan careerSpan = profile.getCareerSpan();
                if (careerSpan != null) {
                    String iplSpan = careerSpan.getIPL();
                    if (iplSpan != null)
                        careerSpanText.setText(iplSpan);
                }
                String writeUp = getArguments().getString(WRITEUP_KEY);
                if (writeUp != null) {
                    // fromHtml(...).toString() drops the markup. Encoding as ISO-8859-1 turns each
                    // char up to U+00FF into one byte, and decoding as UTF-8 rebuilds UTF-8 text
                    // that had been read as Latin-1. For example, "Ã©" becomes bytes C3 A9, which
                    // decode to "é". Characters above U+00FF turn into '?'.
                    byte[] textBytes = Html.fromHtml(writeUp).toString().getBytes("ISO-8859-1");
                    String encodedString = new String(textBytes, "UTF-8");
                    profileDescText.setText(encodedString);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Headers get light or regular faces and values get regular or bold ones. iplHeaderText is
     * left with its layout typeface.
     */
    private void setFont() {
        dobHeaderText.setTypeface(FontTypeSingleton.getInstance(context).getLight());
        dobText.setTypeface(FontTypeSingleton.getInstance(context).getRegular());
        nationalityHeaderText.setTypeface(FontTypeSingleton.getInstance(context).getLight());
        nationalityText.setTypeface(FontTypeSingleton.getInstance(context).getRegular());
        bowlingHeaderText.setTypeface(FontTypeSingleton.getInstance(context).getRegular());
        bowlingStyleText.setTypeface(FontTypeSingleton.getInstance(context).getBold());
        battingHeaderText.setTypeface(FontTypeSingleton.getInstance(context).getRegular());
        battingStyleText.setTypeface(FontTypeSingleton.getInstance(context).getBold());
        profileDescText.setTypeface(FontTypeSingleton.getInstance(context).getRegular());
        careerSpanText.setTypeface(FontTypeSingleton.getInstance(context).getBold());
    }
}
