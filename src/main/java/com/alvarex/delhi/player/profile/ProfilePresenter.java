package com.alvarex.delhi.player.profile;

/**
 * Loads player data for a ProfileView. Call detachView when the view goes away so that late
 * callbacks skip it.
 */
public interface ProfilePresenter {

    void getPlayerData(String id);

    void detachView();

    /**
     * Fetches the tagline and write-up for a player id. The result is delivered through
     * playerTagLineLoad.
     */
    void getPlayerWriteU(String id);
}
