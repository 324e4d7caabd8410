/*
 * Rebuilds a standalone PNG image for one frame of an animated PNG from byte ranges in a source.
 * The constructor keeps a header template, shared chunk ranges and per-frame payloads, and derives
 * the frame list in payload order. decodeFrame sizes an output array, then, through a shared
 * IntRef cursor, writes the signature, an IHDR with the frame's width and height, the shared
 * chunks verbatim, one IDAT per payload data range and an IEND. writeChunk$makeHeader frames and
 * checksums each chunk while writeRange$run copies raw ranges, and both pass checkActive down so
 * it is invoked during long copies.
 */
package app.media;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class ApngWriter implements FrameDecoder2 {
    public final byte[] header;
    public final List sharedChunks;
    public final List payloads;
    public final List frames;

    public ApngWriter(byte[] bArr, List list, List list2) {
        Intrinsics.checkNotNullParameter(bArr, "header");
        Intrinsics.checkNotNullParameter(list, "shared");
        Intrinsics.checkNotNullParameter(list2, "payloads");
        this.header = bArr;
        this.sharedChunks = list;
        this.payloads = list2;
        List list3 = this.payloads;
        // Built once here in payload order, so index i in getFrames is the frame that
        // decodeFrame(i, ...) renders.
        final ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list3, 10));
        final Iterator iterator = list3.iterator();
        while (iterator.hasNext()) {
            arrayList.add(((Payload) iterator.next()).getFrame());
        }
        this.frames = arrayList;
    }

    /**
     * Writes one chunk at the cursor: the 4-byte length, the type characters at cursor+4, the data
     * placed by the fill callback at cursor+8, then the CRC. The type must be exactly four
     * characters or the data offset no longer lines up.
     */
    public static final void writeChunk$makeHeader(byte[] bArr, IntRef intRef, Function0 function0, String str, int i, Function1 function1) {
        PngParser.putInt(bArr, intRef.element, i);
        int index = 0;
        int n = 0;
        while (index < str.length()) {
            char c = str.charAt(index);
            bArr[intRef.element + 4 + n] = (byte) c;
            index++;
            n++;
        }
        // The fill callback writes the data before the CRC loop reads it, so the bytes must be in
        // place when it returns.
        function1.invoke(intRef.element + 8);
        final int start = intRef.element;
        final int end = start + 8 + i;
        int crc = -1;
        // CRC covers chunk type and data; cancellation is checked every 4096 bytes
        for (int p10 = start + 4; p10 < end; p10++) {
            // The test is on the absolute array position, so a chunk that spans no multiple of
            // 4096 never triggers the check.
            if ((p10 & 0xfff) == 0) {
                function0.invoke();
            }
            crc = PngParser.updateCrc(crc, bArr[p10]);
        }
        // The CRC starts at -1 and is complemented when stored, the standard CRC-32 convention
        // that PNG uses. It lands right after the data, at cursor+8+length.
        PngParser.putInt(bArr, intRef.element + 8 + i, ~crc);
        // Advances past 12 bytes of framing plus the data, so an IEND with length 0 moves the
        // cursor by exactly 12.
        intRef.element += i + 12;
    }

    public static final void writeRange$run(ByteSource byteSource, byte[] bArr, IntRef intRef, Function0 function0, Range range) {
        // readInto takes an int offset, so the range must start at 0 or later and end no later
        // than Integer.MAX_VALUE.
        if ((range.getOffset() < 0 || range.getOffset() + ((long)range.getSize()) > 0x7fffffff)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        WatermarkRegion.readInto(byteSource, bArr, intRef.element, (int)range.getOffset(), range.getSize(), function0);
        // Shared ranges are copied raw with no length, type or CRC added, which matches
        // decodeFrame counting only their plain size.
        intRef.element += range.getSize();
    }

    public static final kotlin.Unit write$copyInto(byte[] bArr, byte[] bArr2, int i) {
        G4.n_2.l(bArr, bArr2, i, 0, 0, 12, null);
        return Unit.INSTANCE;
    }

    public static final kotlin.Unit write$lambda$2(byte[] bArr, byte[] bArr2, int i2) {
        return ApngWriter.write$copyInto(bArr, bArr2, (int)i2);
    }

    public static final kotlin.Unit write$lambda$3(ByteSource byteSource, byte[] bArr, Range range, Function0 function0, int i) {
        WatermarkRegion.readInto(byteSource, bArr, i, (int)range.getOffset(), range.getSize(), function0);
        return Unit.INSTANCE;
    }

    public static final kotlin.Unit write$lambda$4(int i) {
        return Unit.INSTANCE;
    }

    public byte[] decodeFrame(int index, ByteSource byteSource, Function0 function0) {
        Intrinsics.checkNotNullParameter(byteSource, "byteAt");
        Intrinsics.checkNotNullParameter(function0, "checkActive");
        // Runs once before any allocation, then is handed to every chunk write and range read.
        function0.invoke();
        final Payload payload = (Payload) this.payloads.get(index);
        long j = 0;
        final List sharedChunks2 = this.sharedChunks;
        for (Object range2 : sharedChunks2) {
            j += (long)((Range) range2).getSize();
        }
        final List data = payload.getData();
        for (Object range : data) {
            // Each data range adds 12 for its IDAT length, type and CRC. For example, shared
            // ranges of 20 and 30 bytes plus one 100-byte data range give j = 162 and a total of
            // 162 + 33 + 12 = 207.
            j += ((Range) range).getSize() + 12L;
        }
        // 8-byte signature and 25-byte IHDR chunk, plus the 12-byte IEND chunk
        final long length = ((j + (long)33) + (long)12);
        // Rejected before allocation because the array size and the cursor are ints.
        if ((length > 0x7fffffff)) {
            throw new IllegalArgumentException("APNG frame is too large");
        }
        final byte[] array = new byte[(int)length];
        G4.n_2.l(PngParser.getPngSignature(), array, 0, 0, 0, 14, null);
        final IntRef intRef = new IntRef();
        // The cursor starts past the 8-byte signature.
        intRef.element = 8;
        // Width and height are patched into a copy so the shared header template stays unchanged
        // between calls. They occupy the first two 4-byte fields of the IHDR data.
        final byte[] copyOf = Arrays.copyOf(this.header, this.header.length);
        Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(...)");
        PngParser.putInt(copyOf, 0, payload.getFrame().getWidth());
        PngParser.putInt(copyOf, 4, payload.getFrame().getHeight());
        ApngWriter.writeChunk$makeHeader(array, intRef, function0, "IHDR", 13, value -> write$lambda$2(copyOf, array, (Integer) value));
        final Iterator iterator = this.sharedChunks.iterator();
        while (iterator.hasNext()) {
            writeRange$run(byteSource, array, intRef, function0, (Range) iterator.next());
        }
        final Iterator iterator2 = payload.getData().iterator();
        while (iterator2.hasNext()) {
            final Range range3 = (Range) iterator2.next();
            // The same int-offset bound as in writeRange$run, checked before the chunk is framed.
            if ((range3.getOffset() + (long)range3.getSize() > 0x7fffffff)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            // The data range is read straight into the chunk's data slot, so the CRC pass then
            // covers those bytes.
            ApngWriter.writeChunk$makeHeader(array, intRef, function0, "IDAT", range3.getSize(), value -> write$lambda$3(byteSource, array, range3, function0, (Integer) value));
        }
        ApngWriter.writeChunk$makeHeader(array, intRef, function0, "IEND", 0, value -> write$lambda$4((Integer) value));
        return array;
    }

    public List getFrames() {
        return this.frames;
    }

    public static final class Payload {
        public final Frame frame;
        public final List data;

        public Payload(Frame frame, List data) {
            super();
            Intrinsics.checkNotNullParameter(frame, "frame");
            Intrinsics.checkNotNullParameter(data, "data");
            this.frame = frame;
            this.data = data;
        }

        public final Frame getFrame() {
            return this.frame;
        }

        public final List getData() {
            return this.data;
        }

        @Override
        public String toString() {
            return "Payload(frame=" + this.frame + ", data=" + this.data + ")";
        }

        @Override
        public int hashCode() {
            return this.frame.hashCode() * 31 + this.data.hashCode();
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Payload)) {
                return false;
            }
            Payload payload = (Payload) other;
            if (!Intrinsics.areEqual(this.frame, payload.frame)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.data, payload.data)) {
                return false;
            }
            return true;
        }
    }

    public static final class Range {
        public final long offset;
        public final int size;

        public Range(long offset, int i) {
            super();
            this.offset = offset;
            this.size = i;
        }

        public final long getOffset() {
            return this.offset;
        }

        public final int getSize() {
            return this.size;
        }

        @Override
        public String toString() {
            return "Range(offset=" + this.offset + ", size=" + this.size + ")";
        }

        @Override
        public int hashCode() {
            return Long.hashCode(this.offset) * 31 + Integer.hashCode(this.size);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Range)) {
                return false;
            }
            Range range = (Range) other;
            if (this.offset != range.offset) {
                return false;
            }
            return this.size == range.size;
        }
    }
}
