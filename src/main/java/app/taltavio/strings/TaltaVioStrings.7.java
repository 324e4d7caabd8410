package app.taltavio.strings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.cloud.task2.FailureKind;
import app.cloud.task2.TransparentBackgroundFailure;

import media.StoragePath;

import kotlin.jvm.internal.Intrinsics;
import com.drarinex.fire.taltavio.editor.RotationMode;
import core.NumberFormatter;
import core.UserLocale;

import kotlin.NoWhenBranchMatchedException;

import app.ui.CompositionLocals;

// Getters that resolve localized UI strings for the current locale, plus helpers that format them.
public final class TaltaVioStrings {
  /**
   * Single shared instance; all getters are called through it and hold no state of their own.
   */
  public static final TaltaVioStrings INSTANCE;

  /**
   * Each getter follows the same pattern: open a replaceable group, trace only while tracing is
   * active, look up the string for the current LocalUserLocale, then close the group before
   * returning. Reading the locale with consume makes the caller recompose when the locale changes.
   */
  public final String getCloudTaskStayOnPage(Composer $composer, int $changed) {
    // The key passed to startReplaceableGroup identifies this group; reusing another getter's key
    // could confuse their slots in the composition.
    $composer.startReplaceableGroup(-1286015994);
    // traceEventStart and traceEventEnd must pair; both are guarded by the same check, so neither
    // runs alone.
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventStart(-1286015994, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-cloudTaskStayOnPage> (TaltaVioStrings.kt:916)");
    }
    // forLocale picks the string set for the locale; the getter returns whatever text that set
    // holds, with no fallback here.
    String text = GifStrings.forLocale((UserLocale)$composer.consume(CompositionLocals.getLocalUserLocale())).cloudTaskStayOnPage();
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventEnd();
    }

    // Must follow the trace end and precede the return; every startReplaceableGroup needs exactly
    // one matching end on each path.
    $composer.endReplaceableGroup();
    return text;
  }

  public final String getFeedbackPending(Composer $composer, int $changed) {
    $composer.startReplaceableGroup(2007676838);
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventStart(2007676838, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-feedbackPending> (TaltaVioStrings.kt:1567)");
    }
    String text = GifStrings.forLocale((UserLocale)$composer.consume(CompositionLocals.getLocalUserLocale())).feedbackPending();
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventEnd();
    }

    $composer.endReplaceableGroup();
    return text;
  }

  public final String getGifCropAspectThreeToTwo(Composer $composer, int $changed) {
    $composer.startReplaceableGroup(-1646487482);
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventStart(-1646487482, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-gifCropAspectThreeToTwo> (TaltaVioStrings.kt:650)");
    }
    String text = GifStrings.forLocale((UserLocale)$composer.consume(CompositionLocals.getLocalUserLocale())).gifCropAspectThreeToTwo();
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventEnd();
    }

    $composer.endReplaceableGroup();
    return text;
  }

  public final String getMediaPreviewPreviousFrame(Composer $composer, int $changed) {
    $composer.startReplaceableGroup(-184386778);
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventStart(-184386778, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-mediaPreviewPreviousFrame> (TaltaVioStrings.kt:496)");
    }
    String text = GifStrings.forLocale((UserLocale)$composer.consume(CompositionLocals.getLocalUserLocale())).mediaPreviewPreviousFrame();
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventEnd();
    }

    $composer.endReplaceableGroup();
    return text;
  }

  public final String getPartNoticeFramesReadFailed(Composer $composer, int $changed) {
    $composer.startReplaceableGroup(-1362403030);
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventStart(-1362403030, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-partNoticeFramesReadFailed> (TaltaVioStrings.kt:1236)");
    }
    String text = GifStrings.forLocale((UserLocale)$composer.consume(CompositionLocals.getLocalUserLocale())).partNoticeFramesReadFailed();
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventEnd();
    }

    $composer.endReplaceableGroup();
    return text;
  }

  public final String getRememberParametersVip(Composer $composer, int $changed) {
    $composer.startReplaceableGroup(8357286);
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventStart(8357286, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-rememberParametersVip> (TaltaVioStrings.kt:517)");
    }
    String text = GifStrings.forLocale((UserLocale)$composer.consume(CompositionLocals.getLocalUserLocale())).rememberParametersVip();
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventEnd();
    }

    $composer.endReplaceableGroup();
    return text;
  }

  public final String getSameFrameReadyHint(Composer $composer, int $changed) {
    $composer.startReplaceableGroup(-1601538072);
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventStart(-1601538072, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-sameFrameReadyHint> (TaltaVioStrings.kt:236)");
    }
    String text = GifStrings.forLocale((UserLocale)$composer.consume(CompositionLocals.getLocalUserLocale())).sameFrameReadyHint();
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventEnd();
    }

    $composer.endReplaceableGroup();
    return text;
  }

  public final String getSplitCustom(Composer $composer, int $changed) {
    $composer.startReplaceableGroup(-1519075514);
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventStart(-1519075514, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-splitCustom> (TaltaVioStrings.kt:90)");
    }
    String text = GifStrings.forLocale((UserLocale)$composer.consume(CompositionLocals.getLocalUserLocale())).splitCustom();
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventEnd();
    }

    $composer.endReplaceableGroup();
    return text;
  }

  public final String getTextOverlayFontWeightBold(Composer $composer, int $changed) {
    $composer.startReplaceableGroup(819162886);
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventStart(819162886, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-textOverlayFontWeightBold> (TaltaVioStrings.kt:586)");
    }
    String text = GifStrings.forLocale((UserLocale)$composer.consume(CompositionLocals.getLocalUserLocale())).textOverlayFontWeightBold();
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventEnd();
    }

    $composer.endReplaceableGroup();
    return text;
  }

  public final String getTrimMoveRangeTitle(Composer $composer, int $changed) {
    $composer.startReplaceableGroup(-964357314);
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventStart(-964357314, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-trimMoveRangeTitle> (TaltaVioStrings.kt:508)");
    }
    String text = GifStrings.forLocale((UserLocale)$composer.consume(CompositionLocals.getLocalUserLocale())).trimMoveRangeTitle();
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventEnd();
    }

    $composer.endReplaceableGroup();
    return text;
  }

  /**
   * Text for the output storage path. A Custom path is returned as its raw path string, not
   * localized; the Default path shows the locale's sourceSelectionFailed text. A null receiver
   * yields the empty string, and any other StoragePath subtype throws
   * NoWhenBranchMatchedException.
   */
  public final String outputTabStoragePath(StoragePath $this$outputTabStoragePath, Composer $composer, int $changed) {
    $composer.startReplaceableGroup(944145624);
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventStart(944145624, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.outputTabStoragePath (TaltaVioStrings.kt:1596)");
    }

    String text;
    if ($this$outputTabStoragePath instanceof StoragePath.Custom) {
      text = ((StoragePath.Custom)$this$outputTabStoragePath).getPath();
    } else if (Intrinsics.areEqual($this$outputTabStoragePath, StoragePath.Default.INSTANCE)) {
      text = GifStrings.forLocale((UserLocale)$composer.consume(CompositionLocals.getLocalUserLocale())).sourceSelectionFailed();
    } else {
      // The receiver has no null check, so null is allowed through and lands on the empty-string
      // result below.
      if ($this$outputTabStoragePath != null) {
         throw new NoWhenBranchMatchedException();
      }

      // Empty text for a missing storage path, so callers never receive null.
      text = "";
    }

    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventEnd();
    }

    $composer.endReplaceableGroup();
    return text;
  }

  /**
   * Picks the title for a rotation or flip mode from the current locale's string set. mode must be
   * non-null: the check throws before any group is opened, so a null never reaches the switch,
   * where it would throw NullPointerException. Each case runs inside its own replaceable group
   * with a distinct key, so switching mode between recompositions replaces that group rather than
   * reusing the slots of another branch.
   */
  public final String transformModeTitle(RotationMode mode, Composer $composer, int $changed) {
    Intrinsics.checkNotNullParameter(mode, "mode");
    $composer.startReplaceableGroup(1951714869);
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventStart(1951714869, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.transformModeTitle (TaltaVioStrings.kt:2197)");
    }

    String title;
    // The switch covers all seven modes explicitly; the default is the only path that produces no
    // title.
    switch(mode) {
    case FlipHorizontal:
       $composer.startReplaceableGroup(-455463840);
       title = GifStrings.forLocale((UserLocale)$composer.consume(CompositionLocals.getLocalUserLocale())).flipHorizontalTitle();
       $composer.endReplaceableGroup();
       break;
    case FlipNone:
       $composer.startReplaceableGroup(-455467622);
       title = GifStrings.forLocale((UserLocale)$composer.consume(CompositionLocals.getLocalUserLocale())).flipNoneTitle();
       $composer.endReplaceableGroup();
       break;
    case FlipVertical:
       $composer.startReplaceableGroup(-455459938);
       title = GifStrings.forLocale((UserLocale)$composer.consume(CompositionLocals.getLocalUserLocale())).flipVerticalTitle();
       $composer.endReplaceableGroup();
       break;
    case Rotate0:
       $composer.startReplaceableGroup(-455482055);
       title = GifStrings.forLocale((UserLocale)$composer.consume(CompositionLocals.getLocalUserLocale())).rotate0Title();
       $composer.endReplaceableGroup();
       break;
    case Rotate90:
       $composer.startReplaceableGroup(-455478502);
       title = GifStrings.forLocale((UserLocale)$composer.consume(CompositionLocals.getLocalUserLocale())).rotate90Title();
       $composer.endReplaceableGroup();
       break;
    case Rotate180:
       $composer.startReplaceableGroup(-455474885);
       title = GifStrings.forLocale((UserLocale)$composer.consume(CompositionLocals.getLocalUserLocale())).rotate180Title();
       $composer.endReplaceableGroup();
       break;
    case Rotate270:
       $composer.startReplaceableGroup(-455471237);
       title = GifStrings.forLocale((UserLocale)$composer.consume(CompositionLocals.getLocalUserLocale())).rotate270Title();
       $composer.endReplaceableGroup();
       break;
    // Reached only by an enum constant added to RotationMode without a case here. The inner group
    // is opened and closed before throwing so the branch keeps the same group shape as the others.
    default:
       $composer.startReplaceableGroup(-455484391);
       $composer.endReplaceableGroup();
       throw new NoWhenBranchMatchedException();
    }

    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventEnd();
    }

    $composer.endReplaceableGroup();
    return title;
  }

  /**
   * Formats a "selected of total" count. Both numbers are formatted for the user's locale before
   * being substituted, e.g. selected 3 and total 12 pass format(3) and format(12) to
   * formatCountTotal. Neither value is checked, so selected above total or negative numbers appear
   * as given.
   */
  public final String formatRepairSelectedCount(int selected, int total, Composer $composer, int $changed) {
    $composer.startReplaceableGroup(-57980411);
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventStart(-57980411, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.formatRepairSelectedCount (TaltaVioStrings.kt:2304)");
    }

    EditorStrings editorStrings = EditorStrings.INSTANCE;
    // The locale is read through consume on every use; all reads in one composition return the
    // same value, so the template and both numbers use the same locale.
    UserLocale locale = (UserLocale)$composer.consume(CompositionLocals.getLocalUserLocale());
    NumberFormatter formatter = NumberFormatter.INSTANCE;
    // Formatting selected and total separately keeps digit grouping and numerals consistent with
    // the locale of the surrounding template.
    String text = editorStrings.formatCountTotal(locale, formatter.format(selected, (UserLocale)$composer.consume(CompositionLocals.getLocalUserLocale())), formatter.format(total, (UserLocale)$composer.consume(CompositionLocals.getLocalUserLocale())));
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventEnd();
    }

    $composer.endReplaceableGroup();
    return text;
  }

  public final String getColorShiftBlueLabel(Composer $composer, int $changed) {
    $composer.startReplaceableGroup(-1260116922);
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventStart(-1260116922, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-colorShiftBlueLabel> (TaltaVioStrings.kt:667)");
    }
    String text = GifStrings.forLocale((UserLocale)$composer.consume(CompositionLocals.getLocalUserLocale())).colorShiftBlueLabel();
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventEnd();
    }

    $composer.endReplaceableGroup();
    return text;
  }

  public final String getFeedbackSubmit(Composer $composer, int $changed) {
    $composer.startReplaceableGroup(446991004);
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventStart(446991004, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-feedbackSubmit> (TaltaVioStrings.kt:1570)");
    }
    String text = GifStrings.forLocale((UserLocale)$composer.consume(CompositionLocals.getLocalUserLocale())).feedbackSubmit();
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventEnd();
    }

    $composer.endReplaceableGroup();
    return text;
  }

  public final String getGifCropAspectTwoToThree(Composer $composer, int $changed) {
    $composer.startReplaceableGroup(-1557409594);
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventStart(-1557409594, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-gifCropAspectTwoToThree> (TaltaVioStrings.kt:649)");
    }
    String text = GifStrings.forLocale((UserLocale)$composer.consume(CompositionLocals.getLocalUserLocale())).gifCropAspectTwoToThree();
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventEnd();
    }

    $composer.endReplaceableGroup();
    return text;
  }

  public final String getMediaPreviewResourceLimited(Composer $composer, int $changed) {
    $composer.startReplaceableGroup(515358822);
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventStart(515358822, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-mediaPreviewResourceLimited> (TaltaVioStrings.kt:488)");
    }
    String text = GifStrings.forLocale((UserLocale)$composer.consume(CompositionLocals.getLocalUserLocale())).mediaPreviewResourceLimited();
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventEnd();
    }

    $composer.endReplaceableGroup();
    return text;
  }

  public final String getPartNoticeSizeReadFailed(Composer $composer, int $changed) {
    $composer.startReplaceableGroup(1300818592);
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventStart(1300818592, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-partNoticeSizeReadFailed> (TaltaVioStrings.kt:1232)");
    }
    String text = GifStrings.forLocale((UserLocale)$composer.consume(CompositionLocals.getLocalUserLocale())).partNoticeSizeReadFailed();
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventEnd();
    }

    $composer.endReplaceableGroup();
    return text;
  }

  public final String getRemoveBackgroundButton(Composer $composer, int $changed) {
    $composer.startReplaceableGroup(1752930666);
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventStart(1752930666, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-removeBackgroundButton> (TaltaVioStrings.kt:1175)");
    }
    String text = GifStrings.forLocale((UserLocale)$composer.consume(CompositionLocals.getLocalUserLocale())).removeBackgroundButton();
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventEnd();
    }

    $composer.endReplaceableGroup();
    return text;
  }

  public final String getSameFrameRegionTab(Composer $composer, int $changed) {
    $composer.startReplaceableGroup(1138771030);
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventStart(1138771030, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-sameFrameRegionTab> (TaltaVioStrings.kt:285)");
    }
    String text = GifStrings.forLocale((UserLocale)$composer.consume(CompositionLocals.getLocalUserLocale())).sameFrameRegionTab();
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventEnd();
    }

    $composer.endReplaceableGroup();
    return text;
  }

  public final String getSplitFitLabel(Composer $composer, int $changed) {
    $composer.startReplaceableGroup(1339734214);
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventStart(1339734214, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-splitFitLabel> (TaltaVioStrings.kt:97)");
    }
    String text = GifStrings.forLocale((UserLocale)$composer.consume(CompositionLocals.getLocalUserLocale())).splitFitLabel();
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventEnd();
    }

    $composer.endReplaceableGroup();
    return text;
  }

  public final String getTextOverlayFontWeightLabel(Composer $composer, int $changed) {
    $composer.startReplaceableGroup(238637430);
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventStart(238637430, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-textOverlayFontWeightLabel> (TaltaVioStrings.kt:584)");
    }
    String text = GifStrings.forLocale((UserLocale)$composer.consume(CompositionLocals.getLocalUserLocale())).textOverlayFontWeightLabel();
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventEnd();
    }

    $composer.endReplaceableGroup();
    return text;
  }

  public final String getTrimStartEditAction(Composer $composer, int $changed) {
    $composer.startReplaceableGroup(-1393200282);
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventStart(-1393200282, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-trimStartEditAction> (TaltaVioStrings.kt:521)");
    }
    String text = GifStrings.forLocale((UserLocale)$composer.consume(CompositionLocals.getLocalUserLocale())).trimStartEditAction();
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventEnd();
    }

    $composer.endReplaceableGroup();
    return text;
  }

  /**
   * Formats the receiver as a maximum output width, e.g. 480 is formatted for the locale and
   * passed to formatMaxWidth. The number is not range-checked.
   */
  public final String outputWidthMaximum(int $this$outputWidthMaximum, Composer $composer, int $changed) {
    $composer.startReplaceableGroup(-227845151);
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventStart(-227845151, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.outputWidthMaximum (TaltaVioStrings.kt:1266)");
    }

    EditorStrings editorStrings = EditorStrings.INSTANCE;
    UserLocale locale = (UserLocale)$composer.consume(CompositionLocals.getLocalUserLocale());
    NumberFormatter formatter = NumberFormatter.INSTANCE;
    // The width is formatted before substitution so the template never embeds a raw integer
    // string.
    String text = editorStrings.formatMaxWidth(locale, formatter.format($this$outputWidthMaximum, (UserLocale)$composer.consume(CompositionLocals.getLocalUserLocale())));
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventEnd();
    }

    $composer.endReplaceableGroup();
    return text;
  }

  /**
   * Maps a transparent-background failure to user-facing text. MediaInputLimitExceeded is handled
   * first and returns the failure's own message as is, without locale lookup. Every other failure
   * is matched on its code, then on its recovery kind.
   */
  public final String transparentBackgroundFailure(TransparentBackgroundFailure failure, Composer $composer, int $changed) {
    Intrinsics.checkNotNullParameter(failure, "failure");
    $composer.startReplaceableGroup(-940131145);
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventStart(-940131145, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.transparentBackgroundFailure (TaltaVioStrings.kt:1141)");
    }

    // This early return skips the shared tail at the end of the method, so it must end the trace
    // and the outer group itself. Dropping either call leaves the composer's group stack or the
    // trace unbalanced.
    if (failure instanceof TransparentBackgroundFailure.MediaInputLimitExceeded) {
      String message = failure.getMessage();
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }

      $composer.endReplaceableGroup();
      return message;
    }

    // Known failure codes map to dedicated texts; anything else falls back to the recovery kind.
    String text;
    // Codes are matched as exact, case-sensitive strings; a code that differs in case or spelling
    // falls through to the recovery-kind fallback. A null code makes the String switch throw
    // NullPointerException.
    switch (failure.getCode()) {
    case "SERVICE_UNAVAILABLE":
      $composer.startReplaceableGroup(305718333);
      text = GifStrings.forLocale((UserLocale)$composer.consume(CompositionLocals.getLocalUserLocale())).serviceUnavailable();
      $composer.endReplaceableGroup();
      break;
    // All seven capability codes share one text; a new capability code must be listed here or it
    // reaches the fallback.
    case "CAPABILITY_LIMITS_MISSING":
    case "CAPABILITY_CONTENT_TYPES_MISSING":
    case "CAPABILITY_LIMITS_INVALID":
    case "CAPABILITY_MISSING":
    case "CAPABILITY_CONTENT_TYPES_INVALID":
    case "CAPABILITY_RESPONSE_INVALID":
    case "CAPABILITY_AVAILABILITY_INVALID":
      $composer.startReplaceableGroup(305714313);
      text = GifStrings.forLocale((UserLocale)$composer.consume(CompositionLocals.getLocalUserLocale())).capabilityUnavailable();
      $composer.endReplaceableGroup();
      break;
    case "SOURCE_MEDIA_INFO_INVALID":
      $composer.startReplaceableGroup(305703583);
      text = GifStrings.forLocale((UserLocale)$composer.consume(CompositionLocals.getLocalUserLocale())).sourceMediaInfoInvalid();
      $composer.endReplaceableGroup();
      break;
    case "STATIC_SOURCE_NORMALIZATION_FAILED":
      $composer.startReplaceableGroup(305699710);
      text = GifStrings.forLocale((UserLocale)$composer.consume(CompositionLocals.getLocalUserLocale())).staticSourceNormalizationFailed();
      $composer.endReplaceableGroup();
      break;
    // The fallback runs in its own group, closed after the chain below, so the nested per-kind
    // groups sit inside it.
    default:
      $composer.startReplaceableGroup(887422269);
      // Only consulted when the code matched none of the cases above.
      FailureKind kind = failure.getRecovery();
      if (Intrinsics.areEqual(kind, FailureKind.NetworkFailure.INSTANCE)) {
        $composer.startReplaceableGroup(305724523);
        text = GifStrings.forLocale((UserLocale)$composer.consume(CompositionLocals.getLocalUserLocale())).networkFailure();
        $composer.endReplaceableGroup();
      } else if (Intrinsics.areEqual(kind, FailureKind.ServerFailure.INSTANCE)) {
        $composer.startReplaceableGroup(305729675);
        text = GifStrings.forLocale((UserLocale)$composer.consume(CompositionLocals.getLocalUserLocale())).serverFailure();
        $composer.endReplaceableGroup();
      } else if (Intrinsics.areEqual(kind, FailureKind.ParseFailure.INSTANCE)) {
        $composer.startReplaceableGroup(305734827);
        text = GifStrings.forLocale((UserLocale)$composer.consume(CompositionLocals.getLocalUserLocale())).parseFailure();
        $composer.endReplaceableGroup();
      } else if (Intrinsics.areEqual(kind, FailureKind.StorageFailure.INSTANCE)) {
        $composer.startReplaceableGroup(305739913);
        text = GifStrings.forLocale((UserLocale)$composer.consume(CompositionLocals.getLocalUserLocale())).storageFailure();
        $composer.endReplaceableGroup();
      } else if (kind instanceof FailureKind.InvalidResponse) {
        $composer.startReplaceableGroup(305745132);
        text = GifStrings.forLocale((UserLocale)$composer.consume(CompositionLocals.getLocalUserLocale())).invalidResponse();
        $composer.endReplaceableGroup();
      } else if (Intrinsics.areEqual(kind, FailureKind.DownloadFailure.INSTANCE)) {
        $composer.startReplaceableGroup(305750546);
        text = GifStrings.forLocale((UserLocale)$composer.consume(CompositionLocals.getLocalUserLocale())).downloadFailure();
        $composer.endReplaceableGroup();
      } else if (Intrinsics.areEqual(kind, FailureKind.CancelledFailure.INSTANCE)) {
        $composer.startReplaceableGroup(305755816);
        text = GifStrings.forLocale((UserLocale)$composer.consume(CompositionLocals.getLocalUserLocale())).cancelledFailure();
        $composer.endReplaceableGroup();
      } else {
        // A recovery kind not handled above throws NoWhenBranchMatchedException; its inner group
        // is opened and closed first, as in the other branches.
        if (!Intrinsics.areEqual(kind, FailureKind.UnsupportedFailure.INSTANCE)) {
          $composer.startReplaceableGroup(305721189);
          $composer.endReplaceableGroup();
          throw new NoWhenBranchMatchedException();
        }

        $composer.startReplaceableGroup(305760545);
        text = GifStrings.forLocale((UserLocale)$composer.consume(CompositionLocals.getLocalUserLocale())).unsupportedFailure();
        $composer.endReplaceableGroup();
      }

      $composer.endReplaceableGroup();
      break;
    }

    // Shared tail for the code-matched and fallback paths; the MediaInputLimitExceeded path closes
    // these on its own.
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventEnd();
    }

    $composer.endReplaceableGroup();
    return text;
  }

   public final String getAccountLoggedIn(Composer $composer, int $changed) {
      $composer.startReplaceableGroup(1289598950);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(1289598950, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-accountLoggedIn> (TaltaVioStrings.kt:1543)");
      }

      String text = GifStrings.forLocale((UserLocale)$composer.consume(CompositionLocals.getLocalUserLocale())).accountLoggedIn();
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      $composer.endReplaceableGroup();
      return text;
   }

   public final String getColorShiftBrightnessLabel(Composer $composer, int $changed) {
      $composer.startReplaceableGroup(1167579110);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(1167579110, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-colorShiftBrightnessLabel> (TaltaVioStrings.kt:713)");
      }

      String text = GifStrings.forLocale((UserLocale)$composer.consume(CompositionLocals.getLocalUserLocale())).colorShiftBrightnessLabel();
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      $composer.endReplaceableGroup();
      return text;
   }

   public final String getFeedbackSubmitFailed(Composer $composer, int $changed) {
      $composer.startReplaceableGroup(-1086540074);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-1086540074, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-feedbackSubmitFailed> (TaltaVioStrings.kt:1572)");
      }

      String text = GifStrings.forLocale((UserLocale)$composer.consume(CompositionLocals.getLocalUserLocale())).feedbackSubmitFailed();
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      $composer.endReplaceableGroup();
      return text;
   }

   public final String getGifCropFullFrameRetained(Composer $composer, int $changed) {
      $composer.startReplaceableGroup(-1101561154);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-1101561154, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-gifCropFullFrameRetained> (TaltaVioStrings.kt:655)");
      }

      String text = GifStrings.forLocale((UserLocale)$composer.consume(CompositionLocals.getLocalUserLocale())).gifCropFullFrameRetained();
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      $composer.endReplaceableGroup();
      return text;
   }

   public final String getMediaPreviewRetry(Composer $composer, int $changed) {
      $composer.startReplaceableGroup(396042214);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(396042214, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-mediaPreviewRetry> (TaltaVioStrings.kt:490)");
      }

      String text = GifStrings.forLocale((UserLocale)$composer.consume(CompositionLocals.getLocalUserLocale())).mediaPreviewRetry();
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      $composer.endReplaceableGroup();
      return text;
   }

   public final String getPartNoticeSourceAnalysisFailed(Composer $composer, int $changed) {
      $composer.startReplaceableGroup(1415787168);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(1415787168, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-partNoticeSourceAnalysisFailed> (TaltaVioStrings.kt:1234)");
      }

      String text = GifStrings.forLocale((UserLocale)$composer.consume(CompositionLocals.getLocalUserLocale())).partNoticeSourceAnalysisFailed();
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      $composer.endReplaceableGroup();
      return text;
   }

   public final String getRepeatCountTitle(Composer $composer, int $changed) {
      $composer.startReplaceableGroup(787320362);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(787320362, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-repeatCountTitle> (TaltaVioStrings.kt:671)");
      }

      String text = GifStrings.forLocale((UserLocale)$composer.consume(CompositionLocals.getLocalUserLocale())).repeatCountTitle();
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      $composer.endReplaceableGroup();
      return text;
   }

   public final String getSameFrameRemove(Composer $composer, int $changed) {
      $composer.startReplaceableGroup(-1446184250);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-1446184250, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-sameFrameRemove> (TaltaVioStrings.kt:274)");
      }

      String text = GifStrings.forLocale((UserLocale)$composer.consume(CompositionLocals.getLocalUserLocale())).sameFrameRemove();
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      $composer.endReplaceableGroup();
      return text;
   }

   public final String getSplitHorizontalPosition(Composer $composer, int $changed) {
      $composer.startReplaceableGroup(-519157434);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-519157434, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-splitHorizontalPosition> (TaltaVioStrings.kt:108)");
      }

      String text = GifStrings.forLocale((UserLocale)$composer.consume(CompositionLocals.getLocalUserLocale())).splitHorizontalPosition();
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      $composer.endReplaceableGroup();
      return text;
   }

   public final String getTextOverlayFontWeightRegular(Composer $composer, int $changed) {
      $composer.startReplaceableGroup(1540699462);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(1540699462, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-textOverlayFontWeightRegular> (TaltaVioStrings.kt:585)");
      }

      String text = GifStrings.forLocale((UserLocale)$composer.consume(CompositionLocals.getLocalUserLocale())).textOverlayFontWeightRegular();
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      $composer.endReplaceableGroup();
      return text;
   }
}
