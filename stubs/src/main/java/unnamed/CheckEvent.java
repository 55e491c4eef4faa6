// Stand-in for the ad SDK's check event.
package unnamed;

public class CheckEvent {
}
