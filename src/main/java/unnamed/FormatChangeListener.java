/*
 * Stores the date format row chosen in the list in the edited entry, both as its row index and as
 * its pattern, then logs it and redraws the preview.
 */
package unnamed;

import com.jalriria.customviews.CustomRadioButtonList;
import com.lormenix.simpleroundanalogclock.WidgetPreviewActivity;

public class FormatChangeListener implements IndexController {

    public final WidgetPreviewActivity activity;

    public final CustomRadioButtonList list;

    public FormatChangeListener(WidgetPreviewActivity activity, CustomRadioButtonList list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public void onIndex(int index) {
        SettingsEntry se = activity.getSettings();
        // Both are kept: the index selects the row again later, and the pattern is used for
        // formatting.
        se.dateFormatId = index;
        se.dateFormat = list.items.get(index);
        activity.trackEvent("DateFormat", se.dateFormat);
    }
}
