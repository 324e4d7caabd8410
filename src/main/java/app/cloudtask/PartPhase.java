package app.cloudtask;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.cloud.task.CloudTaskQuote;
import app.cloud.task2.TransparentBackgroundFailure;
import app.cloud.task2.TransparentBackgroundWorkflowProgress;
import app.media.ImageInfo;

/**
 * 透明背景部件所处的阶段。
 */
public sealed interface PartPhase {

    /**
     * 测量中，部件状态的默认阶段。
     */
    record Measuring() implements PartPhase {
        /**
         * Measuring has no components, so every instance is equal; INSTANCE lets callers share one
         * object, and the fixed hashCode agrees with that equality.
         */
        public static final Measuring INSTANCE = new Measuring();

        @Override
        public int hashCode() {
            return -2081537805;
        }

        @Override
        public String toString() {
            return "Measuring";
        }
    }

    /**
     * 已得到结果。
     */
    record Ready(@NonNull PartResult result) implements PartPhase {
        public PartResult getResult() {
            return result;
        }

        @Override
        public String toString() {
            return "Ready(result=" + result + ")";
        }
    }

    /**
     * 正在执行某项操作，可保留之前的结果、成功后的动作与进度。
     */
    record Working(
            @NonNull TransparentBackgroundStage operation,
            @Nullable PartResult previous,
            @Nullable ChromeAction afterSuccess,
            @Nullable TransparentBackgroundWorkflowProgress progress,
            long activityId
    ) implements PartPhase {
        /**
         * Short form for a stage that has no progress yet: progress is null and activityId is 0.
         */
        public Working(
                @NonNull TransparentBackgroundStage operation,
                @Nullable PartResult previous,
                @Nullable ChromeAction afterSuccess
        ) {
            this(operation, previous, afterSuccess, null, 0L);
        }

        /**
         * Each set bit in mask gives that component its default (1 operation ... 16 activityId):
         * no progress, activityId 0, and null for the rest.
         */
        public Working(
                TransparentBackgroundStage operation,
                PartResult previous,
                ChromeAction afterSuccess,
                TransparentBackgroundWorkflowProgress progress,
                long activityId,
                int mask,
                Object marker
        ) {
            // Only bits 4, 8 and 16 are read; operation and previous are always passed through as
            // given, and marker is ignored. For example, mask 24 with progress P and activityId 7
            // gives null progress and activityId 0, while afterSuccess is kept as passed.
            this(operation, previous, (mask & 4) != 0 ? null : afterSuccess, (mask & 8) != 0 ? null : progress,
                    (mask & 16) != 0 ? 0L : activityId);
        }

        public TransparentBackgroundStage getOperation() {
            return operation;
        }

        public PartResult getPrevious() {
            return previous;
        }

        public ChromeAction getAfterSuccess() {
            return afterSuccess;
        }

        public TransparentBackgroundWorkflowProgress getProgress() {
            return progress;
        }

        public long getActivityId() {
            return activityId;
        }

        /**
         * Each set bit in mask keeps the working phase's own value (1 operation, 2 previous,
         * 4 afterSuccess, 8 progress, 16 activityId).
         */
        public static Working copy(
                Working working,
                TransparentBackgroundStage operation,
                PartResult previous,
                ChromeAction afterSuccess,
                TransparentBackgroundWorkflowProgress progress,
                long activityId,
                int mask,
                Object marker
        ) {
            // Each component comes from the current phase when its bit is set and from the
            // argument otherwise; marker is ignored. For example, mask 29 (1+4+8+16) replaces only
            // previous and keeps the same stage, action, progress and activity id.
            return working.copy(
                    (mask & 1) != 0 ? working.operation : operation,
                    (mask & 2) != 0 ? working.previous : previous,
                    (mask & 4) != 0 ? working.afterSuccess : afterSuccess,
                    (mask & 8) != 0 ? working.progress : progress,
                    (mask & 16) != 0 ? working.activityId : activityId
            );
        }

        public Working copy(
                TransparentBackgroundStage operation,
                PartResult previous,
                ChromeAction afterSuccess,
                TransparentBackgroundWorkflowProgress progress,
                long activityId
        ) {
            return new Working(operation, previous, afterSuccess, progress, activityId);
        }

        @Override
        public String toString() {
            return "Working(operation=" + operation + ", previous=" + previous + ", afterSuccess=" + afterSuccess
                    + ", progress=" + progress + ", activityId=" + activityId + ")";
        }
    }

    /**
     * 本地媒体信息已就绪。
     */
    record LocalReady(@NonNull ImageInfo mediaInfo) implements PartPhase {
        public ImageInfo getMediaInfo() {
            return mediaInfo;
        }

        @Override
        public String toString() {
            return "LocalReady(mediaInfo=" + mediaInfo + ")";
        }
    }

    /**
     * 因失败而等待新的输入源。
     */
    record AwaitingSource(@NonNull TransparentBackgroundFailure failure) implements PartPhase {
        /**
         * Records of different types never compare equal, so AwaitingSource and Failed holding the
         * same failure are still distinct phases.
         */
        public TransparentBackgroundFailure getFailure() {
            return failure;
        }

        @Override
        public String toString() {
            return "AwaitingSource(failure=" + failure + ")";
        }
    }

    /**
     * 已失败。
     */
    record Failed(@NonNull TransparentBackgroundFailure failure) implements PartPhase {
        public TransparentBackgroundFailure getFailure() {
            return failure;
        }

        @Override
        public String toString() {
            return "Failed(failure=" + failure + ")";
        }
    }

    /**
     * 等待对应请求的授权完成。
     */
    record AwaitingAuthentication(long requestId) implements PartPhase {
        public long getRequestId() {
            return requestId;
        }

        @Override
        public String toString() {
            return "AwaitingAuthentication(requestId=" + requestId + ")";
        }
    }

    /**
     * 已得到报价。
     */
    record Quoted(@NonNull CloudTaskQuote quote) implements PartPhase {
        public CloudTaskQuote getQuote() {
            return quote;
        }

        @Override
        public String toString() {
            return "Quoted(quote=" + quote + ")";
        }
    }
}
