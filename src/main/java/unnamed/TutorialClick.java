/*
 * Each click starts the tutorial screen with a new explicit intent, built from the activity given
 * at construction.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.lormenix.simpleroundanalogclock.TutorialActivity;

public class TutorialClick implements View.OnClickListener {

    public final Activity activity;

    public TutorialClick(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, TutorialActivity.class));
    }
}
