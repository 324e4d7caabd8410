/*
 * Parses GIF and animated WebP byte streams block by block or chunk by chunk and turns them into
 * an InspectionResult holding the canvas size, frame count, per-frame durations, loop mode and
 * transparency. The two GIF entry points share inspectGif and differ only in whether a file cut
 * off before its trailer is accepted. Every read goes through readU8, so running past the end of
 * the source raises ErrorCode.TruncatedData, and the tolerant GIF path depends on exactly that
 * code. Reads move the source forward, so each inspection needs a source positioned at the start.
 * timing converts the recorded delays to milliseconds for both formats.
 */
package app.media;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Container inspections for GIF and animated WebP: they walk the blocks or chunks, check the
 * structure, and report the canvas, frames, delays and loop count.
 */
public final class Checks {
    /** Most frames a generated animation may hold when the caller names no limit. */
    public static final long DEFAULT_MAX_FRAME_COUNT = 10_000L;

    private Checks() {
    }

    /** Rejects a frame count below one or above maxFrameCount with ErrorCode.ResourceLimit. */
    public static void validateFrameCount(int frameCount, long maxFrameCount) {
        // A count of zero is always rejected. With the default limit, 10000 frames pass and 10001
        // fail.
        if (frameCount < 1 || frameCount > maxFrameCount) {
            throw new MediaContentException(ErrorCode.ResourceLimit, null, null, null, null, 30, null);
        }
    }

    /** Mask bit 2 takes DEFAULT_MAX_FRAME_COUNT as the limit. */
    public static void validateFrameCount$default(int frameCount, long maxFrameCount, int mask, Object marker) {
        // For example, mask 2 ignores the maxFrameCount argument and uses 10000.
        validateFrameCount(frameCount, (mask & 2) != 0 ? DEFAULT_MAX_FRAME_COUNT : maxFrameCount);
    }

    /** GIF inspection that rejects a missing trailer. */
    public static InspectionResult inspectPrimary(ByteSource reader, InspectionPolicy policy) {
        return inspectGif(reader, policy, false);
    }

    /**
     * Tolerant GIF inspection: a file that ends after at least one whole frame but before the
     * trailer is accepted, with GifIssue.MissingTrailer in the issues.
     */
    public static InspectionResult inspectFallback(ByteSource reader, InspectionPolicy policy) {
        return inspectGif(reader, policy, true);
    }

    private static InspectionResult inspectGif(ByteSource reader, InspectionPolicy policy, boolean tolerateMissingTrailer) {
        String signature = ascii(readBytes(reader, 6));
        // ISO-8859-1 turns each byte into one char, so the six header bytes are compared byte for
        // byte against the two accepted versions.
        MediaExceptionKt.requireMediaCondition(reader, signature.equals("GIF87a") || signature.equals("GIF89a"), ErrorCode.InvalidHeader);
        int width = readU16Le(reader);
        int height = readU16Le(reader);
        // A canvas side of zero fails here, before any block is read.
        MediaExceptionKt.requireMediaCondition(reader, width > 0 && height > 0, ErrorCode.InvalidDimensions);
        int packed = readU8(reader);
        // Skips the two bytes that follow the packed byte.
        reader.skip(2);
        if ((packed & 0x80) != 0) {
            // When the high bit of the packed byte is set, its low three bits n give a table of 3
            // << (n + 1) bytes. For example, n = 7 skips 3 << 8 = 768 bytes, and n = 0 skips 6.
            reader.skip(3 << ((packed & 7) + 1));
        }
        List<FrameDelay> delays = new ArrayList<>();
        Set<GifIssue> issues = new LinkedHashSet<>();
        // Without a NETSCAPE2.0 extension a GIF plays once.
        Integer repeats = null;
        boolean hasTransparency = false;
        // Holds the delay read from the last 0xF9 block until the next image block uses it.
        long pendingDelay = 0L;
        boolean trailer = false;
        try {
            // Each pass reads one block introducer. 0x21 starts an extension, 0x2C starts an
            // image, 0x3B ends the loop, and any other byte fails.
            while (!trailer) {
                int block = readU8(reader);
                if (block == 0x21) {
                    int label = readU8(reader);
                    if (label == 0xF9) {
                        // The delay block must declare a body of exactly 4 bytes and end with a
                        // zero byte, or it fails with InvalidFrameControl.
                        MediaExceptionKt.requireMediaCondition(reader, readU8(reader) == 4, ErrorCode.InvalidFrameControl);
                        int flags = readU8(reader);
                        // The delay is in hundredths of a second and is paired later with
                        // denominator 100.
                        pendingDelay = readU16Le(reader);
                        reader.skip(1);
                        hasTransparency |= (flags & 1) != 0;
                        MediaExceptionKt.requireMediaCondition(reader, readU8(reader) == 0, ErrorCode.InvalidFrameControl);
                    } else if (label == 0xFF) {
                        String identifier = ascii(readSubBlock(reader));
                        // These two identifiers are the only ones whose data is read as a loop
                        // count. Other application extensions are walked and ignored.
                        boolean loop = identifier.equals("NETSCAPE2.0") || identifier.equals("ANIMEXTS1.0");
                        boolean first = true;
                        for (byte[] data = readSubBlock(reader); data.length > 0; data = readSubBlock(reader)) {
                            if (loop && first) {
                                // Only the first sub-block is checked. It must be 3 bytes long and
                                // start with 1, and later sub-blocks are skipped unread.
                                MediaExceptionKt.requireMediaCondition(reader, data.length == 3 && data[0] == 1, ErrorCode.InvalidRepeatExtension);
                                repeats = (data[1] & 0xFF) | ((data[2] & 0xFF) << 8);
                            }
                            first = false;
                        }
                    } else {
                        skipSubBlocks(reader);
                    }
                } else if (block == 0x2C) {
                    int left = readU16Le(reader);
                    int top = readU16Le(reader);
                    int frameWidth = readU16Le(reader);
                    int frameHeight = readU16Le(reader);
                    int framePacked = readU8(reader);
                    // Under the Tolerant policy the whole bounds test is skipped, so zero-sized
                    // frames or frames reaching past the canvas are accepted.
                    MediaExceptionKt.requireMediaCondition(reader,
                            frameWidth > 0 && frameHeight > 0 && left + frameWidth <= width && top + frameHeight <= height
                                    || policy == InspectionPolicy.Tolerant,
                            ErrorCode.InvalidFrameBounds);
                    if ((framePacked & 0x80) != 0) {
                        reader.skip(3 << ((framePacked & 7) + 1));
                    }
                    int codeSize = readU8(reader);
                    // Only the LZW minimum code size is checked. The image data sub-blocks
                    // themselves are skipped without decoding.
                    MediaExceptionKt.requireMediaCondition(reader, codeSize >= 2 && codeSize <= 8, ErrorCode.Decode);
                    skipSubBlocks(reader);
                    // Resetting pendingDelay after each frame means a delay applies only to the
                    // next image. An image with no delay block before it records 0, which timing
                    // plays as 100 ms.
                    delays.add(new FrameDelay(pendingDelay, 100L));
                    pendingDelay = 0L;
                } else if (block == 0x3B) {
                    trailer = true;
                } else {
                    throw new MediaContentException(ErrorCode.InvalidStructure, null, null, reader.getPosition(), null, 22, null);
                }
            }
        } catch (MediaContentException e) {
            // Rethrows unless tolerance was asked for, the failure came from running out of bytes,
            // and at least one whole frame was already recorded. Every other error propagates
            // unchanged.
            if (!tolerateMissingTrailer || e.getErrorCode() != ErrorCode.TruncatedData || delays.isEmpty()) {
                throw e;
            }
            issues.add(GifIssue.MissingTrailer);
        }
        // Bytes after the trailer are rejected only for the strict policies and only when the
        // trailer was actually reached; a truncated tolerant file skips this check.
        if (trailer && policy != InspectionPolicy.Tolerant && policy != InspectionPolicy.Input) {
            MediaExceptionKt.requireMediaCondition(reader, reader.getPosition() == reader.getSize(), ErrorCode.TrailingData);
        }
        MediaExceptionKt.requireMediaCondition(reader, !delays.isEmpty(), ErrorCode.MissingFrameData);
        // A missing loop extension means Once, a stored count of 0 means Infinite, and any other
        // count means Finite with that many extra plays.
        LoopMode loopMode = repeats == null ? LoopMode.Once : (repeats == 0 ? LoopMode.Infinite : LoopMode.Finite);
        AnimationTiming timing = timing(delays, loopMode, repeats == null ? 0 : repeats);
        MediaContentFormat format = ImageFormats.INSTANCE.getGif().getContentFormat();
        // Frame rate is frames * 1000 / total ms. For example, 10 frames totaling 500 ms give
        // 20.0. A single-frame GIF has no timing, so its duration is 0, its rate is null and it is
        // typed as a still Image.
        ImageInfo info = new ImageInfo(width, height, width, height, "gif", delays.size(),
                timing == null ? 0L : timing.getTotalDurationMs(),
                timing == null ? null : delays.size() * 1000.0 / timing.getTotalDurationMs(),
                reader.getSize(), null, 0, false, format.getMimeType(),
                timing == null ? MediaType.Image : MediaType.AnimatedImage, timing, hasTransparency, null);
        return new InspectionResult(format, info, policy, issues, false, null);
    }

    /** True for a RIFF/WEBP file whose first chunk is VP8X with the animation flag set. */
    public static Boolean detectMmAnimatedWebp(ByteSource reader) {
        // 21 bytes cover the 12-byte RIFF header, the first chunk's 8-byte header and the flag
        // byte at offset 20. Anything shorter is reported as not animated rather than as an error.
        if (reader.getSize() < 21L) {
            return false;
        }
        byte[] header = readBytes(reader, 21);
        return ascii(header, 0, 4).equals("RIFF") && ascii(header, 8, 4).equals("WEBP")
                && ascii(header, 12, 4).equals("VP8X") && (header[20] & 0x02) != 0;
    }

    /** Walks an animated WebP's chunks and records each ANMF frame's image data range. */
    public static InspectionResult inspectAnimatedWebp(ByteSource reader, InspectionPolicy policy) {
        byte[] header = readBytes(reader, 12);
        MediaExceptionKt.requireMediaCondition(reader, ascii(header, 0, 4).equals("RIFF") && ascii(header, 8, 4).equals("WEBP"), ErrorCode.InvalidHeader);
        // The RIFF size field is a little-endian unsigned 32-bit count of the bytes after its own
        // 8-byte header. For example, 1000 gives riffEnd 1008.
        long riffEnd = 8L + ((header[4] & 0xFFL) | (header[5] & 0xFFL) << 8 | (header[6] & 0xFFL) << 16 | (header[7] & 0xFFL) << 24);
        MediaExceptionKt.requireMediaCondition(reader, riffEnd <= reader.getSize(), ErrorCode.TruncatedData);
        int width = 0;
        int height = 0;
        boolean hasAlpha = false;
        int repeats = 0;
        WebPAnimationEncoder.Range2 icc = null;
        List<WebPAnimationEncoder.Payload> payloads = new ArrayList<>();
        List<FrameDelay> delays = new ArrayList<>();
        boolean first = true;
        // Keeps walking while a full 8-byte chunk header still fits before riffEnd.
        while (reader.getPosition() + 8 <= riffEnd) {
            long chunkStart = reader.getPosition();
            String type = ascii(readBytes(reader, 4));
            // Two little-endian 16-bit halves make the 32-bit chunk size, held in a long so sizes
            // above Integer.MAX_VALUE cannot turn negative.
            long size = readU16Le(reader) | (long) readU16Le(reader) << 16;
            // Chunk payloads are padded to an even length. For example, size 13 occupies 14 bytes.
            long padded = size + (size & 1);
            MediaExceptionKt.requireMediaCondition(reader, reader.getPosition() + size <= riffEnd, ErrorCode.TruncatedData);
            // Only the first chunk is checked this way, so a file whose first chunk is not VP8X
            // fails with InvalidHeader.
            MediaExceptionKt.requireMediaCondition(reader, !first || type.equals("VP8X"), ErrorCode.InvalidHeader);
            first = false;
            if (type.equals("VP8X")) {
                MediaExceptionKt.requireMediaCondition(reader, size >= 10, ErrorCode.InvalidChunk);
                int flags = readU8(reader);
                reader.skip(3);
                // Canvas sides are stored minus one in 24 bits. For example, a stored 99 gives 100
                // pixels.
                width = readU24Le(reader) + 1;
                height = readU24Le(reader) + 1;
                hasAlpha = (flags & 0x10) != 0;
                // Skips whatever follows the 10 bytes just read: one flag byte, three skipped
                // bytes and two 3-byte sides.
                reader.skip((int) (padded - 10));
            } else if (type.equals("ICCP")) {
                // The range starts at the chunk header and spans 8 header bytes plus the padded
                // payload, so the whole ICCP chunk can be copied as it stands.
                icc = new WebPAnimationEncoder.Range2(chunkStart, (int) (8 + padded));
                reader.skip((int) padded);
            } else if (type.equals("ANIM")) {
                MediaExceptionKt.requireMediaCondition(reader, size >= 6, ErrorCode.InvalidChunk);
                // Skips the four bytes that come before the 16-bit loop count.
                reader.skip(4);
                repeats = readU16Le(reader);
                reader.skip((int) (padded - 6));
            } else if (type.equals("ANMF")) {
                // The first 16 bytes are the frame header: five 3-byte fields and one flag byte. A
                // payload must have data beyond them.
                MediaExceptionKt.requireMediaCondition(reader, size > 16, ErrorCode.MissingFrameData);
                // Frame offsets are stored halved. For example, a stored 5 places the frame at
                // pixel 10.
                int x = readU24Le(reader) * 2;
                int y = readU24Le(reader) * 2;
                int frameWidth = readU24Le(reader) + 1;
                int frameHeight = readU24Le(reader) + 1;
                long duration = readU24Le(reader);
                int flags = readU8(reader);
                // Unlike the GIF path, this bounds check applies under every policy.
                MediaExceptionKt.requireMediaCondition(reader, x + frameWidth <= width && y + frameHeight <= height, ErrorCode.InvalidFrameBounds);
                long dataStart = reader.getPosition();
                // The frame's image data is the padded payload minus the 16-byte header. The
                // recorded range starts right after that header.
                int dataSize = (int) (padded - 16);
                // ALPH or lossless VP8L data carries alpha.
                String inner = dataSize >= 4 ? ascii(readBytes(reader, 4)) : "";
                // Subtracting the peeked tag's length leaves the reader exactly dataSize bytes
                // past dataStart. When dataSize is under 4 nothing is peeked and the whole payload
                // is skipped.
                reader.skip(dataSize - inner.length());
                // Passes the flag byte's two low bits as they stand.
                FrameDecoder2.Frame frame = new FrameDecoder2.Frame(x, y, frameWidth, frameHeight, (flags & 1) != 0, (flags & 2) != 0, false);
                payloads.add(new WebPAnimationEncoder.Payload(frame, new WebPAnimationEncoder.Range2(dataStart, dataSize), inner.equals("ALPH") || inner.equals("VP8L")));
                // WebP durations are already in milliseconds, hence denominator 1000.
                delays.add(new FrameDelay(duration, 1000L));
            } else {
                // Unknown chunks are skipped whole, padding included.
                reader.skip((int) padded);
            }
        }
        MediaExceptionKt.requireMediaCondition(reader, !payloads.isEmpty(), ErrorCode.MissingFrameData);
        // In WebP, 0 means Infinite and 1 means Once. For a Finite count, the extra plays are
        // repeats - 1. For example, a stored 3 means two extra passes, while a GIF count of 3
        // means three.
        LoopMode loopMode = repeats == 0 ? LoopMode.Infinite : (repeats == 1 ? LoopMode.Once : LoopMode.Finite);
        AnimationTiming timing = timing(delays, loopMode, loopMode == LoopMode.Finite ? repeats - 1 : 0);
        MediaContentFormat format = ImageFormats.INSTANCE.getWebp().getContentFormat();
        ImageInfo info = new ImageInfo(width, height, width, height, "webp", payloads.size(),
                timing == null ? 0L : timing.getTotalDurationMs(),
                timing == null ? null : payloads.size() * 1000.0 / timing.getTotalDurationMs(),
                reader.getSize(), null, 0, false, format.getMimeType(),
                MediaType.AnimatedImage, timing, hasAlpha, null);
        // A WebP result never lists issues. It carries an encoder built from the recorded frame
        // ranges and ICC range, so frames can be reused without parsing again.
        return new InspectionResult(format, info, policy, Set.of(), false, new WebPAnimationEncoder(payloads, icc));
    }

    /** Null for a single frame; a zero delay plays as 1/10 s, as browsers do. */
    private static AnimationTiming timing(List<FrameDelay> delays, LoopMode loopMode, int additionalIterations) {
        // Fewer than two frames means no animation timing, which the callers turn into a zero
        // duration and a null frame rate.
        if (delays.size() < 2) {
            return null;
        }
        List<Long> durations = new ArrayList<>();
        for (FrameDelay delay : delays) {
            // Converts numerator / denominator seconds to ms. For example, a GIF delay of 5 gives
            // 5 * 1000 / 100 = 50 ms, and a zero delay gives 100 ms. The floor of 1 ms keeps every
            // frame duration positive.
            durations.add(delay.getNumerator() == 0L ? 100L : Math.max(1L, delay.getNumerator() * 1000L / delay.getDenominator()));
        }
        // Extra iterations are kept only for Finite. Once and Infinite always store 0.
        return new AnimationTiming(durations, loopMode, loopMode == LoopMode.Finite ? additionalIterations : 0, delays);
    }

    private static int readU8(ByteSource reader) {
        Integer value = reader.readByte();
        // A null from readByte marks the end of the source. Raising TruncatedData here is what
        // lets inspectGif tell a cut-off file from a malformed one.
        if (value == null) {
            throw new MediaContentException(ErrorCode.TruncatedData, null, null, reader.getPosition(), null, 22, null);
        }
        return value;
    }

    private static int readU16Le(ByteSource reader) {
        // The first byte read is the low byte. For example, bytes 0x10, 0x01 give 0x0110 = 272.
        return readU8(reader) | readU8(reader) << 8;
    }

    private static int readU24Le(ByteSource reader) {
        return readU8(reader) | readU8(reader) << 8 | readU8(reader) << 16;
    }

    private static byte[] readBytes(ByteSource reader, int count) {
        byte[] bytes = new byte[count];
        reader.readBytes(bytes, count);
        return bytes;
    }

    private static byte[] readSubBlock(ByteSource reader) {
        // Reads a one-byte length and then that many bytes. A zero length yields an empty array,
        // which ends the sub-block loop in inspectGif.
        return readBytes(reader, readU8(reader));
    }

    private static void skipSubBlocks(ByteSource reader) {
        // Skips length-prefixed sub-blocks until the zero-length terminator has been consumed.
        for (int length = readU8(reader); length > 0; length = readU8(reader)) {
            reader.skip(length);
        }
    }

    private static String ascii(byte[] bytes) {
        return ascii(bytes, 0, bytes.length);
    }

    private static String ascii(byte[] bytes, int offset, int length) {
        return new String(bytes, offset, length, StandardCharsets.ISO_8859_1);
    }
}
