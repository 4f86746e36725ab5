package com.alvarex.delhi.player.profile;

/**
 * Loads player data for a ProfileView. Call detachView when the view goes away so that late
 * callbacks skip it.
 */
public interface ProfilePresenter {

    void getPlayerData(String url);

    void detachView();

    /**
     * Fetches the tagline and write-up from a player bio URL. The result is delivered through
     * playerTagLineLoad.
     */
    void getPlayerWriteUp(String url);
}
