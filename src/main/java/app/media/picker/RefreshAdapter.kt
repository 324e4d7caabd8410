package app.media.picker

/** Forwards refresh requests to the view-model. */
class RefreshAdapter(
    private val viewModel: FilePickerModel,
) : () -> Unit {

    override fun invoke() {
        // Holds no state; each call starts a separate refresh on the view-model.
        viewModel.refresh()
    }
}
