// Stand-in for Compose's androidx.compose.runtime.SnapshotIntState and its kin, under the name androidx.compose.runtime.PrimitiveStates.
package androidx.compose.runtime;

/** The primitive states: each holds a boxed value in a SnapshotMutableStateImpl. */
public final class PrimitiveStates {
    private PrimitiveStates() {}
    static final class IntImpl extends SnapshotMutableStateImpl<Integer> implements F.MutableIntState {
        IntImpl(int v) { super(v); }
        @Override public int getIntValue() { return super.getValue(); }
        @Override public void setIntValue(int v) { super.setValue(v); }
        @Override public Integer getValue() { return super.getValue(); }
        @Override public void setValue(Integer v) { super.setValue(v); }
    }
    static final class FloatImpl extends SnapshotMutableStateImpl<Float> implements F.j0_2, F.k0_2 {
        FloatImpl(float v) { super(v); }
        @Override public float getFloatValue() { return super.getValue(); }
        @Override public void setFloatValue(float v) { super.setValue(v); }
        @Override public Float getValue() { return super.getValue(); }
        @Override public void setValue(Float v) { super.setValue(v); }
    }
    static final class LongImpl extends SnapshotMutableStateImpl<Long> implements MutableLongState {
        LongImpl(long v) { super(v); }
        @Override public long getLongValue() { return super.getValue(); }
        @Override public void setLongValue(long v) { super.setValue(v); }
        @Override public Long getValue() { return super.getValue(); }
        @Override public void setValue(Long v) { super.setValue(v); }
    }
    public static IntImpl intState(int v) { return new IntImpl(v); }
    public static FloatImpl floatState(float v) { return new FloatImpl(v); }
    public static LongImpl longState(long v) { return new LongImpl(v); }
}
