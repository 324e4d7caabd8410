/*
 * Turns a transparent-background part's UI state into the binding for its active cloud task.
 * toActiveTaskItem reads the session state, takes the task record from a remote or publish-pending
 * task, and pairs the record's task id with a recovery window built from the task kind and the
 * state's recovery source.
 */
package parts;

import V4.Intrinsics;

import kotlin.NoWhenBranchMatchedException;
import app.cloud.task2.TransparentTaskState;
import app.cloudtask.TransparentBackgroundPartUiState;
import app.gif.editor.RecoverySpec;

import com.drarinex.fire.taltavio.transparent.TransparentBackgroundActiveTaskRecord;

public abstract class ActiveTaskMapper {

    public static final CloudTaskExitGuardBinding toActiveTaskItem(TransparentBackgroundPartUiState $this$toActiveTaskItem) {
        Intrinsics.h($this$toActiveTaskItem, "<this>");
        TransparentTaskState active = $this$toActiveTaskItem.getSession();
        // Empty and PendingSubmission both fall through to the final return of null.
        if (!Intrinsics.areEqual(active, TransparentTaskState.Empty.INSTANCE) && !(active instanceof TransparentTaskState.PendingSubmission)) {
            TransparentBackgroundActiveTaskRecord it;
            if (active instanceof TransparentTaskState.RemoteTask) {
                it = ((TransparentTaskState.RemoteTask) active).getRecord();
            } else {
                if (!(active instanceof TransparentTaskState.PublishPending)) {
                    // Any session subtype other than the four handled here throws instead of
                    // returning null.
                    throw new NoWhenBranchMatchedException();
                }
                it = ((TransparentTaskState.PublishPending) active).getRecord();
            }
            return new CloudTaskExitGuardBinding(it.getTaskId(), new RecoverySpec.Window(it.getTaskKind(), $this$toActiveTaskItem.getRecoverySource()));
        }
        return null;
    }
}
