/*
 * run creates one loader per call, whose worker gets the sku list as its params, and starts that
 * worker on a new thread through a FutureTask. doInBackground hands the params to the SkuCallback,
 * and postResult delivers a result to the callback's onResult on the main looper.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * An AsyncTask-like loader: its worker (PriorityCallTask) runs doInBackground on a background
 * thread and posts the result to the callback on the main thread.
 */
public class TaskLoader {

    public static abstract class CallableTask implements Callable<Object> {

        public Object params;

        public CallableTask(Object params) {
            this.params = params;
        }
    }

    public final SkuCallback callback;

    public final AtomicBoolean taskInvoked = new AtomicBoolean();

    public final PriorityCallTask worker = new PriorityCallTask(this);

    public TaskLoader(ArrayList<String> params, SkuCallback callback) {
        this.callback = callback;
        worker.params = params;
    }

    public static AtomicBoolean getTaskInvoked(TaskLoader loader) {
        return loader.taskInvoked;
    }

    @SuppressWarnings("unchecked")
    public Object doInBackground(Object params) {
        return callback.doInBackground((ArrayList<String>) params);
    }

    @SuppressWarnings("unchecked")
    public static void postResult(final TaskLoader loader, final Object result) {
        // A Handler on the main looper makes onResult run on the main thread, whichever thread
        // calls this.
        new Handler(Looper.getMainLooper()).post(() -> loader.callback.onResult((ArrayList<String>) result));
    }

    public static void run(ArrayList<String> skus, SkuCallback callback) {
        // An exception from the worker is kept in the FutureTask rather than reaching the thread.
        new Thread(new FutureTask<Object>(new TaskLoader(skus, callback).worker)).start();
    }
}
