// Stand-in for Compose's androidx.compose.runtime.Updater, under the name runtime.Updater.
package runtime;

public class Updater extends androidx.compose.runtime.Updater {}
