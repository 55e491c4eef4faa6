package unnamed;

import android.widget.ImageView;

import com.lormenix.simpleroundanalogclock.R;
import com.lormenix.simpleroundanalogclock.WidgetPreviewActivity;

/**
 * Draws today's date, as the edited settings show it, into the screen's preview image.
 */
public class PreviewUpdater {

    public static final float PREVIEW_TEXT_SIZE_DP = 24;

    public final WidgetPreviewActivity activity;

    public PreviewUpdater(WidgetPreviewActivity activity) {
        this.activity = activity;
    }

    public void update() {
        ImageView preview = activity.findViewById(R.id.iv_date_preview);
        // Screens without a preview, or with nothing being edited, have nothing to draw.
        if (preview == null || activity.getSettings() == null) {
            return;
        }
        String text = activity.formatDatePreview(activity.getDateConfig().getFormat());
        // Each call replaces the preview bitmap, so the image follows every change to the format,
        // colour or font.
        preview.setImageBitmap(LocaleUtils.renderTextBitmap(activity, text, PREVIEW_TEXT_SIZE_DP, activity.getDateColor(),
                activity.resolveFont(activity.getDateFont()), 100));
    }
}
