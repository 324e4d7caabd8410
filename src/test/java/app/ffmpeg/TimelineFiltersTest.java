/*
 * Checks the setpts expression that TimelineFilters.buildSetptsFilter builds from per-frame
 * durations and a time base, and the timelines it refuses with IllegalArgumentException.
 */
package app.ffmpeg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.Arrays;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TimelineFiltersTest {
    @Test
    public void setptsFilterMapsEachFrameToItsStartOffset() {
        // Durations 100, 200 and 300 give start offsets 0, 100 and 300, picked by frame index N.
        // Dividing by 600 and by TB turns an offset into timestamp units, so frame 2 starts at 0.5
        // s.
        String filter = TimelineFilters.buildSetptsFilter(Arrays.asList(100L, 200L, 300L), 600L, null);
        assertEquals("setpts=PTS-STARTPTS,concat=n=1:v=1:a=0,setpts=round("
                + "if(lte(N\\,1)\\,if(lte(N\\,0)\\,0\\,100)\\,300)/600/TB)", filter);
    }

    @Test
    public void targetDurationExtendsPastTheLastFrame() {
        String filter = TimelineFilters.buildSetptsFilter(Arrays.asList(100L, 200L, 300L), 600L, 50L);
        // With a step of 50, frames past index 2 take 300+(N-2)*50, so frame 3 lands at 350/600 s.
        assertEquals("setpts=PTS-STARTPTS,concat=n=1:v=1:a=0,setpts=round("
                + "if(lte(N\\,2)\\,if(lte(N\\,1)\\,if(lte(N\\,0)\\,0\\,100)\\,300)\\,(300+(N-2)*50))/600/TB)", filter);
    }

    @Test
    public void invalidTimelinesAreRefused() {
        assertThrows(IllegalArgumentException.class,
                () -> TimelineFilters.buildSetptsFilter(Collections.emptyList(), 600L, null));
        assertThrows(IllegalArgumentException.class,
                () -> TimelineFilters.buildSetptsFilter(Arrays.asList(100L, 0L), 600L, null));
        // Three durations whose sum passes Long.MAX_VALUE are refused, like an empty list or a
        // zero duration.
        assertThrows(IllegalArgumentException.class,
                () -> TimelineFilters.buildSetptsFilter(Arrays.asList(Long.MAX_VALUE, 1L, 1L), 600L, null));
    }
}
