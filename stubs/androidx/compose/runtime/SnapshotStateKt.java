// Stand-in for Compose's androidx.compose.runtime.SnapshotStateKt.
package androidx.compose.runtime;

import androidx.compose.runtime.SnapshotMutableStateImpl;
import kotlin.jvm.functions.Function0;

public class SnapshotStateKt {
    protected SnapshotStateKt() {}
    public static final Object STRUCTURAL = new Object();
    public static final Object REFERENTIAL = new Object();
    /**
     * The policies are two plain marker objects, so any other policy compares by equals; in
     * Compose a SnapshotMutationPolicy decides equivalence and can merge conflicting writes.
     */
    public static <T> SnapshotMutableStateImpl<T> mutableStateOf(T value, Object policy) { return new SnapshotMutableStateImpl<>(value, policy == REFERENTIAL); }
    public static <T> SnapshotMutableStateImpl<T> mutableStateOf(T value) { return new SnapshotMutableStateImpl<>(value); }
    public static <T> SnapshotMutableStateImpl<T> mutableStateOf(T value, Object policy, int mask, Object marker) { return mutableStateOf(value, policy); }
    public static <T> SnapshotMutableStateImpl<T> mutableStateOf$default(T value, Object policy, int mask, Object marker) { return mutableStateOf(value, policy); }
    public static <T> SnapshotMutableStateImpl<T> create(T value, Object policy, int mask, Object marker) { return mutableStateOf(value, policy); }
    public static <T> SnapshotMutableStateImpl<T> j(T value, Object policy, int mask, Object marker) { return mutableStateOf(value, policy); }
    public static <T> SnapshotMutableStateImpl<T> i(T value, Object policy) { return mutableStateOf(value, policy); }
    public static Object structuralEqualityPolicy() { return STRUCTURAL; }
    public static Object q() { return STRUCTURAL; }
    public static Object referentialEqualityPolicy() { return REFERENTIAL; }
    public static <K, V> P.SnapshotStateMap<K, V> mutableStateMapOf() { return new P.SnapshotStateMap<>(); }
    public static <T> P.w_2<T> mutableStateListOf() { return new P.w_2<>(); }
    /** A state holding the latest value given, remembered at this call position. */
    public static <T> SnapshotMutableStateImpl<T> rememberUpdatedState(T value, app.frame.Composer composer, int changed) {
        composer.startReplaceableGroup(-1058319986);
        Object s = composer.rememberedValue();
        if (s == app.frame.Composer.a_2.EMPTY) { s = new SnapshotMutableStateImpl<>(value); composer.updateRememberedValue(s); }
        @SuppressWarnings("unchecked") SnapshotMutableStateImpl<T> state = (SnapshotMutableStateImpl<T>) s;
        // The new value is stored without invalidating any composition. Compose assigns the value
        // normally, so readers of the returned state, such as running effects, see the change as a
        // state write.
        state.setValueQuietly(value);
        composer.endReplaceableGroup();
        return state;
    }
    public static <T> SnapshotMutableStateImpl<T> r(T value, app.frame.Composer composer, int changed) { return rememberUpdatedState(value, composer, changed); }
    public static <T> androidx.compose.runtime.DerivedState<T> derivedStateOf(Function0<? extends T> calculation) { return new androidx.compose.runtime.DerivedState<>(calculation); }
    public static <T> SnapshotMutableStateImpl<T> collectAsState(kotlinx.coroutines.flow.StateFlow<? extends T> flow, kotlin.coroutines.CoroutineContext context, app.frame.Composer composer, int changed, int defaults) {
        return androidx.compose.runtime.Effects.collectAsState(flow, flow.getValue(), context, composer);
    }
    public static <T> SnapshotMutableStateImpl<T> collectAsState(kotlinx.coroutines.flow.Flow<? extends T> flow, T initial, kotlin.coroutines.CoroutineContext context, app.frame.Composer composer, int changed, int defaults) {
        return androidx.compose.runtime.Effects.collectAsState(flow, initial, context, composer);
    }
    public static <T> SnapshotMutableStateImpl<T> b(kotlinx.coroutines.flow.StateFlow<? extends T> flow, kotlin.coroutines.CoroutineContext context, app.frame.Composer composer, int changed, int defaults) {
        return collectAsState(flow, context, composer, changed, defaults);
    }
}
