/*
 * Reads and checks the 13 IHDR data bytes: width and height at 0 and 4, then the depth, colour
 * type, compression, filter and interlace bytes. Any invalid field makes the constructor throw
 * IllegalArgumentException, so a built header always has a known colour type and a depth that type
 * allows.
 */
package app.media;

/** The 13 data bytes of a PNG IHDR chunk, checked for a valid size, depth and colour type. */
public final class PngHeader {
    private final int width;
    private final int height;
    private final int bitDepth;
    private final int colorType;
    private final boolean interlace;

    public PngHeader(byte[] data) {
        this.width = PngDecoder.readDimensionChecked(data, 0);
        this.height = PngDecoder.readDimensionChecked(data, 4);
        this.bitDepth = data[8] & 0xFF;
        this.colorType = data[9] & 0xFF;
        // An unknown colour type short-circuits before validDepth runs. Bytes 10 and 11
        // (compression and filter method) must be 0, and byte 12 may only be 0 or 1.
        if (channels() == 0 || !validDepth() || data[10] != 0 || data[11] != 0 || (data[12] & 0xFF) > 1) {
            throw new IllegalArgumentException("Invalid PNG header");
        }
        this.interlace = data[12] == 1;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getBitDepth() {
        return bitDepth;
    }

    public int getColorType() {
        return colorType;
    }

    public boolean getInterlace() {
        return interlace;
    }

    /** Bits of one pixel: the bit depth times the colour type's channel count. */
    public int getBitsPerPixel() {
        return bitDepth * channels();
    }

    /**
     * Samples per pixel for each colour type, with 0 marking a type PNG does not define. For
     * example, colour type 6 at depth 16 gives 64 bits per pixel.
     */
    private int channels() {
        switch (colorType) {
            case 0:
            case 3:
                return 1;
            case 2:
                return 3;
            case 4:
                return 2;
            case 6:
                return 4;
            default:
                return 0;
        }
    }

    private boolean validDepth() {
        switch (colorType) {
            case 0:
                return bitDepth == 1 || bitDepth == 2 || bitDepth == 4 || bitDepth == 8 || bitDepth == 16;
            case 3:
                return bitDepth == 1 || bitDepth == 2 || bitDepth == 4 || bitDepth == 8;
            default:
                return bitDepth == 8 || bitDepth == 16;
        }
    }
}
