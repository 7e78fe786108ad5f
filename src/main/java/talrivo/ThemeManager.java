/*
 * Maps a colour preference, stored under "color" as "1" to "5", to an activity theme and to
 * background drawables, keeping the context and chosen key in static fields. applyTheme must run
 * first: it fills the fields that the other methods read and sets the theme on the given context.
 * recreateIfThemeChanged compares the stored key with the current preference and recreates the
 * activity when they differ.
 */
package talrivo;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.melnerex.ocrtranslator.R;

public class ThemeManager {

    /**
     * Context from the last applyTheme call, used to read preferences and load drawables.
     */
    @SuppressLint("StaticFieldLeak")
    private static Context appContext;
    /**
     * Colour key read by applyTheme; it stays null until then, so the switch statements below
     * throw if they run first.
     */
    private static String colorName;

    public static void applyTheme(Context c) {
        appContext = c;
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(c);
        colorName = prefs.getString("color", "1");

        // Key "1" and any unknown key keep the default AppTheme.
        int themeId = R.style.AppTheme;

        switch (colorName) {
            case "1":
                break;
            case "2":
                themeId = R.style.OverlayPrimaryColorGreen;
                break;
            case "3":
                themeId = R.style.OverlayPrimaryColorGray;
                break;
            case "4":
                themeId = R.style.OverlayPrimaryColorRed;
                break;
            case "5":
                themeId = R.style.OverlayPrimaryColorYellow;
                break;
        }
        c.setTheme(themeId);
    }


    /**
     * Reports a change only once: it stores the new value, so a second call returns false until
     * the preference changes again.
     */
    private static boolean hasColorChanged() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(appContext);
        final String preference = prefs.getString("color", "1");

        if (!colorName.equals(preference)) {
            colorName = preference;
            return true;
        }

        return false;
    }

    public static void recreateIfThemeChanged(Activity activity) {
        if (hasColorChanged()) activity.recreate();
    }

    /**
     * Key "1" and any unknown key both fall to the side_nav_bar drawable.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    public static void applyToolbarBackground(Toolbar t) {
        Drawable drawable;

        switch (colorName) {
            case "1":
            default:
                drawable = appContext.getResources().getDrawable(R.drawable.side_nav_bar);
                break;
            case "2":
                drawable = appContext.getResources().getDrawable(R.drawable.side_nav_bar_green);
                break;
            case "3":
                drawable = appContext.getResources().getDrawable(R.drawable.side_nav_bar_gray);
                break;
            case "4":
                drawable = appContext.getResources().getDrawable(R.drawable.side_nav_bar_red);
                break;
            case "5":
                drawable = appContext.getResources().getDrawable(R.drawable.side_nav_bar_yellow);
                break;
        }
        t.setBackground(drawable);
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    public static void applyViewBackground(View v) {
        int drawableId;

        // Maps the same keys to background drawables; key "5" uses the brown one, and an unknown
        // key uses side_nav_bar.
        switch (colorName) {
            case "1":
                drawableId = R.drawable.background_blue;
                break;
            case "2":
                drawableId = R.drawable.background_green;
                break;
            case "3":
                drawableId = R.drawable.background_gray;
                break;
            case "4":
                drawableId = R.drawable.background_red;
                break;
            case "5":
                drawableId = R.drawable.background_brown;
                break;
            default:
                drawableId = R.drawable.side_nav_bar;
                break;
        }
        Drawable drawable = appContext.getResources().getDrawable(drawableId);
        v.setBackground(drawable);
    }
}
