/*
 * Tells whether a URL is an app link by handing it to a shared matcher with the fixed
 * "gif-toolbox" and "app_link" arguments; a null URL fails up front.
 */
package app.taltavio.ui;

import kotlin.jvm.internal.Intrinsics;
import invite.SearchHistoryActions;

public abstract class AppLinkChecker {
    public static final boolean isAppLink(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        return SearchHistoryActions.INSTANCE.matches(url, "gif-toolbox", "app_link");
    }
}
