// Stand-in for androidx.media3.extractor.text.Subtitle (Google Maven only) under its shrunk name Z1.k_2:
// a = getNextEventTimeIndex, b = getEventTime, s = getEventTimeCount, g = getCues.
package Z1;

import java.util.List;

public interface k_2 {
    int a(long timeUs);

    long b(int index);

    int s();

    List<j1.a_2> g(long timeUs);
}
