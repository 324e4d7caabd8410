package app.taltavio.components;

import app.gif.editor.TaltaVioPlatformActions;

import E0.h_2;

import F.D0_2;
import F.G0_2;
import F.Q0_2;
import F.h1_2;
import F.m0_2;
import F.o_2;
import F.w1_2;
import F.x_2;

import U.f_2;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.e_2;
import androidx.compose.ui.d_2;
import androidx.compose.ui.platform.q0_2;

import com.drarinex.fire.taltavio.editor.ObbeMexSession;
import com.drarinex.fire.taltavio.editor.ExportState;

import app.ui.AppShapes;
import app.ui.AppTheme;
import app.ui.ButtonEmphasis;
import app.ui.ButtonSize;
import app.ui.ButtonTone;
import app.ui.TypographyScale;
import app.ui.ColorScheme;
import app.ui.BodyStyleTokens;
import app.ui.FontSizeTokens;
import app.ui.IconDefinition;
import app.ui.Icons;
import app.ui.LineTokens;
import app.ui.SearchButton;
import app.ui.MmComponents;
import app.ui.ToolLabel;
import app.ui.MmIconSize;
import app.ui.MmSize;
import app.ui.Spacing;
import app.ui.SurfaceTokens;
import app.ui.TextStyleType;
import app.ui.ThemeColors;
import app.ui.ThemeLocals;
import app.ui.VipColors;

import j0.D_2;

import java.util.List;

import app.pay.ui.ActionState;
import app.pay.ui.RenderMmCreditsTaskActionKt;

import q.P_2;
import q.Q_2;
import q.Z_2;
import q.b0_2;
import q.c0_2;
import q.e0_2;
import q.k_2;

import q0.n_2;
import q0.u_2;

import app.taltavio.strings.TaltaVioStrings;

import x.g_2;

/**
 * Holds only static members and is declared abstract, so it cannot be instantiated directly;
 * callers reach the composables, their restart helpers and the small lambda bodies through the
 * class name.
 */
public abstract class GifPartComponents {
    /**
     * Computed once when the class is initialised, by passing 400 to h_2.B; it is final, nothing
     * here writes it, and getDefaultWidth returns this same value.
     */
    public static final float defaultWidth = h_2.B(400);

    /**
     * Card column around content. Slots in changed and dirty are modifier 0xe and content 0x70;
     * bit 0 of defaults marks modifier as omitted and bit 1 content. An omitted slot is set to 6
     * (or 0x30), a slot the caller already filled is kept without a check, and otherwise T() or
     * l() picks 4 or 32 when it returns true and 2 or 16 when it returns false.
     * gifRunStatusInfoArea is the caller in this class and passes 48, so the content slot is
     * already filled and l(content) is not called.
     */
    public static final void obbeMexInfoCard(d_2 modifier, kotlin.jvm.functions.Function3 content, F.l_2 parentComposer, int changed,
            int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(content, "content");
        F.l_2 composer = parentComposer.q(1869023891);
        // modifierDefault is kept in a local because it is used twice: here it fills the modifier
        // slot with 6, and after the skip check it swaps the passed modifier for d_2.a_5, so
        // whatever value the caller passed for an omitted modifier, including null, is never used.
        int modifierDefault = defaults & 1;
        d_2 currentModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            dirty = (composer.T(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.l(content) ? 32 : 16;
        }
        // 0x13 keeps bit 0 and the lowest bit of each slot, and 18 asks for bit 0 clear with both
        // lowest bits set. Example: an omitted modifier (6) and a content l() returned false for
        // (16) give 22, and 22 & 0x13 = 18, so the body is skipped when u() is also true; if l()
        // returned true the slot holds 32, 38 & 0x13 = 2, and the body runs.
        if ((dirty & 0x13) == 18 && composer.u()) {
            composer.D();
        } else {
            // The omitted modifier is resolved only on the non-skipped path, and before the
            // restart lambda copies currentModifier, so a later rerun receives d_2.a_5 rather than
            // whatever placeholder the caller passed.
            if (modifierDefault != 0) {
                currentModifier = d_2.a_5;
            }
            // o_2.U here and o_2.T at the end of this branch sit behind the same o_2.I() test; the
            // string names the composable and is passed to U together with the key and dirty.
            if (o_2.I()) {
                o_2.U(1869023891, dirty, -1,
                        "com.drarinex.fire.taltavio.components.ObbeMexInfoCard (GifPartComponents.kt:435)");
            }
            // background starts from the caller's modifier, passes it through q_2.h, then through
            // f_2.a with a shape made from the card radius, then through c_2.d with the outline
            // color after X.v0_2.o was given LineTokens' inactive alpha; the trailing 14 and 2
            // with null arguments are passed as they stand.
            d_2 background = androidx.compose.foundation.c_2.d(f_2.a(androidx.compose.foundation.layout.q_2.h(
                    currentModifier, 0.0F, 1, null), g_2.c(AppShapes.INSTANCE.getCardRadius(composer,
                    AppShapes.$stable))),
                    X.v0_2.o(X.x0_2.b(AppTheme.INSTANCE.getOutlineColor(composer, AppTheme.$stable)),
                    LineTokens.INSTANCE.getInactiveAlpha(composer, LineTokens.$stable), 0.0F, 0.0F, 0.0F, 14, null),
                    null, 2, null);
            Spacing spacing = Spacing.INSTANCE;
            int spacingStable = Spacing.$stable;
            // The inset around the card uses Spacing.getMedium, while the gap between stacked
            // children, set by the arrangement built just below, uses Spacing.getSmall.
            d_2 padded = androidx.compose.foundation.layout.l_2.i(background, spacing.getMedium(composer,
                    spacingStable));
            androidx.compose.foundation.layout.b_2.f_2 arrangement = androidx.compose.foundation.layout.b_2.a.o(
                    spacing.getSmall(composer, spacingStable));
            // Shifts the content slot from 0x70 up to 0x1c00; the invoke below shifts it back down
            // to 0x70 for content's second slot and puts 6 in the first slot for the column scope.
            // Example: content with l() true holds 32, 32 << 6 = 2048, 2048 & 0x1c00 = 2048, 2048
            // >> 6 = 32, 32 & 0x70 = 32, and 32 | 6 = 38.
            int contentChanged = dirty << 6 & 0x1c00;
            // The column node is emitted by a fixed sequence: e() calls open groups, t() runs,
            // F(nodeFactory) or J() is chosen by n(), the updater writes the measure policy, the
            // locals from H() and the key hash, skippableUpdate runs, another e() opens, content
            // is invoked, and P(), Q(), P(), P() follow. The same sequence repeats for every row,
            // column and box in this class.
            composer.e(-483455358);
            D_2 measurePolicy = e_2.a(arrangement, R.c_2.a.k(), composer, 0);
            composer.e(-1323940314);
            int compositeKeyHash = F.i_2.a(composer, 0);
            x_2 localMap = composer.H();
            l0.g_2.a_2 nodeCompanion = l0.g_2.N;
            kotlin.jvm.functions.Function0 nodeFactory = nodeCompanion.a();
            kotlin.jvm.functions.Function3 skippableUpdate = j0.v_2.a(padded);
            // F.i_2.d() is called only when v() returns null; the emission goes on afterwards in
            // either case.
            if (composer.v() == null) {
                F.i_2.d();
            }
            composer.t();
            // n() chooses the path: when it returns true the node is made through F(nodeFactory),
            // otherwise J() is called and nodeFactory from nodeCompanion.a() is not used.
            if (composer.n()) {
                composer.F(nodeFactory);
            } else {
                composer.J();
            }
            F.l_2 updater = w1_2.a(composer);
            w1_2.b(updater, measurePolicy, nodeCompanion.c());
            w1_2.b(updater, localMap, nodeCompanion.e());
            Function2 setHash = nodeCompanion.b();
            // The key hash is written again with K() and f() only when n() is true or the value
            // from g() is not equal to compositeKeyHash; with the same hash and n() false both
            // calls are skipped.
            if (updater.n() || !Intrinsics.areEqual(updater.g(), compositeKeyHash)) {
                updater.K(compositeKeyHash);
                updater.f(compositeKeyHash, setHash);
            }
            skippableUpdate.invoke(F.S0_2.a(F.S0_2.b(composer)), composer, 0);
            composer.e(2058660585);
            content.invoke(k_2.a, composer, contentChanged >> 6 & 0x70 | 6);
            // Closes what was opened above: three P() calls for the three e() calls and Q() for
            // t(), in the order P, Q, P, P.
            composer.P();
            composer.Q();
            composer.P();
            composer.P();
            if (o_2.I()) {
                o_2.T();
            }
        }
        // The restart lambda is handed over only when y() returns non-null; it captures content
        // and the original changed and defaults, not dirty.
        Q0_2 scope = composer.y();
        if (scope != null) {
            // restartModifier is a separate local because currentModifier is reassigned on the
            // paths above and a Java lambda may only capture effectively final locals.
            d_2 restartModifier = currentModifier;
            scope.a((nextComposer, force) -> restartObbeMexInfoCard(restartModifier, content, changed, defaults,
                    (F.l_2) nextComposer, (Integer) force));
        }
    }

    /**
     * Reruns obbeMexInfoCard with the captured arguments; changed | 1 goes through G0_2.a while
     * defaults pass unchanged, so an omitted modifier is again replaced with d_2.a_5 on the rerun.
     */
    public static final kotlin.Unit restartObbeMexInfoCard(d_2 modifier, kotlin.jvm.functions.Function3 content, int changed, int defaults,
            F.l_2 composer, int force) {
        obbeMexInfoCard(modifier, content, composer, G0_2.a(changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Full-width column for the preview; immersive defaults to false. When immersive, the column
     * is filled with -16777216 (ARGB 0xFF000000, opaque black) and has no padding. Otherwise it
     * gets the background color, horizontal padding on both sides and large padding at the top.
     */
    // The same for a caller that holds its composer under another spelling.
    public static final void obbeMexPreviewArea(d_2 modifier, boolean immersive, kotlin.jvm.functions.Function3 content, app.frame.Composer parentComposer, int changed, int defaults) {
        // The cast requires the app.frame.Composer passed in to also be an F.l_2; any other object
        // makes this call throw ClassCastException before the main overload runs.
        obbeMexPreviewArea(modifier, immersive, content, (F.l_2) parentComposer, changed, defaults);
    }

    /**
     * Slots are modifier 0xe, immersive 0x70 and content 0x380, with defaults bits 0, 1 and 2 in
     * the same order. There is no separate branch for reruns here, so omitted parameters are
     * resolved again on every pass that is not skipped.
     */
    public static final void obbeMexPreviewArea(d_2 modifier, boolean immersive, kotlin.jvm.functions.Function3 content,
            F.l_2 parentComposer, int changed, int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(content, "content");
        F.l_2 composer = parentComposer.q(-1741096034);
        int modifierDefault = defaults & 1;
        d_2 currentModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            dirty = (composer.T(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        // An omitted immersive flag fills its slot with 0x30 and is set to false only after the
        // skip check; that assignment overwrites the primitive parameter, which is then copied
        // into restartImmersive for the rerun.
        int immersiveDefault = defaults & 2;
        if (immersiveDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.c(immersive) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.l(content) ? 256 : 128;
        }
        // 0x93 keeps bit 0 and the lowest bits of the three slots. Example: modifier 2, immersive
        // 16 and content 128 sum to 146 and pass; with c(immersive) true the slot holds 32, 2 + 32
        // + 128 = 162, 162 & 0x93 = 130, and the body runs.
        if ((dirty & 0x93) == 146 && composer.u()) {
            composer.D();
        } else {
            if (modifierDefault != 0) {
                currentModifier = d_2.a_5;
            }
            if (immersiveDefault != 0) {
                immersive = false;
            }
            if (o_2.I()) {
                o_2.U(-1741096034, dirty, -1,
                        "com.drarinex.fire.taltavio.components.ObbeMexPreviewArea (GifPartComponents.kt:126)");
            }
            // This e() group wraps only the choice between the two surface modifiers and is closed
            // by the P() right after the if, so both branches sit inside the same group.
            composer.e(541901523);
            d_2 surface;
            if (immersive) {
                surface = androidx.compose.foundation.c_2.d(androidx.compose.foundation.layout.q_2.h(currentModifier,
                        0.0F, 1, null), X.x0_2.b(-16777216), null, 2, null);
            } else {
                d_2 background = androidx.compose.foundation.c_2.d(androidx.compose.foundation.layout.q_2.h(
                        currentModifier, 0.0F, 1, null), SurfaceTokens.INSTANCE.getBackground(composer,
                        SurfaceTokens.$stable), null, 2, null);
                Spacing spacing = Spacing.INSTANCE;
                int spacingStable = Spacing.$stable;
                surface = androidx.compose.foundation.layout.l_2.m(background, spacing.getHorizontalPadding(composer,
                        spacingStable), spacing.getLarge(composer, spacingStable), spacing.getHorizontalPadding(
                        composer, spacingStable), 0.0F, 8, null);
            }
            composer.P();
            androidx.compose.foundation.layout.b_2.f_2 arrangement = androidx.compose.foundation.layout.b_2.a.o(
                    Spacing.INSTANCE.getMedium(composer, Spacing.$stable));
            // Here content's slot is 0x380, so a shift left by 3 reaches 0x1c00 and the shift
            // right by 6 in the invoke below lands it on 0x70. Example: 256 << 3 = 2048, 2048 >> 6
            // = 32, and 32 | 6 = 38.
            int contentChanged = dirty << 3 & 0x1c00;
            composer.e(-483455358);
            D_2 measurePolicy = e_2.a(arrangement, R.c_2.a.k(), composer, 0);
            composer.e(-1323940314);
            int compositeKeyHash = F.i_2.a(composer, 0);
            x_2 localMap = composer.H();
            l0.g_2.a_2 nodeCompanion = l0.g_2.N;
            kotlin.jvm.functions.Function0 nodeFactory = nodeCompanion.a();
            kotlin.jvm.functions.Function3 skippableUpdate = j0.v_2.a(surface);
            if (composer.v() == null) {
                F.i_2.d();
            }
            composer.t();
            if (composer.n()) {
                composer.F(nodeFactory);
            } else {
                composer.J();
            }
            F.l_2 updater = w1_2.a(composer);
            w1_2.b(updater, measurePolicy, nodeCompanion.c());
            w1_2.b(updater, localMap, nodeCompanion.e());
            Function2 setHash = nodeCompanion.b();
            if (updater.n() || !Intrinsics.areEqual(updater.g(), compositeKeyHash)) {
                updater.K(compositeKeyHash);
                updater.f(compositeKeyHash, setHash);
            }
            skippableUpdate.invoke(F.S0_2.a(F.S0_2.b(composer)), composer, 0);
            composer.e(2058660585);
            content.invoke(k_2.a, composer, contentChanged >> 6 & 0x70 | 6);
            composer.P();
            composer.Q();
            composer.P();
            composer.P();
            if (o_2.I()) {
                o_2.T();
            }
        }
        Q0_2 scope = composer.y();
        if (scope != null) {
            d_2 restartModifier = currentModifier;
            boolean restartImmersive = immersive;
            // Both copies are made after defaults were resolved, so an omitted immersive is
            // captured as false and an omitted modifier as d_2.a_5.
            scope.a((nextComposer, force) -> restartObbeMexPreviewArea(restartModifier, restartImmersive, content,
                    changed, defaults, (F.l_2) nextComposer, (Integer) force));
        }
    }

    public static final kotlin.Unit restartObbeMexPreviewArea(d_2 modifier, boolean immersive, kotlin.jvm.functions.Function3 content,
            int changed, int defaults, F.l_2 composer, int force) {
        // Only changed gets bit 0 set; defaults pass as given, so the rerun resolves omitted
        // parameters the same way as the first pass.
        obbeMexPreviewArea(modifier, immersive, content, composer, G0_2.a(changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Inline secondary neutral button that runs onReset. The slots are enabled 0xe, onReset 0x70,
     * modifier 0x380 and label 0x1c00. label defaults to TaltaVioStrings.getEditorReset.
     */
    // The same for a caller that holds a plain Kotlin function and its composer under another spelling.
    public static final void obbeMexResetButton(boolean enabled, kotlin.jvm.functions.Function0 onReset, d_2 modifier, String label,
            app.frame.Composer parentComposer, int changed, int defaults) {
        obbeMexResetButton(enabled, (kotlin.jvm.functions.Function0) onReset::invoke, modifier, label, (F.l_2) parentComposer, changed, defaults);
    }

    /**
     * Unlike the simpler composables, this one resolves defaults between p() and S() and has a
     * separate rerun branch: when bit 0 of changed is set and I() returns false the passed values
     * are kept, otherwise an omitted modifier and label are filled in again. onReset must be
     * non-null; checkNotNullParameter throws before anything is composed.
     */
    public static final void obbeMexResetButton(boolean enabled, kotlin.jvm.functions.Function0 onReset, d_2 modifier, String label,
            F.l_2 parentComposer, int changed, int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(onReset, "onReset");
        F.l_2 composer = parentComposer.q(888966649);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer.c(enabled) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.l(onReset) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        d_2 currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            currentModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            currentModifier = modifier;
            dirty |= composer.T(modifier) ? 256 : 128;
        } else {
            currentModifier = modifier;
        }
        String currentLabel;
        // The label slot is checked only when changed leaves it at zero. A given label gets 2048
        // when T() returns true and 1024 when it returns false; an omitted label always gets 1024,
        // so omitting it never blocks the skip check by itself.
        if ((changed & 0xc00) == 0) {
            int labelChanged;
            if ((defaults & 8) == 0) {
                currentLabel = label;
                if (composer.T(label)) {
                    labelChanged = 2048;
                } else {
                    labelChanged = 1024;
                }
            } else {
                currentLabel = label;
                labelChanged = 1024;
            }
            dirty |= labelChanged;
        } else {
            currentLabel = label;
        }
        // 0x493 keeps bit 0 and the lowest bits of the four slots. Example: enabled 2, onReset 16,
        // modifier 128 and label 1024 give 2 + 16 + 128 + 1024 = 1170, so the body is skipped when
        // u() is true; if c(enabled) returned true the first slot is 4 and the sum no longer
        // matches.
        if ((dirty & 0x493) == 1170 && composer.u()) {
            composer.D();
        } else {
            composer.p();
            // Bit 0 is set by restartObbeMexResetButton. On that rerun with I() false, the
            // captured currentLabel, which already holds the text resolved on an earlier pass when
            // the label was omitted, is used again instead of reading getEditorReset.
            if ((changed & 1) != 0 && !composer.I()) {
                composer.D();
                if ((defaults & 8) != 0) {
                    // ~0x1c00 clears the whole label slot; after this point dirty is only passed
                    // to o_2.U, so that call sees no label bits for an omitted label.
                    dirty &= ~0x1c00;
                }
            } else {
                if (modifierDefault != 0) {
                    currentModifier = d_2.a_5;
                }
                if ((defaults & 8) != 0) {
                    currentLabel = TaltaVioStrings.INSTANCE.getEditorReset(composer, 6);
                    dirty &= ~0x1c00;
                }
            }
            composer.S();
            if (o_2.I()) {
                o_2.U(888966649, dirty, -1,
                        "com.drarinex.fire.taltavio.components.ObbeMexResetButton (GifPartComponents.kt:295)");
            }
            // focusManager is read through s() with q0_2.e() on each pass and captured by the
            // click lambda below, so l(focusManager) returning true is one of the two ways that
            // lambda is rebuilt.
            V.f_2 focusManager = (V.f_2) composer.s(q0_2.e());
            D0_2[] provided = new D0_2[3];
            FontSizeTokens fontSizes = (FontSizeTokens) composer.s(ThemeLocals.getLocalFontSizeTokens());
            TypographyScale colorTokens = (TypographyScale) composer.s(ThemeLocals.getLocalTypographyScale());
            BodyStyleTokens dimensions = (BodyStyleTokens) composer.s(ThemeLocals.getLocalBodyStyleTokens());
            // Button height: caption line height plus small spacing above and below.
            float buttonHeight = h_2.B(((E0.d_2) composer.s(q0_2.d())).P(colorTokens.getCaption()) + h_2.B(
                    Spacing.INSTANCE.getSmall(composer, Spacing.$stable) * 2));
            // provided holds three entries in the order font sizes, typography and body tokens.
            // Each entry pairs a copy of the tokens read above with its ThemeLocals key through
            // c(): the font sizes copy gets the caption font size, the typography copy the caption
            // typography, and the body tokens copy buttonHeight, each as the second argument of
            // copy$default.
            provided[0] = ThemeLocals.getLocalFontSizeTokens().c(FontSizeTokens.copy$default(fontSizes, 0,
                    fontSizes.getCaption(), 0, 0, 0, 29, null));
            provided[1] = ThemeLocals.getLocalTypographyScale().c(TypographyScale.copy$default(colorTokens, 0L,
                    colorTokens.getCaption(), 0L, 0L, 0L, 29, null));
            provided[2] = ThemeLocals.getLocalBodyStyleTokens()
                    .c(BodyStyleTokens.copy$default(dimensions, 0.0F, buttonHeight, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 32765, null));
            String buttonLabel = currentLabel;
            d_2 buttonModifier = currentModifier;
            // The button content is an anonymous Function2 built through N.c_2.b with its own key
            // and handed to F.w_2.c together with provided; buttonLabel and buttonModifier are
            // effectively final copies so the anonymous class can capture them.
            F.w_2.c(provided, N.c_2.b(composer, 1769128249, true, new Function2() {
                // Calls V.f_2.a on the manager with false before invoking reset, so that step
                // always runs first; if reset throws, the first step has already happened.
                public static final kotlin.Unit clearFocusAndReset(V.f_2 manager, kotlin.jvm.functions.Function0 reset) {
                    V.f_2.a(manager, false, 1, null);
                    reset.invoke();
                    return kotlin.Unit.INSTANCE;
                }

                public final void content(F.l_2 innerComposer, int innerChanged) {
                    // (innerChanged & 3) == 2 needs bit 0 clear and bit 1 set; only then, and with
                    // u() true, is the button content skipped.
                    if ((innerChanged & 3) == 2 && innerComposer.u()) {
                        innerComposer.D();
                    } else {
                        if (o_2.I()) {
                            o_2.U(1769128249, innerChanged, -1,
                                    "com.drarinex.fire.taltavio.components.ObbeMexResetButton.<anonymous> (GifPartComponents.kt:307)");
                        }
                        String text = buttonLabel;
                        innerComposer.e(-815902102);
                        // invalid is true when l(focusManager) or T(onReset) returns true; either
                        // one makes the click lambda be rebuilt so that it holds the current
                        // manager and the current onReset.
                        boolean invalid = innerComposer.l(focusManager) | innerComposer.T(onReset);
                        V.f_2 manager = focusManager;
                        kotlin.jvm.functions.Function0 reset = onReset;
                        Object clickObject = innerComposer.g();
                        // When invalid is false and g() returned something other than F.l_2.a.a(),
                        // the object from g() is cast and used as the handler; otherwise a new
                        // lambda is made and stored with K().
                        if (invalid || clickObject == F.l_2.a.a()) {
                            clickObject = (kotlin.jvm.functions.Function0) () -> clearFocusAndReset(manager, reset);
                            innerComposer.K(clickObject);
                        }
                        kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) clickObject;
                        innerComposer.P();
                        // The reset button uses ButtonEmphasis.Secondary, ButtonTone.Neutral and
                        // ButtonSize.Inline, and gets enabled and buttonModifier exactly as
                        // resolved on this pass.
                        SearchButton.button(text, onClick, buttonModifier, enabled, null, ButtonEmphasis.Secondary,
                                ButtonTone.Neutral, false, ButtonSize.Inline, null, null, null, innerComposer,
                                102432768, 0, 3728);
                        if (o_2.I()) {
                            o_2.T();
                        }
                    }
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    content((F.l_2) o, ((Number) o1).intValue());
                    return kotlin.Unit.INSTANCE;
                }
            }), composer, 48);
            if (o_2.I()) {
                o_2.T();
            }
        }
        // The copies are made after the defaults branch, so on a rerun restartLabel may already
        // hold the resolved default text while defaults still marks the label as omitted.
        Q0_2 scope = composer.y();
        if (scope != null) {
            d_2 restartModifier = currentModifier;
            String restartLabel = currentLabel;
            scope.a((nextComposer, force) -> restartObbeMexResetButton(enabled, onReset, restartModifier,
                    restartLabel, changed, defaults, (F.l_2) nextComposer, (Integer) force));
        }
    }

    /**
     * Passes changed | 1 through G0_2.a and keeps defaults, which is what lets the rerun branch in
     * obbeMexResetButton keep the captured label.
     */
    public static final kotlin.Unit restartObbeMexResetButton(boolean enabled, kotlin.jvm.functions.Function0 onReset, d_2 modifier,
            String label, int changed, int defaults, F.l_2 composer, int force) {
        obbeMexResetButton(enabled, onReset, modifier, label, composer, G0_2.a(changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Slots are title 0xe, resetEnabled 0x70, onReset 0x380, subtitle 0x1c00, trailing 0xe000 and
     * content 0x70000, with defaults bits 0 to 5 in that order. title, onReset and content must be
     * non-null, subtitle and trailing fall back to null, and a header whose action is the reset
     * button is placed above content in one column.
     */
    public static final void obbeMexResetSection(String title, boolean resetEnabled, kotlin.jvm.functions.Function0 onReset,
            String subtitle, Function2 trailing, kotlin.jvm.functions.Function3 content, F.l_2 parentComposer, int changed, int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(onReset, "onReset");
        Intrinsics.checkNotNullParameter(content, "content");
        F.l_2 composer = parentComposer.q(-1182513015);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer.T(title) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.c(resetEnabled) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.l(onReset) ? 256 : 128;
        }
        int subtitleDefault = defaults & 8;
        String currentSubtitle;
        if (subtitleDefault != 0) {
            dirty |= 0xc00;
            currentSubtitle = subtitle;
        } else if ((changed & 0xc00) == 0) {
            currentSubtitle = subtitle;
            dirty |= composer.T(subtitle) ? 2048 : 1024;
        } else {
            currentSubtitle = subtitle;
        }
        int trailingDefault = defaults & 0x10;
        Function2 currentTrailing;
        if (trailingDefault != 0) {
            dirty |= 0x6000;
            currentTrailing = trailing;
        } else if ((changed & 0x6000) == 0) {
            currentTrailing = trailing;
            dirty |= composer.l(trailing) ? 16384 : 8192;
        } else {
            currentTrailing = trailing;
        }
        if ((defaults & 0x20) != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= composer.l(content) ? 131072 : 65536;
        }
        // 0x12493 keeps bit 0 and the lowest bit of each of the six slots; 74898 is 2 + 16 + 128 +
        // 1024 + 8192 + 65536, the value when every slot holds its false-result or omitted value.
        if ((0x12493 & dirty) == 74898 && composer.u()) {
            composer.D();
        } else {
            if (subtitleDefault != 0) {
                currentSubtitle = null;
            }
            if (trailingDefault != 0) {
                currentTrailing = null;
            }
            if (o_2.I()) {
                o_2.U(-1182513015, dirty, -1,
                        "com.drarinex.fire.taltavio.components.ObbeMexResetSection (GifPartComponents.kt:331)");
            }
            // filled starts from d_2.a_5 because this composable has no modifier parameter;
            // callers cannot change the outer column's modifier.
            d_2 filled = androidx.compose.foundation.layout.q_2.h(d_2.a_5, 0.0F, 1, null);
            androidx.compose.foundation.layout.b_2.f_2 arrangement = androidx.compose.foundation.layout.b_2.a.o(
                    Spacing.INSTANCE.getMedium(composer, Spacing.$stable));
            composer.e(-483455358);
            D_2 measurePolicy = e_2.a(arrangement, R.c_2.a.k(), composer, 0);
            composer.e(-1323940314);
            int compositeKeyHash = F.i_2.a(composer, 0);
            x_2 localMap = composer.H();
            l0.g_2.a_2 nodeCompanion = l0.g_2.N;
            kotlin.jvm.functions.Function0 nodeFactory = nodeCompanion.a();
            kotlin.jvm.functions.Function3 skippableUpdate = j0.v_2.a(filled);
            if (composer.v() == null) {
                F.i_2.d();
            }
            composer.t();
            if (composer.n()) {
                composer.F(nodeFactory);
            } else {
                composer.J();
            }
            F.l_2 updater = w1_2.a(composer);
            w1_2.b(updater, measurePolicy, nodeCompanion.c());
            w1_2.b(updater, localMap, nodeCompanion.e());
            Function2 setHash = nodeCompanion.b();
            if (updater.n() || !Intrinsics.areEqual(updater.g(), compositeKeyHash)) {
                updater.K(compositeKeyHash);
                updater.f(compositeKeyHash, setHash);
            }
            skippableUpdate.invoke(F.S0_2.a(F.S0_2.b(composer)), composer, 0);
            composer.e(2058660585);
            k_2 columnScope = k_2.a;
            // resetAction wraps a call to obbeMexResetButton with this pass's resetEnabled and
            // onReset, so the header's action slot is always filled here, whatever trailing and
            // subtitle hold.
            N.a_2 resetAction = N.c_2.b(composer, 203414408, true, new Function2() {
                public final void content(F.l_2 innerComposer, int innerChanged) {
                    if ((innerChanged & 3) == 2 && innerComposer.u()) {
                        innerComposer.D();
                    } else {
                        if (o_2.I()) {
                            o_2.U(203414408, innerChanged, -1,
                                    "com.drarinex.fire.taltavio.components.ObbeMexResetSection.<anonymous>.<anonymous> (GifPartComponents.kt:340)");
                        }
                        // null modifier and label with defaults 12 (bits 2 and 3) let
                        // obbeMexResetButton use its own default modifier and label. changed 0
                        // makes it compare enabled and onReset itself.
                        GifPartComponents.obbeMexResetButton(resetEnabled, onReset, null, null, innerComposer, 0,
                                12);
                        if (o_2.I()) {
                            o_2.T();
                        }
                    }
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    content((F.l_2) o, ((Number) o1).intValue());
                    return kotlin.Unit.INSTANCE;
                }
            });
            // shifted moves subtitle from 0x1c00 to the header's subtitle slot 0x380 and trailing
            // from 0xe000 to its trailing slot 0x1c00; title keeps 0xe, and the action slot gets a
            // fixed 0x30 because resetAction is made here. Example: a subtitle with T() true holds
            // 2048, and 2048 >> 3 = 256, the header's own true-result value for that slot.
            int shifted = dirty >> 3;
            gifPartSectionHeader(title, resetAction, currentSubtitle, currentTrailing, composer,
                    dirty & 0xe | 0x30 | shifted & 0x380 | shifted & 0x1c00, 0);
            // dirty >> 12 & 0x70 moves content's slot from 0x70000 to 0x70. Example: 131072 >> 12
            // = 32, and with 6 for the column scope content receives 38.
            content.invoke(columnScope, composer, dirty >> 12 & 0x70 | 6);
            composer.P();
            composer.Q();
            composer.P();
            composer.P();
            if (o_2.I()) {
                o_2.T();
            }
        }
        Q0_2 scope = composer.y();
        if (scope != null) {
            // Only subtitle and trailing need copies because they are reassigned above; title,
            // resetEnabled, onReset and content are parameters never reassigned and are captured
            // directly.
            String restartSubtitle = currentSubtitle;
            Function2 restartTrailing = currentTrailing;
            scope.a((nextComposer, force) -> restartObbeMexResetSection(title, resetEnabled, onReset,
                    restartSubtitle, restartTrailing, content, changed, defaults, (F.l_2) nextComposer,
                    (Integer) force));
        }
    }

    public static final kotlin.Unit restartObbeMexResetSection(String title, boolean resetEnabled, kotlin.jvm.functions.Function0 onReset,
            String subtitle, Function2 trailing, kotlin.jvm.functions.Function3 content, int changed, int defaults, F.l_2 composer, int force) {
        obbeMexResetSection(title, resetEnabled, onReset, subtitle, trailing, content, composer,
                G0_2.a(changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Slots are title 0xe, summary 0x70, modifier 0x380, titleColor 0x1c00, summaryColor 0xe000,
     * height 0x70000 and trailing 0x380000, with defaults bits 0 to 6 in that order. title and
     * summary must be non-null; titleColor and summaryColor fall back to AppTheme's title and
     * summary colors, height to MmSize's top bar height, trailing to null. The row holds the title
     * text, then a weighted box holding the summary, then trailing when it is non-null.
     */
    public static final void obbeMexSectionHeader(String title, String summary, d_2 modifier, int titleColor,
            int summaryColor, float height, Function2 trailing, F.l_2 parentComposer, int changed, int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(summary, "summary");
        F.l_2 composer = parentComposer.q(1475976726);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer.T(title) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.T(summary) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        d_2 currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            currentModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            currentModifier = modifier;
            dirty |= composer.T(modifier) ? 256 : 128;
        } else {
            currentModifier = modifier;
        }
        // Colors and height are checked through i() and h() only when they were not omitted; an
        // omitted one gets 1024, 8192 or 65536, the false-result value for its slot, because its
        // real value is read only after the skip check.
        if ((changed & 0xc00) == 0) {
            int titleColorChanged;
            if ((defaults & 8) == 0 && composer.i(titleColor)) {
                titleColorChanged = 2048;
            } else {
                titleColorChanged = 1024;
            }
            dirty |= titleColorChanged;
        }
        if ((changed & 0x6000) == 0) {
            int summaryColorChanged;
            if ((defaults & 0x10) == 0 && composer.i(summaryColor)) {
                summaryColorChanged = 16384;
            } else {
                summaryColorChanged = 8192;
            }
            dirty |= summaryColorChanged;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= (defaults & 0x20) == 0 && composer.h(height) ? 131072 : 65536;
        }
        int trailingDefault = defaults & 0x40;
        Function2 currentTrailing;
        if (trailingDefault != 0) {
            dirty |= 0x180000;
            currentTrailing = trailing;
        } else {
            currentTrailing = trailing;
            if ((changed & 0x180000) == 0) {
                dirty |= composer.l(trailing) ? 1048576 : 524288;
            }
        }
        // 0x92493 adds bit 19, the lowest bit of the trailing slot, to the six lower slots; 599186
        // is 2 + 16 + 128 + 1024 + 8192 + 65536 + 524288, the value when all seven slots hold
        // their false-result or omitted values.
        if ((dirty & 0x92493) == 599186 && composer.u()) {
            composer.D();
        } else {
            composer.p();
            // On a rerun with I() false, the captured colors and height from the earlier pass are
            // kept and only the slots of the omitted ones are cleared; on any other pass the
            // omitted ones are read again from AppTheme and MmSize.
            if ((changed & 1) != 0 && !composer.I()) {
                composer.D();
                if ((defaults & 8) != 0) {
                    dirty &= ~0x1c00;
                }
                if ((defaults & 0x10) != 0) {
                    dirty &= ~0xe000;
                }
                if ((defaults & 0x20) != 0) {
                    dirty &= ~0x70000;
                }
            } else {
                if (modifierDefault != 0) {
                    currentModifier = d_2.a_5;
                }
                if ((defaults & 8) != 0) {
                    titleColor = AppTheme.INSTANCE.getTitleColor(composer, AppTheme.$stable);
                    dirty &= ~0x1c00;
                }
                if ((defaults & 0x10) != 0) {
                    summaryColor = AppTheme.INSTANCE.getSummaryColor(composer, AppTheme.$stable);
                    dirty &= ~0xe000;
                }
                if ((defaults & 0x20) != 0) {
                    height = MmSize.INSTANCE.getTopBarHeight(composer, MmSize.$stable);
                    dirty &= ~0x70000;
                }
                if (trailingDefault != 0) {
                    currentTrailing = null;
                }
            }
            composer.S();
            if (o_2.I()) {
                o_2.U(1475976726, dirty, -1,
                        "com.drarinex.fire.taltavio.components.ObbeMexSectionHeader (GifPartComponents.kt:272)");
            }
            // row applies q_2.h and then q_2.k with height to currentModifier; height is already
            // resolved, either the caller's value or the MmSize top bar height.
            d_2 row = androidx.compose.foundation.layout.q_2.k(androidx.compose.foundation.layout.q_2.h(
                    currentModifier, 0.0F, 1, null), height, 0.0F, 2, null);
            androidx.compose.foundation.layout.b_2.f_2 arrangement = androidx.compose.foundation.layout.b_2.a.o(
                    Spacing.INSTANCE.getMedium(composer, Spacing.$stable));
            R.c_2.a_2 alignments = R.c_2.a;
            R.c_2.c_3 centerVertically = alignments.i();
            composer.e(693286680);
            D_2 rowPolicy = androidx.compose.foundation.layout.o_2.a(arrangement, centerVertically, composer, 48);
            composer.e(-1323940314);
            int rowHash = F.i_2.a(composer, 0);
            x_2 rowLocals = composer.H();
            l0.g_2.a_2 nodeCompanion = l0.g_2.N;
            kotlin.jvm.functions.Function0 rowFactory = nodeCompanion.a();
            kotlin.jvm.functions.Function3 rowUpdate = j0.v_2.a(row);
            if (composer.v() == null) {
                F.i_2.d();
            }
            composer.t();
            if (composer.n()) {
                composer.F(rowFactory);
            } else {
                composer.J();
            }
            F.l_2 rowUpdater = w1_2.a(composer);
            w1_2.b(rowUpdater, rowPolicy, nodeCompanion.c());
            w1_2.b(rowUpdater, rowLocals, nodeCompanion.e());
            Function2 rowSetHash = nodeCompanion.b();
            if (rowUpdater.n() || !Intrinsics.areEqual(rowUpdater.g(), rowHash)) {
                rowUpdater.K(rowHash);
                rowUpdater.f(rowHash, rowSetHash);
            }
            rowUpdate.invoke(F.S0_2.a(F.S0_2.b(composer)), composer, 0);
            composer.e(2058660585);
            Q_2 rowScope = Q_2.a;
            d_2.a_2 companion = d_2.a_5;
            composer.e(1218313749);
            // The title semantics lambda captures nothing, so it is made only when g() returns
            // F.l_2.a.a(); on other passes the object from g() is used with no invalidation check.
            Object headingObject = composer.g();
            if (headingObject == F.l_2.a.a()) {
                headingObject = (kotlin.jvm.functions.Function1) receiver -> sectionHeaderTitleSemantics((q0.w_2) receiver);
                composer.K(headingObject);
            }
            kotlin.jvm.functions.Function1 headingSemantics = (kotlin.jvm.functions.Function1) headingObject;
            composer.P();
            // dirty & 0xe passes the title slot as it is and dirty << 3 & 0xe000 moves titleColor
            // from 0x1c00 to 0xe000. Example: a titleColor with i() true holds 2048, and 2048 << 3
            // = 16384 reaches MmComponents.text.
            MmComponents.text(title, n_2.d(companion, false, headingSemantics, 1, null), TextStyleType.Body, 1,
                    titleColor, 0, composer, dirty & 0xe | 0xd80 | dirty << 3 & 0xe000, 32);
            // weighted gives the summary box a weight of 1.0 in the row, and the box uses the
            // alignment from alignments.f(), stored as end.
            d_2 weighted = P_2.d(rowScope, companion, 1.0F, false, 2, null);
            R.c_2 end = alignments.f();
            composer.e(733328855);
            D_2 boxPolicy = q.d_2.g(end, false, composer, 6);
            composer.e(-1323940314);
            int boxHash = F.i_2.a(composer, 0);
            x_2 boxLocals = composer.H();
            kotlin.jvm.functions.Function0 boxFactory = nodeCompanion.a();
            kotlin.jvm.functions.Function3 boxUpdate = j0.v_2.a(weighted);
            if (composer.v() == null) {
                F.i_2.d();
            }
            composer.t();
            if (composer.n()) {
                composer.F(boxFactory);
            } else {
                composer.J();
            }
            F.l_2 boxUpdater = w1_2.a(composer);
            w1_2.b(boxUpdater, boxPolicy, nodeCompanion.c());
            w1_2.b(boxUpdater, boxLocals, nodeCompanion.e());
            Function2 boxSetHash = nodeCompanion.b();
            if (boxUpdater.n() || !Intrinsics.areEqual(boxUpdater.g(), boxHash)) {
                boxUpdater.K(boxHash);
                boxUpdater.f(boxHash, boxSetHash);
            }
            boxUpdate.invoke(F.S0_2.a(F.S0_2.b(composer)), composer, 0);
            composer.e(2058660585);
            androidx.compose.foundation.layout.d_2 boxScope = androidx.compose.foundation.layout.d_2.a;
            // dirty >> 3 & 0xe moves summary from 0x70 to 0xe, and dirty & 0xe000 passes
            // summaryColor where it already is. Example: a summary with T() true holds 32, and 32
            // >> 3 = 4.
            MmComponents.text(summary, null, TextStyleType.Caption, 1, summaryColor, D0.t_2.a.b(), composer,
                    dirty >> 3 & 0xe | 0x30d80 | dirty & 0xe000, 2);
            composer.P();
            composer.Q();
            composer.P();
            composer.P();
            composer.e(1218324688);
            // trailing is invoked after the summary box is closed, so it follows that box in the
            // row; dirty >> 18 & 0xe moves its slot from 0x380000 down to 0xe.
            if (currentTrailing != null) {
                currentTrailing.invoke(composer, dirty >> 18 & 0xe);
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
            }
            composer.P();
            composer.P();
            composer.Q();
            composer.P();
            composer.P();
            if (o_2.I()) {
                o_2.T();
            }
        }
        Q0_2 scope = composer.y();
        if (scope != null) {
            d_2 restartModifier = currentModifier;
            // The copies hold the values resolved on this pass, so a rerun sees the AppTheme
            // colors and MmSize height even when defaults still marks them as omitted.
            int restartTitleColor = titleColor;
            int restartSummaryColor = summaryColor;
            float restartHeight = height;
            Function2 restartTrailing = currentTrailing;
            scope.a((nextComposer, force) -> restartObbeMexSectionHeader(title, summary, restartModifier,
                    restartTitleColor, restartSummaryColor, restartHeight, restartTrailing, changed, defaults,
                    (F.l_2) nextComposer, (Integer) force));
        }
    }

    /**
     * Stored once by obbeMexSectionHeader as the title's semantics block. It has the same body
     * as partSectionHeaderTitleSemantics.
     */
    public static final kotlin.Unit sectionHeaderTitleSemantics(q0.w_2 semantics) {
        // A null receiver makes checkNotNullParameter throw before u_2.n runs; the string is only
        // the parameter label used in that failure.
        Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
        u_2.n(semantics);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Passes changed | 1 through G0_2.a, which selects the rerun branch that keeps the captured
     * colors and height when I() returns false.
     */
    public static final kotlin.Unit restartObbeMexSectionHeader(String title, String summary, d_2 modifier,
            int titleColor, int summaryColor, float height, Function2 trailing, int changed, int defaults,
            F.l_2 composer, int force) {
        obbeMexSectionHeader(title, summary, modifier, titleColor, summaryColor, height, trailing, composer,
                G0_2.a(changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Fifteen parameters need two flag words. changed holds session 0xe, platformActions 0x70,
     * enabled 0x380, onRun 0x1c00, modifier 0xe000, disabledReason 0x70000, reasonClickable
     * 0x380000, hint 0x1c00000, onHintClick 0xe000000 and statusMessage 0x70000000; changed1 holds
     * showResultAction 0xe, runLabel 0x70, vipRequired 0x380, frameRange 0x1c00 and onRangeAction
     * 0xe000. defaults uses bits 0 to 14 in parameter order, and session, platformActions and
     * onRun must be non-null.
     */
    public static final void gifOperationRunControls(ObbeMexSession session,
            TaltaVioPlatformActions platformActions, boolean enabled, kotlin.jvm.functions.Function0 onRun, d_2 modifier,
            String disabledReason, boolean reasonClickable, String hint, kotlin.jvm.functions.Function0 onHintClick, String statusMessage,
            boolean showResultAction, String runLabel, boolean vipRequired, ActionState frameRange,
            kotlin.jvm.functions.Function0 onRangeAction, F.l_2 parentComposer, int changed, int changed1, int defaults) {
        // labelChangedFlag (32) and resultActionChangedFlag (4) are the true-result values for the
        // runLabel and showResultAction slots of changed1; the other slots write their values
        // inline.
        int labelChangedFlag = 32;
        Intrinsics.checkNotNullParameter(session, "session");
        Intrinsics.checkNotNullParameter(platformActions, "platformActions");
        Intrinsics.checkNotNullParameter(onRun, "onRun");
        F.l_2 composer = parentComposer.q(1205575306);
        int resultActionChangedFlag = 4;
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = changed | (composer.l(session) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.l(platformActions) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.c(enabled) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.l(onRun) ? 2048 : 1024;
        }
        int modifierDefault = defaults & 0x10;
        if (modifierDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.T(modifier) ? 16384 : 8192;
        }
        int reasonDefault = defaults & 0x20;
        if (reasonDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= composer.T(disabledReason) ? 131072 : 65536;
        }
        int reasonClickableDefault = defaults & 0x40;
        if (reasonClickableDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composer.c(reasonClickable) ? 1048576 : 524288;
        }
        int hintDefault = defaults & 0x80;
        if (hintDefault != 0) {
            dirty |= 0xc00000;
        } else if ((0xc00000 & changed) == 0) {
            dirty |= composer.T(hint) ? 8388608 : 4194304;
        }
        int hintClickDefault = defaults & 0x100;
        if (hintClickDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= composer.l(onHintClick) ? 67108864 : 33554432;
        }
        int statusDefault = defaults & 0x200;
        // statusChanged starts as 805306368, that is 0x30000000, both bits the statusMessage slot
        // is tested on; an omitted message keeps that value, and a given one replaces it with
        // 536870912 or 268435456 from T().
        int statusChanged = 805306368;
        if (statusDefault == 0) {
            if ((changed & 0x30000000) == 0) {
                statusChanged = composer.T(statusMessage) ? 536870912 : 268435456;
                dirty |= statusChanged;
            }
        } else {
            dirty |= statusChanged;
        }
        // dirty1 starts from changed1, since showResultAction is the first slot of the second
        // word; the runLabel slot is added right after.
        int resultActionDefault = defaults & 0x400;
        int resultActionDirty;
        if (resultActionDefault != 0) {
            resultActionDirty = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            resultActionDirty = changed1 | (!composer.c(showResultAction) ? 2 : resultActionChangedFlag);
        } else {
            resultActionDirty = changed1;
        }
        // runLabel is compared only when it was not omitted. An omitted label gets 16, the
        // failed-comparison value, because its default is read from TaltaVioStrings further down
        // and has not been computed yet.
        int dirty1 = (changed1 & 0x30) == 0 ? resultActionDirty | ((defaults & 0x800) != 0 || !composer.T(runLabel)
                ? 16 : labelChangedFlag) : resultActionDirty;
        int vipDefault = defaults & 0x1000;
        if (vipDefault != 0) {
            dirty1 |= 0x180;
        } else if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.c(vipRequired) ? 256 : 128;
        }
        int rangeDefault = defaults & 0x2000;
        if (rangeDefault != 0) {
            dirty1 |= 0xc00;
        } else if ((changed1 & 0xc00) == 0) {
            dirty1 |= composer.l(frameRange) ? 2048 : 1024;
        }
        int rangeActionDefault = defaults & 0x4000;
        if (rangeActionDefault != 0) {
            dirty1 |= 0x6000;
        } else if ((changed1 & 0x6000) == 0) {
            dirty1 |= composer.l(onRangeAction) ? 16384 : 8192;
        }
        d_2 currentModifier;
        String currentReason;
        String currentHint;
        kotlin.jvm.functions.Function0 currentHintClick;
        String currentStatus;
        String currentRunLabel;
        ActionState currentRange;
        kotlin.jvm.functions.Function0 currentRangeAction;
        // Both words must pass: dirty & 0x12492493 must equal 306783378, bit 0 clear and all ten
        // slots at their false-result or omitted values, and dirty1 & 0x2493 must equal 9362 for
        // its five slots. The current values are set on the skip path too, because the restart
        // lambda below captures them on every path.
        if ((dirty & 0x12492493) == 306783378 && (dirty1 & 0x2493) == 9362 && composer.u()) {
            composer.D();
            currentModifier = modifier;
            currentReason = disabledReason;
            currentHint = hint;
            currentHintClick = onHintClick;
            currentStatus = statusMessage;
            currentRunLabel = runLabel;
            currentRange = frameRange;
            currentRangeAction = onRangeAction;
        } else {
            composer.p();
            // On a rerun with I() false, every passed value is kept, including a runLabel captured
            // after an earlier pass resolved it, and only the runLabel slot is cleared when bit 11
            // of defaults marks it omitted.
            if ((changed & 1) != 0 && !composer.I()) {
                composer.D();
                currentModifier = modifier;
                currentReason = disabledReason;
                currentHint = hint;
                currentHintClick = onHintClick;
                currentStatus = statusMessage;
                currentRunLabel = runLabel;
                currentRange = frameRange;
                dirty1 = (0x800 & defaults) != 0 ? dirty1 & ~0x70 : dirty1;
                currentRangeAction = onRangeAction;
            } else {
                if (modifierDefault != 0) {
                    currentModifier = d_2.a_5;
                } else {
                    currentModifier = modifier;
                }
                if (reasonDefault != 0) {
                    currentReason = null;
                } else {
                    currentReason = disabledReason;
                }
                if (reasonClickableDefault != 0) {
                    reasonClickable = false;
                }
                if (hintDefault != 0) {
                    currentHint = null;
                } else {
                    currentHint = hint;
                }
                if (hintClickDefault != 0) {
                    currentHintClick = null;
                } else {
                    currentHintClick = onHintClick;
                }
                currentStatus = statusDefault != 0 ? null : statusMessage;
                // showResultAction is the only omitted value here that resolves to true;
                // reasonClickable and vipRequired resolve to false, modifier to d_2.a_5 and the
                // nullable ones to null.
                showResultAction = resultActionDefault != 0 ? true : showResultAction;
                if ((0x800 & defaults) != 0) {
                    // The default run label is whatever TaltaVioStrings.getCropBatchHint
                    // returns. Its slot is cleared for the same reason as on the restart path.
                    currentRunLabel = TaltaVioStrings.INSTANCE.getCropBatchHint(composer, 6);
                    dirty1 &= ~0x70;
                } else {
                    currentRunLabel = runLabel;
                }
                if (vipDefault != 0) {
                    vipRequired = false;
                }
                if (rangeDefault != 0) {
                    currentRange = null;
                } else {
                    currentRange = frameRange;
                }
                if (rangeActionDefault != 0) {
                    currentRangeAction = null;
                } else {
                    currentRangeAction = onRangeAction;
                }
            }
            composer.S();
            if (o_2.I()) {
                o_2.U(1205575306, dirty, dirty1,
                        "com.drarinex.fire.taltavio.components.GifOperationRunControls (GifPartComponents.kt:535)");
            }
            // Everything sits in one column started from currentModifier with medium spacing:
            // first the run action, then in the button case the hint box, then the open-result
            // button and the failure card, each of the last two only when its condition holds.
            d_2 filled = androidx.compose.foundation.layout.q_2.h(currentModifier, 0.0F, 1, null);
            androidx.compose.foundation.layout.b_2.f_2 arrangement = androidx.compose.foundation.layout.b_2.a.o(
                    Spacing.INSTANCE.getMedium(composer, Spacing.$stable));
            composer.e(-483455358);
            R.c_2.a_2 alignments = R.c_2.a;
            D_2 columnPolicy = e_2.a(arrangement, alignments.k(), composer, 0);
            composer.e(-1323940314);
            int columnHash = F.i_2.a(composer, 0);
            x_2 columnLocals = composer.H();
            l0.g_2.a_2 nodeCompanion = l0.g_2.N;
            kotlin.jvm.functions.Function0 columnFactory = nodeCompanion.a();
            kotlin.jvm.functions.Function3 columnUpdate = j0.v_2.a(filled);
            if (composer.v() == null) {
                F.i_2.d();
            }
            composer.t();
            if (composer.n()) {
                composer.F(columnFactory);
            } else {
                composer.J();
            }
            F.l_2 columnUpdater = w1_2.a(composer);
            w1_2.b(columnUpdater, columnPolicy, nodeCompanion.c());
            w1_2.b(columnUpdater, columnLocals, nodeCompanion.e());
            Function2 columnSetHash = nodeCompanion.b();
            if (columnUpdater.n() || !Intrinsics.areEqual(columnUpdater.g(), columnHash)) {
                columnUpdater.K(columnHash);
                columnUpdater.f(columnHash, columnSetHash);
            }
            columnUpdate.invoke(F.S0_2.a(F.S0_2.b(composer)), composer, 0);
            composer.e(2058660585);
            k_2 columnScope = k_2.a;
            // A non-null range with no VIP requirement shows the credits task action in place of
            // the run button, and the hint box is left out entirely; vipRequired true always picks
            // the run button, even when a range is given.
            if (currentRange != null && !vipRequired) {
                composer.e(1891619220);
                // dirty1 >> 9 & 0xe moves frameRange from 0x1c00 to slot 0, dirty >> 6 & 0x70
                // moves onRun from 0x1c00 to slot 1, and dirty1 >> 6 & 0x380 moves onRangeAction
                // from 0xe000 to slot 2. Example: an onRun with l() true holds 2048, and 2048 >> 6
                // = 32.
                RenderMmCreditsTaskActionKt.mmCreditsTaskAction(currentRange, onRun, currentRangeAction, null, null, null,
                        null, composer, dirty1 >> 9 & 0xe | dirty >> 6 & 0x70 | dirty1 >> 6 & 0x380, 120);
                composer.P();
            } else {
                composer.e(1891883743);
                ColorScheme baseColors = (ColorScheme) composer.s(ThemeColors.getLocalColorScheme());
                // The VIP colors come from VipColors.withContainerColors applied to the current
                // scheme, and only the button lambda given to F.w_2.b is paired with buttonColors;
                // the hint box below is emitted outside that call.
                ColorScheme buttonColors = vipRequired ? VipColors.INSTANCE.withContainerColors(baseColors) : baseColors;
                TaltaVioStrings toolboxStrings = TaltaVioStrings.INSTANCE;
                // labelChanged moves runLabel's slot from 0x70 down to 0xe; it is used again for
                // partInfoSheet, whose first argument is currentRunLabel.
                int labelChanged = dirty1 >> 3 & 0xe;
                String vipLabel = toolboxStrings.getRunVipRequired(composer,
                        labelChanged | 0x30);
                boolean vip = vipRequired;
                String label = currentRunLabel;
                String reason = currentReason;
                F.w_2.b(ThemeColors.getLocalColorScheme().c(buttonColors), N.c_2.b(composer, -1540460048, true,
                        new Function2() {
                    public final void content(F.l_2 innerComposer, int innerChanged) {
                        if ((innerChanged & 3) == 2 && innerComposer.u()) {
                            innerComposer.D();
                        } else {
                            if (o_2.I()) {
                                o_2.U(-1540460048, innerChanged, -1,
                                        "com.drarinex.fire.taltavio.components.GifOperationRunControls.<anonymous>.<anonymous> (GifPartComponents.kt:551)");
                            }
                            // The button shows vipLabel when vip is true and the run label
                            // otherwise, while labels holds both in the order run label, then
                            // vipLabel.
                            String text = vip ? vipLabel : label;
                            List labels = kotlin.collections.CollectionsKt.listOf(new String[]{label, vipLabel});
                            d_2 fillWidth = androidx.compose.foundation.layout.q_2.h(d_2.a_5, 0.0F, 1, null);
                            // onRun and enabled reach the button unchanged, and reason is the
                            // resolved disabledReason as given, while the hint box below applies
                            // its own enabled and blank checks.
                            SearchButton.button(text, onRun, fillWidth, enabled, reason, null, null, false, null, null,
                                    labels, null, innerComposer, 384, 0, 3040);
                            if (o_2.I()) {
                                o_2.T();
                            }
                        }
                    }

                    @Override
                    public Object invoke(Object o, Object o1) {
                        content((F.l_2) o, ((Number) o1).intValue());
                        return kotlin.Unit.INSTANCE;
                    }
                }), composer, D0_2.d | ColorScheme.$stable | 0x30);
                // The disabled reason wins over the plain hint; blank texts are not shown.
                String reasonHint;
                if (currentReason != null && !enabled && !kotlin.text.StringsKt.isBlank(currentReason)) {
                    reasonHint = currentReason;
                } else {
                    reasonHint = null;
                }
                // Example: enabled true with a reason gives reasonHint null, so a non-blank hint
                // is shown; enabled false with a reason made only of spaces also gives null, since
                // isBlank is true; enabled false with a non-blank reason shows the reason even if
                // hint is set.
                String shownHint;
                if (reasonHint == null) {
                    if (currentHint != null && !kotlin.text.StringsKt.isBlank(currentHint)) {
                        shownHint = currentHint;
                    } else {
                        shownHint = null;
                    }
                } else {
                    shownHint = reasonHint;
                }
                // hintHeight is the caption value from the color tokens passed through the value
                // read from q0_2.d(). The same conversion is used for buttonHeight in
                // obbeMexResetButton.
                long lineHeight = ((TypographyScale) composer.s(ThemeLocals.getLocalTypographyScale())).getCaption();
                float hintHeight = ((E0.d_2) composer.s(q0_2.d())).P(lineHeight);
                d_2.a_2 companion = d_2.a_5;
                d_2 hintBox = androidx.compose.foundation.layout.q_2.i(androidx.compose.foundation.layout.q_2.h(
                        companion, 0.0F, 1, null), hintHeight);
                composer.e(733328855);
                D_2 boxPolicy = q.d_2.g(alignments.o(), false, composer, 0);
                composer.e(-1323940314);
                int boxHash = F.i_2.a(composer, 0);
                x_2 boxLocals = composer.H();
                kotlin.jvm.functions.Function0 boxFactory = nodeCompanion.a();
                kotlin.jvm.functions.Function3 boxUpdate = j0.v_2.a(hintBox);
                if (composer.v() == null) {
                    F.i_2.d();
                }
                composer.t();
                if (composer.n()) {
                    composer.F(boxFactory);
                } else {
                    composer.J();
                }
                F.l_2 boxUpdater = w1_2.a(composer);
                w1_2.b(boxUpdater, boxPolicy, nodeCompanion.c());
                w1_2.b(boxUpdater, boxLocals, nodeCompanion.e());
                Function2 boxSetHash = nodeCompanion.b();
                if (boxUpdater.n() || !Intrinsics.areEqual(boxUpdater.g(), boxHash)) {
                    boxUpdater.K(boxHash);
                    boxUpdater.f(boxHash, boxSetHash);
                }
                boxUpdate.invoke(F.S0_2.a(F.S0_2.b(composer)), composer, 0);
                composer.e(2058660585);
                androidx.compose.foundation.layout.d_2 boxScope = androidx.compose.foundation.layout.d_2.a;
                composer.e(1955214118);
                // The box is emitted with hintBox either way; only the text and the sheet depend
                // on shownHint being non-null.
                if (shownHint != null) {
                    composer.r(1955214769, shownHint);
                    composer.e(1955215318);
                    // hintVisible is made once from h1_2.j with Boolean.FALSE, inside the r()
                    // group opened with shownHint and closed by N() after the sheet, and it is
                    // read only through isHintVisible.
                    Object stateObject = composer.g();
                    F.l_2.a_2 composerCompanion = F.l_2.a;
                    if (stateObject == composerCompanion.a()) {
                        stateObject = h1_2.j(Boolean.FALSE, null, 2, null);
                        composer.K(stateObject);
                    }
                    m0_2 hintVisible = (m0_2) stateObject;
                    composer.P();
                    d_2 fillWidth = androidx.compose.foundation.layout.q_2.h(companion, 0.0F, 1, null);
                    q0.h_2 role = q0.h_2.h(q0.h_2.b.a());
                    composer.e(1955221727);
                    // The click lambda captures reasonHint and currentHintClick, so it is rebuilt
                    // when T(reasonHint) returns true or the onHintClick slot (0xe000000) holds
                    // exactly 67108864, the value written when l(onHintClick) returned true.
                    boolean invalid = composer.T(reasonHint) | (0xe000000 & dirty) == 67108864;
                    Object clickObject = composer.g();
                    if (invalid || clickObject == composerCompanion.a()) {
                        String clickReason = reasonHint;
                        kotlin.jvm.functions.Function0 clickFallback = currentHintClick;
                        clickObject = (kotlin.jvm.functions.Function0) () -> onHintTextClick(clickReason, clickFallback, hintVisible);
                        composer.K(clickObject);
                    }
                    kotlin.jvm.functions.Function0 hintClick = (kotlin.jvm.functions.Function0) clickObject;
                    composer.P();
                    // The whole shown text is the click target, with role from q0.h_2, and one
                    // handler serves both the reason and the plain hint; onHintTextClick decides
                    // what a click does.
                    d_2 clickable = androidx.compose.foundation.d_2.e(fillWidth, false, null, role, hintClick, 3,
                            null);
                    TextStyleType caption = TextStyleType.Caption;
                    int align = D0.t_2.a.b();
                    int hintColor;
                    // The link color is used only for a shown reason with reasonClickable true; a
                    // plain hint, or a reason with reasonClickable false, uses the caption color.
                    if (reasonHint != null && reasonClickable) {
                        composer.e(482860007);
                        hintColor = AppTheme.INSTANCE.getLinkColor(composer, AppTheme.$stable);
                        composer.P();
                    } else {
                        composer.e(1955241437);
                        hintColor = AppTheme.INSTANCE.getCaptionColor(composer, AppTheme.$stable);
                        composer.P();
                    }
                    MmComponents.text(shownHint, clickable, caption, 1, hintColor, align, composer, 200064, 0);
                    // While hintVisible is true, partInfoSheet gets the run label, the shown text
                    // and a dismiss lambda that is stored once, since it captures only the state
                    // object.
                    if (isHintVisible(hintVisible)) {
                        composer.e(1955249515);
                        Object dismissObject = composer.g();
                        if (dismissObject == composerCompanion.a()) {
                            dismissObject = (kotlin.jvm.functions.Function0) () -> dismissHint(hintVisible);
                            composer.K(dismissObject);
                        }
                        kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) dismissObject;
                        composer.P();
                        GifPartInfoSheetKt.partInfoSheet(currentRunLabel, shownHint, onDismiss, null, composer,
                                labelChanged | 0x180, 8);
                    }
                    composer.N();
                }
                composer.P();
                composer.P();
                composer.Q();
                composer.P();
                composer.P();
                composer.P();
            }
            // runState is read from the session on each pass, and only an ExportCompleted value
            // sets completed; any other state leaves it null and hides the open-result button.
            ExportState runState = session.getRunState();
            ExportState.ExportCompleted completed;
            if (runState instanceof ExportState.ExportCompleted) {
                completed = (ExportState.ExportCompleted) runState;
            } else {
                completed = null;
            }
            composer.e(-770171698);
            // All three conditions must hold: showResultAction, a completed run, and a non-null
            // getShareOutput; openResult reads getShareOutput again when clicked.
            if (showResultAction && completed != null && platformActions.getShareOutput() != null) {
                String openLabel = TaltaVioStrings.INSTANCE.getCloudBatchCompleted(composer, 6);
                ButtonEmphasis emphasis = ButtonEmphasis.Secondary;
                d_2 fillWidth = androidx.compose.foundation.layout.q_2.h(d_2.a_5, 0.0F, 1, null);
                composer.e(-770166089);
                // The open handler captures platformActions and completed, so it is rebuilt when
                // l() returns true for either of them or g() returns F.l_2.a.a().
                boolean invalid = composer.l(platformActions) | composer.l(completed);
                Object openObject = composer.g();
                if (invalid || openObject == F.l_2.a.a()) {
                    ExportState.ExportCompleted completedState = completed;
                    openObject = (kotlin.jvm.functions.Function0) () -> openResult(platformActions, completedState);
                    composer.K(openObject);
                }
                kotlin.jvm.functions.Function0 onOpen = (kotlin.jvm.functions.Function0) openObject;
                composer.P();
                SearchButton.button(openLabel, onOpen, fillWidth, false, null, emphasis, null, false, null, null, null,
                        null, composer, 196992, 0, 4056);
            }
            composer.P();
            composer.e(-770159379);
            // The failure card is shown only when there is no range and the state, read from the
            // session again, is ExportFailed. Both branches call gifRunStatusInfoArea under
            // different group keys: with no statusMessage, defaults 2 lets it use its generated
            // detail; otherwise statusMessage replaces that detail.
            if (currentRange == null) {
                ExportState statusState = session.getRunState();
                ExportState.ExportFailed failed;
                if (statusState instanceof ExportState.ExportFailed) {
                    failed = (ExportState.ExportFailed) statusState;
                } else {
                    failed = null;
                }
                if (currentStatus == null) {
                    composer.e(1895011364);
                    if (failed != null) {
                        gifRunStatusInfoArea(failed, null, composer, 0, 2);
                        kotlin.Unit unit = kotlin.Unit.INSTANCE;
                    }
                    composer.P();
                } else {
                    composer.e(1895090476);
                    if (failed != null) {
                        // dirty >> 24 & 0x70 moves statusMessage from 0x70000000 to the message
                        // slot 0x70 of gifRunStatusInfoArea. Example: 536870912 >> 24 = 32.
                        gifRunStatusInfoArea(failed, currentStatus, composer, dirty >> 24 & 0x70, 0);
                        kotlin.Unit unit = kotlin.Unit.INSTANCE;
                    }
                    composer.P();
                }
            }
            composer.P();
            composer.P();
            composer.Q();
            composer.P();
            composer.P();
            if (o_2.I()) {
                o_2.T();
            }
        }
        // The boolean parameters were reassigned by the defaults branch, so they are copied into
        // effectively final locals; the current object values are already assigned once on every
        // path and are captured directly.
        Q0_2 scope = composer.y();
        if (scope != null) {
            boolean restartReasonClickable = reasonClickable;
            boolean restartShowResultAction = showResultAction;
            boolean restartVipRequired = vipRequired;
            scope.a((nextComposer, force) -> restartGifOperationRunControls(session, platformActions, enabled, onRun,
                    currentModifier, currentReason, restartReasonClickable, currentHint, currentHintClick,
                    currentStatus, restartShowResultAction, currentRunLabel, restartVipRequired, currentRange,
                    currentRangeAction, changed, changed1, defaults, (F.l_2) nextComposer, (Integer) force));
        }
    }

    /**
     * Casts the stored value to Boolean; it starts as Boolean.FALSE and, in this class, only
     * setHintVisible writes it.
     */
    public static final boolean isHintVisible(m0_2 state) {
        return (Boolean) state.getValue();
    }

    public static final void setHintVisible(m0_2 state, boolean visible) {
        state.setValue(visible);
    }

    /**
     * Example: reason null with onHintClick given runs onHintClick and leaves the sheet closed; a
     * non-null reason, or a null onHintClick, sets hintVisible to true and opens the sheet on the
     * next pass.
     */
    public static final kotlin.Unit onHintTextClick(String reason, kotlin.jvm.functions.Function0 onHintClick, m0_2 hintVisible) {
        if (reason == null && onHintClick != null) {
            onHintClick.invoke();
        } else {
            setHintVisible(hintVisible, true);
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Called from the sheet's dismiss lambda; it only writes false, and the sheet disappears once
     * isHintVisible reads that value.
     */
    public static final kotlin.Unit dismissHint(m0_2 hintVisible) {
        setHintVisible(hintVisible, false);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Passes the completed output path and null to getShareOutput, which is read again at click
     * time; the button that leads here appears only when getShareOutput was non-null during
     * composition.
     */
    public static final kotlin.Unit openResult(TaltaVioPlatformActions platformActions,
            ExportState.ExportCompleted completed) {
        platformActions.getShareOutput().invoke(completed.getOutputPath(), null);
        return kotlin.Unit.INSTANCE;
    }

    public static final kotlin.Unit restartGifOperationRunControls(ObbeMexSession session,
            TaltaVioPlatformActions platformActions, boolean enabled, kotlin.jvm.functions.Function0 onRun, d_2 modifier,
            String disabledReason, boolean reasonClickable, String hint, kotlin.jvm.functions.Function0 onHintClick, String statusMessage,
            boolean showResultAction, String runLabel, boolean vipRequired, ActionState frameRange,
            kotlin.jvm.functions.Function0 onRangeAction, int changed, int changed1, int defaults, F.l_2 composer, int force) {
        // Only changed gets bit 0 set; changed1 goes through G0_2.a as it is, because the rerun
        // branch tests bit 0 of changed alone.
        gifOperationRunControls(session, platformActions, enabled, onRun, modifier, disabledReason, reasonClickable,
                hint, onHintClick, statusMessage, showResultAction, runLabel, vipRequired, frameRange, onRangeAction,
                composer, G0_2.a(changed | 1), G0_2.a(changed1), defaults);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Slots are enabled 0xe, contentDescription 0x70, onClick 0x380, modifier 0x1c00, size 0xe000
     * and content 0x70000, with defaults bits 0 to 5. enabled falls back to true, modifier to
     * d_2.a_5 and size to MmSize.getControlL. contentDescription, onClick and content must be
     * non-null.
     */
    public static final void gifPartIconButton(boolean enabled, String contentDescription, kotlin.jvm.functions.Function0 onClick,
            d_2 modifier, float size, kotlin.jvm.functions.Function3 content, F.l_2 parentComposer, int changed, int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(contentDescription, "contentDescription");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Intrinsics.checkNotNullParameter(content, "content");
        F.l_2 composer = parentComposer.q(361368319);
        int enabledDefault = defaults & 1;
        if (enabledDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer.c(enabled) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.T(contentDescription) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.l(onClick) ? 256 : 128;
        }
        int modifierDefault = defaults & 8;
        d_2 currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
            currentModifier = modifier;
        } else if ((changed & 0xc00) == 0) {
            currentModifier = modifier;
            dirty |= composer.T(modifier) ? 2048 : 1024;
        } else {
            currentModifier = modifier;
        }
        // size is checked through h() only when not omitted; an omitted size gets 8192, because
        // its real value comes from MmSize after the skip check.
        if ((changed & 0x6000) == 0) {
            int sizeChanged;
            if ((defaults & 0x10) == 0 && composer.h(size)) {
                sizeChanged = 16384;
            } else {
                sizeChanged = 8192;
            }
            dirty |= sizeChanged;
        }
        if ((defaults & 0x20) != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= composer.l(content) ? 131072 : 65536;
        }
        if ((0x12493 & dirty) == 74898 && composer.u()) {
            composer.D();
        } else {
            composer.p();
            // On a rerun with I() false, the captured size is kept and only its slot is cleared;
            // an omitted enabled or modifier keeps its captured value too, since both were
            // resolved before being captured.
            if ((changed & 1) != 0 && !composer.I()) {
                composer.D();
                if ((defaults & 0x10) != 0) {
                    dirty &= ~0xe000;
                }
            } else {
                if (enabledDefault != 0) {
                    enabled = true;
                }
                if (modifierDefault != 0) {
                    currentModifier = d_2.a_5;
                }
                if ((defaults & 0x10) != 0) {
                    size = MmSize.INSTANCE.getControlL(composer, MmSize.$stable);
                    dirty &= ~0xe000;
                }
            }
            composer.S();
            if (o_2.I()) {
                o_2.U(361368319, dirty, -1,
                        "com.drarinex.fire.taltavio.components.GifPartIconButton (GifPartComponents.kt:391)");
            }
            d_2 sized = androidx.compose.foundation.layout.q_2.p(currentModifier, size);
            composer.e(283655818);
            // 32 is the true-result value of the description slot, so the semantics lambda is
            // rebuilt only when T(contentDescription) returned true or g() returns F.l_2.a.a().
            int descriptionChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object semanticsObject = composer.g();
            if (descriptionChanged != 0 || semanticsObject == F.l_2.a.a()) {
                semanticsObject = (kotlin.jvm.functions.Function1) receiver -> iconButtonSemantics(contentDescription, (q0.w_2) receiver);
                composer.K(semanticsObject);
            }
            kotlin.jvm.functions.Function1 semantics = (kotlin.jvm.functions.Function1) semanticsObject;
            composer.P();
            // Semantics are applied to sized first, and enabled goes only to d_2.e with onClick
            // and the role; the size and description are applied whether or not the button is
            // enabled.
            d_2 clickable = androidx.compose.foundation.d_2.e(n_2.d(sized, false, semantics, 1, null), enabled, null,
                    q0.h_2.h(q0.h_2.b.a()), onClick, 2, null);
            R.c_2 center = R.c_2.a.e();
            // Moves content from 0x70000 to 0x1c00, and the 0x30 ORed in is dropped by the shift
            // in the invoke below. Example: 131072 >> 6 = 2048, (2048 | 0x30) >> 6 = 32, and 32 |
            // 6 = 38.
            int contentChanged = dirty >> 6 & 0x1c00 | 0x30;
            composer.e(733328855);
            D_2 boxPolicy = q.d_2.g(center, false, composer, 6);
            composer.e(-1323940314);
            int compositeKeyHash = F.i_2.a(composer, 0);
            x_2 localMap = composer.H();
            l0.g_2.a_2 nodeCompanion = l0.g_2.N;
            kotlin.jvm.functions.Function0 nodeFactory = nodeCompanion.a();
            kotlin.jvm.functions.Function3 skippableUpdate = j0.v_2.a(clickable);
            if (composer.v() == null) {
                F.i_2.d();
            }
            composer.t();
            if (composer.n()) {
                composer.F(nodeFactory);
            } else {
                composer.J();
            }
            F.l_2 updater = w1_2.a(composer);
            w1_2.b(updater, boxPolicy, nodeCompanion.c());
            w1_2.b(updater, localMap, nodeCompanion.e());
            Function2 setHash = nodeCompanion.b();
            if (updater.n() || !Intrinsics.areEqual(updater.g(), compositeKeyHash)) {
                updater.K(compositeKeyHash);
                updater.f(compositeKeyHash, setHash);
            }
            skippableUpdate.invoke(F.S0_2.a(F.S0_2.b(composer)), composer, 0);
            composer.e(2058660585);
            content.invoke(androidx.compose.foundation.layout.d_2.a, composer, 6 | contentChanged >> 6 & 0x70);
            composer.P();
            composer.Q();
            composer.P();
            composer.P();
            if (o_2.I()) {
                o_2.T();
            }
        }
        Q0_2 scope = composer.y();
        if (scope != null) {
            boolean restartEnabled = enabled;
            d_2 restartModifier = currentModifier;
            float restartSize = size;
            scope.a((nextComposer, force) -> restartGifPartIconButton(restartEnabled, contentDescription, onClick,
                    restartModifier, restartSize, content, changed, defaults, (F.l_2) nextComposer,
                    (Integer) force));
        }
    }

    /**
     * contentDescription is captured by the lambda made in gifPartIconButton, so a new description
     * only reaches u_2.K after that lambda is rebuilt.
     */
    public static final kotlin.Unit iconButtonSemantics(String contentDescription, q0.w_2 semantics) {
        Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
        u_2.K(semantics, contentDescription);
        return kotlin.Unit.INSTANCE;
    }

    public static final kotlin.Unit restartGifPartIconButton(boolean enabled, String contentDescription, kotlin.jvm.functions.Function0 onClick,
            d_2 modifier, float size, kotlin.jvm.functions.Function3 content, int changed, int defaults, F.l_2 composer, int force) {
        gifPartIconButton(enabled, contentDescription, onClick, modifier, size, content, composer,
                G0_2.a(changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Slots are title 0xe, modifier 0x70, action 0x380, subtitle 0x1c00 and content 0xe000, with
     * defaults bits 0 to 4. Omitted modifier, action and subtitle become d_2.a_5, null and null.
     * The outer column holds the header first and an inner column with content second.
     */
    public static final void gifPartSection(String title, d_2 modifier, Function2 action, String subtitle,
            kotlin.jvm.functions.Function3 content, F.l_2 parentComposer, int changed, int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(content, "content");
        F.l_2 composer = parentComposer.q(-2105315123);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer.T(title) ? 4 : 2) | changed;
        }
        int modifierDefault = defaults & 2;
        d_2 currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            currentModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            currentModifier = modifier;
            dirty |= composer.T(modifier) ? 32 : 16;
        } else {
            currentModifier = modifier;
        }
        int actionDefault = defaults & 4;
        Function2 currentAction;
        if (actionDefault != 0) {
            dirty |= 0x180;
            currentAction = action;
        } else if ((changed & 0x180) == 0) {
            currentAction = action;
            dirty |= composer.l(action) ? 256 : 128;
        } else {
            currentAction = action;
        }
        int subtitleDefault = defaults & 8;
        String currentSubtitle;
        if (subtitleDefault != 0) {
            dirty |= 0xc00;
            currentSubtitle = subtitle;
        } else if ((changed & 0xc00) == 0) {
            currentSubtitle = subtitle;
            dirty |= composer.T(subtitle) ? 2048 : 1024;
        } else {
            currentSubtitle = subtitle;
        }
        if ((defaults & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.l(content) ? 16384 : 8192;
        }
        // 9362 is 2 + 16 + 128 + 1024 + 8192, the value when all five slots hold their
        // false-result or omitted values and bit 0 is clear.
        if ((dirty & 0x2493) == 9362 && composer.u()) {
            composer.D();
        } else {
            if (modifierDefault != 0) {
                currentModifier = d_2.a_5;
            }
            if (actionDefault != 0) {
                currentAction = null;
            }
            if (subtitleDefault != 0) {
                currentSubtitle = null;
            }
            if (o_2.I()) {
                o_2.U(-2105315123, dirty, -1,
                        "com.drarinex.fire.taltavio.components.GifPartSection (GifPartComponents.kt:209)");
            }
            d_2 filled = androidx.compose.foundation.layout.q_2.h(currentModifier, 0.0F, 1, null);
            androidx.compose.foundation.layout.b_2 arrangements = androidx.compose.foundation.layout.b_2.a;
            androidx.compose.foundation.layout.b_2.f_2 arrangement = arrangements.o(Spacing.INSTANCE.getMedium(
                    composer, Spacing.$stable));
            composer.e(-483455358);
            R.c_2.a_2 alignments = R.c_2.a;
            D_2 columnPolicy = e_2.a(arrangement, alignments.k(), composer, 0);
            composer.e(-1323940314);
            int columnHash = F.i_2.a(composer, 0);
            x_2 columnLocals = composer.H();
            l0.g_2.a_2 nodeCompanion = l0.g_2.N;
            kotlin.jvm.functions.Function0 columnFactory = nodeCompanion.a();
            kotlin.jvm.functions.Function3 columnUpdate = j0.v_2.a(filled);
            if (composer.v() == null) {
                F.i_2.d();
            }
            composer.t();
            if (composer.n()) {
                composer.F(columnFactory);
            } else {
                composer.J();
            }
            F.l_2 columnUpdater = w1_2.a(composer);
            w1_2.b(columnUpdater, columnPolicy, nodeCompanion.c());
            w1_2.b(columnUpdater, columnLocals, nodeCompanion.e());
            Function2 columnSetHash = nodeCompanion.b();
            if (columnUpdater.n() || !Intrinsics.areEqual(columnUpdater.g(), columnHash)) {
                columnUpdater.K(columnHash);
                columnUpdater.f(columnHash, columnSetHash);
            }
            columnUpdate.invoke(F.S0_2.a(F.S0_2.b(composer)), composer, 0);
            composer.e(2058660585);
            k_2 columnScope = k_2.a;
            int shifted = dirty >> 3;
            // title keeps 0xe, and shifted moves action from 0x380 to the header's 0x70 and
            // subtitle from 0x1c00 to its 0x380; defaults 8 marks trailing as omitted. Example: an
            // action with l() true holds 256, and 256 >> 3 = 32.
            gifPartSectionHeader(title, currentAction, currentSubtitle, null, composer,
                    dirty & 0xe | shifted & 0x70 | shifted & 0x380, 8);
            // shifted already moved content from 0xe000 to 0x1c00, and the invoke below takes it
            // down to 0x70. Example: 16384 >> 3 = 2048, and 2048 >> 6 = 32.
            int contentChanged = shifted & 0x1c00;
            composer.e(-483455358);
            d_2.a_2 companion = d_2.a_5;
            // The inner column starts from d_2.a_5 and uses arrangements.h(), not the medium
            // spacing of the outer column, so only the gap between header and content uses
            // getMedium.
            D_2 innerPolicy = e_2.a(arrangements.h(), alignments.k(), composer, 0);
            composer.e(-1323940314);
            int innerHash = F.i_2.a(composer, 0);
            x_2 innerLocals = composer.H();
            kotlin.jvm.functions.Function0 innerFactory = nodeCompanion.a();
            kotlin.jvm.functions.Function3 innerUpdate = j0.v_2.a(companion);
            if (composer.v() == null) {
                F.i_2.d();
            }
            composer.t();
            if (composer.n()) {
                composer.F(innerFactory);
            } else {
                composer.J();
            }
            F.l_2 innerUpdater = w1_2.a(composer);
            w1_2.b(innerUpdater, innerPolicy, nodeCompanion.c());
            w1_2.b(innerUpdater, innerLocals, nodeCompanion.e());
            Function2 innerSetHash = nodeCompanion.b();
            if (innerUpdater.n() || !Intrinsics.areEqual(innerUpdater.g(), innerHash)) {
                innerUpdater.K(innerHash);
                innerUpdater.f(innerHash, innerSetHash);
            }
            innerUpdate.invoke(F.S0_2.a(F.S0_2.b(composer)), composer, 0);
            composer.e(2058660585);
            content.invoke(columnScope, composer, contentChanged >> 6 & 0x70 | 6);
            // Two runs of P(), Q(), P(), P() close the inner column first and then the outer one;
            // the order matches the opening sequence.
            composer.P();
            composer.Q();
            composer.P();
            composer.P();
            composer.P();
            composer.Q();
            composer.P();
            composer.P();
            if (o_2.I()) {
                o_2.T();
            }
        }
        Q0_2 scope = composer.y();
        if (scope != null) {
            d_2 restartModifier = currentModifier;
            Function2 restartAction = currentAction;
            String restartSubtitle = currentSubtitle;
            scope.a((nextComposer, force) -> restartGifPartSection(title, restartModifier, restartAction,
                    restartSubtitle, content, changed, defaults, (F.l_2) nextComposer, (Integer) force));
        }
    }

    public static final kotlin.Unit restartGifPartSection(String title, d_2 modifier, Function2 action, String subtitle,
            kotlin.jvm.functions.Function3 content, int changed, int defaults, F.l_2 composer, int force) {
        gifPartSection(title, modifier, action, subtitle, content, composer, G0_2.a(changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Slots are title 0xe, action 0x70, subtitle 0x380 and trailing 0x1c00, with defaults bits 0
     * to 3, and action, subtitle and trailing fall back to null. The outer row holds a weighted
     * title row and then action; the title row holds the title, then subtitle and trailing when
     * they are non-null.
     */
    public static final void gifPartSectionHeader(String title, Function2 action, String subtitle, Function2 trailing,
            F.l_2 parentComposer, int changed, int defaults) {
        int dirty = changed;
        F.l_2 composer = parentComposer.q(-684374366);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer.T(title) ? 4 : 2) | changed;
        }
        int actionDefault = defaults & 2;
        Function2 currentAction;
        if (actionDefault != 0) {
            dirty |= 0x30;
            currentAction = action;
        } else if ((changed & 0x30) == 0) {
            currentAction = action;
            dirty |= composer.l(action) ? 32 : 16;
        } else {
            currentAction = action;
        }
        int subtitleDefault = defaults & 4;
        String currentSubtitle;
        if (subtitleDefault != 0) {
            dirty |= 0x180;
            currentSubtitle = subtitle;
        } else if ((changed & 0x180) == 0) {
            currentSubtitle = subtitle;
            dirty |= composer.T(subtitle) ? 256 : 128;
        } else {
            currentSubtitle = subtitle;
        }
        int trailingDefault = defaults & 8;
        Function2 currentTrailing;
        if (trailingDefault != 0) {
            dirty |= 0xc00;
            currentTrailing = trailing;
        } else if ((changed & 0xc00) == 0) {
            currentTrailing = trailing;
            dirty |= composer.l(trailing) ? 2048 : 1024;
        } else {
            currentTrailing = trailing;
        }
        // 1170 is 2 + 16 + 128 + 1024, the value when all four slots hold their false-result or
        // omitted values; callers here pass slots shifted from their own dirty, so their
        // comparisons are reused.
        if ((dirty & 0x493) == 1170 && composer.u()) {
            composer.D();
        } else {
            if (actionDefault != 0) {
                currentAction = null;
            }
            if (subtitleDefault != 0) {
                currentSubtitle = null;
            }
            // Omitted action, subtitle and trailing become null only on the non-skipped path; on
            // the skip path they keep what was passed and are captured as such.
            currentTrailing = trailingDefault != 0 ? null : currentTrailing;
            if (o_2.I()) {
                o_2.U(-684374366, dirty, -1,
                        "com.drarinex.fire.taltavio.components.GifPartSectionHeader (GifPartComponents.kt:225)");
            }
            d_2.a_2 companion = d_2.a_5;
            d_2 filled = androidx.compose.foundation.layout.q_2.h(companion, 0.0F, 1, null);
            androidx.compose.foundation.layout.b_2 arrangements = androidx.compose.foundation.layout.b_2.a;
            androidx.compose.foundation.layout.b_2.f_2 spaceBetween = arrangements.e();
            R.c_2.a_2 alignments = R.c_2.a;
            R.c_2.c_3 centerVertically = alignments.i();
            composer.e(693286680);
            D_2 outerPolicy = androidx.compose.foundation.layout.o_2.a(spaceBetween, centerVertically, composer, 54);
            composer.e(-1323940314);
            int outerHash = F.i_2.a(composer, 0);
            x_2 outerLocals = composer.H();
            l0.g_2.a_2 nodeCompanion = l0.g_2.N;
            kotlin.jvm.functions.Function0 outerFactory = nodeCompanion.a();
            kotlin.jvm.functions.Function3 outerUpdate = j0.v_2.a(filled);
            if (composer.v() == null) {
                F.i_2.d();
            }
            composer.t();
            if (composer.n()) {
                composer.F(outerFactory);
            } else {
                composer.J();
            }
            F.l_2 outerUpdater = w1_2.a(composer);
            w1_2.b(outerUpdater, outerPolicy, nodeCompanion.c());
            w1_2.b(outerUpdater, outerLocals, nodeCompanion.e());
            Function2 outerSetHash = nodeCompanion.b();
            if (outerUpdater.n() || !Intrinsics.areEqual(outerUpdater.g(), outerHash)) {
                outerUpdater.K(outerHash);
                outerUpdater.f(outerHash, outerSetHash);
            }
            outerUpdate.invoke(F.S0_2.a(F.S0_2.b(composer)), composer, 0);
            composer.e(2058660585);
            Q_2 rowScope = Q_2.a;
            // The title row gets weight 1.0 in the outer row, and action, added after it, takes
            // the remaining width.
            d_2 weighted = P_2.d(rowScope, companion, 1.0F, false, 2, null);
            Spacing spacing = Spacing.INSTANCE;
            int spacingStable = Spacing.$stable;
            // titlePadding adds small spacing through l_2.m on top of weighted, and the gap
            // between items inside the title row is also small spacing from titleArrangement.
            d_2 titlePadding = androidx.compose.foundation.layout.l_2.m(weighted, 0.0F, 0.0F, spacing.getSmall(
                    composer, spacingStable), 0.0F, 11, null);
            androidx.compose.foundation.layout.b_2.f_2 titleArrangement = arrangements.o(spacing.getSmall(composer,
                    spacingStable));
            R.c_2.c_3 titleAlignment = alignments.i();
            composer.e(693286680);
            D_2 titlePolicy = androidx.compose.foundation.layout.o_2.a(titleArrangement, titleAlignment, composer,
                    48);
            composer.e(-1323940314);
            int titleHash = F.i_2.a(composer, 0);
            x_2 titleLocals = composer.H();
            kotlin.jvm.functions.Function0 titleFactory = nodeCompanion.a();
            kotlin.jvm.functions.Function3 titleUpdate = j0.v_2.a(titlePadding);
            if (composer.v() == null) {
                F.i_2.d();
            }
            composer.t();
            if (composer.n()) {
                composer.F(titleFactory);
            } else {
                composer.J();
            }
            F.l_2 titleUpdater = w1_2.a(composer);
            w1_2.b(titleUpdater, titlePolicy, nodeCompanion.c());
            w1_2.b(titleUpdater, titleLocals, nodeCompanion.e());
            Function2 titleSetHash = nodeCompanion.b();
            if (titleUpdater.n() || !Intrinsics.areEqual(titleUpdater.g(), titleHash)) {
                titleUpdater.K(titleHash);
                titleUpdater.f(titleHash, titleSetHash);
            }
            titleUpdate.invoke(F.S0_2.a(F.S0_2.b(composer)), composer, 0);
            composer.e(2058660585);
            composer.e(-646701554);
            Object headingObject = composer.g();
            if (headingObject == F.l_2.a.a()) {
                headingObject = (kotlin.jvm.functions.Function1) receiver -> partSectionHeaderTitleSemantics((q0.w_2) receiver);
                composer.K(headingObject);
            }
            kotlin.jvm.functions.Function1 headingSemantics = (kotlin.jvm.functions.Function1) headingObject;
            composer.P();
            d_2 heading = n_2.d(companion, false, headingSemantics, 1, null);
            TextStyleType caption = TextStyleType.Caption;
            AppTheme theme = AppTheme.INSTANCE;
            int themeStable = AppTheme.$stable;
            int captionColor = theme.getCaptionColor(composer, themeStable);
            D0.t_2.a_2 textAligns = D0.t_2.a;
            // dirty & 0xe passes the title slot as it is, so a title already checked by the caller
            // is not compared again.
            MmComponents.text(title, heading, caption, 1, captionColor, textAligns.b(), composer,
                    dirty & 0xe | 0x30d80, 0);
            composer.e(-646693907);
            // The subtitle also gets weight 1.0 inside the title row, as does the trailing box
            // below, so when both are present they share the width left after the title.
            if (currentSubtitle != null) {
                MmComponents.text(currentSubtitle, P_2.d(rowScope, companion, 1.0F, false, 2, null), caption, 1,
                        theme.getSummaryColor(composer, themeStable), textAligns.b(), composer, 200064, 0);
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
            }
            composer.P();
            composer.e(-646682834);
            // trailing sits in its own box aligned to alignments.f(), stored as end, and weighted
            // like the subtitle.
            if (currentTrailing != null) {
                d_2 trailingBox = P_2.d(rowScope, companion, 1.0F, false, 2, null);
                R.c_2 end = alignments.f();
                composer.e(733328855);
                D_2 boxPolicy = q.d_2.g(end, false, composer, 6);
                composer.e(-1323940314);
                int boxHash = F.i_2.a(composer, 0);
                x_2 boxLocals = composer.H();
                kotlin.jvm.functions.Function0 boxFactory = nodeCompanion.a();
                kotlin.jvm.functions.Function3 boxUpdate = j0.v_2.a(trailingBox);
                if (composer.v() == null) {
                    F.i_2.d();
                }
                composer.t();
                if (composer.n()) {
                    composer.F(boxFactory);
                } else {
                    composer.J();
                }
                F.l_2 boxUpdater = w1_2.a(composer);
                w1_2.b(boxUpdater, boxPolicy, nodeCompanion.c());
                w1_2.b(boxUpdater, boxLocals, nodeCompanion.e());
                Function2 boxSetHash = nodeCompanion.b();
                if (boxUpdater.n() || !Intrinsics.areEqual(boxUpdater.g(), boxHash)) {
                    boxUpdater.K(boxHash);
                    boxUpdater.f(boxHash, boxSetHash);
                }
                boxUpdate.invoke(F.S0_2.a(F.S0_2.b(composer)), composer, 0);
                composer.e(2058660585);
                androidx.compose.foundation.layout.d_2 boxScope = androidx.compose.foundation.layout.d_2.a;
                // trailing always gets 0 flags, so its slot in dirty is not forwarded and it
                // checks its own inputs.
                currentTrailing.invoke(composer, 0);
                composer.P();
                composer.Q();
                composer.P();
                composer.P();
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
            }
            composer.P();
            composer.P();
            composer.Q();
            composer.P();
            composer.P();
            // action follows the title row in the outer row; dirty >> 3 & 0xe moves its slot from
            // 0x70 to 0xe. Example: an action with l() true holds 32, and 32 >> 3 = 4.
            composer.e(-290571990);
            if (currentAction != null) {
                currentAction.invoke(composer, dirty >> 3 & 0xe);
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
            }
            composer.P();
            composer.P();
            composer.Q();
            composer.P();
            composer.P();
            if (o_2.I()) {
                o_2.T();
            }
        }
        // restartTrailing is copied outside the if, while the action and subtitle copies are made
        // inside; all three are effectively final, as the lambda requires.
        Function2 restartTrailing = currentTrailing;
        Q0_2 scope = composer.y();
        if (scope != null) {
            Function2 restartAction = currentAction;
            String restartSubtitle = currentSubtitle;
            scope.a((nextComposer, force) -> restartGifPartSectionHeader(title, restartAction, restartSubtitle,
                    restartTrailing, changed, defaults, (F.l_2) nextComposer, (Integer) force));
        }
    }

    /**
     * Stored once by gifPartSectionHeader as the title's semantics block; a null receiver throws
     * before u_2.n runs.
     */
    public static final kotlin.Unit partSectionHeaderTitleSemantics(q0.w_2 semantics) {
        Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
        u_2.n(semantics);
        return kotlin.Unit.INSTANCE;
    }

    public static final kotlin.Unit restartGifPartSectionHeader(String title, Function2 action, String subtitle,
            Function2 trailing, int changed, int defaults, F.l_2 composer, int force) {
        gifPartSectionHeader(title, action, subtitle, trailing, composer, G0_2.a(changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Same slots and defaults as obbeMexPreviewArea. When immersive, the surface is filled
     * black. Otherwise it is a clipped card with the surface color, an outline border and small
     * padding, stacking content with small spacing.
     */
    public static final void gifPreviewSurface(d_2 modifier, boolean immersive, kotlin.jvm.functions.Function3 content,
            F.l_2 parentComposer, int changed, int defaults) {
        // Slots are modifier 0xe, immersive 0x70 and content 0x380; defaults bits 0 to 2 mark them
        // omitted, and content must be non-null.
        int dirty = changed;
        Intrinsics.checkNotNullParameter(content, "content");
        F.l_2 composer = parentComposer.q(-725447339);
        int modifierDefault = defaults & 1;
        d_2 currentModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            dirty = (composer.T(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        int immersiveDefault = defaults & 2;
        if (immersiveDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.c(immersive) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.l(content) ? 256 : 128;
        }
        // Same test as in obbeMexPreviewArea: 146 is 2 + 16 + 128, all three slots at their
        // false-result or omitted values.
        if ((dirty & 0x93) == 146 && composer.u()) {
            composer.D();
        } else {
            if (modifierDefault != 0) {
                currentModifier = d_2.a_5;
            }
            if (immersiveDefault != 0) {
                immersive = false;
            }
            if (o_2.I()) {
                o_2.U(-725447339, dirty, -1,
                        "com.drarinex.fire.taltavio.components.GifPreviewSurface (GifPartComponents.kt:102)");
            }
            composer.e(-2038536310);
            d_2 surface;
            if (immersive) {
                surface = androidx.compose.foundation.c_2.d(androidx.compose.foundation.layout.q_2.h(currentModifier,
                        0.0F, 1, null), X.x0_2.b(-16777216), null, 2, null);
            } else {
                // shape is built once from the card radius and passed to both f_2.a and m.f_2.f,
                // so both calls use the same radius; the l_2.i call with small spacing wraps the
                // whole chain.
                x.f_2 shape = g_2.c(AppShapes.INSTANCE.getCardRadius(composer, AppShapes.$stable));
                surface = androidx.compose.foundation.layout.l_2.i(m.f_2.f(androidx.compose.foundation.c_2.d(
                        f_2.a(androidx.compose.foundation.layout.q_2.h(currentModifier, 0.0F, 1, null), shape),
                        SurfaceTokens.INSTANCE.getSurface(composer, SurfaceTokens.$stable), null, 2, null),
                        LineTokens.INSTANCE.getBorderWidth(composer, LineTokens.$stable),
                        X.x0_2.b(AppTheme.INSTANCE.getOutlineColor(composer, AppTheme.$stable)), shape),
                        Spacing.INSTANCE.getSmall(composer, Spacing.$stable));
            }
            composer.P();
            androidx.compose.foundation.layout.b_2.f_2 arrangement = androidx.compose.foundation.layout.b_2.a.o(
                    Spacing.INSTANCE.getSmall(composer, Spacing.$stable));
            // content's slot 0x380 moves to 0x1c00 here and to 0x70 in the invoke below. Example:
            // 256 << 3 = 2048, 2048 >> 6 = 32, and 32 | 6 = 38.
            int contentChanged = dirty << 3 & 0x1c00;
            composer.e(-483455358);
            D_2 measurePolicy = e_2.a(arrangement, R.c_2.a.k(), composer, 0);
            composer.e(-1323940314);
            int compositeKeyHash = F.i_2.a(composer, 0);
            x_2 localMap = composer.H();
            l0.g_2.a_2 nodeCompanion = l0.g_2.N;
            kotlin.jvm.functions.Function0 nodeFactory = nodeCompanion.a();
            kotlin.jvm.functions.Function3 skippableUpdate = j0.v_2.a(surface);
            if (composer.v() == null) {
                F.i_2.d();
            }
            composer.t();
            if (composer.n()) {
                composer.F(nodeFactory);
            } else {
                composer.J();
            }
            F.l_2 updater = w1_2.a(composer);
            w1_2.b(updater, measurePolicy, nodeCompanion.c());
            w1_2.b(updater, localMap, nodeCompanion.e());
            Function2 setHash = nodeCompanion.b();
            if (updater.n() || !Intrinsics.areEqual(updater.g(), compositeKeyHash)) {
                updater.K(compositeKeyHash);
                updater.f(compositeKeyHash, setHash);
            }
            skippableUpdate.invoke(F.S0_2.a(F.S0_2.b(composer)), composer, 0);
            composer.e(2058660585);
            content.invoke(k_2.a, composer, contentChanged >> 6 & 0x70 | 6);
            composer.P();
            composer.Q();
            composer.P();
            composer.P();
            if (o_2.I()) {
                o_2.T();
            }
        }
        Q0_2 scope = composer.y();
        if (scope != null) {
            d_2 restartModifier = currentModifier;
            boolean restartImmersive = immersive;
            scope.a((nextComposer, force) -> restartGifPreviewSurface(restartModifier, restartImmersive, content,
                    changed, defaults, (F.l_2) nextComposer, (Integer) force));
        }
    }

    public static final kotlin.Unit restartGifPreviewSurface(d_2 modifier, boolean immersive, kotlin.jvm.functions.Function3 content,
            int changed, int defaults, F.l_2 composer, int force) {
        gifPreviewSurface(modifier, immersive, content, composer, G0_2.a(changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Slots are modifier 0xe and content 0x70; content must be non-null. An omitted modifier
     * overwrites the modifier parameter itself with d_2.a_5, and that value is copied for the
     * rerun.
     */
    public static final void gifRunDock(d_2 modifier, kotlin.jvm.functions.Function3 content, F.l_2 parentComposer, int changed,
            int defaults) {
        Intrinsics.checkNotNullParameter(content, "content");
        F.l_2 composer = parentComposer.q(-371921300);
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer.T(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.l(content) ? 32 : 16;
        }
        // 18 is 2 + 16, both slots at their false-result or omitted values with bit 0 clear.
        if ((dirty & 0x13) == 18 && composer.u()) {
            composer.D();
        } else {
            if (modifierDefault != 0) {
                modifier = d_2.a_5;
            }
            if (o_2.I()) {
                o_2.U(-371921300, dirty, -1, "com.drarinex.fire.taltavio.components.GifRunDock (GifPartComponents.kt:663)");
            }
            // Keeps the dock above the bottom navigation bar inset.
            d_2 dock = c0_2.b(androidx.compose.foundation.c_2.d(androidx.compose.foundation.layout.q_2.h(modifier,
                    0.0F, 1, null), SurfaceTokens.INSTANCE.getBackground(composer, SurfaceTokens.$stable), null, 2,
                    null), b0_2.d(q.g0_2.c(Z_2.a, composer, 6), e0_2.a.e()));
            Spacing spacing = Spacing.INSTANCE;
            int spacingStable = Spacing.$stable;
            // padded passes horizontal padding and large spacing to l_2.j on top of dock, and the
            // children are spaced with medium spacing from the arrangement below.
            d_2 padded = androidx.compose.foundation.layout.l_2.j(dock, spacing.getHorizontalPadding(composer,
                    spacingStable), spacing.getLarge(composer, spacingStable));
            androidx.compose.foundation.layout.b_2.f_2 arrangement = androidx.compose.foundation.layout.b_2.a.o(
                    spacing.getMedium(composer, spacingStable));
            // Moves content from 0x70 to 0x1c00; the invoke below brings it back to 0x70. Example:
            // 32 << 6 = 2048, 2048 >> 6 = 32, and 32 | 6 = 38.
            int contentChanged = dirty << 6 & 0x1c00;
            composer.e(-483455358);
            D_2 measurePolicy = e_2.a(arrangement, R.c_2.a.k(), composer, 0);
            composer.e(-1323940314);
            int compositeKeyHash = F.i_2.a(composer, 0);
            x_2 localMap = composer.H();
            l0.g_2.a_2 nodeCompanion = l0.g_2.N;
            kotlin.jvm.functions.Function0 nodeFactory = nodeCompanion.a();
            kotlin.jvm.functions.Function3 skippableUpdate = j0.v_2.a(padded);
            if (composer.v() == null) {
                F.i_2.d();
            }
            composer.t();
            if (composer.n()) {
                composer.F(nodeFactory);
            } else {
                composer.J();
            }
            F.l_2 updater = w1_2.a(composer);
            w1_2.b(updater, measurePolicy, nodeCompanion.c());
            w1_2.b(updater, localMap, nodeCompanion.e());
            Function2 setHash = nodeCompanion.b();
            if (updater.n() || !Intrinsics.areEqual(updater.g(), compositeKeyHash)) {
                updater.K(compositeKeyHash);
                updater.f(compositeKeyHash, setHash);
            }
            skippableUpdate.invoke(F.S0_2.a(F.S0_2.b(composer)), composer, 0);
            composer.e(2058660585);
            content.invoke(k_2.a, composer, contentChanged >> 6 & 0x70 | 6);
            composer.P();
            composer.Q();
            composer.P();
            composer.P();
            if (o_2.I()) {
                o_2.T();
            }
        }
        Q0_2 scope = composer.y();
        if (scope != null) {
            // modifier is reassigned above when omitted, so it is copied into an effectively final
            // local before the lambda captures it.
            d_2 restartModifier = modifier;
            scope.a((nextComposer, force) -> restartGifRunDock(restartModifier, content, changed, defaults,
                    (F.l_2) nextComposer, (Integer) force));
        }
    }

    public static final kotlin.Unit restartGifRunDock(d_2 modifier, kotlin.jvm.functions.Function3 content, int changed, int defaults,
            F.l_2 composer, int force) {
        gifRunDock(modifier, content, composer, G0_2.a(changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Info card for a failed export, with an info icon, a title and a detail text. The title
     * always comes from TaltaVioStrings. message, when non-null, replaces the generated detail.
     */
    public static final void gifRunStatusInfoArea(ExportState.ExportFailed runState, String message,
            F.l_2 parentComposer, int changed, int defaults) {
        // Slots are runState 0xe and message 0x70, with defaults bits 0 and 1; runState must be
        // non-null and message falls back to null.
        Intrinsics.checkNotNullParameter(runState, "runState");
        F.l_2 composer = parentComposer.q(1692506767);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer.l(runState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int messageDefault = defaults & 2;
        if (messageDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.T(message) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && composer.u()) {
            composer.D();
        } else {
            if (messageDefault != 0) {
                message = null;
            }
            if (o_2.I()) {
                o_2.U(1692506767, dirty, -1,
                        "com.drarinex.fire.taltavio.components.GifRunStatusInfoArea (GifPartComponents.kt:619)");
            }
            TaltaVioStrings toolboxStrings = TaltaVioStrings.INSTANCE;
            // stringChanged passes runState's slot to both TaltaVioStrings calls and sets 0x30 in
            // their second slot.
            int stringChanged = dirty & 0xe | 0x30;
            String statusTitle = toolboxStrings.runStateSummary(runState, (androidx.compose.runtime.Composer) composer, stringChanged);
            composer.e(1541325690);
            String statusDetail;
            // The choice of detail text is wrapped in its own e() and P() group, so either branch
            // sits inside the same group.
            if (message == null) {
                statusDetail = toolboxStrings.runStateInfoLabel(runState, (androidx.compose.runtime.Composer) composer, stringChanged);
            } else {
                statusDetail = message;
            }
            composer.P();
            d_2.a_2 companion = d_2.a_5;
            composer.e(1541330009);
            // The semantics lambda captures statusTitle and statusDetail, so it is rebuilt when
            // T() returns true for either one or g() returns F.l_2.a.a().
            boolean invalid = composer.T(statusTitle) | composer.T(statusDetail);
            Object semanticsObject = composer.g();
            if (invalid || semanticsObject == F.l_2.a.a()) {
                String semanticsDetail = statusDetail;
                semanticsObject = (kotlin.jvm.functions.Function1) receiver -> runStatusSemantics(statusTitle, semanticsDetail,
                        (q0.w_2) receiver);
                composer.K(semanticsObject);
            }
            kotlin.jvm.functions.Function1 semantics = (kotlin.jvm.functions.Function1) semanticsObject;
            composer.P();
            String detailText = statusDetail;
            // 48 is 0x30, which fills obbeMexInfoCard's content slot so it does not call
            // l(content), and defaults 0 means the semantics modifier is used instead of d_2.a_5.
            obbeMexInfoCard(n_2.a(companion, semantics), N.c_2.b(composer, -489002500, true, new kotlin.jvm.functions.Function3() {
                public final void content(q.j_2 cardScope, F.l_2 innerComposer, int innerChanged) {
                    Intrinsics.checkNotNullParameter(cardScope, "$this$ObbeMexInfoCard");
                    if ((innerChanged & 0x11) == 16 && innerComposer.u()) {
                        innerComposer.D();
                    } else {
                        if (o_2.I()) {
                            o_2.U(-489002500, innerChanged, -1,
                                    "com.drarinex.fire.taltavio.components.GifRunStatusInfoArea.<anonymous> (GifPartComponents.kt:627)");
                        }
                        d_2.a_2 innerCompanion = d_2.a_5;
                        d_2 fillWidth = androidx.compose.foundation.layout.q_2.h(innerCompanion, 0.0F, 1, null);
                        androidx.compose.foundation.layout.b_2 arrangements = androidx.compose.foundation.layout.b_2.a;
                        Spacing spacing = Spacing.INSTANCE;
                        int spacingStable = Spacing.$stable;
                        androidx.compose.foundation.layout.b_2.f_2 rowArrangement = arrangements.o(spacing.getMedium(
                                innerComposer, spacingStable));
                        R.c_2.a_2 alignments = R.c_2.a;
                        R.c_2.c_3 top = alignments.l();
                        String title = statusTitle;
                        String detail = detailText;
                        innerComposer.e(693286680);
                        D_2 rowPolicy = androidx.compose.foundation.layout.o_2.a(rowArrangement, top, innerComposer,
                                48);
                        innerComposer.e(-1323940314);
                        int rowHash = F.i_2.a(innerComposer, 0);
                        x_2 rowLocals = innerComposer.H();
                        l0.g_2.a_2 nodeCompanion = l0.g_2.N;
                        kotlin.jvm.functions.Function0 rowFactory = nodeCompanion.a();
                        kotlin.jvm.functions.Function3 rowUpdate = j0.v_2.a(fillWidth);
                        if (innerComposer.v() == null) {
                            F.i_2.d();
                        }
                        innerComposer.t();
                        if (innerComposer.n()) {
                            innerComposer.F(rowFactory);
                        } else {
                            innerComposer.J();
                        }
                        F.l_2 rowUpdater = w1_2.a(innerComposer);
                        w1_2.b(rowUpdater, rowPolicy, nodeCompanion.c());
                        w1_2.b(rowUpdater, rowLocals, nodeCompanion.e());
                        Function2 rowSetHash = nodeCompanion.b();
                        if (rowUpdater.n() || !Intrinsics.areEqual(rowUpdater.g(), rowHash)) {
                            rowUpdater.K(rowHash);
                            rowUpdater.f(rowHash, rowSetHash);
                        }
                        rowUpdate.invoke(F.S0_2.a(F.S0_2.b(innerComposer)), innerComposer, 0);
                        innerComposer.e(2058660585);
                        Q_2 rowScope = Q_2.a;
                        // The icon and the text column share one row; only the text column is
                        // weighted 1.0, and the icon uses MmIconSize.getSmall and the content
                        // color.
                        IconDefinition icon = Icons.INSTANCE.getStatusInfo();
                        float iconSize = MmIconSize.INSTANCE.getSmall(innerComposer, MmIconSize.$stable);
                        AppTheme theme = AppTheme.INSTANCE;
                        int themeStable = AppTheme.$stable;
                        ToolLabel.icon(icon, null, iconSize, X.x0_2.b(theme.getContentColor(innerComposer,
                                themeStable)), null, null, innerComposer, IconDefinition.$stable | 0x30000, 18);
                        d_2 weighted = P_2.d(rowScope, innerCompanion, 1.0F, false, 2, null);
                        androidx.compose.foundation.layout.b_2.f_2 columnArrangement = arrangements.o(
                                spacing.getSmall(innerComposer, spacingStable));
                        innerComposer.e(-483455358);
                        D_2 columnPolicy = e_2.a(columnArrangement, alignments.k(), innerComposer, 0);
                        innerComposer.e(-1323940314);
                        int columnHash = F.i_2.a(innerComposer, 0);
                        x_2 columnLocals = innerComposer.H();
                        kotlin.jvm.functions.Function0 columnFactory = nodeCompanion.a();
                        kotlin.jvm.functions.Function3 columnUpdate = j0.v_2.a(weighted);
                        if (innerComposer.v() == null) {
                            F.i_2.d();
                        }
                        innerComposer.t();
                        if (innerComposer.n()) {
                            innerComposer.F(columnFactory);
                        } else {
                            innerComposer.J();
                        }
                        F.l_2 columnUpdater = w1_2.a(innerComposer);
                        w1_2.b(columnUpdater, columnPolicy, nodeCompanion.c());
                        w1_2.b(columnUpdater, columnLocals, nodeCompanion.e());
                        Function2 columnSetHash = nodeCompanion.b();
                        if (columnUpdater.n() || !Intrinsics.areEqual(columnUpdater.g(), columnHash)) {
                            columnUpdater.K(columnHash);
                            columnUpdater.f(columnHash, columnSetHash);
                        }
                        columnUpdate.invoke(F.S0_2.a(F.S0_2.b(innerComposer)), innerComposer, 0);
                        innerComposer.e(2058660585);
                        k_2 columnScope = k_2.a;
                        TextStyleType caption = TextStyleType.Caption;
                        // title uses the caption color and detail the content color, both in the
                        // caption style; the arguments after the color are passed as they stand.
                        MmComponents.text(title, null, caption, 1, theme.getCaptionColor(innerComposer, themeStable),
                                0, innerComposer, 3456, 34);
                        MmComponents.text(detail, null, caption, 0, theme.getContentColor(innerComposer,
                                themeStable), 0, innerComposer, 384, 42);
                        innerComposer.P();
                        innerComposer.Q();
                        innerComposer.P();
                        innerComposer.P();
                        innerComposer.P();
                        innerComposer.Q();
                        innerComposer.P();
                        innerComposer.P();
                        if (o_2.I()) {
                            o_2.T();
                        }
                    }
                }

                @Override
                public Object invoke(Object o, Object o1, Object o2) {
                    content((q.j_2) o, (F.l_2) o1, ((Number) o2).intValue());
                    return kotlin.Unit.INSTANCE;
                }
            }), composer, 48, 0);
            if (o_2.I()) {
                o_2.T();
            }
        }
        Q0_2 scope = composer.y();
        if (scope != null) {
            String restartMessage = message;
            scope.a((nextComposer, force) -> restartGifRunStatusInfoArea(runState, restartMessage, changed, defaults,
                    (F.l_2) nextComposer, (Integer) force));
        }
    }

    /**
     * Joins title and detail with a colon and a space, so "Title" and "Detail" give "Title:
     * Detail", and hands that string to u_2.Z.
     */
    public static final kotlin.Unit runStatusSemantics(String title, String detail, q0.w_2 semantics) {
        Intrinsics.checkNotNullParameter(semantics, "$this$clearAndSetSemantics");
        u_2.Z(semantics, title + ": " + detail);
        return kotlin.Unit.INSTANCE;
    }

    public static final kotlin.Unit restartGifRunStatusInfoArea(ExportState.ExportFailed runState, String message,
            int changed, int defaults, F.l_2 composer, int force) {
        gifRunStatusInfoArea(runState, message, composer, G0_2.a(changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Slots are title 0xe, modifier 0x70, action 0x380, onClick 0x1c00 and content 0xe000, with
     * defaults bits 0 to 4; omitted modifier, action and onClick become d_2.a_5, null and null.
     * The modifier gets horizontal padding from l_2.k and goes to gifSettingSurface, whose content
     * is a gifPartSection with the same title, action and content.
     */
    public static final void gifSettingGroup(String title, d_2 modifier, Function2 action, kotlin.jvm.functions.Function0 onClick,
            kotlin.jvm.functions.Function3 content, F.l_2 parentComposer, int changed, int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(content, "content");
        F.l_2 composer = parentComposer.q(-446642769);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer.T(title) ? 4 : 2) | changed;
        }
        int modifierDefault = defaults & 2;
        d_2 currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            currentModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            currentModifier = modifier;
            dirty |= composer.T(modifier) ? 32 : 16;
        } else {
            currentModifier = modifier;
        }
        int actionDefault = defaults & 4;
        Function2 currentAction;
        if (actionDefault != 0) {
            dirty |= 0x180;
            currentAction = action;
        } else if ((changed & 0x180) == 0) {
            currentAction = action;
            dirty |= composer.l(action) ? 256 : 128;
        } else {
            currentAction = action;
        }
        int onClickDefault = defaults & 8;
        kotlin.jvm.functions.Function0 currentOnClick;
        if (onClickDefault != 0) {
            dirty |= 0xc00;
            currentOnClick = onClick;
        } else if ((changed & 0xc00) == 0) {
            currentOnClick = onClick;
            dirty |= composer.l(onClick) ? 2048 : 1024;
        } else {
            currentOnClick = onClick;
        }
        if ((defaults & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.l(content) ? 16384 : 8192;
        }
        if ((dirty & 0x2493) == 9362 && composer.u()) {
            composer.D();
        } else {
            if (modifierDefault != 0) {
                currentModifier = d_2.a_5;
            }
            if (actionDefault != 0) {
                currentAction = null;
            }
            if (onClickDefault != 0) {
                currentOnClick = null;
            }
            if (o_2.I()) {
                o_2.U(-446642769, dirty, -1,
                        "com.drarinex.fire.taltavio.components.GifSettingGroup (GifPartComponents.kt:166)");
            }
            Function2 sectionAction = currentAction;
            // dirty >> 6 & 0x70 moves onClick from 0x1c00 to the surface's 0x70 slot, and 0x180
            // fills the content slot so l(content) is not called. Example: an onClick with l()
            // true holds 2048, and 2048 >> 6 = 32.
            gifSettingSurface(androidx.compose.foundation.layout.l_2.k(currentModifier,
                    Spacing.INSTANCE.getHorizontalPadding(composer, Spacing.$stable), 0.0F, 2, null), currentOnClick,
                    N.c_2.b(composer, -478829357, true, new kotlin.jvm.functions.Function3() {
                public final void content(q.j_2 surfaceScope, F.l_2 innerComposer, int innerChanged) {
                    Intrinsics.checkNotNullParameter(surfaceScope, "$this$GifSettingSurface");
                    if ((innerChanged & 0x11) == 16 && innerComposer.u()) {
                        innerComposer.D();
                    } else {
                        if (o_2.I()) {
                            o_2.U(-478829357, innerChanged, -1,
                                    "com.drarinex.fire.taltavio.components.GifSettingGroup.<anonymous> (GifPartComponents.kt:171)");
                        }
                        // defaults 10 sets bits 1 and 3, so gifPartSection uses d_2.a_5 for its
                        // modifier and null for its subtitle; changed 0 makes it check title,
                        // action and content itself.
                        GifPartComponents.gifPartSection(title, null, sectionAction, null, content, innerComposer, 0,
                                10);
                        if (o_2.I()) {
                            o_2.T();
                        }
                    }
                }

                @Override
                public Object invoke(Object o, Object o1, Object o2) {
                    content((q.j_2) o, (F.l_2) o1, ((Number) o2).intValue());
                    return kotlin.Unit.INSTANCE;
                }
            }), composer, dirty >> 6 & 0x70 | 0x180, 0);
            if (o_2.I()) {
                o_2.T();
            }
        }
        Q0_2 scope = composer.y();
        if (scope != null) {
            d_2 restartModifier = currentModifier;
            Function2 restartAction = currentAction;
            kotlin.jvm.functions.Function0 restartOnClick = currentOnClick;
            scope.a((nextComposer, force) -> restartGifSettingGroup(title, restartModifier, restartAction,
                    restartOnClick, content, changed, defaults, (F.l_2) nextComposer, (Integer) force));
        }
    }

    public static final kotlin.Unit restartGifSettingGroup(String title, d_2 modifier, Function2 action, kotlin.jvm.functions.Function0 onClick,
            kotlin.jvm.functions.Function3 content, int changed, int defaults, F.l_2 composer, int force) {
        gifSettingGroup(title, modifier, action, onClick, content, composer, G0_2.a(changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Slots are modifier 0xe, onClick 0x70 and content 0x380, with defaults bits 0 to 2; content
     * must be non-null, and an omitted onClick becomes null.
     */
    public static final void gifSettingSurface(d_2 modifier, kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function3 content,
            F.l_2 parentComposer, int changed, int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(content, "content");
        F.l_2 composer = parentComposer.q(-1428052723);
        int modifierDefault = defaults & 1;
        d_2 currentModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            dirty = (composer.T(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        int onClickDefault = defaults & 2;
        kotlin.jvm.functions.Function0 currentOnClick;
        if (onClickDefault != 0) {
            dirty |= 0x30;
            currentOnClick = onClick;
        } else if ((changed & 0x30) == 0) {
            currentOnClick = onClick;
            dirty |= composer.l(onClick) ? 32 : 16;
        } else {
            currentOnClick = onClick;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.l(content) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && composer.u()) {
            composer.D();
        } else {
            if (modifierDefault != 0) {
                currentModifier = d_2.a_5;
            }
            if (onClickDefault != 0) {
                currentOnClick = null;
            }
            if (o_2.I()) {
                o_2.U(-1428052723, dirty, -1,
                        "com.drarinex.fire.taltavio.components.GifSettingSurface (GifPartComponents.kt:181)");
            }
            x.f_2 shape = g_2.c(AppShapes.INSTANCE.getSurfaceRadius(composer, AppShapes.$stable));
            // The clickable part is chained through e() after the border, and only when
            // currentOnClick is non-null; with null, d_2.a_5 is chained instead. The same shape
            // from the surface radius goes to f_2.a and m.f_2.f.
            d_2 surface = m.f_2.f(androidx.compose.foundation.c_2.d(f_2.a(androidx.compose.foundation.layout.q_2.h(
                    currentModifier, 0.0F, 1, null), shape), SurfaceTokens.INSTANCE.getSurface(composer,
                    SurfaceTokens.$stable), null, 2, null), LineTokens.INSTANCE.getBorderWidth(composer,
                    LineTokens.$stable), X.x0_2.b(AppTheme.INSTANCE.getOutlineColor(composer, AppTheme.$stable)),
                    shape)
                    .e(currentOnClick != null
                    ? androidx.compose.foundation.d_2.e(d_2.a_5, false, null, q0.h_2.h(q0.h_2.b.a()), currentOnClick,
                    3, null)
                    : d_2.a_5);
            Spacing spacing = Spacing.INSTANCE;
            int spacingStable = Spacing.$stable;
            // Padding uses large spacing around the whole chain, clickable part included, and the
            // gap between children uses medium spacing from the arrangement below.
            d_2 padded = androidx.compose.foundation.layout.l_2.i(surface, spacing.getLarge(composer, spacingStable));
            androidx.compose.foundation.layout.b_2.f_2 arrangement = androidx.compose.foundation.layout.b_2.a.o(
                    spacing.getMedium(composer, spacingStable));
            int contentChanged = dirty << 3 & 0x1c00;
            composer.e(-483455358);
            D_2 measurePolicy = e_2.a(arrangement, R.c_2.a.k(), composer, 0);
            composer.e(-1323940314);
            int compositeKeyHash = F.i_2.a(composer, 0);
            x_2 localMap = composer.H();
            l0.g_2.a_2 nodeCompanion = l0.g_2.N;
            kotlin.jvm.functions.Function0 nodeFactory = nodeCompanion.a();
            kotlin.jvm.functions.Function3 skippableUpdate = j0.v_2.a(padded);
            if (composer.v() == null) {
                F.i_2.d();
            }
            composer.t();
            if (composer.n()) {
                composer.F(nodeFactory);
            } else {
                composer.J();
            }
            F.l_2 updater = w1_2.a(composer);
            w1_2.b(updater, measurePolicy, nodeCompanion.c());
            w1_2.b(updater, localMap, nodeCompanion.e());
            Function2 setHash = nodeCompanion.b();
            if (updater.n() || !Intrinsics.areEqual(updater.g(), compositeKeyHash)) {
                updater.K(compositeKeyHash);
                updater.f(compositeKeyHash, setHash);
            }
            skippableUpdate.invoke(F.S0_2.a(F.S0_2.b(composer)), composer, 0);
            composer.e(2058660585);
            content.invoke(k_2.a, composer, contentChanged >> 6 & 0x70 | 6);
            composer.P();
            composer.Q();
            composer.P();
            composer.P();
            if (o_2.I()) {
                o_2.T();
            }
        }
        Q0_2 scope = composer.y();
        if (scope != null) {
            d_2 restartModifier = currentModifier;
            kotlin.jvm.functions.Function0 restartOnClick = currentOnClick;
            scope.a((nextComposer, force) -> restartGifSettingSurface(restartModifier, restartOnClick, content,
                    changed, defaults, (F.l_2) nextComposer, (Integer) force));
        }
    }

    public static final kotlin.Unit restartGifSettingSurface(d_2 modifier, kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function3 content, int changed,
            int defaults, F.l_2 composer, int force) {
        gifSettingSurface(modifier, onClick, content, composer, G0_2.a(changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Full-width column with no background or padding. A zero gap keeps the children flush.
     */
    // The same for a caller that holds its composer under another spelling.
    public static final void gifWorkbenchSurface(d_2 modifier, kotlin.jvm.functions.Function3 content, app.frame.Composer parentComposer, int changed, int defaults) {
        gifWorkbenchSurface(modifier, content, (F.l_2) parentComposer, changed, defaults);
    }

    /**
     * Slots are modifier 0xe and content 0x70; content must be non-null, and an omitted modifier
     * overwrites the parameter with d_2.a_5 before the rerun copy.
     */
    public static final void gifWorkbenchSurface(d_2 modifier, kotlin.jvm.functions.Function3 content, F.l_2 parentComposer, int changed,
            int defaults) {
        Intrinsics.checkNotNullParameter(content, "content");
        F.l_2 composer = parentComposer.q(1544246448);
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer.T(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.l(content) ? 32 : 16;
        }
        // 18 is 2 + 16, both slots at their false-result or omitted values with bit 0 clear.
        if ((dirty & 0x13) == 18 && composer.u()) {
            composer.D();
        } else {
            if (modifierDefault != 0) {
                modifier = d_2.a_5;
            }
            if (o_2.I()) {
                o_2.U(1544246448, dirty, -1,
                        "com.drarinex.fire.taltavio.components.GifWorkbenchSurface (GifPartComponents.kt:89)");
            }
            d_2 filled = androidx.compose.foundation.layout.q_2.h(modifier, 0.0F, 1, null);
            androidx.compose.foundation.layout.b_2.f_2 arrangement = androidx.compose.foundation.layout.b_2.a.o(
                    h_2.B(0));
            // The 0x30 ORed in is dropped by the shift right by 6 in the invoke below, so content
            // gets only its own slot and 6. Example: 32 << 6 = 2048, (2048 | 0x30) >> 6 = 32, and
            // 32 | 6 = 38.
            int contentChanged = dirty << 6 & 0x1c00 | 0x30;
            composer.e(-483455358);
            D_2 measurePolicy = e_2.a(arrangement, R.c_2.a.k(), composer, 6);
            composer.e(-1323940314);
            int compositeKeyHash = F.i_2.a(composer, 0);
            x_2 localMap = composer.H();
            l0.g_2.a_2 nodeCompanion = l0.g_2.N;
            kotlin.jvm.functions.Function0 nodeFactory = nodeCompanion.a();
            kotlin.jvm.functions.Function3 skippableUpdate = j0.v_2.a(filled);
            if (composer.v() == null) {
                F.i_2.d();
            }
            composer.t();
            if (composer.n()) {
                composer.F(nodeFactory);
            } else {
                composer.J();
            }
            F.l_2 updater = w1_2.a(composer);
            w1_2.b(updater, measurePolicy, nodeCompanion.c());
            w1_2.b(updater, localMap, nodeCompanion.e());
            Function2 setHash = nodeCompanion.b();
            if (updater.n() || !Intrinsics.areEqual(updater.g(), compositeKeyHash)) {
                updater.K(compositeKeyHash);
                updater.f(compositeKeyHash, setHash);
            }
            skippableUpdate.invoke(F.S0_2.a(F.S0_2.b(composer)), composer, 0);
            composer.e(2058660585);
            content.invoke(k_2.a, composer, contentChanged >> 6 & 0x70 | 6);
            composer.P();
            composer.Q();
            composer.P();
            composer.P();
            if (o_2.I()) {
                o_2.T();
            }
        }
        Q0_2 scope = composer.y();
        if (scope != null) {
            d_2 restartModifier = modifier;
            scope.a((nextComposer, force) -> restartGifWorkbenchSurface(restartModifier, content, changed, defaults,
                    (F.l_2) nextComposer, (Integer) force));
        }
    }

    public static final kotlin.Unit restartGifWorkbenchSurface(d_2 modifier, kotlin.jvm.functions.Function3 content, int changed, int defaults,
            F.l_2 composer, int force) {
        gifWorkbenchSurface(modifier, content, composer, G0_2.a(changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Returns the value computed when the class was initialised; every call gives the same float.
     */
    public static final float getDefaultWidth() {
        return defaultWidth;
    }

    /**
     * Adds a draw step that paints the content and then, if visible is false, covers it. visible
     * is captured when the modifier is created, so changing it needs a new modifier.
     */
    // The same for a Kotlin caller, which needs a Modifier back.
    public static final androidx.compose.ui.Modifier withCanvasBackground(androidx.compose.ui.Modifier modifier, boolean visible) {
        return androidx.compose.ui.Modifier.Companion.then(withCanvasBackground((d_2) modifier, visible));
    }

    /**
     * A null receiver makes checkNotNullParameter throw before a_2.d is called; the returned
     * modifier wraps the drawing lambda, which captures visible.
     */
    public static final d_2 withCanvasBackground(d_2 modifier, boolean visible) {
        Intrinsics.checkNotNullParameter(modifier, "<this>");
        return androidx.compose.ui.draw.a_2.d(modifier, receiver -> drawCanvasBackground(visible,
                (Z.c_2) receiver));
    }

    /**
     * x1() is called before Z.f_2.U, so the black cover, when drawn, comes after it; with visible
     * true the method returns after x1() alone.
     */
    public static final kotlin.Unit drawCanvasBackground(boolean visible, Z.c_2 drawScope) {
        Intrinsics.checkNotNullParameter(drawScope, "$this$drawWithContent");
        drawScope.x1();
        // Covers the drawn content with black while it is not visible.
        if (!visible) {
            Z.f_2.U(drawScope, X.x0_2.b(-16777216), 0L, 0L, 0.0F, null, null, 0, 126, null);
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Full-width bottom sheet body on the background color, with large top padding and
     * bottom-inset padding, stacking content with large spacing. Slots are modifier 0xe and
     * content 0x70.
     */
    // The same for a caller that holds its composer under another spelling.
    public static final void obbeMexBottomSheetSurface(d_2 modifier, kotlin.jvm.functions.Function3 content, app.frame.Composer parentComposer, int changed, int defaults) {
        obbeMexBottomSheetSurface(modifier, content, (F.l_2) parentComposer, changed, defaults);
    }

    /**
     * Slots are modifier 0xe and content 0x70, with defaults bits 0 and 1; content must be
     * non-null, and an omitted modifier becomes d_2.a_5 after the skip check.
     */
    public static final void obbeMexBottomSheetSurface(d_2 modifier, kotlin.jvm.functions.Function3 content, F.l_2 parentComposer,
            int changed, int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(content, "content");
        F.l_2 composer = parentComposer.q(-1893549768);
        int modifierDefault = defaults & 1;
        d_2 currentModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            dirty = (composer.T(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.l(content) ? 32 : 16;
        }
        // 18 is 2 + 16, both slots at their false-result or omitted values with bit 0 clear.
        if ((dirty & 0x13) == 18 && composer.u()) {
            composer.D();
        } else {
            if (modifierDefault != 0) {
                currentModifier = d_2.a_5;
            }
            if (o_2.I()) {
                o_2.U(-1893549768, dirty, -1,
                        "com.drarinex.fire.taltavio.components.ObbeMexBottomSheetSurface (GifPartComponents.kt:148)");
            }
            d_2 background = androidx.compose.foundation.c_2.d(androidx.compose.foundation.layout.q_2.h(
                    currentModifier, 0.0F, 1, null), SurfaceTokens.INSTANCE.getBackground(composer,
                    SurfaceTokens.$stable), null, 2, null);
            Spacing spacing = Spacing.INSTANCE;
            int spacingStable = Spacing.$stable;
            // Only the top and bottom values are given to l_2.m, large spacing and getPageV, and
            // the 5 with null fills in the rest; the children are spaced with large spacing from
            // the arrangement below.
            d_2 padded = androidx.compose.foundation.layout.l_2.m(background, 0.0F, spacing.getLarge(composer,
                    spacingStable), 0.0F, spacing.getPageV(composer, spacingStable), 5, null);
            androidx.compose.foundation.layout.b_2.f_2 arrangement = androidx.compose.foundation.layout.b_2.a.o(
                    spacing.getLarge(composer, spacingStable));
            // Moves content from 0x70 to 0x1c00; the invoke below brings it back to 0x70. Example:
            // 32 << 6 = 2048, 2048 >> 6 = 32, and 32 | 6 = 38.
            int contentChanged = dirty << 6 & 0x1c00;
            composer.e(-483455358);
            D_2 measurePolicy = e_2.a(arrangement, R.c_2.a.k(), composer, 0);
            composer.e(-1323940314);
            int compositeKeyHash = F.i_2.a(composer, 0);
            x_2 localMap = composer.H();
            l0.g_2.a_2 nodeCompanion = l0.g_2.N;
            kotlin.jvm.functions.Function0 nodeFactory = nodeCompanion.a();
            kotlin.jvm.functions.Function3 skippableUpdate = j0.v_2.a(padded);
            if (composer.v() == null) {
                F.i_2.d();
            }
            composer.t();
            if (composer.n()) {
                composer.F(nodeFactory);
            } else {
                composer.J();
            }
            F.l_2 updater = w1_2.a(composer);
            w1_2.b(updater, measurePolicy, nodeCompanion.c());
            w1_2.b(updater, localMap, nodeCompanion.e());
            Function2 setHash = nodeCompanion.b();
            if (updater.n() || !Intrinsics.areEqual(updater.g(), compositeKeyHash)) {
                updater.K(compositeKeyHash);
                updater.f(compositeKeyHash, setHash);
            }
            skippableUpdate.invoke(F.S0_2.a(F.S0_2.b(composer)), composer, 0);
            composer.e(2058660585);
            content.invoke(k_2.a, composer, contentChanged >> 6 & 0x70 | 6);
            composer.P();
            composer.Q();
            composer.P();
            composer.P();
            if (o_2.I()) {
                o_2.T();
            }
        }
        Q0_2 scope = composer.y();
        if (scope != null) {
            d_2 restartModifier = currentModifier;
            scope.a((nextComposer, force) -> restartObbeMexBottomSheetSurface(restartModifier, content, changed,
                    defaults, (F.l_2) nextComposer, (Integer) force));
        }
    }

    /**
     * Passes changed | 1 through G0_2.a and keeps defaults, so an omitted modifier is again
     * replaced with d_2.a_5 on the rerun.
     */
    public static final kotlin.Unit restartObbeMexBottomSheetSurface(d_2 modifier, kotlin.jvm.functions.Function3 content, int changed,
            int defaults, F.l_2 composer, int force) {
        obbeMexBottomSheetSurface(modifier, content, composer, G0_2.a(changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }
}
