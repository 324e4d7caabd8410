/* Stand-in for kotlin.jvm.functions.Function1 under the shrunk name U4.l_2: implementations write a(), which invoke() hands on to. */
package U4;

public interface l_2<P1, R> extends Function1<P1, R> {
    @Override
    R a(P1 p1);

    @Override
    default R invoke(P1 p1) {
        return a(p1);
    }
}
