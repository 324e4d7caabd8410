/* Stand-in for kotlin.text.Charsets under the shrunk name d5.c_2 (f = UTF_8). */
package d5;

import java.nio.charset.Charset;

public final class c_2 {
    public static final Charset f = kotlin.text.Charsets.UTF_8;

    private c_2() {
    }
}
