/*
 * Supplies four kotlinx coroutine dispatchers that are created once in the static initializer.
 * Each accessor returns a static field, so every instance hands out the same dispatchers.
 */
package dispatch;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class AppDispatchers implements CoroutineDispatchers {
    public static final AppDispatchers instance;
    public static final CoroutineDispatcher main;
    public static final CoroutineDispatcher io;
    public static final CoroutineDispatcher defaultDispatcher;
    public static final CoroutineDispatcher singleThreaded;

    static {
        // instance is created first, but its methods read the static fields only when called, so
        // the order of assignment in this block does not affect them.
        instance = new AppDispatchers();
        main = Dispatchers.getMain();
        io = Dispatchers.getIO();
        defaultDispatcher = Dispatchers.getDefault();
        // Default dispatcher limited to a parallelism of one
        singleThreaded = Dispatchers.getDefault().limitedParallelism(1, null);
    }

    @Override
    public CoroutineDispatcher main() {
        return main;
    }

    @Override
    public CoroutineDispatcher io() {
        return io;
    }

    @Override
    public CoroutineDispatcher defaultDispatcher() {
        return defaultDispatcher;
    }

    @Override
    public CoroutineDispatcher singleThreaded() {
        return singleThreaded;
    }
}
