/*
 * Entry screen built on the pro widget preview activity. onCreate initializes ads, clears the
 * config flag, sets the status bar style, and wires the menu rows and the share button. The config
 * callbacks record whether a ConfigModel is currently available. onResume marks the intro as
 * active, tracks the screen and resumes the session, and onPause pauses the session.
 */
package com.lormenix.simpleroundanalogclock;

import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.jalriria.model.ConfigModel;

import unnamed.AdsHelper;
import unnamed.AnalyticsTracker;
import unnamed.DefaultSettingsClick;
import unnamed.IntroShareListener;
import unnamed.MoreFeedbackClick;
import unnamed.SessionManager;
import unnamed.TutorialClick;
import unnamed.WallpapersClick;

public class IntroActivity extends WidgetPreviewProActivity {

	/**
	 * True between onConfigLoaded and onConfigReset. Reset clears only this flag, not config.
	 */
	public boolean configLoaded;
	/**
	 * Holds the last loaded model. It stays set after a reset, so check configLoaded before
	 * relying on it.
	 */
	public ConfigModel config;

	@Override
	public int getLayoutId() {
		return R.layout.activity_intro;
	}

	@Override
	public String getScreenName() {
		return "IntroAct";
	}


	/* Additional Methods */

	@Override
	public void onConfigLoaded(ConfigModel configModel) {
		super.onConfigLoaded(configModel);
		configLoaded = true;
		config = configModel;
	}

	@Override
	public void onConfigReset() {
		super.onConfigReset();
		configLoaded = false;
	}

	@Override
	public void setupWindow() {
		// On API 19 and later the status bar is made translucent, and on older versions the flag
		// is cleared. The base setupWindow is not called.
		if (Build.VERSION.SDK_INT >= 19)
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		else
			getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
	}

	public final void setupMenuClicks() {
		// More & Feedback
		LinearLayout llMoreAndFeedback = findViewById(R.id.ll_more_and_feedback);
		llMoreAndFeedback.setOnClickListener(new MoreFeedbackClick(this));
		// Wallpapers
		LinearLayout llWallpapers = findViewById(R.id.ll_wallpapers);
		llWallpapers.setOnClickListener(new WallpapersClick(this));
		// Default Settings
		LinearLayout llDefaultSettings = findViewById(R.id.ll_default_settings);
		llDefaultSettings.setOnClickListener(new DefaultSettingsClick(this));
		// Tutorial
		LinearLayout llTutorial = findViewById(R.id.ll_tutorial);
		llTutorial.setOnClickListener(new TutorialClick(this));
	}

	/**
	 * Created along with the activity, so the listener holds this instance before onCreate runs.
	 */
	public View.OnClickListener shareClickListener = new IntroShareListener(this);

	public final void setupShareButton() {
		LinearLayout llShare = findViewById(R.id.ll_share);
		ImageView ivShare = findViewById(R.id.iv_share);
		ivShare.setColorFilter(getResources().getColor(R.color.theme_settings_title_color), PorterDuff.Mode.SRC_IN);
		llShare.setOnClickListener(shareClickListener);
	}


	/* Override methods */

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return false;
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		// Returning false here as well keeps any options menu from being shown.
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AdsHelper.init(this);

		// Set after super.onCreate, so a value recorded while super.onCreate ran is cleared here.
		configLoaded = false;
		setupWindow();
		setupMenuClicks();
		setupShareButton();
	}

	@Override
	public void onPause() {
		super.onPause();
		SessionManager.getInstance().pause();
	}

	@Override
	public void onResume() {
		// The flag is set before super.onResume, so it is already true while the base class resume
		// runs.
		appState.introActive = true;
		super.onResume();
		AnalyticsTracker.trackScreen(IntroActivity.class);
		SessionManager.getInstance().resume(this);
	}
}
