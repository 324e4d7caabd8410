/*
 * Pairs a task id with its expiry time in milliseconds; as a record, two keys are equal only when
 * both values match.
 */
package app.cloudtask;

/**
 * 由任务 id 与过期时刻组成的过期键。
 */
public record TransparentBackgroundExpiryKey(String taskId, long expiresAtMillis) {
    public String getTaskId() {
        return taskId;
    }

    public long getExpiresAtMillis() {
        return expiresAtMillis;
    }

    @Override
    public String toString() {
        return "TransparentBackgroundExpiryKey(taskId=" + taskId + ", expiresAtMillis=" + expiresAtMillis + ")";
    }
}
