// Stand-in for the old support library's android.support.v4.view.PagerAdapter (not served): the androidx
// PagerAdapter stand-in under its earlier name.
package android.support.v4.view;

public abstract class PagerAdapter extends androidx.viewpager.widget.PagerAdapter {
}
