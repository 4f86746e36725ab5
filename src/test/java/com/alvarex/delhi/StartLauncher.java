package com.alvarex.delhi;

import android.content.Intent;
import android.view.Menu;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start (README): the backend stand-in, then SplashActivity under Robolectric until
 * DrawerMenuActivity shows, and what that screen shows. Run it with -Dtest=StartLauncher.
 */
@RunWith(RobolectricTestRunner.class)
public class StartLauncher {

    @Test
    public void start() throws Exception {
        System.out.println("Backend stand-in: " + AppRunner.backend().baseUrl());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // DrawerMenuActivity is built from this same intent, so it receives whatever extras the
        // splash screen put in.
        Intent next = AppRunner.nextStarted(splash);
        System.out.println("SplashActivity started " + next.getComponent().getClassName());
        DrawerMenuActivity main = Robolectric.buildActivity(DrawerMenuActivity.class, next).setup().get();
        AppRunner.idle(3000);
        BottomNavigationView navigation = main.findViewById(R.id.navigation);
        Menu bottom = navigation.getMenu();
        StringBuilder items = new StringBuilder();
        for (int i = 0; i < bottom.size(); i++) {
            // A checked item's colour is looked up for state_checked and every other item's for an
            // empty state set; 0 is the fallback when the colour list matches neither.
            int colour = navigation.getItemTextColor().getColorForState(
                    bottom.getItem(i).isChecked() ? new int[]{android.R.attr.state_checked} : new int[0], 0);
            // Masking with 0xFFFFFF drops the alpha byte, so 0xFF2196F3 prints as #2196F3; the
            // first item gets no separator.
            items.append(i == 0 ? "" : " | ").append(bottom.getItem(i).getTitle())
                    .append(String.format(" (#%06X)", colour & 0xFFFFFF));
        }
        // The bar colour is printed the same way, without its alpha byte.
        System.out.println("Bottom menu, label colours on a #"
                + String.format("%06X", main.getResources().getColor(R.color.actionbar_bg_color) & 0xFFFFFF) + " bar: " + items);
        System.out.println("Screen texts:");
        for (String text : AppRunner.texts(main.getWindow().getDecorView())) {
            System.out.println("  " + text);
        }
    }
}
