/*
 * A click handler that opens this app's own store page from the given activity.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

/**
 * Opens this app's page in the store.
 */
public class MoreFeedbackClick implements View.OnClickListener {

    public final Activity activity;

    public MoreFeedbackClick(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Uses the running app's package name, so it always points at this app.
        LocaleUtils.openMarket(activity, activity.getPackageName());
    }
}
