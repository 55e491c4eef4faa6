/*
 * Collects the widget ids of every installed widget provider that belongs to this app's package,
 * using the application context saved by SWApplication.
 */
package unnamed;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;

import com.lormenix.simpleroundanalogclock.SWApplication;

import java.util.Arrays;

public class AppUtils {

    /**
     * The ids of this app's widgets, of every provider of its package.
     */
    public static int[] getWidgetIds() {
        // The static context is set in SWApplication.onCreate, so this must not run before it.
        Context context = SWApplication.context;
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        // Starts empty, so with no matching providers the result is an empty array rather than
        // null.
        int[] ids = new int[0];
        for (AppWidgetProviderInfo info : manager.getInstalledProviders()) {
            if (info.provider.getPackageName().equals(context.getPackageName())) {
                int[] more = manager.getAppWidgetIds(info.provider);
                // Appends this provider's ids, so providers with ids [3, 5] and [8] give [3, 5,
                // 8].
                int[] all = Arrays.copyOf(ids, ids.length + more.length);
                System.arraycopy(more, 0, all, ids.length, more.length);
                ids = all;
            }
        }
        return ids;
    }
}
