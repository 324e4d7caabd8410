/*
 * Holds six objects captured at construction. When invoked as a no-argument function, it hands
 * them in the same order to RunActionPart.startRun and returns that call's result. Nothing is
 * forwarded until invoke is called. The fields are final, so every call passes the same captured
 * objects.
 */
package parts;

import kotlin.jvm.functions.Function0;

import com.drarinex.fire.taltavio.editor.ObbeMexJob;
import com.drarinex.fire.taltavio.editor.GifToolSpec;

import editor.EditTask;
import app.gif.editor.EditorController;

import g5.U_2;

import gif.RunDataSource;

public final class DeferredContentFactory implements Function0 {
   public final RunDataSource dataSource;
   public final U_2 sessionHandle;
   public final EditTask stateSource;
   public final ObbeMexJob rememberedLookup;
   public final EditorController scope;
   public final GifToolSpec editorState;

   public DeferredContentFactory(RunDataSource dataSource, U_2 sessionHandle, EditTask stateSource, ObbeMexJob rememberedLookup, EditorController scope, GifToolSpec editorState) {
      this.dataSource = dataSource;
      this.sessionHandle = sessionHandle;
      this.stateSource = stateSource;
      this.rememberedLookup = rememberedLookup;
      this.scope = scope;
      this.editorState = editorState;
   }

   @Override
   public final Object invoke() {
      // Each call forwards again, and the factory keeps no record of earlier calls.
      return RunActionPart.startRun(this.dataSource, this.sessionHandle, this.stateSource, this.rememberedLookup, this.scope, this.editorState);
   }
}
