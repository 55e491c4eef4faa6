package unnamed;

import android.content.Context;

import com.google.gson.annotations.SerializedName;

import java.util.Locale;

/**
 * JSON body of JalriRiaAPI's data calls: the asking app and its locale.
 */
public class DataRequest {

    @SerializedName("package_name")
    public final String packageName;

    @SerializedName("locale")
    public final String locale = Locale.getDefault().toString();

    public DataRequest(Context context) {
        packageName = context.getPackageName();
    }
}
