// Stand-in for Compose's androidx.compose.ui.semantics.SemanticsConfiguration: the properties a semantics block sets,
// by name.
package androidx.compose.ui.semantics;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SemanticsConfiguration implements SemanticsPropertyReceiverAll {
    /**
     * Keyed by plain name strings, where Compose keys each property by a typed
     * SemanticsPropertyKey.
     */
    private final Map<String, Object> values = new LinkedHashMap<>();

    @Override public void set(String key, Object value) { values.put(key, value); }
    public Object get(String key) { return values.get(key); }
    public Map<String, Object> getValues() { return values; }

    public String getContentDescription() {
        Object v = values.get("ContentDescription");
        if (v instanceof java.util.List<?> l) return l.isEmpty() ? null : String.valueOf(l.get(0));
        return v == null ? null : v.toString();
    }

    @SuppressWarnings("unchecked")
    public Function0<?> getOnClick() { return (Function0<?>) values.get("OnClick"); }

    @SuppressWarnings("unchecked")
    public Function1<Object, ?> getSetText() { return (Function1<Object, ?>) values.get("SetText"); }
}
