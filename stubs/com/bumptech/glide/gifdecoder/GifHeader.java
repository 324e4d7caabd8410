// Stand-in for Glide's com.bumptech.glide.gifdecoder.GifHeader (an AAR): what GifHeaderParser read.
package com.bumptech.glide.gifdecoder;

/**
 * Holds no frame list or colour table, unlike Glide's GifHeader.
 */
public class GifHeader {
    int status = GifHeaderParser.STATUS_OK;
    int frameCount;
    int width;
    int height;
    boolean gctFlag;
    int gctSize;
    int loopCount = -1;

    public int getStatus() {
        return status;
    }

    public int getNumFrames() {
        return frameCount;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
