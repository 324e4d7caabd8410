// Stand-in for Compose's androidx.compose.runtime.Updater, under the name app.frame.Updater.
package app.frame;

public class Updater extends androidx.compose.runtime.Updater {}
