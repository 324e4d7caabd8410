/* Stand-in for kotlin.jvm.internal.Reflection under the shrunk name V4.L_2 (b = getOrCreateKotlinClass). */
package V4;

public final class L_2 {
    private L_2() {
    }

    public static kotlin.reflect.KClass b(Class javaClass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass);
    }
}
