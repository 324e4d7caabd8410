package app.gif;

import kotlin.random.Random;
import app.core.FileManager;
import app.gif.editor.ToolId;
import app.gif.editor.ToolRegistry;
import com.drarinex.fire.media.MediaAnimationFormat;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class StagingPathsKt {

    /**
     * If no animation format extension can be found for the tool, or editorId is null, the final
     * path is returned unchanged and nothing is staged.
     */
    public static final String allocateStagingPath(String str, ToolId editorId) {
        Intrinsics.checkNotNullParameter(str, "finalPath");
        // GIF outputs and the CircleGif/ImageResize tools are always staged; other tools only when their format is known
        if (!StringsKt.endsWith(str, ".gif", true) && editorId != ToolId.CircleGif && editorId != ToolId.ImageResize) {
            String extension;
            if (editorId != null) {
                ToolRegistry toolRegistry = ToolRegistry.INSTANCE;
                // The tool's output MIME type is that of its animation target.
                String target = toolRegistry.findTool(editorId).animationTarget;
                String mimeType = target != null ? MediaAnimationFormat.mimeTypeOf(target) : null;
                MediaAnimationFormat format = mimeType != null ? MediaAnimationFormat.fromMimeType(mimeType) : null;
                extension = format != null ? format.getFileExtension() : null;
            } else {
                extension = null;
            }
            if (extension == null) {
                return str;
            }
        }
        // With no '/', the parent is empty and the whole string is the file name, so the staging
        // name stays relative.
        String parentPath = StringsKt.substringBeforeLast(str, '/', "");
        String fileName = StringsKt.substringAfterLast(str, '/', str);
        // Up to 16 random base-36 tokens are tried. A candidate is accepted when FileManager
        // reports no file there, and after 16 clashes an IllegalStateException is thrown.
        for (int i = 0; i < 16; i++) {
            String token = Integer.toString(Random.Default.nextInt(0, Integer.MAX_VALUE), kotlin.text.CharsKt.checkRadix(36));
            Intrinsics.checkNotNullExpressionValue(token, "toString(...)");
            String str2 = ".staging-" + token + "--" + fileName;
            if (parentPath.length() != 0) {
                str2 = parentPath + "/" + str2;
            }
            if (FileManager.INSTANCE.fileInfo(str2) == null) {
                return str2;
            }
        }
        throw new IllegalStateException("Unable to allocate a unique media staging path");
    }

    /**
     * Bit 2 leaves editorId null, which stages only GIF outputs.
     */
    public static /* synthetic */ String allocateStagingPath$default(String str, ToolId editorId, int i, Object obj) {
        if ((i & 2) != 0) {
            editorId = null;
        }
        return allocateStagingPath(str, editorId);
    }

    /**
     * Example: "out/.staging-a1b2--clip.gif" gives "out/clip.gif". The "--" search starts at 9,
     * the prefix length. Tokens never contain '-', so a "--" inside the file name is not mistaken
     * for the separator. A missing separator or a blank name returns the input unchanged.
     */
    public static final String resolveFinalPath(String str) {
        boolean isStaging;
        int separatorIndex;
        Intrinsics.checkNotNullParameter(str, "executionPath");
        String finalFragment = StringsKt.substringAfterLast(str, '/', str);
        isStaging = StringsKt.startsWith(finalFragment, ".staging-", false);
        if (!isStaging || (separatorIndex = StringsKt.indexOf(finalFragment, "--", 9, false)) < 0) {
            return str;
        }
        String finalName = finalFragment.substring(separatorIndex + 2);
        Intrinsics.checkNotNullExpressionValue(finalName, "substring(...)");
        if (StringsKt.isBlank(finalName)) {
            return str;
        }
        String parentPath = StringsKt.substringBeforeLast(str, '/', "");
        if (parentPath.length() == 0) {
            return finalName;
        }
        return parentPath + '/' + finalName;
    }

    /**
     * True only when resolveFinalPath changes the path, so ".staging-x" without "--" does not
     * count.
     */
    public static final boolean isStagingPath(String str) {
        Intrinsics.checkNotNullParameter(str, "path");
        return !Intrinsics.areEqual(resolveFinalPath(str), str);
    }
}
