package app.media.picker

/** Forwards refresh requests to the view-model. */
class RefreshAdapterSecond(
    private val viewModel: FilePickerModel,
) : () -> Unit {

    override fun invoke() {
        // Keeps no state; each invocation triggers its own view-model refresh.
        viewModel.refresh()
    }
}
