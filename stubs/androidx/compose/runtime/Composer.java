// Stand-in for Compose's androidx.compose.runtime.Composer (see app.frame.Composer for the members; ComposerImpl does
// the work).
package androidx.compose.runtime;

public interface Composer extends F.l_2 {
}
