/* Stand-in for kotlin.collections.GroupingKt under the shrunk name G4.F_2 (a = eachCount). */
package G4;

import java.util.Map;
import kotlin.collections.GroupingKt;

public final class F_2 {
    private F_2() {
    }

    public static <T, K> Map<K, Integer> a(kotlin.collections.Grouping<T, ? extends K> grouping) {
        return GroupingKt.eachCount(grouping);
    }
}
