/*
 * Builds user-facing text for the media picker. permissionScene assembles a RationaleScene
 * explaining why library access is needed for a given range. errorMessage maps the violation
 * reported by MediaValidation to a localized message, and AnimationFormatLabel is the mapper it
 * uses to print animation formats. permissionScene must run inside composition because it opens
 * and closes replaceable groups on the Composer. errorMessage needs only an AppLocale and returns
 * null when the asset passes validation.
 */
package app.media.picker;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import G4.ListsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.core.AppLocale;
import app.core.MediaSource;
import app.core.NumberFormatter;
import app.core.PermissionAction;
import app.core.PermissionNeed;
import app.core.PermissionRationaleAction;
import app.core.RationaleScene;

import app.frame.Composer;
import app.frame.ComposerKt;

import app.media.MediaDetailsKt;

import app.mediapicker.model.ConstraintViolation;
import app.mediapicker.model.MediaAsset;
import app.mediapicker.model.MediaConstraints;
import app.mediapicker.model.MediaPickerAllowedFormats;
import app.mediapicker.model.MediaPickerAnimationConstraint;
import app.mediapicker.model.MediaPickerRange;
import app.media.MediaType;
import app.mediapicker.model.MediaValidation;

import app.ui.MmStrings;

import com.drarinex.fire.common.PhotoMediaKind;

import com.drarinex.fire.media.MediaAnimationFormat;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

public abstract class MediaPickerStrings3 {

  /**
   * Reads every string through the Composer, so it must be called from composable code; each
   * replaceable group it opens is closed before it returns, and the trace start is paired with an
   * end.
   */
  public static final RationaleScene permissionScene(MediaPickerRange range, boolean expanded, Composer $composer, int $changed, int i) {
    String sceneText;
    String sceneText2;
    String expandAccessImpact;
    Intrinsics.checkNotNullParameter(range, "range");
    $composer.startReplaceableGroup(-289865190);
    // Bit 2 of i marks expanded as not supplied, and it then defaults to false; for example, i = 2
    // ignores the value passed in.
    boolean expanded2 = (i & 2) != 0 ? false : expanded;
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventStart(-289865190, $changed, -1, "com.drarinex.fire.mediapicker.mediaPickerPermissionScene (MediaPickerStrings.kt:97)");
    }
    String str = "media_picker_" + range.name();
    // Keeps only the change bits for range, so the nested string lookups receive the stability
    // information for their own first argument.
    int $changed2 = $changed & 14;
    sceneText = MediaPickerSceneText.sceneText(range, null, $composer, $changed2, 2);
    MediaSource mediaSource = MediaSource.MediaLibrary;
    String str2 = "media_library_" + range.name();
    MediaPickerStrings mediaPickerStrings = MediaPickerStrings.INSTANCE;
    String permissionName = mediaPickerStrings.permissionName(range, (F.Composer) $composer, $changed2 | 48);
    sceneText2 = MediaPickerSceneText.sceneText(range, null, $composer, $changed2, 2);
    String permissionPurpose = mediaPickerStrings.permissionPurpose(range, (F.Composer) $composer, $changed2 | 48);
    // Each branch opens its own group so the composer can tell which impact text was composed last
    // time; the single endReplaceableGroup below closes whichever group was opened.
    if (expanded2) {
      $composer.startReplaceableGroup(-1220630744);
      expandAccessImpact = mediaPickerStrings.getExpandAccessImpact($composer, 6);
    } else {
      $composer.startReplaceableGroup(-1220629370);
      expandAccessImpact = mediaPickerStrings.getPermissionImpact($composer, 6);
    }
    $composer.endReplaceableGroup();
    RationaleScene scene = null;
    PermissionNeed permission = new PermissionNeed(mediaSource, str2, permissionName, sceneText2, permissionPurpose, false, expandAccessImpact, null, 128, null);
    String[] hintTexts = new String[2];
    hintTexts[0] = mediaPickerStrings.getPartialAccessHint($composer, 6);
    hintTexts[1] = mediaPickerStrings.getStoragePermissionHint($composer, 6);
    List hints = CollectionsKt.listOf(hintTexts);
    // Actions are ordered request permission, open settings, then skip, and the scene receives
    // them in this list order.
    List actions = CollectionsKt.listOf(new PermissionRationaleAction[]{new PermissionRationaleAction(PermissionAction.RequestPermission, mediaPickerStrings.getGrantLibraryAccess($composer, 6), null, 4, null), new PermissionRationaleAction(PermissionAction.OpenSettings, MmStrings.INSTANCE.getGoToSettings($composer, MmStrings.DEFAULT_INDEX), null, 4, null), new PermissionRationaleAction(PermissionAction.Skip, MmStrings.INSTANCE.getPermissionGuideLaterAction($composer, MmStrings.DEFAULT_INDEX), null, 4, null)});
    scene = new RationaleScene(str, "choose_media", sceneText, null, permission, null, null, hints, actions, false, 616, null);
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventEnd();
    }
    $composer.endReplaceableGroup();
    return scene;
  }

  /**
   * Stateless singleton mapper passed to joinToString; invoke unwraps the format's string value
   * and upper-cases its display name with Locale.ROOT, so the output does not change with the
   * device language.
   */
  public static final class AnimationFormatLabel implements Function1 {
    public static final AnimationFormatLabel INSTANCE = new AnimationFormatLabel();

    @Override
    public Object invoke(Object p1) {
      return formatLabel(((MediaAnimationFormat)p1).getValue());
    }

    public final CharSequence formatLabel(String it) {
      Intrinsics.checkNotNullParameter(it, "it");
      String string = MediaAnimationFormat.displayName(it);
      String upperCase = string.toUpperCase(Locale.ROOT);
      Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
      return upperCase;
    }
  }

  /**
   * Returns null when validateMedia finds no violation. Otherwise one message is chosen by
   * violation kind, and the getVideoLabel text is the fallback whenever a limit or format list
   * cannot be printed.
   */
  public static final String errorMessage(MediaAsset asset, MediaConstraints constraints, AppLocale locale) {
    Intrinsics.checkNotNullParameter(asset, "asset");
    Intrinsics.checkNotNullParameter(constraints, "constraints");
    Intrinsics.checkNotNullParameter(locale, "locale");
    LocalizedStrings strings = MediaPickerStrings2.forLocale(locale);
    ConstraintViolation violation = MediaValidation.validateMedia(asset, constraints);
    String string = null;
    if (violation != null) {
      switch (violation) {
        case FileTooSmall:
          string = strings.getVideoLabel();
          break;
        case AnimationRequired:
          string = strings.getFormatsLabel();
          break;
        case AnimationFormat: {
          MediaPickerAnimationConstraint animationConstraint = constraints.getAnimationConstraint();
          // A missing animation constraint yields an empty set, which joins to an empty string
          // instead of failing.
          Iterable formats = animationConstraint != null ? animationConstraint.getFormats() : null;
          if (formats == null) formats = SetsKt.emptySet();
          String string2 = ListsKt.joinToString$default(formats, " / ", null, null, 0, null, AnimationFormatLabel.INSTANCE, 30, null);
          string = MediaCountStrings.INSTANCE.formatRejectedFormats(locale, string2);
          break;
        }
        case GifRequired:
          string = strings.getTotalCountText();
          break;
        case GifNotAllowed:
          string = strings.getStatusText();
          break;
        case FileTooLarge: {
          // The general file size limit takes priority when present, and the type-specific limit
          // is used otherwise. For a video with no general limit and a max video size of 5000000
          // bytes, limit is 5000000 and is formatted by formatBytes; if neither limit is set, the
          // fallback text is used.
          Long sizeLimit = asset.getMediaType() == MediaType.Video ? constraints.getMaxVideoSizeBytes() : constraints.getMaxImageSizeBytes();
          Long limit = (Long) CollectionsKt.firstOrNull(CollectionsKt.listOfNotNull(new Long[]{constraints.getMaxFileSizeBytes(), sizeLimit}));
          if (limit != null) {
            long limitBytes = limit.longValue();
            string = MediaCountStrings.INSTANCE.formatMaximumLimit(locale, MediaDetailsKt.formatBytes$default(limitBytes, " ", locale, 0, 0, 24, null));
          }
          if (string == null)
            string = strings.getVideoLabel();
          break;
        }
        case VideoTooLong: {
          Long duration = constraints.getMaxVideoDuration();
          if (duration != null) {
            long durationMs = duration.longValue();
            // The duration limit is divided by 1000.0 before formatting, so a stored 1500 is
            // printed as 1.5.
            string = MediaCountStrings.INSTANCE.formatMaximumSelection(locale, NumberFormatter.formatDecimal$default(NumberFormatter.INSTANCE, durationMs / 1000.0, locale, 3, 0, 8, null));
          }
          if (string == null)
            string = strings.getVideoLabel();
          break;
        }
        case UnsupportedFormat: {
          // Live photo constraints skip the format listing and return a fixed message at once.
          if (constraints.getMediaKind() == PhotoMediaKind.LivePhoto) {
            return strings.getUnsupportedFormatsMessage();
          }
          MediaPickerAllowedFormats allowedFormats = constraints.getFormatFilter();
          Iterable mimeTypes = (Iterable) allowedFormats.getNormalizedMimeTypes();
          Collection labels = new ArrayList(CollectionsKt.collectionSizeOrDefault(mimeTypes, 10));
          for (String mimeType : (Iterable<String>) mimeTypes) {
            // resolveFormat may yield null for a MIME type it cannot label; those nulls are kept
            // so the check below can detect them.
            labels.add(MediaTypeResolver.resolveFormat$default(mimeType, null, null, null, 14, null));
          }
          Iterable extensions = (Iterable) allowedFormats.getNormalizedExtensions();
          Collection extensionLabels = new ArrayList(CollectionsKt.collectionSizeOrDefault(extensions, 10));
          for (String suffix : (Iterable<String>) extensions) {
            // Extensions are resolved through a synthetic file name with an empty MIME type and
            // fall back to the upper-cased suffix, so extension labels are never null.
            String label = MediaTypeResolver.resolveFormat$default("", "file." + suffix, null, null, 12, null);
            if (label == null) {
              label = suffix.toUpperCase(Locale.ROOT);
              Intrinsics.checkNotNullExpressionValue(label, "toUpperCase(...)");
            }
            extensionLabels.add(label);
          }
          List allowedList = CollectionsKt.plus(labels, extensionLabels);
          if (!allowedList.isEmpty()) {
            // only list the formats when every MIME type could be labelled
            boolean hasMissingLabel = false;
            for (Object label : allowedList) {
              if (label == null) {
                hasMissingLabel = true;
                break;
              }
            }
            if (!hasMissingLabel) {
              // Nulls are already ruled out here; distinct drops duplicates, so a format reached
              // through both its MIME type and its extension is listed once.
              string = MediaCountStrings.INSTANCE.formatAllowedFormats(locale, ListsKt.joinToString$default(CollectionsKt.distinct(CollectionsKt.filterNotNull(allowedList)), " / ", null, null, 0, null, null, 62, null));
              break;
            }
          }
          // Reached when no formats are configured or a MIME type had no label.
          string = strings.getVideoLabel();
          break;
        }
        default:
          // Thrown only if validateMedia returns a ConstraintViolation constant not handled above.
          throw new NoWhenBranchMatchedException();
      }
    }
    return string;
  }
}
