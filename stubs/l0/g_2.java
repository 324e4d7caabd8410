// Stand-in for Compose's androidx.compose.ui.node.ComposeUiNode, under the name l0.g_2.
package l0;

public interface g_2 extends androidx.compose.ui.node.ComposeUiNode {}
