package unnamed;

public enum AdEvent {
    REWARDED_VIDEO_END_ACTIVITY;

    public String getValue() {
        return null;
    }
}
