package app.core;

import java.util.Locale;

/**
 * Whether the backend's update rule ("&lt;targetVersion or ALL&gt;-&lt;channel or ALL&gt;", as AppUpdateManager
 * reads its first part) forces this build to update: the target is ALL or a versionCode at or above this build's,
 * and the second part is ALL or this build's channel (case ignored). Written from AppUpdateManager's use; any other
 * rule forces nothing.
 */
public final class MustUpdateMatcher {
    public static final MustUpdateMatcher INSTANCE = new MustUpdateMatcher();

    public boolean matches(String rule) {
        String[] parts = rule.trim().split("-", 2);
        if (parts.length != 2) {
            return false;
        }
        String target = parts[0].trim();
        boolean targetMatches;
        if (target.equals("ALL")) {
            targetMatches = true;
        } else {
            try {
                targetMatches = BuildEnvironment.instance.getVersionCode() <= Integer.parseInt(target);
            } catch (NumberFormatException e) {
                return false;
            }
        }
        String channel = parts[1].trim().toUpperCase(Locale.ROOT);
        return targetMatches && (channel.equals("ALL") || channel.equals(BuildEnvironment.instance.getMode().name()));
    }
}
