// Stand-in for androidx.media3.extractor.text.Subtitle (Google Maven only):
// getNextEventTimeIndex, getEventTime, getEventTimeCount, getCues.
package androidx.media3.extractor.text;

import java.util.List;

import androidx.media3.common.text.Cue;

public interface Subtitle {
    int getNextEventTimeIndex(long timeUs);

    long getEventTime(int index);

    int getEventTimeCount();

    List<Cue> getCues(long timeUs);
}
