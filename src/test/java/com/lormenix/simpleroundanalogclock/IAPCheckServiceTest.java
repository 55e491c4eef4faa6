/*
 * Runs the purchase check against the stub server. A refused token revokes the purchase and resets
 * stored premium options, a missing token revokes without the server, a cached verdict skips the
 * server, a down server keeps the check queued, and a reset broadcast clears the store.
 */
package com.lormenix.simpleroundanalogclock;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubApiServer;
import unnamed.PrefsStore;
import unnamed.SettingsEntry;
import unnamed.SkuStore;

@RunWith(RobolectricTestRunner.class)
public class IAPCheckServiceTest {

	/**
	 * INVALID is the text that the invalid-purchase broadcast's toUri form must contain for the
	 * premium sku.
	 */
	static final String P = "premium_version", INVALID = "ACTION_IAP_INVALID;S.EXTRA_SKUITEM=" + P;

	SWApplication app = (SWApplication) RuntimeEnvironment.getApplication();

	@Before
	public void setUp() throws Exception {
		StubApiServer.start();
		// Cleared so that no check queued by an earlier test runs here.
		IAPCheckService.getQueue().clear();
		SkuStore.setPurchased(P, true);
	}

	boolean waitUntil(BooleanSupplier done) throws InterruptedException {
		// Polls every 50 ms, idling the main looper each time, and gives up after about 300 polls,
		// some 15 seconds.
		for (int n = 0; !done.getAsBoolean(); n++, Thread.sleep(50)) {
			if (n > 300)
				return false;
			shadowOf(Looper.getMainLooper()).idle();
		}
		return true;
	}

	String broadcasts() {
		return shadowOf(app).getBroadcastIntents().stream().map(i -> i.toUri(0)).reduce("", String::concat);
	}

	Thread startService() {
		// Builds the service from the intent that checkAll started and returns the thread behind
		// its handler.
		return ((Handler) Robolectric.buildService(IAPCheckService.class, shadowOf(app).getNextStartedService())
				.create().startCommand(0, 1).get().handler).getLooper().getThread();
	}

	@Test
	public void refusedPurchaseIsRevoked() throws Exception {
		SkuStore.saveToken(P, "t1");
		PrefsStore prefs = PrefsStore.get(app);
		SettingsEntry se = new SettingsEntry();
		se.dateFont = "premium.ttf";
		se.dateColor = 0xFFFF0000;
		prefs.saveSettings(se);
		prefs.saveDefaultSettings(se);
		IAPCheckService.checkAll();
		startService();
		assertTrue(waitUntil(() -> !SkuStore.isPurchased(P)));
		assertTrue(broadcasts().contains(INVALID));
		assertTrue(broadcasts().contains("APPWIDGET_UPDATE"));
		// Every stored entry, defaults and widgets alike, is back to a fresh SettingsEntry's JSON.
		for (Object json : prefs.prefs.getAll().values())
			assertEquals(prefs.gson.toJson(new SettingsEntry()), json);
	}

	@Test
	public void noTokenRevokesAndCachedVerdictSkipsServer() throws Exception {
		SkuStore.setPurchased("remove_ads", true);
		SkuStore.saveToken("remove_ads", "t2");
		SkuStore.setTokenValid("t2", true);
		IAPCheckService.checkAll();
		// The premium sku has no token here, so it is revoked.
		assertTrue(waitUntil(() -> !SkuStore.isPurchased(P)));
		assertTrue(broadcasts().contains(INVALID));
		assertTrue(SkuStore.isPurchased("remove_ads"));
		// The cached valid verdict for t2 means no service was started.
		assertNull(shadowOf(app).getNextStartedService());
	}

	@Test
	public void serverDownKeepsCheckQueued() throws Exception {
		SkuStore.saveToken(P, "t3");
		StubApiServer.stop();
		IAPCheckService.checkAll();
		Thread worker = startService();
		// TIMED_WAITING with one check still queued shows the worker waiting with the check kept.
		assertTrue(waitUntil(() -> worker.getState() == Thread.State.TIMED_WAITING && IAPCheckService.getQueue().size() == 1));
		assertTrue(SkuStore.isPurchased(P));
		StubApiServer.start();
		assertTrue(waitUntil(() -> !SkuStore.isPurchased(P)));
	}

	@Test
	public void resetForgetsOrders() {
		SkuStore.saveToken(P, "t4");
		app.sendBroadcast(new Intent("ACTION_IAP_RESET_ORDERS"));
		shadowOf(Looper.getMainLooper()).idle();
		// The whole orders file, token included, is empty afterwards.
		assertEquals("{}", SkuStore.prefs().getAll().toString());
	}
}
