package unnamed;

public class BillingChecker {

    public static Boolean verify(String sku, String token) {
        return null;
    }
}
