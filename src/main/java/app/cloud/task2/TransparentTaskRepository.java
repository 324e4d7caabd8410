package app.cloud.task2;

import app.cloud.task.OutputKind;
import app.cloud.task.TransparentBackgroundTaskStore;

import app.gif.editor.GifSourceFile;
import app.gif.editor.TaltaVioOutput;

import J4.d_2;

import app.media.ImageInfo;

import V4.t_2;

import U4.l_2;

import com.drarinex.fire.taltavio.stickers.AiStickerStyle;
import com.drarinex.fire.taltavio.transparent.TransparentBackgroundActiveTaskRecord;

import java.util.List;

// Methods taking a trailing continuation are suspend functions; their results come back as Object.
public interface TransparentTaskRepository extends TransparentBackgroundTaskStore {
    Object fetchTaskSnapshot(String taskId, d_2 continuation);

    Object submitTaskRecord(TransparentBackgroundActiveTaskRecord record, d_2 continuation);

    OutputKind getTaskStore();

    Object findTaskRecord(String taskId, d_2 continuation);

    Object refreshTaskRecord(TransparentBackgroundActiveTaskRecord record, d_2 continuation);

    Object deleteStaticTaskByPath(String path, d_2 continuation);

    Object syncTaskRecords(d_2 continuation);

    Object loadPendingTasks(d_2 continuation);

    Object publishTaskRecord(TransparentBackgroundActiveTaskRecord record, d_2 continuation);

    String getCurrentTaskId();

    Object deleteRemoteTaskRecord(TransparentBackgroundActiveTaskRecord record, d_2 continuation);

    /**
     * The store is passed explicitly even though this interface extends
     * TransparentBackgroundTaskStore, so the store acted on can be a different instance.
     */
    Object updateTaskRecordStatus(TransparentBackgroundActiveTaskRecord record, TransparentBackgroundTaskSnapshot snapshot,
            TransparentBackgroundTaskStore store, d_2 continuation);

    /**
     * The matcher is called with a record and yields a boolean. The bridge below supplies a
     * default that accepts every record.
     */
    Object clearActiveTaskRecordIfMatches(TransparentBackgroundActiveTaskRecord record, l_2 matches, d_2 continuation);

    /**
     * Declared by TransparentBackgroundTaskStore, so this signature must stay identical to the one
     * there.
     */
    Object replaceTaskRecord(TransparentBackgroundActiveTaskRecord expected, TransparentBackgroundActiveTaskRecord replacement,
            d_2 continuation);

    @Override
    Object restoreActive(kotlin.coroutines.Continuation continuation);

    boolean hasActiveTask();

    @Override
    Object updateProgress(TransparentBackgroundActiveTaskRecord record, String stageLabel,
            TransparentBackgroundEditorSnapshot editorSnapshot, kotlin.coroutines.Continuation continuation);

    Object createTaskFromInput(String inputPath, CloudUsageEntry usageEntry, d_2 continuation);

    Object createStickerTasks(List inputs, AiStickerStyle style, d_2 continuation);

    Object resumePendingTasks(d_2 continuation);

    Object replaceTaskId(String oldTaskId, String newTaskId, d_2 continuation);

    Object fetchTaskByPath(String path, d_2 continuation);

    Object applyTaskUpdate(TransparentBackgroundActiveTaskRecord record, TransparentBackgroundTaskSnapshot snapshot,
            d_2 continuation);

    Object deleteRemoteTask(String taskId, d_2 continuation);

    Object loadCompletedTasks(d_2 continuation);

    Object updateTaskRecordIfMatches(TransparentBackgroundActiveTaskRecord record, TransparentBackgroundTaskSnapshot snapshot,
            l_2 matches, d_2 continuation);

    Object saveTaskRecord(TransparentBackgroundActiveTaskRecord record, d_2 continuation);

    Object replaceTaskRecordIfMatches(TransparentBackgroundActiveTaskRecord record, TransparentBackgroundTaskSnapshot snapshot,
            l_2 matches, d_2 continuation);

    Object uploadTaskInput(String inputPath, long sizeBytes, TransparentBackgroundUploadPlan uploadPlan, l_2 onProgress,
            d_2 continuation);

    Object runTaskRequest(TaltaVioOutput request, l_2 onProgress, d_2 continuation);

    Object registerTaskAsset(String path, String fileName, long sizeBytes, d_2 continuation);

    Object createTaskWithAsset(GifSourceFile source, String outputName, ImageInfo imageInfo,
            TransparentBackgroundEditorSnapshot editorSnapshot, kotlin.coroutines.Continuation continuation);

    // Bridges for the default matcher argument of clearActiveTaskRecordIfMatches.
    abstract class TaskRecordDefaults {
        /**
         * Delegates to alwaysMatches, so it accepts every record it is given.
         */
        public static boolean defaultMatcher(TransparentBackgroundActiveTaskRecord record) {
            return alwaysMatches(record);
        }

        // Bit 2 of the mask means the matcher was omitted and the default one is used.
        public static Object clearActiveTaskRecordIfMatchesDefault(TransparentTaskRepository repository,
                TransparentBackgroundActiveTaskRecord record, l_2 matches, d_2 continuation, int mask, Object marker) {
            // A non-null marker means a super call with default arguments. This bridge cannot
            // route that, so it throws instead of dispatching.
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: clearActiveTaskRecordIfMatches");
            }
            // When bit 2 is set, the caller's matches is ignored even if non-null. The lambda
            // casts its argument to the record type, so any other argument fails with
            // ClassCastException.
            return repository.clearActiveTaskRecordIfMatches(record,
                    (mask & 2) != 0 ? (given -> defaultMatcher((TransparentBackgroundActiveTaskRecord) given)) : matches, continuation);
        }

        /**
         * Returns true whenever t_2.h does not throw, whatever the record's fields hold.
         */
        public static boolean alwaysMatches(TransparentBackgroundActiveTaskRecord it) {
            t_2.h(it, "it");
            return true;
        }

        /**
         * Mask 2 with null matches selects the accept-all default, and the null marker avoids the
         * super-call exception.
         */
        public static Object clearActiveTaskRecord(TransparentTaskRepository repository, TransparentBackgroundActiveTaskRecord record,
                d_2 continuation) {
            return clearActiveTaskRecordIfMatchesDefault(repository, record, null, continuation, 2, null);
        }
    }
}
