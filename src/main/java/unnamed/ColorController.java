package unnamed;

public class ColorController {

    public ColorController(SectionColorPickerBinding binding, int color) {
    }

    public void setColor(int color) {
    }

    public void setListener(OnColorChangedListener listener) {
    }
}
