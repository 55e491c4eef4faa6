/*
 * Walks from the intro screen to the default settings screen and checks that each row opens its
 * date screen. It also checks that back saves the defaults, dropping the premium font and colour
 * until the premium sku is bought. A second test covers a date screen opened with nothing to edit,
 * and one that shares the edited settings.
 */
package com.lormenix.simpleroundanalogclock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.PrefsStore;
import unnamed.SettingsEntry;
import unnamed.SkuList;
import unnamed.SkuStore;

@RunWith(RobolectricTestRunner.class)
public class DefaultSettingsTest {

	@Test
	public void rowsOpenTheDateScreensAndBackSavesTheFreeDefaults() {
		IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
		intro.findViewById(R.id.ll_default_settings).performClick();
		DefaultSettingsActivity activity = Robolectric.buildActivity(DefaultSettingsActivity.class,
				shadowOf(intro).getNextStartedActivity()).setup().get();
		assertEquals("DEFAULT SETTINGS", ((TextView) activity.findViewById(R.id.tv_default_settings_title)).getText().toString());
		int[] rows = {R.id.ll_date_format, R.id.ll_date_font, R.id.ll_date_color, R.id.ll_date_caps, R.id.ll_date_language};
		Class<?>[] screens = {DateFormatsSettingsActivity.class, DateFontSettingsActivity.class, DateColorSettingsActivity.class,
				DateStyleSettingsActivity.class, DateLangSettingsActivity.class};
		for (int i = 0; i < rows.length; i++) {
			activity.findViewById(rows[i]).performClick();
			// Rows and screens are matched by their position in the two arrays.
			assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		}
		SettingsEntry edited = activity.getSettings();
		edited.dateFormatId = 3;
		edited.dateFormat = "d MMMM yyyy";
		edited.dateFont = "Pacifico.ttf";
		edited.dateColor = Color.RED;
		activity.onBackPressed();
		// Back both saves the defaults and finishes the screen.
		assertTrue(activity.isFinishing());

		// Saved, but without the premium font and colour: no premium sku is purchased.
		SettingsEntry saved = PrefsStore.get(activity).getDefaultSettings();
		assertEquals("d MMMM yyyy", saved.dateFormat);
		assertEquals(SettingsEntry.DEFAULT_DATE_FONT, saved.dateFont);
		assertEquals(SettingsEntry.DEFAULT_DATE_COLOR, saved.dateColor);

		// A new start shows the saved defaults, and with the premium sku the premium options stay.
		SkuStore.setPurchased(SkuList.SKU_PREMIUM, true);
		activity = Robolectric.buildActivity(DefaultSettingsActivity.class).setup().get();
		// The new screen reloads the saved format id 3.
		assertEquals(3, activity.getDateConfig().getFormatId());
		activity.getSettings().dateFont = "Pacifico.ttf";
		activity.onBackPressed();
		assertEquals("Pacifico.ttf", PrefsStore.get(activity).getDefaultSettings().dateFont);
	}

	@Test
	public void aDateScreenClosesWithNothingToEditAndOnBack() {
		// With no settings being edited, the colour screen finishes as soon as it is set up.
		assertTrue(Robolectric.buildActivity(DateColorSettingsActivity.class).setup().get().isFinishing());
		DefaultSettingsActivity defaults = Robolectric.buildActivity(DefaultSettingsActivity.class).setup().get();
		DateFormatsSettingsActivity screen = Robolectric.buildActivity(DateFormatsSettingsActivity.class).setup().get();
		// SettingsEntry has no equals of its own, so the screen must edit the very object that the
		// defaults screen holds.
		assertEquals(defaults.getSettings(), screen.getSettings());
		// The in-screen back row also finishes the screen.
		screen.findViewById(R.id.ll_back).performClick();
		assertTrue(screen.isFinishing());
	}
}
