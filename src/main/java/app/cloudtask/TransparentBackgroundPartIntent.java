/*
 * Defines the messages for one transparent-background part. ExecuteIntent pairs a numeric request
 * id with one of nine PartAction commands. ResultIntent variants carry a credit count, a run mode
 * with a completed task state, workflow progress, a run mode with an optional failure reason, a
 * request id with a login reason, nothing at all, or an account number. Every type is an immutable
 * value, and the field-less ones are shared singletons whose equals accepts any instance of the
 * same class. The top interface and PartAction are sealed, while ResultIntent is non-sealed.
 */
package app.cloudtask;

import app.cloud.task.CloudTaskQuote;

import app.gif.editor.FailureReason;

import app.cloud.task2.TaskState;
import app.cloud.task2.TransparentBackgroundWorkflowProgress;

import app.login.RequireLoginReason;

import kotlin.jvm.internal.Intrinsics;

public sealed interface TransparentBackgroundPartIntent {
    /**
     * Couples a request id with the action to run; the action is required, and the id may be any
     * long, including 0 or a negative value.
     */
    public static final class ExecuteIntent implements TransparentBackgroundPartIntent {
        public final long requestId;
        public final PartAction action;

        public ExecuteIntent(long requestId, PartAction partAction) {
            Intrinsics.checkNotNullParameter(partAction, "action");
            this.requestId = requestId;
            this.action = partAction;
        }

        public final long getRequestId() {
            return this.requestId;
        }

        public final PartAction getAction() {
            return this.action;
        }

        public String toString() {
            long requestId = this.requestId;
            PartAction partAction = this.action;
            // Prints as Execute(...), not ExecuteIntent(...), so search logs for the shorter name.
            return "Execute(requestId=" + requestId + ", action=" + partAction + ")";
        }

        public int hashCode() {
            // Example: Long.hashCode(2) is 2, so requestId 2 with RefreshQuote hashes to 62 plus
            // RefreshQuote's fixed constant.
            return (Long.hashCode(this.requestId) * 31) + this.action.hashCode();
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ExecuteIntent)) {
                return false;
            }
            ExecuteIntent executeIntent = (ExecuteIntent) obj;
            // The ids are compared first, and the action is compared through areEqual only when
            // the ids match.
            if (this.requestId != executeIntent.requestId) {
                return false;
            }
            return Intrinsics.areEqual(this.action, executeIntent.action);
        }
    }

    /**
     * Non-sealed: unlike its sealed parent and PartAction, this sub-interface can gain
     * implementations outside this file, so code that switches over result intents cannot treat
     * the seven variants here as the complete set.
     */
    public non-sealed interface ResultIntent extends TransparentBackgroundPartIntent {
        public static final class UpdateAvailableCredits implements ResultIntent {
            /**
             * A raw count with no range check: zero and negative values are stored as given, and
             * equality compares the plain long.
             */
            public final long availableCredits;

            public UpdateAvailableCredits(long availableCredits) {
                this.availableCredits = availableCredits;
            }

            public final long getAvailableCredits() {
                return this.availableCredits;
            }

            public String toString() {
                return "UpdateAvailableCredits(availableCredits=" + this.availableCredits + ")";
            }

            public int hashCode() {
                return Long.hashCode(this.availableCredits);
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof UpdateAvailableCredits)) {
                    return false;
                }
                return this.availableCredits == ((UpdateAvailableCredits) obj).availableCredits;
            }
        }

        public static final class CompleteOutput implements ResultIntent {
            /**
             * Both fields are required; the getters are declared result first, but toString,
             * hashCode and equals put runMode first.
             */
            public final RunMode runMode;
            public final TaskState.Completed result;

            public CompleteOutput(RunMode runMode, TaskState.Completed completed) {
                Intrinsics.checkNotNullParameter(runMode, "runMode");
                Intrinsics.checkNotNullParameter(completed, "result");
                this.runMode = runMode;
                this.result = completed;
            }

            public final TaskState.Completed getResult() {
                return this.result;
            }

            public final RunMode getRunMode() {
                return this.runMode;
            }

            public String toString() {
                RunMode runMode = this.runMode;
                TaskState.Completed completed = this.result;
                return "CompleteOutput(runMode=" + runMode + ", result=" + completed + ")";
            }

            public int hashCode() {
                return (this.runMode.hashCode() * 31) + this.result.hashCode();
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof CompleteOutput)) {
                    return false;
                }
                CompleteOutput completeOutput = (CompleteOutput) obj;
                // runMode is compared by reference, and the completed result through its own
                // equals.
                if (this.runMode != completeOutput.runMode) {
                    return false;
                }
                return Intrinsics.areEqual(this.result, completeOutput.result);
            }
        }

        public static final class UpdateEditorProgress implements ResultIntent {
            /**
             * Wraps one required progress value; equality and the hash depend on it alone.
             */
            public final TransparentBackgroundWorkflowProgress progress;

            public UpdateEditorProgress(TransparentBackgroundWorkflowProgress transparentBackgroundWorkflowProgress) {
                Intrinsics.checkNotNullParameter(transparentBackgroundWorkflowProgress, "progress");
                this.progress = transparentBackgroundWorkflowProgress;
            }

            public final TransparentBackgroundWorkflowProgress getProgress() {
                return this.progress;
            }

            public String toString() {
                TransparentBackgroundWorkflowProgress transparentBackgroundWorkflowProgress = this.progress;
                return "UpdateEditorProgress(progress=" + transparentBackgroundWorkflowProgress + ")";
            }

            public int hashCode() {
                return this.progress.hashCode();
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof UpdateEditorProgress)) {
                    return false;
                }
                return Intrinsics.areEqual(this.progress, ((UpdateEditorProgress) obj).progress);
            }
        }

        public static final class FinishEditorMode implements ResultIntent {
            /**
             * failureReason is optional: null adds 0 to the hash, and a FinishEditorMode without a
             * failure equals another only if that one has none either.
             */
            public final FailureReason failureReason;
            public final RunMode runMode;

            public FinishEditorMode(RunMode runMode, FailureReason failureReason) {
                Intrinsics.checkNotNullParameter(runMode, "runMode");
                this.runMode = runMode;
                this.failureReason = failureReason;
            }

            public final FailureReason getFailureReason() {
                return this.failureReason;
            }

            public final RunMode getRunMode() {
                return this.runMode;
            }

            public String toString() {
                RunMode runMode = this.runMode;
                FailureReason failureReason = this.failureReason;
                return "FinishEditorMode(runMode=" + runMode + ", failureReason=" + failureReason + ")";
            }

            public int hashCode() {
                int hashCode = this.runMode.hashCode() * 31;
                FailureReason failureReason = this.failureReason;
                return hashCode + (failureReason == null ? 0 : failureReason.hashCode());
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof FinishEditorMode)) {
                    return false;
                }
                FinishEditorMode finishEditorMode = (FinishEditorMode) obj;
                if (this.runMode != finishEditorMode.runMode) {
                    return false;
                }
                // failureReason is compared by reference (==), not through equals.
                return this.failureReason == finishEditorMode.failureReason;
            }
        }

        public static final class RequireLogin implements ResultIntent {
            /**
             * Carries a request id next to the reason, as ExecuteIntent does; two RequireLogin
             * values with the same reason but different ids are not equal.
             */
            public final RequireLoginReason reason;
            public final long requestId;

            public RequireLogin(long requestId, RequireLoginReason requireLoginReason) {
                Intrinsics.checkNotNullParameter(requireLoginReason, "reason");
                this.requestId = requestId;
                this.reason = requireLoginReason;
            }

            public final long getRequestId() {
                return this.requestId;
            }

            public final RequireLoginReason getReason() {
                return this.reason;
            }

            public String toString() {
                long requestId = this.requestId;
                RequireLoginReason requireLoginReason = this.reason;
                return "RequireLogin(requestId=" + requestId + ", reason=" + requireLoginReason + ")";
            }

            public int hashCode() {
                return (Long.hashCode(this.requestId) * 31) + this.reason.hashCode();
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof RequireLogin)) {
                    return false;
                }
                RequireLogin requireLogin = (RequireLogin) obj;
                if (this.requestId != requireLogin.requestId) {
                    return false;
                }
                // reason is compared by reference, after the ids have matched.
                return this.reason == requireLogin.reason;
            }
        }

        public static final class RequestReplacementSource implements ResultIntent {
            /**
             * A field-less result with a shared INSTANCE; every RequestReplacementSource equals
             * every other, and all of them share one fixed hash.
             */
            public static final RequestReplacementSource INSTANCE = new RequestReplacementSource();

            public String toString() {
                return "RequestReplacementSource";
            }

            public int hashCode() {
                return -1756749966;
            }

            public boolean equals(Object obj) {
                return this == obj || (obj instanceof RequestReplacementSource);
            }
        }

        public static final class BindAccount implements ResultIntent {
            /**
             * A required account number; only null is rejected, and this class does no format
             * check.
             */
            public final String accountNo;

            public BindAccount(String accountNo) {
                Intrinsics.checkNotNullParameter(accountNo, "accountNo");
                this.accountNo = accountNo;
            }

            public final String getAccountNo() {
                return this.accountNo;
            }

            public String toString() {
                String accountNo = this.accountNo;
                return "BindAccount(accountNo=" + accountNo + ")";
            }

            public int hashCode() {
                return this.accountNo.hashCode();
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof BindAccount)) {
                    return false;
                }
                return Intrinsics.areEqual(this.accountNo, ((BindAccount) obj).accountNo);
            }
        }
    }

    /**
     * The sealed set of nine commands an ExecuteIntent can carry, so a switch over PartAction can
     * be exhaustive without a default. Six are field-less singletons that compare by class;
     * ConfirmSelectionQuote, DiscardConflict and CancelWorkflow carry data.
     */
    public sealed interface PartAction {
        public static final class RefreshQuote implements PartAction {
            /**
             * Shared instance; equals is true for any RefreshQuote, and hashCode returns a fixed
             * constant so that every instance agrees.
             */
            public static final RefreshQuote INSTANCE = new RefreshQuote();

            public String toString() {
                return "RefreshQuote";
            }

            public int hashCode() {
                return -1394597241;
            }

            public boolean equals(Object obj) {
                return this == obj || (obj instanceof RefreshQuote);
            }
        }

        public static final class ConfirmSelectionQuote implements PartAction {
            /**
             * Holds one required quote; equality and the hash depend on that quote alone.
             */
            public final CloudTaskQuote quote;

            public ConfirmSelectionQuote(CloudTaskQuote cloudTaskQuote) {
                Intrinsics.checkNotNullParameter(cloudTaskQuote, "quote");
                this.quote = cloudTaskQuote;
            }

            public final CloudTaskQuote getQuote() {
                return this.quote;
            }

            public String toString() {
                CloudTaskQuote cloudTaskQuote = this.quote;
                return "ConfirmSelectionQuote(quote=" + cloudTaskQuote + ")";
            }

            public int hashCode() {
                return this.quote.hashCode();
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof ConfirmSelectionQuote)) {
                    return false;
                }
                return Intrinsics.areEqual(this.quote, ((ConfirmSelectionQuote) obj).quote);
            }
        }

        public static final class ConfirmAction implements PartAction {
            public static final ConfirmAction INSTANCE = new ConfirmAction();

            public String toString() {
                // Prints Confirm rather than the class name ConfirmAction.
                return "Confirm";
            }

            public int hashCode() {
                return -124038950;
            }

            public boolean equals(Object obj) {
                return this == obj || (obj instanceof ConfirmAction);
            }
        }

        public static final class DiscardConflict implements PartAction {
            /**
             * A required task id; equality and the hash come from this string alone, so two
             * DiscardConflict values with the same id are interchangeable.
             */
            public final String taskId;

            public DiscardConflict(String taskId) {
                Intrinsics.checkNotNullParameter(taskId, "taskId");
                this.taskId = taskId;
            }

            public final String getTaskId() {
                return this.taskId;
            }

            public String toString() {
                String taskId = this.taskId;
                return "DiscardConflict(taskId=" + taskId + ")";
            }

            public int hashCode() {
                return this.taskId.hashCode();
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof DiscardConflict)) {
                    return false;
                }
                return Intrinsics.areEqual(this.taskId, ((DiscardConflict) obj).taskId);
            }
        }

        public static final class InspectLocalSource implements PartAction {
            /**
             * Uses the same field-less singleton scheme as RefreshQuote; GeneratePreview,
             * QuoteOrResume and PrepareOrResume use it too.
             */
            public static final InspectLocalSource INSTANCE = new InspectLocalSource();

            public String toString() {
                return "InspectLocalSource";
            }

            public int hashCode() {
                return -621163944;
            }

            public boolean equals(Object obj) {
                return this == obj || (obj instanceof InspectLocalSource);
            }
        }

        public static final class GeneratePreview implements PartAction {
            public static final GeneratePreview INSTANCE = new GeneratePreview();

            public String toString() {
                return "GeneratePreview";
            }

            public int hashCode() {
                return -1127941971;
            }

            public boolean equals(Object obj) {
                return this == obj || (obj instanceof GeneratePreview);
            }
        }

        public static final class QuoteOrResume implements PartAction {
            public static final QuoteOrResume INSTANCE = new QuoteOrResume();

            public String toString() {
                return "QuoteOrResume";
            }

            public int hashCode() {
                return 377610534;
            }

            public boolean equals(Object obj) {
                return this == obj || (obj instanceof QuoteOrResume);
            }
        }

        public static final class PrepareOrResume implements PartAction {
            /**
             * The last field-less action; like the others, its equals ignores identity and checks
             * only the class.
             */
            public static final PrepareOrResume INSTANCE = new PrepareOrResume();

            public String toString() {
                return "PrepareOrResume";
            }

            public int hashCode() {
                return -669927887;
            }

            public boolean equals(Object obj) {
                return this == obj || (obj instanceof PrepareOrResume);
            }
        }

        /**
         * Both ids are optional; the constructor takes workflowActivityId first even though
         * completionRequestId is declared first, and toString, hashCode and equals follow the
         * constructor order.
         */
        public static final class CancelWorkflow implements PartAction {
            public final Long completionRequestId;
            public final Long workflowActivityId;

            public CancelWorkflow(Long workflowActivityId, Long completionRequestId) {
                this.workflowActivityId = workflowActivityId;
                this.completionRequestId = completionRequestId;
            }

            public final Long getWorkflowActivityId() {
                return this.workflowActivityId;
            }

            public final Long getCompletionRequestId() {
                return this.completionRequestId;
            }

            public String toString() {
                Long workflowActivityId = this.workflowActivityId;
                Long completionRequestId = this.completionRequestId;
                // Prints as Cancel(...), not CancelWorkflow(...).
                return "Cancel(workflowActivityId=" + workflowActivityId + ", completionRequestId=" + completionRequestId + ")";
            }

            public int hashCode() {
                Long workflowActivityId = this.workflowActivityId;
                int completionRequestIdHash = 0;
                // Example: workflowActivityId 5 with completionRequestId null hashes to 5*31 + 0 =
                // 155, while null with 5 hashes to 0*31 + 5 = 5, so swapping the ids changes the
                // hash.
                int hashCode = (workflowActivityId == null ? 0 : workflowActivityId.hashCode()) * 31;
                Long completionRequestId = this.completionRequestId;
                if (completionRequestId != null) {
                    completionRequestIdHash = completionRequestId.hashCode();
                }
                return hashCode + completionRequestIdHash;
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof CancelWorkflow)) {
                    return false;
                }
                CancelWorkflow cancelWorkflow = (CancelWorkflow) obj;
                // Both ids are compared with areEqual, so null matches only null and boxed Longs
                // match by numeric value.
                if (!Intrinsics.areEqual(this.workflowActivityId, cancelWorkflow.workflowActivityId)) {
                    return false;
                }
                return Intrinsics.areEqual(this.completionRequestId, cancelWorkflow.completionRequestId);
            }
        }
    }
}
