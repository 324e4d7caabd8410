package app.ui;

import kotlin.jvm.functions.Function0;

/**
 * A search history capsule's delete mark: the label (the deletion's text for its query), the delete action, enabled
 * while no deletion runs, and loading while this capsule's own deletion runs.
 */
public final class SearchChipData implements WatermarkRegion {
    private final String actionLabel;
    private final Function0 onDelete;
    private final boolean actionEnabled;
    private final boolean loading;

    public SearchChipData(String actionLabel, Function0 onDelete, boolean actionEnabled, boolean loading) {
        this.actionLabel = actionLabel;
        this.onDelete = onDelete;
        this.actionEnabled = actionEnabled;
        this.loading = loading;
    }

    @Override
    public boolean isLoading() {
        return loading;
    }

    @Override
    public boolean isActionEnabled() {
        return actionEnabled;
    }

    @Override
    public String getActionLabel() {
        return actionLabel;
    }

    @Override
    public kotlin.jvm.functions.Function0 getOnAction() {
        return () -> onDelete.invoke();
    }
}
