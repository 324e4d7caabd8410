/*
 * Holds one shared f5.c_2 built by b_2.c(0) and returns it from getEmpty.
 */
package app.media;

import f5.b_2;

public abstract class EmptyPool {
    public static final f5.c_2 empty = b_2.c(0);

    public static final f5.c_2 getEmpty() {
        return empty;
    }
}
