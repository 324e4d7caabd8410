/*
 * Snapshot of WeChat state: whether it is installed, whether the app is registered with it, and
 * which operations it supports. supports needs all three to hold. UNAVAILABLE, reached through the
 * Companion, is the all-false snapshot with an empty operation set.
 */
package app.wechat;

import java.util.Set;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class WechatAvailability {
    public static final Companion Companion = new Companion(null);
    /**
     * Shared instance. Since equality is by value, any snapshot that is false, false and has an
     * empty set equals it.
     */
    public static final WechatAvailability UNAVAILABLE = new WechatAvailability(false, false, SetsKt.emptySet());
    public final boolean installed;
    public final boolean registered;
    /**
     * The set is stored as passed, and both supports and equals read it directly.
     */
    public final Set<BatchState> supportedOperations;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final WechatAvailability getUNAVAILABLE() {
            // This reads the static field through the synthetic accessor at the end of the class.
            return WechatAvailability.access$getUNAVAILABLE$cp();
        }

        public Companion() {
        }
    }

    public WechatAvailability(boolean installed, boolean registered, Set<BatchState> supportedOperations) {
        Intrinsics.checkNotNullParameter(supportedOperations, "supportedOperations");
        this.installed = installed;
        this.registered = registered;
        this.supportedOperations = supportedOperations;
    }

    public final boolean isInstalled() {
        return this.installed;
    }

    public final boolean isRegistered() {
        return this.registered;
    }

    public final Set<BatchState> getSupportedOperations() {
        return this.supportedOperations;
    }

    public final boolean supports(BatchState operation) {
        Intrinsics.checkNotNullParameter(operation, "operation");
        // Short-circuits in order. For example, installed true with registered false returns false
        // even when the set contains the operation.
        return this.installed && this.registered && this.supportedOperations.contains(operation);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WechatAvailability)) {
            return false;
        }
        WechatAvailability wechatAvailability = (WechatAvailability) other;
        return this.installed == wechatAvailability.installed &&
                this.registered == wechatAvailability.registered &&
                Intrinsics.areEqual(this.supportedOperations, wechatAvailability.supportedOperations);
    }

    public int hashCode() {
        // Booleans hash through Boolean.hashCode and are combined with the set hash using the 31
        // multiplier.
        return (((Boolean.hashCode(this.installed) * 31) + Boolean.hashCode(this.registered)) * 31) + this.supportedOperations.hashCode();
    }

    public String toString() {
        return "WechatAvailability(installed=" + this.installed + ", registered=" + this.registered + ", supportedOperations=" + this.supportedOperations + ")";
    }

    public static final /* synthetic */ WechatAvailability access$getUNAVAILABLE$cp() {
        return UNAVAILABLE;
    }
}
