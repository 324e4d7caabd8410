/*
 * Validates a PNG or APNG stream chunk by chunk; decode returns nothing and reports failure only
 * by throwing. It checks the signature and header, then walks the chunks in order, enforcing the
 * rules on palette, image-data and animation order. Each frame's compressed data is streamed
 * through a PngInflater into a PngScanlineTracker. decodeImageData creates these two on a frame's
 * first data chunk, consumeRow feeds them, and finishFrame ends the stream, asks the tracker to
 * confirm completeness and clears the inflater. The state these helpers share lives in Ref holders
 * created in decode.
 */
package app.media;

import kotlin.collections.CollectionsKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import java.util.Arrays;

public abstract class PngDecoder {

    public static final int[][] getAdam7Passes() {
        return ADAM7_PASSES;
    }

    public static final int[] getCrcTable() {
        return CRC_TABLE;
    }

    public static final int readDimension(byte[] readDimension, int i) {
        return readDimensionChecked(readDimension, i);
    }

    public static final long readUInt32Long(byte[] readUInt32Long, int i) {
        return readUInt32(readUInt32Long, i);
    }

    public static final int readDimensionChecked(byte[] $this$readDimensionChecked, int offset) {
        long value = readUInt32($this$readDimensionChecked, offset);
        boolean z = false;
        // Accepts 1 through 2147483647, the positive range of an int; zero and any value with the
        // top bit set throw. For example, bytes 80 00 00 00 read as 2147483648 and are rejected.
        if (1 <= value && value < 2147483648L) {
            z = true;
        }
        if (!z) {
            throw new IllegalArgumentException("Invalid PNG dimensions");
        }
        return (int) value;
    }

    // Big-endian unsigned 32-bit value.
    public static final long readUInt32(byte[] $this$readUInt32Long, int offset) {
        // Each byte is masked with 255 before widening, so a negative Java byte counts as 128 to
        // 255: bytes FF 00 00 01 give 4278190081, not a negative number. offset + 3 must lie
        // inside the array.
        long j = ((long) ($this$readUInt32Long[offset] & 255)) << 24;
        return ((((((long) ($this$readUInt32Long[offset + 1] & 255)) << 16) | j) | (((long) ($this$readUInt32Long[offset + 2] & 255)) << 8)) | ((long) ($this$readUInt32Long[offset + 3] & 255)));
    }

    public static final void decode(ByteSource reader) {
        PngHeader header;
        Intrinsics.checkNotNullParameter(reader, "reader");
        byte[] signature = new byte[8];
        reader.readBytes(signature, 8);
        boolean imageStarted = false;
        // Anything other than the fixed eight-byte PNG signature is rejected before any chunk is
        // parsed.
        if (!Arrays.equals(signature, new byte[]{-119, 80, 78, 71, 13, 10, 26, 10})) {
            throw new IllegalArgumentException("Invalid PNG signature");
        }
        PngChunk headerChunk = new PngChunk(reader);
        // The first chunk must be IHDR with a 13-byte body; otherwise the else branch at the end
        // throws Invalid PNG header.
        if (Intrinsics.areEqual(headerChunk.getType(), "IHDR") && headerChunk.getLength() == 13) {
            header = new PngHeader(headerChunk.readBytes(13));
            headerChunk.skipCrc();
            // One 32 KiB scratch buffer is reused for every chunk segment, whether its data is
            // decoded or drained.
            byte[] buffer = new byte[32768];
            // The active size starts as the full image size and is replaced by each fcTL's frame
            // size. It is read only when a frame's inflater and tracker are created.
            final IntRef activeWidth = new IntRef();
            activeWidth.element = header.getWidth();
            final IntRef activeHeight = new IntRef();
            activeHeight.element = header.getHeight();
            // Holds the type of the last data chunk fed into the current frame. fdAT refuses to
            // follow IDAT inside one frame, and fcTL resets this to null.
            final ObjectRef previousDataType = new ObjectRef();
            final ObjectRef inflaterRef = new ObjectRef();
            final ObjectRef trackerRef = new ObjectRef();
            // Stays 0 for a plain PNG. acTL sets it to a positive count, and fcTL is rejected
            // while it is 0.
            long expectedFrameCount = 0;
            // Becomes true at the first chunk other than IDAT after image data has begun; any IDAT
            // after that is an order error.
            boolean imageDataComplete = false;
            // Records that a valid PLTE was seen. Colour type 3 needs it before IDAT, and it makes
            // a second PLTE fail.
            boolean complete = false;
            boolean animationFrameStarted = false;
            // A single counter shared by fcTL and fdAT: each accepted chunk must carry exactly
            // this value, which then advances by one, so sequence numbers run 0, 1, 2 across both
            // chunk types.
            long expectedSequence = 0;
            long receivedFrames = 0;
            try {
                while (true) {
                    // Input that ends before IEND fails here instead of being accepted as a
                    // shorter image.
                    if (reader.getPosition() >= reader.getSize()) {
                        throw new IllegalStateException("PNG end chunk is missing");
                    }

                    PngChunk chunk = new PngChunk(reader);
                    // Any chunk other than IDAT arriving after image data has begun closes the
                    // IDAT run, including ancillary chunks, fcTL and fdAT.
                    boolean isFrameData = imageStarted && !Intrinsics.areEqual(chunk.getType(), "IDAT");
                    if (isFrameData) {
                        imageDataComplete = true;
                    }
                    switch (chunk.getType()) {
                        case "IHDR": {
                            throw new IllegalStateException("Duplicate PNG header");
                        }
                        case "PLTE": {
                            if (!complete && !imageStarted) {
                                // A palette is accepted only once, before any image data, for
                                // colour types other than 0 and 4, with a length from 3 to 768
                                // that is a multiple of 3. For colour type 3 the entry count may
                                // not exceed 2^bitDepth: bit depth 2 allows 4 entries, so a
                                // 15-byte palette (5 entries) fails.
                                if (!CollectionsKt.listOf(new Integer[]{0, 4}).contains(header.getColorType()) && 3 <= chunk.getLength() && chunk.getLength() < 769 && chunk.getLength() % 3 == 0 && !(header.getColorType() == 3 && chunk.getLength() / 3 > 1 << header.getBitDepth())) {
                                    complete = true;
                                    break;
                                }
                            }
                            throw new IllegalArgumentException("Invalid PNG palette");
                        }
                        case "IDAT": {
                            // Rejects IDAT after its run has been closed, and IDAT in an
                            // indexed-colour image (type 3) when no palette came first.
                            if (imageDataComplete || (header.getColorType() == 3 && !complete)) {
                                throw new IllegalArgumentException("Invalid PNG image data order");
                            }

                            // The IDAT frame takes its size from an fcTL that came before it; with
                            // no such fcTL it uses the header size.
                            decodeImageData(inflaterRef, trackerRef, activeWidth, activeHeight, header, buffer, previousDataType, chunk);
                            imageStarted = true;
                            break;
                        }
                        case "acTL": {
                            // acTL must come before image data, only once (a count already set
                            // blocks a repeat) and with an 8-byte body. All eight bytes are read,
                            // but only the first four are used, as the frame count.
                            if (imageStarted || expectedFrameCount != 0 || chunk.getLength() != 8) {
                                throw new IllegalArgumentException("Invalid APNG control");
                            }
                            expectedFrameCount = readUInt32(chunk.readBytes(8), 0);
                            if (expectedFrameCount > 0) {
                                break;
                            } else {
                                throw new IllegalArgumentException("Empty APNG animation");
                            }
                        }
                        case "fcTL": {
                            if (expectedFrameCount > 0) {
                                if (chunk.getLength() == 26) {
                                    // A new fcTL is allowed for the first frame, or once the
                                    // previous frame has received data and so has an inflater. Two
                                    // fcTL chunks with no data between them throw. finishFrame
                                    // then closes the previous frame before the new size is set.
                                    if (!animationFrameStarted || inflaterRef.element != null) {
                                        finishFrame(inflaterRef, trackerRef);
                                        byte[] control = chunk.readBytes(26);
                                        // Bytes 0-3 hold the sequence, 4-7 the width, 8-11 the
                                        // height, 12-15 the x offset and 16-19 the y offset; bytes
                                        // 24 and 25 are the dispose and blend operations checked
                                        // below.
                                        long sequence = readUInt32(control, 0);
                                        long expectedSequenceNext = expectedSequence + 1;
                                        if (sequence == expectedSequence) {
                                            activeWidth.element = readDimensionChecked(control, 4);
                                            activeHeight.element = readDimensionChecked(control, 8);
                                            // Offset plus size must fit the header's canvas: on a
                                            // 100-pixel-wide image, a 40-wide frame at x offset 61
                                            // reaches 101 and throws. The sums are taken in long,
                                            // so large offsets cannot wrap around.
                                            if (readUInt32(control, 12) + activeWidth.element > header.getWidth() || readUInt32(control, 16) + activeHeight.element > header.getHeight()) {
                                                throw new IllegalArgumentException("Invalid APNG frame bounds");
                                            }
                                            // Byte 24 must be 0, 1 or 2 and byte 25 must be 0 or
                                            // 1. Byte values above 127 read as negative and fail
                                            // the first test.
                                            if (control[24] < 0 || control[24] >= 3 || control[25] < 0 || control[25] >= 2) {
                                                throw new IllegalArgumentException("Invalid APNG frame bounds");
                                            }
                                            // An fcTL that comes before any image data describes
                                            // the IDAT image, so it must cover the whole canvas.
                                            // After image data has begun, any sub-rectangle within
                                            // bounds is allowed.
                                            if (imageStarted || (activeWidth.element == header.getWidth() && activeHeight.element == header.getHeight())) {
                                                // Frames are counted as their fcTL arrives. More
                                                // frames than acTL announced throw at once; too few
                                                // are caught at IEND.
                                                receivedFrames = receivedFrames + 1;
                                                if (receivedFrames <= expectedFrameCount) {
                                                    // Clearing the previous type lets the new frame's
                                                    // first fdAT pass the not-after-IDAT check.
                                                    previousDataType.element = null;
                                                    animationFrameStarted = true;
                                                    expectedSequence = expectedSequenceNext;
                                                    break;
                                                } else {
                                                    throw new IllegalArgumentException("Too many APNG frames");
                                                }
                                            } else {
                                                throw new IllegalArgumentException("Invalid APNG default frame");
                                            }
                                        } else {
                                            throw new IllegalArgumentException("Invalid APNG sequence");
                                        }
                                    } else {
                                        throw new IllegalArgumentException("Invalid APNG frame control");
                                    }
                                } else {
                                    throw new IllegalArgumentException("Invalid APNG frame control");
                                }
                            } else {
                                throw new IllegalArgumentException("Invalid APNG frame control");
                            }
                        }
                        case "fdAT": {
                            // fdAT needs image data already begun, an open fcTL, no IDAT within
                            // the current frame, and at least the 4-byte sequence prefix.
                            if (!imageStarted || !animationFrameStarted || Intrinsics.areEqual(previousDataType.element, "IDAT") || chunk.getLength() < 4) {
                                throw new IllegalArgumentException("Invalid APNG frame data");
                            }
                            // Reading the sequence prefix first leaves the rest of the body for
                            // decodeImageData.
                            long sequence = readUInt32(chunk.readBytes(4), 0);
                            long expectedSequenceNext = expectedSequence + 1;
                            if (sequence != expectedSequence) {
                                throw new IllegalArgumentException("Invalid APNG sequence");
                            }
                            // If this is the frame's first data chunk, its inflater and tracker
                            // are created here with the size taken from the frame's fcTL.
                            decodeImageData(inflaterRef, trackerRef, activeWidth, activeHeight, header, buffer, previousDataType, chunk);
                            expectedSequence = expectedSequenceNext;
                            break;
                        }
                        case "IEND": {
                            // IEND must be empty and must follow image data while a frame with
                            // data is still open. The number of fcTL frames must equal acTL's
                            // count, which is 0 for a plain PNG.
                            if (chunk.getLength() != 0 || !imageStarted || inflaterRef.element == null || receivedFrames != expectedFrameCount) {
                                throw new IllegalArgumentException("Incomplete PNG output");
                            } else {
                                chunk.skipCrc();
                                // The last frame is finished and checked first; only after that is
                                // the end of input checked, so bytes after IEND fail with Trailing
                                // PNG data.
                                finishFrame(inflaterRef, trackerRef);
                                if (reader.getPosition() != reader.getSize()) {
                                    throw new IllegalArgumentException("Trailing PNG data");
                                }
                                return;
                            }
                        }
                        default: {
                            // Ancillary chunks (lowercase first letter) may be skipped.
                            if (Character.isLowerCase(chunk.getType().charAt(0))) {
                                break;
                            } else {
                                throw new IllegalArgumentException("Unknown critical PNG chunk");
                            }
                        }
                    }
                    // Drop whatever the chunk handler left unread, then its CRC.
                    chunk.readSegments(buffer, (bytes, count) -> discardRow((byte[]) bytes, (Integer) count));
                    chunk.skipCrc();
                }
            } finally {
                // Only an inflater still held at exit is closed here. finishFrame has already
                // closed and cleared any finished one, so no inflater is closed twice.
                PngInflater pngInflater = (PngInflater) inflaterRef.element;
                if (pngInflater != null) {
                    pngInflater.close();
                }
            }
        } else {
            throw new IllegalArgumentException("Invalid PNG header");
        }
    }

    /**
     * Does nothing when no frame is open. Otherwise it ends inflation and has the tracker confirm
     * the frame is complete. In every case it closes the inflater and clears the reference, so a
     * failed check still releases it and the next data chunk starts a new inflater and tracker.
     */
    public static final void finishFrame(ObjectRef<PngInflater> $inflater, ObjectRef<PngScanlineTracker> $tracker) {
        PngInflater $this$finishFrame$iv = $inflater.element;
        if ($this$finishFrame$iv != null) {
            try {
                $this$finishFrame$iv.finish();
                PngScanlineTracker pngScanlineTracker = $tracker.element;
                if (pngScanlineTracker == null) {
                    throw new IllegalStateException("Required value was null.".toString());
                } else {
                    pngScanlineTracker.checkComplete();
                }
            } finally {
                $this$finishFrame$iv.close();
                $inflater.element = null;
            }
        }
    }

    /**
     * Starts a frame on its first data chunk, sizing the tracker from the current active width and
     * height and the header's bits per pixel and interlace. It then streams the chunk body through
     * consumeRow in buffer-sized segments and records the chunk type for fdAT's ordering check.
     * Later chunks of the same frame reuse the inflater and tracker, so the size read here holds
     * for the whole frame.
     */
    public static final void decodeImageData(ObjectRef<PngInflater> $inflater, ObjectRef<PngScanlineTracker> $tracker, IntRef activeWidth, IntRef activeHeight, PngHeader header, byte[] buffer, ObjectRef<String> previousDataType, final PngChunk chunk) {
        final Function2 dataSink;
        if ($inflater.element == null) {
            $tracker.element = new PngScanlineTracker(activeWidth.element, activeHeight.element, header.getBitsPerPixel(), header.getInterlace());
            $inflater.element = new PngInflater();
        }
        dataSink = (bytes, count) -> consumeRow($inflater, $tracker, (byte[]) bytes, (Integer) count);
        chunk.readSegments(buffer, dataSink);
        previousDataType.element = chunk.getType();
    }

    /**
     * Called for each segment of a data chunk. It passes the bytes and count to the inflater
     * together with a new PngDataAcceptor, which forwards the output to the tracker. Both refs are
     * set by decodeImageData before any segment is read.
     */
    public static final Unit consumeRow(ObjectRef $inflater, ObjectRef $tracker, byte[] bytes, int count) {
        Intrinsics.checkNotNullParameter(bytes, "bytes");
        Object localObject = $inflater.element;
        if (localObject == null) {
            throw new IllegalStateException("Required value was null.".toString());
        } else {
            PngInflater p0 = (PngInflater) localObject;
            localObject = $tracker.element;
            if (localObject == null) {
                throw new IllegalStateException("Required value was null.".toString());
            } else {
                p0.inflate(bytes, count, new PngDataAcceptor(localObject));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Sink for drained chunk bytes: it ignores every segment, so reading through it only moves the
     * reader past the data.
     */
    public static final Unit discardRow(byte[] bytes, int count) {
        Intrinsics.checkNotNullParameter(bytes, "<unused var>");
        return Unit.INSTANCE;
    }

    static {
        // CRC-32 lookup table (reflected polynomial 0xEDB88320).
        int[] table = new int[256];
        for (int index = 0; index < 256; index++) {
            int crc = index;
            for (int bit = 0; bit < 8; bit++) {
                // The reflected form shifts right and xors in the constant whenever the bit
                // dropped was 1. Index 128 shifts down to 1 in seven steps and the eighth step
                // yields the constant itself, so table[128] equals it; table[0] stays 0.
                crc = ((crc & 1) != 0 ? -306674912 : 0) ^ (crc >>> 1);
            }
            table[index] = crc;
        }
        CRC_TABLE = table;
        // Adam7 interlace passes: x start, y start, x step, y step.
        ADAM7_PASSES = new int[][]{new int[]{0, 0, 8, 8}, new int[]{4, 0, 8, 8}, new int[]{0, 4, 4, 8}, new int[]{2, 0, 4, 4}, new int[]{0, 2, 2, 4}, new int[]{1, 0, 2, 2}, new int[]{0, 1, 1, 2}};
    }

    public static final int[] CRC_TABLE;
    /**
     * For example, the first pass takes pixel (0,0) and every 8th pixel of every 8th row, and the
     * last pass takes every pixel of rows 1, 3, 5 and onward.
     */
    public static final int[][] ADAM7_PASSES;
}
