package com.alvarex.delhi;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alvarex.delhi.common.config.ConfigData;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.robolectric.Robolectric;

import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import backend.Backend;

/** Test helpers: the backend stand-in for the whole run, and a clock that lets the app go on. */
public final class AppRunner {

    private static Backend backend;

    private AppRunner() {
    }

    /** Starts the backend stand-in once and points the app at it. */
    public static synchronized Backend backend() throws Exception {
        // A tap re-enables ButterKnife's clicks through the main looper; a test that ends before
        // that message runs would leave every later click in the run ignored.
        java.lang.reflect.Field clicks = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        clicks.setAccessible(true);
        clicks.setBoolean(null, true);
        // Likewise a snackbar's timeout: the one-per-process snackbar queue would keep a snackbar
        // of an ended test as the one showing, and no later snackbar would show.
        java.lang.reflect.Field snackbars = Class.forName("com.google.android.material.snackbar.SnackbarManager").getDeclaredField("snackbarManager");
        snackbars.setAccessible(true);
        snackbars.set(null, null);
        if (backend == null) {
            // The host is a device: Retrofit then delivers its callbacks on the main thread.
            System.setProperty("java.vm.name", "Dalvik");
            backend = Backend.start(0, Paths.get("stubs/server/data"));
            System.setProperty("backend.url", backend.baseUrl());
        }
        return backend;
    }

    /** The start as a user has it: the splash, with the config from the backend, then the main screen. */
    public static DrawerMenuActivity startMain() throws Exception {
        backend();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        DrawerMenuActivity main = Robolectric.buildActivity(DrawerMenuActivity.class, nextStarted(splash)).setup().get();
        idle(500);
        return main;
    }

    /** Runs the main looper (and its clock) in small steps until the condition holds. */
    public static <T> T waitFor(Supplier<T> condition, long timeoutMillis) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMillis;
        // Both clocks get the whole timeout: the wall clock for the backend's replies, the app's
        // clock for its animations and delays, which a busy machine runs slower.
        for (long idled = 0; idled < timeoutMillis || System.currentTimeMillis() < end; idled += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            T value = condition.get();
            if (value != null && !Boolean.FALSE.equals(value)) {
                return value;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("timed out waiting");
    }

    /** Lets the app run for a while, its clock going on as well. */
    public static void idle(long millis) throws InterruptedException {
        for (long t = 0; t < millis; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
    }

    /** Waits for the next activity the given one starts. */
    public static Intent nextStarted(Activity activity) throws InterruptedException {
        return waitFor(() -> shadowOf(activity).getNextStartedActivity(), 20000);
    }

    /** A tap on a view, then the main looper runs (ButterKnife re-enables clicks there). */
    public static void tap(View view) throws InterruptedException {
        view.performClick();
        idle(300);
    }

    /** A finger's tap on the row at this position. */
    public static void tapRow(RecyclerView list, int position) throws InterruptedException {
        list.scrollToPosition(position);
        idle(200);
        View row = list.getLayoutManager().findViewByPosition(position);
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle(300);
    }

    /** Selects the bottom menu item with this menu id. */
    public static void tapBottom(DrawerMenuActivity main, int menuId) throws InterruptedException {
        ((BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(menuId);
        idle(300);
    }

    /** The fragment the main screen shows. */
    public static Fragment shown(DrawerMenuActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.content_container);
    }

    /** Taps the curtain group with this name; returns its group position. */
    public static int tapCurtain(DrawerMenuActivity main, String name) throws InterruptedException {
        ExpandableListView list = main.findViewById(R.id.menu_list);
        for (int group = 0; group < ConfigData.curtainMenu.size(); group++) {
            if (ConfigData.curtainMenu.get(group).getDisplayName().equals(name)) {
                list.performItemClick(null, list.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(group)), group);
                idle(300);
                return group;
            }
        }
        throw new AssertionError(name + " is not in the curtain menu");
    }

    /** The texts of the visible text views under a view, in layout order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        for (TextView textView : textViews(view)) {
            texts.add(textView.getText().toString());
        }
        return texts;
    }

    /** The visible text views that hold text under a view, in layout order. */
    public static List<TextView> textViews(View view) {
        List<TextView> textViews = new ArrayList<>();
        collect(view, textViews);
        return textViews;
    }

    private static void collect(View view, List<TextView> textViews) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            textViews.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), textViews);
            }
        }
    }
}
