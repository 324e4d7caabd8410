// Stand-in for Compose's androidx.compose.runtime.Updater, under the name app.frame.ApplierHelper.
package app.frame;

public class ApplierHelper extends ComposerUpdater {}
