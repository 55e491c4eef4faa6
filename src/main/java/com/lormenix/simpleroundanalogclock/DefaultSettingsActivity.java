/*
 * Reuses the tab settings screen to edit the default settings. Its flags switch off sharing, the
 * pro banner, the widget preview, the theme tab and the apply button, and turn on save-on-back. A
 * back press strips premium options from the edited entry, stores it as the defaults, and
 * finishes. onCreate shows an uppercase default settings title.
 */
package com.lormenix.simpleroundanalogclock;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import unnamed.PrefsStore;
import unnamed.SettingsEntry;
import unnamed.StringUtils;

public class DefaultSettingsActivity extends TabSettingsActivity {

	@Override
	public boolean savesOnBack() {
		return true;
	}

	@Override
	public boolean editsDefaultSettings() {
		return true;
	}

	@Override
	public boolean hasShareButton() {
		return false;
	}

	@Override
	public boolean hasProBanner() {
		return false;
	}

	@Override
	public boolean hasWidgetPreview() {
		return false;
	}

	@Override
	public boolean hasThemeTab() {
		return false;
	}

	@Override
	public boolean hasApplyButton() {
		return false;
	}


	/* Override methods */

	@Override
	public void onBackPressed() {
		// super.onBackPressed() is never called, so leaving this screen always goes through this
		// save path.
		SettingsEntry se = getSettings();
		// Premium options are reset before saving, so the stored defaults never carry them.
		StringUtils.resetPremiumOptions(se);
		PrefsStore.get(getApplicationContext()).saveDefaultSettings(se);
		finish();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		TextView title = findViewById(R.id.tv_default_settings_title);
		title.setText(getResources().getString(R.string.default_settings_title).toUpperCase());
		title.setVisibility(View.VISIBLE);
	}

}
