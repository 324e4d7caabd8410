/* Stand-in for kotlin.jvm.functions.Function0 under the name base.functions.Function0: implementations write
 * create(), which invoke() hands on to. */
package base.functions;

public interface Function0<R> extends kotlin.jvm.functions.Function0<R> {
    R create();

    @Override
    default R invoke() {
        return create();
    }
}
