/*
 * Answers whether the gateway can take an item: available with a positive byte limit and a flag
 * for required materialization, or unavailable with a reason. The constructor rejects a present
 * maxBytes of zero or less, which is stricter than ShareTargetCapability, where zero is allowed.
 */
package app.share;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class WechatShareGatewayCapability {
    public static final Factory Companion = new Factory(null);

    /** Companion.unavailable, as Kotlin callers name it on the class. */
    public static WechatShareGatewayCapability unavailable(String reason) {
        return Companion.unavailable(reason);
    }
    public final boolean available;
    /**
     * Null on unavailable results from the factory; when present it is always at least 1.
     */
    public final Long maxBytes;
    /**
     * False on every unavailable result the factory builds.
     */
    public final boolean requiresMaterialization;
    public final String unavailableReason;

    public static final class Factory {
        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Default-argument entry: bit 2 sets requiresMaterialization to false; maxBytes has no
         * default and must be passed.
         */
        public static WechatShareGatewayCapability available$default(Factory factory, long j, boolean z, int i, Object obj) {
            if ((i & 2) != 0) {
                z = false;
            }
            return factory.available(j, z);
        }

        public final WechatShareGatewayCapability available(long maxBytes, boolean requiresMaterialization) {
            // Mask 2 leaves the reason null. available(0, false) throws, since the constructor
            // requires a positive limit.
            return new WechatShareGatewayCapability(true, null, Long.valueOf(maxBytes), requiresMaterialization, 2, null);
        }

        public Factory() {
        }

        public final WechatShareGatewayCapability unavailable(String reason) {
            Intrinsics.checkNotNullParameter(reason, "reason");
            // Mask 12 forces a null maxBytes and a false requiresMaterialization, so an
            // unavailable result never carries a limit.
            return new WechatShareGatewayCapability(false, reason, null, false, 12, null);
        }
    }

    /**
     * Nothing ties available to maxBytes or the reason; only the sign of a present maxBytes is
     * checked. Example: maxBytes 1 passes, while 0 and -5 throw IllegalArgumentException.
     */
    public WechatShareGatewayCapability(boolean z, String unavailableReason, Long l, boolean z2) {
        this.available = z;
        this.unavailableReason = unavailableReason;
        this.maxBytes = l;
        this.requiresMaterialization = z2;
        if (l != null && l.longValue() <= 0) {
            throw new IllegalArgumentException("maxBytes must be positive when present".toString());
        }
    }

    public final boolean isAvailable() {
        return this.available;
    }

    public final Long getMaxBytes() {
        return this.maxBytes;
    }

    public final boolean isRequiresMaterialization() {
        return this.requiresMaterialization;
    }

    public final String getUnavailableReason() {
        return this.unavailableReason;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WechatShareGatewayCapability)) {
            return false;
        }
        WechatShareGatewayCapability wechatShareGatewayCapability = (WechatShareGatewayCapability) other;
        // All four fields must match; a null maxBytes and a numeric one are unequal.
        return this.available == wechatShareGatewayCapability.available && Intrinsics.areEqual(this.unavailableReason, wechatShareGatewayCapability.unavailableReason) && Intrinsics.areEqual(this.maxBytes, wechatShareGatewayCapability.maxBytes) && this.requiresMaterialization == wechatShareGatewayCapability.requiresMaterialization;
    }

    @Override
    public int hashCode() {
        int hash = Boolean.hashCode(this.available) * 31;
        String str = this.unavailableReason;
        int hash2 = (hash + (str == null ? 0 : str.hashCode())) * 31;
        Long l = this.maxBytes;
        // 31-multiplier combination; a null reason or a null maxBytes adds 0.
        return ((hash2 + (l != null ? l.hashCode() : 0)) * 31) + Boolean.hashCode(this.requiresMaterialization);
    }

    @Override
    public String toString() {
        return "WechatShareGatewayCapability(available=" + this.available + ", unavailableReason=" + this.unavailableReason + ", maxBytes=" + this.maxBytes + ", requiresMaterialization=" + this.requiresMaterialization + ")";
    }

    public WechatShareGatewayCapability(boolean z, String str, Long l, boolean z2, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Default-argument constructor: bits 2, 4 and 8 substitute a null reason, a null maxBytes
        // and false; available has no default.
        this(z, (i & 2) != 0 ? null : str, (i & 4) != 0 ? null : l, (i & 8) != 0 ? false : z2);
    }
}
