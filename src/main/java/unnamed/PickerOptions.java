package unnamed;

public class PickerOptions {

    public boolean hasTitle, hasPipette, hasPin, hasHex, hasSeparator;

    public int tintColor;

    public String title;

    public PickerOptions(boolean hasTitle, boolean hasPipette, boolean hasPin, boolean hasHex, boolean hasSeparator) {
    }

    public void setHasTitle(boolean hasTitle) {
    }

    public void setHasPipette(boolean hasPipette) {
    }

    public void setHasPin(boolean hasPin) {
    }

    public void setHasHex(boolean hasHex) {
    }

    public void setHasSeparator(boolean hasSeparator) {
    }
}
