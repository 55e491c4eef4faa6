package unnamed;

import android.app.Activity;
import android.os.SystemClock;
import android.util.Log;

/**
 * Times the app's foreground session: resume starts the clock, pause adds the time to the total.
 */
public class SessionManager {

    public static final SessionManager INSTANCE = new SessionManager();

    public long resumedAt;

    public long totalMillis;

    public static SessionManager getInstance() {
        return INSTANCE;
    }

    public void resume(Activity activity) {
        // elapsedRealtime keeps counting in deep sleep and ignores wall-clock changes.
        resumedAt = SystemClock.elapsedRealtime();
    }

    public void pause() {
        // The total adds up across sessions and is never reset here.
        totalMillis += SystemClock.elapsedRealtime() - resumedAt;
        Log.i("Session", "in the foreground for " + totalMillis + " ms");
    }
}
