// Stand-in for the ad SDK's rewarded video player: its end screen, its listener, the shown flag.
package unnamed;

/**
 * Holds an end screen, a listener and a shown flag, read and set through static accessors.
 */
public class VideoPlayer {

    public interface EndScreen {
        void show();
    }

    public interface Listener {
        void onEvent(String event);
    }

    public final EndScreen endScreen;

    public final Listener listener;

    public boolean endScreenShown;

    public VideoPlayer(EndScreen endScreen, Listener listener) {
        this.endScreen = endScreen;
        this.listener = listener;
    }

    public static boolean isEndScreenShown(VideoPlayer player) {
        return player.endScreenShown;
    }

    public static void setEndScreenShown(VideoPlayer player, boolean shown) {
        player.endScreenShown = shown;
    }

    public static EndScreen getEndScreen(VideoPlayer player) {
        return player.endScreen;
    }

    public static Listener getListener(VideoPlayer player) {
        return player.listener;
    }
}
