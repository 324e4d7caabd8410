package searchcore

/** Why the search preferences (history, usage) are not in force: they could not be loaded or saved. */
enum class PreferenceFailure {
    Load,
    Save,
}
