/* Stand-in for kotlinx.coroutines.flow.StateFlow under the shrunk name j5.L_2. */
package j5;

public interface L_2<T> extends kotlinx.coroutines.flow.StateFlow<T> {
}
