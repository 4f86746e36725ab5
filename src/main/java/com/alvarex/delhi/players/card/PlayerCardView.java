/*
 * Receives a Player whose display names and image path are already filled in.
 */
package com.alvarex.delhi.players.card;

import com.alvarex.delhi.squad.Player;

public interface PlayerCardView {

    void onCardUIUpdate(Player squadItem);

}
