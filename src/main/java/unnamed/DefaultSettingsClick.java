package unnamed;

import android.app.Activity;
import android.view.View;

public class DefaultSettingsClick implements View.OnClickListener {

    public final Activity activity;

    public DefaultSettingsClick(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
    }
}
