package app.cloudtask;

/**
 * The step that follows a finished preparation: generate the preview, or confirm the task.
 */
public enum ChromeAction {
    Preview,
    Confirm
}
