package app.media.picker

/** Forwards search text changes to the view-model. */
class SearchAdapter(
    private val viewModel: FilePickerModel,
) : (String) -> Unit {

    override fun invoke(query: String) {
        // The query is forwarded unchanged, and empty text is passed too.
        viewModel.setQuery(query)
    }
}
