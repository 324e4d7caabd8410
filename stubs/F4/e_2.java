/* Stand-in for kotlin.ExceptionsKt under the shrunk name F4.e_2 (a = addSuppressed). */
package F4;

public final class e_2 {
    private e_2() {
    }

    public static void a(Throwable target, Throwable suppressed) {
        kotlin.ExceptionsKt.addSuppressed(target, suppressed);
    }
}
