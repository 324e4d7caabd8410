// Stand-in for Compose's LayoutNode: one node of the plain tree a composition emits. It records what a run needs to
// find and use a control (text, content description, click/toggle/text-input handlers from its modifier) and
// nothing that is measured or drawn.
package androidx.compose.ui.node;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.NodeActions;
import java.util.ArrayList;
import java.util.List;

public class LayoutNode implements ComposeUiNodeAll {
    private final ArrayList<LayoutNode> children = new ArrayList<>();
    private LayoutNode parent;
    private Modifier modifier = Modifier.Companion;
    private Object measurePolicy;
    private String text;
    private kotlin.jvm.functions.Function1<Object, ?> onTextInput;

    public void clearChildren() {
        for (LayoutNode c : children) c.parent = null;
        children.clear();
        text = null; onTextInput = null;
    }

    public void addChild(LayoutNode child) { child.parent = this; children.add(child); }

    public List<LayoutNode> getChildren() { return children; }
    public LayoutNode getParent() { return parent; }
    public Modifier getModifier() { return modifier; }
    @Override public void setModifier(Modifier modifier) { this.modifier = modifier == null ? Modifier.Companion : modifier; }
    public Object getMeasurePolicy() { return measurePolicy; }
    @Override public void setMeasurePolicy(Object policy) { this.measurePolicy = policy; }

    /** The text this node shows (Text, BasicText, a text field's value); none while its semantics are cleared. */
    public String getText() { return hidden() ? null : text; }

    /** Whether a clearAndSetSemantics that sets nothing, on this node or one above it, leaves it out of the
     * semantics (a measured copy that is never placed or is transparent). */
    private boolean hidden() {
        for (LayoutNode n = this; n != null; n = n.parent) if (NodeActions.clearsAll(n.modifier)) return true;
        return false;
    }
    public void setText(String text) { this.text = text; }

    /** A text field node: what receives typed text. */
    @SuppressWarnings("unchecked")
    public void setOnTextInput(kotlin.jvm.functions.Function1<?, ?> onTextInput) { this.onTextInput = (kotlin.jvm.functions.Function1<Object, ?>) onTextInput; }

    /** The content description given by semantics, if any. */
    public String getContentDescription() { return hidden() ? null : NodeActions.contentDescription(modifier); }

    /** Text and content descriptions of this node and all below it. */
    public List<String> texts() {
        ArrayList<String> out = new ArrayList<>();
        collect(this, out);
        return out;
    }

    private static void collect(LayoutNode n, List<String> out) {
        String text = n.getText();
        if (text != null) out.add(text);
        String cd = n.getContentDescription();
        if (cd != null) out.add(cd);
        for (LayoutNode c : n.children) collect(c, out);
    }

    /** The first node, depth first, whose text or content description equals the given one. */
    public LayoutNode findByText(String wanted) {
        if (wanted.equals(getText()) || wanted.equals(getContentDescription())) return this;
        for (LayoutNode c : children) {
            LayoutNode f = c.findByText(wanted);
            if (f != null) return f;
        }
        return null;
    }

    /** Presses this node: the nearest click, toggle or select handler on it or above it runs; a disabled one takes
     * the press and does nothing (false). */
    public boolean performClick() {
        for (LayoutNode n = this; n != null; n = n.parent) {
            if (NodeActions.isDisabled(n.modifier)) return false;
            if (NodeActions.click(n.modifier)) return true;
        }
        return false;
    }

    /** Types into this node's text field (the nearest one on it or above it). */
    public boolean performTextInput(String value) {
        for (LayoutNode n = this; n != null; n = n.parent) {
            if (n.onTextInput != null) { n.onTextInput.invoke(value); return true; }
            if (NodeActions.textInput(n.modifier, value)) return true;
        }
        return false;
    }

    /** The tree as text, one node a line, indented by depth. */
    public String dump() {
        StringBuilder sb = new StringBuilder();
        dump(this, 0, sb);
        return sb.toString();
    }

    private static void dump(LayoutNode n, int depth, StringBuilder sb) {
        String cd = n.getContentDescription();
        boolean clickable = NodeActions.isClickable(n.modifier);
        String text = n.getText();
        if (text != null || cd != null || clickable) {
            sb.append("  ".repeat(depth));
            if (text != null) sb.append('"').append(text).append('"');
            if (cd != null) sb.append(" [").append(cd).append(']');
            if (clickable) sb.append(" (clickable)");
            sb.append('\n');
            depth++;
        }
        for (LayoutNode c : n.children) dump(c, depth, sb);
    }
}
