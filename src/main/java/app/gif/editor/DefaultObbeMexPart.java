package app.gif.editor;

import app.toolbox.job.TaltaVioAnalytics;
import com.drarinex.fire.taltavio.editor.ObbeMexController;
import dispatch.CoroutineDispatchers;

/**
 * Singleton with no state of its own. Both overrides pass this instance to
 * ObbeMexEntry.EditorEntryEffects, so its behavior is whatever those shared defaults do for it.
 */
public final class DefaultObbeMexPart implements ObbeMexEntry {
  public static final DefaultObbeMexPart INSTANCE =
      new DefaultObbeMexPart();

  @Override
  public void effect(ObbeMexController controller, CoroutineDispatchers dispatchers,
      TaltaVioPlatformActions platformActions, TaltaVioAnalytics analytics,
      kotlin.jvm.functions.Function0 onPreviewRefresh, kotlin.jvm.functions.Function1 onError, F.l_2 $composer,
      int $changed) {
    ObbeMexEntry.EditorEntryEffects.effect(this, controller, dispatchers, platformActions,
        analytics, onPreviewRefresh, onError, $composer, $changed);
  }

  @Override
  public boolean isEnabled() {
    return ObbeMexEntry.EditorEntryEffects.isEnabled(this);
  }
}
