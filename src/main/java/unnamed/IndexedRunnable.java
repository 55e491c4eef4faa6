/*
 * Holds a dispatcher and an index so the index can be delivered later, on whichever thread runs
 * it; the listener is looked up only when run executes.
 */
package unnamed;

public class IndexedRunnable implements Runnable {
    public final IndexController.IndexDispatcher target;
    public final int index;

    public IndexedRunnable(IndexController.IndexDispatcher retainedListener, int index) {
        this.target = retainedListener;
        this.index = index;
    }

    @Override
    public void run() {
        IndexController.IndexDispatcher.getListener(this.target).onIndex(this.index);
    }
}
