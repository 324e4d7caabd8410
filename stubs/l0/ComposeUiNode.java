// Stand-in for Compose's androidx.compose.ui.node.ComposeUiNode, under the name l0.ComposeUiNode.
package l0;

public interface ComposeUiNode extends androidx.compose.ui.node.ComposeUiNode {}
