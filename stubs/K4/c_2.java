/* Stand-in for kotlin.coroutines.intrinsics.IntrinsicsKt (the Intrinsics.kt part) under the shrunk name K4.c_2 (f = COROUTINE_SUSPENDED). */
package K4;

public final class c_2 {
    private c_2() {
    }

    public static Object f() {
        return kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
