// Stand-in for Compose's androidx.compose.ui.node.ComposeUiNode, under the name app.node.UiNode.
package app.node;

public interface UiNode extends androidx.compose.ui.node.ComposeUiNode {}
