package app.cloudtask;

/**
 * Which editor run a cloud task operation belongs to: none, the preview run or the final run.
 */
public enum RunMode {
    None,
    Preview,
    Final
}
