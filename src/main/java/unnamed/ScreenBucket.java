package unnamed;

/**
 * The screen's size class and density, named as in "normal-xhdpi", with its minimum scroll.
 */
public class ScreenBucket {

    public final int minScrollMo;

    public final String name;

    public ScreenBucket(int minScrollMo, String name) {
        // Both fields are fixed at construction; the name is not parsed here.
        this.minScrollMo = minScrollMo;
        this.name = name;
    }
}
