// Stand-in for Compose's androidx.compose.runtime.SkippableUpdater, under the name androidx.compose.runtime.SkippableUpdaterAll. The common type of its spellings.
package androidx.compose.runtime;

public interface SkippableUpdaterAll {
    F.Composer composer();
}
