/*
 * Adapts the editor-request call into a Function1 so it can be passed around as a callback. The
 * constructor captures five collaborators, and each invoke forwards them with the incoming request
 * to TaltaVioEditorUnitPageKt.openEditorRequest and returns that call's result.
 */
package app.gif.editor;

import com.drarinex.fire.taltavio.editor.ObbeMexController;
import com.drarinex.fire.taltavio.editor.GifToolSpec;
import com.drarinex.fire.taltavio.editor.TaltaVioEditorUnitPageKt;

import app.toolbox.job.TaltaVioAnalytics;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class EditorActionHandler implements Function1 {
  public final GifToolSpec config;
  public final TaltaVioPlatformActions platform;
  public final TaltaVioAnalytics analytics;
  public final ObbeMexController editor;
  public final Function0 onDone;

  public EditorActionHandler(GifToolSpec config, TaltaVioPlatformActions platform, TaltaVioAnalytics analytics, ObbeMexController editor, Function0 onDone) {
    this.config = config;
    this.platform = platform;
    this.analytics = analytics;
    this.editor = editor;
    this.onDone = onDone;
  }

  @Override
  public final Object invoke(Object request) {
    // The argument is cast without a check, so any value that is not a SourcePreparationRequest
    // fails with ClassCastException.
    return TaltaVioEditorUnitPageKt.openEditorRequest(this.config, this.platform, this.analytics, this.editor, this.onDone, (SourcePreparationRequest) request);
  }
}
