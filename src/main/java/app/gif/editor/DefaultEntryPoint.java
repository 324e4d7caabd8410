package app.gif.editor;

/** The entry point a unit gets when it names none. */
public final class DefaultEntryPoint implements EntryPoint {
    public static final DefaultEntryPoint INSTANCE = new DefaultEntryPoint();

    private DefaultEntryPoint() {
    }
}
