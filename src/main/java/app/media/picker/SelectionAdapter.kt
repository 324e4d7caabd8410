package app.media.picker

/** Forwards selection toggles to the view-model. */
class SelectionAdapter(
    private val viewModel: FilePickerModel,
) : (String, Boolean) -> Unit {

    override fun invoke(id: String, selected: Boolean) {
        // Passes id and selected state through unchanged, with no checks.
        viewModel.setSelected(id, selected)
    }
}
