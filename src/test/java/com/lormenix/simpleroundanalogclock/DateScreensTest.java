/*
 * Drives each date settings screen from the default settings screen: the stored row starts
 * checked, and choosing a row stores its value and redraws the preview. It also checks the format
 * and font previews, the language filter, saving by back and the text-case helper.
 */
package com.lormenix.simpleroundanalogclock;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.StringUtils.*;

import android.text.format.DateFormat;
import android.widget.*;

import com.jalriria.customviews.CustomRadioButtonList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.*;

import unnamed.PrefsStore;
import unnamed.SettingsEntry;

@RunWith(RobolectricTestRunner.class)
public class DateScreensTest {

	DefaultSettingsActivity defaults;
	WidgetPreviewActivity screen;
	CustomRadioButtonList list;

	/** Default settings > row: stored row checked; choosing one redraws the preview. */
	void open(int row, Class<? extends WidgetPreviewActivity> c, int checked, int choose) {
		defaults = Robolectric.buildActivity(DefaultSettingsActivity.class).setup().get();
		defaults.findViewById(row).performClick();
		// The screen starts from the very intent that the row click sent.
		screen = Robolectric.buildActivity(c, shadowOf(defaults).getNextStartedActivity()).setup().get();
		list = screen.findViewById(R.id.radio_list);
		assertTrue(row(checked).isChecked());
		ImageView preview = screen.findViewById(R.id.iv_date_preview);
		// Clearing the preview first means that a drawable afterwards proves a redraw.
		preview.setImageDrawable(null);
		row(choose).performClick();
		// Runs posted main-thread work, which the redraw may need.
		shadowOf(getMainLooper()).idle();
		assertNotNull(preview.getDrawable());
	}

	RadioButton row(int i) {
		return (RadioButton) list.getChildAt(i);
	}

	@Test
	public void fontIsStored() {
		open(R.id.ll_date_font, DateFontSettingsActivity.class, 0, 5);
		// The font rows show today's date in the System format, each in its own typeface; row 5 is
		// still time.ttf.
		assertEquals(screen.formatDatePreview("System"), row(5).getText().toString());
		assertNotSame(row(0).getTypeface(), row(5).getTypeface());
		assertEquals("still time.ttf", screen.getDateFont());
	}

	@Test
	public void formatIsStored() {
		SettingsEntry se = new SettingsEntry();
		se.dateLanguage = "fr";
		PrefsStore.get(RuntimeEnvironment.getApplication()).saveDefaultSettings(se);
		open(R.id.ll_date_format, DateFormatsSettingsActivity.class, 0, 7);
		// The French default language shows in row 1's text, and row 7 is the yyyy-MM-dd format.
		assertEquals(new SimpleDateFormat("EEEE, d MMMM", Locale.FRENCH).format(new Date()), row(1).getText().toString());
		assertEquals(7, screen.getDateConfig().getFormatId());
		assertEquals("yyyy-MM-dd", screen.getDateConfig().getFormat());
	}

	@Test
	public void languageIsStoredAndFiltered() {
		open(R.id.ll_date_language, DateLangSettingsActivity.class, 0, 1);
		assertEquals(list.items.get(1), screen.getDateLanguage());
		EditText box = screen.findViewById(R.id.edit_text);
		box.setText("fR");
		// The filter ignores case: "fR" shows exactly the rows whose text contains "fr", and an
		// empty box shows them again.
		for (int i = 0; i < list.getChildCount(); i++)
			assertEquals(row(i).getText().toString().toLowerCase().contains("fr"), row(i).isShown());
		box.setText("");
		assertTrue(row(0).isShown());
	}

	@Test
	public void capsAreStoredAndSavedByBack() {
		open(R.id.ll_date_caps, DateStyleSettingsActivity.class, 0, 1);
		assertEquals("UPPER CASE", row(1).getText().toString());
		assertEquals(CASE_UPPER, screen.getDateStyle());
		// Pressing back on the default settings screen saves what the caps screen changed.
		defaults.onBackPressed();
		assertEquals(CASE_UPPER, PrefsStore.get(screen).getDefaultSettings().dateStyle);
		// "System" ignores the date language
		screen.getSettings().dateLanguage = "fr";
		// The format name matches without regard to case, and the stored style upper-cases the
		// text.
		assertEquals(DateFormat.getDateFormat(screen).format(new Date()).toUpperCase(), screen.formatDatePreview("sYSTEM"));
	}

	@Test
	public void textCase() {
		String t = "aB cD";
		assertEquals("AB CD", applyTextCase(t, CASE_UPPER));
		assertEquals("ab cd", applyTextCase(t, CASE_LOWER));
		// Title case leaves a trailing space after the last word.
		assertEquals("Ab Cd ", applyTextCase(t, CASE_TITLE));
		assertEquals(t, applyTextCase(t, CASE_AS_IS));
	}
}
