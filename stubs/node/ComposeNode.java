// Stand-in for Compose's androidx.compose.ui.node.ComposeUiNode, under the name node.ComposeNode.
package node;

public interface ComposeNode {
    class Factory extends androidx.compose.ui.node.ComposeUiNodeCompanionBase {}
    class a_2 extends Factory {}
    class Companion extends a_2 {}
    Companion Companion = new Companion();
    Companion N = Companion;
    Companion FACTORY = Companion;
}
