/*
 * Adds to BaseView the callback the presenter uses when there is no network.
 */
package com.alvarex.delhi.standings;

import com.alvarex.delhi.common.BaseView;

public interface StandingsView extends BaseView {

    public void noNetworkAvailable();
}
