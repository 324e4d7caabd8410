// Stand-in for Compose's androidx.compose.runtime.MutableLongState.
package androidx.compose.runtime;

public interface MutableLongState extends LongState, app.frame.LongState, MutableState<Long> {
    void setLongValue(long value);
    @Override default void setValue(Long value) { setLongValue(value); }
    default long a() { return getLongValue(); }
    default void i(long value) { setLongValue(value); }
}
