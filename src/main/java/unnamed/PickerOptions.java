/*
 * Holds which parts of the colour picker are shown, along with its title and tint. The constructor
 * only records the flags. Each setter updates its flag and then reapplies every option through
 * binding.setOptions, so a setter needs the binding to have been set first.
 */
package unnamed;

/**
 * Which parts of the picker are shown; the setters apply to the shown picker.
 */
public class PickerOptions {

    public boolean hasTitle, hasPipette, hasPin, hasHex, hasSeparator;

    public int tintColor;

    public String title;

    /** Set by SectionColorPickerBinding.setOptions. */
    public SectionColorPickerBinding binding;

    /**
     * Sets only the five flags; binding stays null until SectionColorPickerBinding.setOptions sets
     * it.
     */
    public PickerOptions(boolean hasTitle, boolean hasPipette, boolean hasPin, boolean hasHex, boolean hasSeparator) {
        this.hasTitle = hasTitle;
        this.hasPipette = hasPipette;
        this.hasPin = hasPin;
        this.hasHex = hasHex;
        this.hasSeparator = hasSeparator;
    }

    public void setHasTitle(boolean hasTitle) {
        this.hasTitle = hasTitle;
        // Every option is applied again, not just the one that changed.
        binding.setOptions(this);
    }

    public void setHasPipette(boolean hasPipette) {
        this.hasPipette = hasPipette;
        binding.setOptions(this);
    }

    public void setHasPin(boolean hasPin) {
        this.hasPin = hasPin;
        binding.setOptions(this);
    }

    public void setHasHex(boolean hasHex) {
        this.hasHex = hasHex;
        binding.setOptions(this);
    }

    public void setHasSeparator(boolean hasSeparator) {
        this.hasSeparator = hasSeparator;
        binding.setOptions(this);
    }
}
