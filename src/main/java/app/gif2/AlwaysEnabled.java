package app.gif2;

import Q3.FeaturePolicy;

/**
 * Singleton whose isEnabled() returns true on every call.
 */
public final class AlwaysEnabled implements FeaturePolicy {
    public static final AlwaysEnabled INSTANCE = new AlwaysEnabled();

    @Override
    public boolean isEnabled() {
        return true;
    }
}
