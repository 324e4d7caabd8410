// Stand-in for Compose's androidx.compose.runtime.Updater, under the name app.frame.SkipUpdater.
package app.frame;

public class SkipUpdater extends ComposerUpdater {}
