/*
 * Identifies a source instance in a same-frame project by its numeric id, as a PartQuery value.
 * Equality and hashing use the id alone, so two positions with the same id are interchangeable as
 * map or set keys.
 */
package app.gif.editor;

import app.unitpart.PartQuery;

/**
 * 同帧项目中来源实例的位置。
 */
public final class SameFrameSourcePosition implements PartQuery {
    public final long instanceId;

    public SameFrameSourcePosition(long instanceId) {
        this.instanceId = instanceId;
    }

    public final long getInstanceId() {
        return this.instanceId;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SameFrameSourcePosition)) {
            return false;
        }
        SameFrameSourcePosition position = (SameFrameSourcePosition) other;
        return this.instanceId == position.instanceId;
    }

    public int hashCode() {
        return Long.hashCode(this.instanceId);
    }

    public String toString() {
        return "SameFrameSourcePosition(instanceId=" + this.instanceId + ")";
    }
}
