package unnamed;

/**
 * The in-app products; the premium one unlocks the premium options (date font and colour).
 */
public class SkuList {

    public static final String SKU_PREMIUM = "premium_version";

    public static final String SKU_REMOVE_ADS = "remove_ads";

    /**
     * These are all the skus; isPremium is true only for SKU_PREMIUM.
     */
    public static final String[] skus = {SKU_PREMIUM, SKU_REMOVE_ADS};

    public static boolean isPremium(String sku) {
        return SKU_PREMIUM.equals(sku);
    }
}
