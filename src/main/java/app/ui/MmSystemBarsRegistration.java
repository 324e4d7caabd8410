/*
 * Records one system-bars request: an owner object, a layer, a long order value, the requested bar
 * settings and an optional platform theme. Instances are immutable. copy and copy$default produce
 * a new registration and repeat the constructor's non-null checks on owner, layer and systemBars.
 * Equality covers all five fields, and platformTheme is the only field allowed to be null.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class MmSystemBarsRegistration {
    /**
     * Compared with equals through areEqual, so two distinct owner objects that are equal count as
     * the same owner.
     */
    public final Object owner;
    public final SystemBarsLayer layer;
    public final long order;
    public final SystemBarsOverride systemBars;
    public final PlatformTheme platformTheme;

    /**
     * Bit 1 is owner, 2 layer, 4 order, 8 systemBars and 16 platformTheme; a set bit keeps the
     * registration's value. For example, mask 27 (every bit but 4) keeps everything except order,
     * giving a copy with only a new order.
     */
    public static MmSystemBarsRegistration copy$default(MmSystemBarsRegistration registration, Object owner, SystemBarsLayer layer, long order, SystemBarsOverride systemBars, PlatformTheme platformTheme, int mask, Object marker) {
        if ((mask & 1) != 0) {
            owner = registration.owner;
        }
        if ((mask & 2) != 0) {
            layer = registration.layer;
        }
        if ((mask & 4) != 0) {
            order = registration.order;
        }
        if ((mask & 8) != 0) {
            systemBars = registration.systemBars;
        }
        if ((mask & 16) != 0) {
            platformTheme = registration.platformTheme;
        }
        return registration.copy(owner, layer, order, systemBars, platformTheme);
    }

    public final MmSystemBarsRegistration copy(Object owner, SystemBarsLayer layer, long order, SystemBarsOverride systemBars, PlatformTheme platformTheme) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(layer, "layer");
        Intrinsics.checkNotNullParameter(systemBars, "systemBars");
        return new MmSystemBarsRegistration(owner, layer, order, systemBars, platformTheme);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MmSystemBarsRegistration)) {
            return false;
        }
        MmSystemBarsRegistration that = (MmSystemBarsRegistration) other;
        // layer is compared by reference with ==, while owner, systemBars and platformTheme use
        // areEqual.
        return Intrinsics.areEqual(this.owner, that.owner) && this.layer == that.layer && this.order == that.order && Intrinsics.areEqual(this.systemBars, that.systemBars) && Intrinsics.areEqual(this.platformTheme, that.platformTheme);
    }

    public final int hashCode() {
        // owner, layer and systemBars are hashed without null branches because the constructor and
        // copy reject null for them; platformTheme contributes 0 when null.
        int result = (((((this.owner.hashCode() * 31) + this.layer.hashCode()) * 31) + Long.hashCode(this.order)) * 31) + this.systemBars.hashCode();
        PlatformTheme platformTheme = this.platformTheme;
        return (result * 31) + (platformTheme == null ? 0 : platformTheme.hashCode());
    }

    public final String toString() {
        return "MmSystemBarsRegistration(owner=" + this.owner + ", layer=" + this.layer + ", order=" + this.order + ", systemBars=" + this.systemBars + ", platformTheme=" + this.platformTheme + ")";
    }

    public MmSystemBarsRegistration(Object owner, SystemBarsLayer layer, long order, SystemBarsOverride systemBars, PlatformTheme platformTheme) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(layer, "layer");
        Intrinsics.checkNotNullParameter(systemBars, "systemBars");
        this.owner = owner;
        this.layer = layer;
        this.order = order;
        this.systemBars = systemBars;
        this.platformTheme = platformTheme;
    }

    public final Object getOwner() {
        return this.owner;
    }

    public final SystemBarsLayer getLayer() {
        return this.layer;
    }

    public final long getOrder() {
        return this.order;
    }

    public final SystemBarsOverride getSystemBars() {
        return this.systemBars;
    }

    public final PlatformTheme getPlatformTheme() {
        return this.platformTheme;
    }
}
