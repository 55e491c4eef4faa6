package unnamed;

/**
 * Receives each colour the user picks in the colour picker.
 */
public interface OnColorChangedListener {

    void onColorChanged(int color);
}
