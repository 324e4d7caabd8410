/*
 * Stores and updates the active transparent-background task record. Each operation takes a
 * Continuation and returns Object, the shape Kotlin gives suspend functions. Pausing, resuming,
 * replacing, progress updates and discarding all act on a record, and restoreActive loads the
 * active one.
 */
package app.cloud.task;

import app.cloud.task2.TransparentBackgroundEditorSnapshot;

import com.drarinex.fire.taltavio.transparent.TransparentBackgroundActiveTaskRecord;

import kotlin.coroutines.Continuation;

public interface TransparentBackgroundTaskStore {
   Object pause(TransparentBackgroundActiveTaskRecord record, Continuation continuation);

   Object resume(TransparentBackgroundActiveTaskRecord record, Continuation continuation);

   /**
    * The current record is passed together with its replacement, so an implementation can act on
    * the specific record being replaced.
    */
   Object replace(TransparentBackgroundActiveTaskRecord current, TransparentBackgroundActiveTaskRecord replacement, Continuation continuation);

   Object restoreActive(Continuation continuation);

   Object updateProgress(TransparentBackgroundActiveTaskRecord record, String status, TransparentBackgroundEditorSnapshot snapshot, Continuation continuation);

   Object discard(TransparentBackgroundActiveTaskRecord record, Continuation continuation);
}
