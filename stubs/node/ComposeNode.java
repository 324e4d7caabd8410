// Stand-in for Compose's androidx.compose.ui.node.ComposeUiNode, under the name node.ComposeNode.
package node;

public interface ComposeNode extends androidx.compose.ui.node.ComposeUiNode {}
