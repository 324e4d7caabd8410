/*
 * Describes the state of a share flow through five nested implementations of ShareStatus. Closed
 * is a marker with no fields, while Preparing, Ready, Dispatching and Failed each carry the
 * ShareRequest involved. Preparing, Ready and Dispatching also carry a map from each ShareTarget
 * to its ShareTargetCapability. Ready adds an optional outcome notice, and Dispatching adds the
 * chosen target and an optional preparation progress. All are immutable values with field-wise
 * equals and hashCode. The three map-carrying states offer copy and copy$default, so a new state
 * can be derived from the current one with some fields changed.
 */
package app.share;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public interface ShareStatus {
    /**
     * Marker with no fields. equals checks only the type and hashCode is a fixed constant, so all
     * Closed objects behave as one value.
     */
    final class Closed implements ShareStatus {
        public static final ShareStatus.Closed INSTANCE = new ShareStatus.Closed();

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ShareStatus.Closed)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 1658009863;
        }

        @Override
        public String toString() {
            return "Closed";
        }
    }

    final class Dispatching implements ShareStatus {
        public final ShareRequest request;
        /**
         * Capability for each target. The map is stored as passed in and compared with the map's
         * own equals.
         */
        public final Map<ShareTarget, ShareTargetCapability> capabilities;
        public final ShareTarget target;
        /**
         * Nullable. Null is the default supplied by the mask constructor.
         */
        public final Float preparationProgress;

        public Dispatching(ShareRequest request, Map capabilities, ShareTarget target, Float preparationProgress) {
            Intrinsics.checkNotNullParameter(request, "request");
            Intrinsics.checkNotNullParameter(capabilities, "capabilities");
            Intrinsics.checkNotNullParameter(target, "target");
            this.request = request;
            this.capabilities = capabilities;
            this.target = target;
            this.preparationProgress = preparationProgress;
        }

        /**
         * Each set mask bit keeps that field from the existing state. Mask 7, for example, keeps
         * request, capabilities and target, so only preparationProgress comes from the caller.
         */
        public static ShareStatus.Dispatching copy$default(ShareStatus.Dispatching dispatching, ShareRequest request, Map capabilities, ShareTarget target, Float preparationProgress, int mask, Object marker) {
            return dispatching.copy((mask & 1) != 0 ? dispatching.request : request, (mask & 2) != 0 ? dispatching.capabilities : capabilities, (mask & 4) != 0 ? dispatching.target : target,
                    (mask & 8) != 0 ? dispatching.preparationProgress : preparationProgress);
        }

        public final ShareStatus.Dispatching copy(ShareRequest request, Map capabilities, ShareTarget target, Float preparationProgress) {
            Intrinsics.checkNotNullParameter(request, "request");
            Intrinsics.checkNotNullParameter(capabilities, "capabilities");
            Intrinsics.checkNotNullParameter(target, "target");
            return new ShareStatus.Dispatching(request, capabilities, target, preparationProgress);
        }

        public final Map getCapabilities() {
            return capabilities;
        }

        public final Float getPreparationProgress() {
            return preparationProgress;
        }

        public final ShareRequest getRequest() {
            return request;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ShareStatus.Dispatching)) {
                return false;
            }
            ShareStatus.Dispatching dispatching = (ShareStatus.Dispatching) other;
            if (!Intrinsics.areEqual(request, dispatching.request)) {
                return false;
            }
            if (!Intrinsics.areEqual(capabilities, dispatching.capabilities)) {
                return false;
            }
            // target is compared by reference rather than with equals, so two Dispatching states
            // match only when they hold the same ShareTarget object.
            if (target != dispatching.target) {
                return false;
            }
            if (!Intrinsics.areEqual(preparationProgress, dispatching.preparationProgress)) {
                return false;
            }
            return true;
        }

        public final ShareTarget getTarget() {
            return target;
        }

        @Override
        public int hashCode() {
            // Combines request, capabilities and target with the multiplier 31. A null progress
            // adds 0.
            int result = ((request.hashCode() * 31 + capabilities.hashCode()) * 31 + target.hashCode()) * 31;
            Float progress = preparationProgress;
            return result + (progress == null ? 0 : progress.hashCode());
        }

        @Override
        public String toString() {
            return "Dispatching(request=" + request + ", capabilities=" + capabilities + ", target=" + target + ", preparationProgress="
                    + preparationProgress + ")";
        }

        // Synthetic: fills in default arguments selected by the mask bits.
        public Dispatching(ShareRequest request, Map capabilities, ShareTarget target, Float preparationProgress, int mask, DefaultConstructorMarker marker) {
            // Only mask value 8 has a default, a null progress. request, capabilities and target
            // must always be supplied.
            this(request, capabilities, target, (mask & 8) != 0 ? null : preparationProgress);
        }
    }

    /**
     * Failure state holding the failed request, an error code and a message, all required
     * non-null. It has no copy method, so a changed Failed must be built directly.
     */
    final class Failed implements ShareStatus {
        public final ShareRequest request;
        public final String errorCode;
        public final String message;

        public Failed(ShareRequest request, String errorCode, String message) {
            Intrinsics.checkNotNullParameter(request, "request");
            Intrinsics.checkNotNullParameter(errorCode, "errorCode");
            Intrinsics.checkNotNullParameter(message, "message");
            this.request = request;
            this.errorCode = errorCode;
            this.message = message;
        }

        public final ShareRequest getRequest() {
            return request;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ShareStatus.Failed)) {
                return false;
            }
            ShareStatus.Failed failed = (ShareStatus.Failed) other;
            if (!Intrinsics.areEqual(request, failed.request)) {
                return false;
            }
            if (!Intrinsics.areEqual(errorCode, failed.errorCode)) {
                return false;
            }
            if (!Intrinsics.areEqual(message, failed.message)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return (request.hashCode() * 31 + errorCode.hashCode()) * 31 + message.hashCode();
        }

        @Override
        public String toString() {
            return "Failed(request=" + request + ", errorCode=" + errorCode + ", message=" + message + ")";
        }
    }

    final class Preparing implements ShareStatus {
        public final ShareRequest request;
        public final Map<ShareTarget, ShareTargetCapability> capabilities;

        /**
         * Both arguments must be non-null. The capabilities map may be empty, which is also the
         * default from the mask constructor.
         */
        public Preparing(ShareRequest request, Map capabilities) {
            Intrinsics.checkNotNullParameter(request, "request");
            Intrinsics.checkNotNullParameter(capabilities, "capabilities");
            this.request = request;
            this.capabilities = capabilities;
        }

        /**
         * Mask value 1 keeps the current request and 2 keeps the current capabilities. Mask 1
         * alone therefore replaces only the capabilities map.
         */
        public static ShareStatus.Preparing copy$default(ShareStatus.Preparing preparing, ShareRequest request, Map capabilities, int mask, Object marker) {
            return preparing.copy((mask & 1) != 0 ? preparing.request : request, (mask & 2) != 0 ? preparing.capabilities : capabilities);
        }

        public final ShareStatus.Preparing copy(ShareRequest request, Map capabilities) {
            Intrinsics.checkNotNullParameter(request, "request");
            Intrinsics.checkNotNullParameter(capabilities, "capabilities");
            return new ShareStatus.Preparing(request, capabilities);
        }

        public final Map getCapabilities() {
            return capabilities;
        }

        public final ShareRequest getRequest() {
            return request;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ShareStatus.Preparing)) {
                return false;
            }
            ShareStatus.Preparing preparing = (ShareStatus.Preparing) other;
            if (!Intrinsics.areEqual(request, preparing.request)) {
                return false;
            }
            if (!Intrinsics.areEqual(capabilities, preparing.capabilities)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return request.hashCode() * 31 + capabilities.hashCode();
        }

        @Override
        public String toString() {
            return "Preparing(request=" + request + ", capabilities=" + capabilities + ")";
        }

        // Synthetic: fills in default arguments selected by the mask bits.
        public Preparing(ShareRequest request, Map capabilities, int mask, DefaultConstructorMarker marker) {
            this(request, (mask & 2) != 0 ? MapsKt.emptyMap() : capabilities);
        }
    }

    final class Ready implements ShareStatus {
        public final ShareRequest request;
        public final Map<ShareTarget, ShareTargetCapability> capabilities;
        /**
         * Optional outcome attached to the ready state. Null is the default and is accepted by
         * both the constructor and copy.
         */
        public final ShareOutcome notice;

        public Ready(ShareRequest request, Map capabilities, ShareOutcome notice) {
            Intrinsics.checkNotNullParameter(request, "request");
            Intrinsics.checkNotNullParameter(capabilities, "capabilities");
            this.request = request;
            this.capabilities = capabilities;
            this.notice = notice;
        }

        public static ShareStatus.Ready copy$default(ShareStatus.Ready ready, ShareRequest request, Map capabilities, ShareOutcome notice, int mask, Object marker) {
            // Mask values 1, 2 and 4 keep request, capabilities and notice from the current state.
            // Mask 3, for instance, keeps both of the first two and takes only the notice from the
            // caller, so passing null clears it.
            return ready.copy((mask & 1) != 0 ? ready.request : request, (mask & 2) != 0 ? ready.capabilities : capabilities, (mask & 4) != 0 ? ready.notice : notice);
        }

        public final ShareStatus.Ready copy(ShareRequest request, Map capabilities, ShareOutcome notice) {
            Intrinsics.checkNotNullParameter(request, "request");
            Intrinsics.checkNotNullParameter(capabilities, "capabilities");
            return new ShareStatus.Ready(request, capabilities, notice);
        }

        public final Map getCapabilities() {
            return capabilities;
        }

        public final ShareOutcome getNotice() {
            return notice;
        }

        public final ShareRequest getRequest() {
            return request;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ShareStatus.Ready)) {
                return false;
            }
            ShareStatus.Ready ready = (ShareStatus.Ready) other;
            if (!Intrinsics.areEqual(request, ready.request)) {
                return false;
            }
            if (!Intrinsics.areEqual(capabilities, ready.capabilities)) {
                return false;
            }
            if (!Intrinsics.areEqual(notice, ready.notice)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // A null notice adds 0, so a Ready without a notice hashes to
            // (h(request)*31+h(capabilities))*31.
            int result = (request.hashCode() * 31 + capabilities.hashCode()) * 31;
            ShareOutcome kind = notice;
            return result + (kind == null ? 0 : kind.hashCode());
        }

        @Override
        public String toString() {
            return "Ready(request=" + request + ", capabilities=" + capabilities + ", notice=" + notice + ")";
        }

        // Synthetic: fills in default arguments selected by the mask bits.
        public Ready(ShareRequest request, Map capabilities, ShareOutcome notice, int mask, DefaultConstructorMarker marker) {
            // Mask value 4 defaults the notice to null. The other two arguments have no defaults.
            this(request, capabilities, (mask & 4) != 0 ? null : notice);
        }
    }
}
