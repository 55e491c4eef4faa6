/*
 * Stand-in for the ad networks' SDKs (AdMob, Facebook Audience Network), which are not rebuilt:
 * init does nothing.
 */
package unnamed;

import android.app.Activity;

public class AdsHelper {

    public static void init(Activity activity) {
    }
}
