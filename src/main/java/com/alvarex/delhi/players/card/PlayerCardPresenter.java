/*
 * Presenter contract that prepares a Player for its card and detaches the view.
 */
package com.alvarex.delhi.players.card;

import com.alvarex.delhi.squad.Player;

public interface PlayerCardPresenter {

    void cardDataManipulation(Player player);

    void detachView();

}
