/*
 * Turns a media access state into a permission result and a request stage, and renders results as
 * text. A null state yields a null result. stageOf, resultOf and describe just forward to
 * stageFor, resultFor and describeResult.
 */
package app.core;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import app.media.MediaAccessController.AccessLevel;
import app.media.MediaAccessController.AccessState;

public abstract class PermissionStateKt {
    public static final String describe(PermissionResult result) {
        return describeResult(result);
    }

    public static final RequestStatus stageOf(AccessState state) {
        return stageFor(state);
    }

    public static final PermissionResult resultOf(AccessState state) {
        return resultFor(state);
    }

    /**
     * Level None gives Denied(true) when a request is still possible and PermanentlyDenied when it
     * is not. Limited and Full both count as Granted, and any other level throws
     * NoWhenBranchMatchedException.
     */
    public static final PermissionResult resultFor(AccessState state) {
        PermissionResult result;
        if (state == null) {
            result = null;
        } else {
            AccessLevel level = state.getLevel();
            switch (level) {
                case None:
                    result = state.getCanRequest()
                            ? new PermissionResult.Denied(true)
                            : PermissionResult.PermanentlyDenied.INSTANCE;
                    break;
                case Limited:
                case Full:
                    result = PermissionResult.Granted.INSTANCE;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }

        return result;
    }

    /**
     * BlockByOs only for PermanentlyDenied or NotSupported; every other result, including Granted
     * and the null from a null state, gives NeedRationale.
     */
    public static final RequestStatus stageFor(AccessState state) {
        PermissionResult result = resultFor(state);
        RequestStatus stage;
        if (!Intrinsics.areEqual(result, PermissionResult.PermanentlyDenied.INSTANCE)
                && !Intrinsics.areEqual(result, PermissionResult.NotSupported.INSTANCE)) {
            stage = RequestStatus.NeedRationale;
        } else {
            stage = RequestStatus.BlockByOs;
        }

        return stage;
    }

    /**
     * A Denied result shows its retry flag, e.g. Denied(true) becomes "Denied(canRetry=true)". A
     * null result matches no branch and throws NoWhenBranchMatchedException.
     */
    public static final String describeResult(PermissionResult result) {
        String description;
        if (Intrinsics.areEqual(result, PermissionResult.Granted.INSTANCE)) {
            description = "Granted";
        } else if (result instanceof PermissionResult.Denied) {
            description = "Denied(canRetry=" + ((PermissionResult.Denied) result).getCanRetry() + ")";
        } else if (Intrinsics.areEqual(result, PermissionResult.PermanentlyDenied.INSTANCE)) {
            description = "PermanentlyDenied";
        } else {
            if (!Intrinsics.areEqual(result, PermissionResult.NotSupported.INSTANCE)) {
                throw new NoWhenBranchMatchedException();
            }

            description = "NotSupported";
        }

        return description;
    }
}
