/*
 * Applies one of four text-case styles to date text, and strips the premium date options from
 * settings when no premium sku is bought.
 */
package unnamed;

public class StringUtils {

    public static final int CASE_AS_IS = 0;

    public static final int CASE_UPPER = 1;

    public static final int CASE_LOWER = 2;

    public static final int CASE_TITLE = 3;

    public static String applyTextCase(String text, int style) {
        switch (style) {
            case CASE_UPPER:
                // toUpperCase and toLowerCase use the default locale.
                return text.toUpperCase();
            case CASE_LOWER:
                return text.toLowerCase();
            case CASE_TITLE:
                return LocaleUtils.toTitleCase(text);
            default:
                // CASE_AS_IS and any unknown style return the text unchanged.
                return text;
        }
    }

    /**
     * The premium options (date font and colour) go back to the free defaults unless a premium sku
     * is purchased.
     */
    public static void resetPremiumOptions(SettingsEntry se) {
        for (String sku : SkuList.skus) {
            if (SkuList.isPremium(sku) && SkuStore.isPurchased(sku)) {
                return;
            }
        }
        // Changes the entry in place; the caller still has to save it.
        se.dateFont = SettingsEntry.DEFAULT_DATE_FONT;
        se.dateColor = SettingsEntry.DEFAULT_DATE_COLOR;
    }
}
