package app.media.picker

/** Forwards load-more requests to the view-model. */
class LoadMoreAdapter(
    private val viewModel: FilePickerModel,
) : () -> Unit {

    override fun invoke() {
        // Each call forwards one loadMore request; repeated calls are not merged.
        viewModel.loadMore()
    }
}
