package unnamed;

import com.lormenix.simpleroundanalogclock.WidgetPreviewActivity;

/**
 * Stores the picked date colour in the edited settings, then redraws the preview.
 */
public class ColorChangeListener implements OnColorChangedListener {

    public final WidgetPreviewActivity activity;

    public ColorChangeListener(WidgetPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onColorChanged(int color) {
        activity.getSettings().dateColor = color;
        // Logged as "#RRGGBB" without alpha. trackEvent also redraws the preview.
        activity.trackEvent("DateColor", ColorController.hex(color));
    }
}
