/*
 * Immutable snapshot of one permission request: the scene, the request stage, the latest result
 * and an optional media access state. scene and stage are required, while result and
 * mediaAccessState may be null. isRequestActive and isRetryAllowed derive flags from these fields,
 * and copy or copy$default build a changed snapshot instead of mutating this one.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import app.media.MediaAccessController.AccessState;

public final class PermissionRequestSnapshot {
    public final RationaleScene scene;
    public final RequestStatus stage;
    public final PermissionResult result;
    public final AccessState mediaAccessState;

    public PermissionRequestSnapshot(RationaleScene scene, RequestStatus stage, PermissionResult result, AccessState mediaAccessState) {
        Intrinsics.checkNotNullParameter(scene, "scene");
        Intrinsics.checkNotNullParameter(stage, "stage");
        this.scene = scene;
        this.stage = stage;
        this.result = result;
        this.mediaAccessState = mediaAccessState;
    }

    public final AccessState getMediaAccessState() {
        return this.mediaAccessState;
    }

    public final RationaleScene getScene() {
        return this.scene;
    }

    public final RequestStatus getStage() {
        return this.stage;
    }

    /**
     * True only for NeedRationale, Requesting and BlockByOs; every other stage counts as inactive.
     */
    public final boolean isRequestActive() {
        RequestStatus stage = this.stage;
        return stage == RequestStatus.NeedRationale || stage == RequestStatus.Requesting || stage == RequestStatus.BlockByOs;
    }

    /**
     * Returns true when the stage is BlockByOs, the result is PermanentlyDenied, or a media state
     * is present whose getCanRequest is false. Otherwise it returns false: a Requesting stage with
     * a Denied result and a null state gives false.
     */
    public final boolean isRetryAllowed() {
        if (this.stage != RequestStatus.BlockByOs
                && !Intrinsics.areEqual(this.result, PermissionResult.PermanentlyDenied.INSTANCE)) {
            AccessState state = this.mediaAccessState;
            if (state == null || state.getCanRequest()) {
                return false;
            }
        }
        return true;
    }

    public final PermissionRequestSnapshot copy(RationaleScene scene,
                                                RequestStatus stage,
                                                PermissionResult result,
                                                AccessState mediaAccessState) {
        Intrinsics.checkNotNullParameter(scene, "scene");
        Intrinsics.checkNotNullParameter(stage, "stage");
        return new PermissionRequestSnapshot(scene, stage, result, mediaAccessState);
    }

    /**
     * Bits 1, 2, 4 and 8 stand for scene, stage, result and mediaAccessState, and a set bit keeps
     * the snapshot's own value. Mask 13 (1+4+8) keeps all but stage, so only the passed stage
     * changes.
     */
    public static PermissionRequestSnapshot copy$default(PermissionRequestSnapshot snapshot, RationaleScene scene, RequestStatus stage, PermissionResult result, AccessState mediaAccessState, int mask, Object marker) {
        if ((mask & 1) != 0) {
            scene = snapshot.scene;
        }

        if ((mask & 2) != 0) {
            stage = snapshot.stage;
        }

        if ((mask & 4) != 0) {
            result = snapshot.result;
        }

        if ((mask & 8) != 0) {
            mediaAccessState = snapshot.mediaAccessState;
        }

        return snapshot.copy(scene, stage, result, mediaAccessState);
    }

    @Override
    public String toString() {
        return "PermissionRequestSnapshot(scene=" + this.scene + ", stage=" + this.stage + ", result=" + this.result + ", mediaAccessState=" + this.mediaAccessState + ')';
    }

    @Override
    public int hashCode() {
        // Combines fields in declaration order with multiplier 31; a null result or media state
        // adds 0.
        int hash = this.scene.hashCode();
        hash = (hash * 31 + this.stage.hashCode()) * 31;
        PermissionResult result = this.result;
        int stateHash = 0;
        hash += result == null ? 0 : result.hashCode();
        hash *= 31;
        AccessState state = this.mediaAccessState;
        if (state != null) {
            stateHash = state.hashCode();
        }

        return hash + stateHash;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof PermissionRequestSnapshot)) {
            return false;
        } else {
            PermissionRequestSnapshot other = (PermissionRequestSnapshot) o;
            // All four fields must match; stage is compared by identity, the others with
            // null-aware equality.
            if (!Intrinsics.areEqual(this.scene, other.scene)) {
                return false;
            } else if (this.stage != other.stage) {
                return false;
            } else if (!Intrinsics.areEqual(this.result, other.result)) {
                return false;
            } else if (!Intrinsics.areEqual(this.mediaAccessState, other.mediaAccessState)) {
                return false;
            } else {
                return true;
            }
        }
    }
}
