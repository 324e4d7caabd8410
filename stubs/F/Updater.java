// Stand-in for Compose's androidx.compose.runtime.Updater, under the name F.Updater.
package F;

public class Updater extends androidx.compose.runtime.Updater {}
