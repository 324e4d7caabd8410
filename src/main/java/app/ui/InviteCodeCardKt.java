package app.ui;

import F.S0_2;

import X.b2_2;
import X.v0_2;
import X.x0_2;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import com.drarinex.fire.user.invite.InviteBindingPhase;
import com.drarinex.fire.user.invite.InviteEntry;
import com.drarinex.fire.user.invite.InviteInfo;
import com.drarinex.fire.user.invite.PendingInvite;

import core.BindResult;
import core.DateFormats;
import core.FormatSettings;
import core.RequestIds;

import invite.InviteCodeRules;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import l0.g_2;

import q.U_2;

import q0.f_2;

import app.share.ShareRequest;
import app.share.ShareWebPage;

public abstract class InviteCodeCardKt {
    /**
     * Reads the focus flag. inviteCodeInputField creates that flag with FALSE, and writeBoolean
     * only stores primitives, so the unboxing here never meets null; isInputFocused is the one
     * caller in the shown code.
     */
    public static final boolean readBoolean(MutableState mutableState) {
        return (Boolean) mutableState.getValue();
    }

    /**
     * Stores a new focus value. onTextChanged calls it whenever the field's focus changes, and the
     * cells that read the flag then recompose with the new highlight.
     */
    public static final void writeBoolean(MutableState mutableState, boolean z) {
        mutableState.setValue(z);
    }

    /**
     * Keyboard action handler for the field: whatever action the keyboard reports, onDone runs. In
     * the set-code card, onDone is the remembered onBind, which checks bindEnabled again before it
     * submits. Pressing the action key with an incomplete code therefore sends nothing.
     */
    public static final Unit onKeyboardDone(Function0 onDone, y.y_2 $this$KeyboardActions) {
        Intrinsics.checkNotNullParameter($this$KeyboardActions, "$this$KeyboardActions");
        onDone.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Despite its name, this is passed as onFocusChanged to the modifier call on the field, not to
     * the text-change path. It copies the boolean from the event's a() into the focus flag, and
     * InviteCodeInputBoxes reads that flag to decide whether any cell is highlighted.
     */
    public static final Unit onTextChanged(MutableState mutableState, V.n_2 it) {
        Intrinsics.checkNotNullParameter(it, "it");
        writeBoolean(mutableState, it.a());
        return Unit.INSTANCE;
    }

    /**
     * Restart entry that inviteCodeInputField registers. OR-ing 1 into the saved flags sets the
     * low bit, and every skip test in this file requires that bit to be clear (the expected values
     * such as 9362 are even). A re-run through this entry therefore always executes the body
     * instead of skipping it.
     */
    public static final Unit updateInviteCodeInputField(String value, int count, boolean isEnabled, Function1 onValueChange,
            Function0 onDone, int $changed, Composer composer, int i) {
        inviteCodeInputField(value, count, isEnabled, onValueChange, onDone, composer,
                RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Draws the card with the user's own invite code. Set bits in $default mark omitted arguments:
     * 8 means no onShare (it becomes null), 0x10 no modifier (Modifier.Companion) and 0x20 no
     * showAction (false). Each parameter owns a 3-bit slot in $dirty, starting at bit 1. The slot
     * holds 4 when Compose reports the argument changed, 2 when it is unchanged, and 6 when the
     * argument is defaulted.
     */
    public static final void inviteMyCodeCard(InviteInfo info, String appName, Function1 onCopyText, Function1 onShare,
            Modifier modifier, boolean showAction, Composer $composer, int $changed, int $default) {
        int $dirty = $changed;
        Intrinsics.checkNotNullParameter(info, "info");
        Intrinsics.checkNotNullParameter(appName, "appName");
        Intrinsics.checkNotNullParameter(onCopyText, "onCopyText");
        Composer $composer2 = $composer.startRestartGroup(939407830);
        // A slot that is already nonzero in $changed means the caller supplied the answer, so the
        // comparison runs only when the slot is empty. For example, a caller passing 0 gets info
        // compared by instance, and an identical instance puts 2 into bits 1–3.
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            $dirty = ($composer2.changedInstance(info) ? 4 : 2) | $changed;
        }
        if (($default & 2) != 0) {
            $dirty |= 0x30;
        } else if (($changed & 0x30) == 0) {
            $dirty |= $composer2.changed(appName) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            $dirty |= 0x180;
        } else if (($changed & 0x180) == 0) {
            $dirty |= $composer2.changedInstance(onCopyText) ? 256 : 128;
        }
        // The defaults for onShare, modifier and showAction are substituted only inside the
        // non-skipped branch. The restart lambda hands back the raw arguments together with
        // $default, so the same substitution happens again on every re-run.
        int onShareDefault = $default & 8;
        Function1 onShare2;
        if (onShareDefault != 0) {
            $dirty |= 0xc00;
            onShare2 = onShare;
        } else if (($changed & 0xc00) == 0) {
            onShare2 = onShare;
            $dirty |= $composer2.changedInstance(onShare) ? 2048 : 1024;
        } else {
            onShare2 = onShare;
        }
        int modifierDefault = $default & 0x10;
        Modifier modifier2;
        if (modifierDefault != 0) {
            $dirty |= 0x6000;
            modifier2 = modifier;
        } else if (($changed & 0x6000) == 0) {
            modifier2 = modifier;
            $dirty |= $composer2.changed(modifier) ? 16384 : 8192;
        } else {
            modifier2 = modifier;
        }
        int showActionDefault = $default & 0x20;
        if (showActionDefault != 0) {
            $dirty |= 0x30000;
        } else if ((0x30000 & $changed) == 0) {
            $dirty |= $composer2.changed(showAction) ? 131072 : 65536;
        }
        // The body is skipped only when each of the six slots has its 2-bit set (unchanged or
        // defaulted) and the force bit is clear: 2 + 0x10 + 0x80 + 0x400 + 0x2000 + 0x10000 =
        // 0x12492, which is 74898 under the mask 0x12493. One argument reported as changed (4 in
        // its slot), or a restart with the low bit set, runs the body.
        if ((0x12493 & $dirty) == 74898 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            if (onShareDefault != 0) {
                onShare2 = null;
            }
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            }
            if (showActionDefault != 0) {
                showAction = false;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(939407830, $dirty, -1, "com.drarinex.fire.ui.InviteMyCodeCard (InviteCodeCard.kt:162)");
            }
            // The share counter is remembered without keys. It survives recomposition and only
            // starts again from 0 when the card leaves the composition. It holds a Long, starts at
            // 0L, and shareInvite raises it by one before each share.
            $composer2.startReplaceableGroup(-591392868);
            Object value = $composer2.rememberedValue();
            if (value == Composer.Companion.getEmpty()) {
                value = F.h1_2.j(0L, null, 2, null);
                $composer2.updateRememberedValue(value);
            }
            MutableState submitCount = (MutableState) value;
            $composer2.endReplaceableGroup();
            // The award text goes into the share message here, and it also decides, further down,
            // whether the reward rule line is drawn at all.
            String award = getInviteTitle(info);
            MmUserStrings strings = MmUserStrings.INSTANCE;
            // Case-sensitive replacement of the placeholder: for example, a template "Join
            // {appName}" with appName "Foo" becomes "Join Foo". A template without the placeholder
            // is used as it stands.
            String shareTitle = kotlin.text.StringsKt.replace(strings.getInviteShareTitleFmt($composer2, 6), "{appName}", appName, false);
            // The flags argument moves appName's slot from bits 4–6 down to bits 1–3 ($dirty >> 3
            // & 0xe). That is the slot of the format call's first parameter, which is appName, so
            // the format call can reuse this card's knowledge of whether appName changed.
            String shareMessage = strings.inviteShareMessageFmt(appName, info.getUserCode(), award, $composer2,
                    $dirty >> 3 & 0xe | 0xc00);
            String shareDescription = strings.inviteShareDescriptionFmt(info.getUserCode(), $composer2, 48);
            boolean showAction2 = showAction;
            Function1 onShare3 = onShare2;
            Function3 content;
            // $dirty >> 9 & 0x70 moves the modifier's slot from bits 13–15 into inviteCard's
            // second slot, and 0x180 fills the slot of the content lambda.
            inviteCard(strings.getInviteMyCode($composer2, 6), modifier2,
                    ComposableLambdaKt.composableLambda($composer2, -1997744210, true, content = new Function3() {
                // The copy action hands the whole share message to onCopyText, not just the bare
                // code.
                public static final Unit copyShareMessage(Function1 onCopy, String message) {
                    onCopy.invoke(message);
                    return Unit.INSTANCE;
                }

                // Share action. It first raises the remembered counter, then builds the request id
                // from RequestIds.next() and the new count. Example: if next() returns 17 and the
                // count was 2, the count becomes 3 and the id is "feature_user.invite-17-3". The
                // invite share URL from info is passed on, and buildInviteRequest decides whether
                // it becomes an attached page.
                public static final Unit shareInvite(Function1 onShareAction, String title, String message, InviteInfo info,
                        String description, MutableState count) {
                    InviteCodeCardKt.writeSubmitCount(count, InviteCodeCardKt.readSubmitCount(count) + 1L);
                    onShareAction.invoke(InviteCodeCardKt.buildInviteRequest("feature_user.invite-" + RequestIds.next() + "-"
                            + InviteCodeCardKt.readSubmitCount(count), title, message, info.getInviteShareUrl(), description));
                    return Unit.INSTANCE;
                }

                // Body of the card below its title, drawn in this order: spacer, description
                // caption, then either the loading text or the code, then the copy/share buttons.
                // Once a code exists, a divider, the optional reward rule and the invite-count
                // footer follow.
                public final void myCodeContent(q.j_2 $this$InviteCard, Composer composer, int changed) {
                    Intrinsics.checkNotNullParameter($this$InviteCard, "$this$InviteCard");
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1997744210, changed, -1,
                                    "com.drarinex.fire.ui.InviteMyCodeCard.<anonymous> (InviteCodeCard.kt:173)");
                        }
                        Modifier.Companion companion = Modifier.Companion;
                        Spacing spacing = Spacing.Instance;
                        int spacingStable = Spacing.STABLE;
                        U_2.a(androidx.compose.foundation.layout.q_2.i(companion, spacing.getM(composer, spacingStable)), composer, 0);
                        MmUserStrings strings2 = MmUserStrings.INSTANCE;
                        String description = strings2.getInviteMyCodeDesc(composer, 6);
                        TextStyleType caption = TextStyleType.Caption;
                        AppTheme theme = AppTheme.INSTANCE;
                        int themeStable = AppTheme.STABLE;
                        MmComponents.text(description, null, caption, 0, theme.getTextSecondary(composer, themeStable), 0, composer, 384, 42);
                        U_2.a(androidx.compose.foundation.layout.q_2.i(companion, spacing.getS(composer, spacingStable)), composer, 0);
                        // An empty user code shows the loading string instead of the code.
                        // copyEnabled below is false in the same case, so nothing can be copied
                        // before a code exists.
                        if (info.getUserCode().length() == 0) {
                            // Each branch opens a replaceable group with its own key. Compose then
                            // keeps the remembered contents of the two branches apart when the
                            // code switches between empty and filled.
                            composer.startReplaceableGroup(927954856);
                            MmComponents.text(strings2.getInviteLoadingCode(composer, 6), null, TextStyleType.Body, 0,
                                    theme.getTextSecondary(composer, themeStable), 0, composer, 384, 42);
                            composer.endReplaceableGroup();
                        } else {
                            composer.startReplaceableGroup(928145351);
                            InviteCodeCardKt.showInviteCode(info.getUserCode(), composer, 0);
                            composer.endReplaceableGroup();
                        }
                        U_2.a(androidx.compose.foundation.layout.q_2.i(companion, spacing.getS(composer, spacingStable)), composer, 0);
                        boolean copyEnabled = info.getUserCode().length() > 0;
                        boolean showAction3 = showAction2;
                        composer.startReplaceableGroup(-1632619592);
                        // The copy lambda is rebuilt only when onCopyText or the share message
                        // changes. Otherwise the same instance is passed down, so
                        // inviteShareActions sees an unchanged onCopy and can skip.
                        boolean copyChanged = composer.changed(onCopyText) | composer.changed(shareMessage);
                        Function1 onCopy = onCopyText;
                        String message = shareMessage;
                        Object copyValue = composer.rememberedValue();
                        if (copyChanged || copyValue == Composer.Companion.getEmpty()) {
                            copyValue = (Function0) () -> copyShareMessage(onCopy, message);
                            composer.updateRememberedValue(copyValue);
                        }
                        Function0 copyAction = (Function0) copyValue;
                        composer.endReplaceableGroup();
                        Function1 onShareAction = onShare3;
                        composer.startReplaceableGroup(-1632616881);
                        Function0 shareAction;
                        // Without onShare the share action stays null, which makes
                        // inviteShareActions draw the copy button alone in the accent tone.
                        if (onShareAction == null) {
                            shareAction = null;
                        } else {
                            String title = shareTitle;
                            String message2 = shareMessage;
                            InviteInfo info2 = info;
                            String description2 = shareDescription;
                            MutableState count = submitCount;
                            composer.startReplaceableGroup(-222623231);
                            // The share lambda captures the title, message, info, description and
                            // counter state, and is rebuilt whenever any of the first five
                            // changes. The counter is not a key because the remembered state
                            // object itself never changes; only its value does.
                            boolean shareChanged = composer.changed(onShareAction) | composer.changed(title) | composer.changed(message2)
                                    | composer.changedInstance(info2) | composer.changed(description2);
                            Object shareValue = composer.rememberedValue();
                            if (shareChanged || shareValue == Composer.Companion.getEmpty()) {
                                shareValue = (Function0) () -> shareInvite(onShareAction, title, message2, info2, description2, count);
                                composer.updateRememberedValue(shareValue);
                            }
                            shareAction = (Function0) shareValue;
                            composer.endReplaceableGroup();
                        }
                        composer.endReplaceableGroup();
                        // copyEnabled (the code is non-empty) becomes isSharable, and showAction
                        // is forwarded unchanged as hasLink.
                        InviteCodeCardKt.showInviteShareActions(copyEnabled, showAction3, copyAction, shareAction, composer, 0);
                        // The divider, reward rule and footer appear only once the user code is
                        // non-empty, the same condition that enables copying.
                        if (info.getUserCode().length() > 0) {
                            U_2.a(androidx.compose.foundation.layout.q_2.i(companion, spacing.getS(composer, spacingStable)), composer, 0);
                            ResultChip.Divider(androidx.compose.foundation.layout.q_2.h(companion, 0.0F, 1, null), composer, 6, 0);
                            U_2.a(androidx.compose.foundation.layout.q_2.i(companion, spacing.getL(composer, spacingStable)), composer, 0);
                            composer.startReplaceableGroup(-1632591349);
                            // isBlank also drops an award made only of spaces, so a whitespace
                            // description shows no reward rule.
                            if (!kotlin.text.StringsKt.isBlank(award)) {
                                InviteCodeCardKt.showRewardText(strings2.getInviteRewardRuleFmt(composer, 6), award, composer, 0);
                                U_2.a(androidx.compose.foundation.layout.q_2.i(companion, spacing.getXS(composer, spacingStable)), composer, 0);
                            }
                            composer.endReplaceableGroup();
                            // {count} is replaced by getUserInviteTime() as a decimal string. For
                            // example, a template "{count} joined" with a value of 5 reads "5
                            // joined".
                            MmComponents.text(kotlin.text.StringsKt.replace(strings2.getInviteMyCodeFooterFmt(composer, 6), "{count}", String.valueOf(info.getUserInviteTime()), false), null, caption, 0,
                                    theme.getTextSecondary(composer, themeStable), 0, composer, 384, 42);
                        }
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object o, Object o1, Object o2) {
                    myCodeContent((q.j_2) o, (Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }), $composer2, $dirty >> 9 & 0x70 | 0x180, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // When a scope is returned, the lambda calls the card again with the original $changed and
        // $default rather than the resolved values, so each re-run resolves the defaults afresh.
        ScopeUpdateScope scope = $composer2.endRestartGroup();
        if (scope != null) {
            Function1 onShare4 = onShare2;
            Modifier modifier3 = modifier2;
            boolean showAction4 = showAction;
            scope.updateScope((given0, given1) -> updateInviteMyCodeCard(info, appName, onCopyText, onShare4, modifier3,
                    showAction4, $changed, $default, (Composer) given0, (Integer) given1));
        }
    }

    /**
     * Reads the share counter. The state is created with 0L in inviteMyCodeCard, so the Number
     * cast always sees a long.
     */
    public static final long readLong(MutableState mutableState) {
        return ((Number) mutableState.getValue()).longValue();
    }

    /**
     * Stores the counter; shareInvite writes the old value plus one before it builds the request
     * id.
     */
    public static final void writeLong(MutableState mutableState, long j) {
        mutableState.setValue(j);
    }

    /**
     * Restart entry for inviteMyCodeCard. The low flag bit forces a full pass, and $default is
     * kept so that omitted arguments get their defaults again.
     */
    public static final Unit updateInviteMyCodeCard(InviteInfo info, String appName, Function1 onCopyText, Function1 onShare,
            Modifier modifier, boolean showAction, int $changed, int $default, Composer composer, int i) {
        inviteMyCodeCard(info, appName, onCopyText, onShare, modifier, showAction, composer,
                RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }

    /**
     * Draws a sentence in which the award stands out. The title is split on "{award}", and the
     * award text is written in the accent-coloured style between each pair of parts. The rest uses
     * the body style and the secondary colour.
     */
    public static final void inviteRewardText(String title, String award, Composer $composer, int $changed) {
        int $dirty = $changed;
        Composer $composer2 = $composer.startRestartGroup(-69405882);
        if (($changed & 6) == 0) {
            $dirty = ($composer2.changed(title) ? 4 : 2) | $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer2.changed(award) ? 32 : 16;
        }
        // Two slots: the body is skipped only when both title and award are unchanged and the
        // force bit is clear (0x12, that is 18, under the mask 0x13).
        if (($dirty & 0x13) == 18 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-69405882, $dirty, -1, "com.drarinex.fire.ui.InviteRewardText (InviteCodeCard.kt:294)");
            }
            // This style applies only to the inserted award. The surrounding parts take the
            // secondary colour passed to RichText.text below.
            s0.A_2 rewardStyle = new s0.A_2(x0_2.b(AppTheme.INSTANCE.getTextAccent($composer2, AppTheme.STABLE)), 0L,
                    x0.C_2.b.e(), null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 65530, null);
            int index = 0;
            s0.d_2.a_2 builder = new s0.d_2.a_2(0, 1, null);
            // The award is inserted in its own style wherever the "{award}" placeholder stood.
            for (Object part : kotlin.text.StringsKt.split(title, new String[]{"{award}"}, false, 0)) {
                // index counts the split parts, and the award goes in before every part except the
                // first. Example: "Get {award} now, {award} later" splits into three parts, so the
                // award appears twice. A title without the placeholder yields one part and no
                // award.
                int nextIndex = index + 1;
                // Throws if the part counter has wrapped past Int.MAX_VALUE and gone negative.
                if (index < 0) {
                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                }
                String segment = (String) part;
                if (index > 0) {
                    // The index returned by m(rewardStyle) is handed back to k() in a finally
                    // block, so k() runs even if appending the award throws.
                    int styleIndex = builder.m(rewardStyle);
                    try {
                        builder.g(award);
                        Unit unit = Unit.INSTANCE;
                    } finally {
                        builder.k(styleIndex);
                    }
                }
                builder.g(segment);
                index = nextIndex;
            }
            // All parts share one body style and secondary colour; only the inserted award parts
            // carry the accent style.
            RichText.text(builder.n(), null, TextStyleType.Body, 0, AppTheme.INSTANCE.getTextSecondary($composer2, AppTheme.STABLE),
                    0, $composer2, 384, 42);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = $composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope((given0, given1) -> updateInviteRewardText(title, award, $changed, (Composer) given0, (Integer) given1));
        }
    }

    /**
     * Restart entry for inviteRewardText, with the force bit set so the sentence is rebuilt.
     */
    public static final Unit updateInviteRewardText(String title, String award, int $changed, Composer composer, int i) {
        inviteRewardText(title, award, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Card in which the user enters an inviter's code and binds it, or sees the accepted code once
     * bound. An omitted modifier becomes Modifier.Companion, and an omitted pendingInvite becomes
     * null. bindResult drives the loading state, the success message and the error message.
     * pendingInvite supplies a prefilled code, the current binding phase and the route by which
     * the invite arrived.
     */
    public static final void inviteSetCodeCard(InviteInfo info, BindResult bindResult, Function1 onBindCode, Modifier modifier,
            PendingInvite pendingInvite, Composer $composer, int $changed, int $default) {
        int $dirty = $changed;
        Intrinsics.checkNotNullParameter(info, "info");
        Intrinsics.checkNotNullParameter(bindResult, "bindResult");
        Intrinsics.checkNotNullParameter(onBindCode, "onBindCode");
        Composer $composer2 = $composer.startRestartGroup(-1335889372);
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            $dirty = ($composer2.changedInstance(info) ? 4 : 2) | $changed;
        }
        if (($default & 2) != 0) {
            $dirty |= 0x30;
        } else if (($changed & 0x30) == 0) {
            $dirty |= $composer2.changedInstance(bindResult) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            $dirty |= 0x180;
        } else if (($changed & 0x180) == 0) {
            $dirty |= $composer2.changedInstance(onBindCode) ? 256 : 128;
        }
        int modifierDefault = $default & 8;
        Modifier modifier2;
        if (modifierDefault != 0) {
            $dirty |= 0xc00;
            modifier2 = modifier;
        } else if (($changed & 0xc00) == 0) {
            modifier2 = modifier;
            $dirty |= $composer2.changed(modifier) ? 2048 : 1024;
        } else {
            modifier2 = modifier;
        }
        int inviteDefault = $default & 0x10;
        PendingInvite pendingInvite2;
        if (inviteDefault != 0) {
            $dirty |= 0x6000;
            pendingInvite2 = pendingInvite;
        } else if (($changed & 0x6000) == 0) {
            pendingInvite2 = pendingInvite;
            $dirty |= $composer2.changed(pendingInvite) ? 16384 : 8192;
        } else {
            pendingInvite2 = pendingInvite;
        }
        Composer $composer3;
        // Five slots: the body is skipped only when all of them have the unchanged bit (0x2492,
        // that is 9362) and the force bit is clear.
        if (($dirty & 0x2493) == 9362 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
            $composer3 = $composer2;
        } else {
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            }
            if (inviteDefault != 0) {
                pendingInvite2 = null;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1335889372, $dirty, -1, "com.drarinex.fire.ui.InviteSetCodeCard (InviteCodeCard.kt:72)");
            }
            boolean isBound;
            // Either the bound code or the inviter's id marks the card as bound.
            if (info.getInviteCode().length() > 0 || info.getInviteId().length() > 0) {
                isBound = true;
            } else {
                isBound = false;
            }
            // The code length, award and charset are read from info on every pass. The code length
            // both caps the typed input and sets the number of cells drawn.
            int codeLength = InviteCodeRules.getCodeLength(info);
            String award = getInviteTitle(info);
            String entryTitle = info.getEntryTitle();
            String entryDescription = info.getEntryDescription();
            String boundDisplayCode = info.getInviteCode();
            String codeFormat = info.getCodeCharset();
            String initialCode = pendingInvite2 != null ? pendingInvite2.getCode() : null;
            $composer2.startReplaceableGroup(79463985);
            // The typed code is remembered against these six keys. If any of them changes, for
            // example the charset moving from NUMERIC to ALPHANUMERIC or a new pending code
            // arriving, the state is recreated. The user's input is then replaced by the pending
            // code, or by an empty string when there is none.
            boolean keysChanged = $composer2.changed(entryTitle) | $composer2.changed(entryDescription) | $composer2.changed(boundDisplayCode)
                    | $composer2.changed(codeLength) | $composer2.changed(codeFormat) | $composer2.changed(initialCode);
            Object value = $composer2.rememberedValue();
            if (keysChanged || value == Composer.Companion.getEmpty()) {
                String pendingCode;
                if (pendingInvite2 != null) {
                    pendingCode = pendingInvite2.getCode();
                } else {
                    pendingCode = null;
                }
                value = F.h1_2.j(pendingCode == null ? "" : pendingCode, null, 2, null);
                $composer2.updateRememberedValue(value);
            }
            MutableState code = (MutableState) value;
            $composer2.endReplaceableGroup();
            boolean isBindLoading;
            // Binding counts as in progress when the result is Loading, or when the pending
            // invite's phase reports isBinding. A missing invite or a null phase counts as not
            // binding.
            if (!(bindResult instanceof BindResult.Loading)) {
                if (pendingInvite2 != null) {
                    InviteBindingPhase bindingPhase = pendingInvite2.getPhase();
                    if (bindingPhase != null && bindingPhase.isBinding()) {
                        isBindLoading = true;
                    } else {
                        isBindLoading = false;
                    }
                } else {
                    isBindLoading = false;
                }
            } else {
                isBindLoading = true;
            }
            InviteBindingPhase phase;
            boolean isAwaiting;
            // isAwaiting is true only for a pending invite whose non-null phase reports
            // isAwaitingConfirm.
            if (pendingInvite2 != null && (phase = pendingInvite2.getPhase()) != null && phase.isAwaitingConfirm()) {
                isAwaiting = true;
            } else {
                isAwaiting = false;
            }
            boolean bindEnabled;
            // Binding is enabled only on an unbound card that is not loading, and then only while
            // awaiting confirmation, whatever has been typed, or when isComplete accepts the typed
            // code. For example, an idle unbound card with "12345" typed and a rule needing six
            // characters stays disabled.
            if (!isBound && !isBindLoading && (isAwaiting || InviteCodeRules.isComplete(info, readString(code)))) {
                bindEnabled = true;
            } else {
                bindEnabled = false;
            }
            $composer2.startReplaceableGroup(79479571);
            // onBind is rebuilt when bindEnabled flips or the code state object changes. It is
            // also rebuilt when onBindCode's slot reads 256: ($dirty & 0x380) == 256 tests the
            // third slot for the "changed" value, so a static 0x180 does not count as a change.
            boolean bindChanged = $composer2.changed(bindEnabled) | ($dirty & 0x380) == 256 | $composer2.changed(code);
            Object bindValue = $composer2.rememberedValue();
            if (bindChanged || bindValue == Composer.Companion.getEmpty()) {
                boolean enabled = bindEnabled;
                // onBindCodeClick checks enabled again and reads the code state at click time. The
                // button and the keyboard action therefore send the latest filtered input, and
                // send nothing while binding is disabled.
                bindValue = (Function0) () -> onBindCodeClick(enabled, onBindCode, code);
                $composer2.updateRememberedValue(bindValue);
            }
            Function0 onBind = (Function0) bindValue;
            $composer2.endReplaceableGroup();
            String cardTitle;
            // The bound and unbound titles sit in separately keyed groups, closed by the shared
            // endReplaceableGroup after the branch.
            if (isBound) {
                $composer2.startReplaceableGroup(79482878);
                cardTitle = MmUserStrings.INSTANCE.getInviteAcceptedTitle($composer2, 6);
            } else {
                $composer2.startReplaceableGroup(79484122);
                cardTitle = MmUserStrings.INSTANCE.getInviteBindTitle($composer2, 6);
            }
            $composer2.endReplaceableGroup();
            boolean isBound2 = isBound;
            boolean isBindLoading2 = isBindLoading;
            boolean isAwaiting2 = isAwaiting;
            PendingInvite pendingInvite3 = pendingInvite2;
            boolean bindEnabled2 = bindEnabled;
            Function3 content;
            // $dirty >> 6 & 0x70 moves the modifier's slot from bits 10–12 into inviteCard's
            // second slot, and 0x180 fills the slot of the content lambda.
            inviteCard(cardTitle, modifier2, ComposableLambdaKt.composableLambda($composer3 = $composer2, -1282840756, true,
                    content = new Function3() {
                // Keeps only the characters the invite code format allows, upper-cased and cut to the code length.
                public static final Unit filterInputCode(InviteInfo info, int codeLength, MutableState code, String value) {
                    Intrinsics.checkNotNullParameter(value, "value");
                    // Locale.ROOT keeps upper-casing independent of the device language; a Turkish
                    // locale, for instance, would map "i" to a dotted capital I.
                    CharSequence upper = value.toUpperCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(upper, "toUpperCase(...)");
                    StringBuilder builder = new StringBuilder();
                    int length = upper.length();
                    for (int index = 0; index < length; index++) {
                        char ch = upper.charAt(index);
                        // Characters are kept in their original order, and rejected ones are
                        // simply dropped. Example: if isAllowedChar accepted letters and digits
                        // only, "ab-12 c" becomes "AB12C", and with a code length of 4 the stored
                        // code is "AB12".
                        if (InviteCodeRules.isAllowedChar(info, ch)) {
                            builder.append(ch);
                        }
                    }
                    String filtered = builder.toString();
                    Intrinsics.checkNotNullExpressionValue(filtered, "toString(...)");
                    // The field's value is always read back from this state, so rejected or excess
                    // characters never show up, even when pasted.
                    InviteCodeCardKt.writeInputCode(code, kotlin.text.StringsKt.take(filtered, codeLength));
                    return Unit.INSTANCE;
                }

                // Body of the set-code card: first an optional reward line, then either the bound
                // view (code, success message, accepted date) or the entry view (cells, hint,
                // error, bind button).
                public final void setCodeContent(q.j_2 $this$InviteCard, Composer composer, int changed) {
                    Intrinsics.checkNotNullParameter($this$InviteCard, "$this$InviteCard");
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1282840756, changed, -1,
                                    "com.drarinex.fire.ui.InviteSetCodeCard.<anonymous> (InviteCodeCard.kt:89)");
                        }
                        composer.startReplaceableGroup(-1041430679);
                        // The reward line needs a non-blank award together with either a bound
                        // card or an eligibility of TRUE. A null eligibility counts as not
                        // eligible, because areEqual compares it with Boolean.TRUE.
                        if (!kotlin.text.StringsKt.isBlank(award) && (isBound2 || Intrinsics.areEqual(info.getInviteeRewardEligible(), Boolean.TRUE))) {
                            U_2.a(androidx.compose.foundation.layout.q_2.i(Modifier.Companion,
                                    Spacing.Instance.getM(composer, Spacing.STABLE)), composer, 0);
                            String rewardLabel;
                            // A bound card uses the claimed label, and an unbound one uses the
                            // accept-reward template. showRewardText inserts the award wherever
                            // "{award}" appears in either string.
                            if (isBound2) {
                                composer.startReplaceableGroup(-1041423619);
                                rewardLabel = MmUserStrings.INSTANCE.getInviteWelcomeClaimed(composer, 6);
                            } else {
                                composer.startReplaceableGroup(-1041422369);
                                rewardLabel = MmUserStrings.INSTANCE.getInviteAcceptRewardFmt(composer, 6);
                            }
                            composer.endReplaceableGroup();
                            InviteCodeCardKt.showRewardText(rewardLabel, award, composer, 0);
                        }
                        composer.endReplaceableGroup();
                        Modifier.Companion companion = Modifier.Companion;
                        Spacing spacing = Spacing.Instance;
                        int spacingStable = Spacing.STABLE;
                        U_2.a(androidx.compose.foundation.layout.q_2.i(companion, spacing.getS(composer, spacingStable)), composer, 0);
                        if (isBound2) {
                            composer.startReplaceableGroup(2075829443);
                            String boundCode = info.getInviteCode();
                            InviteInfo info2 = info;
                            InviteCodeCardKt.showInviteCode(boundCode.length() == 0 ? info2.getInviteCode() : boundCode, composer, 0);
                            composer.startReplaceableGroup(-1041413008);
                            BindResult result = bindResult;
                            // Only a Success result adds a message in the bound view, and its data
                            // is cast to String. Loading and Failure show nothing here.
                            if (result instanceof BindResult.Success) {
                                InviteCodeCardKt.showActionMessage((String) ((BindResult.Success) result).getData(),
                                        AppTheme.INSTANCE.getTextSecondary(composer, AppTheme.STABLE), composer, 0);
                            }
                            composer.endReplaceableGroup();
                            // The accepted-date line appears only for a positive create time.
                            // formatTimestamp would return an empty string for 0 or less in any
                            // case.
                            if (info.getInviteCodeCreateTime() > 0L) {
                                U_2.a(androidx.compose.foundation.layout.q_2.i(companion, spacing.getXS(composer, spacingStable)), composer, 0);
                                // The timestamp is formatted with whatever FormatSettings the
                                // surrounding composition provides through AppLocals.
                                MmComponents.text(MmUserStrings.INSTANCE.inviteAcceptedDescFmt(InviteCodeCardKt.formatExpiry(
                                        info.getInviteCodeCreateTime(), (FormatSettings) composer.consume(AppLocals.getLocalFormatSettings())),
                                        composer, 48), null, TextStyleType.Caption, 0,
                                        AppTheme.INSTANCE.getTextSecondary(composer, AppTheme.STABLE), 0, composer, 384, 42);
                            }
                            composer.endReplaceableGroup();
                        } else {
                            composer.startReplaceableGroup(2076578806);
                            // The hint template is chosen from the charset, and the code length is
                            // filled in; see inviteCodeInputHint.
                            String hint = InviteCodeCardKt.resolveInputHint(info.getCodeCharset(), codeLength, composer, 0);
                            String inputValue = InviteCodeCardKt.readInputCode(code);
                            int cellCount = codeLength;
                            boolean isInputEnabled;
                            // Typing is allowed only when nothing is binding, no confirmation is
                            // awaited, and the pending invite did not arrive as InviteEntry.Link.
                            // With no pending invite at all, the entry check passes.
                            if (!isBindLoading2 && !isAwaiting2) {
                                PendingInvite invite = pendingInvite3;
                                if ((invite != null ? invite.getEntry() : null) != InviteEntry.Link) {
                                    isInputEnabled = true;
                                } else {
                                    isInputEnabled = false;
                                }
                            } else {
                                isInputEnabled = false;
                            }
                            composer.startReplaceableGroup(-1041383303);
                            // The filter lambda is keyed on the state object, info and codeLength,
                            // so a new code length or charset rule applies to the very next edit.
                            boolean inputChanged = composer.changed(code) | composer.changedInstance(info) | composer.changed(codeLength);
                            InviteInfo info3 = info;
                            int codeLength2 = codeLength;
                            MutableState code2 = code;
                            Object inputValueHolder = composer.rememberedValue();
                            if (inputChanged || inputValueHolder == Composer.Companion.getEmpty()) {
                                inputValueHolder = (Function1) given0 -> filterInputCode(info3, codeLength2, code2, (String) given0);
                                composer.updateRememberedValue(inputValueHolder);
                            }
                            Function1 onInputChange = (Function1) inputValueHolder;
                            composer.endReplaceableGroup();
                            InviteCodeCardKt.showInviteCodeInputField(inputValue, cellCount, isInputEnabled, onInputChange, onBind, composer, 0);
                            U_2.a(androidx.compose.foundation.layout.q_2.i(companion, spacing.getXS(composer, spacingStable)), composer, 0);
                            TextStyleType caption = TextStyleType.Caption;
                            AppTheme theme = AppTheme.INSTANCE;
                            int themeStable = AppTheme.STABLE;
                            MmComponents.text(hint, null, caption, 0, theme.getTextSecondary(composer, themeStable), 0, composer, 384, 42);
                            composer.startReplaceableGroup(-1041367722);
                            BindResult result = bindResult;
                            // A Failure shows its error's message in the error colour below the
                            // hint. An empty message draws nothing; see inviteActionMessage.
                            if (result instanceof BindResult.Failure) {
                                InviteCodeCardKt.showActionMessage(((BindResult.Failure) result).getError().getMessage(),
                                        theme.getTextError(composer, themeStable), composer, 0);
                            }
                            composer.endReplaceableGroup();
                            U_2.a(androidx.compose.foundation.layout.q_2.i(companion, spacing.getS(composer, spacingStable)), composer, 0);
                            String buttonText;
                            // While a confirmation is awaited, the button shows the processing
                            // label instead of the accept label.
                            if (isAwaiting2) {
                                composer.startReplaceableGroup(-1041358917);
                                buttonText = MmUserStrings.INSTANCE.getPayProcessing(composer, 6);
                            } else {
                                composer.startReplaceableGroup(-1041357732);
                                buttonText = MmUserStrings.INSTANCE.getInviteAcceptButton(composer, 6);
                            }
                            composer.endReplaceableGroup();
                            String incompleteText = MmUserStrings.INSTANCE.getInviteCodeIncomplete(composer, 6);
                            boolean awaiting = isAwaiting2;
                            InviteInfo info4 = info;
                            MutableState code3 = code;
                            // The incomplete notice is dropped while awaiting confirmation, which
                            // matches bindEnabled ignoring completeness in that phase.
                            String supportingText = !awaiting && !InviteCodeRules.isComplete(info4, InviteCodeCardKt.readInputCode(code3))
                                    ? incompleteText : null;
                            ButtonEmphasis variant = ButtonEmphasis.Primary;
                            Modifier buttonModifier = androidx.compose.foundation.layout.q_2.h(companion, 0.0F, 1, null);
                            // The same onBind serves both the button and the keyboard action. The
                            // button also receives bindEnabled, the optional supporting text and
                            // the loading flag.
                            SearchButton.render(buttonText, onBind, buttonModifier, bindEnabled2, supportingText, variant, null,
                                    isBindLoading2, null, null, null, null, composer, 196992, 0, 3904);
                            composer.endReplaceableGroup();
                        }
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object o, Object o1, Object o2) {
                    setCodeContent((q.j_2) o, (Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }), $composer3, $dirty >> 6 & 0x70 | 0x180, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // The restart lambda passes the raw modifier and pendingInvite along with $default, so
        // omitted values are defaulted again on each re-run.
        ScopeUpdateScope scope = $composer3.endRestartGroup();
        if (scope != null) {
            Modifier modifier3 = modifier2;
            PendingInvite pendingInvite4 = pendingInvite2;
            scope.updateScope((given0, given1) -> updateInviteSetCodeCard(info, bindResult, onBindCode, modifier3, pendingInvite4,
                    $changed, $default, (Composer) given0, (Integer) given1));
        }
    }

    /**
     * Reads the typed code. The state always starts from a String, either the pending code or "".
     */
    public static final String readString(MutableState mutableState) {
        return (String) mutableState.getValue();
    }

    /**
     * Stores the filtered code. filterInputCode is the writer, through writeInputCode.
     */
    public static final void writeString(MutableState mutableState, String str) {
        mutableState.setValue(str);
    }

    /**
     * Sends the current typed code to the bind callback only when enabled is true; otherwise it
     * returns without any effect.
     */
    public static final Unit onBindCodeClick(boolean z, Function1 function1, MutableState mutableState) {
        if (z) {
            function1.invoke(readString(mutableState));
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for inviteSetCodeCard, with the force bit set and $default preserved.
     */
    public static final Unit updateInviteSetCodeCard(InviteInfo info, BindResult bindResult, Function1 onBindCode, Modifier modifier,
            PendingInvite pendingInvite, int $changed, int $default, Composer composer, int i) {
        inviteSetCodeCard(info, bindResult, onBindCode, modifier, pendingInvite, composer,
                RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }

    /**
     * Draws the copy button, plus the share button when onShare is given. Both items receive
     * isSharable; only the copy item receives hasLink, and the share item gets false in that
     * position. With onShare null, the group holds the copy item alone. Otherwise share is the
     * group's first argument, and copy is passed third.
     */
    public static final void inviteShareActions(boolean isSharable, boolean hasLink, Function0 onCopy, Function0 onShare,
            Composer $composer, int $changed) {
        int $dirty = $changed;
        Composer $composer2 = $composer.startRestartGroup(383003096);
        if (($changed & 6) == 0) {
            $dirty = ($composer2.changed(isSharable) ? 4 : 2) | $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer2.changed(hasLink) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer2.changedInstance(onCopy) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer2.changedInstance(onShare) ? 2048 : 1024;
        }
        // Four slots: the body is skipped only when all are unchanged and the force bit is clear,
        // 2 + 0x10 + 0x80 + 0x400 = 0x492, that is 1170.
        if (($dirty & 0x493) == 1170 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(383003096, $dirty, -1, "com.drarinex.fire.ui.InviteShareActions (InviteCodeCard.kt:234)");
            }
            MmUserStrings strings = MmUserStrings.INSTANCE;
            String copyLabel = strings.getInviteCopyAction($composer2, 6);
            String checkLabel = strings.getInviteCheckResult($composer2, 6);
            // The copy button's tone depends only on whether a share action exists: Accent when it
            // is the sole button, Neutral when it sits beside share.
            ButtonTone copyTone = onShare == null ? ButtonTone.Accent : ButtonTone.Neutral;
            Icons icons = Icons.INSTANCE;
            IconDefinition copyIcon = icons.getCopy();
            ActionButtonItem copyButton = new ActionButtonItem(copyLabel, onCopy, isSharable, checkLabel, hasLink, copyIcon,
                    null, copyTone, null, 320, null);
            $composer2.startReplaceableGroup(-1349140619);
            // The copy-only path closes its replaceable group, the trace and the restart group
            // before returning. Every start call must be matched by an end call on each path, and
            // the early return would otherwise skip the shared ending below.
            if (onShare == null) {
                MmActionButtonGroup.ActionButtonGroup(copyButton, null, null, $composer2, ActionButtonItem.$stable, 6);
                $composer2.endReplaceableGroup();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                ScopeUpdateScope earlyScope = $composer2.endRestartGroup();
                if (earlyScope != null) {
                    earlyScope.updateScope((given0, given1) -> updateInviteShareActions(isSharable, hasLink, onCopy, onShare, $changed,
                            (Composer) given0, (Integer) given1));
                }
                return;
            }
            $composer2.endReplaceableGroup();
            // The share item reuses the check-result label that the copy item also carries.
            ActionButtonItem shareButton = new ActionButtonItem(strings.getInviteShareAction($composer2, 6), onShare, isSharable,
                    strings.getInviteCheckResult($composer2, 6), false, icons.getShare(), null, null, null, 464, null);
            int stable = ActionButtonItem.$stable;
            MmActionButtonGroup.ActionButtonGroup(shareButton, null, copyButton, $composer2, stable | stable << 6, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Both restart entries call inviteShareActions with the same arguments. One is registered
        // by the early-return path and the other by the normal path.
        ScopeUpdateScope scope = $composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope((given0, given1) -> updateInviteShareActionsSecondary(isSharable, hasLink, onCopy, onShare, $changed,
                    (Composer) given0, (Integer) given1));
        }
    }

    public static final Unit updateInviteShareActions(boolean z, boolean z2, Function0 function0, Function0 function02, int i,
            Composer composer, int i2) {
        inviteShareActions(z, z2, function0, function02, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    public static final Unit updateInviteShareActionsSecondary(boolean z, boolean z2, Function0 function0, Function0 function02, int i,
            Composer composer, int i2) {
        inviteShareActions(z, z2, function0, function02, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    /**
     * Forwards to inviteActionMessage unchanged. The other show* helpers follow the same pattern
     * for their targets.
     */
    public static final void showActionMessage(String message, int color, Composer composer, int $changed) {
        inviteActionMessage(message, color, composer, $changed);
    }

    /**
     * Forwards to inviteCodeDisplay; both cards use it to show a code.
     */
    public static final void showInviteCode(String code, Composer composer, int $changed) {
        inviteCodeDisplay(code, composer, $changed);
    }

    /**
     * Forwards to inviteCodeInputCell; InviteCodeInputBoxes calls it once per cell.
     */
    public static final void showInviteCodeInputCell(Character character, boolean isSelected, boolean isEnabled, Modifier modifier,
            Composer composer, int $changed, int $default) {
        inviteCodeInputCell(character, isSelected, isEnabled, modifier, composer, $changed, $default);
    }

    /**
     * Forwards to inviteCodeInputField, which is used by the unbound view of the set-code card.
     */
    public static final void showInviteCodeInputField(String value, int count, boolean isEnabled, Function1 onValueChange,
            Function0 onDone, Composer composer, int $changed) {
        inviteCodeInputField(value, count, isEnabled, onValueChange, onDone, composer, $changed);
    }

    /**
     * Reads the focus flag that InviteCodeInputBoxes uses to decide whether the cursor cell is
     * highlighted.
     */
    public static final boolean isInputFocused(MutableState mutableState) {
        return readBoolean(mutableState);
    }

    /**
     * Counter accessors used by shareInvite when it builds request ids.
     */
    public static final long readSubmitCount(MutableState mutableState) {
        return readLong(mutableState);
    }

    public static final void writeSubmitCount(MutableState mutableState, long j) {
        writeLong(mutableState, j);
    }

    public static final void showRewardText(String title, String award, Composer composer, int $changed) {
        inviteRewardText(title, award, composer, $changed);
    }

    /**
     * Typed-code accessors used by the set-code card and its filter.
     */
    public static final String readInputCode(MutableState mutableState) {
        return readString(mutableState);
    }

    public static final void writeInputCode(MutableState mutableState, String str) {
        writeString(mutableState, str);
    }

    public static final void showInviteShareActions(boolean isSharable, boolean hasLink, Function0 onCopy, Function0 onShare,
            Composer composer, int $changed) {
        inviteShareActions(isSharable, hasLink, onCopy, onShare, composer, $changed);
    }

    /**
     * Forwards to formatTimestamp, so a non-positive time gives an empty string.
     */
    public static final String formatExpiry(long time, FormatSettings settings) {
        return formatTimestamp(time, settings);
    }

    /**
     * Forwards to inviteCodeInputHint, passing the composer and flags through.
     */
    public static final String resolveInputHint(String format, int count, Composer composer, int $changed) {
        return inviteCodeInputHint(format, count, composer, $changed);
    }

    // A web page is attached only when the invite link is valid; the shared text then becomes the link description.
    public static final ShareRequest buildInviteRequest(String requestId, String title, String message, String link,
            String linkDescription) {
        Intrinsics.checkNotNullParameter(requestId, "requestId");
        Intrinsics.checkNotNullParameter(title, "title");
        String message2 = message;
        Intrinsics.checkNotNullParameter(message, "message");
        String linkDescription2 = linkDescription;
        Intrinsics.checkNotNullParameter(linkDescription, "linkDescription");
        ShareWebPage webPage;
        // A null link is accepted and simply produces no web page. Otherwise a ShareWebPage is
        // built from the link, title and description, and it is kept only if isShareable() accepts
        // it.
        if (link == null || !(webPage = new ShareWebPage(link, title, linkDescription, null, 8, null)).isShareable()) {
            webPage = null;
        }
        ShareRequest request;
        // The category is always "feature_user.invite". With a kept page, the shared text is
        // linkDescription; with a null or rejected link, it is message, and no page is attached.
        return request = new ShareRequest(requestId, "feature_user.invite", title, webPage != null ? linkDescription2 : message2,
                null, webPage, 16, null);
    }

    /**
     * Times of 0 or less give ""; any other time goes to DateFormats.formatDateTime with the
     * supplied settings.
     */
    public static final String formatTimestamp(long time, FormatSettings settings) {
        return time <= 0L ? "" : DateFormats.INSTANCE.formatDateTime(time, settings);
    }

    /**
     * Returns the award description as given. Callers test it with isBlank to decide whether any
     * reward line is drawn, although the share message receives it regardless.
     */
    public static final String getInviteTitle(InviteInfo info) {
        String reward = info.getInviteAwardDesc();
        return reward.length() == 0 ? "" : reward;
    }

    /**
     * Returns a hint instead of drawing one, so it uses a replaceable group rather than a restart
     * group. "NUMERIC" and "ALPHANUMERIC" match exactly and case-sensitively; any other value,
     * null included, selects the letters template.
     */
    public static final String inviteCodeInputHint(String format, int count, Composer $composer, int $changed) {
        $composer.startReplaceableGroup(-1445963887);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1445963887, $changed, -1, "com.drarinex.fire.ui.inviteCodeInputHint (InviteCodeCard.kt:465)");
        }
        String template;
        if (Intrinsics.areEqual(format, "NUMERIC")) {
            $composer.startReplaceableGroup(1725976105);
            template = MmUserStrings.INSTANCE.getInviteInputNumericHintFmt($composer, 6);
            $composer.endReplaceableGroup();
        } else if (Intrinsics.areEqual(format, "ALPHANUMERIC")) {
            $composer.startReplaceableGroup(1725978414);
            template = MmUserStrings.INSTANCE.getInviteInputAlphanumericHintFmt($composer, 6);
            $composer.endReplaceableGroup();
        } else {
            $composer.startReplaceableGroup(1725980361);
            template = MmUserStrings.INSTANCE.getInviteInputLettersHintFmt($composer, 6);
            $composer.endReplaceableGroup();
        }
        // For example, a count of 6 puts "6" wherever "{count}" stood in the chosen template.
        String hint = kotlin.text.StringsKt.replace(template, "{count}", String.valueOf(count), false);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return hint;
    }

    /**
     * Shows a caption in the colour the caller chooses: the success text in the bound view and the
     * error text in the entry view. An empty message draws nothing, not even the spacer.
     */
    public static final void inviteActionMessage(String message, int color, Composer $composer, int $changed) {
        Composer $composer2 = $composer.startRestartGroup(-2145381679);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer2.changed(message) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer2.changed(color) ? 32 : 16;
        }
        if (($dirty & 0x13) == 18 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2145381679, $dirty, -1, "com.drarinex.fire.ui.InviteActionMessage (InviteCodeCard.kt:452)");
            }
            // The empty case still ends the trace and the restart group before returning, which
            // keeps the group calls balanced, and it registers its own restart entry.
            if (message.length() == 0) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                ScopeUpdateScope earlyScope = $composer2.endRestartGroup();
                if (earlyScope != null) {
                    earlyScope.updateScope((given0, given1) -> updateActionMessage(message, color, $changed, (Composer) given0,
                            (Integer) given1));
                }
                return;
            }
            Modifier.Companion companion = Modifier.Companion;
            U_2.a(androidx.compose.foundation.layout.q_2.i(companion, Spacing.Instance.getM($composer2, Spacing.STABLE)), $composer2, 0);
            TextStyleType caption = TextStyleType.Caption;
            Modifier fillWidth = androidx.compose.foundation.layout.q_2.h(companion, 0.0F, 1, null);
            // The semantics lambda captures nothing, so it is remembered once with no keys, and
            // the same instance is reused on every pass.
            $composer2.startReplaceableGroup(-81343101);
            Object value = $composer2.rememberedValue();
            if (value == Composer.Companion.getEmpty()) {
                value = (Function1) given0 -> ignoreSemantics((q0.w_2) given0);
                $composer2.updateRememberedValue(value);
            }
            Function1 semantics = (Function1) value;
            $composer2.endReplaceableGroup();
            // $dirty & 0xe passes the message's slot as the text call's first slot. $dirty << 9 &
            // 0xe000 moves the colour's slot from bits 4–6 to bits 13–15, the slot of the text
            // call's fifth parameter, where the colour is passed.
            MmComponents.text(message, q0.n_2.d(fillWidth, false, semantics, 1, null), caption, 0, color, 0, $composer2,
                    $dirty & 0xe | 0x180 | $dirty << 9 & 0xe000, 40);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = $composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope((given0, given1) -> updateActionMessageSecondary(message, color, $changed, (Composer) given0,
                    (Integer) given1));
        }
    }

    public static final Unit updateActionMessage(String str, int i, int i2, Composer composer, int i3) {
        inviteActionMessage(str, i, composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
        return Unit.INSTANCE;
    }

    /**
     * Semantics block remembered by inviteActionMessage; it makes the single property call shown
     * on its receiver.
     */
    public static final Unit ignoreSemantics(q0.w_2 $this$semantics) {
        Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
        q0.u_2.P($this$semantics, f_2.b.b());
        return Unit.INSTANCE;
    }

    public static final Unit updateActionMessageSecondary(String str, int i, int i2, Composer composer, int i3) {
        inviteActionMessage(str, i, composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
        return Unit.INSTANCE;
    }

    /**
     * Common frame for both cards: a card surface holding a column that shows the title first and
     * then the caller's content. Only the modifier has a real default (Modifier.Companion), though
     * the $default bits also cover the title and content slots.
     */
    public static final void inviteCard(String title, Modifier modifier, Function3 content, Composer composer, int i, int i2) {
        Composer $composer = composer.startRestartGroup(-961471904);
        int $dirty;
        if ((i2 & 1) != 0) {
            $dirty = i | 6;
        } else if ((i & 6) == 0) {
            $dirty = ($composer.changed(title) ? 4 : 2) | i;
        } else {
            $dirty = i;
        }
        int modifierDefault = i2 & 2;
        if (modifierDefault != 0) {
            $dirty |= 0x30;
        } else if ((i & 0x30) == 0) {
            $dirty |= $composer.changed(modifier) ? 32 : 16;
        }
        if ((i2 & 4) != 0) {
            $dirty |= 0x180;
        } else if ((i & 0x180) == 0) {
            $dirty |= $composer.changedInstance(content) ? 256 : 128;
        }
        // Three slots: 2 + 0x10 + 0x80 = 0x92, that is 146. Any changed argument, or the force
        // bit, runs the body.
        if (($dirty & 0x93) == 146 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-961471904, $dirty, -1, "com.drarinex.fire.ui.InviteCard (InviteCodeCard.kt:280)");
            }
            MmComponents.mmCard(androidx.compose.foundation.layout.q_2.h(modifier, 0.0F, 1, null),
                    AppShapes.INSTANCE.getCard($composer, AppShapes.STABLE), 0.0F, null,
                    ComposableLambdaKt.composableLambda($composer, -1706400417, true, new Function2() {
                public final void cardContent(Composer composer2, int changed) {
                    if ((changed & 3) == 2 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1706400417, changed, -1,
                                    "com.drarinex.fire.ui.InviteCard.<anonymous> (InviteCodeCard.kt:282)");
                        }
                        Modifier.Companion companion = Modifier.Companion;
                        Spacing spacing = Spacing.Instance;
                        int spacingStable = Spacing.STABLE;
                        Modifier paddedModifier = androidx.compose.foundation.layout.l_2.j(companion, spacing.getL(composer2, spacingStable),
                                spacing.getS(composer2, spacingStable));
                        String cardTitle = title;
                        Function3 cardBody = content;
                        composer2.startReplaceableGroup(-483455358);
                        j0.D_2 measurePolicy = androidx.compose.foundation.layout.e_2.a(androidx.compose.foundation.layout.b_2.a.h(),
                                R.c_2.a.k(), composer2, 0);
                        composer2.startReplaceableGroup(-1323940314);
                        // Node emission: on insertion a new node is created, and on later passes
                        // the existing one is reused. The measure policy and composition locals
                        // are set on it each time, but the composite key hash is reapplied only
                        // when it differs from the remembered value.
                        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                        CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
                        g_2.a_2 nodeCompanion = g_2.N;
                        Function0 constructor = nodeCompanion.a();
                        Function3 materializer = j0.v_2.a(paddedModifier);
                        if (composer2.getApplier() == null) {
                            ComposablesKt.invalidApplier();
                        }
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(constructor);
                        } else {
                            composer2.useNode();
                        }
                        Composer updater = F.w1_2.a(composer2);
                        F.w1_2.b(updater, measurePolicy, nodeCompanion.c());
                        F.w1_2.b(updater, localMap, nodeCompanion.e());
                        Function2 setCompositeKeyHash = nodeCompanion.b();
                        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                            updater.updateRememberedValue(compositeKeyHash);
                            updater.apply(compositeKeyHash, setCompositeKeyHash);
                        }
                        materializer.invoke(S0_2.a(S0_2.b(composer2)), composer2, 0);
                        composer2.startReplaceableGroup(2058660585);
                        q.k_2 columnScope = q.k_2.a;
                        MmComponents.text(cardTitle, null, TextStyleType.Title, 0, AppTheme.INSTANCE.getTextPrimary(composer2, AppTheme.STABLE),
                                0, composer2, 384, 42);
                        // The content is invoked with the column scope and flags of 6, so its
                        // scope slot counts as static and is never compared.
                        cardBody.invoke(columnScope, composer2, 6);
                        composer2.endReplaceableGroup();
                        composer2.endNode();
                        composer2.endReplaceableGroup();
                        composer2.endReplaceableGroup();
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    cardContent((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }), $composer, 24576, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        Modifier modifier2 = modifier;
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((given0, given1) -> updateInviteCard(title, modifier2, content, i, i2, (Composer) given0, (Integer) given1));
        }
    }

    public static final Unit updateInviteCard(String str, Modifier modifier, Function3 content, int i, int i2, Composer composer, int i3) {
        inviteCard(str, modifier, content, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
        return Unit.INSTANCE;
    }

    /**
     * Shows a code centred in a box, in Display type and the accent colour. With a single
     * parameter, the skip test only needs that slot to read 2 while the force bit is clear.
     */
    public static final void inviteCodeDisplay(String str, Composer $composer, int $changed) {
        Composer $composer2 = $composer.startRestartGroup(-1172635574);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer2.changed(str) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($dirty & 3) == 2 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1172635574, $dirty, -1, "com.drarinex.fire.ui.InviteCodeDisplay (InviteCodeCard.kt:435)");
            }
            Modifier boxModifier = androidx.compose.foundation.layout.l_2.k(androidx.compose.foundation.layout.q_2.h(Modifier.Companion,
                    0.0F, 1, null), 0.0F, Spacing.Instance.getL($composer2, Spacing.STABLE), 1, null);
            R.c_2 contentAlignment = R.c_2.a.e();
            $composer2.startReplaceableGroup(733328855);
            j0.D_2 measurePolicy = q.d_2.g(contentAlignment, false, $composer2, 6);
            $composer2.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
            CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
            g_2.a_2 nodeCompanion = g_2.N;
            Function0 constructor = nodeCompanion.a();
            Function3 materializer = j0.v_2.a(boxModifier);
            if ($composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(constructor);
            } else {
                $composer2.useNode();
            }
            Composer updater = F.w1_2.a($composer2);
            F.w1_2.b(updater, measurePolicy, nodeCompanion.c());
            F.w1_2.b(updater, localMap, nodeCompanion.e());
            Function2 setCompositeKeyHash = nodeCompanion.b();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            materializer.invoke(S0_2.a(S0_2.b($composer2)), $composer2, 0);
            $composer2.startReplaceableGroup(2058660585);
            androidx.compose.foundation.layout.d_2 boxScope = androidx.compose.foundation.layout.d_2.a;
            // $dirty & 0xe passes str's slot straight through into the text call's first slot.
            MmComponents.text(str, null, TextStyleType.Display, 1, AppTheme.INSTANCE.getTextAccent($composer2, AppTheme.STABLE), 0,
                    $composer2, $dirty & 0xe | 0xd80, 34);
            $composer2.endReplaceableGroup();
            $composer2.endNode();
            $composer2.endReplaceableGroup();
            $composer2.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = $composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope((given0, given1) -> updateInviteCodeDisplay(str, $changed, (Composer) given0, (Integer) given1));
        }
    }

    public static final Unit updateInviteCodeDisplay(String str, int i, Composer composer, int i2) {
        inviteCodeDisplay(str, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    /**
     * One cell of the code entry, with four parameters each in its own slot, and a skip at 0x492
     * under the mask 0x493.
     */
    public static final void inviteCodeInputCell(Character character, boolean isSelected, boolean isEnabled, Modifier modifier,
            Composer $composer, int $changed, int $default) {
        int $dirty = $changed;
        Composer $composer2 = $composer.startRestartGroup(1026299524);
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            $dirty = ($composer2.changed(character) ? 4 : 2) | $changed;
        }
        if (($default & 2) != 0) {
            $dirty |= 0x30;
        } else if (($changed & 0x30) == 0) {
            $dirty |= $composer2.changed(isSelected) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            $dirty |= 0x180;
        } else if (($changed & 0x180) == 0) {
            $dirty |= $composer2.changed(isEnabled) ? 256 : 128;
        }
        int modifierDefault = $default & 8;
        Modifier modifier2;
        if (modifierDefault != 0) {
            $dirty |= 0xc00;
            modifier2 = modifier;
        } else if (($changed & 0xc00) == 0) {
            modifier2 = modifier;
            $dirty |= $composer2.changed(modifier) ? 2048 : 1024;
        } else {
            modifier2 = modifier;
        }
        if (($dirty & 0x493) == 1170 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1026299524, $dirty, -1, "com.drarinex.fire.ui.InviteCodeInputCell (InviteCodeCard.kt:380)");
            }
            // Border colour precedence: a selected cell uses the focused colour whatever isEnabled
            // says. Otherwise an enabled cell takes the default border and a disabled one takes
            // the disabled border.
            int borderColor;
            if (isSelected) {
                $composer2.startReplaceableGroup(-889270062);
                borderColor = AppTheme.INSTANCE.getBorderFocused($composer2, AppTheme.STABLE);
                $composer2.endReplaceableGroup();
            } else if (isEnabled) {
                $composer2.startReplaceableGroup(-889268940);
                borderColor = AppTheme.INSTANCE.getBorderDefault($composer2, AppTheme.STABLE);
                $composer2.endReplaceableGroup();
            } else {
                $composer2.startReplaceableGroup(-889267852);
                borderColor = AppTheme.INSTANCE.getBorderDisabled($composer2, AppTheme.STABLE);
                $composer2.endReplaceableGroup();
            }
            long background;
            // Only the selected cell tints its background from the focused border colour; every
            // other cell, disabled ones included, uses the default surface colour.
            if (isSelected) {
                $composer2.startReplaceableGroup(-1797443555);
                background = v0_2.o(x0_2.b(AppTheme.INSTANCE.getBorderFocused($composer2, AppTheme.STABLE)), 0.08F, 0.0F, 0.0F, 0.0F, 14, null);
                $composer2.endReplaceableGroup();
            } else {
                $composer2.startReplaceableGroup(-1797380625);
                background = x0_2.b(AppTheme.INSTANCE.getSurfaceDefault($composer2, AppTheme.STABLE));
                $composer2.endReplaceableGroup();
            }
            Modifier squareModifier = androidx.compose.foundation.layout.c_2.b(modifier2, 1.0F, false, 2, null);
            AppShapes shapes = AppShapes.INSTANCE;
            int shapesStable = AppShapes.STABLE;
            // The same input-cell shape is used for the background and the border call. A selected
            // cell passes 2 rather than 1 as the size given with the border colour.
            Modifier cellModifier = m.f_2.f(androidx.compose.foundation.c_2.d(U.f_2.a(squareModifier,
                    x.g_2.c(shapes.getInputCell($composer2, shapesStable))), background, null, 2, null),
                    E0.h_2.B(isSelected ? (float) 2 : 1), x0_2.b(borderColor), x.g_2.c(shapes.getInputCell($composer2, shapesStable)));
            R.c_2.a_2 alignmentCompanion = R.c_2.a;
            R.c_2 contentAlignment = alignmentCompanion.e();
            $composer2.startReplaceableGroup(733328855);
            j0.D_2 measurePolicy = q.d_2.g(contentAlignment, false, $composer2, 6);
            $composer2.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
            CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
            g_2.a_2 nodeCompanion = g_2.N;
            Function0 constructor = nodeCompanion.a();
            Function3 materializer = j0.v_2.a(cellModifier);
            if ($composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(constructor);
            } else {
                $composer2.useNode();
            }
            Composer updater = F.w1_2.a($composer2);
            F.w1_2.b(updater, measurePolicy, nodeCompanion.c());
            F.w1_2.b(updater, localMap, nodeCompanion.e());
            Function2 setCompositeKeyHash = nodeCompanion.b();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            materializer.invoke(S0_2.a(S0_2.b($composer2)), $composer2, 0);
            $composer2.startReplaceableGroup(2058660585);
            q.f_2 boxScope = androidx.compose.foundation.layout.d_2.a;
            // character is null for any position past the end of the typed code, so that cell
            // shows no text.
            if (character == null) {
                $composer2.startReplaceableGroup(264206732);
                // An empty selected cell shows only the cursor bar.
                if (isSelected) {
                    q.d_2.a(androidx.compose.foundation.c_2.d(androidx.compose.foundation.layout.q_2.i(
                            androidx.compose.foundation.layout.q_2.u(Modifier.Companion, E0.h_2.B(2)), E0.h_2.B(24)),
                            x0_2.b(AppTheme.INSTANCE.getBorderFocused($composer2, AppTheme.STABLE)), null, 2, null), $composer2, 0);
                }
                $composer2.endReplaceableGroup();
            } else {
                $composer2.startReplaceableGroup(264487623);
                String text = character.toString();
                TextStyleType title = TextStyleType.Title;
                AppTheme theme = AppTheme.INSTANCE;
                int themeStable = AppTheme.STABLE;
                MmComponents.text(text, null, title, 1, theme.getTextPrimary($composer2, themeStable), 0, $composer2, 3456, 34);
                // A selected cell that already holds a character also gets a bar in the focused
                // colour, placed within the cell through boxScope.c with alignment f().
                if (isSelected) {
                    q.d_2.a(androidx.compose.foundation.c_2.d(androidx.compose.foundation.layout.q_2.i(
                            androidx.compose.foundation.layout.q_2.u(androidx.compose.foundation.layout.l_2.m(
                                    boxScope.c(Modifier.Companion, alignmentCompanion.f()), 0.0F, 0.0F, E0.h_2.B(10), 0.0F, 11, null),
                                    E0.h_2.B(2)), E0.h_2.B(24)),
                            x0_2.b(theme.getBorderFocused($composer2, themeStable)), null, 2, null), $composer2, 0);
                }
                $composer2.endReplaceableGroup();
            }
            $composer2.endReplaceableGroup();
            $composer2.endNode();
            $composer2.endReplaceableGroup();
            $composer2.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = $composer2.endRestartGroup();
        if (scope != null) {
            Modifier modifier3 = modifier2;
            scope.updateScope((given0, given1) -> updateInviteCodeInputCell(character, isSelected, isEnabled, modifier3, $changed, $default,
                    (Composer) given0, (Integer) given1));
        }
    }

    public static final Unit updateInviteCodeInputCell(Character ch, boolean z, boolean z2, Modifier modifier, int i, int i2,
            Composer composer, int i3) {
        inviteCodeInputCell(ch, z, z2, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
        return Unit.INSTANCE;
    }

    /**
     * Code entry made of one text field that holds the input and the keyboard, decorated with
     * drawn cells. The field shows value one character per cell. Every edit goes to onValueChange,
     * which decides what is stored, and the keyboard action runs onDone.
     */
    public static final void inviteCodeInputField(String value, int count, boolean isEnabled, Function1 onValueChange,
            Function0 onDone, Composer $composer, int $changed) {
        int $dirty = $changed;
        Composer $composer2 = $composer.startRestartGroup(-1743457140);
        if (($changed & 6) == 0) {
            $dirty = ($composer2.changed(value) ? 4 : 2) | $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer2.changed(count) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer2.changed(isEnabled) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer2.changedInstance(onValueChange) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= $composer2.changedInstance(onDone) ? 16384 : 8192;
        }
        // Five slots: the body is skipped only when every slot is unchanged and the force bit is
        // clear (0x2492, that is 9362).
        if (($dirty & 0x2493) == 9362 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1743457140, $dirty, -1, "com.drarinex.fire.ui.InviteCodeInputField (InviteCodeCard.kt:313)");
            }
            // The requester and the focus flag are remembered without keys, so they remain the
            // same objects for as long as the field is composed. The cells' click handlers and the
            // highlight logic rely on that.
            $composer2.startReplaceableGroup(958848686);
            Object requesterValue = $composer2.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            if (requesterValue == composerCompanion.getEmpty()) {
                requesterValue = new androidx.compose.ui.focus.h_2();
                $composer2.updateRememberedValue(requesterValue);
            }
            androidx.compose.ui.focus.h_2 focusRequester = (androidx.compose.ui.focus.h_2) requesterValue;
            $composer2.endReplaceableGroup();
            $composer2.startReplaceableGroup(958850323);
            Object focusedValue = $composer2.rememberedValue();
            if (focusedValue == composerCompanion.getEmpty()) {
                focusedValue = F.h1_2.j(Boolean.FALSE, null, 2, null);
                $composer2.updateRememberedValue(focusedValue);
            }
            MutableState isFocused = (MutableState) focusedValue;
            $composer2.endReplaceableGroup();
            // A count below 1 is raised to 1, so at least one cell is drawn and the width division
            // in InviteCodeInputBoxes never divides by zero. The cursor is the typed length
            // clamped to the last cell. With 6 cells, "ABC" puts it on index 3, and a full
            // "ABCDEF" keeps it on index 5 instead of past the end.
            int cellCount = kotlin.ranges.RangesKt.coerceAtLeast(count, 1);
            int cursorIndex = kotlin.ranges.RangesKt.coerceIn(value.length(), 0, cellCount - 1);
            v0_2.a_2 colorCompanion;
            b2_2 cursorBrush = new b2_2((colorCompanion = v0_2.b).d(), null);
            y.A_2 hiddenKeyboardOptions = new y.A_2(app.ime.D_2.a.a(), false, 0, y0.x_2.b.b(), null, 22, null);
            $composer2.startReplaceableGroup(958867709);
            // The keyboard action is rebuilt only when onDone's slot reads 16384, the "changed"
            // value for the fifth slot. An unchanged or static onDone keeps the remembered lambda.
            int onDoneChanged = (0xe000 & $dirty) == 16384 ? 1 : 0;
            Object doneValue = $composer2.rememberedValue();
            if (onDoneChanged != 0 || doneValue == composerCompanion.getEmpty()) {
                doneValue = (Function1) given0 -> onKeyboardDone(onDone, (y.y_2) given0);
                $composer2.updateRememberedValue(doneValue);
            }
            Function1 onKeyboardAction = (Function1) doneValue;
            $composer2.endReplaceableGroup();
            y.z_2 hiddenKeyboardActions = new y.z_2(onKeyboardAction, null, null, null, null, null, 62, null);
            x0.o_2 codeFont = AppFonts.INSTANCE.getCodeFont($composer2, AppFonts.STABLE);
            long textColor = colorCompanion.d();
            long fontSize = E0.w_2.f(1);
            long lineHeight = E0.w_2.f(1);
            long letterSpacing = E0.w_2.f(0);
            // The real text field stays invisible behind the drawn code cells.
            s0.K_2 hiddenTextStyle = new s0.K_2(textColor, fontSize, null, null, null, codeFont, null, letterSpacing, null, null, null, 0L,
                    null, null, null, 0, 0, lineHeight, null, null, null, 0, 0, null, 16645980, null);
            Modifier fieldModifier = androidx.compose.ui.focus.i_2.a(androidx.compose.foundation.layout.q_2.h(Modifier.Companion,
                    0.0F, 1, null), focusRequester);
            $composer2.startReplaceableGroup(958879405);
            Object focusChangeValue = $composer2.rememberedValue();
            // The focus callback is remembered once; it captures the remembered flag, which never
            // changes identity.
            if (focusChangeValue == composerCompanion.getEmpty()) {
                focusChangeValue = (Function1) given0 -> onTextChanged(isFocused, (V.n_2) given0);
                $composer2.updateRememberedValue(focusChangeValue);
            }
            Function1 onFocusChanged = (Function1) focusChangeValue;
            $composer2.endReplaceableGroup();
            // value and onValueChange go straight into the field, so whatever onValueChange writes
            // back is what the next pass shows. isEnabled is passed through as the field's enabled
            // flag.
            y.c_2.a(value, onValueChange, androidx.compose.ui.focus.b_2.a(fieldModifier, onFocusChanged), isEnabled, false,
                    hiddenTextStyle, hiddenKeyboardOptions, hiddenKeyboardActions, true, 0, 0, null, null, null, cursorBrush,
                    ComposableLambdaKt.composableLambda($composer2, 720730697, true, new Function3() {
                public final void decorationBox(Function2 innerTextField, Composer composer, int changed) {
                    Intrinsics.checkNotNullParameter(innerTextField, "innerTextField");
                    if ((changed & 6) == 0) {
                        changed |= composer.changedInstance(innerTextField) ? 4 : 2;
                    }
                    if ((changed & 0x13) == 18 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(720730697, changed, -1,
                                    "com.drarinex.fire.ui.InviteCodeInputField.<anonymous> (InviteCodeCard.kt:342)");
                        }
                        // Each decoration pass builds a fresh InviteCodeInputBoxes from the
                        // current value, cursor and enabled flag. It is given the same focus flag,
                        // requester and innerTextField each time.
                        q.g_2.a(androidx.compose.foundation.layout.q_2.h(Modifier.Companion, 0.0F, 1, null),
                                R.c_2.a.e(), false,
                                ComposableLambdaKt.composableLambda(composer, 508361247, true,
                                        new InviteCodeInputBoxes(cellCount, value, isEnabled, cursorIndex, isFocused, focusRequester,
                                                innerTextField)), composer, 3126, 4);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object o, Object o1, Object o2) {
                    decorationBox((Function2) o, (Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }), $composer2, $dirty & 0xe | 0x6180000 | $dirty >> 6 & 0x70 | $dirty << 3 & 0x1c00, 221184, 15888);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = $composer2.endRestartGroup();
        if (scope != null) {
            // The restart lambda re-invokes the field with the original arguments and $changed;
            // updateInviteCodeInputField adds the force bit.
            scope.updateScope((given0, given1) -> updateInviteCodeInputField(value, count, isEnabled, onValueChange, onDone, $changed,
                    (Composer) given0, (Integer) given1));
        }
    }
}
