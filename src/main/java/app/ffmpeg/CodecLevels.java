/*
 * Picks the lowest level in a fixed table that can carry a given video, optionally capped by a
 * list of allowed level ids. The table is ordered by rising level id with limits that never
 * shrink, so the first fitting entry in iteration order is the smallest fitting level.
 */
package app.ffmpeg;

import kotlin.collections.CollectionsKt;


import java.util.Iterator;
import java.util.List;

public abstract class CodecLevels {
    /**
     * Level ids double from entry to entry, starting at 1, so a cap can be applied by plain
     * numeric comparison; the last constructor argument is the bitrate limit in thousands.
     */
    public static final List<CodecLevel> levels = CollectionsKt.listOf(new CodecLevel[]{new CodecLevel("1", 1, 1485, 99, 28, 64), new CodecLevel("1b", 2, 1485, 99, 28, 128), new CodecLevel("1.1", 4, 3000, 396, 56, 192), new CodecLevel("1.2", 8, 6000, 396, 56, 384), new CodecLevel("1.3", 16, 11880, 396, 56, 768), new CodecLevel("2", 32, 11880, 396, 56, 2000), new CodecLevel("2.1", 64, 19800, 792, 79, 4000), new CodecLevel("2.2", 128, 20250, 1620, 113, 4000), new CodecLevel("3", 256, 40500, 1620, 113, 10000), new CodecLevel("3.1", 512, 108000, 3600, 169, 14000), new CodecLevel("3.2", 1024, 216000, 5120, 202, 20000), new CodecLevel("4", 2048, 245760, 8192, 256, 20000), new CodecLevel("4.1", 4096, 245760, 8192, 256, 50000), new CodecLevel("4.2", 8192, 522240, 8704, 263, 50000), new CodecLevel("5", 16384, 589824, 22080, 420, 135000), new CodecLevel("5.1", 32768, 983040, 36864, 543, 240000), new CodecLevel("5.2", 65536, 2073600, 36864, 543, 240000), new CodecLevel("6.0", 131072, 4177920, 139264, 1055, 240000), new CodecLevel("6.1", 262144, 8355840, 139264, 1055, 480000), new CodecLevel("6.2", 524288, 16711680, 139264, 1055, 800000)});

    public static final CodecLevel findLevel(int videoWidth, int videoHeight, int frameRate, int bitrate, List<Integer> codecLevelIds) {
        // Zero or negative dimensions, frame rate or bitrate throw IllegalArgumentException before
        // any lookup.
        if (videoWidth <= 0 || videoHeight <= 0 || frameRate <= 0 || bitrate <= 0) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // Only the largest allowed id matters. A null list means no cap, but an empty list has no
        // maximum and makes the method return null.
        Integer levelLimit = codecLevelIds != null ? (Integer) CollectionsKt.maxOrNull(codecLevelIds) : null;
        if (codecLevelIds != null && levelLimit == null) {
            return null;
        }
        List<CodecLevel> list = levels;
        CodecLevel codecLevel = null;
        Iterator<CodecLevel> it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            CodecLevel next = it.next();
            // Example: 1280x720 at 30 fps and 5,000,000 bitrate is 80 x 45 = 3600 macroblocks and
            // 108000 per second; level 3 fails on its 1620 frame limit, so level 3.1 is chosen,
            // unless the cap is below 512.
            if ((levelLimit == null || next.getLevelId() <= levelLimit.intValue()) && next.supportsFrame(videoWidth, videoHeight, frameRate, bitrate)) {
                codecLevel = next;
                break;
            }
        }
        // Null when no level passes both the cap and the frame test.
        return codecLevel;
    }
}
