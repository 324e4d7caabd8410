/*
 * Defines the events of a share flow as immutable classes implementing ShareEvent: opening a
 * request, preparation results, target selection and progress, per-target outcomes, retry and
 * close. Each data-carrying class checks its non-null arguments in the constructor and implements
 * equals, hashCode and toString over all of its fields. Fields of type ShareTarget are compared
 * with == rather than equals. Retry and Close carry no data and expose INSTANCE singletons with
 * type-only equality and fixed hash codes.
 */
package app.share;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public interface ShareEvent {

    /**
     * Reports the capability prepared for one target; equal only for the same target constant and
     * an equal capability.
     */
    public static final class CapabilityPrepared implements ShareEvent {
        public final ShareTargetCapability capability;
        public final ShareTarget target;

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CapabilityPrepared)) {
                return false;
            }
            CapabilityPrepared capabilityPrepared = (CapabilityPrepared) other;
            if (this.target != capabilityPrepared.target) {
                return false;
            }
            return Intrinsics.areEqual(this.capability, capabilityPrepared.capability);
        }

        @Override
        public int hashCode() {
            // Target hash times 31 plus capability hash, matching the two fields equals compares.
            return (this.target.hashCode() * 31) + this.capability.hashCode();
        }

        @Override
        public String toString() {
            ShareTarget shareTarget = this.target;
            ShareTargetCapability shareTargetCapability = this.capability;
            return "CapabilityPrepared(target=" + shareTarget + ", capability=" + shareTargetCapability + ")";
        }

        public CapabilityPrepared(ShareTarget target, ShareTargetCapability capability) {
            Intrinsics.checkNotNullParameter(target, "target");
            Intrinsics.checkNotNullParameter(capability, "capability");
            this.target = target;
            this.capability = capability;
        }

        public final ShareTargetCapability getCapability() {
            return this.capability;
        }

        public final ShareTarget getTarget() {
            return this.target;
        }
    }

    /**
     * Reports that preparation failed, with an error code and a message, neither of which may be
     * null.
     */
    public static final class PreparationFailed implements ShareEvent {
        public final String errorCode;
        public final String message;

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PreparationFailed)) {
                return false;
            }
            PreparationFailed preparationFailed = (PreparationFailed) other;
            if (!Intrinsics.areEqual(this.errorCode, preparationFailed.errorCode)) {
                return false;
            }
            return Intrinsics.areEqual(this.message, preparationFailed.message);
        }

        @Override
        public int hashCode() {
            return (this.errorCode.hashCode() * 31) + this.message.hashCode();
        }

        @Override
        public String toString() {
            String errorCode = this.errorCode;
            String message = this.message;
            return "PreparationFailed(errorCode=" + errorCode + ", message=" + message + ")";
        }

        public PreparationFailed(String errorCode, String message) {
            Intrinsics.checkNotNullParameter(errorCode, "errorCode");
            Intrinsics.checkNotNullParameter(message, "message");
            this.errorCode = errorCode;
            this.message = message;
        }

        // Bits set in mask select the defaults for error code and message.
        public PreparationFailed(String errorCode, String message, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
            // Example: mask 3 yields share.prepare_failed and an empty message whatever was
            // passed; mask 2 keeps the given code and empties only the message.
            this((mask & 1) != 0 ? "share.prepare_failed" : errorCode, (mask & 2) != 0 ? "" : message);
        }

        public final String getErrorCode() {
            return this.errorCode;
        }

        public final String getMessage() {
            return this.message;
        }
    }

    /**
     * Carries the capability of each prepared target keyed by target.
     */
    public static final class Prepared implements ShareEvent {
        public final Map<ShareTarget, ShareTargetCapability> capabilities;

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return (other instanceof Prepared) && Intrinsics.areEqual(this.capabilities, ((Prepared) other).capabilities);
        }

        @Override
        public int hashCode() {
            return this.capabilities.hashCode();
        }

        @Override
        public String toString() {
            return "Prepared(capabilities=" + this.capabilities + ")";
        }

        public Prepared(Map<ShareTarget, ShareTargetCapability> capabilities) {
            Intrinsics.checkNotNullParameter(capabilities, "capabilities");
            // The map is stored as passed, so later changes to it also change what equals,
            // hashCode and toString see.
            this.capabilities = capabilities;
        }

        public final Map<ShareTarget, ShareTargetCapability> getCapabilities() {
            return this.capabilities;
        }
    }

    /**
     * Reports the outcome of a share attempt for one target; equality needs the same target
     * constant and an equal outcome.
     */
    public static final class TargetResult implements ShareEvent {
        public final ShareOutcome outcome;
        public final ShareTarget target;

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof TargetResult)) {
                return false;
            }
            TargetResult targetResult = (TargetResult) other;
            if (this.target != targetResult.target) {
                return false;
            }
            return Intrinsics.areEqual(this.outcome, targetResult.outcome);
        }

        @Override
        public int hashCode() {
            return (this.target.hashCode() * 31) + this.outcome.hashCode();
        }

        @Override
        public String toString() {
            ShareTarget shareTarget = this.target;
            ShareOutcome shareOutcome = this.outcome;
            return "TargetResult(target=" + shareTarget + ", outcome=" + shareOutcome + ")";
        }

        public TargetResult(ShareTarget target, ShareOutcome outcome) {
            Intrinsics.checkNotNullParameter(target, "target");
            Intrinsics.checkNotNullParameter(outcome, "outcome");
            this.target = target;
            this.outcome = outcome;
        }

        public final ShareOutcome getOutcome() {
            return this.outcome;
        }

        public final ShareTarget getTarget() {
            return this.target;
        }
    }

    /**
     * Reports selection progress for a target; progress is the only nullable field among these
     * events and may be null when no value is given.
     */
    public static final class SelectionProgress implements ShareEvent {
        public final Float progress;
        public final ShareTarget target;

        public SelectionProgress(ShareTarget target, Float progress) {
            Intrinsics.checkNotNullParameter(target, "target");
            this.target = target;
            this.progress = progress;
        }

        public final Float getProgress() {
            return this.progress;
        }

        public final ShareTarget getTarget() {
            return this.target;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SelectionProgress)) {
                return false;
            }
            SelectionProgress selectionProgress = (SelectionProgress) other;
            if (this.target != selectionProgress.target) {
                return false;
            }
            // Intrinsics.areEqual treats two null progress values as equal, so null and null match
            // for the same target.
            return Intrinsics.areEqual(this.progress, selectionProgress.progress);
        }

        @Override
        public int hashCode() {
            int result = this.target.hashCode() * 31;
            Float progress = this.progress;
            // A null progress contributes 0, so the target alone then decides the hash.
            return result + (progress == null ? 0 : progress.hashCode());
        }

        @Override
        public String toString() {
            ShareTarget shareTarget = this.target;
            Float progress = this.progress;
            return "SelectionProgress(target=" + shareTarget + ", progress=" + progress + ")";
        }
    }

    /**
     * Asks for a target to be selected; equality and hash depend only on the target.
     */
    public static final class SelectTarget implements ShareEvent {
        public final ShareTarget target;

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return (other instanceof SelectTarget) && this.target == ((SelectTarget) other).target;
        }

        @Override
        public int hashCode() {
            return this.target.hashCode();
        }

        @Override
        public String toString() {
            return "SelectTarget(target=" + this.target + ')';
        }

        public SelectTarget(ShareTarget target) {
            Intrinsics.checkNotNullParameter(target, "target");
            this.target = target;
        }

        public final ShareTarget getTarget() {
            return this.target;
        }
    }

    /**
     * Starts a flow for a share request; equality delegates entirely to the request's equals.
     */
    public static final class Open implements ShareEvent {
        public final ShareRequest request;

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return (other instanceof Open) && Intrinsics.areEqual(this.request, ((Open) other).request);
        }

        @Override
        public int hashCode() {
            return this.request.hashCode();
        }

        @Override
        public String toString() {
            return "Open(request=" + this.request + ')';
        }

        public Open(ShareRequest request) {
            Intrinsics.checkNotNullParameter(request, "request");
            this.request = request;
        }

        public final ShareRequest getRequest() {
            return this.request;
        }
    }

    /**
     * Dataless event; INSTANCE is the shared instance, and equals accepts any Retry by type alone.
     */
    public static final class Retry implements ShareEvent {
        public static final Retry INSTANCE = new Retry();

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof Retry;
        }

        @Override
        public int hashCode() {
            // A fixed constant keeps the hash consistent with type-only equality, so every Retry
            // hashes alike.
            return -1987367178;
        }

        @Override
        public String toString() {
            return "Retry";
        }
    }

    /**
     * Dataless event; INSTANCE is the shared instance, and equals accepts any Close by type alone.
     */
    public static final class Close implements ShareEvent {
        public static final Close INSTANCE = new Close();

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof Close;
        }

        @Override
        public int hashCode() {
            // A fixed constant keeps the hash consistent with type-only equality, so every Close
            // hashes alike.
            return -2001016250;
        }

        @Override
        public String toString() {
            return "Close";
        }
    }
}
