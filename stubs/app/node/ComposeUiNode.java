// Stand-in for Compose's androidx.compose.ui.node.ComposeUiNode, under the name app.node.ComposeUiNode.
package app.node;

public interface ComposeUiNode extends androidx.compose.ui.node.ComposeUiNode {}
