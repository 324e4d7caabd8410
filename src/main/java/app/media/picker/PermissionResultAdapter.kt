package app.media.picker

import app.core.PermissionRequestViewModel
import app.core.PermissionResultState
import app.inject.FireInjectMediaLibraryAccess

/** Forwards permission results to the view-model. */
class PermissionResultAdapter(
    private val viewModel: PermissionRequestViewModel,
) : (PermissionResultState, FireInjectMediaLibraryAccess.State?) -> Unit {

    /**
     * accessState may be null; it is passed on unchanged together with the result.
     */
    override fun invoke(result: PermissionResultState, accessState: FireInjectMediaLibraryAccess.State?) {
        viewModel.onRequestResult(
            result = result,
            accessState = accessState
        )
    }
}
