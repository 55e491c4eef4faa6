/*
 * Opens the date colour screen on a known colour, then checks that the hex box shows it and that
 * typing a new hex stores the colour and redraws the preview.
 */
package com.lormenix.simpleroundanalogclock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import android.widget.ImageView;

import com.utils.colorpicker.ColorPickerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.SettingsEntry;

@RunWith(RobolectricTestRunner.class)
public class DateColorTest {

	@Test
	public void typedColorIsStoredAndPreviewed() {
		SettingsEntry se = new SettingsEntry();
		se.dateColor = 0xFF123456;
		((SWApplication) RuntimeEnvironment.getApplication()).settings = se;
		DateColorSettingsActivity a = Robolectric.buildActivity(DateColorSettingsActivity.class).setup().get();
		ColorPickerView cpv = a.findViewById(R.id.colorpicker);
		// The box shows six digits; the alpha byte 0xFF is left out.
		assertEquals("#123456", cpv.binding.hex.getText().toString());
		ImageView preview = a.findViewById(R.id.iv_date_preview);
		Object before = preview.getDrawable();
		cpv.binding.hex.setText("ff8000");
		// Typed without # or alpha, ff8000 is stored as the opaque 0xFFFF8000.
		assertEquals(0xFFFF8000, se.dateColor);
		assertNotSame(before, preview.getDrawable());
	}
}
