/* Stand-in for androidx.core.app.ActivityOptionsCompat (options handed to an activity-result launch) under the shrunk name L0.LaunchOptions. */
package L0;

public class LaunchOptions {
}
