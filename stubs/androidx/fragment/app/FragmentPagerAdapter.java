// Stand-in for androidx.fragment.app.FragmentPagerAdapter (Google Maven only): each page is a fragment whose
// view the FragmentManager attaches into the ViewPager.
package androidx.fragment.app;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

public abstract class FragmentPagerAdapter extends PagerAdapter {
    public static final int BEHAVIOR_SET_USER_VISIBLE_HINT = 0;
    public static final int BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT = 1;
    private final FragmentManager fragmentManager;

    public FragmentPagerAdapter(FragmentManager fm) {
        this(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
    }

    /**
     * The behavior argument is ignored here, unlike the real adapter.
     */
    public FragmentPagerAdapter(FragmentManager fm, int behavior) {
        fragmentManager = fm;
    }

    public abstract Fragment getItem(int position);

    public long getItemId(int position) {
        return position;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Unlike the real adapter, which first looks the fragment up by its tag, this stub calls
        // getItem every time.
        Fragment fragment = getItem(position);
        if (fragment.view != null && fragment.isAdded()) {
            if (fragment.view.getParent() == null) container.addView(fragment.view);
        } else {
            fragmentManager.addFragment(fragment, container.getId(), "android:switcher:" + container.getId() + ":" + getItemId(position), container);
        }
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;
        // The fragment stays added; only its view leaves the pager, as a detach would.
        if (fragment.view != null) container.removeView(fragment.view);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return ((Fragment) object).getView() == view;
    }
}
