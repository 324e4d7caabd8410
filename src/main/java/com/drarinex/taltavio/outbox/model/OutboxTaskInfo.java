/*
 * Holds one outbox task's values. Only the full constructor sets them, and with getters and no
 * setters they stay fixed afterwards.
 */
package com.drarinex.taltavio.outbox.model;

/**
 * One outbox task, a row of OUTBOX_TASK_INFO keyed by taskId.
 */
public class OutboxTaskInfo {
    private String taskId;
    private long createTime;
    private int taskType;
    private int retryType;
    private int state;
    private String oriPath;
    private String outPath;
    /**
     * start and duration are held as strings, not numbers.
     */
    private String start;
    private String duration;
    private int fps;
    private int outWidth;
    private int outHeight;

    /**
     * Leaves the strings null and the numbers 0.
     */
    public OutboxTaskInfo() {
    }

    /**
     * Arguments are positional and several share a type (taskType, retryType, state; fps,
     * outWidth, outHeight), so swapping two of them still compiles.
     */
    public OutboxTaskInfo(String taskId, long createTime, int taskType, int retryType, int state, String oriPath,
            String outPath, String start, String duration, int fps, int outWidth, int outHeight) {
        this.taskId = taskId;
        this.createTime = createTime;
        this.taskType = taskType;
        this.retryType = retryType;
        this.state = state;
        this.oriPath = oriPath;
        this.outPath = outPath;
        this.start = start;
        this.duration = duration;
        this.fps = fps;
        this.outWidth = outWidth;
        this.outHeight = outHeight;
    }

    public String getTaskId() {
        return taskId;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getTaskType() {
        return taskType;
    }

    public int getRetryType() {
        return retryType;
    }

    public int getState() {
        return state;
    }

    public String getOriPath() {
        return oriPath;
    }

    public String getOutPath() {
        return outPath;
    }

    public String getStart() {
        return start;
    }

    public String getDuration() {
        return duration;
    }

    public int getFps() {
        return fps;
    }

    public int getOutWidth() {
        return outWidth;
    }

    public int getOutHeight() {
        return outHeight;
    }
}
