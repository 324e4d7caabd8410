/*
 * Models the events and results a share flow reports, as a closed set of five immutable variants
 * that each carry an origin string and an item count. The variants differ in what they add: a
 * panel opening carries content kinds, a target click carries the target, preparation carries
 * success and an error code, and the return and handoff results carry a target and an outcome,
 * with handoff adding a request id. Each variant has value equality and hashing over all its
 * fields, so repeated reports of the same data compare equal, and ShareResultListener receives any
 * of them.
 */
package app.share;

import kotlin.jvm.internal.Intrinsics;
import java.util.Set;

/**
 * The permits list fixes the implementations, so code handling a ShareResult can rely on these
 * five being the only variants.
 */
public sealed interface ShareResult permits ShareResult.HandoffResult, ShareResult.PanelOpen, ShareResult.PrepareResult,
        ShareResult.ReturnResult, ShareResult.TargetClick {
    /**
     * Shared by every variant, so a listener can read origin and count without checking which
     * variant it has.
     */
    int getItemCount();

    String getOrigin();

    /**
     * Handoff variant; the only one that carries a request id, and that id must be non-null.
     */
    public static final class HandoffResult implements ShareResult {
        public final int itemCount;
        public final ShareOutcome outcome;
        public final String origin;
        public final String requestId;
        public final ShareTarget target;

        /**
         * All object fields must be non-null; itemCount is not range-checked, so zero or negative
         * counts are accepted.
         */
        public HandoffResult(String origin, int itemCount, ShareTarget target, ShareOutcome outcome, String requestId) {
            Intrinsics.checkNotNullParameter(origin, "origin");
            Intrinsics.checkNotNullParameter(target, "target");
            Intrinsics.checkNotNullParameter(outcome, "outcome");
            Intrinsics.checkNotNullParameter(requestId, "requestId");
            this.origin = origin;
            this.itemCount = itemCount;
            this.target = target;
            this.outcome = outcome;
            this.requestId = requestId;
        }

        @Override // app.share.ShareResult
        public int getItemCount() {
            return this.itemCount;
        }

        @Override // app.share.ShareResult
        public String getOrigin() {
            return this.origin;
        }

        public final ShareOutcome getOutcome() {
            return this.outcome;
        }

        public final String getRequestId() {
            return this.requestId;
        }

        public final ShareTarget getTarget() {
            return this.target;
        }

        /**
         * Identity shortcut first, then the class check, then the fields in declaration order; the
         * first mismatch returns false.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof HandoffResult)) {
                return false;
            }
            HandoffResult handoffResult = (HandoffResult) obj;
            // target is compared by reference and outcome with its own equals, so the outcome's
            // type decides how two outcomes match.
            if (!Intrinsics.areEqual(this.origin, handoffResult.origin) || this.itemCount != handoffResult.itemCount || this.target != handoffResult.target || !Intrinsics.areEqual(this.outcome, handoffResult.outcome) || !Intrinsics.areEqual(this.requestId, handoffResult.requestId)) {
                return false;
            }
            return true;
        }

        /**
         * The same 31-based fold as the other variants, over origin, itemCount, target, outcome
         * and requestId in that order; Integer.hashCode(itemCount) is the count itself, e.g. 3.
         */
        public int hashCode() {
            return (((((((this.origin.hashCode() * 31) + Integer.hashCode(this.itemCount)) * 31) + this.target.hashCode()) * 31) + this.outcome.hashCode()) * 31) + this.requestId.hashCode();
        }

        public String toString() {
            String origin = this.origin;
            int itemCount = this.itemCount;
            ShareTarget target = this.target;
            ShareOutcome outcome = this.outcome;
            String requestId = this.requestId;
            return "HandoffResult(origin=" + origin + ", itemCount=" + itemCount + ", target=" + target + ", outcome=" + outcome + ", requestId=" + requestId + ")";
        }
    }

    /**
     * Panel-opening variant; contentKinds is stored as the passed reference, not copied.
     */
    public static final class PanelOpen implements ShareResult {
        public final Set<ContentKind> contentKinds;
        public final int itemCount;
        public final String origin;

        /**
         * origin and contentKinds must be non-null; itemCount is not checked against the size of
         * contentKinds.
         */
        public PanelOpen(String origin, int itemCount, Set<ContentKind> contentKinds) {
            Intrinsics.checkNotNullParameter(origin, "origin");
            Intrinsics.checkNotNullParameter(contentKinds, "contentKinds");
            this.origin = origin;
            this.itemCount = itemCount;
            this.contentKinds = contentKinds;
        }

        @Override // app.share.ShareResult
        public int getItemCount() {
            return this.itemCount;
        }

        @Override // app.share.ShareResult
        public String getOrigin() {
            return this.origin;
        }

        public final Set<ContentKind> getContentKinds() {
            return this.contentKinds;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PanelOpen)) {
                return false;
            }
            PanelOpen panelOpen = (PanelOpen) obj;
            // contentKinds uses Set equality, so order does not matter: {Image, Video} equals
            // {Video, Image}.
            if (!Intrinsics.areEqual(this.origin, panelOpen.origin) || this.itemCount != panelOpen.itemCount || !Intrinsics.areEqual(this.contentKinds, panelOpen.contentKinds)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // For itemCount 2 this is (origin.hashCode()*31 + 2)*31 + contentKinds.hashCode(), and
            // a Set's hash is the sum of its elements' hashes, so order has no effect here either.
            return (((this.origin.hashCode() * 31) + Integer.hashCode(this.itemCount)) * 31) + this.contentKinds.hashCode();
        }

        public String toString() {
            String origin = this.origin;
            int itemCount = this.itemCount;
            Set contentKinds = this.contentKinds;
            return "PanelOpen(origin=" + origin + ", itemCount=" + itemCount + ", contentKinds=" + contentKinds + ")";
        }
    }

    /**
     * Preparation outcome; errorCode is required even when success is true, so a successful result
     * still carries some string.
     */
    public static final class PrepareResult implements ShareResult {
        public final String errorCode;
        public final int itemCount;
        public final String origin;
        public final boolean success;

        public PrepareResult(String origin, int itemCount, boolean success, String errorCode) {
            Intrinsics.checkNotNullParameter(origin, "origin");
            Intrinsics.checkNotNullParameter(errorCode, "errorCode");
            this.origin = origin;
            this.itemCount = itemCount;
            this.success = success;
            this.errorCode = errorCode;
        }

        @Override // app.share.ShareResult
        public int getItemCount() {
            return this.itemCount;
        }

        @Override // app.share.ShareResult
        public String getOrigin() {
            return this.origin;
        }

        public final String getErrorCode() {
            return this.errorCode;
        }

        public final boolean isSuccess() {
            return this.success;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PrepareResult)) {
                return false;
            }
            PrepareResult prepareResult = (PrepareResult) obj;
            // success and errorCode both take part in equality, so two successes with different
            // codes are unequal.
            if (!Intrinsics.areEqual(this.origin, prepareResult.origin) || this.itemCount != prepareResult.itemCount || this.success != prepareResult.success || !Intrinsics.areEqual(this.errorCode, prepareResult.errorCode)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Boolean.hashCode contributes 1231 for success and 1237 for failure.
            return (((((this.origin.hashCode() * 31) + Integer.hashCode(this.itemCount)) * 31) + Boolean.hashCode(this.success)) * 31) + this.errorCode.hashCode();
        }

        public String toString() {
            String origin = this.origin;
            int itemCount = this.itemCount;
            boolean success = this.success;
            String errorCode = this.errorCode;
            return "PrepareResult(origin=" + origin + ", itemCount=" + itemCount + ", success=" + success + ", errorCode=" + errorCode + ")";
        }
    }

    /**
     * Return variant: the same data as HandoffResult without requestId, and the two never compare
     * equal because equals checks the concrete class first.
     */
    public static final class ReturnResult implements ShareResult {
        public final int itemCount;
        public final ShareOutcome outcome;
        public final String origin;
        public final ShareTarget target;

        /**
         * origin, target and outcome must be non-null; itemCount is taken as given.
         */
        public ReturnResult(String origin, int itemCount, ShareTarget target, ShareOutcome outcome) {
            Intrinsics.checkNotNullParameter(origin, "origin");
            Intrinsics.checkNotNullParameter(target, "target");
            Intrinsics.checkNotNullParameter(outcome, "outcome");
            this.origin = origin;
            this.itemCount = itemCount;
            this.target = target;
            this.outcome = outcome;
        }

        @Override // app.share.ShareResult
        public int getItemCount() {
            return this.itemCount;
        }

        @Override // app.share.ShareResult
        public String getOrigin() {
            return this.origin;
        }

        public final ShareOutcome getOutcome() {
            return this.outcome;
        }

        public final ShareTarget getTarget() {
            return this.target;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ReturnResult)) {
                return false;
            }
            ReturnResult returnResult = (ReturnResult) obj;
            // Same rules as HandoffResult: target by reference, outcome by its own equals.
            if (!Intrinsics.areEqual(this.origin, returnResult.origin) || this.itemCount != returnResult.itemCount || this.target != returnResult.target || !Intrinsics.areEqual(this.outcome, returnResult.outcome)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Fold order is origin, itemCount, target, outcome, so swapping two fields' values
            // changes the hash.
            return (((((this.origin.hashCode() * 31) + Integer.hashCode(this.itemCount)) * 31) + this.target.hashCode()) * 31) + this.outcome.hashCode();
        }

        public String toString() {
            String origin = this.origin;
            int itemCount = this.itemCount;
            ShareTarget target = this.target;
            ShareOutcome outcome = this.outcome;
            return "Return(origin=" + origin + ", itemCount=" + itemCount + ", target=" + target + ", outcome=" + outcome + ")";
        }
    }

    /**
     * Click variant with only origin, count and target, so two clicks on the same target with the
     * same count and origin are equal and cannot be told apart.
     */
    public static final class TargetClick implements ShareResult {
        public final int itemCount;
        public final String origin;
        public final ShareTarget target;

        public TargetClick(String origin, int itemCount, ShareTarget target) {
            Intrinsics.checkNotNullParameter(origin, "origin");
            Intrinsics.checkNotNullParameter(target, "target");
            this.origin = origin;
            this.itemCount = itemCount;
            this.target = target;
        }

        @Override // app.share.ShareResult
        public int getItemCount() {
            return this.itemCount;
        }

        @Override // app.share.ShareResult
        public String getOrigin() {
            return this.origin;
        }

        public final ShareTarget getTarget() {
            return this.target;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof TargetClick)) {
                return false;
            }
            TargetClick targetClick = (TargetClick) obj;
            // target is compared by reference, like the other variants that carry one.
            if (!Intrinsics.areEqual(this.origin, targetClick.origin) || this.itemCount != targetClick.itemCount || this.target != targetClick.target) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // For itemCount 1 this is (origin.hashCode()*31 + 1)*31 + target.hashCode().
            return (((this.origin.hashCode() * 31) + Integer.hashCode(this.itemCount)) * 31) + this.target.hashCode();
        }

        public String toString() {
            String origin = this.origin;
            int itemCount = this.itemCount;
            ShareTarget target = this.target;
            return "TargetClick(origin=" + origin + ", itemCount=" + itemCount + ", target=" + target + ")";
        }
    }
}
