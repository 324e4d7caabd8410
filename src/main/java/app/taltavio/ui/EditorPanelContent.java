/*
 * Holds 23 arguments and, when invoked with a composer and an Integer, forwards them in
 * declaration order followed by those two to TaltaVioAppKt.renderToolEntry, returning its result.
 * EditorPanelPreview keeps the identical field list but calls showOrderDialog, so the two
 * constructors take the same arguments in the same order. The fields are final and set once, so
 * repeated calls pass the same references.
 */
package app.taltavio.ui;

import U4.l_2;

import androidx.compose.runtime.Composer;

import app.gif.editor.TaltaVioPlatformActions;
import app.gif.editor.ToolCategory;
import app.gif.editor.ToolId;

import dispatch.CoroutineDispatchers;

import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function2;

public final class EditorPanelContent implements Function2 {
   public final CoroutineDispatchers dispatchers;
   public final ToolCategory category;
   public final List tools;
   public final Function2 content;
   public final TaltaVioPlatformActions platformActions;
   public final ToolId selectedTool;
   public final Set availableTools;
   public final Set pinnedTools;
   public final boolean compact;
   public final boolean loading;
   public final ToolId focusedTool;
   public final Function2 trailing;
   public final l_2 onSelect;
   public final l_2 onAction;
   public final l_2 onDismiss;
   public final Function2 footer;
   public final boolean enabled;
   /**
    * count is a boxed Integer, so unlike the primitive flags it can hold null, and it is passed on
    * as is.
    */
   public final Integer count;
   public final boolean visible;
   public final androidx.compose.ui.d_2 modifier;
   public final int firstInt;
   public final int secondInt;
   public final int thirdInt;

   /**
    * Nothing is validated; every value, null included, is stored unchanged.
    */
   public EditorPanelContent(CoroutineDispatchers dispatchers, ToolCategory category, List tools, Function2 content, TaltaVioPlatformActions platformActions, ToolId selectedTool, Set availableTools, Set pinnedTools, boolean compact, boolean loading, ToolId focusedTool, Function2 trailing, l_2 onSelect, l_2 onAction, l_2 onDismiss, Function2 footer, boolean enabled, Integer count, boolean visible, androidx.compose.ui.d_2 modifier, int firstInt, int secondInt, int thirdInt) {
      this.dispatchers = dispatchers;
      this.category = category;
      this.tools = tools;
      this.content = content;
      this.platformActions = platformActions;
      this.selectedTool = selectedTool;
      this.availableTools = availableTools;
      this.pinnedTools = pinnedTools;
      this.compact = compact;
      this.loading = loading;
      this.focusedTool = focusedTool;
      this.trailing = trailing;
      this.onSelect = onSelect;
      this.onAction = onAction;
      this.onDismiss = onDismiss;
      this.footer = footer;
      this.enabled = enabled;
      this.count = count;
      this.visible = visible;
      this.modifier = modifier;
      this.firstInt = firstInt;
      this.secondInt = secondInt;
      this.thirdInt = thirdInt;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // The casts throw ClassCastException unless composer is a Composer and changed an Integer.
      // Order matters: selectedTool and focusedTool are both ToolId, and availableTools and
      // pinnedTools are both Set, so a swap would compile yet pass the wrong values.
      return TaltaVioAppKt.renderToolEntry(this.dispatchers, this.category, this.tools, this.content, this.platformActions, this.selectedTool, this.availableTools, this.pinnedTools, this.compact, this.loading, this.focusedTool, this.trailing, this.onSelect, this.onAction, this.onDismiss, this.footer, this.enabled, this.count, this.visible, this.modifier, this.firstInt, this.secondInt, this.thirdInt, (Composer)composer, (Integer)changed);
   }
}
