/* Stand-in for kotlin.jvm.internal.Reflection under the package V4 (b is the shrunk getOrCreateKotlinClass). */
package V4;

public final class Reflection {
    private Reflection() {
    }

    public static kotlin.reflect.KClass getOrCreateKotlinClass(Class javaClass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass);
    }

    public static L_2.a_2 b(Class javaClass) {
        return L_2.b(javaClass);
    }
}
