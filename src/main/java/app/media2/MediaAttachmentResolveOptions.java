/*
 * Immutable settings that pair a workspace owner name with a video size threshold in bytes,
 * validated on construction and compared by value. The constructor rejects a null owner, an owner
 * that is empty or only whitespace, and a negative threshold, each with an exception; a threshold
 * of zero is accepted.
 */
package app.media2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class MediaAttachmentResolveOptions {
    public final long videoDirectUploadBytes;
    public final String workspaceOwner;

    public MediaAttachmentResolveOptions(String workspaceOwner, long videoDirectUploadBytes) {
        Intrinsics.checkNotNullParameter(workspaceOwner, "workspaceOwner");
        this.workspaceOwner = workspaceOwner;
        this.videoDirectUploadBytes = videoDirectUploadBytes;
        // The fields are assigned before validation, but a failed check throws, so no instance
        // with invalid values is ever returned.
        if (StringsKt.isBlank(workspaceOwner)) {
            throw new IllegalArgumentException("Media attachment workspace owner must not be blank".toString());
        }
        if (!(videoDirectUploadBytes >= 0)) {
            throw new IllegalArgumentException("Video direct-upload threshold must not be negative".toString());
        }
    }

    public final long getVideoDirectUploadBytes() {
        return this.videoDirectUploadBytes;
    }

    public final String getWorkspaceOwner() {
        return this.workspaceOwner;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaAttachmentResolveOptions)) {
            return false;
        }
        MediaAttachmentResolveOptions other = (MediaAttachmentResolveOptions) obj;
        if (!Intrinsics.areEqual(this.workspaceOwner, other.workspaceOwner)) {
            return false;
        }
        return this.videoDirectUploadBytes == other.videoDirectUploadBytes;
    }

    @Override
    public int hashCode() {
        // The hash mixes owner and threshold in the same order that equals compares them.
        return this.workspaceOwner.hashCode() * 31 + Long.hashCode(this.videoDirectUploadBytes);
    }

    @Override
    public String toString() {
        return "MediaAttachmentResolveOptions(workspaceOwner=" + this.workspaceOwner + ", videoDirectUploadBytes=" + this.videoDirectUploadBytes + ")";
    }
}
