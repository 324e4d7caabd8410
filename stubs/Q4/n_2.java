/* Stand-in for kotlin.io.FilesKt under the shrunk name Q4.n_2 (p = copyTo with defaults, q = deleteRecursively,
 * r = extension, u = resolve). */
package Q4;

import java.io.File;
import kotlin.io.FilesKt;

public final class n_2 {
    private n_2() {
    }

    public static File p(File source, File target, boolean overwrite, int bufferSize, int mask, Object marker) {
        return FilesKt.copyTo(source, target, (mask & 2) == 0 && overwrite, (mask & 4) != 0 ? 8 * 1024 : bufferSize);
    }

    public static boolean q(File file) {
        return FilesKt.deleteRecursively(file);
    }

    public static String r(File file) {
        return FilesKt.getExtension(file);
    }

    public static File u(File base, String relative) {
        return FilesKt.resolve(base, relative);
    }
}
