/*
 * Binds the views of the colour picker section by id and turns its optional parts on or off from a
 * PickerOptions object. inflate creates the layout and gets the binding from the generated mapper.
 * setOptions then applies visibility, title text and tint, and leaves a reference to the binding
 * in the options.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.lormenix.simpleroundanalogclock.R;
import com.utils.colorpicker.DataBinderMapperImpl;
import com.utils.colorpicker.SaturationBrightnessView;

/**
 * The views of layout section_color_picker.
 */
public class SectionColorPickerBinding extends ViewDataBinding {

    public final TextView title;

    public final ImageView pipetteButton;

    public final SeekBar hueBar;

    public final SaturationBrightnessView square;

    public final EditText hex;

    public final View pin, separator;

    public SectionColorPickerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        title = root.findViewById(R.id.title);
        pipetteButton = root.findViewById(R.id.pipette_button);
        hueBar = root.findViewById(R.id.hue_bar);
        square = root.findViewById(R.id.square);
        hex = root.findViewById(R.id.hex);
        pin = root.findViewById(R.id.pin);
        separator = root.findViewById(R.id.separator);
    }

    public static SectionColorPickerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.section_color_picker, root, attachToRoot);
        if (attachToRoot) {
            // With attachToRoot the inflater returns the parent, so the new section is the
            // parent's last child.
            view = root.getChildAt(root.getChildCount() - 1);
        }
        // The cast holds only if the mapper returns this class for section_color_picker.
        return (SectionColorPickerBinding) new DataBinderMapperImpl().getDataBinder(null, view, R.layout.section_color_picker);
    }

    /**
     * Shows the parts the options name, with their title and tint; later option changes come back here.
     */
    public void setOptions(PickerOptions options) {
        options.binding = this;
        show(title, options.hasTitle);
        show(pipetteButton, options.hasPipette);
        show(pin, options.hasPin);
        show(hex, options.hasHex);
        show(separator, options.hasSeparator);
        title.setText(options.title);
        // The title text and the separator line both take the tint colour.
        title.setTextColor(options.tintColor);
        separator.setBackgroundColor(options.tintColor);
    }

    /**
     * GONE is used rather than INVISIBLE, so a hidden part takes no room in the layout.
     */
    static void show(View view, boolean shown) {
        view.setVisibility(shown ? View.VISIBLE : View.GONE);
    }
}
