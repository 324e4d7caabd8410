package app.toolbox.job;

/** What an Action-stage job does; value names it in analytics events ("action_kind"). */
public enum ActionKind {
    Run("run"), Repair("repair"), Delete("delete"), Inspect("inspect");

    public final String value;

    ActionKind(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
