package app.media;

import android.content.Context;

import app.gif.MediaUtilsKtKt;

import com.drarinex.fire.common.LivePhotoResource;

import dispatch.AppDispatchers;

import kotlin.coroutines.Continuation;

/**
 * The platform's output file store (TaltaVioPlatformActions.outputFileStore): the app's output folder (app.gif's
 * outputDirectory), into which files are copied and from which they are removed as createImportSource does. The
 * media split puts its tiles in a subdirectory of it (createSubdirectory).
 */
public final class OutputFileStore extends ImportDirectory {
    private final ImportSource files;

    public OutputFileStore(Context context) {
        this.files = ImportStorageKt.createImportSource(() -> MediaUtilsKtKt.outputDirectory(context).getAbsolutePath(), AppDispatchers.instance, context);
    }

    @Override
    public String getRootPath() {
        return files.getRootPath();
    }

    @Override
    public void removeFile(String path) {
        files.deleteFile(path);
    }

    @Override
    public Object importFile(String source, String fileName, long size, LivePhotoResource livePhotoResource, Continuation continuation) {
        return files.importFile(source, fileName, size, livePhotoResource, continuation);
    }
}
