package app.unitpart;

/**
 * Ids must be unique within one recipe; UnitRecipe rejects duplicates.
 */
public interface SlottedPart {

    // Stable identity used by PartRuntime and PartBus.
    Object getId();

    // UnitRecipe uses this semantic address to group Parts inside one Unit layout.
    Object getSlot();
}
