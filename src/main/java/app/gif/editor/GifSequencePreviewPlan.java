/*
 * Immutable value holding everything needed to preview a GIF sequence: timeline kind, source
 * files, their image infos, the resolved output plan, the timeline and an optional background
 * color. A cache key is built once in the constructor from the kind and the sources only. equals,
 * hashCode and toString use the six constructor fields and leave the derived cacheKey out.
 * getOutputWidth and getOutputHeight require the output plan to already have resolved sizes.
 */
package app.gif.editor;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.media.ImageInfo;

public final class GifSequencePreviewPlan {
  public final GifTimelineKind kind;
  public final List<GifSourceFile> sources;
  public final List<ImageInfo> infos;
  public final GifResolvedOutputPlan output;
  public final GifSequenceTimeline timeline;
  public final Integer backgroundRgb;
  public final String cacheKey;

  public GifSequencePreviewPlan(GifTimelineKind kind, List<GifSourceFile> sources,
      List<ImageInfo> infos, GifResolvedOutputPlan output, GifSequenceTimeline timeline,
      Integer backgroundRgb) {
    Intrinsics.checkNotNullParameter(kind, "kind");
    Intrinsics.checkNotNullParameter(sources, "sources");
    Intrinsics.checkNotNullParameter(infos, "infos");
    Intrinsics.checkNotNullParameter(output, "output");
    Intrinsics.checkNotNullParameter(timeline, "timeline");
    this.kind = kind;
    this.sources = sources;
    this.infos = infos;
    this.output = output;
    this.timeline = timeline;
    this.backgroundRgb = backgroundRgb;
    // Each source adds its path and version, each preceded by its length, so entries stay apart
    // even when a value contains ':'. Kind name K with path "a:b" and version "1" gives
    // "K:3:a:b:1:1". Infos, output, timeline and background color do not affect the key.
    StringBuilder builder = new StringBuilder();
    builder.append(this.kind.name());
    Iterator<GifSourceFile> iterator = sources.iterator();
    while (iterator.hasNext()) {
      GifSourceFile source = iterator.next();
      builder.append(':');
      builder.append(source.getLocalPathOrUri().length());
      builder.append(':');
      builder.append(source.getLocalPathOrUri());
      builder.append(':');
      builder.append(source.getSourceVersion().length());
      builder.append(':');
      builder.append(source.getSourceVersion());
    }

    // The key is computed once here and not recomputed later.
    String key = builder.toString();
    Intrinsics.checkNotNullExpressionValue(key, "toString(...)");
    this.cacheKey = key;
  }

  public final GifTimelineKind getKind() {
    return this.kind;
  }

  public final List<GifSourceFile> getSources() {
    return this.sources;
  }

  public final List<ImageInfo> getInfos() {
    return this.infos;
  }

  public final GifSequenceTimeline getTimeline() {
    return this.timeline;
  }

  public final Integer getBackgroundRgb() {
    return this.backgroundRgb;
  }

  public final String getCacheKey() {
    return this.cacheKey;
  }

  /**
   * Throws IllegalArgumentException when the output plan has no height, so call it only once the
   * output is resolved; getOutputWidth below does the same for width.
   */
  public final int getOutputHeight() {
    Number heightPx = this.output.getHeightPx();
    if (heightPx == null) {
      throw new IllegalArgumentException("Required value was null.");
    } else {
      return ((Number) heightPx).intValue();
    }
  }

  public final int getOutputWidth() {
    Number widthPx = this.output.getWidthPx();
    if (widthPx == null) {
      throw new IllegalArgumentException("Required value was null.");
    } else {
      return ((Number) widthPx).intValue();
    }
  }

  /**
   * Compares the same six fields that hashCode mixes; cacheKey is left out because it follows from
   * kind and sources.
   */
  @Override
  public boolean equals(Object other) {
    if (this == other)
      return true;
    if (!(other instanceof GifSequencePreviewPlan))
      return false;
    GifSequencePreviewPlan plan = (GifSequencePreviewPlan) other;
    if (this.kind != plan.kind)
      return false;
    if (!Intrinsics.areEqual(this.sources, plan.sources))
      return false;
    if (!Intrinsics.areEqual(this.infos, plan.infos))
      return false;
    if (!Intrinsics.areEqual(this.output, plan.output))
      return false;
    if (!Intrinsics.areEqual(this.timeline, plan.timeline))
      return false;
    if (!Intrinsics.areEqual(this.backgroundRgb, plan.backgroundRgb))
      return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = this.kind.hashCode();
    result = 31 * result + this.sources.hashCode();
    result = 31 * result + this.infos.hashCode();
    result = 31 * result + this.output.hashCode();
    result = 31 * result + this.timeline.hashCode();
    // A null background color contributes 0.
    result = 31 * result + (this.backgroundRgb == null ? 0 : this.backgroundRgb.hashCode());
    return result;
  }

  @Override
  public String toString() {
    GifTimelineKind kind = this.kind;
    List sources = this.sources;
    List infos = this.infos;
    GifResolvedOutputPlan output = this.output;
    GifSequenceTimeline timeline = this.timeline;
    Integer backgroundRgb = this.backgroundRgb;
    return "GifSequencePreviewPlan(kind=" + kind + ", sources=" + sources + ", infos=" + infos
        + ", output=" + output + ", timeline=" + timeline + ", backgroundRgb=" + backgroundRgb + ")";
  }
}
