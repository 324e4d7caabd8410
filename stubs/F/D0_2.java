// Stand-in for Compose's androidx.compose.runtime.ProvidedValue, under the name F.D0_2.
package F;

public final class D0_2<T> extends androidx.compose.runtime.ProvidedValue<T> {
    /** The $stable flag of the compiled form. */
    public static final int d = 0;
    public D0_2(androidx.compose.runtime.CompositionLocal<T> local, T value) { super(local, value); }
}
