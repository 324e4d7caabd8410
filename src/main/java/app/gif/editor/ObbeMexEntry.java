/*
 * Contract for an editor entry that runs an effect, given a composer, with the editor's
 * controller, dispatchers, platform actions, analytics and callbacks, and that reports whether it
 * is enabled. EditorEntryEffects holds static default bodies that take the entry as their first
 * argument. The default effect validates its arguments and renders nothing; the default isEnabled
 * answers true.
 */
package app.gif.editor;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.toolbox.job.TaltaVioAnalytics;

import com.drarinex.fire.taltavio.editor.ObbeMexController;

import dispatch.CoroutineDispatchers;

public interface ObbeMexEntry {
    void effect(
            ObbeMexController editor,
            CoroutineDispatchers dispatchers,
            TaltaVioPlatformActions platform,
            TaltaVioAnalytics analytics,
            Function0 onBack,
            Function1 toast,
            F.l_2 composer,
            int changed);

    boolean isEnabled();

    public abstract class EditorEntryEffects {
        // 默认实现只开启并结束分组，不显示任何内容。
        public static void effect(ObbeMexEntry entry,
                final ObbeMexController editor,
                final CoroutineDispatchers dispatchers,
                final TaltaVioPlatformActions platform,
                final TaltaVioAnalytics analytics,
                final Function0 onBack,
                final Function1 toast,
                F.l_2 composer, int changed) {
            // Every reference argument except entry and composer is checked for null before any
            // composer call.
            Intrinsics.checkNotNullParameter(editor, "editor");
            Intrinsics.checkNotNullParameter(dispatchers, "dispatchers");
            Intrinsics.checkNotNullParameter(platform, "platform");
            Intrinsics.checkNotNullParameter(analytics, "analytics");
            Intrinsics.checkNotNullParameter(onBack, "onBack");
            Intrinsics.checkNotNullParameter(toast, "toast");
            composer.e(1139794453);
            if (F.o_2.I()) {
                F.o_2.U(1139794453, changed, -1, "com.drarinex.fire.taltavio.editor.ObbeMexEntry.Effect (ObbeMexEntry.kt:13)");
            }
            if (F.o_2.I()) {
                F.o_2.T();
            }
            composer.P();
        }

        /**
         * Default entries count as enabled; the entry argument is not consulted.
         */
        public static boolean isEnabled(ObbeMexEntry entry) {
            return true;
        }
    }
}
