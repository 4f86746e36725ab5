/*
 * These are the screens and dialogs the splash presenter can send the user to: plain navigation,
 * update prompts, and notification deep-link targets.
 */
package com.alvarex.delhi;

import com.alvarex.delhi.common.BaseView;

public interface SplashView extends BaseView {
    void startNavigation();
    void showForceUpdateDialog();
    void showNormalUpdateDialog();
    void showMatchCentre(String url);
    void startHomeScreen();
    void showNewsDetail(String titleAlias);
    void showPhotoDetail(String titleAlias);
    void showVideoDetail(String titleAlias);
}
