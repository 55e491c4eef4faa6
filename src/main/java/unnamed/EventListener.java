package unnamed;

/**
 * An event sink that takes any number of untyped parameters.
 */
public interface EventListener {

    void trackEvent(Object... params);
}
