package unnamed;

public class VideoPlayer {

    public interface EndScreen {
        void show();
    }

    public interface Listener {
        void onEvent(String event);
    }

    public static boolean isEndScreenShown(VideoPlayer player) {
        return false;
    }

    public static void setEndScreenShown(VideoPlayer player, boolean shown) {
    }

    public static EndScreen getEndScreen(VideoPlayer player) {
        return null;
    }

    public static Listener getListener(VideoPlayer player) {
        return null;
    }
}
