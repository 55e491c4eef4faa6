package unnamed;

import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

public class TaskLoader {

    public static abstract class CallableTask implements Callable<Object> {

        public Object params;

        public CallableTask(Object params) {
            this.params = params;
        }
    }

    public final AtomicBoolean taskInvoked = new AtomicBoolean();

    public static AtomicBoolean getTaskInvoked(TaskLoader loader) {
        return loader.taskInvoked;
    }

    public Object doInBackground(Object params) {
        return null;
    }

    public static void postResult(TaskLoader loader, Object result) {
    }

    public static void run(ArrayList<String> skus, SkuCallback callback) {
    }
}
