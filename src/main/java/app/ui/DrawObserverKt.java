package app.ui;

import F.l_2;

import androidx.compose.runtime.EffectsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Runs an action once after content is first shown, in compiled form. */
public final class DrawObserverKt {
    private DrawObserverKt() {
    }

    /** Composes content; while enabled, onDrawn runs once, after the first composition that shows it. */
    @SuppressWarnings("unchecked")
    public static void ObserveFirstDraw(boolean enabled, Function0<?> onDrawn, Function2 content, l_2 composer, int changed) {
        content.invoke(composer, 0);
        composer.startGroup(-1219345880);
        Object slot = composer.rememberedValue();
        if (slot == l_2.a.a()) {
            slot = new boolean[1];
            composer.updateRememberedValue(slot);
        }
        boolean[] drawn = (boolean[]) slot;
        composer.endGroup();
        if (enabled && !drawn[0]) {
            EffectsKt.SideEffect(() -> {
                if (!drawn[0]) {
                    drawn[0] = true;
                    onDrawn.invoke();
                }
                return kotlin.Unit.INSTANCE;
            }, composer, 0);
        }
    }
}
