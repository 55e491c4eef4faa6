/*
 * A click handler that shares this app's web store link as plain text through the system chooser.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.lormenix.simpleroundanalogclock.R;

/**
 * Shares this app's web store link through a chooser.
 */
public class IntroShareListener implements View.OnClickListener {

    public final Activity activity;

    public IntroShareListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The link is built from the running app's own package name.
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, LocaleUtils.getWebStoreUrl(activity.getPackageName()));
        // The chooser, titled with the share string, lets the user pick the target app each time.
        activity.startActivity(Intent.createChooser(send, activity.getString(R.string.share)));
    }
}
