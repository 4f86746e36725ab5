/*
 * Presenter contract that prepares support staff for a card and detaches the view.
 */
package com.alvarex.delhi.players.card;

import com.alvarex.delhi.squad.SupportStaff;

public interface StaffCardPresenter {

    void cardDataManipulation(SupportStaff staff);

    void detachView();

}
