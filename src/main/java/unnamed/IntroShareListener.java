package unnamed;

import android.app.Activity;
import android.view.View;

public class IntroShareListener implements View.OnClickListener {

    public final Activity activity;

    public IntroShareListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
    }
}
