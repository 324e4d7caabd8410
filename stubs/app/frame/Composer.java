// Stand-in for Compose's androidx.compose.runtime.Composer under the invented name app.frame.Composer.
package app.frame;

public interface Composer extends androidx.compose.runtime.Composer {
    default F.Composer current() { return (F.Composer) this; }
}
