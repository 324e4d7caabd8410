// Stand-in for Compose's androidx.compose.ui.node.ComposeUiNode.Companion, under the name androidx.compose.ui.node.ComposeUiNodeCompanionBase.
package androidx.compose.ui.node;

import kotlin.Unit;

/** ComposeUiNode.Companion: the node factory and the setters that the compiled layouts apply to a new node. */
public class ComposeUiNodeCompanionBase {
    /** The node factory; it passes as each Function0 spelling. */
    @SuppressWarnings("rawtypes")
    public static final class NodeFactory implements kotlin.jvm.functions.Function0 {
        @Override public LayoutNode invoke() { return new LayoutNode(); }
    }

    /** A setter the compiled layouts apply to the node being emitted; it passes as each Function2 spelling. */
    @SuppressWarnings("rawtypes")
    public static final class Setter implements kotlin.jvm.functions.Function2 {
        private final java.util.function.BiConsumer<ComposeUiNodeAll, Object> set;
        Setter(java.util.function.BiConsumer<ComposeUiNodeAll, Object> set) { this.set = set; }
        @Override public Unit invoke(Object node, Object value) { set.accept((ComposeUiNodeAll) node, value); return Unit.INSTANCE; }
    }

    private static final NodeFactory CONSTRUCTOR = new NodeFactory();
    private static final Setter SET_MODIFIER = new Setter((n, m) -> n.setModifier((androidx.compose.ui.Modifier) m));
    private static final Setter SET_POLICY = new Setter(ComposeUiNodeAll::setMeasurePolicy);
    /**
     * Drops the value it is given, so the density, layout direction, composition-local,
     * view-configuration and key-hash setters leave the node unchanged; Compose's setters store
     * each value on the node.
     */
    private static final Setter IGNORE = new Setter((n, v) -> {});
    public final NodeFactory getConstructor() { return CONSTRUCTOR; }
    /**
     * Gives the same plain node as the constructor, while Compose's virtual constructor creates a
     * LayoutNode marked as virtual.
     */
    public final NodeFactory getVirtualConstructor() { return CONSTRUCTOR; }
    public final Setter getSetModifier() { return SET_MODIFIER; }
    public final Setter getSetMeasurePolicy() { return SET_POLICY; }
    public final Setter getSetResolvedCompositionLocals() { return IGNORE; }
    public final Setter getSetCompositeKeyHash() { return IGNORE; }
    public final Setter getSetDensity() { return IGNORE; }
    public final Setter getSetLayoutDirection() { return IGNORE; }
    public final Setter getSetViewConfiguration() { return IGNORE; }
    public final NodeFactory creator() { return CONSTRUCTOR; }
    public final Setter setMeasurePolicy() { return SET_POLICY; }
    public final Setter setModifier() { return SET_MODIFIER; }
    public final Setter setLocalMap() { return IGNORE; }
    public final Setter setKeyHash() { return IGNORE; }
    public final Setter getSetCompositionLocalMap() { return IGNORE; }
    public final NodeFactory a() { return CONSTRUCTOR; }
    public final Setter b() { return IGNORE; }
    public final Setter c() { return SET_POLICY; }
    public final Setter d() { return SET_MODIFIER; }
    public final Setter e() { return IGNORE; }
    public final Setter f() { return SET_MODIFIER; }
}
