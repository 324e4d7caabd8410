/*
 * Works out preview layout and effect settings for a GIF editor tool. createPreviewState gathers
 * the effect shape from resolveBaseType, whether the output is animated (from ImageInfo, or from
 * isGifSource when info is missing), the output canvas, whether a transparency grid is shown, and
 * a cache key into one GifMediaPreviewPolicy. needsRasterPass, usesColorOrCircle and buildEffects
 * then read that policy. resolveTargetHeight picks the stage height: fixed output canvas first,
 * then a resize tool's computed frame size, then cloud-task source scaling, then 320. fitFrame,
 * fitCanvas and computeScaledHeight return null rather than throwing on non-finite, non-positive
 * or zero-sized input.
 */
package app.gif.editor;

import java.util.List;
import java.util.Set;

import G4.z_2;

import kotlin.jvm.internal.Intrinsics;

import app.media.ImageBitmapSource;
import app.media.ImageInfo;
import app.media.MediaEffect;
import app.media.MediaItemKt;
import app.media.MediaType;
import com.drarinex.fire.taltavio.editor.ObbeMexSession;
import com.drarinex.fire.taltavio.editor.ObbeMexSupportKt;
import com.drarinex.fire.taltavio.editor.GifShapeTemplate;
import com.drarinex.fire.taltavio.editor.GifToolSpec;
import com.drarinex.fire.media.MediaAnimationSummary;
import kotlin.text.StringsKt;
import d5.w_2;

public abstract class GifPreviewSizing {
  /**
   * Tool kinds whose output size comes from the session's output width and height; read by
   * computeOutputCanvas and by the resize fallback in resolveTargetHeight.
   */
  public static final Set<ToolId> resizableTypes =
      kotlin.collections.SetsKt.setOf(
          new ToolId[] {ToolId.GifResize, ToolId.ImageResize});

  /**
   * The Square gen type ignores the source aspect and returns a square of the smaller bound,
   * flagged true. Otherwise the source is scaled to fit both bounds: bounds 300x200 with a 400x100
   * source give scale min(0.75, 2.0) = 0.75, so 300x75, flagged false; as Square it would be
   * 200x200.
   */
  public static final FittedFrame fitFrame(float maxWidth, float maxHeight, int sourceWidth,
      int sourceHeight, GifGenType genType) {
    // NaN, infinite or non-positive bounds, or a non-positive source side, skip straight to the
    // null result.
    if (!Float.isInfinite(maxWidth) && !Float.isNaN(maxWidth) && !Float.isInfinite(maxHeight)
        && !Float.isNaN(maxHeight) && !(maxWidth <= 0.0f) && !(maxHeight <= 0.0f)
        && sourceWidth > 0 && sourceHeight > 0) {
      if (genType == GifGenType.Square) {
        float side = Math.min(maxWidth, maxHeight);
        return new FittedFrame(side, side, true);
      }
      float width = sourceWidth;
      float height = sourceHeight;
      float scale = Math.min(maxWidth / width, maxHeight / height);
      // Guards against a scale that is non-finite or not positive.
      if (!Float.isInfinite(scale) && !Float.isNaN(scale) && !(scale <= 0.0f)) {
        return new FittedFrame(width * scale, height * scale, false);
      }
    }
    return null;
  }

  /**
   * Values are clamped to 0..255 first, so the factor stays between 0 and about 1.99: 300 becomes
   * 255, giving 1.992, and any negative value gives 0.
   */
  public static final float alphaToFactor(int value) {
    // The result is the RangesKt.coerceIn output divided by 128, so an output of 128 gives a factor of 1.0
    // and 64 gives 0.5.
    return kotlin.ranges.RangesKt.coerceIn(value, 0, 255) / 128.0f;
  }

  /**
   * Only ColorShift and Circle requests can produce an effect. ColorShift passes brightness,
   * contrast and saturation, a fixed 0 as the fourth argument, then each RGB channel turned into a
   * factor by alphaToFactor.
   */
  public static final List<MediaEffect> buildEffects(GifMediaPreviewPolicy policy,
      ObbeMexSession session) {
    GifShapeTemplate template;
    List<MediaEffect> effects = null;
    switch (policy.getEffectRequest()) {
      case None:
        return kotlin.collections.CollectionsKt.emptyList();
      case ColorShift:
        return kotlin.collections.CollectionsKt.listOf(new MediaEffect.ColorShiftEffect(session.getColorBrightnessPercent(),
            session.getColorContrastPercent(), session.getColorSaturationPercent(), 0,
            alphaToFactor(session.getColorRedChannelValue()), alphaToFactor(
                session.getColorGreenChannelValue()), alphaToFactor(
                session.getColorBlueChannelValue())));
      case Circle:
        template = session.getShapeTemplate();
        // A Circle request still yields an empty list unless the session's shape template is
        // Circle.
        if (template == GifShapeTemplate.Circle) {
          effects =
              kotlin.collections.CollectionsKt.listOf(new MediaEffect.CircleEffect(session.getCircleRadiusPercent()));
        } else {
          effects = kotlin.collections.CollectionsKt.emptyList();
        }
        return effects;
      case Transform:
        return kotlin.collections.CollectionsKt.emptyList();
    }
    // Reached only by a MediaShape value that none of the cases above names.
    throw new kotlin.NoWhenBranchMatchedException();
  }

  /**
   * A ColorShift tool with no color changes in the session maps to None, which later gives an
   * empty cache key and no effects. CircleGif maps to Circle, and every other kind, Rotate and
   * MirrorFlip included, maps to None, so this method never returns Transform.
   */
  public static final MediaShape resolveBaseType(GifToolSpec toolSpec,
      ObbeMexSession session) {
    ToolId mediaKind = toolSpec.getMediaKind();
    MediaShape base;
    switch (mediaKind) {
      case ColorShift:
        base =
            session.hasColorChanges() ? MediaShape.ColorShift : MediaShape.None;
        break;
      case CircleGif:
        base = MediaShape.Circle;
        break;
      case Rotate:
      case MirrorFlip:
        base = MediaShape.None;
        break;
      default:
        base = MediaShape.None;
        break;
    }
    return base;
  }

  /**
   * None gives an empty key. Each other shape puts the tool kind's name first, then that shape's
   * settings: the three channels, saturation, contrast and brightness for ColorShift; radius, gen
   * type and shape template for Circle; transform mode and the reverse-playback flag for
   * Transform. The list and ":" are passed to z_2.s0.
   */
  public static final String buildCacheKey(GifToolSpec toolSpec,
      ObbeMexSession session, MediaShape base) {
    String key;
    switch (base) {
      case None:
        return "";
      case ColorShift:
        List parts = kotlin.collections.CollectionsKt.listOf(toolSpec.getMediaKind().name(),
            session.getColorRedChannelValue(), session.getColorGreenChannelValue(),
            session.getColorBlueChannelValue(), session.getColorSaturationPercent(),
            session.getColorContrastPercent(), session.getColorBrightnessPercent());
        key = z_2.s0(parts, ":", null, null, 0, null, null, 62, null);
        return key;
      case Circle:
        key = z_2.s0(
            kotlin.collections.CollectionsKt.listOf(toolSpec.getMediaKind().name(),
                session.getCircleRadiusPercent(), session.getCircleGenType().name(),
                session.getShapeTemplate().name()), ":", null, null, 0, null, null, 62, null);
        return key;
      case Transform:
        key = z_2.s0(
            kotlin.collections.CollectionsKt.listOf(toolSpec.getMediaKind().name(),
                session.getTransformMode().name(), session.isReversePlaybackPreview()), ":", null,
            null, 0, null, null, 62, null);
        return key;
    }
    throw new kotlin.NoWhenBranchMatchedException();
  }

  /**
   * True only for animated output whose effect request is ColorShift or Circle; still output never
   * needs it.
   */
  public static final boolean needsRasterPass(GifMediaPreviewPolicy policy) {
    Intrinsics.checkNotNullParameter(policy, "<this>");
    if (!policy.isAnimatedOutput()) {
      return false;
    } else {
      MediaShape effectRequest = policy.getEffectRequest();
      switch (effectRequest) {
        case None:
        case Transform:
          return false;
        case ColorShift:
        case Circle:
          return true;
      }
      throw new kotlin.NoWhenBranchMatchedException();
    }
  }

  /**
   * The same effect check as needsRasterPass without the animated-output condition.
   */
  public static final boolean usesColorOrCircle(GifMediaPreviewPolicy policy) {
    Intrinsics.checkNotNullParameter(policy, "<this>");
    return
        policy.getEffectRequest()
            == MediaShape.ColorShift || policy.getEffectRequest()
        == MediaShape.Circle;
  }

  public static final ImageBitmapSource resolveSourceSupport(ImageInfo info,
      boolean requiresAlphaMask) {
    // Missing info counts as available, and video or audio never does. Any other media is
    // available when an alpha mask is required or when the Intrinsics.areEqual check of its animated flag
    // against Boolean.FALSE fails.
    if (info == null || info.getMediaType()
        != MediaType.Video && info.getMediaType()
        != MediaType.Audio && (requiresAlphaMask || !Intrinsics.areEqual(
        Boolean.valueOf(MediaItemKt.isSupportedAnimation(info)), Boolean.FALSE))) {
      // The only non-null result; createPreviewState treats any non-null value as "show the grid".
      return ImageBitmapSource.TransparencyGrid.INSTANCE;
    }
    return null;
  }

  /**
   * Bit 1 of $mask replaces info with null and bit 2 replaces requiresAlphaMask with false; a mask
   * of 3 therefore calls resolveSourceSupport(null, false), which returns the grid because info is
   * null.
   */
  public static ImageBitmapSource resolveSourceSupportWithDefaults(ImageInfo info,
      boolean requiresAlphaMask, int $mask, Object $handler) {
    if (($mask & 1) != 0)
      info = null;
    if (($mask & 2) != 0)
      requiresAlphaMask = false;
    return resolveSourceSupport(info, requiresAlphaMask);
  }

  /**
   * An animation summary decides alone when present, so a summary that is not animated returns
   * false even for a .gif path. Without one, the MIME type before any ';' is trimmed and compared
   * with image/gif ignoring case, so "IMAGE/GIF; x=1" counts. Last, the path is cut at '?', passed
   * through w_2.L0 with '#', and the text after the last '.' is compared with "gif" ignoring case.
   */
  public static final boolean isGifSource(GifSourceFile source) {
    MediaAnimationSummary summary = source.getAnimation();
    if (summary != null) {
      return summary.isAnimated();
    }
    String mimeType = source.getMimeType();
    if (mimeType != null) {
      String mimeBase = StringsKt.substringBefore(mimeType, ';', mimeType);
      if (mimeBase != null) {
        String mimeTrimmed = StringsKt.trim(mimeBase).toString();
        if (mimeTrimmed != null && StringsKt.equals(mimeTrimmed, "image/gif", true)) {
          return true;
        }
      }
    }
    String path = source.getLocalPathOrUri();
    String cleanPath = StringsKt.substringAfterLast(
        w_2.L0(StringsKt.substringBefore(path, '?', path), '#', null, 2, null), '.', "");
    return StringsKt.equals(cleanPath, "gif", true);
  }

  /**
   * Non-null only for a resize tool whose session has both output sides above zero.
   */
  public static final Dimensions computeOutputCanvas(GifToolSpec toolSpec,
      ObbeMexSession session) {
    return resizableTypes.contains(
        toolSpec.getMediaKind()) && session.getOutputWidthPx() > 0 && session.getOutputHeightPx() > 0 ? new Dimensions(
        session.getOutputWidthPx(), session.getOutputHeightPx()) : null;
  }

  /**
   * The scale is capped at 1, so the canvas is never enlarged. The third value is the height
   * clamped into [minHeight clamped to 0..maxHeight, maxHeight]. Example: width 360, canvas
   * 720x480, maxHeight 500 give scale min(1, 0.5, 1.04) = 0.5, so 360x240; with minHeight 300 the
   * stage height becomes 300.
   */
  public static final GifCanvasLayoutDp fitCanvas(float availableWidth,
      Dimensions outputCanvas, float minHeight, float maxHeight) {
    Intrinsics.checkNotNullParameter(outputCanvas, "outputCanvas");
    if (!Float.isInfinite(availableWidth) && !Float.isNaN(availableWidth) && !Float.isInfinite(
        minHeight) && !Float.isNaN(minHeight) && !Float.isInfinite(
        maxHeight) && !Float.isNaN(maxHeight) && !(maxHeight <= 0.0f) && !(availableWidth <= 0.0f) && outputCanvas.getWidth() > 0 && outputCanvas.getHeight() > 0) {
      float scale = Math.min(1.0f, Math.min(availableWidth / outputCanvas.getWidth(),
          maxHeight / outputCanvas.getHeight()));
      if (!Float.isInfinite(scale) && !Float.isNaN(scale) && !(scale <= 0.0f)) {
        float width = outputCanvas.getWidth() * scale;
        float height = outputCanvas.getHeight() * scale;
        return new GifCanvasLayoutDp(width, height,
            kotlin.ranges.RangesKt.coerceIn(height, kotlin.ranges.RangesKt.coerceIn(minHeight, 0.0f, maxHeight), maxHeight));
      }
    }
    return null;
  }

  /**
   * Bit 8 of $mask replaces maxHeight with 500 whatever was passed; resolveTargetHeight relies on
   * this by passing 0 with mask 8.
   */
  public static GifCanvasLayoutDp fitCanvasWithDefaults(float
      availableWidth, Dimensions outputCanvas, float minHeight, float maxHeight, int
      $mask, Object $handler) {
    if (($mask & 8) != 0)
      maxHeight = 500.0f;
    return fitCanvas(availableWidth, outputCanvas, minHeight, maxHeight);
  }

  public static final GifMediaPreviewPolicy createPreviewState(GifToolSpec toolSpec,
      ObbeMexSession session, GifSourceFile source, ImageInfo info) {
    MediaShape base = resolveBaseType(toolSpec, session);
    // ImageInfo decides when present; the source's GIF checks are consulted only when info is
    // null.
    boolean isAnimatedOutput = info != null && MediaItemKt.isSupportedAnimation(info) || (info
        == null && isGifSource(source));
    Dimensions outputCanvas = computeOutputCanvas(toolSpec, session);
    boolean useFixedPickerSize =
        toolSpec.getCloudTaskSpec() != null || toolSpec.getAnimationTarget()
            != null;
    // An alpha mask is required for tools with the FileCrop capability, a Circle base shape, or
    // the TransparentBackground tool; the grid shows whenever resolveSourceSupport returns
    // non-null.
    boolean showGrid = resolveSourceSupport(info,
        toolSpec.getCapabilityList().contains(
            ToolFeature.FileCrop) || base == MediaShape.Circle || toolSpec.getMediaKind()
            == ToolId.TransparentBackground) != null;
    String cacheKey = buildCacheKey(toolSpec, session, base);
    return new GifMediaPreviewPolicy(isAnimatedOutput, outputCanvas, useFixedPickerSize, showGrid,
        base, cacheKey);
  }

  /**
   * Fits the source into the given width and a fixed 500-high box and returns the scaled height;
   * unlike fitCanvas it can enlarge. Width 300 with a 600x1200 source gives min(0.5, 0.4167), so
   * 500; a 100x100 source gives min(3, 5) = 3, so 300.
   */
  public static final Float computeScaledHeight(float availableWidth, Dimensions sourceSize) {
    Intrinsics.checkNotNullParameter(sourceSize, "sourceSize");
    if (!(Float.isInfinite(
        availableWidth) || Float.isNaN(availableWidth)) && !(availableWidth <= 0.0f) && sourceSize.getWidth() > 0 && sourceSize.getHeight() > 0) {
      float widthRatio = availableWidth / sourceSize.getWidth();
      float heightRatio = 500.0f / sourceSize.getHeight();
      float scale = Math.min(widthRatio, heightRatio);
      return !(Float.isInfinite(
          scale) || Float.isNaN(scale)) && !(scale <= 0.0f) ? (float) (sourceSize.getHeight()
          * scale) : null;
    }
    return null;
  }

  public static final float resolveTargetHeight(GifToolSpec toolSpec,
      ObbeMexSession session, Dimensions sourceSize, float availableWidth, float minHeight,
      boolean isUserVip) {
    Intrinsics.checkNotNullParameter(toolSpec, "<this>");
    Intrinsics.checkNotNullParameter(session, "session");
    // With no source files the session's output canvas is not consulted, so only the resize
    // fallback below can supply a canvas.
    Dimensions outputCanvas = session.getSourceFiles().isEmpty() ? null : computeOutputCanvas(
        toolSpec, session);
    if (outputCanvas == null) {
      // Resize tools fall back to the size the source would be resized to.
      Dimensions resizableSource = sourceSize != null && resizableTypes.contains(
          toolSpec.getMediaKind()) ? sourceSize : null;
      if (resizableSource != null) {
        int sourceWidth = resizableSource.getWidth();
        int sourceHeight = resizableSource.getHeight();
        // Without resize limits the maximum width used is 4000.
        GifOutputWidthLimits limits = ObbeMexSupportKt.resizeLimits(toolSpec);
        FrameSize resized = ObbeMexSupportKt.computeFrameSizes$default(sourceWidth,
            sourceHeight, limits != null ? limits.selectMaxWidthPx(isUserVip) : 4000, 0, 0, 0,
            56, null);
        outputCanvas = new Dimensions(resized.getWidthPx(), resized.getHeightPx());
      }
    }
    if (outputCanvas != null) {
      Float fittedHeight = null;
      // Mask 8 makes the maximum height 500; the 0 passed here is replaced.
      GifCanvasLayoutDp fitted = fitCanvasWithDefaults(availableWidth, outputCanvas, minHeight, 0.0f, 8, null);
      if (fitted != null) {
        fittedHeight = fitted.getStageHeightDp();
      }

      if (fittedHeight != null) {
        return (float) fittedHeight;
      }
    }
    Float scaledHeight = null;
    if (sourceSize != null) {
      // Scaling from the source size applies only to tools with a cloud task spec.
      Dimensions sourceSizeIfCloudTask = toolSpec.getCloudTaskSpec() != null ? sourceSize : null;
      if (sourceSizeIfCloudTask != null) {
        scaledHeight = computeScaledHeight(availableWidth, sourceSizeIfCloudTask);
      }
    }

    // 320 is the height when no earlier step produced one.
    return scaledHeight != null ? scaledHeight : 320.0f;
  }
}
