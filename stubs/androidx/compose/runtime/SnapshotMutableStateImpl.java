// Stand-in for Compose's androidx.compose.runtime.SnapshotMutableStateImpl. The one class behind each State and MutableState spelling.
package androidx.compose.runtime;

import java.util.Objects;

/** A value that composables read; writing a different value composes every live composition again. */
public class SnapshotMutableStateImpl<T> implements F.m0_2<T>, F.MutableState<T>, app.frame.MutableState<T> {
    private volatile T value;
    private final boolean byReference;
    public SnapshotMutableStateImpl(T value) { this(value, false); }
    public SnapshotMutableStateImpl(T value, boolean byReference) { this.value = value; this.byReference = byReference; }
    @Override public T getValue() { return value; }
    @Override public void setValue(T next) {
        T old = value;
        if (byReference ? old == next : Objects.equals(old, next)) return;
        value = next;
        CompositionImpl.invalidateAll();
    }
    /** Sets the value without composing again (rememberUpdatedState, during composition). */
    public void setValueQuietly(T next) { value = next; }
    @Override public String toString() { return "MutableState(value=" + value + ")"; }
}
