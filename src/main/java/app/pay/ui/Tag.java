package app.pay.ui;

/**
 * One tag under a credits task row: its text, and whether it is emphasized (a shortfall or an error).
 */
public final class Tag {
    public final String text;
    public final boolean emphasized;

    public Tag(String text, boolean emphasized) {
        this.text = text;
        this.emphasized = emphasized;
    }

    /** Java's form of the defaults call: mask bit 2 leaves the tag plain. */
    public Tag(String text, boolean emphasized, int mask, Object marker) {
        this(text, (mask & 2) == 0 && emphasized);
    }

    public String getText() {
        return text;
    }

    public boolean getEmphasized() {
        return emphasized;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Tag tag && tag.text.equals(text) && tag.emphasized == emphasized;
    }

    @Override
    public int hashCode() {
        return text.hashCode() * 31 + Boolean.hashCode(emphasized);
    }

    @Override
    public String toString() {
        return "Tag(text=" + text + ", emphasized=" + emphasized + ")";
    }
}
