/*
 * Identifies one instance's source by instance id, path and version, and serves as a PartQuery.
 * Equality and hashing cover all three fields, so queries built from the same values are
 * interchangeable as keys. Both strings are checked non-null at construction.
 */
package app.gif.editor;

import kotlin.jvm.internal.Intrinsics;

import app.unitpart.PartQuery;

public final class SameFrameSourceInspection implements PartQuery {
    public final long instanceId;

    public final String sourcePath;

    public final String sourceVersion;

    public SameFrameSourceInspection(long instanceId, String sourcePath, String sourceVersion) {
        Intrinsics.checkNotNullParameter(sourcePath, "sourcePath");
        Intrinsics.checkNotNullParameter(sourceVersion, "sourceVersion");
        this.instanceId = instanceId;
        this.sourcePath = sourcePath;
        this.sourceVersion = sourceVersion;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SameFrameSourceInspection) || this.instanceId != ((SameFrameSourceInspection) obj).instanceId || !Intrinsics.areEqual(this.sourcePath, ((SameFrameSourceInspection) obj).sourcePath) || !Intrinsics.areEqual(this.sourceVersion, ((SameFrameSourceInspection) obj).sourceVersion)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the id, path and version in the same order that equals compares them.
        return (((Long.hashCode(this.instanceId) * 31) + this.sourcePath.hashCode()) * 31) + this.sourceVersion.hashCode();
    }

    @Override
    public String toString() {
        return "SameFrameSourceInspection(instanceId=" + this.instanceId + ", sourcePath=" + this.sourcePath + ", sourceVersion=" + this.sourceVersion + ')';
    }
}
