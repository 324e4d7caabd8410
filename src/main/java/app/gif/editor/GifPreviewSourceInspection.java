/*
 * Pairs a GifSourceFile with a Compose State that describes it; both are required, and equality,
 * hashing and toString use the source first and the state second.
 */
package app.gif.editor;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.State;

public final class GifPreviewSourceInspection {
    /**
     * Typed with a wildcard; this class never reads the value the State carries, so callers must
     * know its type.
     */
    public final State<?> state;
    public final GifSourceFile source;


    /**
     * Both arguments fail fast on null, so hashCode can call source.hashCode and state.hashCode
     * directly.
     */
    public GifPreviewSourceInspection(GifSourceFile source, State<?> state) {
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(state, "state");
        this.source = source;
        this.state = state;
    }


    public final GifSourceFile getSource() {
        return this.source;
    }


    public final State<?> getState() {
        return this.state;
    }


    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GifPreviewSourceInspection)) {
            return false;
        }
        GifPreviewSourceInspection gifPreviewSourceInspection = (GifPreviewSourceInspection) other;
        if (!Intrinsics.areEqual(this.source, gifPreviewSourceInspection.source)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.state, gifPreviewSourceInspection.state)) {
            return false;
        }
        return true;
    }


    @Override // java.lang.Object
    public int hashCode() {
        return (this.source.hashCode() * 31) + this.state.hashCode();
    }


    @Override // java.lang.Object
    public String toString() {
        return "GifPreviewSourceInspection(source=" + this.source + ", state=" + this.state + ")";
    }
}
