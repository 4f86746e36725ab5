/*
 * View contract that adds a callback receiving the merged list after each live refresh.
 */
package com.alvarex.delhi.allfixtures;

import com.alvarex.delhi.common.BaseView;
import com.alvarex.delhi.fixtures.Match;

import java.util.ArrayList;

public interface AllFixtureView extends BaseView {

    void onLiveDataUpdate(ArrayList<Match> matchArrayList);
}
