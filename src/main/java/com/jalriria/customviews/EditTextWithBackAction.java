package com.jalriria.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class EditTextWithBackAction extends EditText {

  public EditTextWithBackAction(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
