// Stand-in for LanSoSDK's LanSoEditor (com.lansosdk.videoeditor). The SDK's native ffmpeg is replaced by
// Debian's ffmpeg program (see VideoEditor), so initialising means checking that the program is there.
package com.lansosdk.videoeditor;

import android.content.Context;

import java.io.File;

public class LanSoEditor {
    /** No key is read or checked; the answer is whether ffmpeg and ffprobe can be run. */
    public static boolean initSDK(Context context, String keyFileName) {
        return new File(VideoEditor.FFMPEG).canExecute() && new File(MediaInfo.FFPROBE).canExecute();
    }
}
