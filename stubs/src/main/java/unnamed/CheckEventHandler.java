// Stand-in for the ad SDK's handler of check events.
package unnamed;

public abstract class CheckEventHandler {

    public abstract void onCheckEvent(CheckEvent event);
}
