/*
 * Holds the preview thumbnail size as a density-independent value of 0x180, that is 384 dp,
 * created once at class load.
 */
package app.taltavio.ui;

import units.Dp;

public final class PreviewDimens {

    public static final PreviewDimens INSTANCE = new PreviewDimens();

    public static final float thumbnailSize = Dp.constructorImpl(0x180);

    public final float getThumbnailSize() {
        return thumbnailSize;
    }
}
