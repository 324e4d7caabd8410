/*
 * Declares storage operations on tasks keyed by task id. Methods taking a Continuation are Kotlin
 * suspend functions seen from Java: they return their result as Object, or a marker saying the
 * call suspended and will resume through that continuation.
 */
package app.cloud.task2;

import kotlin.coroutines.Continuation;

import app.media.MediaContentFormat;

public interface TransparentBackgroundDao {
    boolean hasTask(String taskId);

    Object createTask(String taskId, String name, Long value, String label, Continuation continuation);

    Object saveEditorState(String taskId, Long value, String state, Continuation continuation);

    Object updateTask(String taskId, String path, MediaContentFormat format, long size, int count, Continuation continuation);

    Object loadProgress(String taskId, int attempt, Continuation continuation);

    Object findTask(String taskId, Continuation continuation);

    void deleteTask(String taskId);

    kotlin.Pair<String, String> observeTask(String taskId);

    long getLastModified(String taskId);
}
