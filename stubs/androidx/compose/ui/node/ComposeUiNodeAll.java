// Stand-in for Compose's androidx.compose.ui.node.ComposeUiNode, under the name androidx.compose.ui.node.ComposeUiNodeAll. The one type that passes as each spelling; LayoutNode implements it.
package androidx.compose.ui.node;

public interface ComposeUiNodeAll extends androidx.compose.ui.node.ComposeUiNode, l0.g_2, l0.ComposeUiNode, node.ComposeUiNode, node.ComposeNode, app.node.ComposeUiNode, app.node.ComposeNode, app.node.Identity, app.node.UiNode {
    void setModifier(androidx.compose.ui.Modifier modifier);
    void setMeasurePolicy(Object policy);
}
