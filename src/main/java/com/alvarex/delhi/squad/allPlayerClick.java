/*
 * Declares a single no-argument callback for an implementing class to receive.
 */
package com.alvarex.delhi.squad;

public interface allPlayerClick {
    public void allPlayerClicked();


}
