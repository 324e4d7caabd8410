// Stand-in for Compose's androidx.compose.runtime.Updater, under the name F.w1_2.
package F;

public class w1_2 extends androidx.compose.runtime.Updater {}
