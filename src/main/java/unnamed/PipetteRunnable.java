package unnamed;

import com.utils.colorpicker.ColorPickerView;

/**
 * Shows or hides the pipette button as the picker's options say.
 */
public class PipetteRunnable implements Runnable {

    public final ColorPickerView view;

    public PipetteRunnable(ColorPickerView view) {
        this.view = view;
    }

    @Override
    public void run() {
        // Reads hasPipette when it runs, not when it is built, so the button follows the options
        // as they stand then.
        SectionColorPickerBinding.show(view.binding.pipetteButton, view.options.hasPipette);
    }
}
