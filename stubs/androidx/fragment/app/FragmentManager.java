// Stand-in for androidx.fragment.app.FragmentManager (Google Maven only): keeps the added fragments, puts each
// one's view into its container and moves them with the host's lifecycle; back stack of transactions.
package androidx.fragment.app;

import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.List;

public class FragmentManager {
    private final FragmentActivity host;
    private final Fragment parent;
    private final List<Fragment> added = new ArrayList<>();
    private final Deque<FragmentTransaction> backStack = new ArrayDeque<>();

    FragmentManager(FragmentActivity host, Fragment parent) {
        this.host = host;
        this.parent = parent;
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(this);
    }

    public List<Fragment> getFragments() {
        return Collections.unmodifiableList(new ArrayList<>(added));
    }

    /** The most recently added fragment under [tag], or null. */
    public Fragment findFragmentByTag(String tag) {
        for (int i = added.size() - 1; i >= 0; i--) {
            if (tag != null && tag.equals(added.get(i).tag)) return added.get(i);
        }
        return null;
    }

    public int getBackStackEntryCount() {
        return backStack.size();
    }

    public void popBackStack() {
        // Pops at once here; the library's popBackStack only queues the pop to run later.
        popBackStackImmediate();
    }

    public boolean popBackStackImmediate() {
        FragmentTransaction last = backStack.pollLast();
        if (last == null) return false;
        // Runs the transaction backwards: added fragments go, removed ones come back.
        List<FragmentTransaction.Op> ops = new ArrayList<>(last.ops);
        Collections.reverse(ops);
        for (FragmentTransaction.Op op : ops) {
            switch (op.cmd) {
                // Undoing a replace only removes the new fragment; the fragments it displaced stay
                // gone, where the library puts them back.
                case FragmentTransaction.ADD, FragmentTransaction.REPLACE -> removeFragment(op.fragment);
                case FragmentTransaction.REMOVE -> addFragment(op.fragment, op.containerId, op.fragment.tag);
                case FragmentTransaction.SHOW -> setHidden(op.fragment, true);
                case FragmentTransaction.HIDE -> setHidden(op.fragment, false);
                default -> { }
            }
        }
        return true;
    }

    void execute(FragmentTransaction t) {
        for (FragmentTransaction.Op op : t.ops) {
            switch (op.cmd) {
                case FragmentTransaction.ADD -> addFragment(op.fragment, op.containerId, op.tag);
                case FragmentTransaction.REPLACE -> {
                    for (Fragment f : new ArrayList<>(added)) if (f.containerId == op.containerId) removeFragment(f);
                    addFragment(op.fragment, op.containerId, op.tag);
                }
                case FragmentTransaction.REMOVE -> removeFragment(op.fragment);
                case FragmentTransaction.SHOW -> setHidden(op.fragment, false);
                case FragmentTransaction.HIDE -> setHidden(op.fragment, true);
                default -> { }
            }
        }
        if (t.addToBackStack) backStack.addLast(t);
    }

    private ViewGroup container(int id) {
        if (id == 0) return null;
        View v = parent != null && parent.getView() != null ? parent.getView().findViewById(id) : null;
        if (v == null && host != null) v = host.findViewById(id);
        // A missing container gives null, so the fragment's view is never attached; the library
        // throws IllegalArgumentException when no view has the id.
        return v instanceof ViewGroup ? (ViewGroup) v : null;
    }

    void addFragment(Fragment f, int containerId, String tag) {
        addFragment(f, containerId, tag, container(containerId));
    }

    void addFragment(Fragment f, int containerId, String tag, ViewGroup container) {
        // A second add of the same fragment is ignored here; the library throws
        // IllegalStateException.
        if (added.contains(f)) return;
        f.host = host;
        f.fragmentManager = this;
        f.containerId = containerId;
        if (tag != null) f.tag = tag;
        added.add(f);
        f.moveTo(hostState(), container);
    }

    void removeFragment(Fragment f) {
        if (added.remove(f)) f.moveTo(Lifecycle.State.DESTROYED, null);
    }

    private void setHidden(Fragment f, boolean hidden) {
        if (f.hidden == hidden) return;
        f.hidden = hidden;
        if (f.view != null) f.view.setVisibility(hidden ? View.GONE : View.VISIBLE);
        f.onHiddenChanged(hidden);
    }

    private Lifecycle.State hostState() {
        Lifecycle.State s = parent != null ? parent.getLifecycle().getCurrentState() : host.getLifecycle().getCurrentState();
        return s == Lifecycle.State.INITIALIZED ? Lifecycle.State.CREATED : s;
    }

    // Called by the host when its own lifecycle moves.
    void dispatch(Lifecycle.State state) {
        for (Fragment f : new ArrayList<>(added)) f.moveTo(state, container(f.containerId));
    }
}
