/*
 * Wraps the list of paywall contexts that block a GIF run and answers lookups on it: whether the
 * run is allowed, the first blocking context, and the context for a given capability. The list is
 * stored as passed in, and equality and hashing defer to it.
 */
package app.gif.editor;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import app.obbemex.GifVipPaywallContext;
import app.obbemex.PayFeature;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/** 一次 GIF 执行的访问判定：violations 为空即允许。 */
public final class GifRunAccessDecision {

    public final List<GifVipPaywallContext> violations;

    public GifRunAccessDecision(@NotNull List<GifVipPaywallContext> list) {
        Intrinsics.checkNotNullParameter(list, "violations");
        this.violations = list;
    }

    public final boolean isAllowed() {
        return violations.isEmpty();
    }

    @Nullable
    public final GifVipPaywallContext getFirstViolation() {
        // Returns null when the list is empty, which is exactly when the run is allowed.
        return (GifVipPaywallContext) CollectionsKt.firstOrNull(violations);
    }

    @NotNull
    public final List<GifVipPaywallContext> getViolations() {
        return this.violations;
    }

    @Nullable
    public final GifVipPaywallContext findViolation(@NotNull PayFeature payFeature) {
        Intrinsics.checkNotNullParameter(payFeature, "capability");
        List list = this.violations;
        // Linear scan in list order. The first context whose capability is the same instance as
        // the argument wins; null means there is no violation for that capability.
        for (Object obj : list) {
            if (((GifVipPaywallContext) obj).getCapability() == payFeature) {
                return (GifVipPaywallContext) obj;
            }
        }
        return null;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GifRunAccessDecision)) {
            return false;
        }
        // Two decisions are equal when their lists hold equal elements in the same order.
        if (!Intrinsics.areEqual(this.violations, ((GifRunAccessDecision) obj).violations)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return this.violations.hashCode();
    }

    @NotNull
    public String toString() {
        return "GifRunAccessDecision(violations=" + this.violations + ")";
    }
}
