// Stand-in for Compose's Composition and Recomposer: holds one composable content, composes it into a plain tree of
// LayoutNode, and composes it again on the main looper after a state that it holds changes.
package androidx.compose.runtime;

import android.os.Handler;
import android.os.Looper;
import androidx.compose.ui.node.LayoutNode;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CompositionImpl implements ScopeUpdateScopeAll {
    private static final List<CompositionImpl> ACTIVE = new ArrayList<>();
    private static final List<Runnable> PASS_LISTENERS = new java.util.concurrent.CopyOnWriteArrayList<>();

    /** Called after each state change (snapshotFlow polls its block then). */
    public static void addPassListener(Runnable r) { PASS_LISTENERS.add(r); }
    public static void removePassListener(Runnable r) { PASS_LISTENERS.remove(r); }

    private final ComposerImpl composer = new ComposerImpl(this);
    private final LayoutNode root = new LayoutNode();
    private final Runnable body;
    private final CompositionLocalMapImpl locals;
    private boolean scheduled;
    private boolean disposed;
    private int passes;

    private CompositionImpl(CompositionLocalMapImpl locals, Runnable body) {
        this.locals = locals == null ? CompositionLocalMapImpl.EMPTY : locals;
        this.body = body;
    }

    /** Composes content written in the compiled form (composer, changed). */
    public static CompositionImpl compose(Function2 content) { return compose(null, content); }

    public static CompositionImpl compose(CompositionLocalMapImpl locals, Function2 content) {
        CompositionImpl[] self = new CompositionImpl[1];
        self[0] = new CompositionImpl(locals, () -> content.invoke(self[0].composer, 1));
        return self[0].start();
    }

    /** Composes content written as a plain Kotlin composable, which reaches the composer via ComposerImpl.active(). */
    public static CompositionImpl composeKotlin(Function0 content) { return composeKotlin(null, content); }

    public static CompositionImpl composeKotlin(CompositionLocalMapImpl locals, Function0 content) {
        return new CompositionImpl(locals, content::invoke).start();
    }

    private CompositionImpl start() {
        synchronized (ACTIVE) { ACTIVE.add(this); }
        recompose();
        return this;
    }

    /** Runs the content once more now. */
    public void recompose() {
        if (disposed) return;
        scheduled = false;
        passes++;
        composer.compose(root, locals, body);
    }

    /** Called when a state changes: every live composition composes again on the main looper. */
    public static void invalidateAll() {
        List<CompositionImpl> all;
        synchronized (ACTIVE) { all = new ArrayList<>(ACTIVE); }
        for (CompositionImpl c : all) c.invalidate();
        for (Runnable r : PASS_LISTENERS) r.run();
    }

    public void invalidate() {
        if (scheduled || disposed) return;
        scheduled = true;
        new Handler(Looper.getMainLooper()).post(this::recompose);
    }

    public void dispose() {
        if (disposed) return;
        disposed = true;
        synchronized (ACTIVE) { ACTIVE.remove(this); }
        composer.disposeAll();
    }

    public boolean isDisposed() { return disposed; }

    /** How many times the content has been composed. */
    public int getPasses() { return passes; }

    /** The root of the emitted node tree. */
    public LayoutNode getRoot() { return root; }

    /** Finds the first node showing this text (or content description), searching depth first. */
    public LayoutNode findByText(String text) { return root.findByText(text); }

    /** What the screen shows, one node a line. */
    public String dump() { return root.dump(); }

    /** A restart scope: the whole content is composed again on each pass, so the block is not kept. */
    @Override
    public void updateScope(Function2 block) {}
}
