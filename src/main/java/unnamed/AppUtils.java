package unnamed;

public class AppUtils {

    public static int[] getWidgetIds() {
        return new int[0];
    }
}
