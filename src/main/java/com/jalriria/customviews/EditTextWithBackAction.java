/*
 * Clears this field's focus when Back is released while the keyboard is up, before the input
 * method handles the key. The event is still passed on to the default handling.
 */
package com.jalriria.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.EditText;

/** Back while typing clears its focus. */
public class EditTextWithBackAction extends EditText {

  public EditTextWithBackAction(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public boolean onKeyPreIme(int keyCode, KeyEvent event) {
    // Only the key-up half of the press counts, so focus is cleared once per Back press.
    if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
      clearFocus();
    }
    // Returning the base result lets the input method still react to Back, for example by closing
    // the keyboard.
    return super.onKeyPreIme(keyCode, event);
  }
}
