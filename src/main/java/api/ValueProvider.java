/*
 * Declares a single-method contract that supplies a String value on demand.
 */
package api;

public interface ValueProvider {
    public abstract String getValue();
}
