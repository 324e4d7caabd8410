// Stand-in for Compose's androidx.compose.ui.node.ComposeUiNode, under the name l0.g_2.
package l0;

public interface g_2 {
    class Factory extends androidx.compose.ui.node.ComposeUiNodeCompanionBase {}
    class a_2 extends Factory {}
    class Companion extends a_2 {}
    Companion Companion = new Companion();
    Companion N = Companion;
    Companion FACTORY = Companion;
}
