/*
 * Contract for loading the full fixture list, refreshing live matches and detaching the view.
 */
package com.alvarex.delhi.allfixtures;

import com.alvarex.delhi.fixtures.Match;

import java.util.ArrayList;

public interface AllFixturePresenter {

    void detachView();

    void getFixturesData(String url);

    void getLiveFixturesData(String url, ArrayList<Match> matchArrayList);
}
