/* Stand-in for kotlinx.coroutines.CoroutineScope under the shrunk name g5.U_2. */
package g5;

public interface U_2 extends kotlinx.coroutines.CoroutineScope {
}
