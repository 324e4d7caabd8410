/*
 * Runs the image-and-video permission flow by linking a permission view model to the media access
 * controller from AuthConfig. requestPermission either reports that access is already held or asks
 * the view model to show a rationale. The user's answer to that rationale comes back through
 * handleAction. Each request result is passed to the view model along with the controller's
 * current access state, and a grant also dismisses the rationale.
 */
package app.ui

import Q3.AuthConfig
import app.media.MediaAccessController
import app.core.Logger
import app.core.PermissionAction
import app.core.PermissionRationaleAction
import app.core.PermissionRequestSnapshot
import app.core.PermissionRequestViewModel
import app.core.PermissionResult
import app.core.RequestStatus as PermissionStage
import app.core.RationaleScene
import kotlinx.coroutines.flow.StateFlow
import java.util.concurrent.CancellationException

internal class MediaPermissionController(
    private val orchestrator: PermissionRequestViewModel
) {
    @Suppress("UNCHECKED_CAST")
    val state: StateFlow<PermissionRequestSnapshot?> = orchestrator.state as StateFlow<PermissionRequestSnapshot?>

    suspend fun handleAction(action: PermissionRationaleAction, onGranted: () -> Unit, afterSettings: () -> Unit) {
        when (action.type) {
            PermissionAction.RequestPermission -> {
                // A tap is ignored when there is no snapshot or a request is already running, so
                // repeated taps cannot start a second request.
                if (state.value == null || state.value?.stage == PermissionStage.Requesting) return
                orchestrator.confirmRationale()
                try {
                    val controller = AuthConfig.mediaAccessController()
                    controller.setScope(MediaAccessController.MediaScope.ImagesAndVideos)
                    val current = controller.state.value
                    // The system is asked only when no access is held and the controller can still
                    // ask. Any other level, or a state where asking is no longer possible, is used
                    // exactly as it is.
                    val after = if (current.level == MediaAccessController.AccessLevel.None && current.canRequest) {
                        controller.requestAccess(MediaAccessController.MediaScope.ImagesAndVideos)
                    } else {
                        current
                    }
                    val result = if (after.level != MediaAccessController.AccessLevel.None) {
                        PermissionResult.Granted.INSTANCE
                    } else {
                        PermissionResult.Denied(after.canRequest)
                    }
                    onPermissionResult(result)
                    if (result == PermissionResult.Granted.INSTANCE) onGranted()
                } catch (error: CancellationException) {
                    throw error
                } catch (error: Throwable) {
                    Logger.warn(TAG, "attachment permission failed type=${error::class.simpleName}")
                    onPermissionResult(PermissionResult.Denied(true))
                }
            }
            PermissionAction.Skip,
            PermissionAction.Back -> dispatch(action.type)
            PermissionAction.OpenSettings -> {
                orchestrator.onOpenSettings(AuthConfig.mediaAccessController().state.value)
                afterSettings()
            }
        }
    }

    fun requestPermission(scene: RationaleScene, attempt: Int, limitMessage: String, onShowToast: (String) -> Unit, onAlreadyGranted: () -> Unit) {
        // Attempts 0, 1 and 2 go ahead. Attempt 3 or higher only shows limitMessage.
        if (attempt >= 3) {
            onShowToast(limitMessage)
            return
        }
        AuthConfig.mediaAccessController().setScope(MediaAccessController.MediaScope.ImagesAndVideos)
        val current = AuthConfig.mediaAccessController().state.value
        // When access is already held, the rationale is skipped: it is dismissed with
        // RequestPermission and then onAlreadyGranted runs.
        if (current.level != MediaAccessController.AccessLevel.None) {
            dispatch(PermissionAction.RequestPermission)
            onAlreadyGranted()
            return
        }
        orchestrator.showRationale(scene, current)
    }

    fun onPermissionResult(result: PermissionResult) {
        val current = AuthConfig.mediaAccessController().state.value
        orchestrator.onRequestResult(result, current)
        // When the result comes from handleAction, this dismissal runs before onGranted.
        if (result == PermissionResult.Granted.INSTANCE) dispatch(PermissionAction.RequestPermission)
    }

    fun dispatch(action: PermissionAction = PermissionAction.Back) = orchestrator.dismissRationale(action)

    companion object { private const val TAG = "FeedbackPermission" }
}
