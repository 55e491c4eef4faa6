/*
 * Wipes the whole purchase store, meaning flags, tokens and verdicts, on any broadcast it gets,
 * without checking the action.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * ACTION_IAP_RESET_ORDERS: forgets the stored orders.
 */
public class ResetReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        SkuStore.clear();
    }
}
