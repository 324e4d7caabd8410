/*
 * Serves the frames of an animated WebP one at a time, each rebuilt as a standalone still WebP
 * file. The constructor derives frames from payloads in the same order, so index i in getFrames
 * matches payload i in decodeFrame. decodeFrame writes a 30-byte RIFF/VP8X header, then copies the
 * optional ICC range and the frame's image range from byteAt through writeChunk, passing
 * checkActive along.
 */
package app.media;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class WebPAnimationEncoder implements FrameDecoder2 {
    public final List<Payload> payloads;
    /**
     * Source range of an ICC profile, or null; when it is set, it is copied into every frame and
     * sets the ICC flag.
     */
    public final Range2 iccProfile;
    public final List<Frame> frames;
    public WebPAnimationEncoder(List<Payload> payloads, Range2 iccProfile) {
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        this.payloads = payloads;
        this.iccProfile = iccProfile;
        List<Frame> frameList = new ArrayList(CollectionsKt.collectionSizeOrDefault(payloads, 10));
        for (Payload payload : payloads) {
            frameList.add(payload.getFrame());
        }

        this.frames = frameList;
    }

    @Override
    public List<Frame> getFrames() {
        return this.frames;
    }

    /** Builds a standalone VP8X WebP file holding the optional ICC profile and the frame's image data. */
    @Override
    public byte[] decodeFrame(int index, ByteSource byteAt, Function0 checkActive) {
        long fileLen;
        Intrinsics.checkNotNullParameter(byteAt, "byteAt");
        Intrinsics.checkNotNullParameter(checkActive, "checkActive");

        // Invoked before any lookup, allocation or copy.
        checkActive.invoke();
        Payload payload = this.payloads.get(index);
        int iccSize = iccProfile != null ? iccProfile.getSize() : 0;
        // A data range of zero or negative size is rejected before the file length is computed.
        if (payload.getData().getSize() <= 0) {
            throw new IllegalArgumentException("WebP frame has no image payload");
        }
        // Computed as a long, so int sizes near Integer.MAX_VALUE cannot overflow: with no ICC and
        // 100 data bytes this gives 130, and a 1000-byte ICC range raises it to 1130.
        fileLen = 30L + iccSize + payload.getData().getSize();
        if (fileLen <= 2147483647L) {
            byte[] bytes = new byte[(int) fileLen];
            WebPAnimationEncoder.writeAscii(bytes, 0, "RIFF");
            // The RIFF size counts every byte after the first 8: for 130 bytes, 122.
            WebPAnimationEncoder.writeLittleEndian(bytes, 4, bytes.length - 8, 4);
            WebPAnimationEncoder.writeAscii(bytes, 8, "WEBP");
            WebPAnimationEncoder.writeAscii(bytes, 12, "VP8X");
            // The VP8X payload is 10 bytes: the flags byte at 20, three bytes left at zero by the
            // fresh array, then width at 24 and height at 27.
            WebPAnimationEncoder.writeLittleEndian(bytes, 16, 10, 4);
            int alphaFlag = !payload.getHasAlpha() ? 0 : 16;
            // Value 32 marks an ICC profile and 16 marks alpha; a frame with both gets 48.
            bytes[20] = (byte) ((this.iccProfile != null ? 32 : 0) | alphaFlag);
            // Dimensions are stored minus one in 3 little-endian bytes: a width of 640 writes 639
            // as 0x7F 0x02 0x00.
            WebPAnimationEncoder.writeLittleEndian(bytes, 24, payload.getFrame().getWidth() - 1, 3);
            WebPAnimationEncoder.writeLittleEndian(bytes, 27, payload.getFrame().getHeight() - 1, 3);
            Range2 icc = this.iccProfile;
            if (icc != null) {
                WebPAnimationEncoder.writeChunk(byteAt, bytes, checkActive, icc, 30);
            }
            // Image data starts at 30 + iccSize, right after the ICC bytes, so the two copies
            // never overlap.
            WebPAnimationEncoder.writeChunk(byteAt, bytes, checkActive, payload.getData(), 30 + iccSize);
            return bytes;
        }
        throw new IllegalArgumentException("WebP frame is too large");
    }
    /**
     * One frame's metadata, the source range of its image bytes, and whether it has alpha, which
     * sets the alpha flag in the header.
     */
    public static final class Payload {
        public final Frame frame;
        public final Range2 data;
        public final boolean hasAlpha;

        public Payload(Frame frame, Range2 data, boolean hasAlpha) {
            Intrinsics.checkNotNullParameter(frame, "frame");
            Intrinsics.checkNotNullParameter(data, "data");
            this.frame = frame;
            this.data = data;
            this.hasAlpha = hasAlpha;
        }
        public final Frame getFrame() {
            return this.frame;
        }
        public final Range2 getData() {
            return this.data;
        }
        public final boolean getHasAlpha() {
            return this.hasAlpha;
        }
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Payload)) {
                return false;
            }
            Payload that = (Payload) other;
            if (!Intrinsics.areEqual(this.frame, that.frame)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.data, that.data)) {
                return false;
            }
            if (this.hasAlpha != that.hasAlpha) {
                return false;
            }
            return true;
        }
        public int hashCode() {
            return (((((this.frame.hashCode() * 31) + this.data.hashCode()) * 31) + Boolean.hashCode(this.hasAlpha)));
        }
        public String toString() {
            return "Payload(frame=" + this.frame + ", data=" + this.data + ", hasAlpha=" + this.hasAlpha + ")";
        }
    }
    /**
     * Offset and length of bytes in the source; because size is an int, one range holds at most
     * Integer.MAX_VALUE bytes.
     */
    public static final class Range2 {
        public final long offset;
        public final int size;
        public Range2(long offset, int size) {
            this.offset = offset;
            this.size = size;
        }
        public final long getOffset() {
            return this.offset;
        }
        public final int getSize() {
            return this.size;
        }
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Range2)) {
                return false;
            }
            Range2 that = (Range2) other;
            if (this.offset != that.offset) {
                return false;
            }
            if (this.size != that.size) {
                return false;
            }
            return true;
        }
        public int hashCode() {
            return (Long.hashCode(this.offset) * 31) + Integer.hashCode(this.size);
        }
        public String toString() {
            return "Range(offset=" + this.offset + ", size=" + this.size + ")";
        }
    }
    public static final void writeChunk(ByteSource byteSource, byte[] output, Function0 checkActive, Range2 range, int destOffset) {
        // Rejects negative offsets and ranges that end past Integer.MAX_VALUE, so the offset can
        // be narrowed to int without losing bits.
        if (range.getOffset() < 0 || range.getOffset() + range.getSize() > 2147483647L) {
            throw new IllegalArgumentException("WebP frame exceeds the decoder input address range");
        }
        WatermarkRegion.copyRegion(byteSource, output, destOffset, (int) range.getOffset(), range.getSize(), checkActive);
    }
    public static final void writeLittleEndian(byte[] b, int offset, int value, int length) {
        for (int i = 0; i < length; i++) {
            // Keeps the low byte of each shift: value 10 with length 4 gives 0x0A 0x00 0x00 0x00.
            b[offset + i] = (byte) (value >>> (i * 8));
        }
    }
    public static final void writeAscii(byte[] b, int offset, String string) {
        int i = 0;
        while (i < string.length()) {
            // Each char is narrowed to its low 8 bits, so only ASCII text such as RIFF comes
            // through intact.
            b[offset + i] = (byte) string.charAt(i);
            i++;
        }
    }
}
