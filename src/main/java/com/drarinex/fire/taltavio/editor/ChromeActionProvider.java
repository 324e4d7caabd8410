package com.drarinex.fire.taltavio.editor;

import androidx.compose.runtime.Composer;
import app.gif.editor.ChromeRegion;
import app.gif.editor.EditorController;
import java.util.List;

/** Supplies the chrome actions (ObbeMexChromeAction) a unit shows in one editor bar. */
public interface ChromeActionProvider {
    List actions(EditorController scope, ChromeRegion region, Composer composer, int changed);
}
