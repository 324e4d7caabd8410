/* Stand-in for kotlin.jvm.internal.Reflection under the shrunk name V4.L_2 (b = getOrCreateKotlinClass); the class
 * it hands back is a_2, the shrunk kotlin.reflect.KClass (b = simpleName), which wraps the real one. */
package V4;

import kotlin.reflect.KClass;

public final class L_2 {
    private L_2() {
    }

    public static a_2 b(Class javaClass) {
        return new a_2(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass));
    }

    public static final class a_2 {
        public final KClass kotlinClass;

        a_2(KClass kotlinClass) {
            this.kotlinClass = kotlinClass;
        }

        public String b() {
            return kotlinClass.getSimpleName();
        }
    }
}
