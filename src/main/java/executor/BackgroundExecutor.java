package executor;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import java.util.HashMap;
import java.util.concurrent.Executor;

/**
 * The main-thread handler and named background threads, each a HandlerThread made on first use.
 */
public class BackgroundExecutor {
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());
    private static final HashMap<String, ThreadExecutor> EXECUTORS = new HashMap<>();

    /**
     * A named background thread: post to it as to a Handler, or hand it work as an Executor.
     */
    public static class ThreadExecutor extends Handler implements Executor {
        ThreadExecutor(Looper looper) {
            super(looper);
        }

        @Override
        public void execute(Runnable command) {
            post(command);
        }
    }

    public static Handler getHandler() {
        return MAIN_HANDLER;
    }

    public static synchronized ThreadExecutor getExecutor(String name) {
        ThreadExecutor handler = EXECUTORS.get(name);
        if (handler == null) {
            HandlerThread thread = new HandlerThread(name);
            thread.start();
            handler = new ThreadExecutor(thread.getLooper());
            EXECUTORS.put(name, handler);
        }
        return handler;
    }
}
