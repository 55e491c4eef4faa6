/*
 * Settings screen for choosing the date font from a radio list. Each row previews the date in the
 * currently configured format, and the current font is marked. Selections go to a
 * FontChangeListener that holds both this activity and the list. trackEvent is how those changes
 * come back here: it refreshes the widget preview and logs an analytics event under this screen's
 * name.
 */
package com.lormenix.simpleroundanalogclock;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalriria.customviews.CustomRadioButtonList;

import unnamed.AnalyticsTracker;
import unnamed.EventListener;
import unnamed.BackClickListener;
import unnamed.FontChangeListener;

public class DateFontSettingsActivity extends WidgetPreviewActivity implements EventListener {

	public boolean requiresSettings() {
		return true;
	}


	/* Override methods */

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		((ImageView)findViewById(R.id.iv_back)).setColorFilter(getResources().getColor(R.color.theme_settings_title_color), PorterDuff.Mode.SRC_IN);
		findViewById(R.id.ll_back).setOnClickListener(new BackClickListener(this));
		setupWindow();

		// The return stops onCreate after finish(), so the list is never built without settings.
		if(requiresSettings() && getSettings() == null){
			finish();
			return;
		}

		TextView radio_list_title = findViewById(R.id.tv_radio_title);
		radio_list_title.setText(getResources().getString(R.string.date_font_title));

		CustomRadioButtonList rbl = findViewById(R.id.radio_list);
		// The first argument is sample text: the date formatted with the configured format. The
		// second is the resolved current font, which the list marks as selected.
		rbl.setupFontList(formatDatePreview(getDateConfig().getFormat()), resolveFont(getDateFont()));
		rbl.selectionHandler.setListener(new FontChangeListener(this, rbl));
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return false;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			onBackPressed();
			finish();
			return true;
		}
		return false;
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		AnalyticsTracker.trackScreen(DateFontSettingsActivity.class);
	}

	/**
	 * With exactly two params, treated as group and item, the preview is refreshed unless the
	 * group is "SetAlarms" or "BirthdayButton", or the pair is "SetTapAction" with "ShowAlarms".
	 * For example, "SetTapAction" with any other item still refreshes. The analytics call reads
	 * params[0] and params[1] whatever the length, so callers must pass at least two strings.
	 */
	public void trackEvent(Object... params) {
		if (params.length == 2) {
			String group = (String) params[0];
			String item = (String) params[1];

			if (!group.equals("SetAlarms") && !(group.equals("SetTapAction") && item.equals("ShowAlarms")))
				if (!group.equals("BirthdayButton"))
					previewUpdater.update();
		}
		AnalyticsTracker.trackEvent(getScreenName(), (String) params[0], (String) params[1]);
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_settings_radio_list_fonts;
	}

	@Override
	public String getScreenName() {
		return "ClockDateFontAct";
	}

}
