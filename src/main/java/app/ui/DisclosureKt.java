/*
 * Draws two small row elements. disclosureIndicator shows Icons.INSTANCE.getArrowRight() through
 * ToolLabel.MmIcon, mirrored in right-to-left layouts by mirrorForRtl. disclosureLink lays out a
 * row of caption text, a spacer and that indicator. Each entry point folds per-argument bits into
 * its changed value and skips its body when those bits and composer2.u() allow; otherwise it
 * draws. Finally, when composer2.y() returns a scope, it passes scope.a a lambda that calls the
 * matching repeat method, which sets bit 1 of changed and reenters the entry point.
 */
package app.ui;

import F.G0_2;
import F.Q0_2;
import F.S0_2;
import F.l_2;

import U.f_2;

import X.x0_2;

import androidx.compose.foundation.layout.q_2;
import androidx.compose.ui.graphics.c_2;
import androidx.compose.ui.platform.q0_2;

import q.U_2;

import x.g_2;

public abstract class DisclosureKt {

    public static final void disclosureIndicator(
            androidx.compose.ui.d_2 modifier,
            l_2 composer,
            int changed,
            int defaultMask) {
        l_2 composer2 = composer.q(1486895795);
        // Bit 1 of defaultMask means modifier was left out, so finalChanged gains 6 and the body
        // swaps modifier for d_2.a_5. Otherwise, if changed has neither bit of 6,
        // composer2.T(modifier) adds 4 or 2. Only a low-bit value of 2 allows skipping: T true
        // gives 4, and 4 & 3 = 0, so the icon is drawn.
        int modifierDefaulted = defaultMask & 1;
        int finalChanged;
        if (modifierDefaulted != 0) {
            finalChanged = changed | 6;
        } else if ((changed & 6) == 0) {
            finalChanged = (composer2.T(modifier) ? 4 : 2) | changed;
        } else {
            finalChanged = changed;
        }
        if ((finalChanged & 3) == 2 && composer2.u()) {
            composer2.D();
        } else {
            if (modifierDefaulted != 0) {
                modifier = androidx.compose.ui.d_2.a_5;
            }
            if (F.o_2.I()) {
                F.o_2.U(
                        1486895795,
                        finalChanged,
                        -1,
                        "com.example.app.ui.MmDisclosureIndicator (MmDisclosure.kt:21)");
            }
            // Compares the value read through q0_2.i() with E0.t_2.Rtl; only this flag decides the
            // scale that mirrorForRtl applies.
            boolean isRtl = composer2.s(q0_2.i()) == E0.t_2.Rtl;
            IconDefinition chevronDef = Icons.INSTANCE.getArrowRight();
            composer2.e(1243657966);
            // The cached transform captures isRtl, so it is rebuilt and passed to K whenever
            // composer2.c(isRtl) is true or composer2.g() returns l_2.a.a(); otherwise the earlier
            // lambda is reused.
            boolean rememberedTransform = composer2.c(isRtl);
            Object nextTransform = composer2.g();
            if (rememberedTransform || nextTransform == l_2.a.a()) {
                nextTransform = (kotlin.jvm.functions.Function1) layer -> mirrorForRtl(isRtl, (c_2) layer);
                composer2.K(nextTransform);
            }
            kotlin.jvm.functions.Function1 mirrorTransform = (kotlin.jvm.functions.Function1) nextTransform;
            composer2.P();
            ToolLabel.MmIcon(
                    chevronDef,
                    androidx.compose.ui.graphics.b_2.a(modifier, mirrorTransform),
                    MmIconSize.INSTANCE.getSmall(composer2, 6),
                    x0_2.b(AppTheme.INSTANCE.getIconColor(composer2, 6)),
                    null,
                    null,
                    composer2,
                    0,
                    48);
            if (F.o_2.I()) {
                F.o_2.T();
            }
        }
        Q0_2 scope = composer2.y();
        if (scope != null) {
            // Captures the modifier after defaulting; because defaultMask is passed along
            // unchanged, a rerun with bit 1 set replaces it with d_2.a_5 again.
            androidx.compose.ui.d_2 restartModifier = modifier;
            scope.a((restartComposer, force) -> repeatDisclosureIndicator(
                    restartModifier,
                    changed,
                    defaultMask,
                    (l_2) restartComposer,
                    (Integer) force));
        }
    }

    // Flips the chevron horizontally in right-to-left layouts.
    public static final kotlin.Unit mirrorForRtl(boolean isRtl, c_2 layer) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layer, "$this$graphicsLayer");
        layer.r(isRtl ? -1.0F : 1.0F);
        return kotlin.Unit.INSTANCE;
    }

    public static final kotlin.Unit repeatDisclosureIndicator(
            androidx.compose.ui.d_2 modifier,
            int changed,
            int defaultMask,
            l_2 composer,
            int force) {
        // changed | 1 sets the lowest bit before G0_2.a, and defaultMask is passed through so
        // defaulted arguments are defaulted again on the rerun.
        disclosureIndicator(modifier, composer, G0_2.a(changed | 1), defaultMask);
        return kotlin.Unit.INSTANCE;
    }

    public static final void disclosureLink(
            String text,
            kotlin.jvm.functions.Function0 onClick,
            androidx.compose.ui.d_2 modifier,
            l_2 composer,
            int changed,
            int defaultMask) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "text");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onClick, "onClick");
        l_2 composer2 = composer.q(671635163);
        int c = changed;
        // Each argument owns a bit slot: text uses 6 (adding 4 or 2), onClick uses 48 (32 or 16)
        // and modifier uses 384 (256 or 128). A defaulted argument sets its whole slot, and a slot
        // the caller already filled in changed is left alone.
        if ((defaultMask & 1) != 0) {
            c |= 6;
        } else if ((changed & 6) == 0) {
            c |= composer2.T(text) ? 4 : 2;
        }
        if ((defaultMask & 2) != 0) {
            c |= 48;
        } else if ((changed & 48) == 0) {
            c |= composer2.l(onClick) ? 32 : 16;
        }
        if ((defaultMask & 4) != 0) {
            c |= 384;
        } else if ((changed & 384) == 0) {
            c |= composer2.T(modifier) ? 256 : 128;
        }
        androidx.compose.ui.d_2 effectiveModifier = modifier;
        // 147 masks bit 1 plus the low bit of each slot, so skipping needs every slot at its lower
        // value. Example: changed 0, defaultMask 0 and all checks false give 2 | 16 | 128 = 146,
        // which may skip; a true check on text gives 148, and 148 & 147 = 144, so the row is
        // drawn.
        if ((c & 147) == 146 && composer2.u()) {
            composer2.D();
        } else {
            if ((defaultMask & 4) != 0) {
                effectiveModifier = androidx.compose.ui.d_2.a_5;
            }
            if (F.o_2.I()) {
                F.o_2.U(
                        671635163,
                        c,
                        -1,
                        "com.example.app.ui.MmDisclosureLink (MmDisclosure.kt:39)");
            }
            // onClick is handed only to this modifier chain, which wraps effectiveModifier with
            // MmSize.INSTANCE.getControlS and the shape from AppShapes; the row node below
            // receives the chain through j0.v_2.a.
            androidx.compose.ui.d_2 clickableMod = androidx.compose.foundation.d_2.e(
                    f_2.a(
                            q_2.k(effectiveModifier, MmSize.INSTANCE.getControlS(composer2, 6), 0.0F, 2, null),
                            g_2.c(AppShapes.INSTANCE.getShape(composer2, 6))),
                    false,
                    null,
                    q0.h_2.h(q0.h_2.b.a()),
                    onClick,
                    3,
                    null);
            R.c_2.c_3 vertical = R.c_2.a.i();
            composer2.e(693286680);
            j0.D_2 policy = androidx.compose.foundation.layout.o_2.a(
                    androidx.compose.foundation.layout.b_2.a.g(), vertical, composer2, 48);
            composer2.e(-1323940314);
            int cachedKey = F.i_2.a(composer2, 0);
            F.x_2 localMap = composer2.H();
            l0.g_2.a_2 nodeFactory = l0.g_2.N;
            kotlin.jvm.functions.Function0 factory = nodeFactory.a();
            kotlin.jvm.functions.Function3 mModifier = j0.v_2.a(clickableMod);
            if (composer2.v() == null) {
                F.i_2.d();
            }
            composer2.t();
            if (composer2.n()) {
                composer2.F(factory);
            } else {
                composer2.J();
            }
            l_2 updater = F.w1_2.a(composer2);
            F.w1_2.b(updater, policy, nodeFactory.c());
            F.w1_2.b(updater, localMap, nodeFactory.e());
            kotlin.jvm.functions.Function2 setCompositeKeyHash = nodeFactory.b();
            // The key is written only when updater.n() is true or updater.g() differs from
            // cachedKey, so an unchanged key skips both K and f.
            if (updater.n() || !kotlin.jvm.internal.Intrinsics.areEqual(updater.g(), cachedKey)) {
                updater.K(cachedKey);
                updater.f(cachedKey, setCompositeKeyHash);
            }
            mModifier.invoke(S0_2.a(S0_2.b(composer2)), composer2, 0);
            composer2.e(2058660585);
            q.Q_2 rowScope = q.Q_2.a;
            // c & 14 forwards only the bits of text's slot from this call's changed value; the
            // rest of that argument is a constant.
            MmComponents.mmText(
                    text,
                    null,
                    TextStyleType.Caption,
                    1,
                    AppTheme.INSTANCE.getTextColor(composer2, 6),
                    D0.t_2.a.b(),
                    composer2,
                    (c & 14) | 0x30D80,
                    2);
            androidx.compose.ui.d_2 spacerMod = q_2.u(
                    androidx.compose.ui.d_2.a_5,
                    Spacing.Instance.getXS(composer2, 6));
            U_2.a(spacerMod, composer2, 0);
            int changedArg = 0;
            int defaultsBits = 1;
            // defaultMask 1 marks the modifier as left out, so the null passed here is replaced
            // with d_2.a_5 inside disclosureIndicator before it is used.
            disclosureIndicator(null, composer2, changedArg, defaultsBits);
            // These four calls mirror, in reverse, e(2058660585), t(), e(-1323940314) and
            // e(693286680) above, one each; adding or dropping a call on either side breaks that
            // pairing.
            composer2.P();
            composer2.Q();
            composer2.P();
            composer2.P();
            if (F.o_2.I()) {
                F.o_2.T();
            }
        }
        Q0_2 scope = composer2.y();
        if (scope != null) {
            // Captures effectiveModifier, together with text, onClick, changed and defaultMask as
            // received, so a rerun repeats this call exactly.
            androidx.compose.ui.d_2 restartModifier = effectiveModifier;
            scope.a((restartComposer, force) -> repeatDisclosureLink(
                    text,
                    onClick,
                    restartModifier, changed, defaultMask, (l_2) restartComposer, (Integer) force));
        }
    }

    public static final kotlin.Unit repeatDisclosureLink(
            String text,
            kotlin.jvm.functions.Function0 onClick,
            androidx.compose.ui.d_2 modifier,
            int changed,
            int defaultMask,
            l_2 composer,
            int force) {
        disclosureLink(text, onClick, modifier, composer, G0_2.a(changed | 1), defaultMask);
        return kotlin.Unit.INSTANCE;
    }
}
