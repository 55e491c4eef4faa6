package unnamed;

import android.graphics.Color;

/**
 * The date settings of one widget, or of the defaults that new widgets start with.
 */
public class SettingsEntry {

    public static final int DEFAULT_DATE_COLOR = Color.WHITE;

    /** Blank: the first font of assets/fonts. */
    public static final String DEFAULT_DATE_FONT = "";

    /**
     * Only saveSettings keys by this id; the defaults entry ignores it.
     */
    public int widgetId;

    /** Index of the format in PrefsStore.getDateFormats(). */
    public int dateFormatId = 0;

    /**
     * Kept beside its index. "System", in any letter case, means the device's date format and
     * ignores dateLanguage.
     */
    public String dateFormat = "System";

    /**
     * resetPremiumOptions sets this back to white unless a premium sku is purchased.
     */
    public int dateColor = DEFAULT_DATE_COLOR;

    public String dateFont = DEFAULT_DATE_FONT;

    /** A Locale.toString() tag; blank is the device's language. */
    public String dateLanguage = "";

    /** The text case, one of StringUtils' CASE_ styles. */
    public int dateStyle = StringUtils.CASE_AS_IS;

    public String getFormat() {
        return dateFormat;
    }

    public int getFormatId() {
        return dateFormatId;
    }
}
