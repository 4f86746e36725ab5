/*
 * Profile screen callback that receives a loaded player tagline, in addition to BaseView's
 * callbacks.
 */
package com.alvarex.delhi.player.profile;

import com.alvarex.delhi.common.BaseView;

public interface ProfileView extends BaseView {

    void playerTagLineLoad(PlayerTagline playerTagline);
}
