/* Stand-in for kotlin.NoWhenBranchMatchedException under the name F4.NoBranchMatchedException. */
package F4;

public class NoBranchMatchedException extends kotlin.NoWhenBranchMatchedException {
    public NoBranchMatchedException() {
    }
}
