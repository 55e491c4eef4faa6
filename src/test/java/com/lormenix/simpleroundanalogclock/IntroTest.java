/*
 * Checks the intro screen's promotion and rows against the stub server, and the fallback to the
 * default config when the server is down. It also covers the wallpaper grid, saving a wallpaper,
 * and opening the store page on the web when no market app handles it.
 */
package com.lormenix.simpleroundanalogclock;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.*;
import android.os.*;
import android.widget.*;

import com.bumptech.glide.Glide;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.jalriria.model.ConfigModel;

import java.io.File;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubApiServer;
import unnamed.LocaleUtils;

@RunWith(RobolectricTestRunner.class)
public class IntroTest {

	static void waitFor(BooleanSupplier done) throws Exception {
		// Makes up to 400 polls 50 ms apart, about 20 seconds, idling the main looper so that
		// posted callbacks run; the final assert fails on timeout.
		for (int i = 0; i < 400 && !done.getAsBoolean(); i++, Thread.sleep(50))
			shadowOf(Looper.getMainLooper()).idle();
		assertTrue(done.getAsBoolean());
	}

	static String click(IntroActivity a, int id) {
		a.findViewById(id).performClick();
		Intent i = shadowOf(a).getNextStartedActivity();
		// A share chooser yields its shared text, an explicit intent yields its short class name,
		// and anything else yields its data URI.
		return i.hasExtra(Intent.EXTRA_INTENT) ? i.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT)
				: i.getComponent() != null ? i.getComponent().getShortClassName() : i.getDataString();
	}

	@Test
	public void introShowsPromotionAndRowsOpenTheirScreens() throws Exception {
		StubApiServer.start();
		IntroActivity a = Robolectric.buildActivity(IntroActivity.class).setup().get();
		waitFor(() -> a.configLoaded && a.findViewById(R.id.ll_promo).isShown());
		assertEquals("Digital Clock Widget", ((TextView) a.findViewById(R.id.tv_promo_text)).getText().toString());
		// The promotion's row opens the market page of the promoted package named in the stub
		// config.
		assertEquals("market://details?id=com.example.digitalclock", click(a, R.id.ll_promo));
		assertEquals(".DefaultSettingsActivity", click(a, R.id.ll_default_settings));
		assertEquals(".WallpapersActivity", click(a, R.id.ll_wallpapers));
		assertEquals(".TutorialActivity", click(a, R.id.ll_tutorial));
		String id = "details?id=" + a.getPackageName();
		assertEquals("market://" + id, click(a, R.id.ll_more_and_feedback));
		// Sharing sends the web store link of this app rather than the market one.
		assertEquals("https://play.google.com/store/apps/" + id, click(a, R.id.ll_share));
	}

	@Test
	public void serverDown() throws Exception {
		StubApiServer.stop();
		try {
			IntroActivity a = Robolectric.buildActivity(IntroActivity.class).setup().get();
			WallpapersActivity w = Robolectric.buildActivity(WallpapersActivity.class).setup().get();
			waitFor(() -> a.configLoaded && w.findViewById(R.id.tv_message).isShown());
			// With the server down, the loaded config matches the default config in its string
			// form, and no promotion shows.
			assertEquals(ConfigModel.defaultConfig().toString(), a.config.toString());
			assertFalse(a.findViewById(R.id.ll_promo).isShown());
		} finally {
			// Restarts the stub server so later tests find it running.
			StubApiServer.start();
		}
	}

	@Test
	public void wallpapersShowAndSave() throws Exception {
		StubApiServer.start();
		WallpapersActivity w = Robolectric.buildActivity(WallpapersActivity.class).setup().get();
		GridView grid = w.findViewById(R.id.gv_wallpapers);
		// Waits for both thumbnails to be in the grid with their images loaded.
		waitFor(() -> grid.getChildCount() == 2 && ((ImageView) grid.getChildAt(1)).getDrawable() != null
				&& ((ImageView) grid.getChildAt(0)).getDrawable() != null);
		// The thumbnails came through SWGlideModule's OkHttp loader, which the manifest registers.
		assertTrue(Glide.buildStreamModelLoader(GlideUrl.class, w) instanceof OkHttpUrlLoader);
		grid.performItemClick(null, 0, 0);
		File dir = w.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
		waitFor(() -> dir.list().length == 1);
		File f = dir.listFiles()[0];
		// The file is saved under the pictures folder as Wallpaper plus digits .png and matches
		// the stub's blue.png byte for byte, so item 0 is the blue wallpaper.
		assertTrue(f.getName().matches("Wallpaper \\d+\\.png"));
		assertArrayEquals(Files.readAllBytes(new File(StubApiServer.DATA, "wallpapers/blue.png").toPath()), Files.readAllBytes(f.toPath()));
	}

	@Test
	public void storePageOpensOnTheWebFromTheApplicationWithoutAMarketApp() {
		Intent web = LocaleUtils.buildWebIntent(SWApplication.context, "x", null);
		ResolveInfo browser = new ResolveInfo();
		browser.activityInfo = new ActivityInfo();
		browser.activityInfo.packageName = browser.activityInfo.name = "browser";
		shadowOf(SWApplication.context.getPackageManager()).addResolveInfoForIntent(web, browser);
		// With activity checks on, an intent that no activity resolves cannot start, so only the
		// web intent matched to the fake browser can.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		LocaleUtils.openMarket(SWApplication.context, "x");
		assertEquals(web.getDataString(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
	}
}
