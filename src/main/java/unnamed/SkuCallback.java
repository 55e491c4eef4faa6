package unnamed;

import com.lormenix.simpleroundanalogclock.IAPCheckService;

import java.util.ArrayList;

/**
 * Checks the purchased skus that had no token.
 */
public class SkuCallback {

    /**
     * onResult pairs the i-th token with the i-th sku here, so doInBackground must get the same
     * skus in the same order.
     */
    public final ArrayList<String> dirtySkus;

    public SkuCallback(ArrayList<String> dirtySkus) {
        this.dirtySkus = dirtySkus;
    }

    /**
     * Reads the skus' tokens; runs in the background.
     */
    public ArrayList<String> doInBackground(ArrayList<String> skus) {
        ArrayList<String> tokens = new ArrayList<String>();
        for (String sku : skus) {
            // A sku with no stored token adds null, which keeps both lists aligned.
            tokens.add(SkuStore.getToken(sku));
        }
        return tokens;
    }

    /**
     * Checks each sku with its token (a null token revokes it); runs on the main thread.
     */
    public void onResult(ArrayList<String> tokens) {
        for (int i = 0; i < tokens.size(); i++) {
            IAPCheckService.checkSku(dirtySkus.get(i), tokens.get(i));
        }
    }
}
