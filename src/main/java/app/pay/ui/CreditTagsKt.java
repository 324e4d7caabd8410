/*
 * Turns ActionState values into CreditsTaskUiState items for display. toCreditItem picks one
 * branch per ActionState subtype. It builds the title with applyAmountSuffix from the action label
 * and CreditCost, and gathers tags from buildAmountTags and singleTagList. Each branch that
 * returns passes its item through dedupeTags, so no tag repeats the title or another tag. joinTags
 * flattens a finished item into one string of the title and tag texts. All text comes from
 * LocalizedMessages, and nothing here keeps state between calls.
 */
package app.pay.ui;

import F4.k_2;

import kotlin.collections.CollectionsKt;
import G4.z_2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import app.messages.LocalizedMessages;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public abstract class CreditTagsKt {

    /**
     * Picks the LocalizedMessages builder by CreditCost subtype. Free and Exact both use
     * buildActionLabel, with Free passing 0 credits. Estimated passes only the estimate to
     * buildActionTitle, so its maximum never reaches the title. AtMost passes the maximum to
     * buildActionMessage. A null cost returns the label unchanged, so callers can pass an optional
     * cost straight through.
     */
    public static final String applyAmountSuffix(String str, CreditCost creditCost) {
        if (Intrinsics.areEqual(creditCost, CreditCost.Free.INSTANCE)) {
            return LocalizedMessages.INSTANCE.buildActionLabel(str, 0L);
        }
        if (creditCost instanceof CreditCost.Exact) {
            return LocalizedMessages.INSTANCE.buildActionLabel(str, ((CreditCost.Exact) creditCost).getCredits());
        }
        if (creditCost instanceof CreditCost.Estimated) {
            return LocalizedMessages.INSTANCE.buildActionTitle(str, ((CreditCost.Estimated) creditCost).getEstimatedCredits());
        }
        if (creditCost instanceof CreditCost.AtMost) {
            return LocalizedMessages.INSTANCE.buildActionMessage(str, ((CreditCost.AtMost) creditCost).getMaximumCredits());
        }
        if (creditCost == null) {
            return str;
        }
        // Reached only by a CreditCost subtype that none of the checks above matches. A new
        // subtype needs its own branch here, or every title built for it throws k_2.
        throw new k_2();
    }

    /**
     * The result holds at most one tag, and only an Estimated cost can produce it. Free, Exact,
     * AtMost and null costs give an empty list.
     */
    public static final List buildAmountTags(CreditCost creditCost) {
        List tags = CollectionsKt.createListBuilder();
        if (creditCost instanceof CreditCost.Estimated) {
            CreditCost.Estimated estimated = (CreditCost.Estimated) creditCost;
            Number maximumCredits = estimated.getMaximumCredits();
            if (maximumCredits != null) {
                // Only show the maximum when it exceeds the estimate.
                if (maximumCredits.longValue() <= estimated.getEstimatedCredits()) {
                    maximumCredits = null;
                }
                // Example: an estimate of 5 with a maximum of 8 adds one tag from
                // buildDurationText(8). A maximum of 5 or 3 was set to null above and adds
                // nothing.
                if (maximumCredits != null) {
                    long maximum = maximumCredits.longValue();
                    tags.add(new Tag(LocalizedMessages.INSTANCE.buildDurationText(maximum), false, 2, null));
                }
            }
        }
        return CollectionsKt.build(tags);
    }

    /**
     * Joins the title and every tag text in tag order, passing the combined list and a single
     * space separator to z_2.s0.
     */
    public static final String joinTags(CreditsTaskUiState creditsTaskUiState) {
        Intrinsics.checkNotNullParameter(creditsTaskUiState, "<this>");
        // The title sits in a one-item list so that plus can append the tag texts behind it,
        // keeping it first.
        List titleList = CollectionsKt.listOf(creditsTaskUiState.getTitle());
        Iterable tags = creditsTaskUiState.getTags();
        // The list is sized from the tag count when collectionSizeOrDefault can read it, and from
        // 10 otherwise.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(tags, 10));
        Iterator it = tags.iterator();
        while (it.hasNext()) {
            arrayList.add(((Tag) it.next()).getText());
        }
        return z_2.s0(CollectionsKt.plus(titleList, arrayList), " ", null, null, 0, null, null, 62, null);
    }

    /**
     * Bit 2 of mask means emphasized was left to its default, which is false. Every caller in this
     * file passes false with mask 2.
     */
    public static List singleTagList$default(String str, boolean emphasized, int mask, Object marker) {
        if ((mask & 2) != 0) {
            emphasized = false;
        }
        return singleTagList(str, emphasized);
    }

    /**
     * Maps each ActionState subtype to one UI item. The second and third constructor arguments
     * differ per branch. Checking and Running set the third. LoginRequired, Ready, RefreshRequired
     * and RetryableFailure set the second, and Completed sets the second only when it has a usable
     * repeat label. Any other subtype throws k_2.
     */
    public static final CreditsTaskUiState toCreditItem(ActionState actionState) {
        Intrinsics.checkNotNullParameter(actionState, "<this>");
        if (actionState instanceof ActionState.Checking) {
            String detail = ((ActionState.Checking) actionState).getDetail();
            // A null or blank detail becomes null here, so one title fallback below covers both
            // cases.
            String string = detail != null ? !StringsKt.isBlank(detail) ? detail : null : null;
            // Mask 32 leaves the sixth field to its default. A null detail, or one that StringsKt.isBlank
            // rejects, falls back to the cancel label as the title.
            return dedupeTags(new CreditsTaskUiState(string == null ? LocalizedMessages.INSTANCE.getCancelLabel() : string, false, true, null, CollectionsKt.emptyList(), null, 32, null));
        } else if (actionState instanceof ActionState.LoginRequired) {
            ActionState.LoginRequired loginRequired = (ActionState.LoginRequired) actionState;
            // Tag order is the amount tag from buildAmountTags if there is one, then the login
            // prompt, then the detail if it is not blank. The last field keeps the raw action
            // label, while the title carries the cost suffix.
            return dedupeTags(new CreditsTaskUiState(applyAmountSuffix(loginRequired.getActionLabel(), loginRequired.getCost()), true, false, null, CollectionsKt.plus(CollectionsKt.plus(buildAmountTags(loginRequired.getCost()), new Tag(LocalizedMessages.INSTANCE.getLoginPrompt(), false, 2, null)), singleTagList$default(loginRequired.getDetail(), false, 2, null)), loginRequired.getActionLabel()));
        } else if (actionState instanceof ActionState.Completed) {
            ActionState.Completed completed = (ActionState.Completed) actionState;
            String repeatActionLabel = completed.getRepeatActionLabel();
            // A blank repeat label is treated the same as a missing one.
            if (repeatActionLabel == null || StringsKt.isBlank(repeatActionLabel)) {
                repeatActionLabel = null;
            }
            String title;
            // Without a usable repeat label, the item shows getPendingTitle as both the title and
            // the action label and is not actionable. With one, the title gets the cost suffix and
            // actionable is true.
            if (repeatActionLabel == null || (title = applyAmountSuffix(repeatActionLabel, completed.getCost())) == null) {
                title = LocalizedMessages.INSTANCE.getPendingTitle();
            }
            String actionLabel = repeatActionLabel == null ? LocalizedMessages.INSTANCE.getPendingTitle() : repeatActionLabel;
            boolean actionable = repeatActionLabel != null;
            List tags = singleTagList$default(completed.getDetail(), false, 2, null);
            return dedupeTags(new CreditsTaskUiState(title, actionable, false, null, tags, actionLabel));
        } else if (actionState instanceof ActionState.Insufficient) {
            ActionState.Insufficient insufficient = (ActionState.Insufficient) actionState;
            // The shortfall text serves as the fourth field and also as the first, emphasized tag.
            // dedupeTags drops that tag if it equals the title after trimming.
            String shortfallText = LocalizedMessages.INSTANCE.buildTimeText(insufficient.getShortfallCredits());
            String title = applyAmountSuffix(insufficient.getActionLabel(), insufficient.getCost());
            return dedupeTags(new CreditsTaskUiState(title, false, false, shortfallText, CollectionsKt.plus(CollectionsKt.listOf(new Tag(shortfallText, true)), singleTagList$default(insufficient.getDetail(), false, 2, null)), insufficient.getActionLabel()));
        } else if (actionState instanceof ActionState.Ready) {
            ActionState.Ready ready = (ActionState.Ready) actionState;
            // Built the same way as LoginRequired but without the login prompt tag.
            return dedupeTags(new CreditsTaskUiState(applyAmountSuffix(ready.getActionLabel(), ready.getCost()), true, false, null, CollectionsKt.plus(buildAmountTags(ready.getCost()), singleTagList$default(ready.getDetail(), false, 2, null)), ready.getActionLabel()));
        } else if (actionState instanceof ActionState.RefreshRequired) {
            // The title is fixed text, and the detail becomes an emphasized tag instead of a plain
            // one.
            return dedupeTags(new CreditsTaskUiState(LocalizedMessages.INSTANCE.getBindingTitle(), true, false, null, singleTagList(((ActionState.RefreshRequired) actionState).getDetail(), true), null, 32, null));
        } else if (actionState instanceof ActionState.RetryableFailure) {
            ActionState.RetryableFailure retryableFailure = (ActionState.RetryableFailure) actionState;
            // The failure message is shown as an emphasized tag. A null or blank message leaves
            // the item with no tags.
            return dedupeTags(new CreditsTaskUiState(applyAmountSuffix(retryableFailure.getActionLabel(), retryableFailure.getCost()), true, false, null, singleTagList(retryableFailure.getMessage(), true), retryableFailure.getActionLabel()));
        } else if (actionState instanceof ActionState.Running) {
            ActionState.Running running = (ActionState.Running) actionState;
            // The progress label falls back to getLogoutLabel, which is also always the action
            // label. A blank progress label therefore makes the title and the action label equal.
            String progressLabel = running.getProgressLabel();
            if (progressLabel == null || StringsKt.isBlank(progressLabel)) {
                progressLabel = LocalizedMessages.INSTANCE.getLogoutLabel();
            }
            String actionLabel = LocalizedMessages.INSTANCE.getLogoutLabel();
            List tags = singleTagList$default(running.getDetail(), false, 2, null);
            return dedupeTags(new CreditsTaskUiState(progressLabel, false, true, null, tags, actionLabel));
        } else if (actionState instanceof ActionState.Unavailable) {
            ActionState.Unavailable unavailable = (ActionState.Unavailable) actionState;
            // The reason is used twice: as the fourth field and as an emphasized tag. A null or
            // blank reason gives no tag but is still passed as the fourth field.
            return dedupeTags(new CreditsTaskUiState(applyAmountSuffix(unavailable.getActionLabel(), unavailable.getCost()), false, false, unavailable.getReason(), singleTagList(unavailable.getReason(), true), unavailable.getActionLabel()));
        } else {
            throw new k_2();
        }
    }

    // Drops tags that repeat the title, then tags whose trimmed text was already seen.
    public static final CreditsTaskUiState dedupeTags(CreditsTaskUiState creditsTaskUiState) {
        // First pass: compares each tag's trimmed text with the trimmed title and keeps only the
        // tags that differ. Example: the title "Buy" with tags " Buy ", "5 min" and "5 min " keeps
        // "5 min" and "5 min ".
        Iterable tags = creditsTaskUiState.getTags();
        ArrayList<Tag> arrayList = new ArrayList<>();
        for (Object obj : tags) {
            Tag tag = (Tag) obj;
            if (!Intrinsics.areEqual(StringsKt.trim(tag.getText()).toString(), StringsKt.trim(creditsTaskUiState.getTitle()).toString())) {
                arrayList.add(tag);
            }
        }
        HashSet hashSet = new HashSet();
        ArrayList arrayList2 = new ArrayList();
        for (Tag tag : arrayList) {
            // Second pass: HashSet.add returns false for trimmed text already seen, so the first
            // of each duplicate wins and the order is kept. The example above ends with just "5
            // min".
            if (hashSet.add(StringsKt.trim(tag.getText()).toString())) {
                arrayList2.add(tag);
            }
        }
        // Mask 47 is binary 101111. Every field except the fifth (bit 16) keeps its current value,
        // and the fifth takes the filtered tags.
        return CreditsTaskUiState.copy$default(creditsTaskUiState, null, false, false, null, arrayList2, null, 47, null);
    }

    // Null or blank text yields no tag.
    public static final List singleTagList(String str, boolean emphasized) {
        List list;
        // A non-blank string gives a one-tag list with the given emphasis. The text is kept
        // untrimmed.
        return (str == null || StringsKt.isBlank(str) || (list = CollectionsKt.listOf(new Tag(str, emphasized))) == null) ? CollectionsKt.emptyList() : list;
    }
}
