// Stand-in for Compose's androidx.compose.runtime.Composer under the name F.Composer: the lowest link of the chain,
// so a value of this type passes as every other Composer spelling.
package F;

public interface Composer extends androidx.compose.runtime.Composer {
}
