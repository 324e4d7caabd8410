/* Stand-in for kotlin.jvm.internal.DefaultConstructorMarker under the shrunk name V4.k_2: the type of the unused last parameter of default-argument constructors. */
package V4;

public final class k_2 {
    private k_2() {
    }
}
