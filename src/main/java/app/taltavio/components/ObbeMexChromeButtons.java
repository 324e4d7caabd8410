/*
 * Composes the editor's chrome action controls from a list of ObbeMexChromeAction values.
 * renderActions walks the list, brackets each action between composer1.r, given action.getKey(),
 * and composer1.N, and draws either a SearchButton inside a box or a renderAction container.
 * renderAction lays out a box holding a row with the action text and a trailing box, coloured from
 * the action's enabled and VIP flags. Both functions build a dirty mask from their changed flags,
 * may skip their body, and register a lambda with the value from composer1.y() that calls them
 * again with the same arguments. Clicks end in action.getOnClick().
 */
package app.taltavio.components;

import app.gif.editor.ObbeMexChromeAction;

import F.G0_2;
import F.Q0_2;
import F.o_2;
import F.w1_2;
import F.x_2;

import kotlin.Unit;

import U.f_2;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.d_2;

import java.util.Iterator;
import java.util.List;

import l0.g_2;

import app.ui.AppColors;
import app.ui.MmComponents;
import app.ui.ButtonEmphasis;
import app.ui.DisclosureKt;
import app.ui.LineTokens;
import app.ui.MmSize;
import app.ui.MmSwitchDefaults;
import app.ui.SearchButton;
import app.ui.SelectionToggleKt;
import app.ui.Spacing;
import app.ui.TextStyleType;
import app.ui.ToggleLayout;
import app.ui.VipColors;

import q.P_2;
import q.Q_2;

import q0.h_2;
import q0.n_2;
import q0.u_2;

/**
 * Draws each ObbeMexChromeAction in list order. An action with a null selection becomes a plain
 * SearchButton; any other action goes to renderAction with its selection.
 */
public abstract class ObbeMexChromeButtons {

    // The same for a caller that holds its composer under another spelling.
    public static final void renderActions(List actions, d_2 modifier, app.frame.Composer composer, int changed, int changed1) {
        // Only delegates; the cast throws ClassCastException when composer is not also an F.l_2.
        renderActions(actions, modifier, (F.l_2) composer, changed, changed1);
    }

    public static final void renderActions(List actions, d_2 modifier, F.l_2 composer, int changed, int changed1) {
        Intrinsics.checkNotNullParameter(actions, "actions");
        F.l_2 composer1 = composer.q(-296669899);
        // Bit 0 of changed1 forces the actions bits to 6; otherwise, when changed leaves them
        // clear, composer1.l(actions) picks 4 if true and 2 if false, so changed 0 and changed1 0
        // with l true give dirty 4.
        int dirty = (changed1 & 1) != 0
                ? changed | 6
                : (changed & 6) == 0
                ? changed | (composer1.l(actions) ? 4 : 2)
                : changed;
        // Bit 1 of changed1 marks modifier as defaulted, adds 0x30, and leads to d_2.a_5 replacing
        // it below; otherwise composer1.T(modifier) picks 32 or 16 when changed leaves those bits
        // clear.
        if ((changed1 & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer1.T(modifier) ? 32 : 16;
        }
        // The body is skipped, with composer1.D() called instead, only when dirty & 0x13 equals 18
        // and composer1.u() is true; 18 needs 2 for actions and 16 for modifier with bit 0 clear,
        // so actions 4 or modifier 32 always run it.
        if ((dirty & 0x13) != 18 || !composer1.u()) {
            if ((changed1 & 2) != 0) {
                // The restart lambda captures this possibly replaced modifier, and it also passes
                // changed1 on, so the default is applied again on every pass.
                modifier = d_2.a_5;
            }
            if (o_2.I()) {
                o_2.U(-296669899, dirty, -1, "com.drarinex.fire.taltavio.components.ObbeMexChromeButtons (ObbeMexChromeButtons.kt:37)");
            }
            // An empty list draws nothing; the loop leaves only through the break once the
            // iterator is exhausted.
            Iterator iterator = actions.iterator();

            while (true) {
                if (!iterator.hasNext()) {
                    if (o_2.I()) {
                        o_2.T();
                    }
                    break;
                }

                ObbeMexChromeAction action = (ObbeMexChromeAction) iterator.next();
                composer1.r(1672449139, action.getKey());
                if (action.getSelection() == null) {
                    composer1.e(306370071);
                    // Only this branch uses the caller's modifier; renderAction starts its
                    // container from d_2.a_5 instead.
                    d_2 modifier1 = modifier;
                    composer1.e(733328855);
                    j0.D_2 measurePolicy = q.d_2.g(R.c_2.a.o(), false, composer1, 0);
                    composer1.e(-1323940314);
                    int compositeKeyHash = F.i_2.a(composer1, 0);
                    x_2 locals = composer1.H();
                    g_2.a_2 companion = g_2.N;
                    kotlin.jvm.functions.Function0 ctor = companion.a();
                    kotlin.jvm.functions.Function3 layout = j0.v_2.a(modifier1);
                    if (composer1.v() == null) {
                        F.i_2.d();
                    }

                    composer1.t();
                    if (composer1.n()) {
                        composer1.F(ctor);
                    } else {
                        composer1.J();
                    }

                    F.l_2 composer2 = w1_2.a(composer1);
                    w1_2.b(composer2, measurePolicy, companion.c());
                    w1_2.b(composer2, locals, companion.e());
                    Function2 setCompositeKeyHash = companion.b();
                    // The key hash is written only when composer2.n() is true or composer2.g()
                    // holds a different value, so an unchanged hash is left as is.
                    if (composer2.n() || !Intrinsics.areEqual(composer2.g(), compositeKeyHash)) {
                        composer2.K(compositeKeyHash);
                        composer2.f(compositeKeyHash, setCompositeKeyHash);
                    }

                    layout.invoke(F.S0_2.a(F.S0_2.b(composer1)), composer1, 0);
                    composer1.e(2058660585);
                    androidx.compose.foundation.layout.d_2 boxScope = androidx.compose.foundation.layout.d_2.a;
                    String text = action.getText();
                    boolean isEnabled = action.isEnabled();
                    ButtonEmphasis emphasis = action.getStyle();
                    composer1.e(729546147);
                    boolean actionChanged = composer1.T(action);
                    Object cached = composer1.g();
                    // The click lambda is rebuilt only when composer1.T(action) reports a change
                    // or the slot holds the F.l_2.a.a() marker.
                    if (actionChanged || cached == F.l_2.a.a()) {
                        // invokeAction checks isEnabled again when clicked, so getOnClick runs
                        // only for an action enabled at that moment.
                        cached = (kotlin.jvm.functions.Function0) () -> invokeAction(action);
                        composer1.K(cached);
                    }

                    kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) cached;
                    composer1.P();
                    SearchButton.button(text, onClick, null, isEnabled, null, emphasis, null, false, null, null, null, null, composer1, 0, 0, 4052);
                    // These five calls undo the box's opening calls in reverse, with Q where
                    // composer1.t() stands, and the last P answers composer1.e(306370071);
                    // removing or reordering one leaves the pairs out of step.
                    composer1.P();
                    composer1.Q();
                    composer1.P();
                    composer1.P();
                    composer1.P();
                } else {
                    composer1.e(306607593);
                    // getSelection is non-null on this branch and is unboxed to renderAction's
                    // boolean.
                    renderAction(action, action.getSelection(), composer1, 0);
                    composer1.P();
                }

                // Runs after either branch, closing the pair begun by composer1.r at the top of
                // the iteration.
                composer1.N();
            }
        } else {
            composer1.D();
        }

        // When composer1.y() returns null, no restart lambda is registered.
        Q0_2 endRestartGroup = composer1.y();
        if (endRestartGroup != null) {
            final d_2 modifier2 = modifier;
            // The lambda re-enters renderActions through renderActionsUpdate with the original
            // changed and changed1, not the dirty mask.
            endRestartGroup.a((restartComposer, flags) -> renderActionsUpdate(actions, modifier2, changed, changed1, (F.l_2) restartComposer, (Integer) flags));
        }
    }

    /**
     * Checks isEnabled at call time, so a disabled action does nothing; returns Unit.INSTANCE to
     * satisfy the Function0 it backs.
     */
    public static final Unit invokeAction(ObbeMexChromeAction $action) {
        if ($action.isEnabled()) {
            $action.getOnClick().invoke();
        }

        return Unit.INSTANCE;
    }

    public static final Unit renderActionsUpdate(List $actions, d_2 $modifier, int $$changed, int $$default, F.l_2 composer, int flags) {
        // Bit 0 is forced on in $$changed before G0_2.a; $$default is passed as received.
        renderActions($actions, $modifier, composer, G0_2.a($$changed | 1), $$default);
        return Unit.INSTANCE;
    }

    /**
     * Draws one action whose selection is known: a container with its text and, at the end, a
     * disclosure indicator for VIP actions or a selection toggle showing selected for the rest.
     */
    public static final void renderAction(ObbeMexChromeAction action, boolean selected, F.l_2 composer, int changed) {
        int dirty = changed;
        F.l_2 composer1 = composer.q(-40054462);
        // Action bits come from composer1.T(action) and selected bits from composer1.c(selected),
        // each only when the caller left them clear; changed 0 with both true gives 4 | 32 = 36.
        if ((changed & 6) == 0) {
            dirty = changed | (composer1.T(action) ? 4 : 2);
        }

        if ((changed & 48) == 0) {
            dirty |= composer1.c(selected) ? 32 : 16;
        }

        // Same skip rule as renderActions with mask 19 (0x13): skipped only for action 2, selected
        // 16, bit 0 clear and composer1.u() true.
        if ((dirty & 19) != 18 || !composer1.u()) {
            if (o_2.I()) {
                o_2.U(-40054462, dirty, -1, "com.drarinex.fire.taltavio.components.ObbeMexSelectionAction (ObbeMexChromeButtons.kt:53)");
            }

            composer1.e(-1248732968);
            d_2 clickModifier;
            // VIP actions wire getOnClick directly with role h_2.b.a() and ignore selected; others
            // pass selected and route their Boolean callback through invokeCallback, so both end
            // in getOnClick.
            if (action.isRequiresVip()) {
                clickModifier = androidx.compose.foundation.d_2.e(d_2.a_5, action.isEnabled(), null, h_2.h(h_2.b.a()), action.getOnClick(), 2, null);
            } else {
                d_2.a_2 companion = d_2.a_5;
                boolean toggleEnabled = action.isEnabled();
                h_2 role = h_2.h(h_2.b.f());
                composer1.e(-1248725875);
                // (dirty & 14) == 4 holds only for action bits of exactly 4, from
                // composer1.T(action) or the caller; a caller's 6 gives 6 and keeps the old
                // lambda.
                boolean actionChanged = (dirty & 14) == 4;
                Object cached = composer1.g();
                if (actionChanged || cached == F.l_2.a.a()) {
                    cached = (kotlin.jvm.functions.Function1) value -> invokeCallback(action, (Boolean) value);
                    composer1.K(cached);
                }

                kotlin.jvm.functions.Function1 onValueChange = (kotlin.jvm.functions.Function1) cached;
                composer1.P();
                clickModifier = w.c_2.b(companion, selected, toggleEnabled, role, onValueChange);
            }

            composer1.P();

            d_2.a_2 companion = d_2.a_5;
            d_2 clipped = f_2.a(companion, x.g_2.f()).e(clickModifier);
            composer1.e(-1248721491);
            boolean actionChanged = (dirty & 14) == 4;
            Object cachedSemantics = composer1.g();
            if (actionChanged || cachedSemantics == F.l_2.a.a()) {
                // applySemantics sets the label through u_2.Z only when getStateLabel is non-null,
                // and this lambda is rebuilt under the same (dirty & 14) == 4 rule.
                cachedSemantics = (kotlin.jvm.functions.Function1) receiver -> applySemantics(action, (q0.w_2) receiver);
                composer1.K(cachedSemantics);
            }

            kotlin.jvm.functions.Function1 semantics = (kotlin.jvm.functions.Function1) cachedSemantics;
            composer1.P();
            // n_2.d adds the semantics lambda on top of clipped, which already carries
            // clickModifier, before q_2.k receives MmSize's compact control width.
            d_2 containerModifier = androidx.compose.foundation.layout.q_2.k(n_2.d(clipped, false, semantics, 1, null), MmSize.INSTANCE.getControlCompactWidth(composer1, MmSize.$stable), 0.0F, 2, null);

            R.c_2.a_2 alignments = R.c_2.a;
            R.c_2 centerAlignment = alignments.e();
            composer1.e(733328855);
            j0.D_2 boxPolicy = q.d_2.g(centerAlignment, false, composer1, 6);
            composer1.e(-1323940314);
            int boxKeyHash = F.i_2.a(composer1, 0);
            x_2 boxLocals = composer1.H();
            g_2.a_2 nodeFactory = g_2.N;
            kotlin.jvm.functions.Function0 boxCtor = nodeFactory.a();
            kotlin.jvm.functions.Function3 boxLayout = j0.v_2.a(containerModifier);
            if (composer1.v() == null) {
                F.i_2.d();
            }

            composer1.t();
            if (composer1.n()) {
                composer1.F(boxCtor);
            } else {
                composer1.J();
            }

            F.l_2 boxUpdater = w1_2.a(composer1);
            w1_2.b(boxUpdater, boxPolicy, nodeFactory.c());
            w1_2.b(boxUpdater, boxLocals, nodeFactory.e());
            Function2 boxSetKeyHash = nodeFactory.b();
            if (boxUpdater.n() || !Intrinsics.areEqual(boxUpdater.g(), boxKeyHash)) {
                boxUpdater.K(boxKeyHash);
                boxUpdater.f(boxKeyHash, boxSetKeyHash);
            }

            boxLayout.invoke(F.S0_2.a(F.S0_2.b(composer1)), composer1, 0);
            composer1.e(2058660585);
            androidx.compose.foundation.layout.d_2 boxScope = androidx.compose.foundation.layout.d_2.a;
            // A disabled VIP action is not highlighted, so every disabled action gets muted text,
            // the X.v0_2.b.d() background and a muted border whatever its VIP flag.
            boolean vipHighlighted = action.isRequiresVip() && action.isEnabled();
            int textColor;
            // The enabled check comes first: disabled gives muted text, enabled VIP gives the
            // VipColors foreground, and any other enabled action gets AppColors content.
            if (!action.isEnabled()) {
                composer1.e(-341967359);
                textColor = AppColors.INSTANCE.getMuted(composer1, AppColors.$stable);
                composer1.P();
            } else if (vipHighlighted) {
                composer1.e(-341965726);
                textColor = VipColors.INSTANCE.getForeground(composer1, VipColors.$stable);
                composer1.P();
            } else {
                composer1.e(-341964478);
                textColor = AppColors.INSTANCE.getContent(composer1, AppColors.$stable);
                composer1.P();
            }

            composer1.e(-341961417);
            long backgroundColor = vipHighlighted ? VipColors.INSTANCE.getContainer(composer1, VipColors.$stable) : X.v0_2.b.d();
            composer1.P();
            d_2 background = androidx.compose.foundation.c_2.c(companion, backgroundColor, x.g_2.f());
            float borderWidth = LineTokens.INSTANCE.getBorderWidth(composer1, LineTokens.$stable);
            composer1.e(-341957492);
            // An enabled VIP border reuses the text colour, which is the VipColors foreground
            // there; every other case uses the muted colour.
            int borderColor = vipHighlighted ? textColor : AppColors.INSTANCE.getMuted(composer1, AppColors.$stable);
            composer1.P();
            d_2 border = m.f_2.f(background, borderWidth, X.x0_2.b(borderColor), x.g_2.f());
            Spacing spacing = Spacing.INSTANCE;
            int spacingStable = Spacing.$stable;
            d_2 buttonModifier = androidx.compose.foundation.layout.l_2.j(border, spacing.getMedium(composer1, spacingStable), spacing.getSmall(composer1, spacingStable));
            androidx.compose.foundation.layout.b_2.f_2 horizontalArrangement = androidx.compose.foundation.layout.b_2.a.o(spacing.getSmall(composer1, spacingStable));
            R.c_2.c_3 verticalAlignment = alignments.i();
            composer1.e(693286680);
            j0.D_2 rowPolicy = androidx.compose.foundation.layout.o_2.a(horizontalArrangement, verticalAlignment, composer1, 48);
            composer1.e(-1323940314);
            int rowKeyHash = F.i_2.a(composer1, 0);
            x_2 rowLocals = composer1.H();
            kotlin.jvm.functions.Function0 rowCtor = nodeFactory.a();
            kotlin.jvm.functions.Function3 rowLayout = j0.v_2.a(buttonModifier);
            if (composer1.v() == null) {
                F.i_2.d();
            }

            composer1.t();
            if (composer1.n()) {
                composer1.F(rowCtor);
            } else {
                composer1.J();
            }

            F.l_2 rowUpdater = w1_2.a(composer1);
            w1_2.b(rowUpdater, rowPolicy, nodeFactory.c());
            w1_2.b(rowUpdater, rowLocals, nodeFactory.e());
            Function2 rowSetKeyHash = nodeFactory.b();
            if (rowUpdater.n() || !Intrinsics.areEqual(rowUpdater.g(), rowKeyHash)) {
                rowUpdater.K(rowKeyHash);
                rowUpdater.f(rowKeyHash, rowSetKeyHash);
            }

            rowLayout.invoke(F.S0_2.a(F.S0_2.b(composer1)), composer1, 0);
            composer1.e(2058660585);
            P_2 rowScope = Q_2.a;
            // The text gets rowScope.a(companion, 1.0F, false) and textColor; the trailing box
            // after it is sized through MmSwitchDefaults.getInlineSize for the Caption style.
            MmComponents.mmText(action.getText(), rowScope.a(companion, 1.0F, false), null, 0, textColor, 0, composer1, 0, 44);
            MmSwitchDefaults switchDefaults = MmSwitchDefaults.INSTANCE;
            TextStyleType captionStyle = TextStyleType.Caption;
            d_2 trailingModifier = androidx.compose.foundation.layout.q_2.q(companion, switchDefaults.getInlineSize(captionStyle, composer1, MmSwitchDefaults.stable << 3 | 6, 0));
            R.c_2 trailingAlignment = alignments.e();
            composer1.e(733328855);
            j0.D_2 trailingPolicy = q.d_2.g(trailingAlignment, false, composer1, 6);
            composer1.e(-1323940314);
            int trailingKeyHash = F.i_2.a(composer1, 0);
            x_2 trailingLocals = composer1.H();
            kotlin.jvm.functions.Function0 trailingCtor = nodeFactory.a();
            kotlin.jvm.functions.Function3 trailingLayout = j0.v_2.a(trailingModifier);
            if (composer1.v() == null) {
                F.i_2.d();
            }

            composer1.t();
            if (composer1.n()) {
                composer1.F(trailingCtor);
            } else {
                composer1.J();
            }

            F.l_2 trailingUpdater = w1_2.a(composer1);
            w1_2.b(trailingUpdater, trailingPolicy, nodeFactory.c());
            w1_2.b(trailingUpdater, trailingLocals, nodeFactory.e());
            Function2 trailingSetKeyHash = nodeFactory.b();
            if (trailingUpdater.n() || !Intrinsics.areEqual(trailingUpdater.g(), trailingKeyHash)) {
                trailingUpdater.K(trailingKeyHash);
                trailingUpdater.f(trailingKeyHash, trailingSetKeyHash);
            }

            trailingLayout.invoke(F.S0_2.a(F.S0_2.b(composer1)), composer1, 0);
            composer1.e(2058660585);
            if (action.isRequiresVip()) {
                composer1.e(1946118861);
                DisclosureKt.disclosureIndicator(null, composer1, 0, 1);
                composer1.P();
            } else {
                composer1.e(1946195493);
                // dirty >> 3 & 14 moves selected's bits into the first slot, 32 to 4 and 16 to 2,
                // before the constant 0x36030 is ORed in.
                SelectionToggleKt.selectionToggle(selected, null, null, action.isEnabled(), ToggleLayout.Inline, captionStyle, composer1, dirty >> 3 & 14 | 0x36030, 4);
                composer1.P();
            }

            // Three runs of P, Q, P, P follow, for the trailing box, the row and the outer box,
            // innermost first, reversing the e, e, t, e calls that opened each; adding or removing
            // a layout above means adding or removing its run here.
            composer1.P();
            composer1.Q();
            composer1.P();
            composer1.P();
            composer1.P();
            composer1.Q();
            composer1.P();
            composer1.P();
            composer1.P();
            composer1.Q();
            composer1.P();
            composer1.P();
            if (o_2.I()) {
                o_2.T();
            }
        } else {
            composer1.D();
        }

        Q0_2 endRestartGroup = composer1.y();
        if (endRestartGroup != null) {
            // As in renderActions, the lambda repeats the call with the same action, selected and
            // changed, and nothing is registered when composer1.y() returns null.
            endRestartGroup.a((restartComposer, flags) -> renderActionUpdate(action, selected, changed, (F.l_2) restartComposer, (Integer) flags));
        }
    }

    /**
     * value is never read: any change, either way, calls getOnClick, and unlike invokeAction there
     * is no isEnabled check here.
     */
    public static final Unit invokeCallback(ObbeMexChromeAction $action, boolean value) {
        $action.getOnClick().invoke();
        return Unit.INSTANCE;
    }

    public static final Unit applySemantics(ObbeMexChromeAction $action, q0.w_2 $this$semantics) {
        Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
        String stateLabel = $action.getStateLabel();
        if (stateLabel != null) {
            u_2.Z($this$semantics, stateLabel);
        }

        return Unit.INSTANCE;
    }

    public static final Unit renderActionUpdate(ObbeMexChromeAction action, boolean selected, int changed, F.l_2 composer, int flags) {
        // Bit 0 is forced on in changed before G0_2.a, as in renderActionsUpdate.
        renderAction(action, selected, composer, G0_2.a(changed | 1));
        return Unit.INSTANCE;
    }
}
