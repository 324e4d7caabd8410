/* Stand-in for kotlin.coroutines.intrinsics.IntrinsicsKt (the IntrinsicsJvm.kt part) under the shrunk name K4.b_2 (c = intercepted). */
package K4;

import kotlin.coroutines.Continuation;

public final class b_2 {
    private b_2() {
    }

    public static <T> Continuation<T> c(Continuation<T> continuation) {
        return kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation);
    }
}
