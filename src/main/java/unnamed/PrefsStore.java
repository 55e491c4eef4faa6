/*
 * Stores each widget's date settings and the shared defaults as Gson JSON strings in one private
 * preferences file: the defaults sit under one key, and each widget sits under the prefix plus its
 * id. Reads fall back to a fresh SettingsEntry when nothing is stored. Writes use apply, so the
 * in-memory value changes at once while the disk write happens later.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.lormenix.simpleroundanalogclock.R;

import java.util.ArrayList;
import java.util.Map;

/**
 * The widgets' settings and the defaults, each kept as JSON in SharedPreferences.
 */
public class PrefsStore {

    public static final String PREFS_NAME = "widget_settings";

    public static final String KEY_DEFAULT = "default";

    public static final String KEY_WIDGET_PREFIX = "widget_";

    public final Context context;

    public final SharedPreferences prefs;

    public final Gson gson = new Gson();

    public PrefsStore(Context context) {
        this.context = context;
        this.prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Uses the application context, so a store made from an activity does not hold on to that
     * activity.
     */
    public static PrefsStore get(Context context) {
        return new PrefsStore(context.getApplicationContext());
    }

    public SettingsEntry getDefaultSettings() {
        String json = prefs.getString(KEY_DEFAULT, null);
        return json == null ? new SettingsEntry() : gson.fromJson(json, SettingsEntry.class);
    }

    public void saveDefaultSettings(SettingsEntry se) {
        prefs.edit().putString(KEY_DEFAULT, gson.toJson(se)).apply();
    }

    public ArrayList<SettingsEntry> getAllSettings() {
        ArrayList<SettingsEntry> all = new ArrayList<>();
        for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
            if (entry.getKey().startsWith(KEY_WIDGET_PREFIX)) {
                // Only prefixed keys are read, so the defaults entry never appears in this list,
                // and the list keeps the order of getAll's map.
                all.add(gson.fromJson((String) entry.getValue(), SettingsEntry.class));
            }
        }
        return all;
    }

    public void saveSettings(SettingsEntry se) {
        prefs.edit().putString(KEY_WIDGET_PREFIX + se.widgetId, gson.toJson(se)).apply();
    }

    public String[] getDateFormats() {
        return context.getResources().getStringArray(R.array.date_formats);
    }
}
