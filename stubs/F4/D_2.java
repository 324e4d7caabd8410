/* Stand-in for kotlin.Unit under the shrunk name F4.D_2 (a = INSTANCE). */
package F4;

public final class D_2 {
    public static final D_2 a = new D_2();

    private D_2() {
    }

    @Override
    public String toString() {
        return kotlin.Unit.INSTANCE.toString();
    }
}
