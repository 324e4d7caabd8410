/*
 * Snapshot of the source file open in the GIF editor. It is built either directly or through a
 * bitmask constructor that fills in defaults, and it is replaced rather than changed, through
 * copy, copy$default and withSizeBytes. Beyond value semantics it derives four strings: a title
 * from the display name or local path, a local path that falls back to the uri, a preview uri that
 * falls back to that path, and a playable uri that is empty whenever a Live Photo resource or an
 * input-preparation policy is set.
 */
package app.gif.editor;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.drarinex.fire.common.LivePhotoResource;
import com.drarinex.fire.taltavio.cloud.CloudReferenceImagePolicy;
import com.drarinex.fire.taltavio.editor.ObbeMexSupportKt;
import com.drarinex.fire.media.MediaAnimationSummary;

import kotlin.text.StringsKt;

/**
 * 描述 GIF 编辑页当前打开的源文件快照。
 *
 * @param uri 源文件 Uri 字符串。
 * @param displayName 显示文件名；非空白时用作标题。
 * @param mimeType MIME 类型；可为 `null`。
 * @param sizeBytes 文件字节数；可为 `null`。
 * @param localPath 本地路径；为 `null` 时回落到 uri。
 * @param previewUri 预览地址；为 `null` 或空白时回落到本地路径或 uri。
 * @param sourceVersion 源文件版本；缺省为空字符串。
 * @param livePhotoResource Live Photo 资源；非 `null` 时没有可直接播放的 uri。
 * @param previewSize 预览尺寸；可为 `null`。
 * @param animation GIF 动画元数据；可为 `null`。
 * @param contentSha256 内容 SHA-256；可为 `null`。
 * @param inputPreparation Cloud 输入预处理策略；非 `null` 时没有可直接播放的 uri。
 */
public final class GifSourceFile {
    /**
     * Required; it is also the last fallback for both localPath and previewUri.
     */
    public final String uri;
    /**
     * Required, but it may be blank, which makes getTitle fall back to the path.
     */
    public final String displayName;
    public final String mimeType;
    /**
     * Boxed so that an unknown size can be null.
     */
    public final Long sizeBytes;
    public final String localPath;
    public final String previewUri;
    /**
     * Never null; the default-argument constructor substitutes an empty string when its bit is
     * set.
     */
    public final String sourceVersion;
    public final LivePhotoResource livePhotoResource;
    public final Dimensions previewSize;
    public final MediaAnimationSummary animation;
    public final String contentSha256;
    public final CloudReferenceImagePolicy inputPreparation;

    /**
     * Only uri, displayName and sourceVersion are checked for null; every other field may be null.
     */
    public GifSourceFile(String uri, String displayName, String mimeType, Long sizeBytes, String localPath, String previewUri, String sourceVersion, LivePhotoResource livePhotoResource, Dimensions previewSize, MediaAnimationSummary animation, String contentSha256, CloudReferenceImagePolicy inputPreparation) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        Intrinsics.checkNotNullParameter(sourceVersion, "sourceVersion");
        this.uri = uri;
        this.displayName = displayName;
        this.mimeType = mimeType;
        this.sizeBytes = sizeBytes;
        this.localPath = localPath;
        this.previewUri = previewUri;
        this.sourceVersion = sourceVersion;
        this.livePhotoResource = livePhotoResource;
        this.previewSize = previewSize;
        this.animation = animation;
        this.contentSha256 = contentSha256;
        this.inputPreparation = inputPreparation;
    }

    /**
     * Each bit of mask stands for one parameter position, from 1 for uri to 2048 for
     * inputPreparation, and a set bit replaces that argument with its default. Bits 1 and 2 are
     * never read, so uri and displayName are always taken as passed. Example: mask 4|8|64 = 76
     * gives a null mimeType, a null sizeBytes and an empty sourceVersion, and keeps the other
     * arguments.
     */
    public GifSourceFile(String uri, String displayName, String mimeType, Long sizeBytes, String localPath, String previewUri, String sourceVersion, LivePhotoResource livePhotoResource, Dimensions previewSize, MediaAnimationSummary animation, String contentSha256, CloudReferenceImagePolicy inputPreparation, int mask, DefaultConstructorMarker marker) {
        this(uri, displayName, (mask & 4) != 0 ? null : mimeType, (mask & 8) != 0 ? null : sizeBytes, (mask & 16) != 0 ? null : localPath, (mask & 32) != 0 ? null : previewUri, (64 & mask) != 0 ? "" : sourceVersion, (128 & mask) != 0 ? null : livePhotoResource, (mask & 256) != 0 ? null : previewSize, (512 & mask) != 0 ? null : animation, (1024 & mask) != 0 ? null : contentSha256, (mask & 2048) != 0 ? null : inputPreparation);
    }

    public final String getUri() {
        return this.uri;
    }

    public final String getDisplayName() {
        return this.displayName;
    }

    public final String getMimeType() {
        return this.mimeType;
    }

    public final Long getSizeBytes() {
        return this.sizeBytes;
    }

    public final String getLocalPath() {
        return this.localPath;
    }

    public final String getPreviewUri() {
        return this.previewUri;
    }

    public final String getSourceVersion() {
        return this.sourceVersion;
    }

    public final LivePhotoResource getLivePhotoResource() {
        return this.livePhotoResource;
    }

    public final Dimensions getPreviewSize() {
        return this.previewSize;
    }

    public final MediaAnimationSummary getAnimation() {
        return this.animation;
    }

    public final String getContentSha256() {
        return this.contentSha256;
    }

    public final CloudReferenceImagePolicy getInputPreparation() {
        return this.inputPreparation;
    }

    /**
     * Builds a new instance with every field given explicitly and repeats the three null checks of
     * the primary constructor.
     */
    public final GifSourceFile copy(String uri, String displayName, String mimeType, Long sizeBytes, String localPath, String previewUri, String sourceVersion, LivePhotoResource livePhotoResource, Dimensions previewSize, MediaAnimationSummary animation, String contentSha256, CloudReferenceImagePolicy inputPreparation) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        Intrinsics.checkNotNullParameter(sourceVersion, "sourceVersion");
        return new GifSourceFile(uri, displayName, mimeType, sizeBytes, localPath, previewUri, sourceVersion, livePhotoResource, previewSize, animation, contentSha256, inputPreparation);
    }

    /** This file with another size (Kotlin callers' form of copy(sizeBytes = ...)). */
    public final GifSourceFile withSizeBytes(Long sizeBytes) {
        // All fields except sizeBytes are carried over; passing null clears the size.
        return copy(this.uri, this.displayName, this.mimeType, sizeBytes, this.localPath, this.previewUri, this.sourceVersion, this.livePhotoResource, this.previewSize, this.animation, this.contentSha256, this.inputPreparation);
    }

    /**
     * Uses the same bit positions as the default-argument constructor, but a set bit keeps this
     * source's current value instead of a default; handler is never read. Example: mask 2047 sets
     * bits 1 through 1024, so every field is kept except inputPreparation, which takes the passed
     * argument.
     */
    public static GifSourceFile copy$default(GifSourceFile source, String uri, String displayName, String mimeType, Long sizeBytes, String localPath, String previewUri, String sourceVersion, LivePhotoResource livePhotoResource, Dimensions previewSize, MediaAnimationSummary animation, String contentSha256, CloudReferenceImagePolicy inputPreparation, int mask, Object handler) {
        return source.copy((mask & 1) != 0 ? source.uri : uri, (mask & 2) != 0 ? source.displayName : displayName, (mask & 4) != 0 ? source.mimeType : mimeType, (mask & 8) != 0 ? source.sizeBytes : sizeBytes, (mask & 16) != 0 ? source.localPath : localPath, (mask & 32) != 0 ? source.previewUri : previewUri, (64 & mask) != 0 ? source.sourceVersion : sourceVersion, (128 & mask) != 0 ? source.livePhotoResource : livePhotoResource, (mask & 256) != 0 ? source.previewSize : previewSize, (512 & mask) != 0 ? source.animation : animation, (1024 & mask) != 0 ? source.contentSha256 : contentSha256, (mask & 2048) != 0 ? source.inputPreparation : inputPreparation);
    }

    /**
     * 标题：显示名非空白时用显示名，否则用本地路径或 uri，再经规范化。
     */
    public final String getTitle() {
        String displayName;
        // isBlank treats a whitespace-only name such as "  " like an empty one, so that name also
        // falls back to the path.
        if (!StringsKt.isBlank(this.displayName)) {
            displayName = this.displayName;
        } else {
            displayName = getLocalPathOrUri();
        }
        // The chosen name, whether it is the display name or the fallback, always goes through
        // normalizeExtension.
        return ObbeMexSupportKt.normalizeExtension(displayName);
    }

    /**
     * 返回本地路径，缺失时返回 uri。
     */
    public final String getLocalPathOrUri() {
        String localPath = this.localPath;
        // Only null falls back; an empty or blank localPath is returned as it is, unlike
        // previewUri in getEffectivePreviewUri.
        return localPath == null ? this.uri : localPath;
    }

    /**
     * 获取最终生效的预览 URI；预览地址缺失或空白时回落到本地路径或 uri。
     */
    public final String getEffectivePreviewUri() {
        String previewUri = this.previewUri;
        // Null and blank are folded into null so that one check picks the fallback; for example,
        // previewUri " " with a null localPath yields uri.
        if (previewUri == null || StringsKt.isBlank(previewUri)) {
            previewUri = null;
        }
        return previewUri == null ? getLocalPathOrUri() : previewUri;
    }

    /**
     * 获取可直接播放的 URI；有 Live Photo 资源或输入预处理策略时为空字符串。
     */
    public final String getPlayableUri() {
        // If either livePhotoResource or inputPreparation is non-null the result is the empty
        // string even when uri is set; otherwise uri is returned unchanged.
        return (this.livePhotoResource != null || this.inputPreparation != null) ? "" : this.uri;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GifSourceFile)) {
            return false;
        }
        GifSourceFile gifSourceFile = (GifSourceFile) other;
        // Compares all twelve fields in declaration order and stops at the first mismatch.
        if (!Intrinsics.areEqual(this.uri, gifSourceFile.uri)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.displayName, gifSourceFile.displayName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mimeType, gifSourceFile.mimeType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sizeBytes, gifSourceFile.sizeBytes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.localPath, gifSourceFile.localPath)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.previewUri, gifSourceFile.previewUri)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sourceVersion, gifSourceFile.sourceVersion)) {
            return false;
        }
        // livePhotoResource alone is compared by reference with != rather than through areEqual.
        if (this.livePhotoResource != gifSourceFile.livePhotoResource) {
            return false;
        }
        if (!Intrinsics.areEqual(this.previewSize, gifSourceFile.previewSize)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.animation, gifSourceFile.animation)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contentSha256, gifSourceFile.contentSha256)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.inputPreparation, gifSourceFile.inputPreparation)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Accumulates in the same field order as equals, multiplying by 31 between fields; each
        // null field adds 0.
        int result = ((this.uri.hashCode() * 31) + this.displayName.hashCode()) * 31;
        String mimeType = this.mimeType;
        result = (result + (mimeType == null ? 0 : mimeType.hashCode())) * 31;
        Long sizeBytes = this.sizeBytes;
        result = (result + (sizeBytes == null ? 0 : sizeBytes.hashCode())) * 31;
        String localPath = this.localPath;
        result = (result + (localPath == null ? 0 : localPath.hashCode())) * 31;
        String previewUri = this.previewUri;
        // previewUri and the non-null sourceVersion are folded in within one expression, still in
        // field order.
        result = (((result + (previewUri == null ? 0 : previewUri.hashCode())) * 31) + this.sourceVersion.hashCode()) * 31;
        LivePhotoResource livePhotoResource = this.livePhotoResource;
        result = (result + (livePhotoResource == null ? 0 : livePhotoResource.hashCode())) * 31;
        Dimensions previewSize = this.previewSize;
        result = (result + (previewSize == null ? 0 : previewSize.hashCode())) * 31;
        MediaAnimationSummary animation = this.animation;
        result = (result + (animation == null ? 0 : animation.hashCode())) * 31;
        String contentSha256 = this.contentSha256;
        result = (result + (contentSha256 == null ? 0 : contentSha256.hashCode())) * 31;
        CloudReferenceImagePolicy inputPreparation = this.inputPreparation;
        return result + (inputPreparation != null ? inputPreparation.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Lists every field in declaration order, including localPath and contentSha256.
        return "GifSourceFile(uri=" + this.uri + ", displayName=" + this.displayName + ", mimeType=" + this.mimeType + ", sizeBytes=" + this.sizeBytes + ", localPath=" + this.localPath + ", previewUri=" + this.previewUri + ", sourceVersion=" + this.sourceVersion + ", livePhotoResource=" + this.livePhotoResource + ", previewSize=" + this.previewSize + ", animation=" + this.animation + ", contentSha256=" + this.contentSha256 + ", inputPreparation=" + this.inputPreparation + ")";
    }
}
