/*
 * Wraps the two kinds of ready task outcome a part can hold, a preview or a decision, behind one
 * interface. Callers can then read the task snapshot and the active-task record without checking
 * which kind they have. Each record forwards both reads to the task state it wraps.
 */
package app.cloudtask;

import androidx.annotation.NonNull;

import app.cloud.task2.TaskState;

import app.cloud.task2.TransparentBackgroundTaskSnapshot;

import com.drarinex.fire.taltavio.transparent.TransparentBackgroundActiveTaskRecord;

/**
 * 部件的结果：预览或决策。
 */
public interface PartResult {

    /**
     * Both implementations return the wrapped state's task. The UI state treats a null value here
     * as absent when it reads the cancel flag.
     */
    TransparentBackgroundTaskSnapshot getDetails();

    TransparentBackgroundActiveTaskRecord getTaskRecord();

    /**
     * 预览结果。
     */
    record Preview(@NonNull TaskState.PreviewReady value) implements PartResult {

        public TaskState.PreviewReady getValue() {
            return value;
        }

        @Override
        public TransparentBackgroundTaskSnapshot getDetails() {
            return this.value.getTask();
        }

        @Override
        public TransparentBackgroundActiveTaskRecord getTaskRecord() {
            return this.value.getRecord();
        }

        @Override
        public String toString() {
            return "Preview(value=" + value + ")";
        }
    }

    /**
     * 决策结果。
     */
    record Decision(@NonNull TaskState.DecisionReady value) implements PartResult {

        public TaskState.DecisionReady getValue() {
            return value;
        }

        @Override
        public TransparentBackgroundTaskSnapshot getDetails() {
            return this.value.getTask();
        }

        @Override
        public TransparentBackgroundActiveTaskRecord getTaskRecord() {
            return this.value.getRecord();
        }

        @Override
        public String toString() {
            return "Decision(value=" + value + ")";
        }
    }
}
