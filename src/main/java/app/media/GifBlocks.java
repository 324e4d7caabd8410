package app.media;

import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Reads GIF data sub-blocks: a length byte, then that many bytes, up to a zero-length terminator.
 */
public final class GifBlocks {
    private GifBlocks() {
    }

    /**
     * Hands each sub-block, the zero-length terminator included, to onSubBlock.
     */
    public static void forEachSubBlock(ByteSource reader, Function1 onSubBlock) {
        while (true) {
            byte[] subBlock = readSubBlock(reader);
            onSubBlock.invoke(subBlock);
            if (subBlock.length == 0) {
                return;
            }
        }
    }

    /**
     * Reads an application extension after its 0x21 0xFF introducer. onHeader gets the identifier
     * block and whether it is a loop (NETSCAPE2.0 / ANIMEXTS1.0) extension; the sub-blocks of a loop
     * extension are checked and left out, the others go to onSubBlock.
     */
    public static void readApplicationExtension(ByteSource reader, InspectionPolicy policy, Set issues, Function2 onHeader, Function1 onSubBlock) {
        byte[] identifier = readSubBlock(reader);
        String name = new String(identifier, java.nio.charset.StandardCharsets.ISO_8859_1);
        boolean loopExtension = name.equals("NETSCAPE2.0") || name.equals("ANIMEXTS1.0");
        onHeader.invoke(identifier, loopExtension);
        boolean first = true;
        while (true) {
            byte[] subBlock = readSubBlock(reader);
            if (loopExtension) {
                // The loop data block is 1 followed by a little-endian repeat count.
                if (first && policy != InspectionPolicy.Tolerant && (subBlock.length != 3 || subBlock[0] != 1)) {
                    throw new MediaContentException(ErrorCode.InvalidRepeatExtension, null, null, reader.getPosition(), null, 22, null);
                }
            } else {
                onSubBlock.invoke(subBlock);
            }
            first = false;
            if (subBlock.length == 0) {
                return;
            }
        }
    }

    private static byte[] readSubBlock(ByteSource reader) {
        Integer length = reader.readByte();
        if (length == null) {
            throw new MediaContentException(ErrorCode.TruncatedData, null, null, reader.getPosition(), null, 22, null);
        }
        byte[] bytes = new byte[length];
        reader.readBytes(bytes, length);
        return bytes;
    }
}
