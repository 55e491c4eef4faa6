/*
 * Settings screen for choosing the date language from a radio list, with the current language
 * preselected. Two inputs act on the same list. Row selections go to a LangChangeListener, and
 * text typed into the edit field goes to a LangTextWatcher. Both are given this activity and the
 * list. Reported changes reach trackEvent, which refreshes the widget preview and logs an
 * analytics event.
 */
package com.lormenix.simpleroundanalogclock;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalriria.customviews.CustomRadioButtonList;
import com.jalriria.customviews.EditTextWithBackAction;

import unnamed.AnalyticsTracker;
import unnamed.EventListener;
import unnamed.LangChangeListener;
import unnamed.LangTextWatcher;
import unnamed.BackClickListener;

public class DateLangSettingsActivity extends WidgetPreviewActivity implements EventListener {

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

		// The return after finish() keeps the list and the text watcher from being set up without
		// settings.
		if(requiresSettings() && getSettings() == null){
			finish();
			return;
		}

		TextView radio_list_title = findViewById(R.id.tv_radio_title);
		radio_list_title.setText(getResources().getString(R.string.date_language));

		CustomRadioButtonList rbl = findViewById(R.id.radio_list);
		rbl.setupLanguageList(getDateLanguage());
		rbl.selectionHandler.setListener(new LangChangeListener(this, rbl));

		EditTextWithBackAction edit_text = findViewById(R.id.edit_text);
		// The watcher receives the list itself, so typing in the field can act on the same rows
		// the selection listener manages.
		edit_text.addTextChangedListener(new LangTextWatcher(this, rbl));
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
		AnalyticsTracker.trackScreen(DateLangSettingsActivity.class);
	}

	/**
	 * The group and item filter decides whether the preview redraws. "SetAlarms", "BirthdayButton"
	 * and "SetTapAction"/"ShowAlarms" skip it, and every other two-element call triggers it.
	 * Logging indexes params[0] and params[1] unconditionally, so callers must supply two strings.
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
		// Unlike the other list screens, this one uses the full layout, which holds the edit field
		// looked up in onCreate.
		return R.layout.activity_settings_radio_list_fonts_full;
	}

	@Override
	public String getScreenName() {
		return "DateLangAct";
	}

}
