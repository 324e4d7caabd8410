/*
 * Callback that returns a raw list for an editor controller and chrome region while composing.
 */
package app.gif.editor;

import androidx.compose.runtime.Composer;

import java.util.List;

public interface ToolProvider {
    List provide(EditorController editorController, ChromeRegion region, Composer composer, int changed);
}
