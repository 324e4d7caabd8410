// Stand-in for Compose's androidx.compose.ui.node.ComposeUiNode, under the name app.node.Identity.
package app.node;

public interface Identity extends androidx.compose.ui.node.ComposeUiNode {}
