package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.lormenix.simpleroundanalogclock.SWApplication;

/**
 * What is known of the purchases: per sku its purchased flag and token, per token the server's
 * verdict.
 */
public class SkuStore {

    public static final String PREFS_NAME = "iap_orders";

    public static SharedPreferences prefs() {
        // Opened through the application context on each call; flags, tokens and verdicts all
        // share this file.
        return SWApplication.context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static boolean isPurchased(String sku) {
        return prefs().getBoolean("purchased_" + sku, false);
    }

    public static void setPurchased(String sku, boolean purchased) {
        prefs().edit().putBoolean("purchased_" + sku, purchased).apply();
    }

    public static String getToken(String sku) {
        return prefs().getString("token_" + sku, null);
    }

    public static void saveToken(String sku, String token) {
        prefs().edit().putString("token_" + sku, token).apply();
    }

    public static void setTokenValid(String token, boolean valid) {
        // Keyed by token, not by sku, so a new token for the same sku has no verdict yet.
        prefs().edit().putBoolean("verdict_" + token, valid).apply();
    }

    /**
     * The server's stored verdict on this token, or null when it has none.
     */
    public static Boolean getCachedResult(String token) {
        String key = "verdict_" + token;
        // contains() is checked first because getBoolean cannot tell a stored false from its
        // default.
        return prefs().contains(key) ? prefs().getBoolean(key, false) : null;
    }

    /**
     * Forgets every stored order.
     */
    public static void clear() {
        // This also drops the purchased flags, so every sku then reads as not purchased.
        prefs().edit().clear().apply();
    }
}
