package callback;

import android.app.Activity;

/**
 * Opens a page that shared code names by url.
 */
public interface NavigateListener {
    void onNavigate(Activity context, String url);
}
