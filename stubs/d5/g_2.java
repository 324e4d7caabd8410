/* Stand-in for kotlin.text.MatchResult under the shrunk name d5.g_2 (a = groupValues); wraps a real match. */
package d5;

import java.util.List;

public final class g_2 {
    public final kotlin.text.MatchResult match;

    g_2(kotlin.text.MatchResult match) {
        this.match = match;
    }

    public List<String> a() {
        return match.getGroupValues();
    }

    public String getValue() {
        return match.getValue();
    }
}
