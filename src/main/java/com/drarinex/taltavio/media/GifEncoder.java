package com.drarinex.taltavio.media;

import com.lansosdk.videoeditor.VideoEditor;

/**
 * Encodes pictures into a GIF of the given size, each shown for frameMs; answers the GIF's path,
 * or null when encoding failed.
 */
public class GifEncoder {
    public static String encode(String[] paths, int width, int height, int frameMs, String out) {
        return new VideoEditor().executeImage2Gif(paths, width, height, frameMs, out, "");
    }
}
