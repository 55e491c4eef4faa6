/*
 * Stores the tapped row's index straight into the edited settings as the text-case style, so the
 * rows must stand in CASE_ order. It also logs the row's label as a DateCaps event.
 */
package unnamed;

import com.jalriria.customviews.CustomRadioButtonList;
import com.lormenix.simpleroundanalogclock.WidgetPreviewActivity;

public class StyleChangeListener implements IndexController {

    public final WidgetPreviewActivity activity;

    public final CustomRadioButtonList list;

    public StyleChangeListener(WidgetPreviewActivity activity, CustomRadioButtonList list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public void onIndex(int index) {
        activity.getSettings().dateStyle = index;
        activity.trackEvent("DateCaps", list.items.get(index));
    }
}
