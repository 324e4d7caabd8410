package app.obbemex;

/** The access a tool asks of the user's membership; every registry tool is Standard. */
public enum AccessLevel {
    Standard
}
