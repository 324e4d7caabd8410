package app.gif.editor;

import app.toolbox.job.TaltaVioAnalytics;
import com.drarinex.fire.taltavio.editor.ObbeMexController;
import dispatch.CoroutineDispatchers;

/**
 * Singleton with no state of its own. Both overrides pass this instance to
 * EditorEntry.EditorEntryEffects, so its behavior is whatever those shared defaults do for it.
 */
public final class DefaultObbeMexPart implements EditorEntry {
  public static final DefaultObbeMexPart INSTANCE =
      new DefaultObbeMexPart();

  @Override
  public void renderEffect(ObbeMexController controller, CoroutineDispatchers dispatchers,
      TaltaVioPlatformActions platformActions, TaltaVioAnalytics analytics,
      U4.a_2 onPreviewRefresh, U4.l_2 onError, F.l_2 $composer,
      int $changed) {
    EditorEntry.EditorEntryEffects.renderEffect(this, controller, dispatchers, platformActions,
        analytics, onPreviewRefresh, onError, $composer, $changed);
  }

  @Override
  public boolean isEnabled() {
    return EditorEntry.EditorEntryEffects.isEnabled(this);
  }
}
