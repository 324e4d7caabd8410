package app.media.picker

/** Forwards refresh requests to the view-model. */
class RefreshAdapterAlt(
    private val viewModel: FilePickerModel,
) : () -> Unit {

    override fun invoke() {
        // Stateless; every invocation forwards one refresh call to the view-model.
        viewModel.refresh()
    }
}
