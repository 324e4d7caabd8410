/* Stand-in for kotlin.text.Charsets under the package d5 (b = UTF_8). */
package d5;

import java.nio.charset.Charset;

public final class Charsets {
    public static final Charset b = kotlin.text.Charsets.UTF_8;

    private Charsets() {
    }
}
