/*
 * Supplies the feedback screen's localized texts to composable code. Each getter opens a composer
 * group and reads the current AppLocale from CompositionLocals.localLocale(). It then returns one
 * field of the table that FeedbackStrings2.forLocale gives for that locale; the help, group-number
 * and email texts are built by TransitionEvent instead. Tracing wraps the read only when
 * ComposerKt.isTracing() is on. Nothing is cached, so a locale change shows up on the next call.
 */
package app.ui;

import app.core.AppLocale;
import app.frame.Composer;
import app.frame.ComposerKt;
import app.media.MediaDetailsKt;

import kotlin.jvm.internal.Intrinsics;
public final class FeedbackStrings {
    /**
     * Stateless singleton: every text is reached through this one instance, and there is nothing
     * to construct or reset.
     */
    public static final FeedbackStrings INSTANCE = new FeedbackStrings();
    public static final int DEFAULT_VALUE = 0;

    /**
     * Opens its group before tracing starts and closes it only after tracing ends, so the trace
     * section sits inside the group. The int argument reaches traceStart and nothing else, so it
     * never changes which text comes back.
     */
    public final String getAddAttachment(Composer composer, int i) {
        composer.startGroup(538614519);
        if (ComposerKt.isTracing()) {
            ComposerKt.traceStart(538614519, i, -1, "com.example.app.ui.MmFeedbackStrings.<get-addAttachment> (MmFeedbackStrings.kt:54)");
        }
        // The locale is read from the composer at call time, so the label follows whatever locale
        // the composition provides at that point. The cast expects the local to hold an AppLocale;
        // any other value throws ClassCastException.
        String text = FeedbackStrings2.forLocale((AppLocale) composer.current(CompositionLocals.localLocale())).getAddAttachment();
        if (ComposerKt.isTracing()) {
            ComposerKt.traceEnd();
        }
        // Must pair with the startGroup above. An early return added between them would leave the
        // composer's group stack unbalanced.
        composer.endGroup();
        return text;
    }

    /**
     * Same pattern as getAddAttachment, with its own group key, returning the table's AdminReply
     * text.
     */
    public final String getAdminReply(Composer composer, int i) {
        composer.startGroup(-1937158167);
        if (ComposerKt.isTracing()) {
            ComposerKt.traceStart(-1937158167, i, -1, "com.example.app.ui.MmFeedbackStrings.<get-adminReply> (MmFeedbackStrings.kt:44)");
        }
        String text = FeedbackStrings2.forLocale((AppLocale) composer.current(CompositionLocals.localLocale())).getAdminReply();
        if (ComposerKt.isTracing()) {
            ComposerKt.traceEnd();
        }
        composer.endGroup();
        return text;
    }

    /**
     * Returns the AttachmentAddFailed text. The locale is looked up again on each call rather than
     * held, so the message changes language as soon as the composition's locale does.
     */
    public final String getAttachmentAddFailed(Composer composer, int i) {
        composer.startGroup(-1649658025);
        if (ComposerKt.isTracing()) {
            ComposerKt.traceStart(-1649658025, i, -1, "com.example.app.ui.MmFeedbackStrings.<get-attachmentAddFailed> (MmFeedbackStrings.kt:62)");
        }
        String text = FeedbackStrings2.forLocale((AppLocale) composer.current(CompositionLocals.localLocale())).getAttachmentAddFailed();
        if (ComposerKt.isTracing()) {
            ComposerKt.traceEnd();
        }
        composer.endGroup();
        return text;
    }

    /**
     * Unlike the plain getters, this builds its text from three values.
     * TransitionEvent.attachmentHelp receives the locale plus two byte sizes already formatted for
     * that same locale.
     */
    public final String getAttachmentHelp(Composer composer, int i) {
        composer.startGroup(-1630828229);
        if (ComposerKt.isTracing()) {
            ComposerKt.traceStart(-1630828229, i, -1, "com.example.app.ui.MmFeedbackStrings.<get-attachmentHelp> (MmFeedbackStrings.kt:58)");
        }
        // 15 MiB and 30 MiB, formatted for the current locale
        String text = TransitionEvent.INSTANCE.attachmentHelp((AppLocale) composer.current(CompositionLocals.localLocale()), MediaDetailsKt.formatBytes$default(15728640L, " ", (AppLocale) composer.current(CompositionLocals.localLocale()), 0, 0, 24, null), MediaDetailsKt.formatBytes$default(31457280L, " ", (AppLocale) composer.current(CompositionLocals.localLocale()), 0, 0, 24, null));
        if (ComposerKt.isTracing()) {
            ComposerKt.traceEnd();
        }
        composer.endGroup();
        return text;
    }

    /**
     * Returns the AttachmentLimit text exactly as the table holds it. Unlike getAttachmentHelp it
     * formats no sizes, so any figures in it come from the table itself.
     */
    public final String getAttachmentLimit(Composer composer, int i) {
        composer.startGroup(1342929783);
        if (ComposerKt.isTracing()) {
            ComposerKt.traceStart(1342929783, i, -1, "com.example.app.ui.MmFeedbackStrings.<get-attachmentLimit> (MmFeedbackStrings.kt:56)");
        }
        String text = FeedbackStrings2.forLocale((AppLocale) composer.current(CompositionLocals.localLocale())).getAttachmentLimit();
        if (ComposerKt.isTracing()) {
            ComposerKt.traceEnd();
        }
        composer.endGroup();
        return text;
    }

    /**
     * Returns the AttachmentPermissionBoundary text. The composer-less overload of the same name
     * at the end of the class forwards here.
     */
    public final String getAttachmentPermissionBoundary(Composer composer, int i) {
        composer.startGroup(765527915);
        if (ComposerKt.isTracing()) {
            ComposerKt.traceStart(765527915, i, -1, "com.example.app.ui.MmFeedbackStrings.<get-attachmentPermissionBoundary> (MmFeedbackStrings.kt:20)");
        }
        String text = FeedbackStrings2.forLocale((AppLocale) composer.current(CompositionLocals.localLocale())).getAttachmentPermissionBoundary();
        if (ComposerKt.isTracing()) {
            ComposerKt.traceEnd();
        }
        composer.endGroup();
        return text;
    }

    /**
     * Returns the DescriptionFmt entry unformatted: no arguments are applied to it here, so
     * filling any placeholders is left to the caller.
     */
    public final String getAttachmentPermissionDescriptionFmt(Composer composer, int i) {
        composer.startGroup(70292217);
        if (ComposerKt.isTracing()) {
            ComposerKt.traceStart(70292217, i, -1, "com.example.app.ui.MmFeedbackStrings.<get-attachmentPermissionDescriptionFmt> (MmFeedbackStrings.kt:16)");
        }
        String text = FeedbackStrings2.forLocale((AppLocale) composer.current(CompositionLocals.localLocale())).getAttachmentPermissionDescriptionFmt();
        if (ComposerKt.isTracing()) {
            ComposerKt.traceEnd();
        }
        composer.endGroup();
        return text;
    }

    /**
     * Returns the AttachmentPermissionImpact text. Like its six siblings in the
     * AttachmentPermission group, it has a composer-less overload that passes changed flags of 0.
     */
    public final String getAttachmentPermissionImpact(Composer composer, int i) {
        composer.startGroup(146717603);
        if (ComposerKt.isTracing()) {
            ComposerKt.traceStart(146717603, i, -1, "com.example.app.ui.MmFeedbackStrings.<get-attachmentPermissionImpact> (MmFeedbackStrings.kt:14)");
        }
        String text = FeedbackStrings2.forLocale((AppLocale) composer.current(CompositionLocals.localLocale())).getAttachmentPermissionImpact();
        if (ComposerKt.isTracing()) {
            ComposerKt.traceEnd();
        }
        composer.endGroup();
        return text;
    }

    /**
     * Returns the AttachmentPermissionName text. All seven AttachmentPermission getters read the
     * same locale table, so they agree on language as long as the locale does not change between
     * their calls.
     */
    public final String getAttachmentPermissionName(Composer composer, int i) {
        composer.startGroup(230090093);
        if (ComposerKt.isTracing()) {
            ComposerKt.traceStart(230090093, i, -1, "com.example.app.ui.MmFeedbackStrings.<get-attachmentPermissionName> (MmFeedbackStrings.kt:9)");
        }
        String text = FeedbackStrings2.forLocale((AppLocale) composer.current(CompositionLocals.localLocale())).getAttachmentPermissionName();
        if (ComposerKt.isTracing()) {
            ComposerKt.traceEnd();
        }
        composer.endGroup();
        return text;
    }

    /**
     * Returns the AttachmentPermissionPurpose text straight from the table. This class adds no
     * fallback or formatting, so the caller receives whatever the table holds for the locale.
     */
    public final String getAttachmentPermissionPurpose(Composer composer, int i) {
        composer.startGroup(-39062025);
        if (ComposerKt.isTracing()) {
            ComposerKt.traceStart(-39062025, i, -1, "com.example.app.ui.MmFeedbackStrings.<get-attachmentPermissionPurpose> (MmFeedbackStrings.kt:12)");
        }
        String text = FeedbackStrings2.forLocale((AppLocale) composer.current(CompositionLocals.localLocale())).getAttachmentPermissionPurpose();
        if (ComposerKt.isTracing()) {
            ComposerKt.traceEnd();
        }
        composer.endGroup();
        return text;
    }

    /**
     * Returns the AttachmentPermissionService text. The composer passed in must be the one
     * currently composing, because both the group calls and the locale read go through it.
     */
    public final String getAttachmentPermissionService(Composer composer, int i) {
        composer.startGroup(664508247);
        if (ComposerKt.isTracing()) {
            ComposerKt.traceStart(664508247, i, -1, "com.example.app.ui.MmFeedbackStrings.<get-attachmentPermissionService> (MmFeedbackStrings.kt:10)");
        }
        String text = FeedbackStrings2.forLocale((AppLocale) composer.current(CompositionLocals.localLocale())).getAttachmentPermissionService();
        if (ComposerKt.isTracing()) {
            ComposerKt.traceEnd();
        }
        composer.endGroup();
        return text;
    }

    /**
     * Returns the AttachmentPermissionStep text. The int argument only feeds traceStart, so
     * calling with 0, as the overload below does, yields the same text.
     */
    public final String getAttachmentPermissionStep(Composer composer, int i) {
        composer.startGroup(-202304721);
        if (ComposerKt.isTracing()) {
            ComposerKt.traceStart(-202304721, i, -1, "com.example.app.ui.MmFeedbackStrings.<get-attachmentPermissionStep> (MmFeedbackStrings.kt:18)");
        }
        String text = FeedbackStrings2.forLocale((AppLocale) composer.current(CompositionLocals.localLocale())).getAttachmentPermissionStep();
        if (ComposerKt.isTracing()) {
            ComposerKt.traceEnd();
        }
        composer.endGroup();
        return text;
    }

    /**
     * Returns the AttachmentRemove label, freshly looked up on each call.
     */
    public final String getAttachmentRemove(Composer composer, int i) {
        composer.startGroup(-62614015);
        if (ComposerKt.isTracing()) {
            ComposerKt.traceStart(-62614015, i, -1, "com.example.app.ui.MmFeedbackStrings.<get-attachmentRemove> (MmFeedbackStrings.kt:65)");
        }
        String text = FeedbackStrings2.forLocale((AppLocale) composer.current(CompositionLocals.localLocale())).getAttachmentRemove();
        if (ComposerKt.isTracing()) {
            ComposerKt.traceEnd();
        }
        composer.endGroup();
        return text;
    }

    /**
     * Returns the AttachmentUnavailable text. Tracing is checked twice, once before the read and
     * once after it. traceStart and traceEnd each run only when that check is true.
     */
    public final String getAttachmentUnavailable(Composer composer, int i) {
        composer.startGroup(-960265513);
        if (ComposerKt.isTracing()) {
            ComposerKt.traceStart(-960265513, i, -1, "com.example.app.ui.MmFeedbackStrings.<get-attachmentUnavailable> (MmFeedbackStrings.kt:64)");
        }
        String text = FeedbackStrings2.forLocale((AppLocale) composer.current(CompositionLocals.localLocale())).getAttachmentUnavailable();
        if (ComposerKt.isTracing()) {
            ComposerKt.traceEnd();
        }
        composer.endGroup();
        return text;
    }

    /**
     * Returns the AttachmentUploading text. This getter has no composer-less overload, so callers
     * must hold a composer to use it.
     */
    public final String getAttachmentUploading(Composer composer, int i) {
        composer.startGroup(1311663415);
        if (ComposerKt.isTracing()) {
            ComposerKt.traceStart(1311663415, i, -1, "com.example.app.ui.MmFeedbackStrings.<get-attachmentUploading> (MmFeedbackStrings.kt:55)");
        }
        String text = FeedbackStrings2.forLocale((AppLocale) composer.current(CompositionLocals.localLocale())).getAttachmentUploading();
        if (ComposerKt.isTracing()) {
            ComposerKt.traceEnd();
        }
        composer.endGroup();
        return text;
    }

    /**
     * Returns the ClosedHint text. Like the other getters without an overload, it needs both the
     * composer and the caller's changed flags.
     */
    public final String getClosedHint(Composer composer, int i) {
        composer.startGroup(-1211940263);
        if (ComposerKt.isTracing()) {
            ComposerKt.traceStart(-1211940263, i, -1, "com.example.app.ui.MmFeedbackStrings.<get-closedHint> (MmFeedbackStrings.kt:53)");
        }
        String text = FeedbackStrings2.forLocale((AppLocale) composer.current(CompositionLocals.localLocale())).getClosedHint();
        if (ComposerKt.isTracing()) {
            ComposerKt.traceEnd();
        }
        composer.endGroup();
        return text;
    }

    /**
     * Returns the ContactCopyFailed text. It is one of the nine contact getters that also have a
     * composer-less overload at the end of the class.
     */
    public final String getContactCopyFailed(Composer composer, int i) {
        composer.startGroup(-347525065);
        if (ComposerKt.isTracing()) {
            ComposerKt.traceStart(-347525065, i, -1, "com.example.app.ui.MmFeedbackStrings.<get-contactCopyFailed> (MmFeedbackStrings.kt:36)");
        }
        String text = FeedbackStrings2.forLocale((AppLocale) composer.current(CompositionLocals.localLocale())).getContactCopyFailed();
        if (ComposerKt.isTracing()) {
            ComposerKt.traceEnd();
        }
        composer.endGroup();
        return text;
    }

    /**
     * Returns the Conversation label for the composition's current locale.
     */
    public final String getConversation(Composer composer, int i) {
        composer.startGroup(1247198329);
        if (ComposerKt.isTracing()) {
            ComposerKt.traceStart(1247198329, i, -1, "com.example.app.ui.MmFeedbackStrings.<get-conversation> (MmFeedbackStrings.kt:48)");
        }
        String text = FeedbackStrings2.forLocale((AppLocale) composer.current(CompositionLocals.localLocale())).getConversation();
        if (ComposerKt.isTracing()) {
            ComposerKt.traceEnd();
        }
        composer.endGroup();
        return text;
    }

    /**
     * Returns the CopyEmail label. It is a separate table entry from EmailCopied, so the two texts
     * can be translated independently.
     */
    public final String getCopyEmail(Composer composer, int i) {
        composer.startGroup(495334679);
        if (ComposerKt.isTracing()) {
            ComposerKt.traceStart(495334679, i, -1, "com.example.app.ui.MmFeedbackStrings.<get-copyEmail> (MmFeedbackStrings.kt:34)");
        }
        String text = FeedbackStrings2.forLocale((AppLocale) composer.current(CompositionLocals.localLocale())).getCopyEmail();
        if (ComposerKt.isTracing()) {
            ComposerKt.traceEnd();
        }
        composer.endGroup();
        return text;
    }

    /**
     * Returns the CopyQqGroup label. It is a distinct entry from QqGroupCopied and from the number
     * that formatQqGroupNumber builds.
     */
    public final String getCopyQqGroup(Composer composer, int i) {
        composer.startGroup(902009527);
        if (ComposerKt.isTracing()) {
            ComposerKt.traceStart(902009527, i, -1, "com.example.app.ui.MmFeedbackStrings.<get-copyQqGroup> (MmFeedbackStrings.kt:30)");
        }
        String text = FeedbackStrings2.forLocale((AppLocale) composer.current(CompositionLocals.localLocale())).getCopyQqGroup();
        if (ComposerKt.isTracing()) {
            ComposerKt.traceEnd();
        }
        composer.endGroup();
        return text;
    }

    /**
     * Returns the CustomerSupportTitle text. It takes no email argument, unlike
     * formatCustomerSupportEmail, which builds its text around one.
     */
    public final String getCustomerSupportTitle(Composer composer, int i) {
        composer.startGroup(2072831233);
        if (ComposerKt.isTracing()) {
            ComposerKt.traceStart(2072831233, i, -1, "com.example.app.ui.MmFeedbackStrings.<get-customerSupportTitle> (MmFeedbackStrings.kt:22)");
        }
        String text = FeedbackStrings2.forLocale((AppLocale) composer.current(CompositionLocals.localLocale())).getCustomerSupportTitle();
        if (ComposerKt.isTracing()) {
            ComposerKt.traceEnd();
        }
        composer.endGroup();
        return text;
    }

    /**
     * Returns the EmailCopied text. It has a composer-less overload below.
     */
    public final String getEmailCopied(Composer composer, int i) {
        composer.startGroup(-58843529);
        if (ComposerKt.isTracing()) {
            ComposerKt.traceStart(-58843529, i, -1, "com.example.app.ui.MmFeedbackStrings.<get-emailCopied> (MmFeedbackStrings.kt:35)");
        }
        String text = FeedbackStrings2.forLocale((AppLocale) composer.current(CompositionLocals.localLocale())).getEmailCopied();
        if (ComposerKt.isTracing()) {
            ComposerKt.traceEnd();
        }
        composer.endGroup();
        return text;
    }

    /**
     * Returns the JoinQqGroup label. It has a composer-less overload below.
     */
    public final String getJoinQqGroup(Composer composer, int i) {
        composer.startGroup(-1324331369);
        if (ComposerKt.isTracing()) {
            ComposerKt.traceStart(-1324331369, i, -1, "com.example.app.ui.MmFeedbackStrings.<get-joinQqGroup> (MmFeedbackStrings.kt:31)");
        }
        String text = FeedbackStrings2.forLocale((AppLocale) composer.current(CompositionLocals.localLocale())).getJoinQqGroup();
        if (ComposerKt.isTracing()) {
            ComposerKt.traceEnd();
        }
        composer.endGroup();
        return text;
    }

    /**
     * Returns the LoadFailed text for the current locale. No error detail is attached here.
     */
    public final String getLoadFailed(Composer composer, int i) {
        composer.startGroup(-1301243975);
        if (ComposerKt.isTracing()) {
            ComposerKt.traceStart(-1301243975, i, -1, "com.example.app.ui.MmFeedbackStrings.<get-loadFailed> (MmFeedbackStrings.kt:43)");
        }
        String text = FeedbackStrings2.forLocale((AppLocale) composer.current(CompositionLocals.localLocale())).getLoadFailed();
        if (ComposerKt.isTracing()) {
            ComposerKt.traceEnd();
        }
        composer.endGroup();
        return text;
    }

    /**
     * Returns the MyHistory label.
     */
    public final String getMyHistory(Composer composer, int i) {
        composer.startGroup(-1792008073);
        if (ComposerKt.isTracing()) {
            ComposerKt.traceStart(-1792008073, i, -1, "com.example.app.ui.MmFeedbackStrings.<get-myHistory> (MmFeedbackStrings.kt:37)");
        }
        String text = FeedbackStrings2.forLocale((AppLocale) composer.current(CompositionLocals.localLocale())).getMyHistory();
        if (ComposerKt.isTracing()) {
            ComposerKt.traceEnd();
        }
        composer.endGroup();
        return text;
    }

    /**
     * Returns the NoHistory text.
     */
    public final String getNoHistory(Composer composer, int i) {
        composer.startGroup(-328453737);
        if (ComposerKt.isTracing()) {
            ComposerKt.traceStart(-328453737, i, -1, "com.example.app.ui.MmFeedbackStrings.<get-noHistory> (MmFeedbackStrings.kt:42)");
        }
        String text = FeedbackStrings2.forLocale((AppLocale) composer.current(CompositionLocals.localLocale())).getNoHistory();
        if (ComposerKt.isTracing()) {
            ComposerKt.traceEnd();
        }
        composer.endGroup();
        return text;
    }

    /**
     * Returns the QqGroupCopied text. It has a composer-less overload below.
     */
    public final String getQqGroupCopied(Composer composer, int i) {
        composer.startGroup(-1667671273);
        if (ComposerKt.isTracing()) {
            ComposerKt.traceStart(-1667671273, i, -1, "com.example.app.ui.MmFeedbackStrings.<get-qqGroupCopied> (MmFeedbackStrings.kt:33)");
        }
        String text = FeedbackStrings2.forLocale((AppLocale) composer.current(CompositionLocals.localLocale())).getQqGroupCopied();
        if (ComposerKt.isTracing()) {
            ComposerKt.traceEnd();
        }
        composer.endGroup();
        return text;
    }

    /**
     * Returns the QqGroupOpenFailed text. It has a composer-less overload below.
     */
    public final String getQqGroupOpenFailed(Composer composer, int i) {
        composer.startGroup(1590827959);
        if (ComposerKt.isTracing()) {
            ComposerKt.traceStart(1590827959, i, -1, "com.example.app.ui.MmFeedbackStrings.<get-qqGroupOpenFailed> (MmFeedbackStrings.kt:32)");
        }
        String text = FeedbackStrings2.forLocale((AppLocale) composer.current(CompositionLocals.localLocale())).getQqGroupOpenFailed();
        if (ComposerKt.isTracing()) {
            ComposerKt.traceEnd();
        }
        composer.endGroup();
        return text;
    }

    /**
     * Returns the QqGroupTitle text. It has a composer-less overload below.
     */
    public final String getQqGroupTitle(Composer composer, int i) {
        composer.startGroup(-685350235);
        if (ComposerKt.isTracing()) {
            ComposerKt.traceStart(-685350235, i, -1, "com.example.app.ui.MmFeedbackStrings.<get-qqGroupTitle> (MmFeedbackStrings.kt:26)");
        }
        String text = FeedbackStrings2.forLocale((AppLocale) composer.current(CompositionLocals.localLocale())).getQqGroupTitle();
        if (ComposerKt.isTracing()) {
            ComposerKt.traceEnd();
        }
        composer.endGroup();
        return text;
    }

    /**
     * Returns the ReplyContentRequired text. This is a plain string: this class performs no
     * content check itself.
     */
    public final String getReplyContentRequired(Composer composer, int i) {
        composer.startGroup(-964586097);
        if (ComposerKt.isTracing()) {
            ComposerKt.traceStart(-964586097, i, -1, "com.example.app.ui.MmFeedbackStrings.<get-replyContentRequired> (MmFeedbackStrings.kt:52)");
        }
        String text = FeedbackStrings2.forLocale((AppLocale) composer.current(CompositionLocals.localLocale())).getReplyContentRequired();
        if (ComposerKt.isTracing()) {
            ComposerKt.traceEnd();
        }
        composer.endGroup();
        return text;
    }

    /**
     * Returns the ReplyPlaceholder text.
     */
    public final String getReplyPlaceholder(Composer composer, int i) {
        composer.startGroup(-1549073467);
        if (ComposerKt.isTracing()) {
            ComposerKt.traceStart(-1549073467, i, -1, "com.example.app.ui.MmFeedbackStrings.<get-replyPlaceholder> (MmFeedbackStrings.kt:50)");
        }
        String text = FeedbackStrings2.forLocale((AppLocale) composer.current(CompositionLocals.localLocale())).getReplyPlaceholder();
        if (ComposerKt.isTracing()) {
            ComposerKt.traceEnd();
        }
        composer.endGroup();
        return text;
    }

    /**
     * Returns the Send label.
     */
    public final String getSend(Composer composer, int i) {
        composer.startGroup(-543663037);
        if (ComposerKt.isTracing()) {
            ComposerKt.traceStart(-543663037, i, -1, "com.example.app.ui.MmFeedbackStrings.<get-send> (MmFeedbackStrings.kt:51)");
        }
        String text = FeedbackStrings2.forLocale((AppLocale) composer.current(CompositionLocals.localLocale())).getSend();
        if (ComposerKt.isTracing()) {
            ComposerKt.traceEnd();
        }
        composer.endGroup();
        return text;
    }

    /**
     * Returns the SubmitAddingAttachment text.
     */
    public final String getSubmitAddingAttachment(Composer composer, int i) {
        composer.startGroup(617771755);
        if (ComposerKt.isTracing()) {
            ComposerKt.traceStart(617771755, i, -1, "com.example.app.ui.MmFeedbackStrings.<get-submitAddingAttachment> (MmFeedbackStrings.kt:41)");
        }
        String text = FeedbackStrings2.forLocale((AppLocale) composer.current(CompositionLocals.localLocale())).getSubmitAddingAttachment();
        if (ComposerKt.isTracing()) {
            ComposerKt.traceEnd();
        }
        composer.endGroup();
        return text;
    }

    /**
     * Returns the SubmitContentRequired text. As with the reply variant, no validation happens
     * here.
     */
    public final String getSubmitContentRequired(Composer composer, int i) {
        composer.startGroup(-718564489);
        if (ComposerKt.isTracing()) {
            ComposerKt.traceStart(-718564489, i, -1, "com.example.app.ui.MmFeedbackStrings.<get-submitContentRequired> (MmFeedbackStrings.kt:40)");
        }
        String text = FeedbackStrings2.forLocale((AppLocale) composer.current(CompositionLocals.localLocale())).getSubmitContentRequired();
        if (ComposerKt.isTracing()) {
            ComposerKt.traceEnd();
        }
        composer.endGroup();
        return text;
    }

    /**
     * Returns the feedback Title text. It has no composer-less overload.
     */
    public final String getTitle(Composer composer, int i) {
        composer.startGroup(-1833293705);
        if (ComposerKt.isTracing()) {
            ComposerKt.traceStart(-1833293705, i, -1, "com.example.app.ui.MmFeedbackStrings.<get-title> (MmFeedbackStrings.kt:21)");
        }
        String text = FeedbackStrings2.forLocale((AppLocale) composer.current(CompositionLocals.localLocale())).getTitle();
        if (ComposerKt.isTracing()) {
            ComposerKt.traceEnd();
        }
        composer.endGroup();
        return text;
    }

    /**
     * Returns the UserSender text.
     */
    public final String getUserSender(Composer composer, int i) {
        composer.startGroup(-1138519821);
        if (ComposerKt.isTracing()) {
            ComposerKt.traceStart(-1138519821, i, -1, "com.example.app.ui.MmFeedbackStrings.<get-userSender> (MmFeedbackStrings.kt:49)");
        }
        String text = FeedbackStrings2.forLocale((AppLocale) composer.current(CompositionLocals.localLocale())).getUserSender();
        if (ComposerKt.isTracing()) {
            ComposerKt.traceEnd();
        }
        composer.endGroup();
        return text;
    }

    /**
     * The null check runs before startGroup, so a null number throws without leaving an open
     * group. The number goes to TransitionEvent.qqGroupNumber unchanged, along with the current
     * locale.
     */
    public final String formatQqGroupNumber(String number, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(number, "number");
        composer.startGroup(-47575261);
        if (ComposerKt.isTracing()) {
            ComposerKt.traceStart(-47575261, i, -1, "com.example.app.ui.MmFeedbackStrings.qqGroupNumber (MmFeedbackStrings.kt:29)");
        }
        String text = TransitionEvent.INSTANCE.qqGroupNumber((AppLocale) composer.current(CompositionLocals.localLocale()), number);
        if (ComposerKt.isTracing()) {
            ComposerKt.traceEnd();
        }
        composer.endGroup();
        return text;
    }

    /**
     * The email is handed to TransitionEvent.customerSupportEmail as given. No trimming or
     * validation happens here, and an empty string passes through like any other.
     */
    public final String formatCustomerSupportEmail(String email, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(email, "email");
        composer.startGroup(1103409314);
        if (ComposerKt.isTracing()) {
            ComposerKt.traceStart(1103409314, i, -1, "com.example.app.ui.MmFeedbackStrings.customerSupportEmail (MmFeedbackStrings.kt:25)");
        }
        String text = TransitionEvent.INSTANCE.customerSupportEmail((AppLocale) composer.current(CompositionLocals.localLocale()), email);
        if (ComposerKt.isTracing()) {
            ComposerKt.traceEnd();
        }
        composer.endGroup();
        return text;
    }

    /**
     * The attachment permission scene's texts (MmFeedbackAttachmentPermission.kt calls them without the composer):
     * each reads the language in force from the composition that is running.
     */
    public final String getAttachmentPermissionName() { return getAttachmentPermissionName(androidx.compose.runtime.ComposerImpl.active(), 0); }
    /**
     * Every overload in this block passes 0 as the changed flags. Each therefore returns the same
     * text as its composer-taking getter under the same locale.
     */
    public final String getAttachmentPermissionService() { return getAttachmentPermissionService(androidx.compose.runtime.ComposerImpl.active(), 0); }
    public final String getAttachmentPermissionPurpose() { return getAttachmentPermissionPurpose(androidx.compose.runtime.ComposerImpl.active(), 0); }
    public final String getAttachmentPermissionImpact() { return getAttachmentPermissionImpact(androidx.compose.runtime.ComposerImpl.active(), 0); }
    public final String getAttachmentPermissionDescriptionFmt() { return getAttachmentPermissionDescriptionFmt(androidx.compose.runtime.ComposerImpl.active(), 0); }
    public final String getAttachmentPermissionStep() { return getAttachmentPermissionStep(androidx.compose.runtime.ComposerImpl.active(), 0); }
    public final String getAttachmentPermissionBoundary() { return getAttachmentPermissionBoundary(androidx.compose.runtime.ComposerImpl.active(), 0); }

    /** The contact rows' texts (FeedbackContactSectionKt.kt reads them without the composer). */
    public final String getQqGroupTitle() { return getQqGroupTitle(androidx.compose.runtime.ComposerImpl.active(), 0); }
    public final String getCustomerSupportTitle() { return getCustomerSupportTitle(androidx.compose.runtime.ComposerImpl.active(), 0); }
    public final String getCopyQqGroup() { return getCopyQqGroup(androidx.compose.runtime.ComposerImpl.active(), 0); }
    public final String getCopyEmail() { return getCopyEmail(androidx.compose.runtime.ComposerImpl.active(), 0); }
    public final String getQqGroupCopied() { return getQqGroupCopied(androidx.compose.runtime.ComposerImpl.active(), 0); }
    public final String getEmailCopied() { return getEmailCopied(androidx.compose.runtime.ComposerImpl.active(), 0); }
    public final String getContactCopyFailed() { return getContactCopyFailed(androidx.compose.runtime.ComposerImpl.active(), 0); }
    public final String getJoinQqGroup() { return getJoinQqGroup(androidx.compose.runtime.ComposerImpl.active(), 0); }
    public final String getQqGroupOpenFailed() { return getQqGroupOpenFailed(androidx.compose.runtime.ComposerImpl.active(), 0); }
    /**
     * A null number still reaches the null check in the three-argument version, which throws
     * before opening a group.
     */
    public final String formatQqGroupNumber(String number) { return formatQqGroupNumber(number, androidx.compose.runtime.ComposerImpl.active(), 0); }
    /**
     * The same holds for a null email.
     */
    public final String formatCustomerSupportEmail(String email) { return formatCustomerSupportEmail(email, androidx.compose.runtime.ComposerImpl.active(), 0); }
}
