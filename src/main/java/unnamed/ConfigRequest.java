package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import com.google.gson.annotations.SerializedName;

/**
 * JSON body of JalriRiaAPI.loadConfig: the data request plus the app's version code.
 */
public class ConfigRequest extends DataRequest {

    @SerializedName("app_version")
    public int appVersion;

    public ConfigRequest(Context context) {
        super(context);
        try {
            // Reads the packageName field filled in by the super constructor, so it must follow
            // super.
            appVersion = context.getPackageManager().getPackageInfo(packageName, 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // Not installed is not possible for the app itself; the version stays 0.
        }
    }
}
