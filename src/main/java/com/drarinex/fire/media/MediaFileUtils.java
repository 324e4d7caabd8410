package com.drarinex.fire.media;

import app.media.FrameDelay;

import java.util.ArrayList;
import java.util.List;

/** Frame-delay arithmetic shared by the animation readers and encoders. */
public final class MediaFileUtils {
    private MediaFileUtils() {
    }

    /**
     * Converts each delay to whole ticks at ticksPerSecond, rounding to the nearest tick
     * (40 ms at 100 ticks per second gives 4). A delay of 0 stays 0.
     */
    public static List<Long> toTicks(Iterable<? extends FrameDelay> delays, long ticksPerSecond) {
        List<Long> ticks = new ArrayList<>();
        for (FrameDelay delay : delays) {
            long denominator = delay.getDenominator();
            ticks.add((delay.getNumerator() * ticksPerSecond * 2 + denominator) / (denominator * 2));
        }
        return ticks;
    }
}
