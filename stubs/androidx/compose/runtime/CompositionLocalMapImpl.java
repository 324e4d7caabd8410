// Stand-in for Compose's androidx.compose.runtime.CompositionLocalMap, under the name androidx.compose.runtime.CompositionLocalMapImpl. The one class behind each CompositionLocalMap spelling.
package androidx.compose.runtime;

import java.util.HashMap;

/** The locals provided at one point of the composition: each layer adds to its parent. */
public final class CompositionLocalMapImpl implements F.x_2, F.CompositionLocalMap, CompositionLocalMap, app.frame.CompositionLocalMap {
    public static final CompositionLocalMapImpl EMPTY = new CompositionLocalMapImpl(new HashMap<>());
    private final HashMap<CompositionLocal<?>, Object> values;
    private CompositionLocalMapImpl(HashMap<CompositionLocal<?>, Object> values) { this.values = values; }

    public CompositionLocalMapImpl plus(ProvidedValue<?>... provided) {
        HashMap<CompositionLocal<?>, Object> next = new HashMap<>(values);
        for (ProvidedValue<?> p : provided) next.put(p.local, p.value);
        return new CompositionLocalMapImpl(next);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T get(CompositionLocal<T> local) {
        if (values.containsKey(local)) return (T) values.get(local);
        synchronized (local) {
            if (!defaults.containsKey(local)) defaults.put(local, local.defaultFactory == null ? null : local.defaultFactory.invoke());
            return (T) defaults.get(local);
        }
    }
    private static final HashMap<CompositionLocal<?>, Object> defaults = new HashMap<>();
}
