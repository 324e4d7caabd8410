/*
 * Composes the gate once per test over the consent state stored in the application's files folder,
 * then drives it by label text. find fails with a dump of the tree, and idle drains the main
 * looper after each click so the gate recomposes before the next lookup. Each test checks the
 * outcome both on screen and through the process-wide consent manager.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.compose.runtime.CompositionImpl;
import androidx.compose.ui.node.LayoutNode;
import app.core.AppServices;
import app.core.KeyValueStore;
import app.core.PrivacyConsentManager;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Program A's privacy consent gate, composed through the Compose stand-in: the app's content shows only after the
 * user ticks the box and presses Agree; Disagree leads to the rejected page.
 */
@RunWith(RobolectricTestRunner.class)
public class PrivacyConsentGateComposeTest {
    private CompositionImpl gate;

    @Before
    public void composeGate() {
        // The store must point at a folder before loadState reads it, and pushing the loaded state
        // into stateFlow makes the gate start from it rather than from what an earlier test left.
        KeyValueStore.Companion.init(RuntimeEnvironment.getApplication().getFilesDir());
        PrivacyConsentManager consent = AppServices.INSTANCE.getConsentManager();
        consent.stateFlow.setValue(consent.loadState());
        // The gated content is a single text, which the tests look for to tell whether the gate
        // has let it through.
        kotlin.jvm.functions.Function2 content = new kotlin.jvm.functions.Function2() {
            @Override
            public Object invoke(Object composer, Object changed) {
                WidgetsKt.AppText("app content", null, TextStyleType.Body, 0, 0, 0, (F.l_2) composer, 0, 0);
                return kotlin.Unit.INSTANCE;
            }
        };
        gate = CompositionImpl.compose((kotlin.jvm.functions.Function2) (composer, changed) -> {
            PrivacyConsentKt.showConsentGate(null, null, null, content, (F.l_2) composer, 0, 7);
            return kotlin.Unit.INSTANCE;
        });
        // Runs the work the first composition posted, so the gate's buttons are on screen when a
        // test starts.
        idle();
    }

    /** The consent manager is process-wide: leave it unanswered, as the next test expects. */
    @After
    public void forgetConsent() throws java.io.IOException {
        // A new, empty folder, so the reload finds no stored answer.
        KeyValueStore.Companion.init(java.nio.file.Files.createTempDirectory("kv").toFile());
        PrivacyConsentManager consent = AppServices.INSTANCE.getConsentManager();
        consent.stateFlow.setValue(consent.loadState());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private LayoutNode find(String text) {
        LayoutNode node = gate.findByText(text);
        assertNotNull(text + " not on screen:\n" + gate.dump(), node);
        return node;
    }

    @Test
    public void agreeingAfterTickingTheBoxShowsTheContent() {
        assertNull(gate.findByText("app content"));
        // Agree stays disabled until the box is ticked.
        assertFalse(find("Agree (Tick the box first)").performClick());

        // "[ ]" is the unticked box; after the idle, Agree's label drops its parenthesised reason
        // and is found as plain "Agree".
        assertTrue(find("[ ]").performClick());
        idle();
        assertTrue(find("Agree").performClick());
        idle();

        find("app content");
        assertNull(gate.findByText("Agree"));
        assertTrue(AppServices.INSTANCE.getConsentManager().isAgreed());
    }

    @Test
    public void disagreeingShowsTheRejectedPage() {
        assertTrue(find("Disagree").performClick());
        idle();

        assertNull(gate.findByText("app content"));
        assertNull(gate.findByText("Disagree"));
        assertFalse(AppServices.INSTANCE.getConsentManager().isAgreed());
        // loadState reads the stored answer, so this checks that the refusal was saved, not only
        // shown.
        assertEquals("Rejected", AppServices.INSTANCE.getConsentManager().loadState().getStatus().name());
    }
}
