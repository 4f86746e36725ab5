/*
 * Caches three typefaces loaded from the app's assets so they are created once and shared.
 * getInstance builds the instance on its first call and returns that same instance afterwards.
 * getSingleton returns null until getInstance or setSingleton has run, and setSingleton or the
 * per-font setters change what every later caller gets.
 */
package com.alvarex.delhi.utils;

import android.content.Context;
import android.graphics.Typeface;

public class FontTypeSingleton {
    private static FontTypeSingleton singleton = null;
    private Typeface bold;
    private Typeface light;
    private Typeface regular;

    public Typeface getBold() {
        return bold;
    }

    public void setBold(Typeface bold) {
        this.bold = bold;
    }

    public Typeface getLight() {
        return light;
    }

    public void setLight(Typeface light) {
        this.light = light;
    }

    public static FontTypeSingleton getSingleton() {
        return singleton;
    }

    public static void setSingleton(FontTypeSingleton singleton) {
        FontTypeSingleton.singleton = singleton;
    }

    public Typeface getRegular() {
        return regular;
    }

    public void setRegular(Typeface regular) {
        this.regular = regular;
    }

    /**
     * The context is used only when the instance is first built; later calls ignore it.
     */
    public static FontTypeSingleton getInstance(Context context) {
        if (singleton == null) {
            singleton = new FontTypeSingleton();
            singleton.bold = Typeface.createFromAsset(context.getAssets(), "Mark Simonson - Proxima Nova Bold.otf");
            singleton.light = Typeface.createFromAsset(context.getAssets(), "Mark Simonson - Proxima Nova Light.otf");
            singleton.regular = Typeface.createFromAsset(context.getAssets(), "Mark Simonson - Proxima Nova Regular.otf");
        }

        return singleton;
    }
}
