/*
 * Checks in-app purchase tokens on a background thread and applies the results. checkSku posts a
 * cached result right away, or queues the SKU and token and starts the service. Each start command
 * sends one message to a handler on a dedicated HandlerThread. The handler drains the shared
 * static queue, retries items that cannot be verified yet, and posts each definite result to the
 * main thread. applySkuResult records token validity. For an invalid purchase it revokes the SKU,
 * broadcasts the invalidation, and for premium SKUs strips premium options from all saved settings
 * and refreshes widgets.
 */
package com.lormenix.simpleroundanalogclock;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;

import com.general.utils.android.VerboseService;

import java.util.ArrayList;
import java.util.concurrent.LinkedBlockingQueue;

import unnamed.AppUtils;
import unnamed.BillingChecker;
import unnamed.IapRunnable;
import unnamed.PrefsStore;
import unnamed.ResetReceiver;
import unnamed.SettingsEntry;
import unnamed.SkuCallback;
import unnamed.SkuList;
import unnamed.SkuStore;
import unnamed.StringUtils;
import unnamed.TaskLoader;

public class IAPCheckService extends VerboseService {

	private final class ServiceHandler extends Handler {

		public ServiceHandler(Looper looper) {
			super(looper);
		}

		@Override
		public void handleMessage(Message msg) {
			// The loop ends only when poll finds the queue empty. A token for which verify keeps
			// returning null is re-offered each time and is retried for as long as that continues.
			while (true) {
				SkuDetails details = null;
				try {
					// poll does not block and returns null on an empty queue, which ends the loop.
					details = (SkuDetails) getQueue().poll();
				} catch (Exception e) {
				}
				if (details == null) {
					break;
				}
				Boolean result = BillingChecker.verify(details.sku, details.token);
				if (result == null) {
					// Not verifiable yet, retry later
					getQueue().offer(details);
				} else {
					postResult(details.sku, details.token, result);
				}
				try {
					// The 5-second pause follows every item, including re-queued ones, so retries
					// of an unverifiable token are spaced at least 5 s apart.
					Thread.sleep(5000);
				} catch (InterruptedException e) {
				}
			}
			// The service stops once the queue is empty. A later checkSku starts it again.
			stopSelf();
		}
	}

	private static class SkuDetails {

		public String sku;
		public String token;

		public SkuDetails(String sku, String token) {
			this.sku = sku;
			this.token = token;
		}

		@Override
		public String toString() {
			return "SkuDetails(" + sku + ", " + token + ")";
		}
	}


	/**
	 * This queue is static and shared: checkSku fills it from any thread, and the handler thread
	 * consumes it.
	 */
	public static LinkedBlockingQueue<SkuDetails> queue = new LinkedBlockingQueue<SkuDetails>();

	/**
	 * A single static receiver instance, registered on the application context by registerReset.
	 */
	public static BroadcastReceiver resetReceiver = new ResetReceiver();

	/**
	 * Posts a result on the main thread
	 */
	public static void postResult(final String sku, final String token, final boolean result) {
		postOnMainThread(sku, token, result);
	}

	/**
	 * Posts a result on the main thread
	 */
	public static void postOnMainThread(final String sku, final String token, final boolean result) {
		(new Handler(Looper.getMainLooper())).post(new IapRunnable(sku, token, result));
	}

	public static void onSkuResult(String sku, String token, boolean result) {
		applySkuResult(sku, token, result);
	}

	/**
	 * Stores the verification result; an invalid purchase is revoked and
	 * premium options are reset in all saved settings.
	 */
	public static void applySkuResult(String sku, String token, boolean result) {
		// A null token skips the validity store. Only a false result continues past the next line.
		if (token != null) {
			SkuStore.setTokenValid(token, result);
		}
		if (result) return;
		SkuStore.setPurchased(sku, false);
		Intent i = new Intent();
		i.setAction("com.lormenix.simpleroundanalogclock.ACTION_IAP_INVALID");
		i.putExtra("EXTRA_SKUITEM", sku);
		SWApplication.context.sendBroadcast(i);
		// For premium SKUs, every saved entry and the defaults have their premium options reset
		// and are saved back, then all widget ids are refreshed.
		if (SkuList.isPremium(sku)) {
			PrefsStore prefs = PrefsStore.get(SWApplication.context);
			for (SettingsEntry se : prefs.getAllSettings()) {
				StringUtils.resetPremiumOptions(se);
				prefs.saveSettings(se);
			}
			SettingsEntry se = prefs.getDefaultSettings();
			StringUtils.resetPremiumOptions(se);
			prefs.saveDefaultSettings(se);
			SWApplication.refreshWidgets(null, AppUtils.getWidgetIds());
		}
	}

	public ServiceHandler handler;

	@Override
	public void onCreate() {
		super.onCreate();
		HandlerThread thread = new HandlerThread("IAPCheckService");
		thread.start();
		Looper serviceLooper = thread.getLooper();
		handler = new ServiceHandler(serviceLooper);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		super.onStartCommand(intent, flags, startId);
		// The message carries no data. One message is enough, because the handler drains the whole
		// queue.
		handler.sendEmptyMessage(0);
		// START_STICKY asks the system to recreate the service if it is killed while started.
		return Service.START_STICKY;
	}

	public static LinkedBlockingQueue getQueue() {
		return queue;
	}

	/**
	 * Each purchased SKU with a stored token is checked directly. Those without a token are
	 * collected and handed, with a SkuCallback over the same list, to TaskLoader.run, which is
	 * called even when the list is empty.
	 */
	public static void checkAll() {
		ArrayList<String> dirtySkus = new ArrayList<String>();
		for (String sku : SkuList.skus) {
			if (SkuStore.isPurchased(sku)) {
				String token = SkuStore.getToken(sku);
				if (token == null) {
					dirtySkus.add(sku);
				} else {
					checkSku(sku, token);
				}
			}
		}
		TaskLoader.run(dirtySkus, new SkuCallback(dirtySkus));
	}

	public static void registerReset() {
		IntentFilter filter = new IntentFilter();
		filter.addAction("ACTION_IAP_RESET_ORDERS");
		SWApplication.context.registerReceiver(resetReceiver, filter);
	}

	/**
	 * A null token posts false, so the SKU is treated as invalid. Otherwise the token is saved,
	 * and a cached result is posted at once. Only an uncached token is queued and starts the
	 * service.
	 */
	public static void checkSku(String sku, String token) {
		if (token == null) {
			postOnMainThread(sku, token, false);
			return;
		}
		SkuStore.saveToken(sku, token);
		Boolean result = SkuStore.getCachedResult(token);
		if (result != null) {
			postOnMainThread(sku, token, result);
		} else {
			queue.offer(new SkuDetails(sku, token));
			Context context = SWApplication.context;
			context.startService(new Intent(context, IAPCheckService.class));
		}
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
