// Stand-in for HONOR's media SDK LivePhotoUtils (com.hihonor.mcs.media.datacenter.livephoto). This is no HONOR
// device: Live Photo play is not supported, nothing is encoded, and no file is recognised as a Live Photo.
package com.hihonor.mcs.media.datacenter.livephoto;

import java.io.File;

public class LivePhotoUtils {
    public static boolean isSupportLivePhotoPlay() {
        return false;
    }

    public static boolean encode(File output, f3.i_2 livePhoto) {
        return false;
    }

    public static boolean isLivePhoto(String path) {
        return false;
    }

    public static f3.i_2 decode(String path) {
        return null;
    }
}
