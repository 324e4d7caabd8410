/*
 * Builds the TransparentBackgroundDao that createStorage returns: the app's output directory is
 * looked up once, and a LivePhotoDownloader receives a function that turns each name into a path
 * there through resolvePath.
 */
package app.cloud.task2;

import app.cloud.task.LivePhotoDownloader;

import app.gif.MediaUtilsKtKt;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import java.io.File;

import dispatch.CoroutineDispatchers;

public abstract class TransparentBackgroundStorage {
    /**
     * Returns the absolute path of the File that uniqueFileIn chooses inside the given directory
     * for name; a null name fails at once through the Kotlin null check, but file itself is not
     * checked here.
     */
    public static final String resolvePath(File file, String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        String absolutePath = MediaUtilsKtKt.uniqueFileIn(file, name).getAbsolutePath();
        Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
        return absolutePath;
    }

    public static final TransparentBackgroundDao createStorage(Context context, CoroutineDispatchers dispatchers) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(dispatchers, "dispatchers");
        final File outputDirectory = MediaUtilsKtKt.outputDirectory(context);
        // Each requested file name is resolved to a path inside the output directory.
        LivePhotoDownloader livePhotoDownloader = new LivePhotoDownloader(dispatchers, name -> resolvePath(outputDirectory, (String) name));
        return livePhotoDownloader;
    }
}
