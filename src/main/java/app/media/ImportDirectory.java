/*
 * Base for a directory that receives imported files. Subclasses supply the root path, file import
 * and removal, and this class adds a free-space lookup for the root, a delete that refuses paths
 * outside the root, and validated subdirectories. A subdirectory reuses its parent's importFile
 * and removeFile and changes only the root path it reports.
 */
package app.media;

import app.core.AvailableSpaceKt;
import app.core.FileManager;

import com.drarinex.fire.common.LivePhotoResource;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

public abstract class ImportDirectory {
    public abstract String getRootPath();

    public abstract void removeFile(String path);

    public abstract Object importFile(String source, String fileName, long size, LivePhotoResource livePhotoResource, Continuation continuation);

    public Long getSizeBytes() {
        return AvailableSpaceKt.availableSpace(FileManager.INSTANCE, getRootPath());
    }

    public final void deleteFile(String path) {
        Intrinsics.checkNotNullParameter(path, "path");
        // The check runs against this directory's own root, so for a subdirectory the path must
        // lie under the subdirectory itself.
        if (!ImportPathsKt.isChildPath(path, getRootPath())) {
            throw new IllegalArgumentException("File is outside the import directory");
        }
        removeFile(path);
    }

    public final ImportDirectory createSubdirectory(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        // Names must be 1 to 100 letters, digits, underscores or hyphens, so they cannot contain
        // '/' or '.'; any other name throws IllegalArgumentException.
        if (new Regex("[a-zA-Z0-9_-]{1,100}").matches(name)) {
            final RemoveFileAdapter removeFileReference = new RemoveFileAdapter(this);
            return new ImportDirectory() {
                @Override
                public Object importFile(String source, String fileName, long size, LivePhotoResource livePhotoResource, Continuation continuation) {
                    return ImportDirectory.this.importFile(source, fileName, size, livePhotoResource, continuation);
                }

                @Override
                public String getRootPath() {
                    // Rebuilt on each call from the parent's current root; for example, root R and
                    // name raw give R/raw before ensureDirectory.
                    StringBuilder sb = new StringBuilder();
                    sb.append(ImportDirectory.this.getRootPath());
                    sb.append('/');
                    sb.append(name);
                    return ImportPathsKt.ensureDirectory(sb.toString());
                }

                @Override
                public void removeFile(String path) {
                    Intrinsics.checkNotNullParameter(path, "path");
                    removeFileReference.invoke(path);
                }
            };
        }
        throw new IllegalArgumentException("Failed requirement.".toString());
    }
}
