/*
 * A click handler that opens the default settings screen from the activity it was given.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.lormenix.simpleroundanalogclock.DefaultSettingsActivity;

public class DefaultSettingsClick implements View.OnClickListener {

    public final Activity activity;

    public DefaultSettingsClick(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Opened on top of the given activity, which stays in the back stack.
        activity.startActivity(new Intent(activity, DefaultSettingsActivity.class));
    }
}
