/*
 * Loads remote configuration through a reader that reports back to this presenter, and passes
 * success or failure on to the inherited view only while `viewNotNull()` holds. It also chooses
 * between an update dialog and plain navigation by comparing version numbers. For a notification
 * tap, it logs an analytics event and routes the extras to a screen. A view must be attached
 * before these methods are called, or results are dropped silently. Every failure path in
 * `notificationDeepLink`, including a thrown exception, falls back to the home screen.
 */
package com.alvarex.delhi;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.alvarex.delhi.common.BasePresenter;
import com.alvarex.delhi.common.config.ConfigData;
import com.alvarex.delhi.common.config.FireBaseConfigReader;
import com.alvarex.delhi.interactors.InteractorCallBack;

public class SplashPresenter extends BasePresenter<SplashView> implements InteractorCallBack<ConfigData> {

    /**
     * Registers this presenter as the callback before calling `run`, so that whatever the reader
     * produces arrives in `onSuccess` or `onErrorCallBack` below.
     */
    public void parseConfigData(){
        FireBaseConfigReader fireBaseConfigReader = new FireBaseConfigReader();
        fireBaseConfigReader.setCallBack(this);
        fireBaseConfigReader.run();
    }

    @Override
    public void onSuccess(ConfigData data, String msg) {
        // If the view has been detached, the loaded config is discarded and nothing further
        // happens.
        if(viewNotNull()){
            view.onDataLoad(data);
        }
    }

    @Override
    public void onErrorCallBack(ConfigData data) {
        if(viewNotNull()){
            view.onDataError(data);
        }
    }

    // upgradeType: 0 = none, 1 = normal, 2 = force
    public void versionUpdate(int liveVersion,int installedVersion,int upgradeType){
        // A dialog appears only when liveVersion is strictly greater than installedVersion; equal
        // or lower values always navigate on. For example, 5, 4, 2 shows the force dialog, and 5,
        // 4, 1 the normal one.
        if(viewNotNull()){
            if(liveVersion > installedVersion){
                if(upgradeType != 0){
                    if(upgradeType == ConfigData.FORCE_VERSION_UPDATE){
                        view.showForceUpdateDialog();
                    }else if(upgradeType == ConfigData.NORMAL_VERSION_UPDATE){
                        view.showNormalUpdateDialog();
                    }else{
                        view.startNavigation();
                    }
                }else{
                    view.startNavigation();
                }
            }else{
                view.startNavigation();
            }
        }
    }


    /**
     * Reads the "EventId" and "Value" string extras. A null `extra`, or any other exception, ends
     * in the catch block and goes to the home screen.
     */
    public void notificationDeepLink(Bundle extra,Context context){
        try {
            String eventId = extra.getString("EventId");
            String id = extra.getString("Value");

            // The select-content event is logged for any non-empty event id, before the id or its
            // number is checked.
            if(null != eventId && !TextUtils.isEmpty(eventId)){
                FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
                Bundle bundle = new Bundle();
                bundle.putString(FirebaseAnalytics.Param.ITEM_ID, eventId);
                bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "notification_click");
                bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Notification");
                // Track_content_select Event here
                mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);

                // A notification with an event id but no value still counts as a click. It opens
                // home after the event is logged.
                if(id == null){
                    if(view != null){
                        view.startHomeScreen();
                    }
                    return;
                }


                // A non-numeric event id throws `NumberFormatException` here. The catch then opens
                // home, although the analytics event has already been sent.
                int event = Integer.parseInt(eventId);

                switch (event){
                    // match events open the match centre
                    case 2:
                    case 6:
                    case 9:
                    case 13:
                    case 14:
                    case 16:
                    case 20:
                    case 24:
                        if(!id.isEmpty()){
                            // Puts the value into the configured template, so id "123" replaces
                            // "{{match_id}}" with "123".
                            String matchCentreUrl=ConfigData.matchCentreWebViewUrl.replace("{{match_id}}",id);
                            if(view != null){
                                view.showMatchCentre(matchCentreUrl);
                            }
                        }else{
                            if(view != null){
                                view.startHomeScreen();
                            }
                        }
                        break;
                    // The news, photo and video cases pass the value through unchanged, even when
                    // it is empty.
                    case 25:
                        if(view != null){
                            view.showNewsDetail(id);
                        }
                        break;
                    case 26:
                        if(view != null){
                            view.showPhotoDetail(id);
                        }
                        break;
                    case 27:
                        if(view != null){
                            view.showVideoDetail(id);
                        }
                        break;
                    // Event codes not listed above open the home screen.
                    default:
                        if(view != null){
                            view.startHomeScreen();
                        }
                }
            }else{
                if(view != null){
                    view.startHomeScreen();
                }
            }
        }catch (Exception e){
            e.printStackTrace();
            if(view != null){
                view.startHomeScreen();
            }
        }
    }

}
