/*
 * Immutable pair of a non-null path string and an int index; with no equals or hashCode overrides,
 * two entries compare by identity.
 */
package app.media;

public final class PathEntry {
    public final String path;
    public final int index;

    public PathEntry(String path, int index) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(path, "path");
        this.path = path;
        this.index = index;
    }

    public final int getIndex() {
        return this.index;
    }

    public final String getPath() {
        return this.path;
    }
}
