/* Stand-in for kotlin.Lazy under the shrunk name F4.h_2. */
package F4;

public interface h_2<T> extends kotlin.Lazy<T> {
}
