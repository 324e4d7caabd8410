/*
 * Media3 Subtitle over a fixed list of timed cues. The constructor records each cue's start and
 * end pairwise and keeps a sorted copy of all those times. getCues returns the cues active at a
 * time, giving cues that lack a line value consecutive line numbers counted from the bottom, while
 * the event-time methods read the sorted array.
 */
package app.subtitle;

import androidx.media3.common.util.Assertions;

import androidx.media3.extractor.text.Subtitle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import androidx.media3.common.util.Util;

import androidx.media3.common.text.Cue;

public final class CueTimeline implements Subtitle {

    public final List<TimedCue> cues;
    /** Start and end time of every cue, two entries per cue in cue order. */
    public final long[] cueStartEndTimes;
    /**
     * Sorted copy of every start and end time, duplicates kept, so its length is twice the cue
     * count.
     */
    public final long[] sortedEventTimes;

    public CueTimeline(List<TimedCue> list) {
        // Copied into an unmodifiable list, so later changes to the caller's list do not reach
        // this timeline.
        this.cues = Collections.unmodifiableList(new ArrayList(list));
        this.cueStartEndTimes = new long[list.size() * 2];
        for (int i = 0; i < list.size(); i++) {
            TimedCue timedCue = list.get(i);
            int offset = i * 2;
            long[] times = this.cueStartEndTimes;
            times[offset] = timedCue.startTime;
            times[offset + 1] = timedCue.endTime;
        }
        long[] startEndTimes = this.cueStartEndTimes;
        this.sortedEventTimes = Arrays.copyOf(startEndTimes, startEndTimes.length);
        Arrays.sort(this.sortedEventTimes);
    }

    public static int compareByStartTime(TimedCue timedCue, TimedCue timedCue2) {
        return Long.compare(timedCue.startTime, timedCue2.startTime);
    }

    @Override
    public List<Cue> getCues(long time) {
        ArrayList result = new ArrayList();
        ArrayList<TimedCue> unpositionedCues = new ArrayList<>();
        for (int i = 0; i < this.cues.size(); i++) {
            long[] times = this.cueStartEndTimes;
            int offset = i * 2;
            // Start is inclusive and end exclusive: a cue over [1000, 2000) is active at 1000 but
            // not at 2000.
            if (times[offset] <= time && time < times[offset + 1]) {
                TimedCue timedCue = this.cues.get(i);
                Cue cue = timedCue.cue;
                // Cues without a line value get one assigned below, in start time order.
                if (cue.line == -3.4028235E38f) {
                    unpositionedCues.add(timedCue);
                } else {
                    result.add(cue);
                }
            }
        }
        // Collections.sort is stable, so cues with equal start times keep their list order.
        Collections.sort(unpositionedCues, (first, second) -> compareByStartTime(first, second));
        for (int i = 0; i < unpositionedCues.size(); i++) {
            // Line type 1 counts in lines, and negative values count from the bottom: the
            // earliest-starting cue gets -1, the next -2.
            result.add(unpositionedCues.get(i).cue.buildUpon().setLine((-1) - i, 1).build());
        }
        return result;
    }

    @Override
    public int getEventTimeCount() {
        return this.sortedEventTimes.length;
    }

    @Override
    public long getEventTime(int index) {
        // Valid indices run from 0 to getEventTimeCount() - 1.
        Assertions.checkArgument(index >= 0);
        Assertions.checkArgument(index < this.sortedEventTimes.length);
        return this.sortedEventTimes[index];
    }

    @Override
    public int getNextEventTimeIndex(long time) {
        // Non-inclusive search gives the first time strictly after the given time: for times
        // [1000, 2000, 3000] and time 2000 it is index 2, and with none later the index equals the
        // length, returned as -1.
        int index = Util.binarySearchCeil(this.sortedEventTimes, time, false, false);
        return index < this.sortedEventTimes.length ? index : -1;
    }
}
