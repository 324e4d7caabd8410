/*
 * Pairs a name with a yes-or-no test applied to any object.
 */
package app.media;

public interface NamedMatcher {
    String getName();

    boolean matches(Object obj);
}
