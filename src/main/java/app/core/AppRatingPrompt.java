/*
 * Immutable value describing one rating prompt: its id, the trigger that caused it, the success
 * count when it was made, and its creation time. equals and hashCode use all four fields, so two
 * prompts are equal only when every field matches.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class AppRatingPrompt {
    /**
     * Built by AppRatingGuide as trigger:count:time; onPromptShown compares it with the last shown
     * id to count each prompt once.
     */
    public final String id;
    public final String trigger;
    public final int successCount;
    public final long timestampMillis;

    public AppRatingPrompt(String id, String trigger, int successCount, long timestampMillis) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(trigger, "trigger");
        this.id = id;
        this.trigger = trigger;
        this.successCount = successCount;
        this.timestampMillis = timestampMillis;
    }

    public final String getId() {
        return this.id;
    }

    public final String getTrigger() {
        return this.trigger;
    }

    public final int getSuccessCount() {
        return this.successCount;
    }

    @Override
    public String toString() {
        return "AppRatingPrompt(id=" + this.id + ", trigger=" + this.trigger + ", successCount=" + this.successCount + ", timestampMillis=" + this.timestampMillis + ')';
    }

    @Override
    public int hashCode() {
        // Folds the four fields in declaration order with multiplier 31, using the same fields as
        // equals so equal prompts hash equally.
        int hash = this.id.hashCode();
        hash = (hash * 31 + this.trigger.hashCode()) * 31;
        int countHash = Integer.hashCode(this.successCount);
        return (hash + countHash) * 31 + Long.hashCode(this.timestampMillis);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof AppRatingPrompt)) {
            return false;
        } else {
            AppRatingPrompt other = (AppRatingPrompt) o;
            if (!Intrinsics.areEqual(this.id, other.id)) {
                return false;
            } else if (!Intrinsics.areEqual(this.trigger, other.trigger)) {
                return false;
            } else if (this.successCount != other.successCount) {
                return false;
            } else {
                return this.timestampMillis == other.timestampMillis;
            }
        }
    }
}
