/* Stand-in for kotlin.io.FilesKt under the shrunk name Q4.n_2 (p = copyTo with defaults: the real copyTo$default is
 * synthetic, so javac cannot call it). */
package Q4;

import java.io.File;
import kotlin.io.FilesKt;

public final class n_2 {
    private n_2() {
    }

    public static File p(File source, File target, boolean overwrite, int bufferSize, int mask, Object marker) {
        return FilesKt.copyTo(source, target, (mask & 2) == 0 && overwrite, (mask & 4) != 0 ? 8 * 1024 : bufferSize);
    }
}
