package unnamed;

import android.view.View;

import com.utils.colorpicker.ColorPickerView;

public class TintClickListener implements View.OnClickListener {

    public final ColorPickerView view;

    public TintClickListener(ColorPickerView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
    }
}
