/*
 * Immutable value that pairs a sticker style with a flag for whether to show the source. Equality,
 * hashing and toString all use both fields, so two selections with equal styles and the same flag
 * can stand in for each other as keys or state.
 */
package app.sticker2;

import kotlin.jvm.internal.Intrinsics;
import com.drarinex.fire.taltavio.stickers.AiStickerStyle;

public final class StickerExampleSelection {
  public final boolean showSource;
  public final AiStickerStyle style;

  public StickerExampleSelection(AiStickerStyle aiStickerStyle, boolean z) {
    // A null style is rejected here, which lets hashCode call style.hashCode() with no null check.
    Intrinsics.checkNotNullParameter(aiStickerStyle, "style");
    this.style = aiStickerStyle;
    this.showSource = z;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof StickerExampleSelection)) {
      return false;
    }
    StickerExampleSelection stickerExampleSelection = (StickerExampleSelection) obj;
    return Intrinsics.areEqual(this.style, stickerExampleSelection.style) && this.showSource == stickerExampleSelection.showSource;
  }

  public final boolean getShowSource() {
    return this.showSource;
  }

  public final AiStickerStyle getStyle() {
    return this.style;
  }

  @Override
  public int hashCode() {
    // Example: a style hashing to 10 with showSource true gives 10 * 31 + Boolean.hashCode(true) =
    // 310 + 1231 = 1541.
    return (this.style.hashCode() * 31) + Boolean.hashCode(this.showSource);
  }

  @Override
  public String toString() {
    AiStickerStyle aiStickerStyle = this.style;
    boolean z = this.showSource;
    return "StickerExampleSelection(style=" + aiStickerStyle + ", showSource=" + z + ")";
  }
}
