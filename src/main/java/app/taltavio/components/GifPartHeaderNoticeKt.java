/*
 * Renders notices in a GIF editor part header and the VIP accessories built on them, as Compose
 * composables that drive the Composer directly through restart groups, replaceable groups and
 * changed-flag ints. outputWidthVipPartHeaderAccessory screens out the invalid-size case and then
 * calls vipPartHeaderAccessory for PayFeature.GifOutputWidth with a threshold text.
 * vipPartHeaderAccessory asks ToolActionPlanner whether a feature is violated, builds its own
 * OpenVip notice, lets PartHeaderNotices pick between it and the caller's notice, and draws the
 * winner through partHeaderNotice, sometimes followed by vipFreeAction. The EditorController
 * passed down is the only shared state, and each return path of a composable closes its groups and
 * registers a rerun lambda with the same arguments.
 */
package app.taltavio.components;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import com.drarinex.fire.taltavio.editor.EditorAction;
import com.drarinex.fire.taltavio.editor.ObbeMexSession;
import com.drarinex.fire.taltavio.editor.ObbeMexSupportKt;
import com.drarinex.fire.taltavio.editor.GifToolSpec;

import app.ui.AppShapes;
import app.ui.AppTheme;
import app.ui.ButtonEmphasis;
import app.ui.ButtonSize;
import app.ui.ButtonTone;
import app.ui.IconDefinition;
import app.ui.Icons;
import app.ui.LineTokens;
import app.ui.MmComponents;
import app.ui.MmIconSize;
import app.ui.SearchButton;
import app.ui.Spacing;
import app.ui.TextStyleType;
import app.ui.ToolLabel;
import app.ui.VipColors;

import app.gif.editor.EditorController;
import app.gif.editor.EditorTask;
import app.gif.editor.GifOutputWidthLimits;
import app.gif.editor.GifPartHeaderNoticeSpec;
import app.gif.editor.GifRunActionState;
import app.gif.editor.GifRunUnavailableIssue;
import app.gif.editor.NoticeKind;
import app.gif.editor.PartHeaderNotices;
import app.gif.editor.ToolFeature;
import app.gif.editor.EditorTaskKey;
import app.gif.editor.ToolActionPlanner;

import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import app.obbemex.GifVipPaywallContext;
import app.obbemex.PayFeature;
import app.obbemex.TrimPolicy;

import app.taltavio.strings.TaltaVioStrings;

public abstract class GifPartHeaderNoticeKt {
    /**
     * Draws one part header notice as a rounded row with an optional leading icon and a caption
     * text. The notice kind picks its colors and icon. Only OpenVip and Error are handled, and any
     * other kind throws. Bits 1, 2 and 4 of the second int mean that modifier and the click
     * callback were omitted. They then default to Modifier.Companion and no click handler.
     */
    // The same for a caller that holds its composer under another spelling.
    public static final void partHeaderNotice(GifPartHeaderNoticeSpec spec, Modifier modifier, Function0<Unit> function0, app.frame.Composer composer, int i, int i2) {
        // The Composer argument is cast to androidx.compose.runtime.Composer, so a composer object
        // of any other runtime type fails here with ClassCastException before anything is drawn.
        partHeaderNotice(spec, modifier, function0, (Composer) composer, i, i2);
    }

    public static final void partHeaderNotice(final GifPartHeaderNoticeSpec spec, Modifier modifier, Function0<Unit> function0, Composer composer, final int i, final int i2) {
        int i3 = i;
        Intrinsics.checkNotNullParameter(spec, "notice");
        // The restart-group key is specific to this function and is also used for the trace event;
        // the group opened here must be closed by endRestartGroup on the way out.
        Composer composerStartRestartGroup = composer.startRestartGroup(-1928991912);
        // Each parameter owns a three-bit slot in i, starting at bit 1, where 2 means unchanged, 4
        // changed, 6 static and 0 unknown. An omitted spec is marked static (6). Otherwise, when
        // the caller left the slot at 0, the composer's own equality check fills it in.
        if ((i2 & 1) != 0) {
            i3 = i | 6;
        } else if ((i & 6) == 0) {
            i3 = i | (composerStartRestartGroup.changed(spec) ? 4 : 2);
        }
        int i4 = i2 & 2;
        Modifier companionInstance = modifier;
        if (i4 != 0) {
            i3 |= 48;
        } else if ((i & 48) == 0) {
            i3 |= composerStartRestartGroup.changed(modifier) ? 32 : 16;
        }
        int i5 = i2 & 4;
        Function0<Unit> function02 = function0;
        if (i5 != 0) {
            i3 |= 384;
        } else if ((i & 384) == 0) {
            // The callback is compared with changedInstance, which checks identity, so a new
            // lambda instance counts as changed even if it does the same thing; the modifier uses
            // changed, which compares with equals.
            i3 |= composerStartRestartGroup.changedInstance(function0) ? 256 : 128;
        }
        // Mask 147 picks bit 0 and the low bit of each of the three slots, and the result is 146
        // only when bit 0 is clear and every slot reads 2 or 6. Example: i3 = 2|16|128 = 146 with
        // skipping on skips the body, while a changed spec gives 4|16|128 = 148, and 148 & 147 =
        // 144, so the body runs.
        if ((i3 & 147) == 146 && composerStartRestartGroup.getSkipping()) {
            composerStartRestartGroup.skipToGroupEnd();
        } else {
            // Defaults are resolved only on the path that runs the body; the rerun lambda below
            // still carries the original i2, so each rerun resolves them again.
            if (i4 != 0) {
                companionInstance = Modifier.Companion;
            }
            if (i5 != 0) {
                function02 = null;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1928991912, i3, -1, "com.drarinex.fire.taltavio.components.GifPartHeaderNotice (GifPartHeaderNotice.kt:54)");
            }
            // The shape is built once from the theme's mask shape and reused both for the clip and
            // for the later step that takes the border token and argb, so the two always use the
            // same shape.
            x.f_2 shape = x.g_2.c(AppShapes.INSTANCE.getTheme(composerStartRestartGroup, AppShapes.MASK));
            int argb;
            // Three separate switches on the same kind pick the content color, the container color
            // and the icon, so a new NoticeKind has to be added to all three; any kind other than
            // OpenVip and Error reaches a default that throws NoWhenBranchMatchedException. Each
            // color branch runs inside its own replaceable group key, so the composer can tell the
            // branches apart when the kind changes between recompositions.
            switch (spec.getKind()) {
                case OpenVip:
                    composerStartRestartGroup.startReplaceableGroup(1524277790);
                    argb = VipColors.INSTANCE.getForeground(composerStartRestartGroup, VipColors.Zero);
                    composerStartRestartGroup.endReplaceableGroup();
                    break;
                case Error:
                    composerStartRestartGroup.startReplaceableGroup(1524279717);
                    argb = AppTheme.INSTANCE.getErrorColor(composerStartRestartGroup, AppTheme.Zero);
                    composerStartRestartGroup.endReplaceableGroup();
                    break;
                default:
                    composerStartRestartGroup.startReplaceableGroup(1524275507);
                    composerStartRestartGroup.endReplaceableGroup();
                    throw new NoWhenBranchMatchedException();
            }
            long jB;
            switch (spec.getKind()) {
                case OpenVip:
                    composerStartRestartGroup.startReplaceableGroup(1524283581);
                    jB = VipColors.INSTANCE.getContainer(composerStartRestartGroup, VipColors.Zero);
                    composerStartRestartGroup.endReplaceableGroup();
                    break;
                case Error:
                    composerStartRestartGroup.startReplaceableGroup(1524286294);
                    // The error container is derived from the same error color as the text,
                    // combined with the LineTokens selection fill alpha, whereas OpenVip uses a
                    // ready-made VipColors container value.
                    jB = X.v0_2.o(ColorKt.Color(AppTheme.INSTANCE.getErrorColor(composerStartRestartGroup, AppTheme.Zero)), LineTokens.INSTANCE.getSelectionFillAlpha(composerStartRestartGroup, LineTokens.Zero), 0.0f, 0.0f, 0.0f, 14, null);
                    composerStartRestartGroup.endReplaceableGroup();
                    break;
                default:
                    composerStartRestartGroup.startReplaceableGroup(1524281340);
                    composerStartRestartGroup.endReplaceableGroup();
                    throw new NoWhenBranchMatchedException();
            }
            IconDefinition iconError;
            switch (spec.getKind()) {
                case OpenVip:
                    // OpenVip notices show text only; the icon call in the row is skipped when the
                    // icon is null.
                    iconError = null;
                    break;
                case Error:
                    iconError = Icons.INSTANCE.getError();
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            composerStartRestartGroup.startReplaceableGroup(1524294230);
            // A slot value of 4 means the spec was reported as changed. Only then, or when nothing
            // is remembered yet, is a new semantics lambda built and stored. Recompositions with
            // an equal or static spec reuse the stored lambda.
            boolean zChanged = (i3 & 14) == 4;
            Object objRememberedValue = composerStartRestartGroup.rememberedValue();
            if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = new Function1() {
                    @Override
                    public final Object invoke(Object obj) {
                        return GifPartHeaderNoticeKt.applyNoticeSemantics(spec, (SemanticsPropertyReceiver) obj);
                    }
                };
                composerStartRestartGroup.updateRememberedValue(objRememberedValue);
            }
            Function1 function12 = (Function1) objRememberedValue;
            composerStartRestartGroup.endReplaceableGroup();
            // The chain begins with the caller's modifier, adds the semantics block and a clip to
            // the shape, then passes jB, the LineTokens border value, argb and the shape to
            // further steps. A step carrying the callback is appended only when one exists.
            // Otherwise Modifier.Companion is appended, which leaves the chain as it was.
            Modifier modifierCompanionE = m.f_2.f(androidx.compose.foundation.c_2.d(ClipKt.clip(SemanticsModifierKt.semantics$default(companionInstance, false, function12, 1, null), shape), jB, null, 2, null), LineTokens.INSTANCE.getBorder(composerStartRestartGroup, LineTokens.Zero), ColorKt.Color(argb), shape).then(function02 != null ? androidx.compose.foundation.d_2.e(Modifier.Companion, false, null, q0.h_2.h(q0.h_2.b.a()), function02, 3, null) : Modifier.Companion);
            Spacing spacing = Spacing.INSTANCE;
            int i6 = Spacing.Zero;
            Modifier modifierCompanionK = androidx.compose.foundation.layout.l_2.k(modifierCompanionE, spacing.getXS(composerStartRestartGroup, i6), 0.0f, 2, null);
            androidx.compose.foundation.layout.b_2.f_2 arrangement = androidx.compose.foundation.layout.b_2.a.o(spacing.getS(composerStartRestartGroup, i6));
            R.c_2.c_3 verticalAlignment = R.c_2.a.i();
            // From here to the closing groups the code does what a Row call does: it builds a row
            // measure policy, creates or reuses the layout node, sets its measure policy,
            // composition locals and key hash, then composes the children inside. The start and
            // end calls must stay paired in reverse order, or the composer's group stack is
            // corrupted.
            composerStartRestartGroup.startReplaceableGroup(693286680);
            MeasurePolicy measurePolicyA = RowKt.rowMeasurePolicy(arrangement, verticalAlignment, composerStartRestartGroup, 48);
            composerStartRestartGroup.startReplaceableGroup(-1323940314);
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composerStartRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap = composerStartRestartGroup.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion factory = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = factory.getConstructor();
            Function3 modifierContent = j0.v_2.a(modifierCompanionK);
            // ComposablesKt.invalidApplier throws, so composing this row under a composer without
            // an applier fails here.
            if (composerStartRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composerStartRestartGroup.startReusableNode();
            // On first composition a new node is created from the factory constructor; on later
            // passes the existing node is reused.
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(constructor);
            } else {
                composerStartRestartGroup.useNode();
            }
            Composer nodeComposer = F.w1_2.a(composerStartRestartGroup);
            F.w1_2.b(nodeComposer, measurePolicyA, factory.getSetMeasurePolicy());
            F.w1_2.b(nodeComposer, currentCompositionLocalMap, factory.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = factory.getSetCompositeKeyHash();
            // The key hash is pushed to the node only when inserting or when it differs from the
            // value remembered in the node's slot, so an unchanged recomposition skips the setter.
            if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                nodeComposer.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
                nodeComposer.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
            }
            modifierContent.invoke(F.S0_2.a(F.S0_2.b(composerStartRestartGroup)), composerStartRestartGroup, 0);
            composerStartRestartGroup.startReplaceableGroup(2058660585);
            RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
            composerStartRestartGroup.startReplaceableGroup(-1853204064);
            // Only Error notices have an icon, and it is tinted with the same argb color as the
            // text.
            if (iconError != null) {
                ToolLabel.icon(iconError, null, MmIconSize.INSTANCE.getSmall(composerStartRestartGroup, MmIconSize.Zero), ColorKt.Color(argb), null, null, composerStartRestartGroup, IconDefinition.STABILITY | 196608, 18);
            }
            composerStartRestartGroup.endReplaceableGroup();
            // The text also takes argb as its color, so both the icon and the caption follow the
            // kind's content color.
            MmComponents.text(spec.getText(), null, TextStyleType.Caption, 1, argb, D0.t_2.a.b(), composerStartRestartGroup, 200064, 2);
            // These four calls close, in reverse order, the children group, the node, the
            // node-setup group and the outer row group opened above.
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endNode();
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns a scope only when this call may need to rerun. The lambda
        // captures the resolved modifier and callback together with the original i and i2, so a
        // rerun re-applies the same defaults.
        ScopeUpdateScope scopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeEndRestartGroup != null) {
            final Modifier modifierCompanion2 = companionInstance;
            final Function0<Unit> function03 = function02;
            scopeEndRestartGroup.updateScope(new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    return GifPartHeaderNoticeKt.rerunPartHeaderNotice(spec, modifierCompanion2, function03, i, i2, (Composer) obj, ((Integer) obj2).intValue());
                }
            });
        }
    }

    /**
     * Setting bit 0 with i | 1 makes the skip test fail, because that test requires the bit clear,
     * so a rerun always executes the body. updateChangedFlags keeps bit 0 and adjusts the per-slot
     * states before the call.
     */
    public static final Unit rerunPartHeaderNotice(GifPartHeaderNoticeSpec gifPartHeaderNoticeSpec, Modifier modifier, Function0 function0, int i, int i2, Composer composer, int i3) {
        partHeaderNotice(gifPartHeaderNoticeSpec, modifier, function0, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
        return Unit.INSTANCE;
    }

    /**
     * Chooses and draws one notice for a part header from two sources. The first is an OpenVip
     * notice built here, either from the restriction check on payFeature or from the hint text
     * str. The second is the caller's gifPartHeaderNoticeSpec. A non-null str2 replaces the
     * default blocked text for a violation and also suppresses the free-action button. When
     * PartHeaderNotices.pickHigherPriority returns null, nothing is drawn.
     */
    public static final void vipPartHeaderAccessory(final EditorController editorController, final PayFeature payFeature, GifPartHeaderNoticeSpec gifPartHeaderNoticeSpec, String str, GifVipPaywallContext gifVipPaywallContext, String str2, Composer composer, final int i, final int i2) {
        GifVipPaywallContext gifVipPaywallContext2 = gifVipPaywallContext;
        int i3 = i;
        Intrinsics.checkNotNullParameter(editorController, "scope");
        Intrinsics.checkNotNullParameter(payFeature, "capability");
        Composer composerStartRestartGroup = composer.startRestartGroup(-1006185437);
        // Unlike the later parameters, no default value is substituted for the controller or the
        // feature; their omitted bits only mark the slots static.
        if ((i2 & 1) != 0) {
            i3 = i | 6;
        } else if ((i & 6) == 0) {
            i3 = i | (composerStartRestartGroup.changedInstance(editorController) ? 4 : 2);
        }
        if ((i2 & 2) != 0) {
            i3 |= 48;
        } else if ((i & 48) == 0) {
            i3 |= composerStartRestartGroup.changed(payFeature) ? 32 : 16;
        }
        int i4 = i2 & 4;
        GifPartHeaderNoticeSpec gifPartHeaderNoticeSpec2 = gifPartHeaderNoticeSpec;
        if (i4 != 0) {
            i3 |= 384;
        } else if ((i & 384) == 0) {
            i3 |= composerStartRestartGroup.changed(gifPartHeaderNoticeSpec) ? 256 : 128;
        }
        int i5 = i2 & 8;
        String str3 = str;
        if (i5 != 0) {
            i3 |= 3072;
        } else if ((i & 3072) == 0) {
            i3 |= composerStartRestartGroup.changed(str) ? 2048 : 1024;
        }
        int i6 = i2 & 16;
        if (i6 != 0) {
            i3 |= 24576;
        } else if ((i & 24576) == 0) {
            // The top bit of this slot, 32768, picks changedInstance, which compares identity,
            // over changed, which compares with equals, for the paywall context.
            i3 |= ((i & 32768) == 0 ? composerStartRestartGroup.changed(gifVipPaywallContext) : composerStartRestartGroup.changedInstance(gifVipPaywallContext)) ? 16384 : 8192;
        }
        int i7 = i2 & 32;
        String str4 = str2;
        if (i7 != 0) {
            i3 |= 196608;
        } else if ((i & 196608) == 0) {
            i3 |= composerStartRestartGroup.changed(str2) ? 131072 : 65536;
        }
        // Mask 74899 covers bit 0 and the low bit of each of the six slots. The body is skipped
        // only when no slot is changed or unknown, bit 0 is clear and the composer allows
        // skipping. The skip branch is the else near the end.
        if ((i3 & 74899) != 74898 || !composerStartRestartGroup.getSkipping()) {
            if (i4 != 0) {
                gifPartHeaderNoticeSpec2 = null;
            }
            if (i5 != 0) {
                str3 = null;
            }
            if (i6 != 0) {
                gifVipPaywallContext2 = null;
            }
            if (i7 != 0) {
                str4 = null;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1006185437, i3, -1, "com.drarinex.fire.taltavio.components.GifVipPartHeaderAccessory (GifPartHeaderNotice.kt:115)");
            }
            ToolActionPlanner toolActionPlanner = ToolActionPlanner.INSTANCE;
            GifToolSpec unit = editorController.getUnit();
            ObbeMexSession session = editorController.getSession();
            boolean canPublish = editorController.getCanPublish();
            // The scan walks the unit's capability list in order. It stops at the first part whose
            // EditorTask, state and GifRunActionState are all present and whose
            // getOutputDurationMs is non-null; a part missing any link counts as no hint. Example:
            // features A, B, C, where A has no task and B reports 1500, give a hint of 1500, and C
            // is never queried. An empty list, or no part with a value, leaves the hint null.
            Iterator it = editorController.getUnit().getCapabilityList().iterator();
            // First part whose run state reports a restriction hint
            Long restrictionHint;
            do {
                if (!it.hasNext()) {
                    restrictionHint = null;
                    break;
                }
                ToolFeature next = (ToolFeature) it.next();
                EditorTask editorTask = (EditorTask) editorController.getPartBus().queryPart(next, EditorTaskKey.INSTANCE);
                State state;
                GifRunActionState gifRunActionState;
                if (editorTask != null && (state = editorTask.getState()) != null && (gifRunActionState = (GifRunActionState) state.getValue()) != null) {
                    restrictionHint = gifRunActionState.getOutputDurationMs();
                } else {
                    restrictionHint = null;
                }
            } while (restrictionHint == null);
            // The restriction set is built from the unit, the session, the publish flag and the
            // hint. findViolation returns the paywall context blocking payFeature, or null when
            // the feature is allowed.
            GifVipPaywallContext gifVipPaywallContextForFeature = toolActionPlanner.buildRestrictions(unit, session, canPublish, restrictionHint).findViolation(payFeature);
            composerStartRestartGroup.startReplaceableGroup(1413807833);
            GifPartHeaderNoticeSpec gifPartHeaderNoticeSpec3;
            // A violation gives a notice with true as its third argument, and its text comes from
            // str4 or, when that is null, from vipPartBlocked for the violation. Without a
            // violation, the hint text str3 still yields an OpenVip notice. There the mask 4 marks
            // the third argument as omitted, so the constructor's own default applies instead of
            // the false written here.
            if (gifVipPaywallContextForFeature != null) {
                gifPartHeaderNoticeSpec3 = new GifPartHeaderNoticeSpec(NoticeKind.OpenVip, str4 == null ? TaltaVioStrings.INSTANCE.vipPartBlocked(gifVipPaywallContextForFeature, composerStartRestartGroup, 48) : str4, true);
            } else if (str3 != null) {
                gifPartHeaderNoticeSpec3 = new GifPartHeaderNoticeSpec(NoticeKind.OpenVip, str3, false, 4, null);
            } else {
                gifPartHeaderNoticeSpec3 = null;
            }
            composerStartRestartGroup.endReplaceableGroup();
            // Either candidate may be null at this point, and the choice also receives the
            // controller's current publish flag.
            GifPartHeaderNoticeSpec gifPartHeaderNoticeSpecPickHigherPriority = PartHeaderNotices.pickHigherPriority(editorController.getCanPublish(), gifPartHeaderNoticeSpec3, gifPartHeaderNoticeSpec2);
            // With no notice to show, the call closes its trace and restart group and registers
            // its own rerun before returning, because this return bypasses the normal exit at the
            // end.
            if (gifPartHeaderNoticeSpecPickHigherPriority == null) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                ScopeUpdateScope scopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
                if (scopeEndRestartGroup != null) {
                    final GifPartHeaderNoticeSpec gifPartHeaderNoticeSpec4 = gifPartHeaderNoticeSpec2;
                    final String str5 = str3;
                    final GifVipPaywallContext gifVipPaywallContext3 = gifVipPaywallContext2;
                    final String str6 = str4;
                    scopeEndRestartGroup.updateScope(new Function2() {
                        @Override
                        public final Object invoke(Object obj, Object obj2) {
                            return GifPartHeaderNoticeKt.rerunVipPartHeaderAccessory(editorController, payFeature, gifPartHeaderNoticeSpec4, str5, gifVipPaywallContext3, str6, i, i2, (Composer) obj, ((Integer) obj2).intValue());
                        }
                    });
                }
                return;
            }
            final Function1 onOpenSource = editorController.getOnOpenSource();
            GifVipPaywallContext openContext;
            // A violation found now takes precedence over the context passed in by the caller; the
            // caller's context is used only when nothing is violated.
            if (gifVipPaywallContextForFeature == null) {
                openContext = gifVipPaywallContext2;
            } else {
                openContext = gifVipPaywallContextForFeature;
            }
            composerStartRestartGroup.startReplaceableGroup(1413830603);
            Function0 function0;
            // The notice gets a click only when three things hold: the picked notice is the one
            // built here, compared by reference; a context exists; and the controller offers
            // onOpenSource. A caller's notice that wins is drawn without a click.
            if (gifPartHeaderNoticeSpecPickHigherPriority == gifPartHeaderNoticeSpec3 && openContext != null && onOpenSource != null) {
                composerStartRestartGroup.startReplaceableGroup(1413833129);
                // A new lambda is stored only when onOpenSource or the context changes; otherwise
                // the stored instance is reused, and the changedInstance check in partHeaderNotice
                // sees the same callback.
                boolean zChanged = composerStartRestartGroup.changed(onOpenSource) | composerStartRestartGroup.changedInstance(openContext);
                Object objRememberedValue = composerStartRestartGroup.rememberedValue();
                if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                    final GifVipPaywallContext openContext2 = openContext;
                    objRememberedValue = new Function0() {
                        @Override
                        public final Object invoke() {
                            return GifPartHeaderNoticeKt.invokeViolationAction(onOpenSource, openContext2);
                        }
                    };
                    composerStartRestartGroup.updateRememberedValue(objRememberedValue);
                }
                function0 = (Function0) objRememberedValue;
                composerStartRestartGroup.endReplaceableGroup();
            } else {
                function0 = null;
            }
            composerStartRestartGroup.endReplaceableGroup();
            // The notice and the optional free-action button are stacked in a column whose
            // arrangement is built from the S spacing token. The node-setup steps match those of
            // the row in partHeaderNotice.
            androidx.compose.foundation.layout.b_2.f_2 arrangement = androidx.compose.foundation.layout.b_2.a.o(Spacing.INSTANCE.getS(composerStartRestartGroup, Spacing.Zero));
            composerStartRestartGroup.startReplaceableGroup(-483455358);
            Modifier.Companion modifierCompanionInstance = Modifier.Companion;
            MeasurePolicy measurePolicyColumn = ColumnKt.columnMeasurePolicy(arrangement, R.c_2.a.k(), composerStartRestartGroup, 0);
            composerStartRestartGroup.startReplaceableGroup(-1323940314);
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composerStartRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap = composerStartRestartGroup.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion factory = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = factory.getConstructor();
            Function3 modifierContent = j0.v_2.a(modifierCompanionInstance);
            if (composerStartRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(constructor);
            } else {
                composerStartRestartGroup.useNode();
            }
            Composer nodeComposer = F.w1_2.a(composerStartRestartGroup);
            F.w1_2.b(nodeComposer, measurePolicyColumn, factory.getSetMeasurePolicy());
            F.w1_2.b(nodeComposer, currentCompositionLocalMap, factory.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = factory.getSetCompositeKeyHash();
            if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                nodeComposer.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
                nodeComposer.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
            }
            modifierContent.invoke(F.S0_2.a(F.S0_2.b(composerStartRestartGroup)), composerStartRestartGroup, 0);
            composerStartRestartGroup.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            // An i2 of 2 marks the modifier as omitted, so partHeaderNotice falls back to
            // Modifier.Companion. Changed flags of 0 leave every slot unknown, so partHeaderNotice
            // checks each argument itself.
            partHeaderNotice(gifPartHeaderNoticeSpecPickHigherPriority, null, function0, composerStartRestartGroup, 0, 2);
            composerStartRestartGroup.startReplaceableGroup(573905311);
            // The free-action button appears only under a violation whose own notice won, and only
            // when no override text str4 was given. An override text therefore hides the button
            // even when a fallback exists.
            if (str4 == null && gifPartHeaderNoticeSpecPickHigherPriority == gifPartHeaderNoticeSpec3 && gifVipPaywallContextForFeature != null) {
                // i3 & 14 forwards the controller's changed state into vipFreeAction's first slot;
                // the context's slot stays 0, so vipFreeAction checks it itself.
                vipFreeAction(editorController, gifVipPaywallContextForFeature, composerStartRestartGroup, i3 & 14);
            }
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endNode();
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        // This exit is reached both after drawing and after skipping, and its rerun lambda passes
        // the resolved defaults together with the original i2.
        ScopeUpdateScope scopeEndRestartGroup2 = composerStartRestartGroup.endRestartGroup();
        if (scopeEndRestartGroup2 != null) {
            final GifPartHeaderNoticeSpec gifPartHeaderNoticeSpec5 = gifPartHeaderNoticeSpec2;
            final String str7 = str3;
            final GifVipPaywallContext gifVipPaywallContext4 = gifVipPaywallContext2;
            final String str8 = str4;
            scopeEndRestartGroup2.updateScope(new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    return GifPartHeaderNoticeKt.rerunVipPartHeaderAccessoryAlt(editorController, payFeature, gifPartHeaderNoticeSpec5, str7, gifVipPaywallContext4, str8, i, i2, (Composer) obj, ((Integer) obj2).intValue());
                }
            });
        }
    }

    /**
     * This helper and the next one make the identical call; each is registered from a different
     * exit of vipPartHeaderAccessory.
     */
    public static final Unit rerunVipPartHeaderAccessory(EditorController editorController, PayFeature payFeature, GifPartHeaderNoticeSpec gifPartHeaderNoticeSpec, String str, GifVipPaywallContext gifVipPaywallContext, String str2, int i, int i2, Composer composer, int i3) {
        vipPartHeaderAccessory(editorController, payFeature, gifPartHeaderNoticeSpec, str, gifVipPaywallContext, str2, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
        return Unit.INSTANCE;
    }

    public static final Unit rerunVipPartHeaderAccessoryAlt(EditorController editorController, PayFeature payFeature, GifPartHeaderNoticeSpec gifPartHeaderNoticeSpec, String str, GifVipPaywallContext gifVipPaywallContext, String str2, int i, int i2, Composer composer, int i3) {
        vipPartHeaderAccessory(editorController, payFeature, gifPartHeaderNoticeSpec, str, gifVipPaywallContext, str2, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
        return Unit.INSTANCE;
    }

    /**
     * Forwards the chosen paywall context to the controller's onOpenSource callback; returning
     * Unit lets it serve as the body of the remembered Function0.
     */
    public static final Unit invokeViolationAction(Function1 function1, GifVipPaywallContext gifVipPaywallContext) {
        function1.invoke(gifVipPaywallContext);
        return Unit.INSTANCE;
    }

    /**
     * Sets the notice text as the content description, so accessibility services announce the same
     * words the caption shows.
     */
    public static final Unit applyNoticeSemantics(GifPartHeaderNoticeSpec gifPartHeaderNoticeSpec, SemanticsPropertyReceiver semantics) {
        Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
        SemanticsPropertiesKt.setContentDescription(semantics, gifPartHeaderNoticeSpec.getText());
        return Unit.INSTANCE;
    }

    /**
     * Shows a secondary inline button that offers the free fallback of a paywall violation. The
     * checks run in a fixed order: a missing free fallback, then the session state, then any
     * running part. Each of these exits closes its trace and restart group and registers its own
     * rerun helper before drawing anything.
     */
    public static final void vipFreeAction(final EditorController editorController, final GifVipPaywallContext gifVipPaywallContext, Composer composer, final int i) {
        int i2 = i;
        Intrinsics.checkNotNullParameter(editorController, "scope");
        Intrinsics.checkNotNullParameter(gifVipPaywallContext, "violation");
        Composer composerStartRestartGroup = composer.startRestartGroup(1981014617);
        // There is no default mask here, so each slot is filled in from the composer only when the
        // caller passed 0 for it.
        if ((i & 6) == 0) {
            i2 = i | (composerStartRestartGroup.changedInstance(editorController) ? 4 : 2);
        }
        if ((i & 48) == 0) {
            i2 |= ((i & 64) == 0 ? composerStartRestartGroup.changed(gifVipPaywallContext) : composerStartRestartGroup.changedInstance(gifVipPaywallContext)) ? 32 : 16;
        }
        // Mask 19 takes bit 0 and the low bit of both slots; 18 means neither argument is changed
        // or unknown and bit 0 is clear.
        if ((i2 & 19) == 18 && composerStartRestartGroup.getSkipping()) {
            composerStartRestartGroup.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1981014617, i2, -1, "com.drarinex.fire.taltavio.components.GifVipFreeAction (GifPartHeaderNotice.kt:174)");
            }
            TrimPolicy freeFallback = gifVipPaywallContext.getFreeFallback();
            // Without a free fallback there is nothing to offer, so the call exits before reading
            // any other editor state.
            if (freeFallback == null) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                ScopeUpdateScope scopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
                if (scopeEndRestartGroup != null) {
                    scopeEndRestartGroup.updateScope(new Function2() {
                        @Override
                        public final Object invoke(Object obj, Object obj2) {
                            return GifPartHeaderNoticeKt.rerunVipFreeActionFromViolation(editorController, gifVipPaywallContext, i, (Composer) obj, ((Integer) obj2).intValue());
                        }
                    });
                }
                return;
            }
            // The button is omitted unless the session is editing (see ObbeMexSession.isEditing).
            if (!editorController.getSession().isEditing()) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                ScopeUpdateScope scopeEndRestartGroup2 = composerStartRestartGroup.endRestartGroup();
                if (scopeEndRestartGroup2 != null) {
                    scopeEndRestartGroup2.updateScope(new Function2() {
                        @Override
                        public final Object invoke(Object obj, Object obj2) {
                            return GifPartHeaderNoticeKt.rerunVipFreeActionAfterCheck(editorController, gifVipPaywallContext, i, (Composer) obj, ((Integer) obj2).intValue());
                        }
                    });
                }
                return;
            }
            List capabilityList = editorController.getUnit().getCapabilityList();
            // The free action is hidden while any part reports an active run
            boolean anyPartActive = false;
            // An empty capability list skips the loop and leaves anyPartActive false, so the
            // button can still appear.
            if (capabilityList == null || !capabilityList.isEmpty()) {
                Iterator it = capabilityList.iterator();
                while (it.hasNext()) {
                    ToolFeature next = (ToolFeature) it.next();
                    EditorTask editorTask = (EditorTask) editorController.getPartBus().queryPart(next, EditorTaskKey.INSTANCE);
                    State state;
                    GifRunActionState gifRunActionState;
                    // A part counts as active only when its task, its state value and a non-null
                    // running presentation are all present; the loop stops at the first such part.
                    if (editorTask != null && (state = editorTask.getState()) != null && (gifRunActionState = (GifRunActionState) state.getValue()) != null && gifRunActionState.getRunningPresentation() != null) {
                        anyPartActive = true;
                        break;
                    }
                }
            }
            if (anyPartActive) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                ScopeUpdateScope scopeEndRestartGroup3 = composerStartRestartGroup.endRestartGroup();
                if (scopeEndRestartGroup3 != null) {
                    scopeEndRestartGroup3.updateScope(new Function2() {
                        @Override
                        public final Object invoke(Object obj, Object obj2) {
                            return GifPartHeaderNoticeKt.rerunVipFreeActionAfterList(editorController, gifVipPaywallContext, i, (Composer) obj, ((Integer) obj2).intValue());
                        }
                    });
                }
                return;
            }
            // The focus manager is read from LocalFocusManager during composition and captured by
            // the click lambda, because composition locals can only be consumed while composing.
            final FocusManager focusManager = (FocusManager) composerStartRestartGroup.consume(CompositionLocalsKt.getLocalFocusManager());
            String strVipFallbackDimensions = null;
            // Only a RestoreOutputWidth fallback leads to a size label: its max width goes to the
            // output settings' prepareFrame, and the returned pair supplies the width and height
            // shown. Example: a pair (480, 270) yields the text from vipFallbackDimensions(480,
            // 270). Any other fallback, or a null pair, uses vipPartFallbackAction for the context
            // instead.
            TrimPolicy.RestoreOutputWidth restoreOutputWidth = freeFallback instanceof TrimPolicy.RestoreOutputWidth ? (TrimPolicy.RestoreOutputWidth) freeFallback : null;
            kotlin.Pair pairS;
            if (restoreOutputWidth != null) {
                pairS = editorController.getOutputSettings().prepareFrame(editorController, restoreOutputWidth.getMaxWidthPx());
            } else {
                pairS = null;
            }
            composerStartRestartGroup.startReplaceableGroup(1862121908);
            if (pairS != null) {
                int width = ((Number) pairS.getFirst()).intValue();
                int height = ((Number) pairS.getSecond()).intValue();
                strVipFallbackDimensions = TaltaVioStrings.INSTANCE.vipFallbackDimensions(width, height, composerStartRestartGroup, 384);
            }
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.startReplaceableGroup(1862121602);
            // (i2 >> 3) & 14 moves the context's slot from bits 4–6 down to bits 1–3, so the
            // string lookup sees the same changed state for its first argument.
            String strVipPartFallbackAction = strVipFallbackDimensions == null ? TaltaVioStrings.INSTANCE.vipPartFallbackAction(gifVipPaywallContext, composerStartRestartGroup, ((i2 >> 3) & 14) | 48) : strVipFallbackDimensions;
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.startReplaceableGroup(1862127307);
            // The click lambda is rebuilt in three cases: the focus manager or controller instance
            // changes; the context slot reads 32, meaning changed; or the slot's top bit 64 is set
            // and changedInstance reports a new instance.
            boolean zChanged = composerStartRestartGroup.changedInstance(focusManager) | composerStartRestartGroup.changedInstance(editorController) | ((i2 & 112) == 32 || ((i2 & 64) != 0 && composerStartRestartGroup.changedInstance(gifVipPaywallContext)));
            Object objRememberedValue = composerStartRestartGroup.rememberedValue();
            if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = new Function0() {
                    @Override
                    public final Object invoke() {
                        return GifPartHeaderNoticeKt.onVipFreeClick(focusManager, editorController, gifVipPaywallContext);
                    }
                };
                composerStartRestartGroup.updateRememberedValue(objRememberedValue);
            }
            Function0 onClick = (Function0) objRememberedValue;
            composerStartRestartGroup.endReplaceableGroup();
            // The button shows the chosen label and calls the remembered lambda, with
            // ButtonSize.Inline, ButtonEmphasis.Secondary and ButtonTone.Neutral fixed here.
            SearchButton.button(strVipPartFallbackAction, onClick, null, false, null, ButtonEmphasis.Secondary, ButtonTone.Neutral, false, ButtonSize.Inline, null, null, null, composerStartRestartGroup, 102432768, 0, 3740);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // The final exit's rerun covers both the skip path and the path that drew the button.
        ScopeUpdateScope scopeEndRestartGroup4 = composerStartRestartGroup.endRestartGroup();
        if (scopeEndRestartGroup4 != null) {
            scopeEndRestartGroup4.updateScope(new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    return GifPartHeaderNoticeKt.rerunVipFreeActionOnLoad(editorController, gifVipPaywallContext, i, (Composer) obj, ((Integer) obj2).intValue());
                }
            });
        }
    }

    /**
     * The four rerun helpers make the same call and differ only in which exit of vipFreeAction
     * registers them.
     */
    public static final Unit rerunVipFreeActionFromViolation(EditorController editorController, GifVipPaywallContext gifVipPaywallContext, int i, Composer composer, int i2) {
        vipFreeAction(editorController, gifVipPaywallContext, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    public static final Unit rerunVipFreeActionAfterCheck(EditorController editorController, GifVipPaywallContext gifVipPaywallContext, int i, Composer composer, int i2) {
        vipFreeAction(editorController, gifVipPaywallContext, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    public static final Unit rerunVipFreeActionAfterList(EditorController editorController, GifVipPaywallContext gifVipPaywallContext, int i, Composer composer, int i2) {
        vipFreeAction(editorController, gifVipPaywallContext, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    public static final Unit rerunVipFreeActionOnLoad(EditorController editorController, GifVipPaywallContext gifVipPaywallContext, int i, Composer composer, int i2) {
        vipFreeAction(editorController, gifVipPaywallContext, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    /**
     * Focus is cleared first, with the force argument left at its default. The
     * ApplyVipFreeFallback action then carries only the context's capability, not the whole
     * context.
     */
    public static final Unit onVipFreeClick(FocusManager focusManager, EditorController editorController, GifVipPaywallContext gifVipPaywallContext) {
        FocusManager.clearFocus$default(focusManager, false, 1, null);
        editorController.dispatchAction(new EditorAction.ApplyVipFreeFallback(gifVipPaywallContext.getCapability()));
        return Unit.INSTANCE;
    }

    /**
     * Header accessory for the output-width feature. When the session's validation of the unit
     * reports InvalidSize, it skips the VIP check entirely. Otherwise it delegates to
     * vipPartHeaderAccessory with PayFeature.GifOutputWidth and a threshold text built from the
     * free width limit.
     */
    public static final void outputWidthVipPartHeaderAccessory(final EditorController editorController, GifPartHeaderNoticeSpec gifPartHeaderNoticeSpec, Composer composer, final int i, final int i2) {
        Intrinsics.checkNotNullParameter(editorController, "scope");
        Composer composerStartRestartGroup = composer.startRestartGroup(-227705883);
        int i3;
        // Bits 1 and 2 of i2 mark the controller and the notice as omitted; only the notice gets a
        // default, null.
        if ((i2 & 1) != 0) {
            i3 = i | 6;
        } else if ((i & 6) == 0) {
            i3 = i | (composerStartRestartGroup.changedInstance(editorController) ? 4 : 2);
        } else {
            i3 = i;
        }
        int i4 = i2 & 2;
        if (i4 != 0) {
            i3 |= 48;
        } else if ((i & 48) == 0) {
            i3 |= composerStartRestartGroup.changed(gifPartHeaderNoticeSpec) ? 32 : 16;
        }
        // Mask 19 with value 18 skips only when both slots are unchanged or static, bit 0 is clear
        // and the composer allows skipping.
        if ((i3 & 19) == 18 && composerStartRestartGroup.getSkipping()) {
            composerStartRestartGroup.skipToGroupEnd();
        } else {
            if (i4 != 0) {
                gifPartHeaderNoticeSpec = null;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-227705883, i3, -1, "com.drarinex.fire.taltavio.components.GifOutputWidthVipPartHeaderAccessory (GifPartHeaderNotice.kt:159)");
            }
            composerStartRestartGroup.startReplaceableGroup(1448740346);
            // The replaceable group opened here is closed on both branches: inside the
            // invalid-size return, before the restart group ends, and right after this if
            // otherwise.
            if (editorController.getSession().getValidationError(editorController.getUnit()) == GifRunUnavailableIssue.InvalidSize) {
                // With an invalid size only error notices are shown
                GifPartHeaderNoticeSpec errorNotice;
                if (gifPartHeaderNoticeSpec != null && gifPartHeaderNoticeSpec.getKind() == NoticeKind.Error) {
                    errorNotice = gifPartHeaderNoticeSpec;
                } else {
                    errorNotice = null;
                }
                if (errorNotice != null) {
                    // An i2 of 6 marks both the modifier and the click as omitted, so the error
                    // notice is drawn with Modifier.Companion and no click handler.
                    partHeaderNotice(errorNotice, null, null, composerStartRestartGroup, 0, 6);
                }
                composerStartRestartGroup.endReplaceableGroup();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                ScopeUpdateScope scopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
                if (scopeEndRestartGroup != null) {
                    final GifPartHeaderNoticeSpec gifPartHeaderNoticeSpec4 = gifPartHeaderNoticeSpec;
                    scopeEndRestartGroup.updateScope(new Function2() {
                        @Override
                        public final Object invoke(Object obj, Object obj2) {
                            return GifPartHeaderNoticeKt.rerunOutputWidthVipPartHeader(editorController, gifPartHeaderNoticeSpec4, i, i2, (Composer) obj, ((Integer) obj2).intValue());
                        }
                    });
                }
                return;
            }
            composerStartRestartGroup.endReplaceableGroup();
            // resizeLimits may return null for the unit. In that case no threshold text is passed,
            // so vipPartHeaderAccessory uses vipPartBlocked text and may show the free-action
            // button. Example: a free max width of 480 px yields outputWidthVipThreshold(480) as
            // the override text, which hides the button.
            GifOutputWidthLimits gifOutputWidthLimitsResizeLimits = ObbeMexSupportKt.resizeLimits(editorController.getUnit());
            PayFeature payFeature = PayFeature.GifOutputWidth;
            composerStartRestartGroup.startReplaceableGroup(1448755042);
            String strOutputWidthVipThreshold = gifOutputWidthLimitsResizeLimits == null ? null : TaltaVioStrings.INSTANCE.outputWidthVipThreshold(gifOutputWidthLimitsResizeLimits.getFreeMaxWidthPx(), composerStartRestartGroup, 48);
            composerStartRestartGroup.endReplaceableGroup();
            // The flags forward the controller's slot unchanged and mark the constant PayFeature
            // static with 48. (i3 << 3) & 896 shifts the notice's slot from bits 4–6 to bits 7–9.
            // The i2 value 24 combines 8 and 16, so str and the paywall context take their null
            // defaults.
            vipPartHeaderAccessory(editorController, payFeature, gifPartHeaderNoticeSpec, null, null, strOutputWidthVipThreshold, composerStartRestartGroup, (i3 & 14) | 48 | ((i3 << 3) & 896), 24);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // This exit's rerun passes the notice as resolved, with the original i2, so an omitted
        // notice is defaulted to null again.
        ScopeUpdateScope scopeEndRestartGroup2 = composerStartRestartGroup.endRestartGroup();
        if (scopeEndRestartGroup2 != null) {
            final GifPartHeaderNoticeSpec gifPartHeaderNoticeSpec5 = gifPartHeaderNoticeSpec;
            scopeEndRestartGroup2.updateScope(new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    return GifPartHeaderNoticeKt.rerunOutputWidthVipPartHeaderAlt(editorController, gifPartHeaderNoticeSpec5, i, i2, (Composer) obj, ((Integer) obj2).intValue());
                }
            });
        }
    }

    /**
     * This helper and the next make the same call; one is registered from the invalid-size exit,
     * the other from the final exit.
     */
    public static final Unit rerunOutputWidthVipPartHeader(EditorController editorController, GifPartHeaderNoticeSpec gifPartHeaderNoticeSpec, int i, int i2, Composer composer, int i3) {
        outputWidthVipPartHeaderAccessory(editorController, gifPartHeaderNoticeSpec, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
        return Unit.INSTANCE;
    }

    public static final Unit rerunOutputWidthVipPartHeaderAlt(EditorController editorController, GifPartHeaderNoticeSpec gifPartHeaderNoticeSpec, int i, int i2, Composer composer, int i3) {
        outputWidthVipPartHeaderAccessory(editorController, gifPartHeaderNoticeSpec, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
        return Unit.INSTANCE;
    }
}
