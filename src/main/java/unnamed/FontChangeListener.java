/*
 * Stores the file name of the font row chosen in the list as the entry's date font, then logs it
 * and redraws the preview through the activity.
 */
package unnamed;

import com.jalriria.customviews.CustomRadioButtonList;
import com.lormenix.simpleroundanalogclock.WidgetPreviewActivity;

public class FontChangeListener implements IndexController {

    public final WidgetPreviewActivity activity;

    public final CustomRadioButtonList list;

    public FontChangeListener(WidgetPreviewActivity activity, CustomRadioButtonList list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public void onIndex(int index) {
        // The row index maps to the font file name stored at the same index in items.
        activity.getSettings().dateFont = list.items.get(index);
        activity.trackEvent("DateFont", list.items.get(index));
    }
}
