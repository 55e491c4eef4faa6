package unnamed;

import android.app.Activity;
import android.view.View;

public class MoreFeedbackClick implements View.OnClickListener {

    public final Activity activity;

    public MoreFeedbackClick(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
    }
}
