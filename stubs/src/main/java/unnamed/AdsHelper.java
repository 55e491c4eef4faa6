package unnamed;

import android.app.Activity;

public class AdsHelper {

    public static void init(Activity activity) {
    }
}
