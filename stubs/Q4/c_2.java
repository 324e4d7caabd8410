/* Stand-in for kotlin.io.CloseableKt under the shrunk name Q4.c_2 (a = closeFinally). */
package Q4;

import java.io.Closeable;

public final class c_2 {
    private c_2() {
    }

    public static void a(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
