package com.drarinex.fire.app.taltavio

import app.core.LocaleSettings
import app.gif.editor.GifImageMimeMismatch
import app.gif.editor.PlaybackResolver
import app.taltavio.strings.GifStrings
import com.drarinex.fire.media.MediaRequest
import com.drarinex.fire.media.PhotoChangeSource

/**
 * MainActivity's delete of a mismatched media-store original: PlaybackResolver deletes it through the media store
 * ([photoSource]), the system's confirmation raised by the activity, and the library's [index] forgets it. Each call
 * takes its failure texts (the original not found, not deleted) in the language the app shows now.
 */
internal class ImportSessionCoroutine(
    private val photoSource: PhotoChangeSource,
    private val index: MediaRequest,
    private val activity: MainActivity,
) : suspend (GifImageMimeMismatch) -> Result<Boolean> {
    override suspend fun invoke(mismatch: GifImageMimeMismatch): Result<Boolean> {
        val strings = GifStrings.stringsFor(LocaleSettings.locale)
        return PlaybackResolver.resolveAndPlay(
            photoSource,
            index,
            mismatch,
            strings.deleteFormatMismatchOriginalUnavailable,
            strings.deleteFormatMismatchNotDeletedReason,
            activity::confirmMediaChange,
        ).map { true }
    }
}
