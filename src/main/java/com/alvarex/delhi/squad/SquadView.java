/*
 * Screen contract that adds a no-network notice and delivery of a twitter handle map to the base
 * view.
 */
package com.alvarex.delhi.squad;

import com.alvarex.delhi.common.BaseView;

import java.util.HashMap;

public interface SquadView extends BaseView {
    void noNetworkAvailable();
    void onTwitterHandleLoad(HashMap<String, String> map);
}
