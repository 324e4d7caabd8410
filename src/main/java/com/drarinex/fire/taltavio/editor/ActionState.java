/*
 * Defines the closed set of states an editor action can be in, as one marker interface with five
 * implementations. Dormant and Idle are field-less singletons. Selecting carries only the
 * SourcePreparationRequest. PreparingRequest adds a completed count, an optional total and preview
 * sizes, and derives a clamped progress fraction from them. Failed keeps the request together with
 * an optional FailureReason, diagnostics, preview sizes and total. The interface declares no
 * methods, so a state can only be told apart by its class, and every state that has fields
 * compares and hashes by all of them.
 */
package com.drarinex.fire.taltavio.editor;

import app.gif.editor.FailureReason;
import app.gif.editor.SourcePreparationRequest;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.ranges.RangesKt;

import java.util.List;
import java.util.Map;

public interface ActionState {

    /**
     * Has no fields and keeps Object's identity equality, so a match only holds against INSTANCE;
     * a second instance made with the implicit public constructor would not equal it.
     */
    public static final class Dormant implements ActionState {
        public static final Dormant INSTANCE = new Dormant();
    }

    /**
     * Like Dormant, equality is by identity, so checks should compare against INSTANCE.
     */
    public static final class Idle implements ActionState {
        public static final Idle INSTANCE = new Idle();
    }

    /**
     * The request is null-checked on entry, which lets hashCode call request.hashCode() without a
     * null guard.
     */
    public static final class Selecting implements ActionState {
        public final SourcePreparationRequest request;

        public Selecting(SourcePreparationRequest request) {
            Intrinsics.checkNotNullParameter(request, "request");
            this.request = request;
        }

        public final SourcePreparationRequest getRequest() {
            return this.request;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Selecting)) {
                return false;
            }
            return Intrinsics.areEqual(this.request, ((Selecting) other).request);
        }

        public int hashCode() {
            return this.request.hashCode();
        }

        public String toString() {
            return "Selecting(request=" + this.request + ")";
        }
    }

    /**
     * request and previewSizes are null-checked, while total may be null; completed is stored as
     * given, with no range check.
     */
    public static final class PreparingRequest implements ActionState {
        public final int completed;
        public final List previewSizes;
        public final SourcePreparationRequest request;
        public final Integer total;

        public PreparingRequest(SourcePreparationRequest request, int completed, Integer total, List previewSizes) {
            Intrinsics.checkNotNullParameter(request, "request");
            Intrinsics.checkNotNullParameter(previewSizes, "previewSizes");
            this.request = request;
            this.completed = completed;
            this.total = total;
            this.previewSizes = previewSizes;
        }

        public final int getCompleted() {
            return this.completed;
        }

        public final List getPreviewSizes() {
            return this.previewSizes;
        }

        // Completed fraction of the total, or null while the total is unknown or not positive.
        public final Float getProgress() {
            Integer num = this.total;
            Float progress = null;
            if (num != null) {
                // A zero or negative total is treated like a missing one, so the division below
                // never runs with a zero divisor.
                if (num.intValue() <= 0) {
                    num = null;
                }
                if (num != null) {
                    int totalValue = num.intValue();
                    // completed is clamped into [0, total] before dividing, so the result stays
                    // within 0.0 to 1.0: completed 3 of 4 gives 0.75, completed 7 of 5 clamps to 5
                    // and gives 1.0, and completed -2 clamps to 0 and gives 0.0.
                    progress = Float.valueOf((float) RangesKt.coerceIn(this.completed, 0, totalValue) / totalValue);
                }
            }
            return progress;
        }

        public final SourcePreparationRequest getRequest() {
            return this.request;
        }

        public final Integer getTotal() {
            return this.total;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PreparingRequest)) {
                return false;
            }
            PreparingRequest preparingRequest = (PreparingRequest) other;
            return Intrinsics.areEqual(this.request, preparingRequest.request) && this.completed == preparingRequest.completed && Intrinsics.areEqual(this.total, preparingRequest.total) && Intrinsics.areEqual(this.previewSizes, preparingRequest.previewSizes);
        }

        public int hashCode() {
            // Fields are folded in with the factor 31 in the same order equals compares them; a
            // null total adds 0, matching areEqual treating two nulls as equal.
            int result = ((this.request.hashCode() * 31) + Integer.hashCode(this.completed)) * 31;
            Integer num = this.total;
            return ((result + (num == null ? 0 : num.hashCode())) * 31) + this.previewSizes.hashCode();
        }

        public String toString() {
            SourcePreparationRequest sourcePreparationRequest = this.request;
            int completed = this.completed;
            Integer num = this.total;
            List list = this.previewSizes;
            // The text begins with "Preparing(" rather than the class name, which matters when
            // searching logs for this state.
            return "Preparing(request=" + sourcePreparationRequest + ", completed=" + completed + ", total=" + num + ", previewSizes=" + list + ")";
        }
    }

    /**
     * Unlike PreparingRequest, reason may be null and total may be null; request, diagnostics and
     * previewSizes are required.
     */
    public static final class Failed implements ActionState {
        public final Map diagnostics;
        public final List previewSizes;
        public final FailureReason reason;
        public final SourcePreparationRequest request;
        public final Integer total;

        public Failed(SourcePreparationRequest request, FailureReason failureReason, Map diagnostics, List previewSizes, Integer num) {
            Intrinsics.checkNotNullParameter(request, "request");
            Intrinsics.checkNotNullParameter(diagnostics, "diagnostics");
            Intrinsics.checkNotNullParameter(previewSizes, "previewSizes");
            this.request = request;
            this.reason = failureReason;
            this.diagnostics = diagnostics;
            this.previewSizes = previewSizes;
            this.total = num;
        }

        public final Map getDiagnostics() {
            return this.diagnostics;
        }

        public final List getPreviewSizes() {
            return this.previewSizes;
        }

        public final FailureReason getReason() {
            return this.reason;
        }

        public final SourcePreparationRequest getRequest() {
            return this.request;
        }

        public final Integer getTotal() {
            return this.total;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Failed)) {
                return false;
            }
            Failed failed = (Failed) other;
            // reason is compared with ==, so two Failed states match only when they hold the same
            // FailureReason reference or both hold null.
            return Intrinsics.areEqual(this.request, failed.request) && this.reason == failed.reason && Intrinsics.areEqual(this.diagnostics, failed.diagnostics) && Intrinsics.areEqual(this.previewSizes, failed.previewSizes) && Intrinsics.areEqual(this.total, failed.total);
        }

        public int hashCode() {
            int result = this.request.hashCode() * 31;
            FailureReason failureReason = this.reason;
            // A null reason or total contributes 0 to the hash, keeping equal states hashing
            // alike.
            int result2 = (((((result + (failureReason == null ? 0 : failureReason.hashCode())) * 31) + this.diagnostics.hashCode()) * 31) + this.previewSizes.hashCode()) * 31;
            Integer num = this.total;
            return result2 + (num != null ? num.hashCode() : 0);
        }

        public String toString() {
            SourcePreparationRequest sourcePreparationRequest = this.request;
            FailureReason failureReason = this.reason;
            Map map = this.diagnostics;
            List list = this.previewSizes;
            Integer num = this.total;
            return "Failed(request=" + sourcePreparationRequest + ", reason=" + failureReason + ", diagnostics=" + map + ", previewSizes=" + list + ", total=" + num + ")";
        }

        // Fills in the Kotlin default arguments for the parameters flagged in mask.
        public Failed(SourcePreparationRequest sourcePreparationRequest, FailureReason failureReason, Map map, List list, Integer num, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            // Bit 4 replaces diagnostics with an empty map, bit 8 replaces previewSizes with an
            // empty list and bit 16 sets total to null; request and reason are always taken as
            // passed. For example, mask 28 applies all three defaults, so only the request and the
            // reason come from the caller.
            this(sourcePreparationRequest, failureReason, (mask & 4) != 0 ? MapsKt.emptyMap() : map, (mask & 8) != 0 ? CollectionsKt.emptyList() : list, (mask & 16) != 0 ? null : num);
        }
    }
}
