// Stand-in for QMUI's com.qmuiteam.qmui.arch.QMUIFragment (an Android AAR): the base fragment, an androidx
// Fragment whose view is the one onCreateView() (also spelled createView() and createContentView()) builds. V() is the old app's shrunk
// hook for the end of the enter animation, y() the shrunk backViewInitOffset, handleBack() its onBackPressed.
package com.qmuiteam.qmui.arch;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public abstract class QMUIFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView();
    }

    protected View onCreateView() {
        return createView();
    }

    protected View createView() {
        return createContentView();
    }

    protected View createContentView() {
        return null;
    }

    /** Whether the fragment loads its content as soon as it is shown. */
    protected boolean isAutoLoadEnabled() {
        return true;
    }

    public void V() {
    }

    /** A back press (QMUI's onBackPressed): pops this fragment, or finishes the activity when it is the last. */
    public void handleBack() {
        androidx.fragment.app.FragmentManager manager = getParentFragmentManager();
        if (manager != null && manager.getBackStackEntryCount() > 1) {
            manager.popBackStack();
        } else if (getActivity() != null) {
            getActivity().finish();
        }
    }

    /** The swipe-back start offset in pixels; swiping back is not played here. */
    protected int y() {
        return 0;
    }
}
