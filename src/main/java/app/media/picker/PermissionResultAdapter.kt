/*
 * Passes a permission result and an optional access state, unchanged and in that order, to the
 * view-model's onRequestResult.
 */
package app.media.picker

import app.core.PermissionRequestViewModel
import app.core.PermissionResult as PermissionResultState
import app.media.MediaAccessController

/** Forwards permission results to the view-model. */
class PermissionResultAdapter(
    private val viewModel: PermissionRequestViewModel,
) : (PermissionResultState, MediaAccessController.AccessState?) -> Unit {

    /**
     * accessState may be null and is forwarded as it is.
     */
    override fun invoke(result: PermissionResultState, accessState: MediaAccessController.AccessState?) {
        viewModel.onRequestResult(
            result,
            accessState
        )
    }
}
