package app.media

import app.media.MediaAccessController.AccessLevel
import app.media.MediaAccessController.AccessState
import app.media.MediaAccessController.MediaScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The access known before any screen has asked: none yet, and the user can still be asked. */
object DefaultMediaAccessController {
    val state: StateFlow<AccessState> = MutableStateFlow(AccessState(AccessLevel.None, MediaScope.ImagesAndVideos, canRequest = true))
}
