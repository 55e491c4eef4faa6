package unnamed;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public class SectionColorPickerBinding extends ViewDataBinding {

    public final ImageView pipetteButton;

    public SectionColorPickerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        pipetteButton = null;
    }

    public static SectionColorPickerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return null;
    }

    public void setOptions(PickerOptions options) {
    }
}
