/*
 * A mutable holder for the core's settings. Each setter overwrites one public field, so the last
 * call wins, while registerFeaturePolicy appends to a list that keeps every policy in call order,
 * duplicates included. AuthConfig.install keeps this builder itself. AuthConfig then reads
 * appInfo, backendConfig, accountStore, logConfig, deviceInfo, updateLauncher and artworkSource
 * through it, with a fallback for each when the field is null.
 */
package Q3;

import app.core.AppLifecycleHook;
import app.core.AppUpdateLauncher;
import app.core.LogSettings;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Collects the core's settings during AppBootstrap.initialize; the application's builder block and
 * its onConfigureCore fill it, and AuthConfig takes the result. The app-side parts (contacts,
 * platform key, artwork source, theme, editor options) are held for the app's screens as given.
 */
public final class CoreBuilder {
    public AppInfo appInfo;
    public SessionStart sessionStart;
    /**
     * Starts as an empty string, so AuthConfig.serverDomain reads "" when no domain was set; a
     * null passed to setBackendConfig is also read as "" through orEmpty.
     */
    public String backendConfig = "";
    /**
     * While this is null, AuthConfig.sessionStore makes a new SessionStore on each read.
     */
    public SessionStore accountStore;
    public LogSettings logConfig;
    public Map<String, String> network;
    public AppLifecycleHook lifecycleHook;
    public AppUpdateLauncher updateLauncher;
    /**
     * While this is null, AuthConfig.buildInfo returns an all-empty BuildInfo and quaState an
     * empty string.
     */
    public BuildInfo deviceInfo;
    public final List<FeaturePolicy> featurePolicies = new ArrayList<>();
    public Object contacts;
    public Object sessionKey;
    /**
     * AuthConfig.mediaAccessController uses this only when it is a MediaAccessController and
     * otherwise falls back to ArtworkSourceDelegate.
     */
    public Object artworkSource;
    public Object theme;
    public Object editorOptions;

    public void setAppInfo(AppInfo appInfo) { this.appInfo = appInfo; }

    public void setSessionStart(SessionStart sessionStart) { this.sessionStart = sessionStart; }

    public void setBackendConfig(String serverDomain) { this.backendConfig = serverDomain; }

    public void setAccountStore(SessionStore accountStore) { this.accountStore = accountStore; }

    public void setLogConfig(LogSettings logConfig) { this.logConfig = logConfig; }

    public void setNetwork(Map<String, String> network) { this.network = network; }

    public void setLifecycleHook(AppLifecycleHook lifecycleHook) { this.lifecycleHook = lifecycleHook; }

    public void setUpdateLauncher(AppUpdateLauncher updateLauncher) { this.updateLauncher = updateLauncher; }

    public void setDeviceInfo(BuildInfo deviceInfo) { this.deviceInfo = deviceInfo; }

    public void registerFeaturePolicy(FeaturePolicy policy) { featurePolicies.add(policy); }

    public void setContacts(Object contacts) { this.contacts = contacts; }

    public void setSessionKey(Object sessionKey) { this.sessionKey = sessionKey; }

    public void setArtworkSource(Object artworkSource) { this.artworkSource = artworkSource; }

    public void setTheme(Object theme) { this.theme = theme; }

    public void setEditorOptions(Object editorOptions) { this.editorOptions = editorOptions; }
}
