package com.alvarex.delhi.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Starts screens. The bundle, when given, becomes the intent's extras.
 */
public class ActivityNavigator {

    public static void navigateTo(Context context, Class<?> activityClass) {
        navigateTo(context, activityClass, null);
    }

    public static void navigateTo(Context context, Class<?> activityClass, Bundle bundle) {
        context.startActivity(buildIntent(context, activityClass, bundle));
    }

    public static void navigateFromFragment(Context context, Class<?> activityClass) {
        navigateFromFragment(context, activityClass, null);
    }

    /**
     * Used from fragments and adapters, whose context may not be an Activity; a new task is
     * asked for in that case, as startActivity requires it.
     */
    public static void navigateFromFragment(Context context, Class<?> activityClass, Bundle bundle) {
        Intent intent = buildIntent(context, activityClass, bundle);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private static Intent buildIntent(Context context, Class<?> activityClass, Bundle bundle) {
        Intent intent = new Intent(context, activityClass);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        return intent;
    }
}
