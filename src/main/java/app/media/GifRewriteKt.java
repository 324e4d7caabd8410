/*
 * Streams a GIF from a read callback to a write callback, checking its structure block by block
 * and changing how many times it plays. After the header and screen descriptor are checked and
 * passed on, a looping application extension is inserted when loopCount is not 1. Extensions and
 * image frames are then copied up to the trailer, with GifBlocks splitting sub-block chains and
 * small helpers framing each output piece.
 */
package app.media;

import java.util.LinkedHashSet;

public abstract class GifRewriteKt {
    public static final void writeSubBlock(kotlin.jvm.functions.Function3 dst, byte[] bytes) {
        writeDataBlock(dst, bytes);
    }

    /**
     * Reads exactly length bytes and writes them unchanged.
     */
    public static final void copyBlock(GifByteReader src, kotlin.jvm.functions.Function3 dst, int length) {
        writeBytes(dst, src.readBytes(length));
    }

    public static final void rewriteMmGifLoop(int loopCount, long size, kotlin.jvm.functions.Function3 read, kotlin.jvm.functions.Function3 write, kotlin.jvm.functions.Function0 checkCancelled) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(read, "read");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(write, "write");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(checkCancelled, "checkCancelled");
        // loopCount runs from 0 to 65536. A value of 1 adds no loop block, 0 asks for endless
        // looping, and n above 1 becomes a repeat count of n - 1, whose maximum of 65535 fits two
        // bytes.
        if (loopCount < 0 || loopCount >= 65537) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        GifByteReader reader = new GifByteReader(size, read, checkCancelled);
        // Header and logical screen descriptor
        byte[] bytes = reader.readBytes(13);
        // The first six bytes must be one of the two GIF signatures. Bytes 6-7 and 8-9 hold the
        // little-endian width and height, and a zero value in either is rejected.
        if (!kotlin.collections.SetsKt.setOf(new String[]{"GIF87a", "GIF89a"}).contains(kotlin.text.StringsKt.decodeToString(kotlin.collections.ArraysKt.copyOfRange(bytes, 0, 6)))) {
            throw new IllegalArgumentException("Not a GIF");
        }
        if (bytes[6] == 0 && bytes[7] == 0) {
            throw new IllegalArgumentException("Invalid GIF width");
        }
        if (bytes[8] == 0 && bytes[9] == 0) {
            throw new IllegalArgumentException("Invalid GIF height");
        }
        if (loopCount != 1) {
            // The loop extension belongs to the 89a format, so whenever that block is added the
            // header goes through G4.n_2.l with the GIF89a signature before being written.
            G4.n_2.l(kotlin.text.StringsKt.encodeToByteArray("GIF89a"), bytes, 0, 0, 0, 14, null);
        }
        writeBytes(write, bytes);
        byte b = bytes[10];
        if ((b & 128) != 0) {
            // Bit 0x80 of the packed byte flags a global color table of 3 * 2^(N+1) bytes, where N
            // is the low three bits. N = 7 gives 768 bytes and N = 0 gives 6.
            copyBlock(reader, write, (1 << ((b & 7) + 1)) * 3);
        }
        if (loopCount != 1) {
            int repeatCount = 0;
            if (loopCount != 0) {
                repeatCount = loopCount - 1;
            }
            writeBytes(write, new byte[]{33, (byte) 255, 11});
            writeBytes(write, kotlin.text.StringsKt.encodeToByteArray("NETSCAPE2.0"));
            // The repeat count is stored low byte first, so loopCount 3 gives 2, written as 03 01
            // 02 00 00. The final 0 ends the block.
            writeBytes(write, new byte[]{3, 1, (byte) repeatCount, (byte) (repeatCount >> 8), 0});
        }
        int frameCount = 0;
        while (true) {
            final int block = reader.readRequiredByte();
            // 33 introduces an extension, 44 an image descriptor and 59 the trailer. Any other
            // byte ends the rewrite with an error.
            if (block == 33) {
                final int label = reader.readRequiredByte();
                if (label == 255) {
                    // Application extensions go to GifBlocks with a header callback and a
                    // sub-block callback. The header is written only when its skip flag is false.
                    GifBlocks.readApplicationExtension(reader, InspectionPolicy.Strict, new LinkedHashSet<>(),
                            (identifier, skip) -> writeApplicationBlock(block, label, write, (byte[]) identifier, (Boolean) skip),
                            subBlock -> {
                                writeSubBlock(write, (byte[]) subBlock);
                                return kotlin.Unit.INSTANCE;
                            });
                } else {
                    writeBytes(write, new byte[]{33, (byte) label});
                    if (label == 249) {
                        // A graphic control extension must declare exactly 4 data bytes and end
                        // with a 0 terminator. Both are written back as fixed values around the 4
                        // copied bytes.
                        if (reader.readRequiredByte() != 4) {
                            throw new IllegalArgumentException("Invalid GIF graphic control");
                        }
                        writeByte(write, 4);
                        copyBlock(reader, write, 4);
                        if (reader.readRequiredByte() != 0) {
                            throw new IllegalArgumentException("Invalid GIF graphic control terminator");
                        }
                        writeByte(write, 0);
                    } else {
                        GifBlocks.forEachSubBlock(reader, subBlock -> {
                            writeSubBlock(write, (byte[]) subBlock);
                            return kotlin.Unit.INSTANCE;
                        });
                    }
                }
            } else if (block == 44) {
                writeByte(write, block);
                byte[] descriptor = reader.readBytes(9);
                writeBytes(write, descriptor);
                byte b2 = descriptor[8];
                // The packed byte of the 9-byte descriptor flags and sizes a local color table,
                // using the same formula as the global table.
                if ((b2 & 128) != 0) {
                    copyBlock(reader, write, (1 << ((b2 & 7) + 1)) * 3);
                }
                int codeSize = reader.readRequiredByte();
                // The LZW minimum code size must lie in 2..8.
                if (2 > codeSize || codeSize >= 9) {
                    throw new IllegalArgumentException("Invalid GIF LZW code size");
                }
                writeByte(write, codeSize);
                GifBlocks.forEachSubBlock(reader, subBlock -> {
                    writeSubBlock(write, (byte[]) subBlock);
                    return kotlin.Unit.INSTANCE;
                });
                frameCount++;
            } else if (block == 59) {
                // A trailer that comes before any image frame is refused, and any byte after the
                // trailer fails the rewrite. Cancellation is checked once more, after the trailer
                // is written.
                if (frameCount <= 0) {
                    throw new IllegalArgumentException("GIF contains no frames");
                }
                writeByte(write, block);
                if (reader.readOptionalByte() != null) {
                    throw new IllegalArgumentException("Unexpected data after GIF trailer");
                }
                checkCancelled.invoke();
                return;
            } else {
                throw new IllegalStateException("Invalid GIF block");
            }
        }
    }

    public static final kotlin.Unit writeApplicationBlock(int block, int label, kotlin.jvm.functions.Function3 write, byte[] identifier, boolean skip) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(identifier, "identifier");
        // When skip is set nothing is written here. The length byte is taken from the array, so
        // the identifier must stay under 256 bytes.
        if (!skip) {
            writeBytes(write, new byte[]{(byte) block, (byte) label, (byte) identifier.length});
            writeBytes(write, identifier);
        }
        return kotlin.Unit.INSTANCE;
    }

    public static final void writeBytes(kotlin.jvm.functions.Function3 write, byte[] bytes) {
        write.invoke(bytes, 0, bytes.length);
    }

    public static final void writeByte(kotlin.jvm.functions.Function3 write, int value) {
        writeBytes(write, new byte[]{(byte) value});
    }

    /**
     * Frames a sub-block as a length byte followed by its data, so bytes must hold at most 255
     * entries. An empty array writes only the 0 byte that ends a sub-block chain.
     */
    public static final void writeDataBlock(kotlin.jvm.functions.Function3 write, byte[] bytes) {
        writeByte(write, bytes.length);
        if (!(bytes.length == 0)) {
            writeBytes(write, bytes);
        }
    }
}
