/*
 * Reads GIF metadata straight from the bytes without decoding any pixels. getInfo walks the header
 * and skips colour tables, then loops over the blocks, adding each graphic control delay and
 * counting each image descriptor as a frame. loadInfo caches that result per path in a map shared
 * through the singleton. The getters read only that map, so they give 0 until loadInfo has
 * succeeded for the same path string.
 */
package gif;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Reads a GIF's header and blocks: size, frame count and total play time. Infos read through
 * loadInfo are kept by path for the lists.
 */
public class GifInfo {
    private static GifInfo instance;
    private final ConcurrentHashMap<String, ImageInfo> cache = new ConcurrentHashMap<>();

    public static class ImageInfo {
        public int width;
        public int height;
        public int frameCount;
        /** Degrees the picture is turned when shown; a GIF is never turned, so 0. */
        public float rotation;
        /** Sum of the frame delays, in milliseconds. */
        public long duration;
    }

    public static synchronized GifInfo getInstance() {
        if (instance == null) {
            instance = new GifInfo();
        }
        return instance;
    }

    public static boolean isGif(String path) {
        if (path == null) {
            return false;
        }
        try (InputStream in = new FileInputStream(path)) {
            byte[] head = new byte[6];
            // Only the first four signature bytes are checked, so both GIF87a and GIF89a pass; a
            // file under six bytes gives false.
            return in.read(head) == 6 && new String(head, "US-ASCII").startsWith("GIF8");
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * The GIF's info, or null when the file cannot be read as a GIF.
     */
    public ImageInfo getInfo(String path) {
        if (!isGif(path)) {
            return null;
        }
        try (DataInputStream in = new DataInputStream(new BufferedInputStream(new FileInputStream(path)))) {
            ImageInfo info = new ImageInfo();
            in.skipBytes(6);
            info.width = readShort(in);
            info.height = readShort(in);
            // Logical screen descriptor flags: bit 7 marks a global colour table, and the low
            // three bits give its size.
            int packed = in.readUnsignedByte();
            in.skipBytes(2);
            if ((packed & 0x80) != 0) {
                // A table holds 2^(N+1) three-byte entries; N = 7 gives 256 entries, 768 bytes.
                in.skipBytes(3 * (1 << ((packed & 0x07) + 1)));
            }
            while (true) {
                int block = in.read();
                // End of stream between blocks returns the counts so far, while running out inside
                // a block throws and yields null.
                if (block == 0x3B || block < 0) {
                    break;
                } else if (block == 0x21) {
                    int label = in.readUnsignedByte();
                    if (label == 0xF9) {
                        in.readUnsignedByte();
                        in.readUnsignedByte();
                        // The delay is in hundredths of a second, so a value of 5 adds 50 ms.
                        info.duration += readShort(in) * 10L;
                        in.readUnsignedByte();
                        in.readUnsignedByte();
                    } else {
                        // Other extensions are length-prefixed sub-block chains ending in a zero
                        // byte, so the generic skip covers them.
                        skipSubBlocks(in);
                    }
                } else if (block == 0x2C) {
                    info.frameCount++;
                    in.skipBytes(8);
                    int imagePacked = in.readUnsignedByte();
                    if ((imagePacked & 0x80) != 0) {
                        in.skipBytes(3 * (1 << ((imagePacked & 0x07) + 1)));
                    }
                    // LZW minimum code size, followed by the compressed image data as sub-blocks.
                    in.readUnsignedByte();
                    skipSubBlocks(in);
                } else {
                    break;
                }
            }
            return info;
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Little-endian: bytes 0x40 0x01 give 0x0140 = 320.
     */
    private static int readShort(DataInputStream in) throws IOException {
        int lo = in.readUnsignedByte();
        int hi = in.readUnsignedByte();
        return lo | (hi << 8);
    }

    private static void skipSubBlocks(DataInputStream in) throws IOException {
        int size;
        while ((size = in.readUnsignedByte()) > 0) {
            in.skipBytes(size);
        }
    }

    /**
     * Reads the file's info into the cache (nothing for a file that is no GIF).
     */
    public void loadInfo(String path) {
        ImageInfo info = getInfo(path);
        if (info != null) {
            cache.put(path, info);
        }
    }

    public boolean hasInfo(String path) {
        // ConcurrentHashMap rejects null keys, hence the null check first.
        return path != null && cache.containsKey(path);
    }

    public int getWidth(String path) {
        ImageInfo info = path == null ? null : cache.get(path);
        return info == null ? 0 : info.width;
    }

    public int getHeight(String path) {
        ImageInfo info = path == null ? null : cache.get(path);
        return info == null ? 0 : info.height;
    }

    public int getFrameCount(String path) {
        ImageInfo info = path == null ? null : cache.get(path);
        return info == null ? 0 : info.frameCount;
    }
}
