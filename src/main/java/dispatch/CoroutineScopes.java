package dispatch;

import kotlin.jvm.internal.Intrinsics;

import g5.U_2;
import g5.V_2;
import g5.k1_2;

public final class CoroutineScopes {
    public static final CoroutineScopes instance;

    static {
        instance = new CoroutineScopes();
    }

    /**
     * Builds a new scope on every call and caches nothing, so each caller owns the scope it gets.
     */
    public final U_2 ioScope(CoroutineDispatchers dispatchers) {
        Intrinsics.checkNotNullParameter(dispatchers, "dispatchers");
        return V_2.a(
                k1_2.b(null, 1, null).H(dispatchers.io())
        );
    }

    /**
     * Same as ioScope, but uses the main dispatcher.
     */
    public final U_2 mainScope(CoroutineDispatchers dispatchers) {
        Intrinsics.checkNotNullParameter(dispatchers, "dispatchers");
        return V_2.a(
                k1_2.b(null, 1, null).H(dispatchers.main())
        );
    }
}
