/*
 * Immutable palette entry: a required string id and an rgb that may be null, which PaletteCodec
 * reads and writes as transparent. equals and hashCode use both fields, so equal ids with
 * different colours are different entries. copy builds a new instance rather than changing this
 * one.
 */
package app.palette;

import kotlin.jvm.internal.Intrinsics;

public final class PaletteColor {
    public final String id;
    public final Integer rgb;

    public PaletteColor(String id, Integer num) {
        Intrinsics.checkNotNullParameter(id, "");
        this.id = id;
        this.rgb = num;
    }

    /**
     * Bit 1 of i keeps this entry's id and bit 2 keeps its rgb in place of the passed values; e.g.
     * i = 3 gives an equal copy.
     */
    public static PaletteColor copy$default(PaletteColor paletteColor, String id, Integer rgb, int i, Object obj) {
        if ((i & 1) != 0) {
            id = paletteColor.id;
        }
        if ((i & 2) != 0) {
            rgb = paletteColor.rgb;
        }
        return paletteColor.copy(id, rgb);
    }

    public final PaletteColor copy(String id, Integer rgb) {
        Intrinsics.checkNotNullParameter(id, "");
        return new PaletteColor(id, rgb);
    }

    public final String getId() {
        return this.id;
    }

    public final Integer getRgb() {
        return this.rgb;
    }

    /** The colour as the settings page reads it (value): the rgb, null for transparent. */
    public final Integer getValue() {
        return this.rgb;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PaletteColor)) {
            return false;
        }
        PaletteColor paletteColor = (PaletteColor) other;
        if (!Intrinsics.areEqual(this.id, paletteColor.id)) {
            return false;
        }
        return Intrinsics.areEqual(this.rgb, paletteColor.rgb);
    }

    @Override
    public int hashCode() {
        // A null rgb adds 0, the same as rgb 0, so those two entries share a hash while equals
        // still tells them apart.
        int id = this.id.hashCode() * 31;
        Integer num = this.rgb;
        return id + (num == null ? 0 : num.hashCode());
    }

    @Override
    public String toString() {
        return "PaletteColor(id=" + this.id + ", rgb=" + this.rgb + ")";
    }
}
