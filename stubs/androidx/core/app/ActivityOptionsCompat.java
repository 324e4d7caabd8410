/* Stand-in for androidx.core.app.ActivityOptionsCompat (options handed to an activity-result launch). */
package androidx.core.app;

public class ActivityOptionsCompat {
}
