// Stand-in for Compose's androidx.compose.ui.node.ComposeUiNode, under the name app.node.Identity.
package app.node;

public interface Identity {
    class Factory extends androidx.compose.ui.node.ComposeUiNodeCompanionBase {}
    class a_2 extends Factory {}
    class Companion extends a_2 {}
    Companion Companion = new Companion();
    Companion N = Companion;
    Companion FACTORY = Companion;
}
