/*
 * Immutable value describing whether a Live Photo can be saved and by which strategy string, with
 * an optional ProbeReason and a diagnostics map. requireSupported turns any level other than
 * SupportLevel.Supported into a LivePhotoSaveException carrying this object. toMap merges the
 * diagnostics with three fixed keys. equals, hashCode, toString and copy all work over the four
 * fields.
 */
package app.media;

import kotlin.Pair;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.Map;

public final class LivePhotoSaveCapability {
    public final SupportLevel support;

    public final String strategy;

    public final ProbeReason reason;

    public final Map diagnostics;

    /**
     * Default mask: bit 4 leaves reason null, and bit 8 replaces diagnostics with kotlin.collections.MapsKt.emptyMap().
     * Support and strategy are always taken as given.
     */
    public LivePhotoSaveCapability(SupportLevel support, String strategy, ProbeReason probeReason, Map map, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(support, strategy, (i & 4) != 0 ? null : probeReason, (i & 8) != 0 ? kotlin.collections.MapsKt.emptyMap() : map);
    }

    /**
     * Copy with defaults: each set bit of i keeps this object's value for one field (1 support, 2
     * strategy, 4 reason, 8 diagnostics), and obj is not read. Example: i of 12 keeps reason and
     * diagnostics and takes support and strategy from the arguments.
     */
    public static LivePhotoSaveCapability copy$default(LivePhotoSaveCapability livePhotoSaveCapability, SupportLevel supportLevel, String strategy, ProbeReason probeReason, Map map, int i, Object obj) {
        if ((i & 1) != 0) {
            supportLevel = livePhotoSaveCapability.support;
        }
        if ((i & 2) != 0) {
            strategy = livePhotoSaveCapability.strategy;
        }
        if ((i & 4) != 0) {
            probeReason = livePhotoSaveCapability.reason;
        }
        if ((i & 8) != 0) {
            map = livePhotoSaveCapability.diagnostics;
        }
        return livePhotoSaveCapability.copy(supportLevel, strategy, probeReason, map);
    }

    public final Map getDiagnostics() {
        return this.diagnostics;
    }

    public final ProbeReason getReason() {
        return this.reason;
    }

    public final String getStrategy() {
        return this.strategy;
    }

    public final SupportLevel getSupport() {
        return this.support;
    }

    /**
     * Only reason may be null, and the diagnostics map is stored by reference.
     */
    public LivePhotoSaveCapability(SupportLevel support, String strategy, ProbeReason reason, Map diagnostics) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(support, "support");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(strategy, "strategy");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(diagnostics, "diagnostics");
        this.support = support;
        this.strategy = strategy;
        this.reason = reason;
        this.diagnostics = diagnostics;
    }

    /**
     * Applies the same null checks as the constructor before building the new instance.
     */
    public final LivePhotoSaveCapability copy(SupportLevel support, String strategy, ProbeReason reason, Map diagnostics) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(support, "support");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(strategy, "strategy");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(diagnostics, "diagnostics");
        return new LivePhotoSaveCapability(support, strategy, reason, diagnostics);
    }

    public final void requireSupported() {
        // Compares enum constants by identity. Supported returns with no effect, and any other
        // level throws with this capability attached.
        if (this.support != SupportLevel.Supported) {
            throw new LivePhotoSaveException(this);
        }
    }

    /**
     * Returns a new map. If diagnostics already holds one of the three keys, the value built here
     * wins, because MapsKt.plus lets entries of the right-hand map override.
     */
    public final Map<String, Object> toMap() {
        Map map = this.diagnostics;
        Pair[] pairArr = new Pair[3];
        pairArr[0] = kotlin.TuplesKt.to("live_photo_support", this.support.name());
        pairArr[1] = kotlin.TuplesKt.to("live_photo_strategy", this.strategy);
        ProbeReason probeReason = this.reason;
        // A null reason is reported as the text none.
        String reasonName = probeReason != null ? probeReason.name() : null;
        if (reasonName == null) {
            reasonName = "none";
        }
        pairArr[2] = kotlin.TuplesKt.to("live_photo_reason", reasonName);
        return kotlin.collections.MapsKt.plus(map, kotlin.collections.MapsKt.mapOf(pairArr));
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LivePhotoSaveCapability)) {
            return false;
        }
        LivePhotoSaveCapability livePhotoSaveCapability = (LivePhotoSaveCapability) other;
        // support and reason are enums, since name() is called on them, so != compares the
        // constants directly.
        if (this.support != livePhotoSaveCapability.support) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.strategy, livePhotoSaveCapability.strategy)) {
            return false;
        }
        if (this.reason != livePhotoSaveCapability.reason) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.diagnostics, livePhotoSaveCapability.diagnostics)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the fields with the usual 31 multiplier. A null reason contributes 0, which
        // matches equals treating two null reasons as equal.
        int hashCode = ((this.support.hashCode() * 31) + this.strategy.hashCode()) * 31;
        ProbeReason probeReason = this.reason;
        return ((hashCode + (probeReason == null ? 0 : probeReason.hashCode())) * 31) + this.diagnostics.hashCode();
    }

    @Override
    public String toString() {
        return "LivePhotoSaveCapability(support=" + this.support + ", strategy=" + this.strategy + ", reason=" + this.reason + ", diagnostics=" + this.diagnostics + ")";
    }
}
