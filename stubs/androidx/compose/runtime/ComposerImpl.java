// Stand-in for Compose's composer implementation: runs each composable body on every pass and keeps remembered values
// by group key and call position. Groups form a tree; a group met again under the same key (searched forward among the
// parent's children, so a branch that comes and goes does not shift the others) keeps its slots. Nodes emitted through
// createNode/useNode form a plain tree of LayoutNode; nothing is measured or drawn.
package androidx.compose.runtime;

import androidx.compose.ui.node.LayoutNode;
import java.util.ArrayList;
import java.util.Objects;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposerImpl implements F.Composer {
    /** A value stored by changed()/changedInstance(), kept apart from remembered objects. */
    public static final class Plain {
        public final Object value;
        public Plain(Object value) { this.value = value; }
    }

    static final class Group {
        final int key; final Object dataKey;
        final ArrayList<Object> slots = new ArrayList<>();
        final ArrayList<Group> children = new ArrayList<>();
        LayoutNode node;
        Group(int key, Object dataKey) { this.key = key; this.dataKey = dataKey; }
    }

    static final class Frame {
        final Group group; final boolean inserting; int child; int slot; boolean pendingRead;
        CompositionLocalMapImpl locals;
        Frame(Group group, boolean inserting, CompositionLocalMapImpl locals) { this.group = group; this.inserting = inserting; this.locals = locals; }
    }

    private static final ThreadLocal<ComposerImpl> CURRENT = new ThreadLocal<>();

    /** The composer running on this thread, for composables written as plain Kotlin functions. */
    public static ComposerImpl active() {
        ComposerImpl c = CURRENT.get();
        if (c == null) throw new IllegalStateException("no composition is running on this thread");
        return c;
    }

    public static ComposerImpl currentOrNull() { return CURRENT.get(); }

    final CompositionImpl composition;
    final Group root = new Group(0, null);
    private final ArrayList<Frame> frames = new ArrayList<>();
    private final ArrayList<LayoutNode> nodes = new ArrayList<>();
    private final ArrayList<RememberObserver> remembered = new ArrayList<>();
    private final ArrayList<RememberObserver> forgotten = new ArrayList<>();
    private final ArrayList<Function0<?>> sideEffects = new ArrayList<>();

    ComposerImpl(CompositionImpl composition) { this.composition = composition; }

    /** One pass over the content: runs body, then the remember/forget callbacks and side effects. */
    void compose(LayoutNode rootNode, CompositionLocalMapImpl locals, Runnable body) {
        ComposerImpl outer = CURRENT.get();
        CURRENT.set(this);
        frames.clear(); nodes.clear();
        frames.add(new Frame(root, root.slots.isEmpty() && root.children.isEmpty(), locals));
        // The node tree is rebuilt on every pass, because each body runs again. Compose instead
        // applies only the changes to the nodes it already has.
        rootNode.clearChildren();
        nodes.add(rootNode);
        try {
            body.run();
            trim(frames.get(0));
        } finally {
            frames.clear(); nodes.clear();
            if (outer == null) CURRENT.remove(); else CURRENT.set(outer);
        }
        for (RememberObserver o : forgotten) o.onForgotten();
        forgotten.clear();
        ArrayList<RememberObserver> now = new ArrayList<>(remembered);
        remembered.clear();
        for (RememberObserver o : now) o.onRemembered();
        ArrayList<Function0<?>> effects = new ArrayList<>(sideEffects);
        sideEffects.clear();
        for (Function0<?> e : effects) e.invoke();
    }

    /** Forgets every remembered value, as when the composition is disposed. */
    void disposeAll() {
        forget(root);
        root.children.clear(); root.slots.clear();
        for (RememberObserver o : forgotten) o.onForgotten();
        forgotten.clear();
    }

    public void recordSideEffect(Function0<?> effect) { sideEffects.add(effect); }

    public CompositionImpl getCompositionImpl() { return composition; }

    private Frame top() { return frames.get(frames.size() - 1); }

    @Override
    public void startGroup(int key, Object dataKey) {
        Frame f = top();
        ArrayList<Group> kids = f.group.children;
        Group found = null;
        for (int i = f.child; i < kids.size(); i++) {
            Group g = kids.get(i);
            if (g.key == key && Objects.equals(g.dataKey, dataKey)) {
                found = g;
                if (i != f.child) { kids.remove(i); kids.add(f.child, g); }
                break;
            }
        }
        boolean inserting = found == null;
        if (inserting) { found = new Group(key, dataKey); kids.add(f.child, found); }
        f.child++;
        frames.add(new Frame(found, inserting, f.locals));
    }

    @Override
    public void endGroup() {
        Frame f = frames.remove(frames.size() - 1);
        trim(f);
    }

    private void trim(Frame f) {
        ArrayList<Group> kids = f.group.children;
        while (kids.size() > f.child) forget(kids.remove(kids.size() - 1));
        ArrayList<Object> slots = f.group.slots;
        while (slots.size() > f.slot) forgetValue(slots.remove(slots.size() - 1));
    }

    private void forget(Group g) {
        for (Group c : g.children) forget(c);
        for (Object v : g.slots) forgetValue(v);
    }

    private void forgetValue(Object v) {
        if (v instanceof RememberObserver o) forgotten.add(o);
    }

    @Override
    public Object rememberedValue() {
        Frame f = top();
        ArrayList<Object> slots = f.group.slots;
        if (f.slot >= slots.size()) slots.add(app.frame.Composer.a_2.EMPTY);
        f.pendingRead = true;
        return slots.get(f.slot++);
    }

    @Override
    public void updateRememberedValue(Object value) {
        Frame f = top();
        ArrayList<Object> slots = f.group.slots;
        int at;
        if (f.pendingRead) { at = f.slot - 1; }
        else { at = f.slot++; if (at >= slots.size()) slots.add(app.frame.Composer.a_2.EMPTY); }
        f.pendingRead = false;
        Object old = slots.set(at, value);
        if (old != value) {
            forgetValue(old);
            if (value instanceof RememberObserver o) remembered.add(o);
        }
    }

    private static Object unwrap(Object v) { return v instanceof Plain p ? p.value : v; }

    @Override
    public boolean changed(Object value) {
        Object old = rememberedValue();
        if (old != app.frame.Composer.a_2.EMPTY && Objects.equals(unwrap(old), value)) { top().pendingRead = false; return false; }
        updateRememberedValue(new Plain(value));
        return true;
    }

    @Override
    public boolean changedInstance(Object value) {
        Object old = rememberedValue();
        if (old != app.frame.Composer.a_2.EMPTY && unwrap(old) == value) { top().pendingRead = false; return false; }
        updateRememberedValue(new Plain(value));
        return true;
    }

    @Override
    public boolean getInserting() { return top().inserting; }

    @Override
    public ScopeUpdateScopeAll endRestartGroup() {
        endGroup();
        // This always returns the composition, unlike Compose, which returns null when the group
        // read no state.
        return composition;
    }

    @Override
    public void startNode() { startGroup(125, null); }

    @Override
    public void createNode(Function0<?> factory) {
        Object made = factory == null ? null : factory.invoke();
        pushNode(made instanceof LayoutNode n ? n : null);
    }

    @Override
    public void useNode() { pushNode(null); }

    private void pushNode(LayoutNode made) {
        Group g = top().group;
        if (g.node == null) g.node = made != null ? made : new LayoutNode();
        LayoutNode node = g.node;
        node.clearChildren();
        nodes.get(nodes.size() - 1).addChild(node);
        nodes.add(node);
    }

    @Override
    public void endNode() {
        nodes.remove(nodes.size() - 1);
        endGroup();
    }

    /** Emits one node with this modifier (and text), composing content as its children; for composables written as
     * plain functions, keyed by their call site. */
    public LayoutNode emit(int key, androidx.compose.ui.d_2 modifier, String text, Runnable content) {
        startGroup(key, null);
        startNode();
        useNode();
        LayoutNode node = currentNode();
        node.setModifier(androidx.compose.ui.CombinedModifier.of(modifier, null));
        node.setText(text);
        if (content != null) content.run();
        endNode();
        endGroup();
        return node;
    }

    /** The node that the innermost emitted layout stands for. */
    public LayoutNode currentNode() { return nodes.get(nodes.size() - 1); }

    @Override
    @SuppressWarnings("unchecked")
    public <V, T> void apply(V value, Function2<T, V, ?> block) {
        if (block != null) block.invoke((T) currentNode(), value);
    }

    @Override
    public CompositionLocalMapImpl getCurrentCompositionLocalMap() { return top().locals; }

    /** Runs content with the given locals added to the current ones. */
    public void provide(CompositionLocalMapImpl locals, Runnable content) {
        Frame f = top();
        CompositionLocalMapImpl outer = f.locals;
        f.locals = locals;
        try { content.run(); } finally { f.locals = outer; }
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T consume(Object compositionLocal) { return (T) top().locals.get((CompositionLocal<?>) compositionLocal); }

    @Override
    public int getCompoundKeyHash() {
        int h = 0;
        // Only group keys feed this hash, so sibling groups that share a key but differ in data
        // key get the same hash. In Compose a data key adds its own hash.
        for (Frame f : frames) h = h * 31 + f.group.key;
        return h;
    }
}
