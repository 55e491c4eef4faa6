/*
 * Writes screen views and events to the Android log at info level under one tag; the shown code
 * sends them nowhere else.
 */
package unnamed;

import android.util.Log;

/**
 * Screen views and events, written to the log.
 */
public class AnalyticsTracker {

    public static final String TAG = "Analytics";

    public static void trackScreen(Class<?> screen) {
        Log.i(TAG, "screen " + screen.getSimpleName());
    }

    public static void trackEvent(String screen, String group, String item) {
        // For example, "event TabSettingsAct / DateFont / a.ttf".
        Log.i(TAG, "event " + screen + " / " + group + " / " + item);
    }
}
