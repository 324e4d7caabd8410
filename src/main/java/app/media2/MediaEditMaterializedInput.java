/*
 * Pairs an input id with a path string in a value object compared and hashed by both fields. The
 * constructor checks nothing, but hashCode dereferences both fields, so each must be non-null for
 * the object to be hashed.
 */
package app.media2;

import kotlin.jvm.internal.Intrinsics;

public final class MediaEditMaterializedInput {
    public final String inputId;
    public final String path;

    public MediaEditMaterializedInput(String inputId, String path) {
        this.inputId = inputId;
        this.path = path;
    }

    public final String getInputId() {
        return this.inputId;
    }

    public final String getPath() {
        return this.path;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaEditMaterializedInput)) {
            return false;
        }
        MediaEditMaterializedInput mediaEditMaterializedInput = (MediaEditMaterializedInput) obj;
        // Both fields are compared by value; one difference, such as the same id with another
        // path, makes the inputs unequal.
        if (!Intrinsics.areEqual(this.inputId, mediaEditMaterializedInput.inputId) || !Intrinsics.areEqual(this.path, mediaEditMaterializedInput.path)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return (this.inputId.hashCode() * 31) + this.path.hashCode();
    }

    @Override
    public String toString() {
        return "MediaEditMaterializedInput(inputId=" + this.inputId + ", path=" + this.path + ")";
    }
}
