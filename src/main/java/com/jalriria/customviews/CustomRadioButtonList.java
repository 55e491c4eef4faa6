package com.jalriria.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioGroup;

import unnamed.IndexController;

public class CustomRadioButtonList extends RadioGroup {

  public final IndexController.IndexDispatcher selectionHandler = new IndexController.IndexDispatcher();

  public CustomRadioButtonList(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setupFontList(String sample, String font) {
  }

  public void setupDateFormatList(String[] formats, int selectedId, String language) {
  }

  public void setupLanguageList(String language) {
  }

  public void setupStyleList(int style) {
  }
}
