/*
 * Launches the app under Robolectric as a user would and reports what appears. It starts the local
 * stub API server, builds whichever activity the manifest marks as the launcher, and pumps the
 * main looper until the intro screen's config shows promotion complete or ten seconds pass. It
 * then prints every visible non-empty text in the view tree and renders the decor view into a PNG
 * named after the activity.
 */
package com.lormenix.simpleroundanalogclock;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalriria.model.ConfigModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

import stubserver.StubApiServer;

/**
 * Starts the app as a user would: the stub API server, then the manifest's launcher activity.
 * Prints the texts the screen shows and writes a PNG of it to target/screens/.
 * Run: mvn -q test -Dtest=LaunchApp
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {

	@Test
	public void launch() throws Exception {
		// Started before the activity so that requests made during setup find a listening server;
		// start returns at once if the server is already running.
		StubApiServer.start();
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
		// The class is resolved by name from the launch intent, so the test follows whatever
		// launcher the manifest declares.
		Class<? extends Activity> start = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(start, launch).setup().get();
		long deadline = System.currentTimeMillis() + 10000;
		// A timeout is not a failure: after 10000 ms the loop just ends and the test reports
		// whatever is on screen.
		while (!(activity instanceof IntroActivity && ConfigModel.isPromotionComplete(((IntroActivity) activity).config))
				&& System.currentTimeMillis() < deadline) {
			// Idling runs the tasks posted to the main looper, and the sleep gives other threads
			// time to post more.
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(50);
		}
		shadowOf(Looper.getMainLooper()).idle();
		System.out.println("Started " + start.getSimpleName() + "; the screen shows:");
		printTexts(activity.getWindow().getDecorView());
		View root = activity.getWindow().getDecorView();
		Bitmap screen = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(screen));
		File png = new File("target/screens/" + start.getSimpleName() + ".png");
		// This creates target/screens on the first run; its result is ignored, so an existing
		// folder is fine.
		png.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(png)) {
			screen.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Screenshot: " + png.getAbsolutePath());
	}

	/**
	 * Depth-first walk: a view that is not VISIBLE is skipped along with all of its children.
	 */
	static void printTexts(View view) {
		if (view.getVisibility() != View.VISIBLE)
			return;
		if (view instanceof TextView && ((TextView) view).getText().length() > 0)
			System.out.println("  " + ((TextView) view).getText());
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				printTexts(((ViewGroup) view).getChildAt(i));
	}
}
