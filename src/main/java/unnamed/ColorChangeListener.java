package unnamed;

import com.lormenix.simpleroundanalogclock.WidgetPreviewActivity;

public class ColorChangeListener implements OnColorChangedListener {

    public final WidgetPreviewActivity activity;

    public ColorChangeListener(WidgetPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onColorChanged(int color) {
    }
}
