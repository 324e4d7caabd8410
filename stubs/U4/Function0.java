/* Stand-in for kotlin.jvm.functions.Function0 under the shrunk name U4.Function0: invoke is also called as c(). */
package U4;

public interface Function0<R> extends kotlin.jvm.functions.Function0<R> {
    default R c() {
        return invoke();
    }
}
