/*
 * Base for screens that edit one settings entry, with rows that each open a date settings screen.
 * The entry is shared through the application object, so the opened screens edit the same entry.
 * When a subclass edits the defaults, the stored default entry replaces the shared one before
 * setup. The preview image is shown only when the subclass asks for it.
 */
package com.lormenix.simpleroundanalogclock;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import unnamed.PrefsStore;

/**
 * The settings of one entry: rows that open the date screens, and the preview of the date.
 */
public abstract class TabSettingsActivity extends WidgetPreviewProActivity {

	/**
	 * Switches each concrete settings screen answers to shape its behaviour and layout.
	 */
	public abstract boolean savesOnBack();

	public abstract boolean editsDefaultSettings();

	public abstract boolean hasShareButton();

	public abstract boolean hasWidgetPreview();

	public abstract boolean hasThemeTab();

	public abstract boolean hasApplyButton();

	@Override
	public int getLayoutId() {
		return R.layout.activity_tab_settings;
	}

	@Override
	public String getScreenName() {
		return "TabSettingsAct";
	}

	public final void setupRow(int rowId, final Class<?> screen) {
		// Each tap opens a fresh instance of the given screen on top of this one.
		findViewById(rowId).setOnClickListener(v -> startActivity(new Intent(this, screen)));
	}


	/* Override methods */

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// This runs before super.onCreate, so the base classes build the screen with the default
		// entry already in place.
		if (editsDefaultSettings())
			((SWApplication) getApplication()).settings = PrefsStore.get(this).getDefaultSettings();
		super.onCreate(savedInstanceState);
		setupWindow();
		// Hidden with GONE, so the preview also takes no space in the layout.
		findViewById(R.id.iv_date_preview).setVisibility(hasWidgetPreview() ? View.VISIBLE : View.GONE);
		setupRow(R.id.ll_date_format, DateFormatsSettingsActivity.class);
		setupRow(R.id.ll_date_font, DateFontSettingsActivity.class);
		setupRow(R.id.ll_date_color, DateColorSettingsActivity.class);
		setupRow(R.id.ll_date_caps, DateStyleSettingsActivity.class);
		setupRow(R.id.ll_date_language, DateLangSettingsActivity.class);
	}
}
