package app.cloudtask

/** The step a cloud image task is busy with, from restoring a saved task to cancelling one. */
enum class TransparentBackgroundStage {
    Restoring,
    InspectingLocalSource,
    ResolvingPreparation,
    QuotingSelection,
    RefreshingQuote,
    PreparingTask,
    GeneratingPreview,
    Confirming,
    Cancelling,
}
