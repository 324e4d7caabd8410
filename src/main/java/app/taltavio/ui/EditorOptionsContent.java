/*
 * Captures 29 values at construction. Each time it is invoked with a composer and an Integer, it
 * passes all of them in declaration order, then the composer and that Integer, to
 * TaltaVioAppKt.ToolboxPanel and returns whatever that call returns. As a Function2 it can be
 * stored and called later or repeatedly. Its fields are final and set only in the constructor, so
 * every call forwards the same references.
 */
package app.taltavio.ui;

import U4.a_2;
import U4.l_2;

import androidx.compose.runtime.Composer;

import app.gif.editor.TaltaVioPlatformActions;
import app.sticker.OnlineStickerStore;
import app.toolbox.job.TaltaVioAnalytics;

import com.drarinex.fire.taltavio.editor.ObbeMexController;

import dispatch.CoroutineDispatchers;

import java.util.Set;

import kotlin.jvm.functions.Function2;

public final class EditorOptionsContent implements Function2 {
   public final CoroutineDispatchers dispatchers;
   public final boolean enabled;
   public final ObbeMexController controller;
   public final TaltaVioPlatformActions platformActions;
   public final TaltaVioAnalytics analytics;
   public final String title;
   public final boolean loading;
   public final Set selectedIds;
   public final Set pinnedIds;
   public final Set enabledIds;
   public final boolean compact;
   public final l_2 onSelect;
   public final l_2 onToggle;
   public final l_2 onDelete;
   public final l_2 onRename;
   public final l_2 onShare;
   public final l_2 onPin;
   public final l_2 onOpen;
   public final a_2 onDismiss;
   public final OnlineStickerStore stickerStore;
   public final Function2 header;
   public final Function2 footer;
   public final a_2 onRetry;
   public final Function2 content;
   public final a_2 onClose;
   public final l_2 onPick;
   /**
    * The three ints are never read here; they reach ToolboxPanel unchanged, just before the
    * composer.
    */
   public final int firstInt;
   public final int secondInt;
   public final int thirdInt;

   /**
    * No argument is checked; nulls are stored as given and passed on.
    */
   public EditorOptionsContent(CoroutineDispatchers dispatchers, boolean enabled, ObbeMexController controller, TaltaVioPlatformActions platformActions, TaltaVioAnalytics analytics, String title, boolean loading, Set selectedIds, Set pinnedIds, Set enabledIds, boolean compact, l_2 onSelect, l_2 onToggle, l_2 onDelete, l_2 onRename, l_2 onShare, l_2 onPin, l_2 onOpen, a_2 onDismiss, OnlineStickerStore stickerStore, Function2 header, Function2 footer, a_2 onRetry, Function2 content, a_2 onClose, l_2 onPick, int firstInt, int secondInt, int thirdInt) {
      this.dispatchers = dispatchers;
      this.enabled = enabled;
      this.controller = controller;
      this.platformActions = platformActions;
      this.analytics = analytics;
      this.title = title;
      this.loading = loading;
      this.selectedIds = selectedIds;
      this.pinnedIds = pinnedIds;
      this.enabledIds = enabledIds;
      this.compact = compact;
      this.onSelect = onSelect;
      this.onToggle = onToggle;
      this.onDelete = onDelete;
      this.onRename = onRename;
      this.onShare = onShare;
      this.onPin = onPin;
      this.onOpen = onOpen;
      this.onDismiss = onDismiss;
      this.stickerStore = stickerStore;
      this.header = header;
      this.footer = footer;
      this.onRetry = onRetry;
      this.content = content;
      this.onClose = onClose;
      this.onPick = onPick;
      this.firstInt = firstInt;
      this.secondInt = secondInt;
      this.thirdInt = thirdInt;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // composer must be a Composer and changed an Integer, or the casts throw ClassCastException
      // before ToolboxPanel runs. The argument order must match ToolboxPanel's parameters exactly.
      // The three Sets share a type, as do the seven handlers from onSelect to onOpen, so a swap
      // among them would still compile.
      return TaltaVioAppKt.ToolboxPanel(this.dispatchers, this.enabled, this.controller, this.platformActions, this.analytics, this.title, this.loading, this.selectedIds, this.pinnedIds, this.enabledIds, this.compact, this.onSelect, this.onToggle, this.onDelete, this.onRename, this.onShare, this.onPin, this.onOpen, this.onDismiss, this.stickerStore, this.header, this.footer, this.onRetry, this.content, this.onClose, this.onPick, this.firstInt, this.secondInt, this.thirdInt, (Composer)composer, (Integer)changed);
   }
}
