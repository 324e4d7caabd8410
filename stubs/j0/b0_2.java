// Stand-in for Compose's androidx.compose.ui.layout.SubcomposeLayoutKt, under the name j0.b0_2.
package j0;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.node.LayoutNode;

public class b0_2 {
    /** SubcomposeLayout(modifier, policy): one node; the policy runs as it is composed, under unbounded constraints.
     * Each slot it subcomposes adds its nodes under that node, one measurable each (0 wide and high), and only the
     * nodes whose placeables it places stay. */
    public static void a(androidx.compose.ui.d_2 modifier, kotlin.jvm.functions.Function2 policy, app.frame.Composer composer, int changed, int defaults) {
        ComposerImpl c = (ComposerImpl) composer;
        c.emit(-1298353104, modifier, null, () -> {
            LayoutNode node = c.currentNode();
            java.util.Map<Object, LayoutNode> measured = new java.util.HashMap<>();
            java.util.Set<LayoutNode> placed = new java.util.HashSet<>();
            policy.invoke(new d0_2() {
                @Override public java.util.List O0(Object slotId, kotlin.jvm.functions.Function2 content) {
                    int first = node.getChildren().size();
                    c.startGroup(-1298353104, slotId);
                    content.invoke(c, 0);
                    c.endGroup();
                    java.util.List<C_2> slot = new java.util.ArrayList<>();
                    for (LayoutNode child : node.getChildren().subList(first, node.getChildren().size())) {
                        slot.add(new C_2() { @Override public U_2 measure(long constraints) { U_2 p = new U_2(); measured.put(p, child); return p; } });
                    }
                    return slot;
                }
                @Override public androidx.compose.ui.layout.MeasureResultAll layout(int width, int height, java.util.Map lines, kotlin.jvm.functions.Function1 placement) {
                    placement.invoke(new layout.Placeable.a_2() { @Override public void place(Object placeable) { placed.add(measured.get(placeable)); } });
                    return new androidx.compose.ui.layout.MeasureResultAll(width, height);
                }
            }, E0.b_2.box(E0.ConstraintsKt.a(0, E0.ConstraintsKt.INF, 0, E0.ConstraintsKt.INF)));
            node.getChildren().retainAll(placed);
        });
    }
}
