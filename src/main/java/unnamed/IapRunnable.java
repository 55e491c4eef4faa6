/*
 * Carries one purchase check's result so it can be handed to IAPCheckService later, for example
 * from a posted runnable.
 */
package unnamed;

import com.lormenix.simpleroundanalogclock.IAPCheckService;

public class IapRunnable implements Runnable {

    public final String sku;

    public final String token;

    public final boolean result;

    public IapRunnable(String sku, String token, boolean result) {
        this.sku = sku;
        this.token = token;
        this.result = result;
    }

    @Override
    public void run() {
        // Passes on the sku, token and result exactly as they were given to the constructor.
        IAPCheckService.onSkuResult(sku, token, result);
    }
}
