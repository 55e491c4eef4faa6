package unnamed;

import android.app.Activity;
import android.view.View;

public class TutorialClick implements View.OnClickListener {

    public final Activity activity;

    public TutorialClick(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
    }
}
