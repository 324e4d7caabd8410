/* Stand-in for kotlin.reflect.KFunction under the shrunk name b5.d_2. */
package b5;

public interface d_2<R> extends kotlin.reflect.KFunction<R> {
}
