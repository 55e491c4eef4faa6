/*
 * Builds a radio list in code from one of four setup calls: fonts in assets, date formats,
 * available languages, or date styles. Each added row appends a RadioButton child and its value to
 * items at the same index, so a row's child index is also its value's index. Each setup ends in
 * select, which checks the stored row and only then installs the checked-change listener. That
 * listener posts the chosen row index to selectionHandler. filter hides and shows rows by their
 * displayed text and leaves items unchanged.
 */
package com.jalriria.customviews;

import android.content.Context;
import android.graphics.Typeface;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.lormenix.simpleroundanalogclock.R;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import unnamed.IndexController;
import unnamed.IndexedRunnable;
import unnamed.LocaleUtils;

public class CustomRadioButtonList extends RadioGroup {

  /**
   * Receives the index of each row the user checks; its listener may be set after setup, since
   * dispatch is posted.
   */
  public final IndexController.IndexDispatcher selectionHandler = new IndexController.IndexDispatcher();

  /** The value of each row, by row index. */
  public final List<String> items = new ArrayList<>();

  public CustomRadioButtonList(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setupFontList(String sample, String font) {
    String[] fonts;
    try {
      fonts = getContext().getAssets().list("fonts");
    } catch (IOException e) {
      // Failing to list the assets aborts setup with an unchecked exception instead of showing an
      // empty list.
      throw new IllegalStateException(e);
    }
    // Sorted by file name, so rows and their indexes follow alphabetical order.
    Arrays.sort(fonts);
    for (String name : fonts) {
      // The row's value is the file name, and its text is the sample rendered in that font.
      addRow(name, sample).setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/" + name));
    }
    // A font not in the list gives indexOf -1, and select then checks no row.
    select(items.indexOf(font));
  }

  public void setupDateFormatList(String[] formats, int selectedId, String language) {
    Date today = new Date();
    for (String format : formats) {
      // The "System" row, matched in any case, shows today in the device's date format. Every
      // other row shows today formatted with its pattern in the chosen language's locale, e.g. "dd
      // MMM" giving today's day and short month.
      addRow(format, format.equalsIgnoreCase("System") ? DateFormat.getDateFormat(getContext()).format(today)
          : new SimpleDateFormat(format, LocaleUtils.findLocale(language)).format(today));
    }
    // selectedId is used directly as a row index, so it must match the order of formats.
    select(selectedId);
  }

  /** A "System" row (the device's language, value "") then the locales by display name. */
  public void setupLanguageList(String language) {
    addRow("", "System");
    Locale[] locales = Locale.getAvailableLocales();
    // Locales are listed alphabetically by display name in the device's language.
    Arrays.sort(locales, (a, b) -> a.getDisplayName().compareTo(b.getDisplayName()));
    for (Locale locale : locales) {
      // Locales with an empty display name get no row, so they cannot be chosen.
      if (!locale.getDisplayName().isEmpty()) {
        addRow(locale.toString(), locale.getDisplayName());
      }
    }
    // The empty string picks the System row at index 0; an unknown language checks nothing.
    select(items.indexOf(language));
  }

  public void setupStyleList(int style) {
    for (String name : getResources().getStringArray(R.array.date_caps_styles)) {
      addRow(name, name);
    }
    // The style is used as a row index into the date_caps_styles array.
    select(style);
  }

  /** Shows only the rows whose text contains the given text, ignoring case; blank shows all. */
  public void filter(String text) {
    // After trimming, blank text becomes "", which every row's text contains, so all rows are
    // shown again.
    String typed = text.trim().toLowerCase();
    for (int i = 0; i < getChildCount(); i++) {
      RadioButton row = (RadioButton) getChildAt(i);
      // Matching uses the shown text, not the stored value, e.g. typing "fren" keeps a "French"
      // row.
      row.setVisibility(row.getText().toString().toLowerCase().contains(typed) ? VISIBLE : GONE);
    }
  }

  private RadioButton addRow(String value, String text) {
    RadioButton row = new RadioButton(getContext());
    row.setText(text);
    addView(row);
    // Keeps items parallel to the children: the row added n-th has its value at items index n.
    items.add(value);
    return row;
  }

  /** Checks the stored row, if listed, then tells the user's checks to selectionHandler. */
  private void select(int index) {
    // ViewGroup.getChildAt returns null for an index outside the children, such as -1, so nothing
    // is checked then.
    RadioButton stored = (RadioButton) getChildAt(index);
    if (stored != null) {
      stored.setChecked(true);
    }
    // Set after the stored row is checked, so that initial check is not reported as a user choice.
    // The checked id is turned back into a child index, and posting runs the dispatch after the
    // current event finishes.
    setOnCheckedChangeListener((group, id) -> post(new IndexedRunnable(selectionHandler, indexOfChild(findViewById(id)))));
  }
}
