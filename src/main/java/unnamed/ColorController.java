package unnamed;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

/**
 * Keeps the hue bar, the square, the hex field and the pin at one colour; a user's change to any
 * of them is shown in the others and told to the listener.
 */
public class ColorController implements SeekBar.OnSeekBarChangeListener, View.OnTouchListener, TextWatcher {

    public final SectionColorPickerBinding binding;

    /** Hue, saturation, brightness: kept apart so a grey keeps its hue. */
    public final float[] hsv = new float[3];

    public OnColorChangedListener listener;

    /** True while the controller writes the hex field, so that write is not taken as typing. */
    public boolean writing;

    public ColorController(SectionColorPickerBinding binding, int color) {
        this.binding = binding;
        binding.hueBar.setOnSeekBarChangeListener(this);
        binding.square.setOnTouchListener(this);
        binding.hex.addTextChangedListener(this);
        // setColor only shows the colour and never calls the listener, which is still null here.
        setColor(color);
    }

    public static String hex(int color) {
        // Alpha is dropped, for example 0x8012AB34 gives "#12AB34".
        return String.format("#%06X", color & 0xFFFFFF);
    }

    public void setColor(int color) {
        Color.colorToHSV(color, hsv);
        show(null, color);
    }

    public void setListener(OnColorChangedListener listener) {
        this.listener = listener;
    }

    /** A colour the user picked in source (null: in none of the parts). */
    public void pick(View source, int color) {
        // A typed colour resets all three HSV parts.
        Color.colorToHSV(color, hsv);
        changed(source, color);
    }

    void changed(View source, int color) {
        show(source, color);
        // The listener must be set before the user touches any part, or this throws.
        listener.onColorChanged(color);
    }

    /** Shows the colour in every part; the hex field only when the user is not typing in it. */
    void show(View source, int color) {
        binding.hueBar.setProgress(Math.round(hsv[0]));
        binding.square.setHue(hsv[0]);
        binding.pin.setBackgroundColor(color);
        // The hex field is not rewritten while the user types in it, so the partial text and
        // cursor stay.
        if (source != binding.hex) {
            // The flag makes afterTextChanged ignore this write, so no loop follows.
            writing = true;
            binding.hex.setText(hex(color));
            writing = false;
        }
    }

    static float unit(float f) {
        return Math.max(0, Math.min(1, f));
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser) {
            // Progress is taken directly as the hue in degrees.
            hsv[0] = progress;
            changed(seekBar, Color.HSVToColor(hsv));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    /** Across the square is saturation, down it brightness falls. */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Touches outside the square are clamped to 0..1. Half the width gives saturation 0.5, and
        // the top edge gives brightness 1.
        hsv[1] = unit(event.getX() / v.getWidth());
        hsv[2] = 1 - unit(event.getY() / v.getHeight());
        changed(v, Color.HSVToColor(hsv));
        // Consumes every touch event, so moves keep updating the colour.
        return true;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /** A typed "#RRGGBB" or "RRGGBB" is picked; anything else changes nothing. */
    @Override
    public void afterTextChanged(Editable s) {
        // Only one leading "#" is removed.
        String text = s.toString().replaceFirst("^#", "");
        if (!writing && text.matches("[0-9a-fA-F]{6}")) {
            // Forced opaque, for example "12ab34" gives 0xFF12AB34.
            pick(binding.hex, 0xFF000000 | Integer.parseInt(text, 16));
        }
    }
}
