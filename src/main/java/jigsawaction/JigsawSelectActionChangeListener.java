package jigsawaction;

/**
 * Told of changes made in the jigsaw panel; the panel keeps it for its owner.
 */
public interface JigsawSelectActionChangeListener {
}
