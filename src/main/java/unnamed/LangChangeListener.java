/*
 * Stores the locale value of the language row chosen in the list as the entry's date language,
 * then logs it and redraws the preview.
 */
package unnamed;

import com.jalriria.customviews.CustomRadioButtonList;
import com.lormenix.simpleroundanalogclock.WidgetPreviewActivity;

public class LangChangeListener implements IndexController {

    public final WidgetPreviewActivity activity;

    public final CustomRadioButtonList list;

    public LangChangeListener(WidgetPreviewActivity activity, CustomRadioButtonList list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public void onIndex(int index) {
        // The System row's value is the empty string, so choosing it stores "".
        activity.getSettings().dateLanguage = list.items.get(index);
        activity.trackEvent("DateLang", list.items.get(index));
    }
}
