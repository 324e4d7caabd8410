/* Stand-in for kotlin.collections.ArraysKt.copyOfRange under the name app.util.SessionKey (copyRange). */
package app.util;

public final class SessionKey {
    private SessionKey() {
    }

    public static byte[] copyRange(byte[] bytes, int fromIndex, int toIndex) {
        return kotlin.collections.ArraysKt.copyOfRange(bytes, fromIndex, toIndex);
    }
}
