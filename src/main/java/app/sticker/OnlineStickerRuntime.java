/*
 * Pairs an optional sticker service with the platform actions that sticker code runs against. The
 * service may be null, while the platform actions must be present. Equality and hashing treat a
 * null service as a value of its own.
 */
package app.sticker;

public final class OnlineStickerRuntime {
    public static final int MAX_PARALLEL = 8;
    public final OnlineStickerService service;
    public final OnlineStickerPlatformActions platformActions;

    public OnlineStickerRuntime(OnlineStickerService stickerService, OnlineStickerPlatformActions onlineStickerPlatformActions) {
        // Only platformActions is null-checked, and a null service is accepted.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onlineStickerPlatformActions, "platformActions");
        this.service = stickerService;
        this.platformActions = onlineStickerPlatformActions;
    }

    public /* synthetic */ OnlineStickerRuntime(OnlineStickerService stickerService, OnlineStickerPlatformActions onlineStickerPlatformActions, int i, kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
        // Mask bit 1 gives a null service, and bit 2 builds OnlineStickerPlatformActions from
        // three null arguments. Example: mask 3 yields a runtime with no service and those default
        // actions.
        this((i & 1) != 0 ? null : stickerService, (i & 2) != 0 ? new OnlineStickerPlatformActions(null, null, null) : onlineStickerPlatformActions);
    }

    public final OnlineStickerService getService() {
        return this.service;
    }

    public final OnlineStickerPlatformActions getPlatformActions() {
        return this.platformActions;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OnlineStickerRuntime)) {
            return false;
        }
        OnlineStickerRuntime other = (OnlineStickerRuntime) o;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.service, other.service)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.platformActions, other.platformActions)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        OnlineStickerService service = this.service;
        // A null service contributes 0 before the 31-multiplier fold with the platform actions'
        // hash.
        return (service == null ? 0 : service.hashCode()) * 31 + this.platformActions.hashCode();
    }

    @Override
    public String toString() {
        return "TaltaVioOnlineStickerRuntime(service=" + this.service + ", platformActions=" + this.platformActions + ")";
    }
}
