// Stand-in for Compose's derivedStateOf: a state whose value is calculated each time it is read.
package androidx.compose.runtime;

public final class DerivedState<T> implements F.r1_2<T>, F.State<T>, app.frame.State<T> {
    private final kotlin.jvm.functions.Function0<? extends T> calculation;
    public DerivedState(kotlin.jvm.functions.Function0<? extends T> calculation) { this.calculation = calculation; }
    @Override public T getValue() { return calculation.invoke(); }
}
