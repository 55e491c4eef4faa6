package unnamed;

import com.utils.colorpicker.ColorPickerView;

public class PipetteRunnable implements Runnable {

    public final ColorPickerView view;

    public PipetteRunnable(ColorPickerView view) {
        this.view = view;
    }

    @Override
    public void run() {
    }
}
