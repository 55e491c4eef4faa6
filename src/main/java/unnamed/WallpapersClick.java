package unnamed;

import android.app.Activity;
import android.view.View;

public class WallpapersClick implements View.OnClickListener {

    public final Activity activity;

    public WallpapersClick(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
    }
}
