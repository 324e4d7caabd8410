package app.toolbox.job;

/** Where a tool was opened from; value names it in analytics events ("entry"). */
public enum ToolEntry {
    Home("home"), HomePinned("home_pinned"), Search("search"), Editor("editor"), QuickPanel("quick_panel"),
    OutputQuickPanel("output_quick_panel");

    public final String value;

    ToolEntry(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
