package app.toolbox.job;

/** The step of a tool a job belongs to; value names it in analytics events ("action_result", "scan_interrupted"). */
public enum ToolStage {
    Source("source"), Scan("scan"), Action("action");

    public final String value;

    ToolStage(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
