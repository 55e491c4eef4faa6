/*
 * Uses the player's end-screen-shown flag as shared state. While the flag is false and an end
 * screen exists, the callback sets the flag and shows the screen. Once the flag is true, each
 * later call sends REWARDED_VIDEO_END_ACTIVITY's value to the player's listener, if one is set.
 * With no end screen the flag stays false, and nothing happens.
 */
package unnamed;

public class RewardedVideoEndListener implements com.facebook.ads.internal.view.g.a {

    public final VideoPlayer player;

    public RewardedVideoEndListener(VideoPlayer player) {
        this.player = player;
    }

    @Override
    public void a() {
        if (!VideoPlayer.isEndScreenShown(this.player) && VideoPlayer.getEndScreen(this.player) != null) {
            VideoPlayer.setEndScreenShown(this.player, true);
            VideoPlayer.getEndScreen(this.player).show();
        } else if (VideoPlayer.isEndScreenShown(this.player) && VideoPlayer.getListener(this.player) != null) {
            VideoPlayer.getListener(this.player).onEvent(AdEvent.REWARDED_VIDEO_END_ACTIVITY.getValue());
        }
    }
}
