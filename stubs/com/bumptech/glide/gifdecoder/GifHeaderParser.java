// Stand-in for Glide's com.bumptech.glide.gifdecoder.GifHeaderParser (an AAR): reads a GIF's logical screen size
// and counts its image blocks, skipping colour tables and extension data. Data that ends before the trailer
// gives STATUS_FORMAT_ERROR with the frames counted so far.
package com.bumptech.glide.gifdecoder;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class GifHeaderParser {
    public static final int STATUS_OK = 0;
    public static final int STATUS_FORMAT_ERROR = 1;
    public static final int STATUS_OPEN_ERROR = 2;
    private ByteBuffer data;
    private GifHeader header;

    public GifHeaderParser setData(ByteBuffer buffer) {
        data = buffer.asReadOnlyBuffer();
        data.position(0);
        data.order(ByteOrder.LITTLE_ENDIAN);
        header = new GifHeader();
        return this;
    }

    public void clear() {
        data = null;
        header = null;
    }

    public GifHeader parseHeader() {
        if (data == null) throw new IllegalStateException("You must call setData() before parseHeader()");
        StringBuilder id = new StringBuilder();
        for (int i = 0; i < 6; i++) id.append((char) read());
        if (!id.toString().startsWith("GIF")) {
            header.status = STATUS_FORMAT_ERROR;
            return header;
        }
        header.width = readShort();
        header.height = readShort();
        int packed = read();
        header.gctFlag = (packed & 0x80) != 0;
        header.gctSize = 2 << (packed & 7);
        read(); // background colour index
        read(); // pixel aspect ratio
        // The global colour table is skipped, not stored; Glide's parser keeps it in the header.
        if (header.gctFlag) skip(3 * header.gctSize);
        if (!err()) readContents();
        return header;
    }

    private void readContents() {
        while (!err()) {
            int code = read();
            switch (code) {
                case 0x2C -> {
                    readShort();
                    readShort();
                    readShort();
                    readShort();
                    int packed = read();
                    if ((packed & 0x80) != 0) skip(3 * (2 << (packed & 7)));
                    read(); // LZW minimum code size
                    skipBlocks();
                    if (!err()) header.frameCount++;
                }
                // Every extension is skipped unread, so loop count and frame delays are never set;
                // Glide's parser reads the graphic control and NETSCAPE blocks.
                case 0x21 -> {
                    read(); // extension label
                    skipBlocks();
                }
                case 0x3B -> {
                    return;
                }
                default -> header.status = STATUS_FORMAT_ERROR;
            }
        }
    }

    private void skipBlocks() {
        int size;
        do {
            size = read();
            skip(size);
        } while (size > 0 && !err());
    }

    /**
     * Skipping past the end flags a format error here, where Glide's block skip stops at the
     * buffer's limit.
     */
    private void skip(int n) {
        if (err()) return;
        if (data.remaining() < n) {
            header.status = STATUS_FORMAT_ERROR;
            return;
        }
        data.position(data.position() + n);
    }

    private int read() {
        try {
            return data.get() & 0xff;
        } catch (BufferUnderflowException e) {
            header.status = STATUS_FORMAT_ERROR;
            return 0;
        }
    }

    private int readShort() {
        try {
            return data.getShort() & 0xffff;
        } catch (BufferUnderflowException e) {
            header.status = STATUS_FORMAT_ERROR;
            return 0;
        }
    }

    private boolean err() {
        return header.status != STATUS_OK;
    }
}
