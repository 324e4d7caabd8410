/* Stand-in for kotlin.NoWhenBranchMatchedException under the shrunk name F4.k_2. */
package F4;

public class k_2 extends kotlin.NoWhenBranchMatchedException {
    public k_2() {
    }
}
