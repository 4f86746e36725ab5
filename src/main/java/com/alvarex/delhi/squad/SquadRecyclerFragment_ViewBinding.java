/*
 * Connects SquadRecyclerFragment's annotated fields to views found by id in the inflated layout.
 * Clicks on four of those views are forwarded to the fragment's handler methods: the bottom bar,
 * the two tab texts and the close icon. Each required lookup throws if its id is missing or the
 * view has another type, so a layout change that drops an id fails at bind time. The four
 * clickable views are kept so that unbind can remove their listeners. unbind also clears every
 * bound field and can run only once.
 */
package com.alvarex.delhi.squad;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hrskrs.instadotlib.InstaDotView;
import com.alvarex.delhi.R;

public class SquadRecyclerFragment_ViewBinding implements Unbinder {
    private SquadRecyclerFragment target;

    /**
     * Each of these holds one clickable view only so unbind can detach its click listener later.
     */
    private View view2131361870;
    private View view2131362301;
    private View view2131362421;
    private View view2131361950;

    /**
     * Each field is assigned in turn from the source view; the first lookup that fails stops the
     * rest.
     */
    public SquadRecyclerFragment_ViewBinding(final SquadRecyclerFragment target, View source) {
        this.target = target;

        View view;
        target.pageIndicator = Utils.findRequiredViewAsType(source, R.id.page_indicator, "field 'pageIndicator'", InstaDotView.class);
        target.verticalRecyclerView = Utils.findRequiredViewAsType(source, R.id.content_recyclerView, "field 'verticalRecyclerView'", RecyclerView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
        target.noDataTxt = Utils.findRequiredViewAsType(source, R.id.no_data_txt, "field 'noDataTxt'", TextView.class);
        target.parentContainer = Utils.findRequiredViewAsType(source, R.id.parent_container, "field 'parentContainer'", RelativeLayout.class);
        target.squadListContainer = Utils.findRequiredViewAsType(source, R.id.squad_list_container, "field 'squadListContainer'", RelativeLayout.class);
        // Found first as a plain View because the same view is both a field and a click target.
        // The cast then checks its type.
        view = Utils.findRequiredView(source, R.id.all_player_bottom_container, "field 'allPlayerBottomContainer' and method 'allPlayersNavigation'");
        target.allPlayerBottomContainer = Utils.castView(view, R.id.all_player_bottom_container, "field 'allPlayerBottomContainer'", RelativeLayout.class);
        view2131361870 = view;
        // The debouncing listener drops a click that arrives while another debounced click is
        // still pending, so a fast double tap runs the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.allPlayersNavigation();
            }
        });
        target.allPlayersText = Utils.findRequiredViewAsType(source, R.id.all_players_text, "field 'allPlayersText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.player_selection_txt, "field 'playerSelectionText' and method 'playerListing'");
        target.playerSelectionText = Utils.castView(view, R.id.player_selection_txt, "field 'playerSelectionText'", TextView.class);
        view2131362301 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.playerListing();
            }
        });
        view = Utils.findRequiredView(source, R.id.staff_selection_txt, "field 'staffSelectionText' and method 'staffListing'");
        target.staffSelectionText = Utils.castView(view, R.id.staff_selection_txt, "field 'staffSelectionText'", TextView.class);
        view2131362421 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.staffListing();
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.article_recyclerView, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.close_icon, "field 'closeBottomPlayerIcon' and method 'backToNormal'");
        target.closeBottomPlayerIcon = Utils.castView(view, R.id.close_icon, "field 'closeBottomPlayerIcon'", ImageView.class);
        view2131361950 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.backToNormal();
            }
        });
        target.closeText = Utils.findRequiredViewAsType(source, R.id.close_text, "field 'closeText'", TextView.class);
    }

    @Override
    public void unbind() {
        SquadRecyclerFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pageIndicator = null;
        target.verticalRecyclerView = null;
        target.progressBar = null;
        target.noDataTxt = null;
        target.parentContainer = null;
        target.squadListContainer = null;
        target.allPlayerBottomContainer = null;
        target.allPlayersText = null;
        target.playerSelectionText = null;
        target.staffSelectionText = null;
        target.recyclerView = null;
        target.closeBottomPlayerIcon = null;
        target.closeText = null;

        view2131361870.setOnClickListener(null);
        view2131361870 = null;
        view2131362301.setOnClickListener(null);
        view2131362301 = null;
        view2131362421.setOnClickListener(null);
        view2131362421 = null;
        view2131361950.setOnClickListener(null);
        view2131361950 = null;
    }
}
