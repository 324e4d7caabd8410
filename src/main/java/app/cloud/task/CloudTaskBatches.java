package app.cloud.task;

import F4.x_2;

import d5.B_2;

import kotlin.random.Random;

import kotlin.collections.SetsKt;

import app.cloud.task2.TaskStatus;

import java.util.Set;

/**
 * Status groups and batch ID generation for cloud task batches. Success counts as active here, and
 * the active and terminal sets share no status.
 */
public abstract class CloudTaskBatches {
    public static final Set activeStates;
    public static final Set terminalStates;

    public static final Set getTerminalStates() {
        return terminalStates;
    }

    public static final Set getActiveStates() {
        return activeStates;
    }

    public static final String newBatchId() {
        return generateBatchId();
    }

    public static final String generateBatchId() {
        Random.Default generator = Random.Default;
        // Two random values, each written in base 16.
        return "batch_" + B_2.a(x_2.b(generator.nextLong()), 16) + B_2.a(x_2.b(generator.nextLong()), 16);
    }

    static {
        activeStates = SetsKt.setOf(new TaskStatus[]{TaskStatus.WaitingFinalUpload, TaskStatus.FinalQueued, TaskStatus.FinalRunning, TaskStatus.Success});
        terminalStates = SetsKt.setOf(new TaskStatus[]{TaskStatus.Failed, TaskStatus.Cancelled, TaskStatus.Expired});
    }
}
