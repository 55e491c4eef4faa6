/*
 * Declares no members of its own, so it behaves exactly as ViewBase.
 */
package unnamed;

public class PlaceholderView extends ViewBase {
}
