/*
 * Finds the embedded video in a file that ends with a Samsung SEF trailer and returns byte ranges
 * for the still image and the video. parse reads backwards from the end. The last four bytes must
 * read SEFT, the four bytes before them give the directory size, and the directory must start with
 * SEFH, followed by an entry count and 12-byte entries. Each entry points back from the start of
 * the directory to a resource, and the video resource holds either the raw video after its name or
 * an mpv2 record giving an explicit offset and length. A file without the trailer gives null,
 * while a trailer with inconsistent fields throws IOException.
 */
package app.media;


import kotlin.KotlinNothingValueException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.io.EOFException;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class SamsungMotionPhotoParser implements MotionPhotoParser {

    public static final SamsungMotionPhotoParser INSTANCE = new SamsungMotionPhotoParser();

    /**
     * Throws IOException without declaring it by passing it through rethrowUnchecked. The Void
     * return is never reached, which is why callers follow the call with a throw that is never
     * executed.
     */
    public static final Void throwInvalidDirectory() {
        try {
            throw new IOException("Invalid Samsung Motion Photo directory");
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public static final long readUInt32(JpegChannelReader source, long j, ByteOrder byteOrder) throws EOFException {
        // Reads four bytes at absolute offset j and masks the value to the unsigned range, so the
        // bytes FF FF FF FF give 4294967295 rather than -1.
        return ByteBuffer.wrap(source.readRange(j, 4)).order(byteOrder).getInt() & 4294967295L;
    }

    /**
     * When bit 4 of i is set, little-endian order is used, which is the order of every SEF
     * directory field.
     */
    public static long readUInt32$default(JpegChannelReader source, long j, ByteOrder byteOrder, int i, Object obj) throws EOFException {
        if ((i & 4) != 0) {
            byteOrder = ByteOrder.LITTLE_ENDIAN;
        }
        return readUInt32(source, j, byteOrder);
    }

    @Override
    public MotionPhotoRanges parse(JpegChannelReader source) throws IOException {
        Intrinsics.checkNotNullParameter(source, "source");
        // Input shorter than 20 bytes is treated as not SEF and gives null.
        if (source.getLength() >= 20L) {
            long length = source.getLength();
            long fieldSize = 4;
            if (Intrinsics.areEqual(StringsKt.decodeToString(source.readRange(length - fieldSize, 4)), "SEFT")) {
                long trailerLength = source.getLength();
                long headerSize = 8;
                long directorySize = readUInt32$default(source, trailerLength - headerSize, null, 4, null);
                // The directory size must be at least 12, enough for the SEFH tag, the word after
                // it and the entry count. It must also be at most 65536 and fit before the 8-byte
                // trailer. For example, in a 1000-byte file, a size of 200 places the directory at
                // 1000 - 8 - 200 = 792.
                if (12L > directorySize || directorySize >= 65537L || directorySize > source.getLength() - headerSize) {
                    throwInvalidDirectory();
                    throw new KotlinNothingValueException();
                }
                long directoryStart = source.getLength() - headerSize - directorySize;
                if (!Intrinsics.areEqual(StringsKt.decodeToString(source.readRange(directoryStart, 4)), "SEFH")) {
                    throwInvalidDirectory();
                    throw new KotlinNothingValueException();
                }
                long entryCount = readUInt32$default(source, directoryStart + headerSize, null, 4, null);
                // More than 4096 entries is invalid, and so are entries that overrun the
                // directory, since they need a 12-byte header plus 12 bytes each. For example, 2
                // entries need 36 bytes.
                if (entryCount <= 4096L) {
                    long entrySize = 12;
                    if (entryCount * entrySize + entrySize <= directorySize) {
                        long videoLength = 0L;
                        long firstResourceOffset = directoryStart;
                        Long videoOffset = null;
                        // Each entry holds three little-endian words: a marker, the distance back
                        // from directoryStart to the resource, and the resource size. The resource
                        // must lie wholly before the directory and be at least 8 bytes long.
                        for (long index = 0L; index < entryCount; index += 1L) {
                            long entryOffset = directoryStart + entrySize + index * entrySize;
                            long marker = readUInt32$default(source, entryOffset, null, 4, null);
                            long resourceDistance = readUInt32$default(source, entryOffset + fieldSize, null, 4, null);
                            long resourceSize = readUInt32$default(source, entryOffset + headerSize, null, 4, null);
                            if (resourceDistance > directoryStart || resourceSize < 8L || resourceSize > resourceDistance) {
                                throwInvalidDirectory();
                                throw new KotlinNothingValueException();
                            }
                            long resourceOffset = directoryStart - resourceDistance;
                            // Tracks the lowest resource start, which becomes the end of the image
                            // when no mpvd tag marks a better end.
                            firstResourceOffset = Math.min(firstResourceOffset, resourceOffset);
                            // Entry of the embedded motion photo video resource
                            if (marker == 170917888L) {
                                // A second video entry is invalid, and so is a resource whose
                                // first word does not repeat the entry marker.
                                if (videoOffset != null || readUInt32$default(source, resourceOffset, null, 4, null) != marker) {
                                    throwInvalidDirectory();
                                    throw new KotlinNothingValueException();
                                }
                                long nameLength = readUInt32$default(source, resourceOffset + fieldSize, null, 4, null);
                                // The resource holds the marker, a name length that must be
                                // exactly 16, the name, and then the payload. The payload length
                                // is therefore resourceSize - 8 - 16.
                                if (nameLength == 16L && nameLength + headerSize <= resourceSize) {
                                    long nameOffset = resourceOffset + headerSize;
                                    if (Intrinsics.areEqual(StringsKt.decodeToString(source.readRange(nameOffset, 16)), "MotionPhoto_Data")) {
                                        long dataOffset = nameOffset + nameLength;
                                        videoLength = resourceSize - headerSize - nameLength;
                                        // A 12-byte payload that starts with mpv2 is a pointer: it
                                        // gives the big-endian offset and length of the video
                                        // elsewhere in the file, which RangeChecks.isValidRange
                                        // checks against the resource start. Any other payload is
                                        // the video itself, starting right after the name.
                                        if (videoLength == 12L && Intrinsics.areEqual(StringsKt.decodeToString(source.readRange(dataOffset, 4)), "mpv2")) {
                                            ByteOrder order = ByteOrder.BIG_ENDIAN;
                                            long embeddedOffset = readUInt32(source, dataOffset + fieldSize, order);
                                            videoOffset = embeddedOffset;
                                            long embeddedLength = readUInt32(source, dataOffset + headerSize, order);
                                            videoLength = embeddedLength;
                                            if (!RangeChecks.isValidRange(embeddedOffset, embeddedLength, resourceOffset)) {
                                                throwInvalidDirectory();
                                                throw new KotlinNothingValueException();
                                            }
                                            continue;
                                        }
                                        videoOffset = dataOffset;
                                        continue;
                                    }
                                }
                                // Reached when the name length or the name does not match, so a
                                // malformed video entry is an error and is never skipped.
                                throwInvalidDirectory();
                                throw new KotlinNothingValueException();
                            }
                        }
                        if (videoOffset != null) {
                            long videoStart = videoOffset;
                            Long presentationTimestampUs;
                            // The presentation timestamp is read only when the file starts with a
                            // JPEG marker. Otherwise the result carries -9223372036854775807 in
                            // its place.
                            if (source.hasJpegStartMarker()) {
                                presentationTimestampUs = PresentationTimestampReader.INSTANCE.read(source);
                            } else {
                                presentationTimestampUs = null;
                            }
                            // For non-JPEG input with an mpvd tag just before the video, the image
                            // ends 8 bytes before the video; for example, a video at 5000 gives an
                            // image end of 4992. Otherwise the image ends at the earlier of the
                            // first resource start and the video start.
                            long imageEnd = !source.hasJpegStartMarker() && videoStart >= 8L
                                    && Intrinsics.areEqual(StringsKt.decodeToString(source.readRange(videoStart - fieldSize, 4)), "mpvd") ? videoStart - headerSize
                                    : Math.min(firstResourceOffset, videoStart);
                            // The image range always starts at offset 0.
                            return new MotionPhotoRanges(0L, imageEnd, presentationTimestampUs != null ? presentationTimestampUs.longValue() : -9223372036854775807L, videoStart, videoLength);
                        }
                        return null;
                    }
                }
                throwInvalidDirectory();
                throw new KotlinNothingValueException();
            }
        }
        return null;
    }

    /**
     * The generic cast is erased at runtime, so checked exceptions escape without a throws clause.
     * This method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
