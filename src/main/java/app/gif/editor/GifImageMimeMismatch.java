/*
 * Immutable record of one image whose real content type disagrees with its file extension, as
 * produced by the MIME scan. The constructor rejects null for every reference field, so the
 * getters, equals, hashCode and toString can dereference them without guards. sizeBytes is a
 * primitive and needs no check. Equality and hashing cover all eight fields, so two records for
 * the same source that differ only in size are distinct.
 */
package app.gif.editor;

import kotlin.jvm.internal.Intrinsics;

import java.util.Set;

/**
 * 图片条目的类型不一致记录。
 *
 * @property source 图片条目的来源。
 * @property displayName 显示名。
 * @property folderName 文件夹名称。
 * @property currentExtension 当前扩展名。
 * @property realExtension 真实扩展名。
 * @property compatibleExtensions 兼容的扩展名集合。
 * @property realMimeType 真实 MIME 类型。
 * @property sizeBytes 文件大小（字节）。
 */
public final class GifImageMimeMismatch {
  public final OutputFile source;
  public final String displayName;
  public final String folderName;
  public final String currentExtension;
  public final String realExtension;
  public final Set compatibleExtensions;
  public final String realMimeType;
  public final long sizeBytes;

  /**
   * Each Intrinsics check throws with the parameter's name in its message. A null displayName, for
   * example, fails here rather than later inside hashCode.
   */
  public GifImageMimeMismatch(OutputFile source, String displayName, String folderName, String currentExtension, String realExtension, Set compatibleExtensions, String realMimeType, long sizeBytes) {
    Intrinsics.checkNotNullParameter(source, "source");
    Intrinsics.checkNotNullParameter(displayName, "displayName");
    Intrinsics.checkNotNullParameter(folderName, "folderName");
    Intrinsics.checkNotNullParameter(currentExtension, "currentExtension");
    Intrinsics.checkNotNullParameter(realExtension, "realExtension");
    Intrinsics.checkNotNullParameter(compatibleExtensions, "compatibleExtensions");
    Intrinsics.checkNotNullParameter(realMimeType, "realMimeType");
    this.source = source;
    this.displayName = displayName;
    this.folderName = folderName;
    this.currentExtension = currentExtension;
    this.realExtension = realExtension;
    this.compatibleExtensions = compatibleExtensions;
    this.realMimeType = realMimeType;
    this.sizeBytes = sizeBytes;
  }

  public final Set getCompatibleExtensions() {
    return this.compatibleExtensions;
  }

  public final String getCurrentExtension() {
    return this.currentExtension;
  }

  public final String getDisplayName() {
    return this.displayName;
  }

  public final String getFolderName() {
    return this.folderName;
  }

  public final String getRealExtension() {
    return this.realExtension;
  }

  /**
   * Compares the fields in declaration order and stops at the first difference. The extension set
   * is compared with the Set's own equals, so for standard sets the order of elements does not
   * matter.
   */
  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof GifImageMimeMismatch)) {
      return false;
    }
    GifImageMimeMismatch other = (GifImageMimeMismatch) obj;
    if (!Intrinsics.areEqual(this.source, other.source)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.displayName, other.displayName)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.folderName, other.folderName)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.currentExtension, other.currentExtension)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.realExtension, other.realExtension)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.compatibleExtensions, other.compatibleExtensions)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.realMimeType, other.realMimeType)) {
      return false;
    }
    // The size is compared last, as a primitive. A record with identical names and types but a
    // different byte count is therefore unequal.
    return this.sizeBytes == other.sizeBytes;
  }

  public final String getRealMimeType() {
    return this.realMimeType;
  }

  public final long getSizeBytes() {
    return this.sizeBytes;
  }

  public final OutputFile getSource() {
    return this.source;
  }

  @Override
  public int hashCode() {
    // Folds the fields in the same order as equals using the 31-multiplier scheme, with
    // Long.hashCode for the size, which keeps hashCode consistent with equals. Int overflow during
    // the multiplications simply wraps.
    return (((((((((((((this.source.hashCode() * 31) + this.displayName.hashCode()) * 31) + this.folderName.hashCode()) * 31) + this.currentExtension.hashCode()) * 31) + this.realExtension.hashCode()) * 31) + this.compatibleExtensions.hashCode()) * 31) + this.realMimeType.hashCode()) * 31) + Long.hashCode(this.sizeBytes);
  }

  @Override
  public String toString() {
    OutputFile source = this.source;
    String displayName = this.displayName;
    String folderName = this.folderName;
    String currentExtension = this.currentExtension;
    String realExtension = this.realExtension;
    Set compatibleExtensions = this.compatibleExtensions;
    String realMimeType = this.realMimeType;
    // Lists every field in declaration order; the source and the extension set are shown through
    // their own toString.
    return "GifImageMimeMismatch(source=" + source + ", displayName=" + displayName + ", folderName=" + folderName + ", currentExtension=" + currentExtension + ", realExtension=" + realExtension + ", compatibleExtensions=" + compatibleExtensions + ", realMimeType=" + realMimeType + ", sizeBytes=" + this.sizeBytes + ")";
  }
}
