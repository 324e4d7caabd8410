/*
 * Immutable set of localized texts that formatVipStatus picks from. It holds labels for active and
 * not-activated, a prefix placed before the remaining time, and nested texts for the expired and
 * under-a-minute cases. mmVipStatusText builds it fresh on each call.
 */
package app.user;

import kotlin.jvm.internal.Intrinsics;

public final class VipStatusTextStrings {
    public final String active;
    public final String notActivated;
    public final String remainingPrefix;
    public final VipRemainingTimeStrings remainingTime;

    /**
     * Every argument is rejected if null, so formatVipStatus can concatenate the prefix and read
     * the nested strings without checks.
     */
    public VipStatusTextStrings(String active, String notActivated, String remainingPrefix, VipRemainingTimeStrings remainingTime) {
        Intrinsics.checkNotNullParameter(active, "active");
        Intrinsics.checkNotNullParameter(notActivated, "notActivated");
        Intrinsics.checkNotNullParameter(remainingPrefix, "remainingPrefix");
        Intrinsics.checkNotNullParameter(remainingTime, "remainingTime");
        this.active = active;
        this.notActivated = notActivated;
        this.remainingPrefix = remainingPrefix;
        this.remainingTime = remainingTime;
    }

    public final String getActive() {
        return this.active;
    }

    public final String getNotActivated() {
        return this.notActivated;
    }

    public final String getRemainingPrefix() {
        return this.remainingPrefix;
    }

    public final VipRemainingTimeStrings getRemainingTime() {
        return this.remainingTime;
    }

    public int hashCode() {
        // Uses the same four fields as equals, in the same order, with multiplier 31. The nested
        // strings contribute their own value hash.
        return (((((this.active.hashCode() * 31) + this.notActivated.hashCode()) * 31) + this.remainingPrefix.hashCode()) * 31) + this.remainingTime.hashCode();
    }

    /**
     * The nested remaining-time strings are compared by value through their own equals, so the
     * locale inside them is compared by reference.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VipStatusTextStrings)) {
            return false;
        }
        VipStatusTextStrings vipStatusTextStrings = (VipStatusTextStrings) other;
        if (!Intrinsics.areEqual(this.active, vipStatusTextStrings.active)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.notActivated, vipStatusTextStrings.notActivated)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.remainingPrefix, vipStatusTextStrings.remainingPrefix)) {
            return false;
        }
        return Intrinsics.areEqual(this.remainingTime, vipStatusTextStrings.remainingTime);
    }

    public String toString() {
        String str = this.active;
        String str2 = this.notActivated;
        String str3 = this.remainingPrefix;
        // Prints the three texts, then the nested strings through their own toString.
        return "VipStatusTextStrings(active=" + str + ", notActivated=" + str2 + ", remainingPrefix=" + str3 + ", remainingTime=" + this.remainingTime + ")";
    }
}
