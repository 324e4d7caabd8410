// Stand-in for Compose's androidx.compose.runtime.Composer (see F.l_2 for the members; ComposerImpl does the work).
package androidx.compose.runtime;

public interface Composer extends F.l_2 {
}
