/*
 * Immutable value pairing a ShareRequest with the ShareScene it targets; it is the argument of
 * ShareSessionHost's per-request methods such as open, start, cancel and release.
 */
package app.share;

import kotlin.jvm.internal.Intrinsics;

public final class QQShareRequest {
    public final ShareRequest content;
    public final ShareScene scene;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QQShareRequest)) {
            return false;
        }
        QQShareRequest qqShareRequest = (QQShareRequest) other;
        // The scene is compared with == because ShareScene is an enum, as the switch in
        // ShareMimeTypes shows.
        if (this.scene != qqShareRequest.scene) {
            return false;
        }
        return Intrinsics.areEqual(this.content, qqShareRequest.content);
    }

    @Override
    public int hashCode() {
        // Hashes scene first and then content, the reverse of the constructor's parameter order
        // but built from exactly the fields equals compares.
        return (this.scene.hashCode() * 31) + this.content.hashCode();
    }

    @Override
    public String toString() {
        ShareScene qqScene = this.scene;
        ShareRequest shareRequest = this.content;
        return "QQShareRequest(scene=" + qqScene + ", content=" + shareRequest + ")";
    }

    public QQShareRequest(ShareScene scene, ShareRequest content) {
        Intrinsics.checkNotNullParameter(scene, "scene");
        Intrinsics.checkNotNullParameter(content, "content");
        this.scene = scene;
        this.content = content;
    }

    public final ShareRequest getContent() {
        return this.content;
    }

    public final ShareScene getScene() {
        return this.scene;
    }
}
