/*
 * Holds the values one transparent-background part shows: source details, an optional preview
 * action, one supporting-text variant, two credit-info visibility flags, an optional conflict
 * action, a list of credit items and an optional output contract. Every field is final and public,
 * so the constructor sets the object up once and afterwards it is only read, directly or through
 * the matching getters. Equality and hashing cover all eight fields, so two models built
 * separately from the same contents compare equal. The nested PreviewAction, ConflictAction and
 * SupportingText variants follow the same value-equality rules.
 */
package app.cloudtask;

import kotlin.jvm.internal.Intrinsics;

import com.drarinex.fire.taltavio.cloud.CloudTaskOutputContract;

import java.util.List;

public final class TransparentBackgroundPartContentModel {
    /**
     * Required: the constructor rejects null, so hashCode calls its hashCode without a null guard.
     */
    public final TransparentBackgroundSourceDetails sourceDetails;
    /**
     * Optional; a null preview action adds 0 to the hash, and equals treats two nulls as equal.
     */
    public final PreviewAction previewAction;
    public final SupportingText supportingText;
    /**
     * The two credit-info flags are independent; nothing here ties the action flag to the info
     * flag, so all four combinations can be built.
     */
    public final boolean creditsInfoActionVisible;
    public final boolean creditsInfoVisible;
    /**
     * Optional and handled like previewAction: null adds 0 to the hash.
     */
    public final ConflictAction conflictAction;
    /**
     * Raw List with no fixed element type; the constructor stores the caller's reference without
     * copying, so if that list is changed afterwards, this model's equals and hashCode results
     * change with it.
     */
    public final List creditItems;
    /**
     * Optional; it is the last term of hashCode and is added without a further multiply by 31.
     */
    public final CloudTaskOutputContract outputContract;

    /**
     * Only sourceDetails, supportingText and creditItems are null-checked, and all three checks
     * run before any field is assigned, so a failing call throws before anything is set.
     */
    public TransparentBackgroundPartContentModel(TransparentBackgroundSourceDetails sourceDetails, PreviewAction previewAction, SupportingText supportingText, boolean creditsInfoActionVisible, boolean creditsInfoVisible, ConflictAction conflictAction, List creditItems, CloudTaskOutputContract outputContract) {
        Intrinsics.checkNotNullParameter(sourceDetails, "sourceDetails");
        Intrinsics.checkNotNullParameter(supportingText, "supportingText");
        Intrinsics.checkNotNullParameter(creditItems, "creditItems");
        this.sourceDetails = sourceDetails;
        this.previewAction = previewAction;
        this.supportingText = supportingText;
        this.creditsInfoActionVisible = creditsInfoActionVisible;
        this.creditsInfoVisible = creditsInfoVisible;
        this.conflictAction = conflictAction;
        this.creditItems = creditItems;
        this.outputContract = outputContract;
    }

    public final TransparentBackgroundSourceDetails getSourceDetails() {
        return this.sourceDetails;
    }

    public final PreviewAction getPreviewAction() {
        return this.previewAction;
    }

    public final SupportingText getSupportingText() {
        return this.supportingText;
    }

    public final boolean getCreditsInfoActionVisible() {
        return this.creditsInfoActionVisible;
    }

    public final boolean getCreditsInfoVisible() {
        return this.creditsInfoVisible;
    }

    public final ConflictAction getConflictAction() {
        return this.conflictAction;
    }

    public final List getCreditItems() {
        return this.creditItems;
    }

    public final CloudTaskOutputContract getOutputContract() {
        return this.outputContract;
    }

    public String toString() {
        TransparentBackgroundSourceDetails transparentBackgroundSourceDetails = this.sourceDetails;
        PreviewAction previewAction = this.previewAction;
        SupportingText supportingText = this.supportingText;
        boolean creditsInfoActionVisible = this.creditsInfoActionVisible;
        boolean creditsInfoVisible = this.creditsInfoVisible;
        ConflictAction conflictAction = this.conflictAction;
        List list = this.creditItems;
        CloudTaskOutputContract cloudTaskOutputContract = this.outputContract;
        // Lists every field in declaration order as name=value; a null optional field prints as
        // the text null.
        return "TransparentBackgroundPartContentModel(sourceDetails=" + transparentBackgroundSourceDetails + ", previewAction=" + previewAction + ", supportingText=" + supportingText + ", creditsInfoActionVisible=" + creditsInfoActionVisible + ", creditsInfoVisible=" + creditsInfoVisible + ", conflictAction=" + conflictAction + ", creditItems=" + list + ", outputContract=" + cloudTaskOutputContract + ")";
    }

    public int hashCode() {
        // Folds the fields in declaration order with the usual multiply-by-31 scheme; int overflow
        // just wraps, which does no harm to a hash.
        int hashCode = this.sourceDetails.hashCode() * 31;
        PreviewAction previewAction = this.previewAction;
        int outputContractHash = 0;
        // Booleans enter through Boolean.hashCode, which gives 1231 for true and 1237 for false,
        // so each flag still changes the hash when it flips.
        int hashCode2 = (((((((hashCode + (previewAction == null ? 0 : previewAction.hashCode())) * 31) + this.supportingText.hashCode()) * 31) + Boolean.hashCode(this.creditsInfoActionVisible)) * 31) + Boolean.hashCode(this.creditsInfoVisible)) * 31;
        ConflictAction conflictAction = this.conflictAction;
        int hashCode3 = (((hashCode2 + (conflictAction == null ? 0 : conflictAction.hashCode())) * 31) + this.creditItems.hashCode()) * 31;
        CloudTaskOutputContract cloudTaskOutputContract = this.outputContract;
        if (cloudTaskOutputContract != null) {
            outputContractHash = cloudTaskOutputContract.hashCode();
        }
        return hashCode3 + outputContractHash;
    }

    /**
     * Compares the same eight fields that hashCode uses, in the same order, so equal models always
     * hash alike; it returns at the first field that differs.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof also rejects null; because the class is final, no subclass can make the
        // comparison asymmetric.
        if (!(obj instanceof TransparentBackgroundPartContentModel)) {
            return false;
        }
        TransparentBackgroundPartContentModel transparentBackgroundPartContentModel = (TransparentBackgroundPartContentModel) obj;
        // Intrinsics.areEqual is a null-tolerant equals: two nulls match, and a null never matches
        // a value.
        if (!Intrinsics.areEqual(this.sourceDetails, transparentBackgroundPartContentModel.sourceDetails)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.previewAction, transparentBackgroundPartContentModel.previewAction)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.supportingText, transparentBackgroundPartContentModel.supportingText)) {
            return false;
        }
        if (this.creditsInfoActionVisible != transparentBackgroundPartContentModel.creditsInfoActionVisible) {
            return false;
        }
        if (this.creditsInfoVisible != transparentBackgroundPartContentModel.creditsInfoVisible) {
            return false;
        }
        if (!Intrinsics.areEqual(this.conflictAction, transparentBackgroundPartContentModel.conflictAction)) {
            return false;
        }
        // List equality follows the List contract: the same size and equal elements in the same
        // order, whatever list implementation either side uses.
        if (!Intrinsics.areEqual(this.creditItems, transparentBackgroundPartContentModel.creditItems)) {
            return false;
        }
        return Intrinsics.areEqual(this.outputContract, transparentBackgroundPartContentModel.outputContract);
    }

    /**
     * Single-flag wrapper; its hash is just Boolean.hashCode, so only two hashes exist, 1231 and
     * 1237.
     */
    public static final class PreviewAction {
        public final boolean enabled;

        public PreviewAction(boolean enabled) {
            this.enabled = enabled;
        }

        public final boolean getEnabled() {
            return this.enabled;
        }

        public String toString() {
            return "PreviewAction(enabled=" + this.enabled + ")";
        }

        public int hashCode() {
            return Boolean.hashCode(this.enabled);
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PreviewAction)) {
                return false;
            }
            return this.enabled == ((PreviewAction) obj).enabled;
        }
    }

    /**
     * taskId is required and the two flags are independent; the fields are declared in a different
     * order from the constructor, but toString, hashCode and equals all follow the order taskId,
     * enabled, confirmationVisible.
     */
    public static final class ConflictAction {
        public final boolean confirmationVisible;

        public final String taskId;
        public final boolean enabled;

        public ConflictAction(String taskId, boolean enabled, boolean confirmationVisible) {
            Intrinsics.checkNotNullParameter(taskId, "taskId");
            this.taskId = taskId;
            this.enabled = enabled;
            this.confirmationVisible = confirmationVisible;
        }

        public final String getTaskId() {
            return this.taskId;
        }

        public final boolean getEnabled() {
            return this.enabled;
        }

        public final boolean getConfirmationVisible() {
            return this.confirmationVisible;
        }

        public String toString() {
            String taskId = this.taskId;
            boolean enabled = this.enabled;
            boolean confirmationVisible = this.confirmationVisible;
            return "ConflictAction(taskId=" + taskId + ", enabled=" + enabled + ", confirmationVisible=" + confirmationVisible + ")";
        }

        public int hashCode() {
            // Example: taskId "a" (hash 97), enabled true (1231) and confirmationVisible false
            // (1237) give (97*31 + 1231)*31 + 1237 = 132615.
            return (((this.taskId.hashCode() * 31) + Boolean.hashCode(this.enabled)) * 31) + Boolean.hashCode(this.confirmationVisible);
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ConflictAction)) {
                return false;
            }
            ConflictAction conflictAction = (ConflictAction) obj;
            if (!Intrinsics.areEqual(this.taskId, conflictAction.taskId)) {
                return false;
            }
            if (this.enabled != conflictAction.enabled) {
                return false;
            }
            return this.confirmationVisible == conflictAction.confirmationVisible;
        }
    }

    /**
     * A plain interface, not a sealed one: the four nested variants are the ones defined here, but
     * other classes may implement it too, so a switch over it needs a default branch.
     */
    public interface SupportingText {
        public static final class UploadNotice implements SupportingText {
            /**
             * Shared instance; equals accepts any UploadNotice, so a separately created one still
             * matches INSTANCE.
             */
            public static final UploadNotice INSTANCE = new UploadNotice();

            public String toString() {
                return "UploadNotice";
            }

            public int hashCode() {
                // A fixed constant, which stays consistent with equals because every UploadNotice
                // equals every other.
                return -2055083724;
            }

            public boolean equals(Object obj) {
                return this == obj || (obj instanceof UploadNotice);
            }
        }

        public static final class QuoteBeforeUpload implements SupportingText {
            /**
             * A stateless variant that uses the same shared-instance and fixed-hash scheme as
             * UploadNotice.
             */
            public static final QuoteBeforeUpload INSTANCE = new QuoteBeforeUpload();

            public String toString() {
                return "QuoteBeforeUpload";
            }

            public int hashCode() {
                return -436707615;
            }

            public boolean equals(Object obj) {
                return this == obj || (obj instanceof QuoteBeforeUpload);
            }
        }

        public static final class PreviewExpiry implements SupportingText {
            /**
             * A nullable countdown, and not a singleton: compare instances with equals, since each
             * construction makes a new object.
             */
            public final Long remainingSeconds;

            public PreviewExpiry(Long remainingSeconds) {
                this.remainingSeconds = remainingSeconds;
            }

            public final Long getRemainingSeconds() {
                return this.remainingSeconds;
            }

            public String toString() {
                return "PreviewExpiry(remainingSeconds=" + this.remainingSeconds + ")";
            }

            public int hashCode() {
                Long remainingSeconds = this.remainingSeconds;
                // Null hashes to 0; otherwise Long.hashCode folds the high 32 bits into the low
                // ones, so a non-negative value below 2^31, such as 90 seconds, hashes to itself.
                if (remainingSeconds == null) {
                    return 0;
                }
                return remainingSeconds.hashCode();
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof PreviewExpiry)) {
                    return false;
                }
                // areEqual calls Long.equals, which compares numeric values, so two separately
                // boxed Longs holding 300 match even though they are different objects.
                return Intrinsics.areEqual(this.remainingSeconds, ((PreviewExpiry) obj).remainingSeconds);
            }
        }

        public static final class MeasuringCredits implements SupportingText {
            /**
             * A stateless variant with the same shared-instance and fixed-hash scheme as
             * UploadNotice.
             */
            public static final MeasuringCredits INSTANCE = new MeasuringCredits();

            public String toString() {
                return "MeasuringCredits";
            }

            public int hashCode() {
                return -1227686662;
            }

            public boolean equals(Object obj) {
                return this == obj || (obj instanceof MeasuringCredits);
            }
        }
    }
}
