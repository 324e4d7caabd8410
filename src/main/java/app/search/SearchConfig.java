/*
 * Holds the analytics screen name and the function that maps a result item to its click element
 * name; both must be non-null.
 */
package app.search;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
public final class SearchConfig {
    public static final int DEFAULT = 0;
    /**
     * Called with a result item; a null return becomes an empty element in click events.
     */
    public final Function1 resultElement;
    public final String screen;

    public SearchConfig(String screen, Function1 resultElement) {
        Intrinsics.checkNotNullParameter(screen, "screen");
        Intrinsics.checkNotNullParameter(resultElement, "resultElement");
        this.screen = screen;
        this.resultElement = resultElement;
    }

    public final Function1 getResultElement() {
        return this.resultElement;
    }

    public final String getScreen() {
        return this.screen;
    }
}
