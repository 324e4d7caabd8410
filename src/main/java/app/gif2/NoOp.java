/*
 * Shared singleton whose tick() has an empty body and so has no effect.
 */
package app.gif2;

public final class NoOp {
    public static final NoOp INSTANCE = new NoOp();

    public final void tick() {
    }
}
