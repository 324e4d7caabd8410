package com.drarinex.fire.app.taltavio

import app.gif.editor.GifImageMismatch
import app.gif.editor.PlaybackResolver
import media.AppStrings
import com.drarinex.fire.media.PhotoChangeSource

/**
 * Each call builds a fresh SendMediaLambda and converts strings through mediaStrings(). Nothing is
 * cached between calls.
 */
internal class ImportSessionCoroutine(
    private val photoSource: PhotoChangeSource,
    private val strings: AppStrings,
    private val primary: String,
    private val secondary: String,
    private val activity: MainActivity,
) : suspend (GifImageMismatch?) -> Result<Boolean> {
    override suspend fun invoke(mismatch: GifImageMismatch?): Result<Boolean> {
        return PlaybackResolver.resolveAndPlay(
            photoSource = photoSource,
            strings = strings.mediaStrings(),
            mismatch = mismatch,
            primary = primary,
            secondary = secondary,
            sendPlayback = SendMediaLambda(activity, secondary),
        )
    }
}
