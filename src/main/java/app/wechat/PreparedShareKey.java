/*
 * Immutable value key made of a request id, a share scene and a data mode. Equality and hashCode
 * both use all three fields, so keys built from the same three values compare equal and land in
 * the same bucket of a hash-based map.
 */
package app.wechat;

import kotlin.jvm.internal.Intrinsics;
import app.share.ShareDataMode;
import app.share.ShareScene;

public final class PreparedShareKey {
    public final String requestId;
    public final ShareScene scene;
    public final ShareDataMode mode;

    /**
     * All three arguments are null-checked here, so every field is always set and hashCode can
     * call hashCode on each field without a null guard.
     */
    public PreparedShareKey(String requestId, ShareScene scene, ShareDataMode mode) {
        Intrinsics.checkNotNullParameter(requestId, "requestId");
        Intrinsics.checkNotNullParameter(scene, "scene");
        Intrinsics.checkNotNullParameter(mode, "mode");
        this.requestId = requestId;
        this.scene = scene;
        this.mode = mode;
    }

    public final String getRequestId() {
        return this.requestId;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PreparedShareKey)) {
            return false;
        }
        PreparedShareKey preparedShareKey = (PreparedShareKey) other;
        // The request id is compared by value, while scene and mode are compared with == by
        // identity.
        return Intrinsics.areEqual(this.requestId, preparedShareKey.requestId) && this.scene == preparedShareKey.scene && this.mode == preparedShareKey.mode;
    }

    public int hashCode() {
        // The fields are combined with the usual 31 multiplier; field hashes 1, 2 and 3 give
        // (1*31+2)*31+3 = 1026.
        return (((this.requestId.hashCode() * 31) + this.scene.hashCode()) * 31) + this.mode.hashCode();
    }

    public String toString() {
        String str = this.requestId;
        ShareScene shareScene = this.scene;
        ShareDataMode shareDataMode = this.mode;
        return "PreparedShareKey(requestId=" + str + ", scene=" + shareScene + ", mode=" + shareDataMode + ")";
    }
}
