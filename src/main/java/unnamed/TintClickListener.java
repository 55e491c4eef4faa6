/*
 * A click hands the options' tint colour to the picker's controller as the picked colour, with
 * null as the first argument.
 */
package unnamed;

import android.view.View;

import com.utils.colorpicker.ColorPickerView;

/**
 * The pipette click: picks the tint colour.
 */
public class TintClickListener implements View.OnClickListener {

    public final ColorPickerView view;

    public TintClickListener(ColorPickerView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        view.controller.pick(null, view.options.tintColor);
    }
}
