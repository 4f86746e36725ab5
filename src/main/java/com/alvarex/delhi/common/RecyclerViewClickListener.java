package com.alvarex.delhi.common;

import android.view.View;

/**
 * Receives the tapped row view and its adapter position.
 */
public interface RecyclerViewClickListener {
    void onClick(View view, int position);
}
