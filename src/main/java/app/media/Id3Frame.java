/*
 * Immutable record of a frame identifier, its payload bytes and the offset where the next frame
 * starts, with value-style equals, hashCode and toString.
 */
package app.media;

import java.util.Arrays;

public final class Id3Frame {
    public final String id;
    public final byte[] payload;
    public final int nextOffset;

    public Id3Frame(String id, byte[] payload, int nextOffset) {
        this.id = id;
        this.payload = payload;
        this.nextOffset = nextOffset;
    }

    public final String getId() {
        return this.id;
    }

    public final byte[] getPayload() {
        return this.payload;
    }

    public final int getNextOffset() {
        return this.nextOffset;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Id3Frame)) {
            return false;
        }
        Id3Frame id3Frame = (Id3Frame) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.id, id3Frame.id) || !kotlin.jvm.internal.Intrinsics.areEqual(this.payload, id3Frame.payload) || this.nextOffset != id3Frame.nextOffset) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines id, payload contents and nextOffset with the usual multiply-by-31 scheme. id
        // must be non-null, or this throws NullPointerException.
        return (((this.id.hashCode() * 31) + Arrays.hashCode(this.payload)) * 31) + Integer.hashCode(this.nextOffset);
    }

    @Override
    public String toString() {
        String str = this.id;
        // Arrays.toString prints the payload byte values, such as [1, -2], instead of the array's
        // identity string.
        String arrays = Arrays.toString(this.payload);
        return "Id3Frame(id=" + str + ", payload=" + arrays + ", nextOffset=" + this.nextOffset + ")";
    }
}
