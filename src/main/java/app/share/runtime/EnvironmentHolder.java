/*
 * Keeps the current environment mode in a mutable static field and resolves the base URL from it
 * on each call.
 */
package app.share.runtime;

public final class EnvironmentHolder {
    public static final EnvironmentHolder instance = new EnvironmentHolder();
    public static ShareEnvironmentMode mode = ShareEnvironmentMode.PRODUCTION;

    public final String resolveBaseUrl() {
        return mode.baseUrl();
    }
}
