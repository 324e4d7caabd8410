/*
 * Pairs the surface-visibility flags with the badge/notice flags into one value that a host screen
 * can hold and compare. toUserCapabilityHostState builds it from a ReviewAccessPolicy plus notice
 * and user state. Equality and hashing delegate to the two parts.
 */
package app.user;

import kotlin.jvm.internal.Intrinsics;

public final class MmUserCapabilityHostState {
    public final MmUserCapabilityAccess access;
    public final MmUserCapabilityNoticeState notices;

    public MmUserCapabilityHostState(MmUserCapabilityAccess access, MmUserCapabilityNoticeState notices) {
        // Nulls are rejected here, so hashCode and toString can dereference both fields without
        // checks.
        Intrinsics.checkNotNullParameter(access, "access");
        Intrinsics.checkNotNullParameter(notices, "notices");
        this.access = access;
        this.notices = notices;
    }

    public final MmUserCapabilityAccess getAccess() {
        return access;
    }

    public final MmUserCapabilityNoticeState getNotices() {
        return notices;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MmUserCapabilityHostState)) {
            return false;
        }
        MmUserCapabilityHostState mmUserCapabilityHostState = (MmUserCapabilityHostState) other;
        // Delegates to each component's value equality, so two host states built from equal inputs
        // compare equal even when they are distinct objects.
        if (!Intrinsics.areEqual(this.access, mmUserCapabilityHostState.access)) {
            return false;
        }
        return Intrinsics.areEqual(this.notices, mmUserCapabilityHostState.notices);
    }

    public int hashCode() {
        // Safe to call hashCode directly because the constructor refuses nulls.
        return (this.access.hashCode() * 31) + this.notices.hashCode();
    }

    public String toString() {
        return "MmUserCapabilityHostState(access=" + this.access + ", notices=" + this.notices + ')';
    }
}
