/*
 * Callback contract an editor host implements to prepare a frame by index, render the current
 * frame through Compose, and optionally restore remembered parameters for a session.
 */
package app.gif.editor;

import androidx.compose.runtime.Composer;

import kotlin.Pair;

import com.drarinex.fire.taltavio.editor.ObbeMexSession;
import com.drarinex.fire.taltavio.editor.GifRememberedParameters;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ObbeMexCallbacks {
    /**
     * Returns an untyped Pair, so callers must cast its components.
     */
    Pair prepareFrame(EditorController controller, int frameIndex);

    void showFrame(EditorController controller, Composer composer, int changed);

    @Nullable
    GifRememberedParameters restoreParameters(@NotNull ObbeMexSession session);
}
