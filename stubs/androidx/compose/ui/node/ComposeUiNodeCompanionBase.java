// Stand-in for Compose's androidx.compose.ui.node.ComposeUiNode.Companion, under the name androidx.compose.ui.node.ComposeUiNodeCompanionBase.
package androidx.compose.ui.node;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** ComposeUiNode.Companion: the node factory and the setters that the compiled layouts apply to a new node. */
public class ComposeUiNodeCompanionBase {
    private static final Function0<LayoutNode> CONSTRUCTOR = LayoutNode::new;
    private static final Function2<ComposeUiNodeAll, Object, Unit> SET_MODIFIER = (n, m) -> { n.setModifier((androidx.compose.ui.Modifier) m); return Unit.INSTANCE; };
    private static final Function2<ComposeUiNodeAll, Object, Unit> SET_POLICY = (n, p) -> { n.setMeasurePolicy(p); return Unit.INSTANCE; };
    private static final Function2<ComposeUiNodeAll, Object, Unit> IGNORE = (n, v) -> Unit.INSTANCE;
    public final Function0<LayoutNode> getConstructor() { return CONSTRUCTOR; }
    public final Function0<LayoutNode> getVirtualConstructor() { return CONSTRUCTOR; }
    public final Function2<ComposeUiNodeAll, Object, Unit> getSetModifier() { return SET_MODIFIER; }
    public final Function2<ComposeUiNodeAll, Object, Unit> getSetMeasurePolicy() { return SET_POLICY; }
    public final Function2<ComposeUiNodeAll, Object, Unit> getSetResolvedCompositionLocals() { return IGNORE; }
    public final Function2<ComposeUiNodeAll, Object, Unit> getSetCompositeKeyHash() { return IGNORE; }
    public final Function2<ComposeUiNodeAll, Object, Unit> getSetDensity() { return IGNORE; }
    public final Function2<ComposeUiNodeAll, Object, Unit> getSetLayoutDirection() { return IGNORE; }
    public final Function2<ComposeUiNodeAll, Object, Unit> getSetViewConfiguration() { return IGNORE; }
    public final Function0<LayoutNode> creator() { return CONSTRUCTOR; }
    public final Function2<ComposeUiNodeAll, Object, Unit> setMeasurePolicy() { return SET_POLICY; }
    public final Function2<ComposeUiNodeAll, Object, Unit> setModifier() { return SET_MODIFIER; }
    public final Function2<ComposeUiNodeAll, Object, Unit> setLocalMap() { return IGNORE; }
    public final Function2<ComposeUiNodeAll, Object, Unit> setKeyHash() { return IGNORE; }
    public final Function2<ComposeUiNodeAll, Object, Unit> getSetCompositionLocalMap() { return IGNORE; }
    public final Function0<LayoutNode> a() { return CONSTRUCTOR; }
    public final Function2<ComposeUiNodeAll, Object, Unit> b() { return IGNORE; }
    public final Function2<ComposeUiNodeAll, Object, Unit> c() { return SET_POLICY; }
    public final Function2<ComposeUiNodeAll, Object, Unit> d() { return SET_MODIFIER; }
    public final Function2<ComposeUiNodeAll, Object, Unit> e() { return IGNORE; }
    public final Function2<ComposeUiNodeAll, Object, Unit> f() { return SET_MODIFIER; }
}
