package com.lormenix.simpleroundanalogclock;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * One plain screen that tells how to use the app.
 */
public class TutorialActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TextView text = new TextView(this);
		text.setText(R.string.tutorial_text);
		text.setTextSize(18);
		// Text size is in sp, but the padding is raw pixels, so it looks smaller on denser
		// screens.
		text.setPadding(48, 48, 48, 48);
		setContentView(text);
	}
}
