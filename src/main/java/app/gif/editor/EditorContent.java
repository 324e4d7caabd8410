/*
 * Packs the many inputs of the editor unit page into one Function2 so they can be captured once
 * and rendered later. The constructor only stores each value. invoke receives the composer and the
 * change flags, casts them, and passes them after every stored field to
 * TaltaVioEditorUnitPageKt.renderEditorUnitPageOverload, returning whatever that call returns. No
 * field is checked or transformed here, so null values reach the render call unchanged.
 */
package app.gif.editor;

import com.drarinex.fire.taltavio.editor.ObbeMexController;
import com.drarinex.fire.taltavio.editor.TaltaVioEditorUnitPageKt;



import app.toolbox.job.TaltaVioAnalytics;

import dispatch.CoroutineDispatchers;

import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class EditorContent implements Function2 {
  public final ObbeMexController editor;
  public final boolean showPreview;
  public final CoroutineDispatchers dispatchers;
  public final TaltaVioPlatformActions platform;
  public final boolean showBanner;
  public final boolean showToolbar;
  public final boolean isLocked;
  public final Set mediaTypes;
  public final String sourceKey;
  public final TaltaVioAnalytics analytics;
  public final Function1 onPartSelected;
  public final ExitGuardRegistry snapshot;
  public final Function0 onBack;
  public final Function0 onDismiss;
  public final Function0 onRetry;
  public final Function0 onShare;
  public final Function1 onResult;
  public final ObbeMexNotices controller;
  public final Function1 onError;
  public final Function0 onClose;
  public final Function2 onCombine;
  public final Function1 onChange;
  public final Function1 onPreviewChange;
  public final Function1 onSelect;
  public final Function0 onReset;
  public final Function1 onOpen;
  /**
   * columnCount, rowCount and pageSize are stored as given with no range check, so zero or
   * negative values reach the render call unchanged.
   */
  public final int columnCount;
  public final int rowCount;
  public final int pageSize;

  /**
   * Parameter order matches both the field order and the argument order used in invoke. Many
   * neighbouring parameters share a type: there are several Function0 and Function1 callbacks and
   * four booleans. A swapped pair therefore still compiles, and the mistake only shows up as a
   * callback wired to the wrong action.
   */
  public EditorContent(ObbeMexController editor, boolean showPreview, CoroutineDispatchers dispatchers, TaltaVioPlatformActions platform, boolean showBanner, boolean showToolbar, boolean isLocked, Set mediaTypes, String sourceKey, TaltaVioAnalytics analytics, Function1 onPartSelected, ExitGuardRegistry snapshot, Function0 onBack, Function0 onDismiss, Function0 onRetry, Function0 onShare, Function1 onResult, ObbeMexNotices controller, Function1 onError, Function0 onClose, Function2 onCombine, Function1 onChange, Function1 onPreviewChange, Function1 onSelect, Function0 onReset, Function1 onOpen, int columnCount, int rowCount, int pageSize) {
    this.editor = editor;
    this.showPreview = showPreview;
    this.dispatchers = dispatchers;
    this.platform = platform;
    this.showBanner = showBanner;
    this.showToolbar = showToolbar;
    this.isLocked = isLocked;
    this.mediaTypes = mediaTypes;
    this.sourceKey = sourceKey;
    this.analytics = analytics;
    this.onPartSelected = onPartSelected;
    this.snapshot = snapshot;
    this.onBack = onBack;
    this.onDismiss = onDismiss;
    this.onRetry = onRetry;
    this.onShare = onShare;
    this.onResult = onResult;
    this.controller = controller;
    this.onError = onError;
    this.onClose = onClose;
    this.onCombine = onCombine;
    this.onChange = onChange;
    this.onPreviewChange = onPreviewChange;
    this.onSelect = onSelect;
    this.onReset = onReset;
    this.onOpen = onOpen;
    this.columnCount = columnCount;
    this.rowCount = rowCount;
    this.pageSize = pageSize;
  }

  @Override
  public final Object invoke(Object composer, Object changed) {
    // The composer is cast to F.l_2 and the change flags to Integer without a check. Both go last,
    // after all captured fields, in the same order the constructor received them.
    return TaltaVioEditorUnitPageKt.renderEditorUnitPageOverload(this.editor, this.showPreview, this.dispatchers, this.platform, this.showBanner, this.showToolbar, this.isLocked, this.mediaTypes, this.sourceKey, this.analytics, this.onPartSelected, this.snapshot, this.onBack, this.onDismiss, this.onRetry, this.onShare, this.onResult, this.controller, this.onError, this.onClose, this.onCombine, this.onChange, this.onPreviewChange, this.onSelect, this.onReset, this.onOpen, this.columnCount, this.rowCount, this.pageSize, (F.l_2) composer, (Integer) changed);
  }
}
