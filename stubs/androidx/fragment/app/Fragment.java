// Stand-in for androidx.fragment.app.Fragment (Google Maven only): a part of an Activity whose view its
// FragmentManager attaches into the container, driven through the host's lifecycle.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public class Fragment implements LifecycleOwner {
    private final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    FragmentActivity host;
    FragmentManager fragmentManager;
    View view;
    int containerId;
    String tag;
    boolean hidden;

    public Fragment() {}

    public void onAttach(Activity activity) {}

    public void onAttach(Context context) {}

    public void onCreate(Bundle savedInstanceState) {}

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onActivityCreated(Bundle savedInstanceState) {}

    public void onStart() {}

    public void onResume() {}

    public void onPause() {}

    public void onStop() {}

    public void onDestroy() {}

    public void onDetach() {}

    public void onHiddenChanged(boolean hidden) {}

    public final FragmentManager getParentFragmentManager() {
        return fragmentManager;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {}

    public void onConfigurationChanged(Configuration newConfig) {}

    public final FragmentActivity getActivity() {
        return host;
    }

    public final FragmentActivity requireActivity() {
        if (host == null) throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        return host;
    }

    public Context getContext() {
        return host;
    }

    public final Context requireContext() {
        return requireActivity();
    }

    public View getView() {
        return view;
    }

    public final Resources getResources() {
        return requireContext().getResources();
    }

    public final String getString(int resId) {
        return getResources().getString(resId);
    }

    public final String getString(int resId, Object... formatArgs) {
        return getResources().getString(resId, formatArgs);
    }

    public final boolean isAdded() {
        return host != null;
    }

    public final boolean isVisible() {
        return isAdded() && !hidden && view != null && view.getWindowToken() != null && view.getVisibility() == View.VISIBLE;
    }

    public void startActivity(Intent intent) {
        requireActivity().startActivity(intent);
    }

    public void startActivityForResult(Intent intent, int requestCode) {
        requireActivity().startActivityFromFragment(this, intent, requestCode);
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    // Moves the fragment from its current state up to the target, one step at a time.
    void moveTo(Lifecycle.State target, ViewGroup container) {
        Lifecycle.State state = lifecycleRegistry.getCurrentState();
        if (target.compareTo(state) > 0) {
            // A fragment already DESTROYED never climbs again, since only INITIALIZED starts the
            // climb; the library resets a removed fragment so it can be added back.
            if (state == Lifecycle.State.INITIALIZED) {
                onAttach((Activity) host);
                onAttach((Context) host);
                // Saved state is always null here; the library hands the saved bundle to these
                // callbacks when it restores a fragment.
                onCreate(null);
                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
                view = onCreateView(LayoutInflater.from(host), container, null);
                // No onViewCreated call follows, where the library makes it right after
                // onCreateView returns a view.
                if (view != null) {
                    if (container != null && view.getParent() == null) container.addView(view);
                    if (hidden) view.setVisibility(View.GONE);
                }
                onActivityCreated(null);
                state = Lifecycle.State.CREATED;
            }
            if (state == Lifecycle.State.CREATED && target.isAtLeast(Lifecycle.State.STARTED)) {
                onStart();
                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
                state = Lifecycle.State.STARTED;
            }
            if (state == Lifecycle.State.STARTED && target == Lifecycle.State.RESUMED) {
                onResume();
                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
            }
        } else if (target.compareTo(state) < 0) {
            if (state == Lifecycle.State.RESUMED) {
                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                onPause();
                state = Lifecycle.State.STARTED;
            }
            if (state == Lifecycle.State.STARTED && target.compareTo(Lifecycle.State.STARTED) < 0) {
                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                onStop();
                state = Lifecycle.State.CREATED;
            }
            if (state == Lifecycle.State.CREATED && target == Lifecycle.State.DESTROYED) {
                // The view leaves with no onDestroyView call, which the library makes before
                // onDestroy.
                if (view != null && view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
                view = null;
                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
                onDestroy();
                onDetach();
                host = null;
            }
        }
    }
}
