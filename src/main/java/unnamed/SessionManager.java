package unnamed;

import android.app.Activity;

public class SessionManager {

    public static SessionManager getInstance() {
        return new SessionManager();
    }

    public void resume(Activity activity) {
    }

    public void pause() {
    }
}
