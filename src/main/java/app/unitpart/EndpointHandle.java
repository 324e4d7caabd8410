package app.unitpart;

/** Explicit owner of a Part endpoint mount. Disposing clears only the same mounted endpoint instance. */
public interface EndpointHandle {

    /**
     * Handles from PartBus ignore every call after the first one.
     */
    void dispose();
}
