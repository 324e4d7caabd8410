package app.share.runtime;

import Q3.AuthConfig;

/**
 * The backend environment the app talks to (EnvironmentHolder.mode): production or test, each under its code.
 * Both reach the backend host that the app is configured with (AuthConfig.serverDomain); the test environment
 * marks the version label with "T" (VersionLabelBuilder).
 */
public enum ShareEnvironmentMode {
    PRODUCTION("production"),
    TEST("test");

    private final String code;

    ShareEnvironmentMode(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public String baseUrl() {
        return "https://" + AuthConfig.INSTANCE.getServerDomain();
    }
}
