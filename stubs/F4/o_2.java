/* Stand-in for kotlin.ResultKt under the shrunk name F4.o_2 (a = createFailure, b = throwOnFailure). */
package F4;

public final class o_2 {
    private o_2() {
    }

    public static Object a(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    public static void b(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
