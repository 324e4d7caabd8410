package app.cloud.task2;

/** The steps of a transparent-background cloud run: a preview pass, the user's confirmation, then the final pass. */
public enum TransparentBackgroundWorkflowPhase {
    Restoring, Inspecting, PreparingCover, UploadingPreview, PreviewQueued, PreviewProcessing, DownloadingPreview,
    Confirming, UploadingFinal, FinalQueued, FinalProcessing, DownloadingFinal
}
