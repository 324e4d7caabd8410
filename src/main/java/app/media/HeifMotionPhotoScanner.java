package app.media;

import kotlin.collections.SetsKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;


import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import java.io.EOFException;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.Collection;
import java.util.Iterator;

public abstract class HeifMotionPhotoScanner {
    public static final byte[] qtiMagic = StringsKt.encodeToByteArray("QTI Debug Metadata\u0000");

    public static final MotionPhotoRanges findVideoBox(FileChannel channel, long startOffset, long length) throws IOException {
        Intrinsics.checkNotNullParameter(channel, "channel");
        long boxOffset = 0;
        boolean hasMediaData = false;
        boolean hasMeta = false;
        while (boxOffset < length) {
            SubRangeReader subRangeReader = new SubRangeReader(channel, startOffset, length, boxOffset);
            long remaining = length - boxOffset;
            byte[] head = new byte[(int) Math.min(remaining, 32L)];
            subRangeReader.peekFully(head, 0, head.length);
            subRangeReader.resetPeekPosition();
            // a trailing QTI debug metadata block ends the scan
            if (hasMediaData && hasMeta && isQtiMetadata(head, remaining)) {
                return null;
            }
            if (remaining < 8) {
                throw new EOFException("Truncated HEIF box header");
            }
            byte[] header = new byte[8];
            subRangeReader.readFully(header, 0, 8);
            String boxType = StringsKt.decodeToString(ArraysKt.copyOfRange(header, 4, 8));
            long boxSize = ByteBuffer.wrap(header).getInt() & 4294967295L;
            long headerSize = 8;
            if (boxSize == 0) {
                boxSize = remaining;
            } else if (boxSize == 1) {
                subRangeReader.readFully(header, 0, 8);
                boxSize = ByteBuffer.wrap(header).getLong();
                headerSize = 16;
            }
            if (boxSize < headerSize || boxSize > remaining) {
                throw new EOFException("Invalid HEIF box range");
            }
            long payloadSize = boxSize - headerSize;
            if (boxOffset == 0) {
                if (!Intrinsics.areEqual(boxType, "ftyp") || payloadSize < 8) {
                    break;
                }
                if (payloadSize > 4088) {
                    return null;
                }
                byte[] brands = new byte[(int) payloadSize];
                subRangeReader.readFully(brands, 0, brands.length);
                byte[] ftypBox = ByteBuffer.allocate(brands.length + 8).putInt(brands.length + 8).put(StringsKt.encodeToByteArray("ftyp")).put(brands).array();
                Intrinsics.checkNotNull(ftypBox);
                MediaContentFormat format = MediaFormatDetector.detectFormat(ftypBox);
                if (!CollectionsKt.contains((Iterable) SetsKt.setOf(new String[]{"image/heic", "image/avif"}), format != null ? format.getMimeType() : null) || format.isImageSequence()) {
                    return null;
                }
            } else {
                int typeHash = boxType.hashCode();
                if (typeHash != 3346442) {
                    if (typeHash != 3347973) {
                        if (typeHash == 3358609 && boxType.equals("mpvd")) {
                            if (!hasMediaData || payloadSize == 0) {
                                throw new IOException("Invalid HEIF Motion Photo resources");
                            }
                            return new MotionPhotoRanges(0L, boxOffset, -9223372036854775807L, boxOffset + headerSize, payloadSize);
                        }
                    } else if (boxType.equals("meta")) {
                        hasMeta = true;
                    }
                } else if (boxType.equals("mdat")) {
                    hasMediaData = payloadSize > 0;
                }
            }
            boxOffset += boxSize;
        }
        return null;
    }

    public static final boolean isQtiMetadata(byte[] head, long remaining) {
        if (matchesQtiMagic(head, 0)) {
            return true;
        }
        if (!matchesQtiMagic(head, 4)) {
            return false;
        }
        long blockSize = 4294967295L & ByteBuffer.wrap(head).getInt();
        return blockSize >= ((long) qtiMagic.length) + 4 && blockSize <= remaining;
    }

    public static final boolean matchesQtiMagic(byte[] bytes, int offset) {
        byte[] magic = qtiMagic;
        if (bytes.length < magic.length + offset) {
            return false;
        }
        Iterable indices = ArraysKt.getIndices(magic);
        if ((indices instanceof Collection) && ((Collection) indices).isEmpty()) {
            return true;
        }
        Iterator it = indices.iterator();
        while (it.hasNext()) {
            int index = ((kotlin.collections.IntIterator) it).nextInt();
            if (bytes[index + offset] != qtiMagic[index]) {
                return false;
            }
        }
        return true;
    }
}
