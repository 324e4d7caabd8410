/*
 * Validates an animated PNG read from a ByteSource and maps its frames to file ranges. parse walks
 * the chunks in order, checking the signature, IHDR, acTL, the shared fcTL/fdAT sequence numbers
 * and the frame bounds. It gathers each frame's data ranges in pendingData, and flushFrame turns
 * them into a payload when the next fcTL or IEND arrives. The header, the listed colour chunks
 * found before image data, and the payloads go to an ApngWriter. Frame delays become the
 * AnimationTiming and ImageInfo of the returned InspectionResult.
 */
package app.media;

import kotlin.Unit;

import kotlin.collections.SetsKt;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.ranges.RangesKt;

import com.drarinex.fire.media.MediaFileUtils;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public abstract class PngParser {
    public static final int[] crcTable;
    public static final byte[] pngSignature;

    static {
        // CRC-32 lookup table for the reflected polynomial
        int[] table = new int[256];
        // Each entry is the CRC of the single byte n: eight rounds shift right and fold in the
        // polynomial whenever the dropped low bit was 1.
        for (int n = 0; n < 256; n++) {
            int c = n;
            for (int k = 0; k < 8; k++) {
                c = (c & 1) != 0 ? (0xEDB88320 ^ (c >>> 1)) : (c >>> 1);
            }
            table[n] = c;
        }
        crcTable = table;
        pngSignature = new byte[]{
                (byte) 0x89, 'P', 'N', 'G', '\r', '\n', (byte) 0x1A, '\n'
        };
    }

    public static final byte[] getPngSignature() {
        return pngSignature;
    }

    public static final int updateCrc(int crc, byte value) {
        return crcStep(crc, value);
    }

    public static final void putInt(byte[] bytes, int offset, int value) {
        putIntBigEndian(bytes, offset, value);
    }

    /**
     * The low byte of crc XOR value picks a table entry, which is then XORed with crc shifted
     * right by 8. The & 0xFF keeps a sign-extended byte such as (byte) 0x89, which is -119, inside
     * the table's range.
     */
    public static final int crcStep(int crc, byte value) {
        return crcTable[(crc ^ value) & 0xFF] ^ (crc >>> 8);
    }

    /**
     * Joins four bytes, most significant first; masking each byte with 0xFF stops sign extension.
     * Bytes 00 00 01 02 give 258. A first byte of 0x80 or more gives a negative int, which is why
     * parse rejects widths and heights of 2^31 and above.
     */
    public static final int readIntBigEndian(byte[] bytes, int offset) {
        return ((bytes[offset] & 0xFF) << 24)
                | ((bytes[offset + 1] & 0xFF) << 16)
                | ((bytes[offset + 2] & 0xFF) << 8)
                | (bytes[offset + 3] & 0xFF);
    }

    /**
     * Writes the top byte first (index 0 shifts by 24, index 3 by 0), so 0x01020304 becomes 01 02
     * 03 04. The array must hold four bytes starting at offset.
     */
    public static final void putIntBigEndian(byte[] bytes, int offset, int value) {
        for (int index = 0; index < 4; index++) {
            bytes[offset + index] = (byte) (value >>> (24 - index * 8));
        }
    }

    /**
     * readByte yields null at the end of the data, and that becomes a TruncatedData error carrying
     * the current position.
     */
    public static final int readUnsignedByte(ByteSource reader) {
        Integer value = reader.readByte();
        if (value == null) {
            throw new MediaContentException(ErrorCode.TruncatedData, null, null, Long.valueOf(reader.getPosition()), null, 22, null);
        }
        return value;
    }

    public static final byte[] readBytes(ByteSource reader, int count) {
        byte[] bytes = new byte[count];
        reader.readBytes(bytes, count);
        return bytes;
    }

    /**
     * Java evaluates the operands left to right, so the first byte read becomes the high byte, as
     * big-endian data needs.
     */
    public static final long readUnsignedShort(ByteSource reader) {
        return (((long) readUnsignedByte(reader) << 8) | (long) readUnsignedByte(reader));
    }

    /**
     * Built in a long so that values from 2^31 up to 2^32-1 stay positive instead of wrapping as
     * an int would.
     */
    public static final long readUnsignedInt(ByteSource reader) {
        return (((long) readUnsignedByte(reader) << 24)
                | ((long) readUnsignedByte(reader) << 16)
                | ((long) readUnsignedByte(reader) << 8)
                | (long) readUnsignedByte(reader));
    }

    public static final InspectionResult parse(ByteSource reader, InspectionPolicy policy) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(policy, "policy");
        MediaExceptionKt.requireMediaCondition(
                reader,
                Arrays.equals(readBytes(reader, 8), pngSignature),
                ErrorCode.InvalidHeader);

        // sharedChunks holds whole-chunk ranges of early colour chunks, payloads gets one entry
        // per completed frame, and frameDelays gets one entry per fcTL.
        byte[] header = null;
        ArrayList sharedChunks = new ArrayList();
        ArrayList payloads = new ArrayList();
        ArrayList frameDelays = new ArrayList();
        // currentFrame and pendingData are boxed in ObjectRef so that flushFrame can read the
        // frame and swap in a fresh range list, which parse then keeps using.
        ObjectRef currentFrame = new ObjectRef();
        ObjectRef pendingData = new ObjectRef();
        pendingData.element = new ArrayList();

        int declaredFrames = 0;
        long loopCount = 1L;
        long metadataSize = 0L;
        // APNG sequence numbers start at 0 and increase by one per fcTL/fdAT chunk
        long expectedSequence = 0L;
        long chunkCount = 0L;
        int width = 0;
        int height = 0;
        boolean hasTransparency = false;
        boolean hasImageData = false;
        boolean hasEnd = false;

        // The loop runs while a minimal chunk still fits: 4 length, 4 type and 4 CRC bytes. If
        // fewer bytes remain before IEND, the MissingTrailer check below fails.
        while (reader.getPosition() + 12 <= reader.getSize()) {
            chunkCount += 1L;
            InspectionLimits.requireWithin(chunkCount, 128L);

            long chunkStart = reader.getPosition();
            long length = readUnsignedInt(reader);
            // After the length field, the chunk still needs its type, data and CRC, which is
            // length + 8 bytes; a 13-byte IHDR therefore needs 21. The int-range bound makes the
            // cast to int below lossless.
            MediaExceptionKt.requireMediaCondition(
                    reader,
                    length <= 2147483647L && 8 + length <= reader.getSize() - reader.getPosition(),
                    ErrorCode.TruncatedData);

            int length32 = (int) length;
            String type = StringsKt.decodeToString(readBytes(reader, 4));

            switch (type) {
                case "IHDR":
                    // IHDR must start right after the 8-byte signature, appear only once and be 13
                    // bytes long.
                    MediaExceptionKt.requireMediaCondition(
                            reader,
                            header == null && chunkStart == 8L && length32 == 13,
                            ErrorCode.InvalidHeader);
                    header = readBytes(reader, length32);
                    width = readIntBigEndian(header, 0);
                    MediaExceptionKt.requireMediaCondition(reader, width > 0, ErrorCode.InvalidDimensions);
                    height = readIntBigEndian(header, 4);
                    MediaExceptionKt.requireMediaCondition(reader, height > 0, ErrorCode.InvalidDimensions);
                    // Byte 9 is the PNG colour type, and types 4 and 6 carry an alpha channel.
                    hasTransparency = CollectionsKt.listOf(new Integer[]{4, 6}).contains((int) header[9]);
                    Unit unit = Unit.INSTANCE;
                    break;

                case "acTL":
                    // acTL needs IHDR before it, may appear only once (declaredFrames is still 0)
                    // and must come before any IDAT.
                    MediaExceptionKt.requireMediaCondition(
                            reader,
                            header != null && declaredFrames == 0 && !hasImageData && length32 == 8,
                            ErrorCode.InvalidFrameControl);
                    long frameCount = readUnsignedInt(reader);
                    // The frame count must be from 1 to 2^31-1 and is then checked against 256
                    // through InspectionLimits.requireWithin.
                    MediaExceptionKt.requireMediaCondition(
                            reader,
                            1L <= frameCount && frameCount < 2147483648L,
                            ErrorCode.FrameCountMismatch);
                    InspectionLimits.requireWithin(frameCount, 256L);
                    declaredFrames = (int) frameCount;
                    loopCount = readUnsignedInt(reader);
                    MediaExceptionKt.requireMediaCondition(
                            reader,
                            loopCount <= 2147483647L,
                            ErrorCode.InvalidRepeatExtension);
                    Unit unit2 = Unit.INSTANCE;
                    break;

                case "fcTL":
                    // fcTL needs acTL first and may appear at most declaredFrames times, counted
                    // through frameDelays.
                    MediaExceptionKt.requireMediaCondition(
                            reader,
                            declaredFrames > 0 && length32 == 26 && frameDelays.size() < declaredFrames,
                            ErrorCode.InvalidFrameControl);
                    // The previous frame is closed before this fcTL's fields are read, so its
                    // collected ranges end here.
                    flushFrame(currentFrame, pendingData, reader, payloads);
                    long sequence = readUnsignedInt(reader);
                    // A gap or a repeat fails, for example an fdAT numbered 3 right after an fcTL
                    // numbered 1.
                    MediaExceptionKt.requireMediaCondition(
                            reader,
                            sequence == expectedSequence,
                            ErrorCode.InvalidSequence);
                    expectedSequence += 1L;
                    long frameWidth = readUnsignedInt(reader);
                    long frameHeight = readUnsignedInt(reader);
                    long frameX = readUnsignedInt(reader);
                    long frameY = readUnsignedInt(reader);
                    // The frame rectangle must be non-empty and lie inside the canvas. Longs keep
                    // x + width from overflowing, and because each sum is at most the int canvas
                    // size, the int casts below are lossless.
                    MediaExceptionKt.requireMediaCondition(
                            reader,
                            frameWidth > 0L
                                    && frameHeight > 0L
                                    && frameX + frameWidth <= (long) width
                                    && frameY + frameHeight <= (long) height,
                            ErrorCode.InvalidFrameBounds);
                    // An fcTL before any IDAT describes the default image, which must cover the
                    // whole canvas starting at 0,0.
                    if (!hasImageData) {
                        MediaExceptionKt.requireMediaCondition(
                                reader,
                                frameWidth == (long) width
                                        && frameHeight == (long) height
                                        && frameX == 0L
                                        && frameY == 0L,
                                ErrorCode.InvalidFrameBounds);
                    }
                    long delayNumerator = readUnsignedShort(reader);
                    Long nullIfNonPositive = Long.valueOf(readUnsignedShort(reader));
                    // A zero denominator counts as 100, so a delay of 5/0 becomes 5/100.
                    if (nullIfNonPositive.longValue() <= 0L) {
                        nullIfNonPositive = null;
                    }
                    long delayDenominator = nullIfNonPositive != null ? nullIfNonPositive.longValue() : 100L;
                    frameDelays.add(new FrameDelay(delayNumerator, delayDenominator));
                    int disposeOp = readUnsignedByte(reader);
                    int blendOp = readUnsignedByte(reader);
                    MediaExceptionKt.requireMediaCondition(
                            reader,
                            disposeOp >= 0 && disposeOp < 3 && blendOp >= 0 && blendOp < 2,
                            ErrorCode.InvalidFrameControl);
                    currentFrame.element = new FrameDecoder2.Frame(
                            (int) frameX,
                            (int) frameY,
                            (int) frameWidth,
                            (int) frameHeight,
                            disposeOp == 1 || (disposeOp == 2 && payloads.isEmpty()),
                            blendOp == 0,
                            disposeOp == 2 && !payloads.isEmpty());
                    Unit unit3 = Unit.INSTANCE;
                    break;

                case "IDAT":
                    // IDAT must follow IHDR and must come before flushFrame has completed any
                    // frame.
                    MediaExceptionKt.requireMediaCondition(
                            reader,
                            header != null && payloads.isEmpty(),
                            ErrorCode.InvalidSequence);
                    // With an fcTL already seen, this IDAT's data range joins the first frame.
                    // Without one, the default image is skipped and its data is not recorded.
                    if (currentFrame.element != null) {
                        Collection ranges = (Collection) pendingData.element;
                        ranges.add(new ApngWriter.Range(
                                reader.getPosition(),
                                length32));
                    }
                    reader.skip(length32);
                    Unit unit4 = Unit.INSTANCE;
                    hasImageData = true;
                    break;

                case "fdAT":
                    MediaExceptionKt.requireMediaCondition(
                            reader,
                            hasImageData && currentFrame.element != null && length32 >= 4,
                            ErrorCode.MissingFrameData);
                    sequence = readUnsignedInt(reader);
                    MediaExceptionKt.requireMediaCondition(
                            reader,
                            sequence == expectedSequence,
                            ErrorCode.InvalidSequence);
                    expectedSequence += 1L;
                    Collection ranges = (Collection) pendingData.element;
                    // The range starts after the 4-byte sequence number and covers length - 4
                    // bytes of frame data.
                    ranges.add(new ApngWriter.Range(
                            reader.getPosition(),
                            length32 - 4));
                    reader.skip(length32 - 4);
                    Unit unit5 = Unit.INSTANCE;
                    break;

                case "IEND":
                    // IEND must be empty and come after image data. It closes the last frame, and
                    // hasEnd stops the loop once the CRC has been skipped.
                    MediaExceptionKt.requireMediaCondition(
                            reader,
                            length32 == 0 && hasImageData,
                            ErrorCode.InvalidChunk);
                    flushFrame(currentFrame, pendingData, reader, payloads);
                    Unit unit6 = Unit.INSTANCE;
                    hasEnd = true;
                    break;

                default:
                    // Listed chunks found before IDAT are kept whole, from the length field
                    // through the CRC, so a 3-byte PLTE adds 15. Their running total is capped at
                    // 16777216 bytes.
                    if (!hasImageData && SetsKt.setOf(new String[]{"PLTE", "tRNS", "cHRM", "gAMA", "iCCP", "sRGB", "sBIT"}).contains(type)) {
                        metadataSize += length32 + 12L;
                        if (metadataSize > 16777216L) {
                            throw new IllegalArgumentException("PNG metadata is too large");
                        }
                        sharedChunks.add(new ApngWriter.Range(chunkStart, length32 + 12));
                    }
                    // tRNS sets transparency wherever it appears, even after IDAT, where the chunk
                    // itself is not kept.
                    if (Intrinsics.areEqual(type, "tRNS")) {
                        hasTransparency = true;
                    }
                    reader.skip(length32);
                    Unit fallbackUnit = Unit.INSTANCE;
                    break;
            }

            // skip the chunk CRC
            reader.skip(4);
            if (hasEnd) {
                break;
            }
        }

        // A plain PNG without acTL fails at the frame-count check, because declaredFrames stays 0.
        MediaExceptionKt.requireMediaCondition(reader, hasEnd, ErrorCode.MissingTrailer);
        MediaExceptionKt.requireMediaCondition(reader, reader.getPosition() == reader.getSize(), ErrorCode.TrailingData);
        MediaExceptionKt.requireMediaCondition(
                reader,
                payloads.size() == declaredFrames && declaredFrames > 0,
                ErrorCode.FrameCountMismatch);

        Iterable inputDelays = frameDelays;
        Collection delayCollection = new ArrayList(CollectionsKt.collectionSizeOrDefault(inputDelays, 10));
        Iterator delayIterator = inputDelays.iterator();
        while (delayIterator.hasNext()) {
            FrameDelay delay = (FrameDelay) delayIterator.next();
            // A zero numerator becomes 1/10 before conversion.
            if (delay.getNumerator() == 0L) {
                delay = new FrameDelay(1L, 10L);
            }
            delayCollection.add(delay);
        }
        Iterable clampedDelays = MediaFileUtils.toTicks(delayCollection, 1000L);
        Iterable frameDurations = clampedDelays;
        Collection durationList = new ArrayList(CollectionsKt.collectionSizeOrDefault(frameDurations, 10));
        Iterator durationIterator = frameDurations.iterator();
        while (durationIterator.hasNext()) {
            long durationMs = ((Number) durationIterator.next()).longValue();
            // Each converted value is raised to at least 1, so no frame ends with a zero duration.
            durationList.add(RangesKt.coerceAtLeast(durationMs, 1L));
        }

        // A loopCount of 0 gives Infinite and 1 gives Once; larger values give Finite with one
        // repeat fewer, so 3 gives 2 repeats.
        LoopMode loopMode = loopCount == 0L ? LoopMode.Infinite : (loopCount == 1L ? LoopMode.Once : LoopMode.Finite);
        int repeatCount = loopCount > 1L ? (int) (loopCount - 1L) : 0;
        AnimationTiming animationTiming = new AnimationTiming((List) durationList, loopMode, repeatCount, frameDelays);

        MediaContentFormat mediaFormat = ImageFormats.INSTANCE.getPng().getContentFormat();
        int frameCount = payloads.size();
        long totalDurationMs = animationTiming.getTotalDurationMs();
        // Uses the raw delays, taken before the zero-numerator replacement and the minimum of 1.
        // It is 0 for a single frame.
        long originalDurationMs = payloads.size() > 1
                ? CollectionsKt.sumOfLong(MediaFileUtils.toTicks(frameDelays, 1000L))
                : 0L;
        // 10 frames over a total of 500 gives 20 fps.
        double fps = (double) payloads.size() * 1000.0 / (double) animationTiming.getTotalDurationMs();
        long sourceSize = reader.getSize();
        MediaType mediaType = MediaType.AnimatedImage;
        Long duration = originalDurationMs;
        ImageInfo imageInfo = new ImageInfo(
                width,
                height,
                0,
                0,
                "apng",
                frameCount,
                totalDurationMs,
                fps,
                sourceSize,
                null,
                0,
                false,
                "image/apng",
                mediaType,
                animationTiming,
                hasTransparency,
                duration,
                3596,
                null);

        // header is set by now, because IEND needs image data and IDAT needs IHDR.
        if (header == null) {
            throw new IllegalStateException("Required value was null.");
        }
        ApngWriter writer = new ApngWriter(header, sharedChunks, payloads);
        return new InspectionResult(mediaFormat, imageInfo, policy, null, false, writer, 24, null);
    }

    // Completes the current frame with the data ranges collected since its fcTL chunk
    public static final void flushFrame(
            ObjectRef currentFrame,
            ObjectRef pendingData,
            ByteSource reader,
            List payloads) {
        // With no current frame nothing is added, but the range list is still replaced, which
        // drops ranges recorded without an fcTL. A frame with no ranges fails with
        // MissingFrameData. Its ranges are copied with toList before the list is replaced, and
        // currentFrame itself stays until the next fcTL overwrites it.
        FrameDecoder2.Frame frame = (FrameDecoder2.Frame) currentFrame.element;
        if (frame != null) {
            Collection ranges = (Collection) pendingData.element;
            MediaExceptionKt.requireMediaCondition(reader, !ranges.isEmpty(), ErrorCode.MissingFrameData);
            payloads.add(new ApngWriter.Payload(frame, CollectionsKt.toList((Iterable) pendingData.element)));
        }
        pendingData.element = new ArrayList();
    }
}
