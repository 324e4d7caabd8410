/*
 * Immutable record pairing an engine type with the set of operations it supports and a free-text
 * note; all three are required non-null, and equality, hashing and printing cover each of them.
 */
package app.image;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import java.util.Set;

public final class MediaTransformCapabilities {
    public final MediaEngineType engine;
    public final String note;
    /**
     * Raw Set compared with its own equals, so two capabilities holding the same elements match
     * even when they use different Set implementations.
     */
    public final Set supportedOperations;

    public MediaTransformCapabilities(MediaEngineType engine, Set supportedOperations, String note) {
        Intrinsics.checkNotNullParameter(engine, "engine");
        Intrinsics.checkNotNullParameter(supportedOperations, "supportedOperations");
        Intrinsics.checkNotNullParameter(note, "note");
        this.engine = engine;
        this.supportedOperations = supportedOperations;
        this.note = note;
    }

    /**
     * Only bit 4 is read, and it gives an empty note; engine and the operation set always come
     * from the caller.
     */
    public MediaTransformCapabilities(MediaEngineType engine, Set supportedOperations, String note, int mask, DefaultConstructorMarker marker) {
        this(engine, supportedOperations, (mask & 4) != 0 ? "" : note);
    }

    public final MediaEngineType getEngine() {
        return this.engine;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MediaTransformCapabilities)) {
            return false;
        }
        MediaTransformCapabilities capabilities = (MediaTransformCapabilities) other;
        // Checks the engine, then the set, then the note, and stops at the first mismatch.
        if (this.engine != capabilities.engine) {
            return false;
        }
        if (!Intrinsics.areEqual(this.supportedOperations, capabilities.supportedOperations)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.note, capabilities.note)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields as equals in the same order; none of them can be null after
        // construction.
        return (((this.engine.hashCode() * 31) + this.supportedOperations.hashCode()) * 31) + this.note.hashCode();
    }

    @Override
    public String toString() {
        MediaEngineType engine = this.engine;
        Set supportedOperations = this.supportedOperations;
        String note = this.note;
        return "MediaTransformCapabilities(engine=" + engine + ", supportedOperations=" + supportedOperations + ", note=" + note + ")";
    }
}
