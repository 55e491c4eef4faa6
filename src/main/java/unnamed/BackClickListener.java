/*
 * A click handler that acts as the Back key of the activity it was given.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

/**
 * Back of the screen it is given.
 */
public class BackClickListener implements View.OnClickListener {

    public final Activity activity;

    public BackClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Runs the activity's own Back handling, including any override of it.
        activity.onBackPressed();
    }
}
