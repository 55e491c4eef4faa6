package unnamed;

import com.lormenix.simpleroundanalogclock.SWApplication;

import java.io.IOException;

public class BillingChecker {

    /**
     * The order server's verdict on the purchase, or null when the server can't be reached.
     */
    public static Boolean verify(String sku, String token) {
        try {
            // A blocking call, so run it off the main thread. An HTTP error body also gives null.
            return SWApplication.api.checkOrder(new OrderRequest(sku, token)).execute().body();
        } catch (IOException e) {
            return null;
        }
    }
}
