package app.gif.editor;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable request value. Equality and hash cover all four fields, so two requests that differ
 * only in replaceIndex are different keys.
 */
public final class SourcePreparationRequest {
    public final SourceKind sourceKind;
    public final int maxSelect;
    public final GifPreparationMode mode;
    public final Integer replaceIndex;

    /**
     * sourceKind and mode must not be null; a null throws here. maxSelect is stored with no range
     * check, and replaceIndex may be null.
     */
    public SourcePreparationRequest(SourceKind sourceKind, int maxSelect, GifPreparationMode mode, Integer replaceIndex) {
        Intrinsics.checkNotNullParameter(sourceKind, "sourceKind");
        Intrinsics.checkNotNullParameter(mode, "mode");
        this.sourceKind = sourceKind;
        this.maxSelect = maxSelect;
        this.mode = mode;
        this.replaceIndex = replaceIndex;
    }

    /**
     * Each set mask bit keeps this instance's field instead of the passed argument: 1 sourceKind,
     * 2 maxSelect, 4 mode, 8 replaceIndex. With mask 6, maxSelect and mode are kept and the other
     * two come from the arguments.
     */
    public static SourcePreparationRequest copy$default(SourcePreparationRequest sourcePreparationRequest, SourceKind gifSourceKind, int maxSelect, GifPreparationMode gifPreparationMode, Integer replaceIndex, int mask, Object obj) {
        if ((mask & 1) != 0) {
            gifSourceKind = sourcePreparationRequest.sourceKind;
        }
        if ((mask & 2) != 0) {
            maxSelect = sourcePreparationRequest.maxSelect;
        }
        if ((mask & 4) != 0) {
            gifPreparationMode = sourcePreparationRequest.mode;
        }
        if ((mask & 8) != 0) {
            replaceIndex = sourcePreparationRequest.replaceIndex;
        }
        return sourcePreparationRequest.copy(gifSourceKind, maxSelect, gifPreparationMode, replaceIndex);
    }

    public final SourcePreparationRequest copy(SourceKind sourceKind, int maxSelect, GifPreparationMode mode, Integer replaceIndex) {
        Intrinsics.checkNotNullParameter(sourceKind, "sourceKind");
        Intrinsics.checkNotNullParameter(mode, "mode");
        return new SourcePreparationRequest(sourceKind, maxSelect, mode, replaceIndex);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SourcePreparationRequest)) {
            return false;
        }
        SourcePreparationRequest sourcePreparationRequest = (SourcePreparationRequest) other;
        return this.sourceKind == sourcePreparationRequest.sourceKind && this.maxSelect == sourcePreparationRequest.maxSelect && this.mode == sourcePreparationRequest.mode && Intrinsics.areEqual(this.replaceIndex, sourcePreparationRequest.replaceIndex);
    }

    public final int getMaxSelect() {
        return this.maxSelect;
    }

    public final GifPreparationMode getMode() {
        return this.mode;
    }

    public final Integer getReplaceIndex() {
        return this.replaceIndex;
    }

    public final SourceKind getSourceKind() {
        return this.sourceKind;
    }

    @Override
    public int hashCode() {
        // A null replaceIndex hashes as 0. This matches equals, where two nulls compare equal.
        int hashCode = ((((this.sourceKind.hashCode() * 31) + Integer.hashCode(this.maxSelect)) * 31) + this.mode.hashCode()) * 31;
        Integer replaceIndex = this.replaceIndex;
        return hashCode + (replaceIndex == null ? 0 : replaceIndex.hashCode());
    }

    @Override
    public String toString() {
        SourceKind gifSourceKind = this.sourceKind;
        int maxSelect = this.maxSelect;
        GifPreparationMode gifPreparationMode = this.mode;
        Integer replaceIndex = this.replaceIndex;
        return "GifSourcePreparationRequest(sourceKind=" + gifSourceKind + ", maxSelect=" + maxSelect + ", mode=" + gifPreparationMode + ", replaceIndex=" + replaceIndex + ")";
    }

    /**
     * Only bit 8 has a default here. A set bit forces replaceIndex to null; the other three fields
     * are always taken as passed.
     */
    public SourcePreparationRequest(SourceKind sourceKind, int maxSelect, GifPreparationMode mode, Integer replaceIndex, int mask, DefaultConstructorMarker marker) {
        this(sourceKind, maxSelect, mode, (mask & 8) != 0 ? null : replaceIndex);
    }
}
