// Stand-in for the App Inventor component runtime's AppInventorCompatActivity: only the members that this app calls.
package com.google.appinventor.components.runtime;

import android.app.Activity;

/** The activity beneath every screen. */
public class AppInventorCompatActivity extends Activity {
    /** Whether the screens use the classic look; the screens set it before they start. */
    private static boolean classicMode;

    public static void setClassicModeFromYail(boolean classic) {
        classicMode = classic;
    }
}
