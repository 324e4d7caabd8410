// Stand-in for Compose's androidx.compose.ui.node.ComposeUiNode, under the name app.node.ComposeNode.
package app.node;

public interface ComposeNode extends androidx.compose.ui.node.ComposeUiNode {}
