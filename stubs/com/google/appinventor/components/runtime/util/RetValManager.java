// Stand-in for the App Inventor component runtime's RetValManager: only the members that this app calls.
// The REPL's return channel is not here: what would go back to it is written to the Android log.
package com.google.appinventor.components.runtime.util;

import android.util.Log;
import org.json.JSONObject;

/** Hands results of the blocks back to the REPL. */
public class RetValManager {
    private static final String TAG = "RetValManager";

    /** An error report; a null error stays null, not the text "null". */
    public static void sendError(String error) {
        Log.e(TAG, "{\"status\":\"NOK\",\"value\":" + (error == null ? "null" : JSONObject.quote(error)) + "}");
    }
}
