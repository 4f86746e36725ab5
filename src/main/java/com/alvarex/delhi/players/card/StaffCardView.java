/*
 * Receives SupportStaff whose display names and image path are already filled in.
 */
package com.alvarex.delhi.players.card;

import com.alvarex.delhi.squad.SupportStaff;

public interface StaffCardView {

    void onCardUIUpdate(SupportStaff staffItem);

}
