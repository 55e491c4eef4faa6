/*
 * Each click starts the wallpapers screen with a new explicit intent, built from the activity
 * given at construction.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.lormenix.simpleroundanalogclock.WallpapersActivity;

public class WallpapersClick implements View.OnClickListener {

    public final Activity activity;

    public WallpapersClick(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, WallpapersActivity.class));
    }
}
