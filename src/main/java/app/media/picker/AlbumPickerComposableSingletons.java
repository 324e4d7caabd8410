package app.media.picker;

import N.c_2;

import kotlin.jvm.functions.Function2;

/**
 * Holds the composable lambda of the album picker screen.
 */
public final class AlbumPickerComposableSingletons {
    public static final AlbumPickerComposableSingletons INSTANCE = new AlbumPickerComposableSingletons();
    /**
     * This key is repeated in the trace call inside AlbumPickerLambda. Keep the two equal.
     */
    public static Function2 albumPickerLambda = c_2.c(773829459, false, AlbumPickerLambda.INSTANCE);

    /**
     * Returns the album picker composable lambda.
     *
     * @return The current Function2 value.
     */
    public final Function2 getAlbumPickerLambda() {
        return albumPickerLambda;
    }
}
