/*
 * Base for every screen that shows a date preview. onCreate sets the subclass's layout, keeps the
 * application object, and creates the preview updater. The getters read the settings entry shared
 * through the application, so onCreate must run before them. The preview is redrawn on each resume
 * and at the start of every trackEvent, so an edit shows at once and after returning from another
 * screen.
 */
package com.lormenix.simpleroundanalogclock;

import android.app.Activity;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.WindowManager;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;

import unnamed.AnalyticsTracker;
import unnamed.LocaleUtils;
import unnamed.PreviewUpdater;
import unnamed.SettingsEntry;
import unnamed.StringUtils;

public abstract class WidgetPreviewActivity extends Activity {

	/**
	 * Set in onCreate; getSettings and every getter that uses it need onCreate first.
	 */
	public SWApplication appState;

	public PreviewUpdater previewUpdater;

	public abstract int getLayoutId();

	public abstract String getScreenName();


	/* Additional methods */

	public void setupWindow() {
		// The status bar is drawn opaque instead of over the content.
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
	}

	public SettingsEntry getSettings() {
		return appState.settings;
	}

	public SettingsEntry getDateConfig() {
		return getSettings();
	}

	public int getDateColor() {
		return getSettings().dateColor;
	}

	public String getDateFont() {
		return getSettings().dateFont;
	}

	public String getDateLanguage() {
		return getSettings().dateLanguage;
	}

	public int getDateStyle() {
		return getSettings().dateStyle;
	}

	/**
	 * The text case is the stored date style itself.
	 */
	public int getTextCase() {
		return getDateStyle();
	}

	/**
	 * The font file in assets/fonts with this name; the first one when the name is blank or absent.
	 */
	public String resolveFont(String name) {
		try {
			String[] fonts = getAssets().list("fonts");
			Arrays.sort(fonts);
			// With fonts b.ttf and a.ttf and name x.ttf, the sorted list gives a.ttf. An empty
			// fonts folder makes fonts[0] throw.
			return Arrays.asList(fonts).contains(name) ? name : fonts[0];
		} catch (IOException e) {
			// If the folder cannot be listed, the name is returned unchecked.
			return name;
		}
	}

	public String formatDatePreview(String format) {
		Calendar c = Calendar.getInstance();

		// "System" in any case uses the device's date format and ignores the chosen language.
		if (format.equalsIgnoreCase("System")) {
			return StringUtils.applyTextCase(DateFormat.getDateFormat(this).format(c.getTime()), getTextCase());
		} else {
			return StringUtils.applyTextCase(new SimpleDateFormat(format, LocaleUtils.findLocale(getDateLanguage())).format(c.getTime()), getTextCase());
		}
	}

	public void trackEvent(Object... params) {
		// The preview is redrawn before the event is logged. params needs at least two String
		// entries, or the cast or index throws.
		previewUpdater.update();
		AnalyticsTracker.trackEvent(getScreenName(), (String) params[0], (String) params[1]);
	}


	/* Override methods */

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(getLayoutId());
		// The cast requires the manifest's application class to be SWApplication.
		appState = (SWApplication) getApplication();
		previewUpdater = new PreviewUpdater(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Redraws on return, so changes made in a child screen appear here.
		previewUpdater.update();
	}
}
