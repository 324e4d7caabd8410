/* Stand-in for kotlin.jvm.functions.Function0 under the shrunk name U4.a_2: implementations write c(), which invoke() hands on to. */
package U4;

public interface a_2<R> extends Function0<R> {
    @Override
    R c();

    @Override
    default R invoke() {
        return c();
    }
}
