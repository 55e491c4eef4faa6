/*
 * Filters the language list as the user types: after each edit of the watched field, the list is
 * narrowed to rows whose text contains the whole current text.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.jalriria.customviews.CustomRadioButtonList;
import com.lormenix.simpleroundanalogclock.WidgetPreviewActivity;

public class LangTextWatcher implements TextWatcher {

    public final WidgetPreviewActivity activity;

    public final CustomRadioButtonList list;

    public LangTextWatcher(WidgetPreviewActivity activity, CustomRadioButtonList list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The full current text is passed each time, so deleting characters widens the list again.
        list.filter(s.toString());
    }
}
