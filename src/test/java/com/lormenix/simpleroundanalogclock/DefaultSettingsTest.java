package com.lormenix.simpleroundanalogclock;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DefaultSettingsTest {

	@Test
	public void titleIsUpperCase() {
		DefaultSettingsActivity activity = Robolectric.buildActivity(DefaultSettingsActivity.class).setup().get();
		assertEquals("DEFAULT SETTINGS", ((TextView) activity.findViewById(R.id.tv_default_settings_title)).getText().toString());
	}
}
