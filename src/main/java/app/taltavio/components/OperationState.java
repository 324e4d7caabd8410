package app.taltavio.components;

/**
 * How an image's current extension relates to its real format (GifImageFormatRelation): Compatible
 * when the extension is one the format is saved under, Mismatch otherwise. getLabel() is the sign
 * shown between the two.
 */
public enum OperationState {
    Compatible("="),
    Mismatch("≠");

    private final String label;

    OperationState(String label) {
        this.label = label;
    }

    public final String getLabel() {
        return label;
    }
}
