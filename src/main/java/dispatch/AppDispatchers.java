package dispatch;

import g5.O_2;
import g5.j0_2;

/**
 * All four dispatchers are built once in the static initializer, so each accessor returns the same
 * object on every call.
 */
public final class AppDispatchers implements CoroutineDispatchers {
    public static final AppDispatchers instance;
    public static final O_2 main;
    public static final O_2 io;
    public static final O_2 defaultDispatcher;
    public static final O_2 singleThreaded;

    static {
        instance = new AppDispatchers();
        main = j0_2.c();
        io = j0_2.b();
        defaultDispatcher = j0_2.a();
        // Default dispatcher limited to a parallelism of one
        singleThreaded = j0_2.a().j0(1);
    }

    @Override
    public O_2 main() {
        return main;
    }

    @Override
    public O_2 io() {
        return io;
    }

    @Override
    public O_2 defaultDispatcher() {
        return defaultDispatcher;
    }

    @Override
    public O_2 singleThreaded() {
        return singleThreaded;
    }
}
