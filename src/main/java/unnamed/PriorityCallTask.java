/*
 * Runs the loader's background work as a callable. It marks the loader's task as invoked, lowers
 * this thread's priority, computes a result with doInBackground on the inherited params and posts
 * that result back through the loader before returning it.
 */
package unnamed;

import android.os.Process;

public class PriorityCallTask extends TaskLoader.CallableTask {
    public final TaskLoader loader;

    public PriorityCallTask(TaskLoader taskLoader) {
        super(null);
        this.loader = taskLoader;
    }

    @Override
    public Object call() throws Exception {
        Object returnVal;
        TaskLoader.getTaskInvoked(this.loader).set(true);
        // The background priority lets this work yield to the UI thread.
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        returnVal = this.loader.doInBackground(params);
        TaskLoader.postResult(this.loader, returnVal);
        return returnVal;
    }
}
