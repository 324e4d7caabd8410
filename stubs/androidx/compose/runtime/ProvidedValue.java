// Stand-in for Compose's androidx.compose.runtime.ProvidedValue.
package androidx.compose.runtime;

public class ProvidedValue<T> {
    public final androidx.compose.runtime.CompositionLocal<T> local;
    public final T value;
    public ProvidedValue(androidx.compose.runtime.CompositionLocal<T> local, T value) { this.local = local; this.value = value; }
    public final androidx.compose.runtime.CompositionLocal<T> getCompositionLocal() { return local; }
    public final T getValue() { return value; }
}
