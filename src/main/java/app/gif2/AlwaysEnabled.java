package app.gif2;

import Q3.L_2;

/**
 * Singleton whose a() returns true on every call.
 */
public final class AlwaysEnabled implements L_2 {
    public static final AlwaysEnabled INSTANCE = new AlwaysEnabled();

    @Override
    public boolean a() {
        return true;
    }
}
