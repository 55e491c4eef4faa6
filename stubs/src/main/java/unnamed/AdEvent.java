// Stand-in for the ad SDK's event types (only the one the app reports).
package unnamed;

public enum AdEvent {
    REWARDED_VIDEO_END_ACTIVITY("rewarded_video_end_activity");

    public final String value;

    AdEvent(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
