/*
 * Settings screen for choosing the date style from a radio list, with the current style
 * preselected. Selections go to a StyleChangeListener that holds this activity and the list.
 * Changes come back through trackEvent, which refreshes the widget preview except for a few alarm
 * and button groups, then logs an analytics event.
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
import unnamed.StyleChangeListener;

public class DateStyleSettingsActivity extends WidgetPreviewActivity implements EventListener {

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

		// The return after finish() prevents getDateStyle() and the list setup from running when
		// no settings exist.
		if(requiresSettings() && getSettings() == null){
			finish();
			return;
		}

		TextView radio_list_title = findViewById(R.id.tv_radio_title);
		radio_list_title.setText(getResources().getString(R.string.date_caps_title));

		CustomRadioButtonList rbl = findViewById(R.id.radio_list);
		// getDateStyle() supplies the value the list starts with selected.
		rbl.setupStyleList(getDateStyle());
		rbl.selectionHandler.setListener(new StyleChangeListener(this, rbl));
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
		AnalyticsTracker.trackScreen(DateStyleSettingsActivity.class);
	}

	/**
	 * With two params, ("SetTapAction", "ShowAlarms") is logged but does not redraw the preview,
	 * while ("SetTapAction", anything else) does. The analytics call always reads the first two
	 * params, so fewer than two is not supported.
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
		// This screen uses the plain radio list layout rather than the font layout.
		return R.layout.activity_settings_radio_list;
	}

	@Override
	public String getScreenName() {
		return "DateStyleAct";
	}

}
