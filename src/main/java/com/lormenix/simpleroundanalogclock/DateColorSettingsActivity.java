/*
 * Settings screen for picking the date color with a color picker, built on the shared widget
 * preview activity. onCreate tints and wires the back control, sets up the window, and closes the
 * screen if there are no settings to edit. Otherwise it seeds the picker with the current date
 * color and sends picker changes to a ColorChangeListener that holds this activity.
 */
package com.lormenix.simpleroundanalogclock;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import com.utils.colorpicker.ColorPickerView;

import unnamed.AnalyticsTracker;
import unnamed.BackClickListener;
import unnamed.ColorChangeListener;
import unnamed.EventListener;

public class DateColorSettingsActivity extends WidgetPreviewActivity implements EventListener {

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

		// finish() alone does not end onCreate, so the return keeps the picker setup below from
		// running without settings.
		if(requiresSettings() && getSettings() == null){
			finish();
			return;
		}

		TextView tv_title = findViewById(R.id.tv_radio_title);
		tv_title.setText(getResources().getString(R.string.date_color_title));
		ColorPickerView cpv = findViewById(R.id.colorpicker);
		cpv.setListener(new ColorChangeListener(this));
		cpv.setColor(getDateColor());
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Returning false means no options menu is shown for this screen.
		return false;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The toolbar home arrow acts as a back press and also finishes the screen. Returning true
		// consumes the event.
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
		AnalyticsTracker.trackScreen(DateColorSettingsActivity.class);
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_settings_colorpicker;
	}

	@Override
	public String getScreenName() {
		return "DateColorAct";
	}

}
