package option;

import android.view.View;

/**
 * Told when a file item is long-pressed, to offer its options.
 */
public interface ItemOptionListener {
    void onLongClick(View view);
}
