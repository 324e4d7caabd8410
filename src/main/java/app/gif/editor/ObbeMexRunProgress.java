/*
 * Immutable progress snapshot holding an optional overall fraction, a required stage and optional
 * current and total counts. The constructor stores overall as given, and only readers clamp it to
 * 0..1. merge folds a newer snapshot into this one so that the overall fraction never goes down.
 * Stage and counts come from whichever side wins that comparison. getPositiveOverall reports a
 * fraction only when it is above zero after clamping.
 */
package app.gif.editor;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ranges.RangesKt;

public final class ObbeMexRunProgress {
    public final Integer current;
    public final Float overall;
    public final ObbeMexStage stage;
    public final Integer total;

    public ObbeMexRunProgress(Float overall, ObbeMexStage stage, Integer current, Integer total) {
        // Only stage is required; overall, current and total may each be null.
        Intrinsics.checkNotNullParameter(stage, "stage");
        this.overall = overall;
        this.stage = stage;
        this.current = current;
        this.total = total;
    }

    public static ObbeMexRunProgress copy$default(ObbeMexRunProgress obbeMexRunProgress, Float overall, ObbeMexStage obbeMexStage, Integer current, Integer total, int mask, Object obj) {
        if ((mask & 1) != 0) {
            overall = obbeMexRunProgress.overall;
        }
        if ((mask & 2) != 0) {
            obbeMexStage = obbeMexRunProgress.stage;
        }
        if ((mask & 4) != 0) {
            current = obbeMexRunProgress.current;
        }
        if ((mask & 8) != 0) {
            total = obbeMexRunProgress.total;
        }
        return obbeMexRunProgress.copy(overall, obbeMexStage, current, total);
    }

    public final ObbeMexRunProgress copy(Float overall, ObbeMexStage stage, Integer current, Integer total) {
        Intrinsics.checkNotNullParameter(stage, "stage");
        return new ObbeMexRunProgress(overall, stage, current, total);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ObbeMexRunProgress)) {
            return false;
        }
        ObbeMexRunProgress obbeMexRunProgress = (ObbeMexRunProgress) other;
        return Intrinsics.areEqual(this.overall, obbeMexRunProgress.overall) && this.stage == obbeMexRunProgress.stage && Intrinsics.areEqual(this.current, obbeMexRunProgress.current) && Intrinsics.areEqual(this.total, obbeMexRunProgress.total);
    }

    public final Integer getCurrent() {
        return this.current;
    }

    public final Float getOverall() {
        return this.overall;
    }

    /**
     * Clamps to 0..1 and treats zero as absent: 1.4 gives 1.0, while -0.2 and 0 give null, and
     * null stays null.
     */
    public final Float getPositiveOverall() {
        Float overall = this.overall;
        if (overall != null) {
            overall = Float.valueOf(RangesKt.coerceIn(overall.floatValue(), 0.0f, 1.0f));
            if (!(overall.floatValue() > 0.0f)) {
                overall = null;
            }
        }
        return overall;
    }

    public final ObbeMexStage getStage() {
        return this.stage;
    }

    public final Integer getTotal() {
        return this.total;
    }

    @Override
    public int hashCode() {
        Float overall = this.overall;
        // Null fields contribute 0 to the hash.
        int hashCode = (((overall == null ? 0 : overall.hashCode()) * 31) + this.stage.hashCode()) * 31;
        Integer current = this.current;
        int hashCode2 = (hashCode + (current == null ? 0 : current.hashCode())) * 31;
        Integer total = this.total;
        return hashCode2 + (total != null ? total.hashCode() : 0);
    }

    public final ObbeMexRunProgress merge(ObbeMexRunProgress next) {
        Float clampedOverall;
        Integer mergedCurrent;
        Intrinsics.checkNotNullParameter(next, "next");
        Float overall = this.overall;
        if (overall != null) {
            clampedOverall = Float.valueOf(RangesKt.coerceIn(overall.floatValue(), 0.0f, 1.0f));
        } else {
            clampedOverall = null;
        }
        Float nextOverall = next.overall;
        Float clampedNextOverall = nextOverall != null ? Float.valueOf(RangesKt.coerceIn(nextOverall.floatValue(), 0.0f, 1.0f)) : null;
        // Next wins when either fraction is missing or next is not lower, so ties go to next; e.g.
        // this 0.6 and next 0.4 keep this side.
        boolean takeNext = clampedNextOverall == null || clampedOverall == null || clampedNextOverall.floatValue() >= clampedOverall.floatValue();
        // Uses the larger fraction when both exist, otherwise whichever exists, so with this 0.6
        // and next 0.4 the result is 0.6, paired with this stage and counts.
        Float mergedOverall = clampedOverall == null ? clampedNextOverall : clampedNextOverall != null ? Float.valueOf(Math.max(clampedOverall.floatValue(), clampedNextOverall.floatValue())) : clampedOverall;
        ObbeMexStage obbeMexStage = takeNext ? next.stage : this.stage;
        Integer mergedTotal = null;
        if (takeNext) {
            Integer nextCurrent = next.current;
            // Next's current is floored at 0, so -3 becomes 0, while this side's current is kept
            // unchanged.
            mergedCurrent = nextCurrent != null ? Integer.valueOf(RangesKt.coerceAtLeast(nextCurrent.intValue(), 0)) : null;
        } else {
            mergedCurrent = this.current;
        }
        if (takeNext) {
            Integer nextTotal = next.total;
            // A missing or non-positive next total becomes null, not this total.
            if (nextTotal != null && nextTotal.intValue() > 0) {
                mergedTotal = nextTotal;
            }
        } else {
            mergedTotal = this.total;
        }
        return copy(mergedOverall, obbeMexStage, mergedCurrent, mergedTotal);
    }

    @Override
    public String toString() {
        Float overall = this.overall;
        ObbeMexStage obbeMexStage = this.stage;
        Integer current = this.current;
        Integer total = this.total;
        return "ObbeMexRunProgress(overall=" + overall + ", stage=" + obbeMexStage + ", current=" + current + ", total=" + total + ")";
    }

    public ObbeMexRunProgress(Float overall, ObbeMexStage obbeMexStage, Integer current, Integer total, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Mask bits pick defaults: 1 sets overall to null, 2 sets stage to Processing, 4 sets
        // current to null, 8 sets total to null.
        this((mask & 1) != 0 ? null : overall, (mask & 2) != 0 ? ObbeMexStage.Processing : obbeMexStage, (mask & 4) != 0 ? null : current, (mask & 8) != 0 ? null : total);
    }
}
