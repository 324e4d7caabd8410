/*
 * Decides which source kind a GIF tool outputs, and whether a picked source file meets a picker
 * request. matchesRequest screens live photo sources itself. It then turns the file into a
 * MediaAsset and hands the range and constraint checks to MediaValidation.
 */
package app.gif.editor;

import kotlin.jvm.internal.Intrinsics;

import app.core.MediaKindClassifier;
import app.mediapicker.model.MediaAsset;
import app.mediapicker.model.MediaPickerRequest;
import app.media.MediaType;
import app.mediapicker.model.MediaValidation;

import com.drarinex.fire.common.LivePhotoResource;
import com.drarinex.fire.common.PhotoMediaKind;
import com.drarinex.fire.taltavio.editor.GifToolSpec;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

/** GIF 系列工具对输出媒体类型和请求匹配的共享判定。 */
public abstract class GifOutputSupportKt {
    @NotNull
    public static final SourceKind resolveOutputKind(@NotNull GifToolSpec gifToolSpec, boolean z) {
        Intrinsics.checkNotNullParameter(gifToolSpec, "<this>");
        // The GIF image kind is chosen only when both conditions hold: the tool's media kind is
        // GifCompress and the flag is true. For example, GifCompress with false still falls back
        // to the spec's own source kind.
        return (gifToolSpec.getMediaKind() == ToolId.GifCompress && z) ? SourceKind.GifImage : gifToolSpec.getSourceKind();
    }

    /** 判定来源文件是否满足选择请求的范围与约束。 */
    public static final boolean matchesRequest(@NotNull GifSourceFile gifSourceFile, @NotNull MediaPickerRequest mediaPickerRequest) {
        Intrinsics.checkNotNullParameter(gifSourceFile, "<this>");
        Intrinsics.checkNotNullParameter(mediaPickerRequest, "request");
        LivePhotoResource livePhotoResource = gifSourceFile.getLivePhotoResource();
        // A live photo source is rejected unless its resource is the same one the request
        // constraints name and it has a non-blank local path. Files without a resource skip this
        // check entirely.
        if (livePhotoResource != null) {
            if (livePhotoResource != mediaPickerRequest.getConstraints().getLivePhotoResource()) {
                return false;
            }
            String localPath = gifSourceFile.getLocalPath();
            if (localPath == null || StringsKt.isBlank(localPath)) {
                return false;
            }
        }
        String mimeType = gifSourceFile.getMimeType();
        PhotoMediaKind mediaKind = MediaKindClassifier.classify$default(0, mimeType == null ? "" : mimeType, gifSourceFile.getDisplayName(), gifSourceFile.getLocalPathOrUri(), null, 16, null);
        // The asset is typed Video only when classification says Video. Its size defaults to 0
        // when unknown. Its kind is forced to LivePhoto whenever a resource exists, overriding the
        // classified kind.
        MediaAsset mediaAsset = new MediaAsset(gifSourceFile.getUri(), gifSourceFile.getLocalPathOrUri(), mediaKind == PhotoMediaKind.Video ? MediaType.Video : MediaType.Image, gifSourceFile.getMimeType() == null ? "" : gifSourceFile.getMimeType(), gifSourceFile.getDisplayName(), 0L, null, gifSourceFile.getSizeBytes() != null ? gifSourceFile.getSizeBytes().longValue() : 0L, 0, 0, 0L, livePhotoResource != null ? PhotoMediaKind.LivePhoto : mediaKind, gifSourceFile.getUri(), null, livePhotoResource, null, gifSourceFile.getAnimation(), null, 173920, null);
        // Both checks must pass: the asset must fit the request range, and validateMedia must
        // report no problem by returning null.
        return MediaValidation.isAcceptable(mediaAsset, mediaPickerRequest.getRange(), mediaPickerRequest.getConstraints()) && MediaValidation.validateMedia(mediaAsset, mediaPickerRequest.getConstraints()) == null;
    }
}
