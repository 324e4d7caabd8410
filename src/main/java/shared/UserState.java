package shared;

import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The app update state that AppUpdateManager publishes: whether this build must update, the rule's target version
 * and the rule itself, whether a newer version is out (latestVersion above this build's versionCode) and whether
 * that version is still unseen.
 */
public final class UserState {
    public final boolean mustUpdate;
    public final Integer targetVersion;
    public final String rule;
    public final boolean hasUpdate;
    public final Integer latestVersion;
    public final boolean unseen;

    public UserState(boolean mustUpdate, Integer targetVersion, String rule, boolean hasUpdate, Integer latestVersion, boolean unseen) {
        this.mustUpdate = mustUpdate;
        this.targetVersion = targetVersion;
        this.rule = rule;
        this.hasUpdate = hasUpdate;
        this.latestVersion = latestVersion;
        this.unseen = unseen;
    }

    /** Bits 8, 16 and 32 leave hasUpdate, latestVersion and unseen at their defaults (false, null, false). */
    public UserState(boolean mustUpdate, Integer targetVersion, String rule, boolean hasUpdate, Integer latestVersion, boolean unseen, int mask, DefaultConstructorMarker marker) {
        this(mustUpdate, targetVersion, rule, (mask & 8) == 0 && hasUpdate, (mask & 16) != 0 ? null : latestVersion, (mask & 32) == 0 && unseen);
    }

    /** A copy: each field whose bit (1, 2, 4, 8, 16, 32 in field order) is set in mask keeps the state's value. */
    public static UserState copy$default(UserState state, boolean mustUpdate, Integer targetVersion, String rule, boolean hasUpdate, Integer latestVersion, boolean unseen, int mask, Object marker) {
        return new UserState((mask & 1) != 0 ? state.mustUpdate : mustUpdate, (mask & 2) != 0 ? state.targetVersion : targetVersion,
                (mask & 4) != 0 ? state.rule : rule, (mask & 8) != 0 ? state.hasUpdate : hasUpdate,
                (mask & 16) != 0 ? state.latestVersion : latestVersion, (mask & 32) != 0 ? state.unseen : unseen);
    }

    public boolean isMustUpdate() {
        return mustUpdate;
    }

    public Integer getTargetVersion() {
        return targetVersion;
    }

    public String getRule() {
        return rule;
    }

    public boolean hasUpdate() {
        return hasUpdate;
    }

    public Integer getLatestVersion() {
        return latestVersion;
    }

    public boolean isUnseen() {
        return unseen;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof UserState that && mustUpdate == that.mustUpdate && Objects.equals(targetVersion, that.targetVersion)
                && Objects.equals(rule, that.rule) && hasUpdate == that.hasUpdate && Objects.equals(latestVersion, that.latestVersion)
                && unseen == that.unseen;
    }

    @Override
    public int hashCode() {
        return Objects.hash(mustUpdate, targetVersion, rule, hasUpdate, latestVersion, unseen);
    }

    @Override
    public String toString() {
        return "UserState(mustUpdate=" + mustUpdate + ", targetVersion=" + targetVersion + ", rule=" + rule + ", hasUpdate=" + hasUpdate
                + ", latestVersion=" + latestVersion + ", unseen=" + unseen + ")";
    }
}
