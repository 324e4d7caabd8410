// Stand-in for Compose's androidx.compose.runtime.Composer, under the invented name app.frame.Composer: the root of the
// chain of Composer spellings (app.frame.Composer <- F.l_2 <- androidx.compose.runtime.Composer <- F.Composer, the
// order that lets most calls across spellings through). It holds every member under both the real and the shrunk
// name; androidx.compose.runtime.ComposerImpl does the work.
package app.frame;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public interface Composer {
    /** Composer.Companion: holds the marker for "nothing remembered yet". */
    class a_2 {
        public static final Object EMPTY = new Object() { public String toString() { return "Empty"; } };
        public final Object a() { return EMPTY; }
        public final Object getEmpty() { return EMPTY; }
    }
    class Companion extends a_2 {}
    Companion a = new Companion();
    Companion Companion = a;

    // the primitives ComposerImpl implements
    void startGroup(int key, Object dataKey);
    void endGroup();
    Object rememberedValue();
    void updateRememberedValue(Object value);
    boolean getInserting();
    androidx.compose.runtime.ScopeUpdateScopeAll endRestartGroup();
    void startNode();
    void createNode(Function0<?> factory);
    void useNode();
    void endNode();
    <V, T> void apply(V value, Function2<T, V, ?> block);
    androidx.compose.runtime.CompositionLocalMapImpl getCurrentCompositionLocalMap();
    <T> T consume(Object compositionLocal);
    int getCompoundKeyHash();

    default F.Composer current() { return (F.Composer) this; }
    default <T> T current(Object compositionLocal) { return consume(compositionLocal); }

    // real names built on the primitives
    default void startGroup(int key) { startGroup(key, null); }
    default void startReplaceableGroup(int key) { startGroup(key, null); }
    default void endReplaceableGroup() { endGroup(); }
    default void startReplaceGroup(int key) { startGroup(key, null); }
    default void endReplaceGroup() { endGroup(); }
    default void startMovableGroup(int key, Object dataKey) { startGroup(key, dataKey); }
    default void endMovableGroup() { endGroup(); }
    default void startKeyed(int key, Object dataKey) { startGroup(key, dataKey); }
    default void endKeyed() { endGroup(); }
    default F.Composer startRestartGroup(int key) { startGroup(key, null); return (F.Composer) this; }
    default void startReusableGroup(int key, Object dataKey) { startGroup(key, dataKey); }
    default void endReusableGroup() { endGroup(); }
    default void startReusableNode() { startNode(); }
    default void startDefaults() { startGroup(-127, null); }
    default void endDefaults() { endGroup(); }
    default boolean getDefaultsInvalid() { return false; }
    /**
     * Skipping is always reported off, and skipToGroupEnd and skipCurrentGroup do nothing, so
     * every composable body runs in full, where the library skips groups whose inputs are
     * unchanged.
     */
    default boolean getSkipping() { return false; }
    default boolean skipping() { return false; }
    default void skipToGroupEnd() {}
    default void skipCurrentGroup() {}
    /**
     * getApplier and getComposition give back this composer itself, not the library's Applier and
     * ControlledComposition.
     */
    default Object getApplier() { return this; }
    default Object joinKey(Object left, Object right) { return java.util.Arrays.asList(left, right); }
    boolean changed(Object value);
    boolean changedInstance(Object value);
    default boolean changed(boolean v) { return changed((Object) v); }
    default boolean changed(int v) { return changed((Object) v); }
    default boolean changed(long v) { return changed((Object) v); }
    default boolean changed(float v) { return changed((Object) v); }
    default boolean changed(double v) { return changed((Object) v); }
    default boolean changed(char v) { return changed((Object) v); }
    default boolean changed(byte v) { return changed((Object) v); }
    default boolean changed(short v) { return changed((Object) v); }
    default void updateRememberedValue(int v) { updateRememberedValue((Object) v); }
    default void apply(int value, Function2 block) { apply((Object) value, block); }
    /**
     * recordUsed does nothing and getRecomposeScope gives null, so no recompose scope is tracked
     * or invalidated, unlike the library.
     */
    default void recordUsed(Object scope) {}
    default Object getRecomposeScope() { return null; }
    default Object getComposition() { return this; }
    default androidx.compose.runtime.CompositionLocalMapImpl getCurrentCompositionLocalScope() { return getCurrentCompositionLocalMap(); }
    /**
     * Parameter and source information is dropped here, while the library records it for tooling
     * when collection is on.
     */
    default void collectParameterInformation() {}
    default void sourceInformation(String s) {}
    default void sourceInformationMarkerStart(int key, String s) {}
    default void sourceInformationMarkerEnd() {}

    // the same members under their shrunk names
    default void e(int key) { startReplaceableGroup(key); }
    default void P() { endReplaceableGroup(); }
    default Object g() { return rememberedValue(); }
    default void K(Object v) { updateRememberedValue(v); }
    default void K(int v) { updateRememberedValue((Object) v); }
    default void D() { skipToGroupEnd(); }
    default boolean u() { return getSkipping(); }
    default boolean n() { return getInserting(); }
    default androidx.compose.runtime.ScopeUpdateScopeAll y() { return endRestartGroup(); }
    default F.Composer q(int key) { return startRestartGroup(key); }
    default androidx.compose.runtime.CompositionLocalMapImpl H() { return getCurrentCompositionLocalMap(); }
    default Object v() { return getApplier(); }
    default void t() { startReusableNode(); }
    default void F(Function0<?> factory) { createNode(factory); }
    default void J() { useNode(); }
    default void Q() { endNode(); }
    default void f(Object value, Function2 block) { apply(value, block); }
    default void f(int value, Function2 block) { apply((Object) value, block); }
    default boolean T(Object v) { return changed(v); }
    default boolean l(Object v) { return changedInstance(v); }
    default boolean c(boolean v) { return changed(v); }
    default boolean h(float v) { return changed(v); }
    default boolean i(int v) { return changed(v); }
    default boolean j(long v) { return changed(v); }
    default boolean g(long v) { return changed(v); }
    default boolean i(long v) { return changed(v); }
    default boolean a(boolean v) { return changed(v); }
    default boolean a(int v) { return changed(v); }
    default boolean a(Object v) { return changed(v); }
    default void p() { startDefaults(); }
    default boolean I() { return getDefaultsInvalid(); }
    default void S() { endDefaults(); }
    default void r(int key, Object dataKey) { startMovableGroup(key, dataKey); }
    default void N() { endMovableGroup(); }
    default Object A(Object left, Object right) { return joinKey(left, right); }
    default <T> T s(Object compositionLocal) { return consume(compositionLocal); }
}
