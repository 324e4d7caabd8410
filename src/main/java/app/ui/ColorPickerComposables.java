/*
 * Builds the colour-choosing UI around packed 0xRRGGBB ints. MmColorPicker lays out preset tiles
 * and a custom-colour action, either in one compact row or in a layout whose tile width follows
 * the available width. When no external handler is given, the custom action opens
 * MmColorEditorDialog, which edits a ColorController through ColorEditor's hex field, optional
 * transparency switch and three 0–255 channel sliders. Tiles are drawn by colour, transparent and
 * theme swatches that all sit inside MmColorPickerSwatchFrame. Each composable folds its arguments
 * into three-bit slots of a dirty value, may call composer.D() instead of running its body, and
 * registers a restart lambda that re-enters it through a Restart/Recompose pair. Static helpers at
 * the end convert between packed ints, channel values and '#RRGGBB' text.
 */
package app.ui;

import F.C0_2;
import F.G0_2;
import F.Q0_2;
import F.S0_2;
import F.l_2;

import R.c_2;

import kotlin.jvm.functions.Function3;

import X.x0_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import l0.g_2;

import app.state.Y_2;
import app.state.f_2;

import q.P_2;
import q.s_2;

/**
 * Every member is static, so the class is never instantiated for its behaviour; being abstract, it
 * only groups the composables, their restart and bridge helpers and the colour arithmetic.
 */
public abstract class ColorPickerComposables {
    /** The preset colours the pickers offer: presetColors, which the colour palette (ColorPaletteProvider) provides. */
    public static final F.C0_2 getLocalColorPalette() {
        return presetColors;
    }

    /**
     * Holds the default preset list. The lambda runs defaultPresetColors, and MmColorPicker reads
     * this holder through composer.s only when its own presetColors argument is flagged as
     * defaulted (defaults bit 0x10).
     */
    public static final C0_2 presetColors = F.w_2.e(null, () -> defaultPresetColors(), 1, null);
    /**
     * Read by MmColorPicker as the default for onCustomColorRequest when defaults bit 0x400 is
     * set. Its lambda yields null through nullColorChangeHandler, so a defaulted request leaves
     * the picker opening its own editor dialog.
     */
    public static final C0_2 onColorChangeDefault = F.w_2.e(null, () -> nullColorChangeHandler(), 1, null);

    /**
     * Restart entry that ColorEditor registers with its scope. It hands the captured arguments,
     * including the original changed and defaults rather than the computed dirty value, to
     * colorEditorRecompose, which calls ColorEditor again with bit 0 of changed set.
     */
    public static kotlin.Unit colorEditorRestart(ColorController state, androidx.compose.ui.d_2 modifier, boolean enabled,
            boolean allowTransparent, int changed, int defaults, l_2 composer, int force) {
        return colorEditorRecompose(state, modifier, enabled, allowTransparent, changed, defaults, composer, force);
    }

    /**
     * Supplies the palette returned by ColorPalette.getPaletteWithDefault; it is only called from
     * the presetColors holder's lambda.
     */
    public static final List defaultPresetColors() {
        return ColorPalette.INSTANCE.getPaletteWithDefault();
    }

    /**
     * Returns null in every case, so a defaulted onCustomColorRequest gives MmColorPicker no
     * external handler and its custom tile opens the built-in editor.
     */
    public static final kotlin.jvm.functions.Function1 nullColorChangeHandler() {
        return null;
    }

    /**
     * Shows one colour channel as a header row (label plus the clamped number) above a slider over
     * 0–255. Slots in changed, three bits each: label at mask 0xe, value 0x70, onValueChange
     * 0x380, enabled 0x1c00. Defaults bits 1, 2, 4 and 8 flag each parameter as defaulted, but
     * only enabled gets a substitute value, true.
     */
    public static final void ColorChannelSlider(String label, int value, kotlin.jvm.functions.Function1 onValueChange, boolean enabled,
            l_2 parentComposer, int changed, int defaults) {
        int dirty = changed;
        // parentComposer.q with this function's fixed key returns the composer used for the whole
        // body and for the restart registration at the end.
        l_2 composer = parentComposer.q(1663553714);
        // Slot rule used by every composable here: a defaulted parameter's slot is set to 6; when
        // the caller left the slot empty it becomes 4 if composer.T/i/l/c reports true for the
        // value and 2 if not; a slot the caller already filled is kept as passed. Example: label
        // not defaulted, slot empty, T true → dirty gets 4.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer.T(label) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.i(value) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.l(onValueChange) ? 256 : 128;
        }
        int enabledDefault = defaults & 8;
        if (enabledDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.c(enabled) ? 2048 : 1024;
        }
        // 0x493 picks bit 0 plus the low bit of each of the four slots; equality with 1170 (0x492)
        // needs bit 0 clear and every slot at 2 or 6, never 4. Only then, and when composer.u() is
        // also true, composer.D() replaces the body. Example: value's slot at 4 (32) lacks bit 4,
        // so the body runs.
        if ((dirty & 0x493) == 1170 && composer.u()) {
            composer.D();
        } else {
            // Defaults are applied only on the path that runs the body; the skip path leaves
            // enabled as passed, which is also what the restart lambda captures.
            if (enabledDefault != 0) {
                enabled = true;
            }
            // When F.o_2.I() is true, the body is bracketed by U(key, dirty, -1, name) here and
            // the matching T() just before the body ends.
            if (F.o_2.I()) {
                F.o_2.U(1663553714, dirty, -1, "com.drarinex.fire.ui.MmColorChannelSlider (MmColorPicker.kt:680)");
            }
            // The value is bounded by RangesKt.coerceIn with limits 0 and 255 before it is shown. The
            // number text and the slider position both use this bounded value.
            int clampedValue = kotlin.ranges.RangesKt.coerceIn(value, 0, 255);
            androidx.compose.foundation.layout.b_2 arrangement = androidx.compose.foundation.layout.b_2.a;
            // Column children are spaced by Spacing.small; the 6 passed along with the composer is
            // the same flag value every theme and size helper in this file receives.
            androidx.compose.foundation.layout.b_2.f_2 columnArrangement = arrangement.o(Spacing.INSTANCE.small(composer, 6));
            // Calls from here follow a fixed order: e(-483455358), e(-1323940314), node setup,
            // content invocation, e(2058660585). After the slider they are unwound by P, Q, P, P,
            // so anything added to the column must sit between the two sequences.
            composer.e(-483455358);
            androidx.compose.ui.d_2.a_2 modifierCompanion = androidx.compose.ui.d_2.a_5;
            c_2.a_2 alignment = c_2.a;
            j0.D_2 columnPolicy = androidx.compose.foundation.layout.e_2.a(columnArrangement, alignment.k(), composer, 0);
            composer.e(-1323940314);
            int columnKeyHash = F.i_2.a(composer, 0);
            F.x_2 columnLocalMap = composer.H();
            g_2.a_2 nodeCompanion = g_2.N;
            kotlin.jvm.functions.Function0 columnFactory = nodeCompanion.a();
            Function3 columnContent = j0.v_2.a(modifierCompanion);
            // When composer.v() returns null, F.i_2.d() runs before the node is set up; the
            // remaining setup continues either way.
            if (composer.v() == null) {
                F.i_2.d();
            }
            composer.t();
            // composer.n() chooses between creating the node with columnFactory through F() and
            // calling J(); the updater writes below run on both paths.
            if (composer.n()) {
                composer.F(columnFactory);
            } else {
                composer.J();
            }
            l_2 columnUpdater = F.w1_2.a(composer);
            // The measure policy and the local map are written through the setter lambdas taken
            // from nodeCompanion.c() and nodeCompanion.e().
            F.w1_2.b(columnUpdater, columnPolicy, nodeCompanion.c());
            F.w1_2.b(columnUpdater, columnLocalMap, nodeCompanion.e());
            kotlin.jvm.functions.Function2 columnSetKeyHash = nodeCompanion.b();
            // The key hash is written, with its setter from nodeCompanion.b(), only when n() is
            // true or the stored value from g() differs from columnKeyHash, so an unchanged hash
            // is not written again.
            if (columnUpdater.n() || !kotlin.jvm.internal.Intrinsics.areEqual(columnUpdater.g(), columnKeyHash)) {
                columnUpdater.K(columnKeyHash);
                columnUpdater.f(columnKeyHash, columnSetKeyHash);
            }
            // columnContent, produced from the modifier by j0.v_2.a, is invoked with the composer
            // before any child of the column is emitted.
            columnContent.invoke(S0_2.a(S0_2.b(composer)), composer, 0);
            composer.e(2058660585);
            q.k_2 columnScope = q.k_2.a;
            androidx.compose.ui.d_2 rowModifier = androidx.compose.foundation.layout.q_2.h(modifierCompanion, 0.0F, 1, null);
            androidx.compose.foundation.layout.b_2.f_2 rowArrangement = arrangement.e();
            c_2.c_3 rowAlignment = alignment.i();
            composer.e(693286680);
            // Same node-setup sequence as the column above, now for the header row with
            // arrangement.e() and vertical alignment alignment.i(); flag 54 accompanies the policy
            // call.
            j0.D_2 rowPolicy = androidx.compose.foundation.layout.o_2.a(rowArrangement, rowAlignment, composer, 54);
            composer.e(-1323940314);
            int rowKeyHash = F.i_2.a(composer, 0);
            F.x_2 rowLocalMap = composer.H();
            kotlin.jvm.functions.Function0 rowFactory = nodeCompanion.a();
            Function3 rowContent = j0.v_2.a(rowModifier);
            if (composer.v() == null) {
                F.i_2.d();
            }
            composer.t();
            if (composer.n()) {
                composer.F(rowFactory);
            } else {
                composer.J();
            }
            l_2 rowUpdater = F.w1_2.a(composer);
            F.w1_2.b(rowUpdater, rowPolicy, nodeCompanion.c());
            F.w1_2.b(rowUpdater, rowLocalMap, nodeCompanion.e());
            kotlin.jvm.functions.Function2 rowSetKeyHash = nodeCompanion.b();
            if (rowUpdater.n() || !kotlin.jvm.internal.Intrinsics.areEqual(rowUpdater.g(), rowKeyHash)) {
                rowUpdater.K(rowKeyHash);
                rowUpdater.f(rowKeyHash, rowSetKeyHash);
            }
            rowContent.invoke(S0_2.a(S0_2.b(composer)), composer, 0);
            composer.e(2058660585);
            q.Q_2 rowScope = q.Q_2.a;
            TextStyleType bodyStyle = TextStyleType.Body;
            AppTheme theme = AppTheme.INSTANCE;
            // dirty & 0xe forwards the label's slot into MmText's first slot, and 0x180 fills
            // MmText's third slot, which receives the fixed bodyStyle. Defaults 42 flag the null,
            // 0 and 0 arguments.
            MmComponents.MmText(label, null, bodyStyle, 0, theme.textPrimary(composer, 6), 0, composer, dirty & 0xe | 0x180, 42);
            // The number text is built from clampedValue, so it reads between 0 and 255 even when
            // value lies outside; its flags are the fixed 384 because no slot of this function
            // maps onto the string.
            MmComponents.MmText(String.valueOf(clampedValue), null, bodyStyle, 0, theme.textSecondary(composer, 6), 0, composer, 384, 42);
            // P, Q, P, P unwind the header row in reverse of the e, node and e calls that opened
            // it; the column stays open for the slider.
            composer.P();
            composer.Q();
            composer.P();
            composer.P();
            // sliderValue starts from the clamped int, so a value of 300 places the slider at
            // 255.0 and -4 at 0.0.
            float sliderValue = clampedValue;
            // The slider's range is fixed at 0.0 to 255.0, the same bounds as the clamp, so every
            // position maps back to a valid channel.
            kotlin.ranges.ClosedFloatingPointRange valueRange = kotlin.ranges.RangesKt.rangeTo(0.0F, 255.0F);
            composer.e(-2011896531);
            // The callback's slot equals 256 only when onValueChange's check reported true on
            // entry; a defaulted slot (384) or a false check (128) leaves callbackChanged at 0.
            int callbackChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object remembered = composer.g();
            // A fresh bridge lambda is built and stored with K() when callbackChanged is set or
            // g() returns the l_2.a.a() marker; otherwise the stored lambda, which holds the
            // onValueChange it was built with, is reused.
            if (callbackChanged != 0 || remembered == l_2.a.a()) {
                remembered = (kotlin.jvm.functions.Function1) given0 -> sliderValueChangedBridge(onValueChange, (Float) given0);
                composer.K(remembered);
            }
            kotlin.jvm.functions.Function1 onSliderChange = (kotlin.jvm.functions.Function1) remembered;
            composer.P();
            // dirty & 0x1c00 carries enabled's slot straight into MmSlider's fourth slot, where
            // enabled is passed; 0x30000 sets 6 in its sixth slot, which receives the literal 254.
            // Defaults 68 (0x4 | 0x40) flag the null and false arguments.
            MmInputs.MmSlider(sliderValue, onSliderChange, null, enabled, valueRange, 254, false, composer, dirty & 0x1c00 | 0x30000, 68);
            composer.P();
            composer.Q();
            composer.P();
            composer.P();
            if (F.o_2.I()) {
                F.o_2.T();
            }
        }
        // After either the body or the skip, composer.y() may return a scope; when it does, a
        // restart lambda is registered with a() that captures the original changed and defaults,
        // not dirty.
        Q0_2 scope = composer.y();
        if (scope != null) {
            // enabledValue copies enabled after its default was applied, because enabled is
            // reassigned above and a Java lambda may only capture effectively final locals.
            boolean enabledValue = enabled;
            scope.a((given0, given1) -> colorChannelSliderRestart(label, value, onValueChange, enabledValue, changed, defaults,
                    (l_2) given0, (Integer) given1));
        }
    }

    // The slider reports a float; channels are whole numbers.
    public static final kotlin.Unit sliderValueChanged(kotlin.jvm.functions.Function1 onValueChange, float sliderValue) {
        // roundToInt rounds to the nearest int with ties going up, e.g. 127.5 → 128 and 127.49 →
        // 127; a NaN slider value would throw IllegalArgumentException.
        onValueChange.invoke(kotlin.math.MathKt.roundToInt(sliderValue));
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Re-enters ColorChannelSlider with changed | 1 passed through G0_2.a; defaults goes through
     * unchanged, so the same parameters are defaulted again on the rerun.
     */
    public static final kotlin.Unit colorChannelSliderRecompose(String label, int value, kotlin.jvm.functions.Function1 onValueChange, boolean enabled,
            int changed, int defaults, l_2 composer, int force) {
        ColorChannelSlider(label, value, onValueChange, enabled, composer, G0_2.a(changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Edits a ColorController: an optional transparency switch row, then either a transparent
     * swatch or the RGB block of preview, hex field, error caption and three channel sliders.
     * Slots: state 0xe, modifier 0x70, enabled 0x380, allowTransparent 0x1c00; defaults bits 2, 4
     * and 8 substitute the companion modifier, true and false.
     */
    public static final void ColorEditor(ColorController state, androidx.compose.ui.d_2 modifier, boolean enabled,
            boolean allowTransparent, l_2 parentComposer, int changed, int defaults) {
        int dirty = changed;
        // A null state throws from checkNotNullParameter before the composer is touched; the other
        // parameters are not checked.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "state");
        l_2 composer = parentComposer.q(-383211148);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer.T(state) ? 4 : 2) | changed;
        }
        // actualModifier is set on every branch so the restart lambda can capture it; it is
        // replaced by the companion only later, on the path that runs the body.
        int modifierDefault = defaults & 2;
        androidx.compose.ui.d_2 actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            actualModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            actualModifier = modifier;
            dirty |= composer.T(modifier) ? 32 : 16;
        } else {
            actualModifier = modifier;
        }
        int enabledDefault = defaults & 4;
        if (enabledDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.c(enabled) ? 256 : 128;
        }
        int allowTransparentDefault = defaults & 8;
        if (allowTransparentDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.c(allowTransparent) ? 2048 : 1024;
        }
        // Same skip rule as ColorChannelSlider: bit 0 clear, each of the four slots at 2 or 6, and
        // composer.u() true.
        if ((dirty & 0x493) == 1170 && composer.u()) {
            composer.D();
        } else {
            if (modifierDefault != 0) {
                actualModifier = androidx.compose.ui.d_2.a_5;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (allowTransparentDefault != 0) {
                allowTransparent = false;
            }
            // Trace bracket as in ColorChannelSlider, keyed on -383211148 and closed by T() at the
            // end of the body.
            if (F.o_2.I()) {
                F.o_2.U(-383211148, dirty, -1, "com.drarinex.fire.ui.MmColorEditor (MmColorPicker.kt:589)");
            }
            androidx.compose.foundation.layout.b_2 arrangement = androidx.compose.foundation.layout.b_2.a;
            Spacing spacing = Spacing.INSTANCE;
            // Children of the editor column are spaced by Spacing.medium, wider than the small
            // spacing inside each channel slider.
            androidx.compose.foundation.layout.b_2.f_2 columnArrangement = arrangement.o(spacing.medium(composer, 6));
            composer.e(-483455358);
            c_2.a_2 alignment = c_2.a;
            j0.D_2 columnPolicy = androidx.compose.foundation.layout.e_2.a(columnArrangement, alignment.k(), composer, 0);
            composer.e(-1323940314);
            int columnKeyHash = F.i_2.a(composer, 0);
            F.x_2 columnLocalMap = composer.H();
            g_2.a_2 nodeCompanion = g_2.N;
            kotlin.jvm.functions.Function0 columnFactory = nodeCompanion.a();
            Function3 columnContent = j0.v_2.a(actualModifier);
            if (composer.v() == null) {
                F.i_2.d();
            }
            composer.t();
            if (composer.n()) {
                composer.F(columnFactory);
            } else {
                composer.J();
            }
            l_2 columnUpdater = F.w1_2.a(composer);
            F.w1_2.b(columnUpdater, columnPolicy, nodeCompanion.c());
            F.w1_2.b(columnUpdater, columnLocalMap, nodeCompanion.e());
            kotlin.jvm.functions.Function2 columnSetKeyHash = nodeCompanion.b();
            if (columnUpdater.n() || !kotlin.jvm.internal.Intrinsics.areEqual(columnUpdater.g(), columnKeyHash)) {
                columnUpdater.K(columnKeyHash);
                columnUpdater.f(columnKeyHash, columnSetKeyHash);
            }
            columnContent.invoke(S0_2.a(S0_2.b(composer)), composer, 0);
            composer.e(2058660585);
            q.k_2 columnScope = q.k_2.a;
            // The e(-1850071221) call and the P() after the if block bracket the whole optional
            // row, so both outcomes of allowTransparent make the same pair of calls.
            composer.e(-1850071221);
            if (allowTransparent) {
                androidx.compose.ui.d_2.a_2 modifierCompanion = androidx.compose.ui.d_2.a_5;
                androidx.compose.ui.d_2 rowModifier = androidx.compose.foundation.layout.q_2.h(modifierCompanion, 0.0F, 1, null);
                c_2.c_3 rowAlignment = alignment.i();
                composer.e(693286680);
                j0.D_2 rowPolicy = androidx.compose.foundation.layout.o_2.a(arrangement.g(), rowAlignment, composer, 48);
                composer.e(-1323940314);
                int rowKeyHash = F.i_2.a(composer, 0);
                F.x_2 rowLocalMap = composer.H();
                kotlin.jvm.functions.Function0 rowFactory = nodeCompanion.a();
                Function3 rowContent = j0.v_2.a(rowModifier);
                if (composer.v() == null) {
                    F.i_2.d();
                }
                composer.t();
                if (composer.n()) {
                    composer.F(rowFactory);
                } else {
                    composer.J();
                }
                l_2 rowUpdater = F.w1_2.a(composer);
                F.w1_2.b(rowUpdater, rowPolicy, nodeCompanion.c());
                F.w1_2.b(rowUpdater, rowLocalMap, nodeCompanion.e());
                kotlin.jvm.functions.Function2 rowSetKeyHash = nodeCompanion.b();
                if (rowUpdater.n() || !kotlin.jvm.internal.Intrinsics.areEqual(rowUpdater.g(), rowKeyHash)) {
                    rowUpdater.K(rowKeyHash);
                    rowUpdater.f(rowKeyHash, rowSetKeyHash);
                }
                rowContent.invoke(S0_2.a(S0_2.b(composer)), composer, 0);
                composer.e(2058660585);
                q.Q_2 rowScope = q.Q_2.a;
                // transparentLabel serves both as the visible text and, through the semantics
                // lambda, as the label attached to the switch.
                String transparentLabel = MmStrings.INSTANCE.transparent(composer, 6);
                MmComponents.MmText(transparentLabel, P_2.d(rowScope, modifierCompanion, 1.0F, false, 2, null), null, 0, 0, 0, composer, 0, 60);
                // The switch shows state.isTransparent() as read during this composition; a later
                // toggle is seen on the next run.
                boolean transparent = state.isTransparent();
                composer.e(-849698533);
                // (dirty & 0xe) == 4 means state's check reported true on entry; the function
                // reference is then rebuilt so it is bound to the current controller.
                int stateChanged = (dirty & 0xe) == 4 ? 1 : 0;
                Object rememberedToggle = composer.g();
                if (stateChanged != 0 || rememberedToggle == l_2.a.a()) {
                    // Function-reference object bound to the controller: invoke unboxes the
                    // Boolean argument and call forwards it to updateTransparent.
                    final class UpdateTransparentReference extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
                        public UpdateTransparentReference(Object receiver) {
                            super(1, receiver, ColorController.class, "updateTransparent", "updateTransparent(Z)V", 0);
                        }

                        @Override
                        public Object invoke(Object argument) {
                            call((Boolean) argument);
                            return kotlin.Unit.INSTANCE;
                        }

                        public final void call(boolean value) {
                            ((ColorController) receiver).updateTransparent(value);
                        }
                    }
                    // The reference is created with state as its receiver; call later casts
                    // receiver back to ColorController.
                    rememberedToggle = new UpdateTransparentReference(state);
                    composer.K(rememberedToggle);
                }
                kotlin.reflect.KFunction toggleReference = (kotlin.reflect.KFunction) rememberedToggle;
                composer.P();
                composer.e(-849694836);
                String semanticsLabel = transparentLabel;
                // The semantics lambda captures the label string, so it is rebuilt when
                // composer.T(semanticsLabel) reports true or nothing is stored yet.
                boolean labelChanged = composer.T(semanticsLabel);
                Object rememberedSemantics = composer.g();
                if (labelChanged || rememberedSemantics == l_2.a.a()) {
                    rememberedSemantics = (kotlin.jvm.functions.Function1) given0 -> colorEditorTransparentSemanticsBridge(semanticsLabel, (q0.w_2) given0);
                    composer.K(rememberedSemantics);
                }
                kotlin.jvm.functions.Function1 semantics = (kotlin.jvm.functions.Function1) rememberedSemantics;
                composer.P();
                androidx.compose.ui.d_2 switchModifier = q0.n_2.d(modifierCompanion, false, semantics, 1, null);
                // dirty << 3 & 0x1c00 moves enabled's slot (bits 7–9) into the switch's fourth
                // slot (bits 10–12), where enabled is passed; defaults 48 flag the two null
                // arguments.
                MmSwitch.Switch(transparent, (kotlin.jvm.functions.Function1) toggleReference, switchModifier, enabled, null, null, composer, dirty << 3 & 0x1c00, 48);
                composer.P();
                composer.Q();
                composer.P();
                composer.P();
            }
            composer.P();
            // Both must hold for the transparent swatch; a transparent state with allowTransparent
            // false still gets the RGB block, whose sliders read state.getColor().
            if (state.isTransparent() && allowTransparent) {
                composer.e(-1517012970);
                String transparentLabel = MmStrings.INSTANCE.transparent(composer, 6);
                composer.e(-1850046010);
                int stateChanged = (dirty & 0xe) == 4 ? 1 : 0;
                Object rememberedClear = composer.g();
                if (stateChanged != 0 || rememberedClear == l_2.a.a()) {
                    // Tapping the swatch calls updateTransparent(false) through
                    // colorEditorClearTransparent; the lambda is rebuilt when state's slot is 4.
                    rememberedClear = (kotlin.jvm.functions.Function0) () -> colorEditorClearTransparent(state);
                    composer.K(rememberedClear);
                }
                kotlin.jvm.functions.Function0 onClear = (kotlin.jvm.functions.Function0) rememberedClear;
                composer.P();
                // The defaults value 24 (0x8 | 0x10) marks modifier and size as defaulted, so the
                // callee replaces the 0.0F passed here with MmSize.swatchSize. The expression
                // dirty << 9 & 0x70000 carries enabled into the callee's sixth slot. The 6 marks
                // selected, a literal true, as constant.
                MmTransparentColorSwatch(true, transparentLabel, onClear, null, 0.0F, enabled, composer, dirty << 9 & 0x70000 | 6, 24);
                composer.P();
            } else {
                // RGB block: a row with the preview box and hex field, then an optional
                // invalid-hex caption, then one slider per channel in red, green, blue order.
                composer.e(-1516673148);
                androidx.compose.ui.d_2.a_2 modifierCompanion = androidx.compose.ui.d_2.a_5;
                androidx.compose.ui.d_2 rowModifier = androidx.compose.foundation.layout.q_2.h(modifierCompanion, 0.0F, 1, null);
                androidx.compose.foundation.layout.b_2.f_2 rowArrangement = arrangement.o(spacing.medium(composer, 6));
                c_2.c_3 rowAlignment = alignment.i();
                composer.e(693286680);
                j0.D_2 rowPolicy = androidx.compose.foundation.layout.o_2.a(rowArrangement, rowAlignment, composer, 48);
                composer.e(-1323940314);
                int rowKeyHash = F.i_2.a(composer, 0);
                F.x_2 rowLocalMap = composer.H();
                kotlin.jvm.functions.Function0 rowFactory = nodeCompanion.a();
                Function3 rowContent = j0.v_2.a(rowModifier);
                if (composer.v() == null) {
                    F.i_2.d();
                }
                composer.t();
                if (composer.n()) {
                    composer.F(rowFactory);
                } else {
                    composer.J();
                }
                l_2 rowUpdater = F.w1_2.a(composer);
                F.w1_2.b(rowUpdater, rowPolicy, nodeCompanion.c());
                F.w1_2.b(rowUpdater, rowLocalMap, nodeCompanion.e());
                kotlin.jvm.functions.Function2 rowSetKeyHash = nodeCompanion.b();
                if (rowUpdater.n() || !kotlin.jvm.internal.Intrinsics.areEqual(rowUpdater.g(), rowKeyHash)) {
                    rowUpdater.K(rowKeyHash);
                    rowUpdater.f(rowKeyHash, rowSetKeyHash);
                }
                rowContent.invoke(S0_2.a(S0_2.b(composer)), composer, 0);
                composer.e(2058660585);
                q.Q_2 rowScope = q.Q_2.a;
                // The preview box is a square of MmSize.frameSize; its background and border use
                // the inner-corner shape.
                androidx.compose.ui.d_2 previewSize = androidx.compose.foundation.layout.q_2.p(modifierCompanion, MmSize.INSTANCE.frameSize(composer, 6));
                // ORing 0xff000000L sets the top byte of the value handed to x0_2.d, so the
                // preview ignores any alpha the controller holds; e.g. 0x336699 becomes
                // 0xFF336699.
                long previewColor = x0_2.d(state.getColor() | 0xff000000L);
                AppShapes shapes = AppShapes.INSTANCE;
                androidx.compose.ui.d_2 previewBackground = androidx.compose.foundation.c_2.c(previewSize, previewColor, x.g_2.c(shapes.innerCorner(composer, 6)));
                float borderWidth = LineTokens.INSTANCE.getBorder(composer, 6);
                AppTheme theme = AppTheme.INSTANCE;
                // The preview's border uses LineTokens border width and the theme outline colour,
                // wrapped around the background-coloured box built just above.
                q.d_2.a(f_2.f(previewBackground, borderWidth, x0_2.b(theme.outline(composer, 6)), x.g_2.c(shapes.innerCorner(composer, 6))), composer, 0);
                String hexInput = state.getHexInput();
                composer.e(-849652552);
                // stateDirty is computed once and reused as the rebuild test for the hex reference
                // and the three channel setters, all of which capture state.
                int stateDirty = dirty & 0xe;
                int stateChanged = stateDirty == 4 ? 1 : 0;
                Object rememberedHex = composer.g();
                if (stateChanged != 0 || rememberedHex == l_2.a.a()) {
                    // Function-reference object bound to the controller; call rejects a null
                    // string through checkNotNullParameter before forwarding to updateHexInput.
                    final class UpdateHexInputReference extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
                        public UpdateHexInputReference(Object receiver) {
                            super(1, receiver, ColorController.class, "updateHexInput", "updateHexInput(Ljava/lang/String;)V", 0);
                        }

                        @Override
                        public Object invoke(Object argument) {
                            call((String) argument);
                            return kotlin.Unit.INSTANCE;
                        }

                        public final void call(String p0) {
                            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(p0, "p0");
                            ((ColorController) receiver).updateHexInput(p0);
                        }
                    }
                    rememberedHex = new UpdateHexInputReference(state);
                    composer.K(rememberedHex);
                }
                kotlin.reflect.KFunction hexReference = (kotlin.reflect.KFunction) rememberedHex;
                composer.P();
                androidx.compose.ui.d_2 fieldModifier = P_2.d(rowScope, modifierCompanion, 1.0F, false, 2, null);
                MmStrings strings = MmStrings.INSTANCE;
                String hexLabel = strings.hexLabel(composer, 6);
                String hexPlaceholder = strings.hexPlaceholder(composer, 6);
                // dirty << 9 & 0x70000 carries enabled (bits 7–9) into the text field's sixth slot
                // (bits 16–18); 0x180000 sets 6 in its seventh slot, which receives the literal
                // true.
                MmTextFieldKt.MmTextField(hexInput, (kotlin.jvm.functions.Function1) hexReference, fieldModifier, hexLabel, hexPlaceholder, enabled, true, composer, dirty << 9 & 0x70000 | 0x180000, 0);
                composer.P();
                composer.Q();
                composer.P();
                composer.P();
                // The e(-1850002833)/P() pair surrounds the caption whether or not it is shown, so
                // both outcomes make the same calls.
                composer.e(-1850002833);
                // isHexValid is read after the text field is emitted; when false the caption uses
                // Caption style and the theme error colour.
                if (!state.isHexValid()) {
                    MmComponents.MmText(strings.invalidHex(composer, 6), null, TextStyleType.Caption, 0, theme.error(composer, 6), 0, composer, 384, 42);
                }
                composer.P();
                String redLabel = strings.red(composer, 6);
                // All three channels come from the same getColor() value through red, green and
                // blue, e.g. 0x336699 gives 51, 102 and 153.
                int redValue = red(state.getColor());
                composer.e(-1849988876);
                int redChanged = stateDirty == 4 ? 1 : 0;
                Object rememberedRed = composer.g();
                if (redChanged != 0 || rememberedRed == l_2.a.a()) {
                    // The red setter rereads state.getColor() when it runs, so green and blue come
                    // from the controller's current colour, not from this composition's snapshot.
                    rememberedRed = (kotlin.jvm.functions.Function1) given0 -> colorEditorSetRedBridge(state, (Integer) given0);
                    composer.K(rememberedRed);
                }
                kotlin.jvm.functions.Function1 onRedChange = (kotlin.jvm.functions.Function1) rememberedRed;
                composer.P();
                // sliderChanged moves enabled's slot (bits 7–9) to ColorChannelSlider's fourth
                // slot (bits 10–12); the other slots stay 0, so the slider fills them from its own
                // composer checks.
                int sliderChanged = dirty << 3 & 0x1c00;
                ColorChannelSlider(redLabel, redValue, onRedChange, enabled, composer, sliderChanged, 0);
                String greenLabel = strings.green(composer, 6);
                int greenValue = green(state.getColor());
                composer.e(-1849977130);
                int greenChanged = stateDirty == 4 ? 1 : 0;
                Object rememberedGreen = composer.g();
                if (greenChanged != 0 || rememberedGreen == l_2.a.a()) {
                    rememberedGreen = (kotlin.jvm.functions.Function1) given0 -> colorEditorSetGreenBridge(state, (Integer) given0);
                    composer.K(rememberedGreen);
                }
                kotlin.jvm.functions.Function1 onGreenChange = (kotlin.jvm.functions.Function1) rememberedGreen;
                composer.P();
                ColorChannelSlider(greenLabel, greenValue, onGreenChange, enabled, composer, sliderChanged, 0);
                String blueLabel = strings.blue(composer, 6);
                int blueValue = blue(state.getColor());
                composer.e(-1849965387);
                int blueChanged = stateDirty == 4 ? 1 : 0;
                Object rememberedBlue = composer.g();
                if (blueChanged != 0 || rememberedBlue == l_2.a.a()) {
                    rememberedBlue = (kotlin.jvm.functions.Function1) given0 -> colorEditorSetBlueBridge(state, (Integer) given0);
                    composer.K(rememberedBlue);
                }
                kotlin.jvm.functions.Function1 onBlueChange = (kotlin.jvm.functions.Function1) rememberedBlue;
                composer.P();
                ColorChannelSlider(blueLabel, blueValue, onBlueChange, enabled, composer, sliderChanged, 0);
                // Closes the else branch's group; the editor column itself is unwound by the P, Q,
                // P, P that follow.
                composer.P();
            }
            composer.P();
            composer.Q();
            composer.P();
            composer.P();
            if (F.o_2.I()) {
                F.o_2.T();
            }
        }
        Q0_2 scope = composer.y();
        if (scope != null) {
            // These copies exist because actualModifier, enabled and allowTransparent are
            // reassigned above; the restart lambda needs effectively final values.
            androidx.compose.ui.d_2 modifierValue = actualModifier;
            boolean enabledValue = enabled;
            boolean allowTransparentValue = allowTransparent;
            scope.a((given0, given1) -> colorEditorRestart(state, modifierValue, enabledValue, allowTransparentValue, changed,
                    defaults, (l_2) given0, (Integer) given1));
        }
    }

    /**
     * Attaches label to the semantics receiver through q0.u_2.K; the receiver must be non-null,
     * the label is not checked.
     */
    public static final kotlin.Unit colorEditorTransparentSemantics(String label, q0.w_2 $this$semantics) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
        q0.u_2.K($this$semantics, label);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Always switches transparency off; it is the only action the transparent swatch in
     * ColorEditor performs.
     */
    public static final kotlin.Unit colorEditorClearTransparent(ColorController state) {
        state.updateTransparent(false);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Rebuilds the packed colour with the new red and the current green and blue; rgb clamps, so
     * 300 becomes 255, and the result has no bits above 23. Example: 0x336699 with red 0 →
     * 0x006699.
     */
    public static final kotlin.Unit colorEditorSetRed(ColorController state, int value) {
        state.setColor(rgb(value, green(state.getColor()), blue(state.getColor())));
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Same as colorEditorSetRed for the green channel: 0x336699 with green 255 → 0x33FF99.
     */
    public static final kotlin.Unit colorEditorSetGreen(ColorController state, int value) {
        state.setColor(rgb(red(state.getColor()), value, blue(state.getColor())));
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Same as colorEditorSetRed for the blue channel: 0x336699 with blue 0 → 0x336600.
     */
    public static final kotlin.Unit colorEditorSetBlue(ColorController state, int value) {
        state.setColor(rgb(red(state.getColor()), green(state.getColor()), value));
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Re-enters ColorEditor with changed | 1 passed through G0_2.a and defaults unchanged.
     */
    public static final kotlin.Unit colorEditorRecompose(ColorController state, androidx.compose.ui.d_2 modifier, boolean enabled,
            boolean allowTransparent, int changed, int defaults, l_2 composer, int force) {
        ColorEditor(state, modifier, enabled, allowTransparent, composer, G0_2.a(changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * This is a dialog around ColorEditor. The slots are state in bits 1–3, onDismiss in 4–6,
     * onConfirm in 7–9, allowTransparent in 10–12, presetColors in 13–15, title in 16–18 and
     * extraContent in 19–21. The defaults are allowTransparent = false, presets from kotlin.collections.CollectionsKt.emptyList(),
     * title from editColorTitle and extraContent = null.
     */
    public static final void MmColorEditorDialog(ColorController state, kotlin.jvm.functions.Function0 onDismiss, kotlin.jvm.functions.Function1 onConfirm,
            boolean allowTransparent, List presetColors, String title, kotlin.jvm.functions.Function2 extraContent, l_2 parentComposer, int changed,
            int defaults) {
        int dirty = changed;
        // The three required arguments are checked in order before the composer is touched; a null
        // in any of them throws.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "state");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onConfirm, "onConfirm");
        l_2 composer = parentComposer.q(-1994609886);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer.T(state) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.l(onDismiss) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.l(onConfirm) ? 256 : 128;
        }
        int allowTransparentDefault = defaults & 8;
        if (allowTransparentDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.c(allowTransparent) ? 2048 : 1024;
        }
        int presetsDefault = defaults & 0x10;
        List actualPresets;
        if (presetsDefault != 0) {
            dirty |= 0x6000;
            actualPresets = presetColors;
        } else if ((changed & 0x6000) == 0) {
            actualPresets = presetColors;
            dirty |= composer.l(presetColors) ? 16384 : 8192;
        } else {
            actualPresets = presetColors;
        }
        String actualTitle;
        // A defaulted title still gets slot value 2 (65536) here rather than 6; the slot is
        // emptied later once the default string is resolved. A title given by the caller gets 4 or
        // 2 from composer.T.
        if ((0x30000 & changed) == 0) {
            int titleDirty;
            if ((defaults & 0x20) == 0) {
                actualTitle = title;
                if (composer.T(title)) {
                    titleDirty = 131072;
                } else {
                    titleDirty = 65536;
                }
            } else {
                actualTitle = title;
                titleDirty = 65536;
            }
            dirty |= titleDirty;
        } else {
            actualTitle = title;
        }
        int extraContentDefault = defaults & 0x40;
        kotlin.jvm.functions.Function2 actualExtraContent;
        if (extraContentDefault != 0) {
            dirty |= 0x180000;
            actualExtraContent = extraContent;
        } else if ((0x180000 & changed) == 0) {
            actualExtraContent = extraContent;
            dirty |= composer.l(extraContent) ? 1048576 : 524288;
        } else {
            actualExtraContent = extraContent;
        }
        // Seven slots: 0x92493 takes bit 0 and each slot's low bit, and equals 599186 (0x92492)
        // only when no slot holds 4; composer.u() must also be true to skip.
        if ((0x92493 & dirty) == 599186 && composer.u()) {
            composer.D();
        } else {
            // Defaults are resolved between composer.p() and composer.S(). With bit 0 of changed
            // set and composer.I() false, the passed values stand and composer.D() is called,
            // though a defaulted title's slot is still emptied.
            composer.p();
            boolean unchanged = false;
            if ((changed & 1) != 0 && !composer.I()) {
                composer.D();
                if ((defaults & 0x20) != 0) {
                    dirty &= ~0x70000;
                }
            } else {
                if (allowTransparentDefault != 0) {
                    allowTransparent = false;
                }
                if (presetsDefault != 0) {
                    // A defaulted preset list becomes empty, which later makes the dialog show
                    // customColorTitle as its heading and leave out the grid.
                    actualPresets = kotlin.collections.CollectionsKt.emptyList();
                }
                if ((defaults & 0x20) != 0) {
                    // The default title comes from editColorTitle and is also used as the confirm
                    // button's text; ~0x70000 empties its slot.
                    actualTitle = MmStrings.INSTANCE.editColorTitle(composer, 6);
                    dirty &= ~0x70000;
                }
                if (extraContentDefault != 0) {
                    actualExtraContent = null;
                }
            }
            composer.S();
            if (F.o_2.I()) {
                F.o_2.U(-1994609886, dirty, -1, "com.drarinex.fire.ui.MmColorEditorDialog (MmColorPicker.kt:531)");
            }
            composer.e(-1121881362);
            // Presets are normalized again when composer.T(actualPresets) is true or
            // allowTransparent's slot is 4 (2048); a defaulted allowTransparent (0xc00) never
            // triggers it on its own.
            boolean presetsChanged = composer.T(actualPresets) | ((dirty & 0x1c00) == 2048 ? true : unchanged);
            Object remembered = composer.g();
            if (presetsChanged || remembered == l_2.a.a()) {
                // normalizePresetColors keeps null entries only when transparency is allowed and
                // masks the rest to 24 bits, e.g. [0xFF112233, null] with false → [0x112233].
                remembered = normalizePresetColors(actualPresets, allowTransparent);
                composer.K(remembered);
            }
            List normalizedPresets = (List) remembered;
            composer.P();
            // Copies of reassigned locals, made so the anonymous content object can capture them.
            boolean allowTransparentValue = allowTransparent;
            kotlin.jvm.functions.Function2 extraContentValue = actualExtraContent;
            String titleValue = actualTitle;
            // The content object is wrapped by N.c_2.b with key 1884737273. dirty >> 3 & 0xe
            // carries onDismiss's slot (bits 4–6) into MmDialog's first slot, 0x180 fills its
            // third, and defaults 2 flag the null second argument.
            MmDialogKt.MmDialog(onDismiss, null, N.c_2.b(composer, 1884737273, true, new kotlin.jvm.functions.Function2() {
                // Static bridge that the grid lambda calls; it only forwards to gridContent.
                public static kotlin.Unit gridContentBridge(List presets, ColorController editorState, boolean transparentAllowed,
                        s.A_2 gridScope) {
                    return gridContent(presets, editorState, transparentAllowed, gridScope);
                }

                // Registers presets.size() items, each typed through PresetGridContentType and
                // drawn by PresetGridItemContent with the controller and transparency flag; the
                // caller only builds the grid when the list is not empty.
                public static final kotlin.Unit gridContent(List presets, ColorController editorState, boolean transparentAllowed,
                        s.A_2 $this$LazyVerticalGrid) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$LazyVerticalGrid, "$this$LazyVerticalGrid");
                    PresetGridDefaultContentType defaultContentType = PresetGridDefaultContentType.INSTANCE;
                    $this$LazyVerticalGrid.a(presets.size(), null, null, new PresetGridContentType(defaultContentType, presets),
                            N.c_2.c(699646206, true, new PresetGridItemContent(presets, editorState, transparentAllowed)));
                    return kotlin.Unit.INSTANCE;
                }

                // getResult() is read when the button is pressed, so the confirmed value is the
                // controller's state at that moment, not at composition.
                public static final kotlin.Unit confirmEdit(kotlin.jvm.functions.Function1 confirmCallback, ColorController editorState) {
                    confirmCallback.invoke(editorState.getResult());
                    return kotlin.Unit.INSTANCE;
                }

                // (dialogChanged & 3) == 2 together with u() true skips the whole dialog body
                // through D().
                public final void content(l_2 dialogComposer, int dialogChanged) {
                    if ((dialogChanged & 3) == 2 && dialogComposer.u()) {
                        dialogComposer.D();
                    } else {
                        if (F.o_2.I()) {
                            F.o_2.U(1884737273, dialogChanged, -1,
                                    "com.drarinex.fire.ui.MmColorEditorDialog.<anonymous> (MmColorPicker.kt:534)");
                        }
                        androidx.compose.ui.d_2.a_2 modifierCompanion = androidx.compose.ui.d_2.a_5;
                        Spacing spacing = Spacing.INSTANCE;
                        // The column is padded by spacing.getM and then passed through Y_2.f with
                        // Y_2.c(0, ...), before the column layout is set up.
                        androidx.compose.ui.d_2 columnModifier = Y_2.f(androidx.compose.foundation.layout.l_2.i(modifierCompanion, spacing.getM(dialogComposer, 6)),
                                Y_2.c(0, dialogComposer, 0, 1), false, null, false, 14, null);
                        androidx.compose.foundation.layout.b_2 arrangement = androidx.compose.foundation.layout.b_2.a;
                        androidx.compose.foundation.layout.b_2.f_2 columnArrangement = arrangement.o(spacing.medium(dialogComposer, 6));
                        // Local copies of captured values, named for the body that follows; none
                        // of them change during this call.
                        List presets = normalizedPresets;
                        ColorController editorState = state;
                        boolean transparentAllowed = allowTransparentValue;
                        kotlin.jvm.functions.Function2 extra = extraContentValue;
                        kotlin.jvm.functions.Function0 dismiss = onDismiss;
                        String dialogTitle = titleValue;
                        kotlin.jvm.functions.Function1 confirm = onConfirm;
                        dialogComposer.e(-483455358);
                        c_2.a_2 alignment = c_2.a;
                        j0.D_2 columnPolicy = androidx.compose.foundation.layout.e_2.a(columnArrangement, alignment.k(), dialogComposer, 0);
                        dialogComposer.e(-1323940314);
                        int columnKeyHash = F.i_2.a(dialogComposer, 0);
                        F.x_2 columnLocalMap = dialogComposer.H();
                        g_2.a_2 nodeCompanion = g_2.N;
                        kotlin.jvm.functions.Function0 columnFactory = nodeCompanion.a();
                        Function3 columnContent = j0.v_2.a(columnModifier);
                        if (dialogComposer.v() == null) {
                            F.i_2.d();
                        }
                        dialogComposer.t();
                        if (dialogComposer.n()) {
                            dialogComposer.F(columnFactory);
                        } else {
                            dialogComposer.J();
                        }
                        l_2 columnUpdater = F.w1_2.a(dialogComposer);
                        F.w1_2.b(columnUpdater, columnPolicy, nodeCompanion.c());
                        F.w1_2.b(columnUpdater, columnLocalMap, nodeCompanion.e());
                        kotlin.jvm.functions.Function2 columnSetKeyHash = nodeCompanion.b();
                        if (columnUpdater.n() || !kotlin.jvm.internal.Intrinsics.areEqual(columnUpdater.g(), columnKeyHash)) {
                            columnUpdater.K(columnKeyHash);
                            columnUpdater.f(columnKeyHash, columnSetKeyHash);
                        }
                        columnContent.invoke(S0_2.a(S0_2.b(dialogComposer)), dialogComposer, 0);
                        dialogComposer.e(2058660585);
                        q.k_2 columnScope = q.k_2.a;
                        String heading;
                        // An empty preset list gives customColorTitle as the heading and no grid;
                        // otherwise chooseColor heads the dialog, followed by the grid and
                        // customColorTitle as a sub-heading. Each branch opens its own group key
                        // and both share the P() after.
                        if (presets.isEmpty()) {
                            dialogComposer.e(-826111167);
                            heading = MmStrings.INSTANCE.customColorTitle(dialogComposer, 6);
                        } else {
                            dialogComposer.e(-826109955);
                            heading = MmStrings.INSTANCE.chooseColor(dialogComposer, 6);
                        }
                        dialogComposer.P();
                        TextStyleType titleStyle = TextStyleType.Title;
                        int titleColor = AppTheme.INSTANCE.textTitle(dialogComposer, 6);
                        boolean transparentOption = transparentAllowed;
                        ColorController currentState = editorState;
                        // The heading uses Title style and textTitle colour; defaults 42 flag the
                        // null and two 0 arguments.
                        MmComponents.MmText(heading, null, titleStyle, 0, titleColor, 0, dialogComposer, 384, 42);
                        dialogComposer.e(-826104647);
                        ColorController editorForFields;
                        boolean transparentForFields;
                        if (!presets.isEmpty()) {
                            MmSize sizes;
                            // Grid cells are sized from frameSize, and the grid's modifier
                            // receives three times that value, e.g. 48 dp frames → 144 dp.
                            s.a_2.a_3 gridCells = new s.a_2.a_3((sizes = MmSize.INSTANCE).frameSize(dialogComposer, 6), null);
                            androidx.compose.ui.d_2 gridModifier = androidx.compose.foundation.layout.q_2.k(androidx.compose.foundation.layout.q_2.h(modifierCompanion,
                                    0.0F, 1, null), 0.0F, E0.h_2.B(sizes.frameSize(dialogComposer, 6) * 3), 1, null);
                            dialogComposer.e(-826097335);
                            List gridPresets = presets;
                            // The grid builder captures presets, controller and transparency flag,
                            // so it is rebuilt when any of the l, T or c checks reports true.
                            boolean gridChanged = dialogComposer.l(gridPresets) | dialogComposer.T(currentState) | dialogComposer.c(transparentOption);
                            Object rememberedGrid = dialogComposer.g();
                            if (gridChanged || rememberedGrid == l_2.a.a()) {
                                rememberedGrid = (kotlin.jvm.functions.Function1) given0 -> gridContentBridge(gridPresets, currentState, transparentOption, (s.A_2) given0);
                                dialogComposer.K(rememberedGrid);
                            }
                            kotlin.jvm.functions.Function1 gridBuilder = (kotlin.jvm.functions.Function1) rememberedGrid;
                            dialogComposer.P();
                            editorForFields = currentState;
                            transparentForFields = transparentOption;
                            // Defaults 508 (bits 2–8) flag the seven arguments between the
                            // modifier and the builder as defaulted.
                            s.h_2.a(gridCells, gridModifier, null, null, false, null, null, null, false, gridBuilder, dialogComposer, 0, 508);
                            // This caption uses defaults 58 instead of the heading's 42; the added
                            // bit 0x10 flags its colour argument 0 as defaulted, and Body style
                            // replaces Title.
                            MmComponents.MmText(MmStrings.INSTANCE.customColorTitle(dialogComposer, 6), null, TextStyleType.Body, 0, 0, 0, dialogComposer, 384, 58);
                        } else {
                            editorForFields = currentState;
                            transparentForFields = transparentOption;
                        }
                        dialogComposer.P();
                        // Defaults 6 (0x2 | 0x4) flag modifier and enabled as defaulted, so
                        // ColorEditor uses the companion modifier and enabled = true; the false
                        // passed here has no effect.
                        ColorPickerComposables.ColorEditor(editorForFields, null, false, transparentForFields, dialogComposer, 0, 6);
                        dialogComposer.e(-826071917);
                        // Extra content runs after the editor and before the buttons, only when
                        // one was supplied.
                        if (extra != null) {
                            extra.invoke(dialogComposer, 0);
                            kotlin.Unit unit = kotlin.Unit.INSTANCE;
                        }
                        dialogComposer.P();
                        androidx.compose.ui.d_2 buttonRowModifier = androidx.compose.foundation.layout.q_2.h(modifierCompanion, 0.0F, 1, null);
                        androidx.compose.foundation.layout.b_2.f_2 buttonArrangement = arrangement.o(spacing.medium(dialogComposer, 6));
                        dialogComposer.e(693286680);
                        j0.D_2 rowPolicy = androidx.compose.foundation.layout.o_2.a(buttonArrangement, alignment.l(), dialogComposer, 0);
                        dialogComposer.e(-1323940314);
                        int rowKeyHash = F.i_2.a(dialogComposer, 0);
                        F.x_2 rowLocalMap = dialogComposer.H();
                        kotlin.jvm.functions.Function0 rowFactory = nodeCompanion.a();
                        Function3 rowContent = j0.v_2.a(buttonRowModifier);
                        if (dialogComposer.v() == null) {
                            F.i_2.d();
                        }
                        dialogComposer.t();
                        if (dialogComposer.n()) {
                            dialogComposer.F(rowFactory);
                        } else {
                            dialogComposer.J();
                        }
                        l_2 rowUpdater = F.w1_2.a(dialogComposer);
                        F.w1_2.b(rowUpdater, rowPolicy, nodeCompanion.c());
                        F.w1_2.b(rowUpdater, rowLocalMap, nodeCompanion.e());
                        kotlin.jvm.functions.Function2 rowSetKeyHash = nodeCompanion.b();
                        if (rowUpdater.n() || !kotlin.jvm.internal.Intrinsics.areEqual(rowUpdater.g(), rowKeyHash)) {
                            rowUpdater.K(rowKeyHash);
                            rowUpdater.f(rowKeyHash, rowSetKeyHash);
                        }
                        rowContent.invoke(S0_2.a(S0_2.b(dialogComposer)), dialogComposer, 0);
                        dialogComposer.e(2058660585);
                        q.Q_2 rowScope = q.Q_2.a;
                        MmStrings strings = MmStrings.INSTANCE;
                        String cancelLabel = strings.cancel(dialogComposer, 6);
                        ButtonEmphasis tertiary = ButtonEmphasis.Tertiary;
                        // Cancel shares the row's width through P_2.d with weight 1.0F; flags
                        // 196608 (6 << 15) fill the slot holding the tertiary emphasis, and
                        // defaults 4056 flag the other optional arguments.
                        SearchButton.MmButton(cancelLabel, dismiss, P_2.d(rowScope, modifierCompanion, 1.0F, false, 2, null), false, null, tertiary, null, false, null, null,
                                null, null, dialogComposer, 196608, 0, 4056);
                        // hexValid is read from the controller during composition and passed with
                        // the invalid-hex message to the confirm button, whose text is the dialog
                        // title.
                        boolean hexValid = editorForFields.isHexValid();
                        String invalidMessage = strings.invalidHex(dialogComposer, 6);
                        androidx.compose.ui.d_2 confirmModifier = P_2.d(rowScope, modifierCompanion, 1.0F, false, 2, null);
                        dialogComposer.e(1756391080);
                        kotlin.jvm.functions.Function1 confirmCallback = confirm;
                        boolean confirmChanged = dialogComposer.T(confirmCallback);
                        ColorController confirmState = editorForFields;
                        // The confirm lambda is rebuilt when composer.T reports true for either
                        // the callback or the controller.
                        boolean confirmInvalid = confirmChanged | dialogComposer.T(confirmState);
                        Object rememberedConfirm = dialogComposer.g();
                        if (confirmInvalid || rememberedConfirm == l_2.a.a()) {
                            rememberedConfirm = (kotlin.jvm.functions.Function0) () -> confirmEdit(confirmCallback, confirmState);
                            dialogComposer.K(rememberedConfirm);
                        }
                        kotlin.jvm.functions.Function0 onConfirmClick = (kotlin.jvm.functions.Function0) rememberedConfirm;
                        dialogComposer.P();
                        // Defaults 4064 (bits 5–11) flag every optional argument after the
                        // message, unlike Cancel, which passes its emphasis explicitly.
                        SearchButton.MmButton(dialogTitle, onConfirmClick, confirmModifier, hexValid, invalidMessage, null, null, false, null, null, null, null, dialogComposer, 0, 0, 4064);
                        // Eight closing calls: P, Q, P, P unwind the button row, then P, Q, P, P
                        // unwind the dialog column.
                        dialogComposer.P();
                        dialogComposer.Q();
                        dialogComposer.P();
                        dialogComposer.P();
                        dialogComposer.P();
                        dialogComposer.Q();
                        dialogComposer.P();
                        dialogComposer.P();
                        if (F.o_2.I()) {
                            F.o_2.T();
                        }
                    }
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    // invoke unboxes the changed argument from a Number and delegates to content.
                    content((l_2) composerArg, ((Number) changedArg).intValue());
                    return kotlin.Unit.INSTANCE;
                }
            }), composer, dirty >> 3 & 0xe | 0x180, 2);
            if (F.o_2.I()) {
                F.o_2.T();
            }
        }
        Q0_2 scope = composer.y();
        if (scope != null) {
            // Captured copies of the resolved values, so a restart reruns with the defaults
            // already applied.
            boolean allowTransparentArg = allowTransparent;
            List presetsArg = actualPresets;
            String titleArg = actualTitle;
            kotlin.jvm.functions.Function2 extraContentArg = actualExtraContent;
            scope.a((given0, given1) -> colorEditorDialogRestart(state, onDismiss, onConfirm, allowTransparentArg, presetsArg, titleArg,
                    extraContentArg, changed, defaults, (l_2) given0, (Integer) given1));
        }
    }

    /**
     * Re-enters MmColorEditorDialog with changed | 1 passed through G0_2.a and defaults unchanged.
     */
    public static final kotlin.Unit colorEditorDialogRecompose(ColorController state, kotlin.jvm.functions.Function0 onDismiss, kotlin.jvm.functions.Function1 onConfirm,
            boolean allowTransparent, List presetColors, String title, kotlin.jvm.functions.Function2 extraContent, int changed, int defaults,
            l_2 composer, int force) {
        MmColorEditorDialog(state, onDismiss, onConfirm, allowTransparent, presetColors, title, extraContent, composer, G0_2.a(changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * This is a preset picker with a custom-color action. The color is compared by its low 24 bits
     * only. Ten slots in changed cover color through enabled at bits 1–3 up to 28–30, and
     * onCustomColorRequest uses bits 1–3 of changed1. A null onClear removes the transparent
     * entries, the clear action and the cleared display.
     */
    // The same for callers that hold plain Kotlin functions and their composer under another spelling.
    public static final void MmColorPicker(int color, kotlin.jvm.functions.Function1 onColorChange, androidx.compose.ui.d_2 modifier, String label,
            List presetColors, boolean cleared, kotlin.jvm.functions.Function0 onClear, boolean compact, String clearLabel, boolean enabled,
            kotlin.jvm.functions.Function1 onCustomColorRequest, app.frame.Composer parentComposer, int changed, int changed1, int defaults) {
        // onColorChange::invoke evaluates its receiver at once, so a null onColorChange throws
        // NullPointerException here; null onClear and onCustomColorRequest stay null instead of
        // being wrapped. parentComposer is cast to l_2 and throws ClassCastException if it is
        // another Composer.
        MmColorPicker(color, (kotlin.jvm.functions.Function1) onColorChange::invoke, modifier, label, presetColors, cleared, onClear == null ? null : (kotlin.jvm.functions.Function0) onClear::invoke,
                compact, clearLabel, enabled, onCustomColorRequest == null ? null : (kotlin.jvm.functions.Function1) onCustomColorRequest::invoke, (l_2) parentComposer,
                changed, changed1, defaults);
    }

    public static final void MmColorPicker(int color, kotlin.jvm.functions.Function1 onColorChange, androidx.compose.ui.d_2 modifier, String label,
            List presetColors, boolean cleared, kotlin.jvm.functions.Function0 onClear, boolean compact, String clearLabel, boolean enabled,
            kotlin.jvm.functions.Function1 onCustomColorRequest, l_2 parentComposer, int changed, int changed1, int defaults) {
        // onColorChange is the only parameter checked for null; every other one may be null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onColorChange, "onColorChange");
        l_2 composer = parentComposer.q(-2017702721);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            // color is an int, so its slot is filled from composer.i rather than composer.T.
            dirty = changed | (composer.i(color) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.l(onColorChange) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.T(modifier) ? 256 : 128;
        }
        int labelDefault = defaults & 8;
        if (labelDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.T(label) ? 2048 : 1024;
        }
        // The presets slot gets 4 only when the list is not defaulted and composer.l reports true;
        // a defaulted list gets 2 (8192), not 6, and that slot is emptied once the palette is
        // read.
        if ((changed & 0x6000) == 0) {
            dirty |= (defaults & 0x10) == 0 && composer.l(presetColors) ? 16384 : 8192;
        }
        int clearedDefault = defaults & 0x20;
        if (clearedDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= composer.c(cleared) ? 131072 : 65536;
        }
        int onClearDefault = defaults & 0x40;
        kotlin.jvm.functions.Function0 actualOnClear;
        if (onClearDefault != 0) {
            dirty |= 0x180000;
            actualOnClear = onClear;
        } else {
            actualOnClear = onClear;
            if ((changed & 0x180000) == 0) {
                dirty |= composer.l(onClear) ? 1048576 : 524288;
            }
        }
        int compactDefault = 0x80 & defaults;
        if (compactDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composer.c(compact) ? 8388608 : 4194304;
        }
        int clearLabelDefault = 0x100 & defaults;
        String actualClearLabel;
        if (clearLabelDefault != 0) {
            dirty |= 0x6000000;
            actualClearLabel = clearLabel;
        } else {
            actualClearLabel = clearLabel;
            if ((changed & 0x6000000) == 0) {
                dirty |= composer.T(clearLabel) ? 67108864 : 33554432;
            }
        }
        int enabledDefault = defaults & 0x200;
        if (enabledDefault != 0) {
            dirty |= 0x30000000;
        } else if ((0x30000000 & changed) == 0) {
            dirty |= composer.c(enabled) ? 536870912 : 268435456;
        }
        int dirty1;
        // onCustomColorRequest lives in the first slot of changed1 because changed's ten slots are
        // full; a defaulted request gets 2 here, and the slot is emptied later.
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | ((defaults & 0x400) == 0 && composer.l(onCustomColorRequest) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        androidx.compose.ui.d_2 actualModifier;
        String actualLabel;
        List actualPresets;
        kotlin.jvm.functions.Function1 actualCustomRequest;
        // 0x12492493 takes bit 0 and the low bit of all ten slots and must equal 306783378
        // (0x12492492); changed1's single slot must also read 2 and composer.u() be true before
        // composer.D() skips.
        if ((dirty & 0x12492493) == 306783378 && (dirty1 & 3) == 2 && composer.u()) {
            composer.D();
            // On the skip path the raw parameters stand, and they are what the restart lambda
            // captures.
            actualModifier = modifier;
            actualLabel = label;
            actualPresets = presetColors;
            actualCustomRequest = onCustomColorRequest;
        } else {
            composer.p();
            // With bit 0 of changed set and composer.I() false, passed values stand as they are;
            // only the slots of a defaulted preset list and a defaulted request are emptied.
            if ((changed & 1) != 0 && !composer.I()) {
                composer.D();
                if ((defaults & 0x10) != 0) {
                    dirty &= ~0xe000;
                }
                actualModifier = modifier;
                actualLabel = label;
                actualPresets = presetColors;
                actualCustomRequest = onCustomColorRequest;
                dirty1 = (0x400 & defaults) != 0 ? dirty1 & ~0xe : dirty1;
            } else {
                if (modifierDefault != 0) {
                    actualModifier = androidx.compose.ui.d_2.a_5;
                } else {
                    actualModifier = modifier;
                }
                // A defaulted label becomes null, which shows no label text in either layout.
                actualLabel = labelDefault != 0 ? null : label;
                if ((defaults & 0x10) != 0) {
                    // A defaulted list is read from the presetColors holder, whose lambda yields
                    // ColorPalette.getPaletteWithDefault().
                    actualPresets = (List) composer.s(ColorPickerComposables.presetColors);
                    dirty &= ~0xe000;
                } else {
                    actualPresets = presetColors;
                }
                if (clearedDefault != 0) {
                    cleared = false;
                }
                if (onClearDefault != 0) {
                    actualOnClear = null;
                }
                if (compactDefault != 0) {
                    compact = false;
                }
                if (clearLabelDefault != 0) {
                    actualClearLabel = null;
                }
                // enabled falls back to true when defaulted; otherwise the caller's value is kept.
                enabled = enabledDefault != 0 ? true : enabled;
                if ((0x400 & defaults) != 0) {
                    // A defaulted request is read from onColorChangeDefault, which yields null, so
                    // the picker falls back to its own editor dialog.
                    actualCustomRequest = (kotlin.jvm.functions.Function1) composer.s(ColorPickerComposables.onColorChangeDefault);
                    dirty1 &= ~0xe;
                } else {
                    actualCustomRequest = onCustomColorRequest;
                }
            }
            composer.S();
            if (F.o_2.I()) {
                F.o_2.U(-2017702721, dirty, dirty1, "com.drarinex.fire.ui.MmColorPicker (MmColorPicker.kt:96)");
            }
            // Only the low 24 bits take part in selection, so 0xFF336699 and 0x00336699 pick the
            // same preset.
            int rgbColor = 0xffffff & color;
            boolean clearable;
            // Having onClear is what makes the picker clearable: null presets survive
            // normalization, the editor offers transparency, and showCleared can become true.
            if (actualOnClear != null) {
                clearable = true;
            } else {
                clearable = false;
            }
            composer.e(-1418683397);
            // Normalized presets are rebuilt when composer.T reports the list changed or
            // composer.c reports a change of clearable.
            boolean presetsChanged = composer.T(actualPresets) | composer.c(clearable);
            boolean enabledValue = enabled;
            Object rememberedPresets = composer.g();
            if (presetsChanged || rememberedPresets == l_2.a.a()) {
                rememberedPresets = normalizePresetColors(actualPresets, clearable);
                composer.K(rememberedPresets);
            }
            List normalizedPresets = (List) rememberedPresets;
            composer.P();
            List visiblePresets;
            if (compact) {
                visiblePresets = normalizedPresets;
            } else {
                // The full layout shows at most the first 16 normalized presets, the compact row
                // shows every one; e.g. 20 presets → 16 tiles plus the action tile.
                visiblePresets = kotlin.collections.CollectionsKt.take(normalizedPresets, 16);
            }
            boolean showCleared;
            // cleared counts only when onClear exists; without it a cleared flag is ignored and
            // selection falls back to rgbColor.
            if (cleared && clearable) {
                showCleared = true;
            } else {
                showCleared = false;
            }
            composer.e(-1418672836);
            Object rememberedEditor = composer.g();
            l_2.a_2 composerCompanion = l_2.a;
            // The editor holder is created only when g() returns the l_2.a.a() marker, i.e. on
            // first composition, and is never replaced; it holds the open ColorController or null
            // when no dialog shows.
            if (rememberedEditor == composerCompanion.a()) {
                F.m0_2 newEditorState = F.h1_2.j(null, null, 2, null);
                composer.K(newEditorState);
                rememberedEditor = newEditorState;
            }
            F.m0_2 editorState = (F.m0_2) rememberedEditor;
            composer.P();
            composer.e(-1418670040);
            String clearLabelValue = actualClearLabel;
            // The open action is rebuilt when the custom-request slot test or the composer checks
            // on clearable, showCleared or rgbColor report true, so the editor always opens on the
            // current colour.
            boolean openChanged = ((dirty1 & 0xe ^ 6) > 4 && composer.T(actualCustomRequest) || (dirty1 & 6) == 4) | composer.c(clearable)
                    | composer.c(showCleared) | composer.i(rgbColor);
            Object rememberedOpen = composer.g();
            if (openChanged || rememberedOpen == composerCompanion.a()) {
                kotlin.jvm.functions.Function1 requestCallback = actualCustomRequest;
                boolean clearableValue = clearable;
                boolean showClearedArg = showCleared;
                // colorPickerOpenCustom either hands clearable to the external request or opens
                // the built-in editor seeded with null (cleared) or rgbColor.
                rememberedOpen = (kotlin.jvm.functions.Function0) () -> colorPickerOpenCustom(requestCallback, clearableValue, showClearedArg, rgbColor, editorState);
                composer.K(rememberedOpen);
            }
            kotlin.jvm.functions.Function0 openEditor = (kotlin.jvm.functions.Function0) rememberedOpen;
            composer.P();
            composer.e(-1418661840);
            int onColorChangeDirty = dirty & 0x70;
            // The select lambda is rebuilt only when onColorChange's slot is 4 (32); editorState
            // never changes, so it need not be part of the test.
            int selectChanged = onColorChangeDirty == 32 ? 1 : 0;
            Object rememberedSelect = composer.g();
            if (selectChanged != 0 || rememberedSelect == composerCompanion.a()) {
                rememberedSelect = (kotlin.jvm.functions.Function1) given0 -> colorPickerSelectPresetBridge(onColorChange, editorState, (Integer) given0);
                composer.K(rememberedSelect);
            }
            kotlin.jvm.functions.Function1 onSelectPreset = (kotlin.jvm.functions.Function1) rememberedSelect;
            composer.P();
            composer.e(-1418658331);
            kotlin.jvm.functions.Function0 clearAction;
            // With no onClear there is no clear action; normalization has already removed null
            // presets in that case, so no option needs one.
            if (actualOnClear == null) {
                clearAction = null;
            } else {
                composer.e(1222756806);
                // The clear lambda is rebuilt when composer.T reports actualOnClear changed; it
                // closes any open editor before calling onClear.
                boolean clearChanged = composer.T(actualOnClear);
                Object rememberedClear = composer.g();
                if (clearChanged || rememberedClear == composerCompanion.a()) {
                    kotlin.jvm.functions.Function0 onClearValue = actualOnClear;
                    rememberedClear = (kotlin.jvm.functions.Function0) () -> colorPickerClear(onClearValue, editorState);
                    composer.K(rememberedClear);
                }
                clearAction = (kotlin.jvm.functions.Function0) rememberedClear;
                composer.P();
            }
            composer.P();
            // The custom tile is highlighted when the current value is not among the shown presets.
            boolean customHighlighted;
            // With showCleared the custom tile is highlighted unless a null preset is visible;
            // otherwise, e.g. rgbColor 0x336699 with visible presets [0x000000, 0xFFFFFF] gives
            // true, as does a matching preset lying beyond the first 16.
            if (showCleared ? !visiblePresets.contains(null) : !visiblePresets.contains(Integer.valueOf(rgbColor))) {
                customHighlighted = true;
            } else {
                customHighlighted = false;
            }
            androidx.compose.foundation.layout.b_2 arrangement = androidx.compose.foundation.layout.b_2.a;
            androidx.compose.foundation.layout.b_2.f_2 columnArrangement = arrangement.o(Spacing.INSTANCE.medium(composer, 6));
            composer.e(-483455358);
            c_2.a_2 alignment = c_2.a;
            j0.D_2 columnPolicy = androidx.compose.foundation.layout.e_2.a(columnArrangement, alignment.k(), composer, 0);
            composer.e(-1323940314);
            int columnKeyHash = F.i_2.a(composer, 0);
            F.x_2 columnLocalMap = composer.H();
            g_2.a_2 nodeCompanion = g_2.N;
            kotlin.jvm.functions.Function0 columnFactory = nodeCompanion.a();
            F.m0_2 editorStateHolder = editorState;
            // The caller's modifier, or the companion when defaulted, goes on this outer column;
            // inner rows and boxes use fresh modifiers.
            Function3 columnContent = j0.v_2.a(actualModifier);
            if (composer.v() == null) {
                F.i_2.d();
            }
            composer.t();
            if (composer.n()) {
                composer.F(columnFactory);
            } else {
                composer.J();
            }
            l_2 columnUpdater = F.w1_2.a(composer);
            F.w1_2.b(columnUpdater, columnPolicy, nodeCompanion.c());
            F.w1_2.b(columnUpdater, columnLocalMap, nodeCompanion.e());
            kotlin.jvm.functions.Function2 columnSetKeyHash = nodeCompanion.b();
            if (columnUpdater.n() || !kotlin.jvm.internal.Intrinsics.areEqual(columnUpdater.g(), columnKeyHash)) {
                columnUpdater.K(columnKeyHash);
                columnUpdater.f(columnKeyHash, columnSetKeyHash);
            }
            columnContent.invoke(S0_2.a(S0_2.b(composer)), composer, 0);
            composer.e(2058660585);
            q.k_2 columnScope = q.k_2.a;
            composer.e(1222765165);
            // A label is shown above the tiles only in the full layout; the compact row shows it
            // inline as a caption instead.
            if (actualLabel != null && !compact) {
                // dirty >> 9 & 0xe moves label's slot (bits 10–12) into MmText's first slot; 0x180
                // fills the slot holding Body style.
                MmComponents.MmText(actualLabel, null, TextStyleType.Body, 0, AppTheme.INSTANCE.textPrimary(composer, 6), 0, composer, dirty >> 9 & 0xe | 0x180, 42);
            }
            composer.P();
            int one;
            if (compact) {
                composer.e(-748804042);
                // The compact row's modifier comes from Y_2.b with Y_2.c(0, ...); children use
                // arrangement.g() and alignment.i().
                androidx.compose.ui.d_2 rowModifier = Y_2.b(androidx.compose.ui.d_2.a_5, Y_2.c(0, composer, 0, 1), false, null,
                        false, 14, null);
                c_2.c_3 rowAlignment = alignment.i();
                composer.e(693286680);
                j0.D_2 rowPolicy = androidx.compose.foundation.layout.o_2.a(arrangement.g(), rowAlignment, composer, 48);
                composer.e(-1323940314);
                int rowKeyHash = F.i_2.a(composer, 0);
                F.x_2 rowLocalMap = composer.H();
                kotlin.jvm.functions.Function0 rowFactory = nodeCompanion.a();
                Function3 rowContent = j0.v_2.a(rowModifier);
                if (composer.v() == null) {
                    F.i_2.d();
                }
                composer.t();
                if (composer.n()) {
                    composer.F(rowFactory);
                } else {
                    composer.J();
                }
                l_2 rowUpdater = F.w1_2.a(composer);
                F.w1_2.b(rowUpdater, rowPolicy, nodeCompanion.c());
                F.w1_2.b(rowUpdater, rowLocalMap, nodeCompanion.e());
                kotlin.jvm.functions.Function2 rowSetKeyHash = nodeCompanion.b();
                if (rowUpdater.n() || !kotlin.jvm.internal.Intrinsics.areEqual(rowUpdater.g(), rowKeyHash)) {
                    rowUpdater.K(rowKeyHash);
                    rowUpdater.f(rowKeyHash, rowSetKeyHash);
                }
                rowContent.invoke(S0_2.a(S0_2.b(composer)), composer, 0);
                composer.e(2058660585);
                q.Q_2 rowScope = q.Q_2.a;
                composer.e(803886350);
                if (actualLabel != null) {
                    // Caption-style label with 1 as the fourth argument; the same label-slot shift
                    // is used, and 0xd80 fills the two slots after it.
                    MmComponents.MmText(actualLabel, null, TextStyleType.Caption, 1, AppTheme.INSTANCE.textPrimary(composer, 6), 0, composer, dirty >> 9 & 0xe | 0xd80, 34);
                }
                composer.P();
                composer.e(803891212);
                Iterator iterator = visiblePresets.iterator();
                while (iterator.hasNext()) {
                    // Flags: dirty >> 9 & 0x70000 moves clearLabel (slot 8) into the option's
                    // clearLabel slot 5; 0xc00000 sets 6 for the literal compact true; dirty >> 3
                    // & 0xe000000 moves enabled (slot 9) into slot 8. Defaults 64 flag the null
                    // modifier.
                    MmColorPickerOption((Integer) iterator.next(), rgbColor, showCleared, onSelectPreset, clearAction, clearLabelValue, null, true, enabledValue, composer,
                            dirty >> 9 & 0x70000 | 0xc00000 | dirty >> 3 & 0xe000000, 64);
                }
                composer.P();
                // With an external request the tile reads moreColors and is never highlighted;
                // without one a custom swatch frame is drawn, highlighted when the colour is not
                // among the presets or the built-in editor is open.
                if (actualCustomRequest != null) {
                    composer.e(-848589186);
                    MmStrings strings = MmStrings.INSTANCE;
                    // dirty >> 15 & 0xe000 moves enabled (slot 9) into the button's fifth slot;
                    // 0x180 sets 6 for the literal false, and defaults 32 flag the null modifier.
                    MmColorPickerActionButton(strings.moreColors(composer, 6), strings.moreColorsDescription(composer, 6), false, openEditor, enabledValue, null, composer, dirty >> 15 & 0xe000 | 0x180, 32);
                    composer.P();
                } else {
                    composer.e(-848228811);
                    // Unlike the full layout, the compact tile also lights up while the built-in
                    // editor is open, read through getEditorValue.
                    boolean highlighted = customHighlighted || getEditorValue(editorStateHolder) != null;
                    MmSize sizes = MmSize.INSTANCE;
                    float frameSize = sizes.frameSize(composer, 6);
                    float swatchSize = sizes.swatchSize(composer, 6);
                    // dirty >> 9 & 0x380000 moves enabled (slot 9) into the frame's seventh slot;
                    // 0xc00000 fills the content slot, and defaults 16 flag the null modifier.
                    MmColorPickerSwatchFrame(highlighted, openEditor, frameSize, MmStrings.INSTANCE.customColorDescription(composer, 6), null, swatchSize, enabledValue,
                            ColorPickerSingletons.INSTANCE.customSwatchContent(), composer, dirty >> 9 & 0x380000 | 0xc00000, 16);
                    composer.P();
                }
                composer.P();
                composer.Q();
                composer.P();
                composer.P();
                composer.P();
                // one is set to 1 on both branches and later used in the confirm lambda's rebuild
                // test.
                one = 1;
            } else {
                composer.e(-746982513);
                androidx.compose.ui.d_2 boxModifier = androidx.compose.foundation.layout.q_2.h(androidx.compose.ui.d_2.a_5,
                        0.0F, 1, null);
                List gridPresets = visiblePresets;
                kotlin.jvm.functions.Function1 customRequestValue = actualCustomRequest;
                boolean customHighlightedValue = customHighlighted;
                boolean showClearedValue = showCleared;
                kotlin.jvm.functions.Function0 clearActionValue = clearAction;
                // Body of the width-aware box: it reads the box's constraints to size tiles, then
                // lays out each option followed by the action tile.
                Function3 boxContent = new Function3() {
                    public final void content(q.h_2 $this$BoxWithConstraints, l_2 boxComposer, int boxChanged) {
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$BoxWithConstraints, "$this$BoxWithConstraints");
                        // The box scope gets its own slot: 4 if composer.T reports true for it, 2
                        // otherwise, unless the caller already filled it.
                        if ((boxChanged & 6) == 0) {
                            boxChanged |= boxComposer.T($this$BoxWithConstraints) ? 4 : 2;
                        }
                        // 0x13 takes bit 0, bit 1 of the scope slot and bit 4; equality with 18
                        // needs bit 0 clear and both other bits set before D() may skip.
                        if ((boxChanged & 0x13) == 18 && boxComposer.u()) {
                            boxComposer.D();
                        } else {
                            if (F.o_2.I()) {
                                F.o_2.U(1872676088, boxChanged, -1,
                                        "com.drarinex.fire.ui.MmColorPicker.<anonymous>.<anonymous> (MmColorPicker.kt:159)");
                            }
                            // With bounded width, nine tiles share a row; otherwise tiles keep their default size.
                            float tileWidth;
                            if (E0.b_2.j($this$BoxWithConstraints.d())) {
                                boxComposer.e(-847487570);
                                // Eight gaps of Spacing.small sit between nine tiles. For example,
                                // a 360 dp maximum width with 8 dp gaps gives (360 − 64) / 9 ≈
                                // 32.9 dp per tile. That share is bounded below by 0 dp and then
                                // combined with tileSize through kotlin.comparisons.ComparisonsKt.minOf.
                                tileWidth = ((E0.h_2) kotlin.comparisons.ComparisonsKt.minOf(E0.h_2.s(MmSize.INSTANCE.tileSize(boxComposer, 6)),
                                        kotlin.ranges.RangesKt.coerceAtLeast(E0.h_2.s(E0.h_2.B(E0.h_2.B($this$BoxWithConstraints.b()
                                        - E0.h_2.B(Spacing.INSTANCE.small(boxComposer, 6) * 8)) / 9)), E0.h_2.s(E0.h_2.B(0))))).G();
                                boxComposer.P();
                            } else {
                                boxComposer.e(803950579);
                                tileWidth = MmSize.INSTANCE.tileSize(boxComposer, 6);
                                boxComposer.P();
                            }
                            androidx.compose.foundation.layout.b_2 flowArrangement = androidx.compose.foundation.layout.b_2.a;
                            Spacing spacing = Spacing.INSTANCE;
                            androidx.compose.foundation.layout.b_2.f_2 horizontalArrangement = flowArrangement.o(spacing.small(boxComposer, 6));
                            androidx.compose.foundation.layout.b_2.f_2 verticalArrangement = flowArrangement.o(spacing.small(boxComposer, 6));
                            // Local copies of the outer captured values, named for the tile loop
                            // that follows; none change during this call.
                            Iterable presetsIterable = gridPresets;
                            kotlin.jvm.functions.Function1 customRequestCallback = customRequestValue;
                            boolean customIsHighlighted = customHighlightedValue;
                            kotlin.jvm.functions.Function0 openEditorAction = openEditor;
                            boolean optionsEnabled = enabledValue;
                            int currentColor = rgbColor;
                            boolean clearedShown = showClearedValue;
                            kotlin.jvm.functions.Function1 selectCallback = onSelectPreset;
                            kotlin.jvm.functions.Function0 clearCallback = clearActionValue;
                            String clearOptionLabel = clearLabelValue;
                            boxComposer.e(1098475987);
                            androidx.compose.ui.d_2.a_2 flowModifier = androidx.compose.ui.d_2.a_5;
                            j0.D_2 flowPolicy = androidx.compose.foundation.layout.g_2.m(horizontalArrangement, verticalArrangement, Integer.MAX_VALUE, boxComposer, 0);
                            boxComposer.e(-1323940314);
                            int flowKeyHash = F.i_2.a(boxComposer, 0);
                            F.x_2 flowLocalMap = boxComposer.H();
                            g_2.a_2 flowNodeCompanion = g_2.N;
                            kotlin.jvm.functions.Function0 flowFactory = flowNodeCompanion.a();
                            Function3 flowContent = j0.v_2.a(flowModifier);
                            if (boxComposer.v() == null) {
                                F.i_2.d();
                            }
                            boxComposer.t();
                            if (boxComposer.n()) {
                                boxComposer.F(flowFactory);
                            } else {
                                boxComposer.J();
                            }
                            l_2 flowUpdater = F.w1_2.a(boxComposer);
                            F.w1_2.b(flowUpdater, flowPolicy, flowNodeCompanion.c());
                            F.w1_2.b(flowUpdater, flowLocalMap, flowNodeCompanion.e());
                            kotlin.jvm.functions.Function2 flowSetKeyHash = flowNodeCompanion.b();
                            if (flowUpdater.n() || !kotlin.jvm.internal.Intrinsics.areEqual(flowUpdater.g(), flowKeyHash)) {
                                flowUpdater.K(flowKeyHash);
                                flowUpdater.f(flowKeyHash, flowSetKeyHash);
                            }
                            flowContent.invoke(S0_2.a(S0_2.b(boxComposer)), boxComposer, 0);
                            boxComposer.e(2058660585);
                            s_2 flowScope = s_2.b;
                            boxComposer.e(-442438108);
                            // Each option gets a modifier tileWidth wide and tileSize tall; flags
                            // 0 leave every slot for the option to fill, and defaults 128 (0x80)
                            // flag compact, which also resolves to false.
                            for (Integer preset : (Iterable<Integer>) presetsIterable) {
                                ColorPickerComposables.callColorPickerOption(preset, currentColor, clearedShown, selectCallback, clearCallback, clearOptionLabel,
                                        androidx.compose.foundation.layout.q_2.r(androidx.compose.ui.d_2.a_5, tileWidth,
                                        MmSize.INSTANCE.tileSize(boxComposer, 6)), false, optionsEnabled, boxComposer, 0, 128);
                            }
                            boxComposer.P();
                            String actionLabel;
                            // Label and description switch together on whether an external request
                            // exists: moreColors and its description, or customColorLabel and
                            // customColorDescription.
                            if (customRequestCallback != null) {
                                boxComposer.e(-442414453);
                                actionLabel = MmStrings.INSTANCE.moreColors(boxComposer, 6);
                            } else {
                                boxComposer.e(-442413676);
                                actionLabel = MmStrings.INSTANCE.customColorLabel(boxComposer, 6);
                            }
                            boxComposer.P();
                            String actionDescription;
                            if (customRequestCallback != null) {
                                boxComposer.e(-442410378);
                                actionDescription = MmStrings.INSTANCE.moreColorsDescription(boxComposer, 6);
                            } else {
                                boxComposer.e(-442409249);
                                actionDescription = MmStrings.INSTANCE.customColorDescription(boxComposer, 6);
                            }
                            boxComposer.P();
                            // The action tile is selected only when no external request exists and
                            // customHighlighted holds; unlike compact mode, an open editor does
                            // not highlight it. Defaults 32 flag the null modifier.
                            ColorPickerComposables.callActionButton(actionLabel, actionDescription, customRequestCallback == null && customIsHighlighted, openEditorAction, optionsEnabled, null, boxComposer, 0, 32);
                            boxComposer.P();
                            boxComposer.Q();
                            boxComposer.P();
                            boxComposer.P();
                            if (F.o_2.I()) {
                                F.o_2.T();
                            }
                        }
                    }

                    @Override
                    public Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
                        content((q.h_2) scopeArg, (l_2) composerArg, ((Number) changedArg).intValue());
                        return kotlin.Unit.INSTANCE;
                    }
                };
                one = 1;
                // The box fills the width through q_2.h and renders boxContent, wrapped by N.c_2.b
                // with key 1872676088.
                q.g_2.a(boxModifier, null, false, N.c_2.b(composer, 1872676088, true, boxContent), composer, 3078, 6);
                composer.P();
            }
            composer.P();
            composer.Q();
            composer.P();
            composer.P();
            // The editor dialog is composed after the tile layout and only while the holder holds
            // a controller; closing sets the holder back to null.
            ColorController activeEditor = getEditorValue(editorStateHolder);
            if (activeEditor != null) {
                composer.e(1222892540);
                Object rememberedClose = composer.g();
                l_2.a_2 companion = l_2.a;
                if (rememberedClose == companion.a()) {
                    F.m0_2 closeHolder = editorStateHolder;
                    // The close lambda captures only the holder, which never changes, so it is
                    // built once and never rebuilt.
                    rememberedClose = (kotlin.jvm.functions.Function0) () -> colorPickerCloseEditor(closeHolder);
                    composer.K(rememberedClose);
                }
                kotlin.jvm.functions.Function0 closeEditor = (kotlin.jvm.functions.Function0) rememberedClose;
                composer.P();
                composer.e(1222894238);
                // The confirm lambda is rebuilt when onColorChange's slot is 4 (32) or onClear's
                // slot (bits 19–21) is 4 (1048576).
                int confirmChanged = (onColorChangeDirty != 32 ? 0 : one) | ((0x380000 & dirty) == 1048576 ? 1 : 0);
                Object rememberedConfirm = composer.g();
                if (confirmChanged != 0 || rememberedConfirm == companion.a()) {
                    kotlin.jvm.functions.Function0 clearValue = actualOnClear;
                    F.m0_2 confirmHolder = editorStateHolder;
                    rememberedConfirm = (kotlin.jvm.functions.Function1) given0 -> colorPickerEditorConfirmBridge(clearValue, onColorChange, confirmHolder, (Integer) given0);
                    composer.K(rememberedConfirm);
                }
                kotlin.jvm.functions.Function1 confirmEditor = (kotlin.jvm.functions.Function1) rememberedConfirm;
                composer.P();
                // Transparency in the editor follows clearable; flags 48 set onDismiss's slot to
                // 6, and defaults 96 (0x20 | 0x40) leave title and extraContent defaulted, so the
                // confirm button reads editColorTitle.
                MmColorEditorDialog(activeEditor, closeEditor, confirmEditor, clearable, normalizedPresets, null, null, composer, 48, 96);
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
            }
            if (F.o_2.I()) {
                F.o_2.T();
            }
            // Reassigned from the copies so the restart lambda below captures the resolved values.
            enabled = enabledValue;
            actualClearLabel = clearLabelValue;
        }
        Q0_2 scope = composer.y();
        if (scope != null) {
            // The restart lambda receives the resolved values with the original changed, changed1
            // and defaults, so defaults are applied again on the rerun.
            scope.a(new ColorPickerRestartLambda(color, onColorChange, actualModifier, actualLabel, actualPresets, cleared, actualOnClear, compact,
                    actualClearLabel, enabled, actualCustomRequest, changed, changed1, defaults));
        }
    }

    /**
     * Closes the editor first, then calls onClear; onClear must be non-null here, which holds
     * because this lambda is built only when actualOnClear is non-null.
     */
    public static final kotlin.Unit colorPickerClear(kotlin.jvm.functions.Function0 onClear, F.m0_2 editorState) {
        setEditorValue(editorState, null);
        onClear.invoke();
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Sets the holder to null, which removes the dialog on the next composition.
     */
    public static final kotlin.Unit colorPickerCloseEditor(F.m0_2 editorState) {
        setEditorValue(editorState, null);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * A null result calls onClear when present and is otherwise dropped; a non-null result goes to
     * onColorChange unmasked. The editor closes in every case.
     */
    public static final kotlin.Unit colorPickerEditorConfirm(kotlin.jvm.functions.Function0 onClear, kotlin.jvm.functions.Function1 onColorChange, F.m0_2 editorState, Integer result) {
        if (result == null) {
            if (onClear != null) {
                onClear.invoke();
            }
        } else {
            onColorChange.invoke(result);
        }
        setEditorValue(editorState, null);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Re-enters MmColorPicker with changed | 1 through G0_2.a and changed1 through G0_2.a without
     * the extra bit.
     */
    public static final kotlin.Unit colorPickerRecompose(int color, kotlin.jvm.functions.Function1 onColorChange, androidx.compose.ui.d_2 modifier, String label,
            List presetColors, boolean cleared, kotlin.jvm.functions.Function0 onClear, boolean compact, String clearLabel, boolean enabled,
            kotlin.jvm.functions.Function1 onCustomColorRequest, int changed, int changed1, int defaults, l_2 composer, int force) {
        MmColorPicker(color, onColorChange, modifier, label, presetColors, cleared, onClear, compact, clearLabel, enabled, onCustomColorRequest, composer,
                G0_2.a(changed | 1), G0_2.a(changed1), defaults);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Casts the holder's value; it holds a ColorController or null, as set only by setEditorValue.
     */
    public static final ColorController getEditorValue(F.m0_2 editorState) {
        return (ColorController) editorState.getValue();
    }

    public static final void setEditorValue(F.m0_2 editorState, ColorController value) {
        editorState.setValue(value);
    }

    /**
     * An external request receives clearable and the built-in editor stays closed; otherwise the
     * editor opens seeded with null when the cleared state shows, or with the 24-bit colour.
     */
    public static final kotlin.Unit colorPickerOpenCustom(kotlin.jvm.functions.Function1 customRequest, boolean clearable, boolean showCleared, int rgbColor,
            F.m0_2 editorState) {
        if (customRequest != null) {
            customRequest.invoke(clearable);
        } else {
            setEditorValue(editorState, new ColorController(showCleared ? null : Integer.valueOf(rgbColor)));
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Closes any open editor before reporting the preset, so picking a tile while the dialog shows
     * dismisses it.
     */
    public static final kotlin.Unit colorPickerSelectPreset(kotlin.jvm.functions.Function1 onColorChange, F.m0_2 editorState, int preset) {
        setEditorValue(editorState, null);
        onColorChange.invoke(preset);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Tile-sized button with a one-line label, an accessibility description and selected or
     * disabled styling. Slots: label, contentDescription, selected, onClick, enabled, modifier;
     * only modifier gets a substitute, the companion.
     */
    public static final void MmColorPickerActionButton(String label, String contentDescription, boolean selected, kotlin.jvm.functions.Function0 onClick,
            boolean enabled, androidx.compose.ui.d_2 modifier, l_2 parentComposer, int changed, int defaults) {
        int dirty = changed;
        l_2 composer = parentComposer.q(948789144);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer.T(label) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.T(contentDescription) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.c(selected) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.l(onClick) ? 2048 : 1024;
        }
        if ((defaults & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.c(enabled) ? 16384 : 8192;
        }
        int modifierDefault = defaults & 0x20;
        androidx.compose.ui.d_2 actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30000;
            actualModifier = modifier;
        } else if ((0x30000 & changed) == 0) {
            actualModifier = modifier;
            dirty |= composer.T(modifier) ? 131072 : 65536;
        } else {
            actualModifier = modifier;
        }
        // Six slots: 0x12493 takes bit 0 and each slot's low bit, and equals 74898 (0x12492) only
        // when no slot holds 4.
        if ((dirty & 0x12493) == 74898 && composer.u()) {
            composer.D();
        } else {
            if (modifierDefault != 0) {
                actualModifier = androidx.compose.ui.d_2.a_5;
            }
            if (F.o_2.I()) {
                F.o_2.U(948789144, dirty, -1, "com.drarinex.fire.ui.MmColorPickerActionButton (MmColorPicker.kt:212)");
            }
            x.f_2 shape = x.g_2.c(AppShapes.INSTANCE.outerCorner(composer, 6));
            androidx.compose.ui.d_2 sizedModifier = androidx.compose.foundation.layout.q_2.i(androidx.compose.foundation.layout.q_2.C(actualModifier,
                    null, false, 3, null), MmSize.INSTANCE.tileSize(composer, 6));
            long containerColor;
            // selected swaps three things together: accentContainer fill, indicator border width
            // and accent border colour, in place of surface, border width and outline.
            if (selected) {
                composer.e(1783768319);
                containerColor = AppTheme.INSTANCE.accentContainer(composer, 6);
            } else {
                composer.e(1783769062);
                containerColor = x0_2.b(AppTheme.INSTANCE.surface(composer, 6));
            }
            composer.P();
            androidx.compose.ui.d_2 backgroundModifier = androidx.compose.foundation.c_2.c(sizedModifier, containerColor, shape);
            float borderWidth;
            if (selected) {
                composer.e(1783771415);
                borderWidth = LineTokens.INSTANCE.getIndicator(composer, 6);
            } else {
                composer.e(1783772116);
                borderWidth = LineTokens.INSTANCE.getBorder(composer, 6);
            }
            composer.P();
            int borderColor;
            if (selected) {
                composer.e(1783773269);
                borderColor = AppTheme.INSTANCE.accent(composer, 6);
            } else {
                composer.e(1783773943);
                borderColor = AppTheme.INSTANCE.outline(composer, 6);
            }
            composer.P();
            // The border is drawn in the shape and the result is passed with the same shape to
            // U.f_2.a, so fill, border and clip share one outline.
            androidx.compose.ui.d_2 borderModifier = U.f_2.a(f_2.f(backgroundModifier, borderWidth, x0_2.b(borderColor), shape), shape);
            composer.e(1783776126);
            // The semantics lambda captures the description, so it is rebuilt when its slot is 4
            // (32).
            int descriptionChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object remembered = composer.g();
            if (descriptionChanged != 0 || remembered == l_2.a.a()) {
                remembered = (kotlin.jvm.functions.Function1) given0 -> actionButtonSemanticsBridge(contentDescription, (q0.w_2) given0);
                composer.K(remembered);
            }
            kotlin.jvm.functions.Function1 semantics = (kotlin.jvm.functions.Function1) remembered;
            composer.P();
            // enabled and onClick go to androidx.compose.foundation.d_2.e together with a role
            // from q0.h_2, applied on top of the semantics modifier.
            androidx.compose.ui.d_2 clickableModifier = androidx.compose.foundation.d_2.e(q0.n_2.d(borderModifier, false, semantics, 1, null), enabled,
                    null, q0.h_2.h(q0.h_2.b.a()), onClick, 2, null);
            Spacing spacing = Spacing.INSTANCE;
            // Horizontal padding of Spacing.medium sits inside the clickable area; the row spaces
            // children by Spacing.small.
            androidx.compose.ui.d_2 paddedModifier = androidx.compose.foundation.layout.l_2.k(clickableModifier, spacing.medium(composer, 6), 0.0F, 2, null);
            androidx.compose.foundation.layout.b_2.f_2 rowArrangement = androidx.compose.foundation.layout.b_2.a.o(spacing.small(composer, 6));
            c_2.c_3 rowAlignment = c_2.a.i();
            composer.e(693286680);
            j0.D_2 rowPolicy = androidx.compose.foundation.layout.o_2.a(rowArrangement, rowAlignment, composer, 48);
            composer.e(-1323940314);
            int rowKeyHash = F.i_2.a(composer, 0);
            F.x_2 rowLocalMap = composer.H();
            g_2.a_2 nodeCompanion = g_2.N;
            kotlin.jvm.functions.Function0 rowFactory = nodeCompanion.a();
            Function3 rowContent = j0.v_2.a(paddedModifier);
            if (composer.v() == null) {
                F.i_2.d();
            }
            composer.t();
            if (composer.n()) {
                composer.F(rowFactory);
            } else {
                composer.J();
            }
            l_2 rowUpdater = F.w1_2.a(composer);
            F.w1_2.b(rowUpdater, rowPolicy, nodeCompanion.c());
            F.w1_2.b(rowUpdater, rowLocalMap, nodeCompanion.e());
            kotlin.jvm.functions.Function2 rowSetKeyHash = nodeCompanion.b();
            if (rowUpdater.n() || !kotlin.jvm.internal.Intrinsics.areEqual(rowUpdater.g(), rowKeyHash)) {
                rowUpdater.K(rowKeyHash);
                rowUpdater.f(rowKeyHash, rowSetKeyHash);
            }
            rowContent.invoke(S0_2.a(S0_2.b(composer)), composer, 0);
            composer.e(2058660585);
            q.Q_2 rowScope = q.Q_2.a;
            TextStyleType captionStyle = TextStyleType.Caption;
            int textColor;
            // Disabled wins over selected: a selected but disabled button shows its label in
            // outline colour, not accentText.
            if (!enabled) {
                composer.e(975784150);
                textColor = AppTheme.INSTANCE.outline(composer, 6);
                composer.P();
            } else if (selected) {
                composer.e(975785632);
                textColor = AppTheme.INSTANCE.accentText(composer, 6);
                composer.P();
            } else {
                composer.e(975787286);
                textColor = AppTheme.INSTANCE.textPrimary(composer, 6);
                composer.P();
            }
            // dirty & 0xe forwards label's slot into MmText; 0xd80 fills the slots holding Caption
            // style and the 1.
            MmComponents.MmText(label, null, captionStyle, 1, textColor, 0, composer, dirty & 0xe | 0xd80, 34);
            composer.P();
            composer.Q();
            composer.P();
            composer.P();
            if (F.o_2.I()) {
                F.o_2.T();
            }
        }
        Q0_2 scope = composer.y();
        if (scope != null) {
            androidx.compose.ui.d_2 modifierValue = actualModifier;
            // The restart lambda captures the resolved modifier; every other argument is used as
            // passed.
            scope.a((given0, given1) -> actionButtonRestart(label, contentDescription, selected, onClick, enabled, modifierValue, changed, defaults,
                    (l_2) given0, (Integer) given1));
        }
    }

    /**
     * Attaches the description through q0.u_2.K; only the receiver is null-checked.
     */
    public static final kotlin.Unit actionButtonSemantics(String contentDescription, q0.w_2 $this$semantics) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
        q0.u_2.K($this$semantics, contentDescription);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Restart entry for MmColorPicker; it forwards everything to colorPickerRecompose.
     */
    public static kotlin.Unit colorPickerRestart(int color, kotlin.jvm.functions.Function1 onColorChange, androidx.compose.ui.d_2 modifier, String label,
            List presetColors, boolean cleared, kotlin.jvm.functions.Function0 onClear, boolean compact, String clearLabel, boolean enabled,
            kotlin.jvm.functions.Function1 onCustomColorRequest, int changed, int changed1, int defaults, l_2 composer, int force) {
        return colorPickerRecompose(color, onColorChange, modifier, label, presetColors, cleared, onClear, compact, clearLabel, enabled,
                onCustomColorRequest, changed, changed1, defaults, composer, force);
    }

    /**
     * Re-enters MmColorPickerActionButton with changed | 1 through G0_2.a and defaults unchanged.
     */
    public static final kotlin.Unit actionButtonRecompose(String label, String contentDescription, boolean selected, kotlin.jvm.functions.Function0 onClick,
            boolean enabled, androidx.compose.ui.d_2 modifier, int changed, int defaults, l_2 composer, int force) {
        MmColorPickerActionButton(label, contentDescription, selected, onClick, enabled, modifier, composer, G0_2.a(changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }

    public static kotlin.Unit swatchFrameSemanticsBridge(String contentDescription, q0.w_2 receiver) {
        return swatchFrameSemantics(contentDescription, receiver);
    }

    /**
     * Renders one preset: null becomes the transparent swatch that clears, any other value a
     * colour swatch that selects. Nine slots from preset to enabled; defaults substitute the
     * companion modifier, compact false and enabled true.
     */
    public static final void MmColorPickerOption(Integer preset, int currentColor, boolean showCleared, kotlin.jvm.functions.Function1 onSelect,
            kotlin.jvm.functions.Function0 onClear, String clearLabel, androidx.compose.ui.d_2 modifier, boolean compact, boolean enabled,
            l_2 parentComposer, int changed, int defaults) {
        String clearLabelValue = clearLabel;
        l_2 composer = parentComposer.q(1112009331);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            // preset is a boxed Integer and may be null, so its slot comes from composer.T rather
            // than composer.i.
            dirty = (composer.T(preset) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.i(currentColor) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.c(showCleared) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.l(onSelect) ? 2048 : 1024;
        }
        if ((defaults & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.l(onClear) ? 16384 : 8192;
        }
        if ((defaults & 0x20) != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= composer.T(clearLabel) ? 131072 : 65536;
        }
        int modifierDefault = defaults & 0x40;
        androidx.compose.ui.d_2 actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180000;
            actualModifier = modifier;
        } else if ((0x180000 & changed) == 0) {
            actualModifier = modifier;
            dirty |= composer.T(modifier) ? 1048576 : 524288;
        } else {
            actualModifier = modifier;
        }
        int compactDefault = defaults & 0x80;
        if (compactDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composer.c(compact) ? 8388608 : 4194304;
        }
        int enabledDefault = defaults & 0x100;
        if (enabledDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= composer.c(enabled) ? 67108864 : 33554432;
        }
        // Nine slots: 0x2492493 takes bit 0 and each slot's low bit, and equals 38347922
        // (0x2492492) only when no slot holds 4.
        if ((dirty & 0x2492493) == 38347922 && composer.u()) {
            composer.D();
        } else {
            if (modifierDefault != 0) {
                actualModifier = androidx.compose.ui.d_2.a_5;
            }
            // zero is a plain 0 used in the two rebuild tests below.
            int zero = 0;
            if (compactDefault != 0) {
                compact = false;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (F.o_2.I()) {
                F.o_2.U(1112009331, dirty, -1, "com.drarinex.fire.ui.MmColorPickerOption (MmColorPicker.kt:251)");
            }
            float swatchSize;
            // Compact tiles use the small icon size; full-layout tiles use the regular swatch
            // size.
            if (compact) {
                composer.e(777696640);
                swatchSize = MmIconSize.INSTANCE.getSmall(composer, 6);
            } else {
                composer.e(777697228);
                swatchSize = MmSize.INSTANCE.swatchSize(composer, 6);
            }
            composer.P();
            if (preset == null) {
                composer.e(-1661135580);
                composer.e(777702300);
                // Without a clear label the transparent string is used as the description.
                String description = clearLabel == null ? MmStrings.INSTANCE.transparent(composer, 6) : clearLabelValue;
                composer.P();
                composer.e(777705118);
                // The clear lambda is rebuilt when onClear's slot (bits 13–15) is 4 (16384).
                int clearChanged = (0xe000 & dirty) == 16384 ? 1 : zero;
                Object remembered = composer.g();
                if (clearChanged != 0 || remembered == l_2.a.a()) {
                    // colorPickerOptionClear checks for null, so a null preset with no onClear
                    // renders but does nothing when tapped.
                    remembered = (kotlin.jvm.functions.Function0) () -> colorPickerOptionClear(onClear);
                    composer.K(remembered);
                }
                kotlin.jvm.functions.Function0 clearClick = (kotlin.jvm.functions.Function0) remembered;
                composer.P();
                int shifted = dirty >> 9;
                // Flags: dirty >> 6 & 0xe moves showCleared (slot 2) into the swatch's selected
                // slot; shifted & 0x1c00 moves the modifier (slot 6) into slot 3; shifted &
                // 0x70000 moves enabled (slot 8) into slot 5.
                MmTransparentColorSwatch(showCleared, description, clearClick, actualModifier, swatchSize, enabled, composer, dirty >> 6 & 0xe | shifted & 0x1c00 | shifted & 0x70000, 0);
                composer.P();
            } else {
                composer.e(-1660776290);
                // A colour tile is selected only when the cleared state is not shown and the
                // values match exactly; the picker passes 24-bit values on both sides.
                boolean selected = !showCleared && currentColor == preset.intValue();
                // Description example: prefix plus formatHexColor, e.g. 0x1E90FF → prefix + "
                // #1E90FF".
                String description = MmStrings.INSTANCE.colorPrefix(composer, 6) + " " + formatHexColor(preset);
                int presetValue = preset;
                composer.e(777718326);
                int presetDirty = dirty & 0xe;
                // The select lambda is rebuilt when preset's slot is 4 or onSelect's slot (bits
                // 10–12) is 4 (2048).
                int selectChanged = (presetDirty == 4 ? 1 : zero) | ((dirty & 0x1c00) == 2048 ? 1 : 0);
                Object remembered = composer.g();
                if (selectChanged != 0 || remembered == l_2.a.a()) {
                    remembered = (kotlin.jvm.functions.Function0) () -> colorPickerOptionSelect(onSelect, preset);
                    composer.K(remembered);
                }
                kotlin.jvm.functions.Function0 selectClick = (kotlin.jvm.functions.Function0) remembered;
                composer.P();
                // presetDirty keeps preset's slot as the swatch's colour slot; dirty >> 9 & 0x1c00
                // moves the modifier (slot 6) into slot 3; dirty >> 6 & 0x380000 moves enabled
                // (slot 8) into slot 6.
                MmColorSwatch(presetValue, selected, selectClick, actualModifier, swatchSize, description, enabled, composer, dirty >> 9 & 0x1c00 | presetDirty | dirty >> 6 & 0x380000, 0);
                composer.P();
            }
            if (F.o_2.I()) {
                F.o_2.T();
            }
        }
        Q0_2 scope = composer.y();
        if (scope != null) {
            // Restarts through ColorPickerOptionRestartLambda with the resolved modifier, compact
            // and enabled and the original changed and defaults.
            scope.a(new ColorPickerOptionRestartLambda(preset, currentColor, showCleared, onSelect, onClear, clearLabel, actualModifier, compact, enabled, changed, defaults));
        }
    }

    public static kotlin.Unit colorChannelSliderRestart(String label, int value, kotlin.jvm.functions.Function1 onValueChange, boolean enabled, int changed,
            int defaults, l_2 composer, int force) {
        return colorChannelSliderRecompose(label, value, onValueChange, enabled, changed, defaults, composer, force);
    }

    /**
     * A null onClear is ignored, so a transparent option without a clear action does nothing.
     */
    public static final kotlin.Unit colorPickerOptionClear(kotlin.jvm.functions.Function0 onClear) {
        if (onClear != null) {
            onClear.invoke();
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Passes the boxed preset on; the picker's bridge casts it to Integer and unboxes it to int.
     */
    public static final kotlin.Unit colorPickerOptionSelect(kotlin.jvm.functions.Function1 onSelect, Integer preset) {
        onSelect.invoke(preset);
        return kotlin.Unit.INSTANCE;
    }

    public static kotlin.Unit colorEditorDialogRestart(ColorController state, kotlin.jvm.functions.Function0 onDismiss, kotlin.jvm.functions.Function1 onConfirm, boolean allowTransparent,
            List presetColors, String title, kotlin.jvm.functions.Function2 extraContent, int changed, int defaults, l_2 composer, int force) {
        return colorEditorDialogRecompose(state, onDismiss, onConfirm, allowTransparent, presetColors, title, extraContent, changed, defaults, composer, force);
    }

    public static final kotlin.Unit colorPickerOptionRecompose(Integer preset, int currentColor, boolean showCleared, kotlin.jvm.functions.Function1 onSelect,
            kotlin.jvm.functions.Function0 onClear, String clearLabel, androidx.compose.ui.d_2 modifier, boolean compact, boolean enabled, int changed,
            int defaults, l_2 composer, int force) {
        MmColorPickerOption(preset, currentColor, showCleared, onSelect, onClear, clearLabel, modifier, compact, enabled, composer, G0_2.a(changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Outer box of size with a centred inner box of innerSize that carries the selection border
     * and the clip; content draws inside. Slots: selected, onClick, size, contentDescription,
     * modifier, innerSize, enabled, content; defaults give the companion modifier, innerSize =
     * size and enabled true.
     */
    public static final void MmColorPickerSwatchFrame(boolean selected, kotlin.jvm.functions.Function0 onClick, float size, String contentDescription,
            androidx.compose.ui.d_2 modifier, float innerSize, boolean enabled, kotlin.jvm.functions.Function2 content, l_2 parentComposer, int changed,
            int defaults) {
        // sizeValue keeps size for the innerSize default below.
        float sizeValue = size;
        int dirty = changed;
        l_2 composer = parentComposer.q(994732857);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            // selected is a boolean, so its slot is filled from composer.c.
            dirty = changed | (composer.c(selected) ? 4 : 2);
        }
        if ((2 & defaults) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.l(onClick) ? 32 : 16;
        }
        if ((4 & defaults) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.h(size) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.T(contentDescription) ? 2048 : 1024;
        }
        int modifierDefault = 0x10 & defaults;
        androidx.compose.ui.d_2 actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0x6000;
            actualModifier = modifier;
        } else if ((changed & 0x6000) == 0) {
            actualModifier = modifier;
            dirty |= composer.T(modifier) ? 16384 : 8192;
        } else {
            actualModifier = modifier;
        }
        if ((changed & 0x30000) == 0) {
            // A defaulted innerSize gets 2 (65536), not 6; its slot is emptied once innerSize is
            // set from size.
            dirty |= (defaults & 0x20) == 0 && composer.h(innerSize) ? 131072 : 65536;
        }
        int enabledDefault = defaults & 0x40;
        if (enabledDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composer.c(enabled) ? 1048576 : 524288;
        }
        if ((0x80 & defaults) != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composer.l(content) ? 8388608 : 4194304;
        }
        // Eight slots: 0x492493 takes bit 0 and each slot's low bit, and equals 4793490 (0x492492)
        // only when no slot holds 4.
        if ((0x492493 & dirty) == 4793490 && composer.u()) {
            composer.D();
        } else {
            // Defaults are resolved between composer.p() and composer.S(); with bit 0 of changed
            // set and composer.I() false the passed values stand and only the innerSize slot is
            // emptied.
            composer.p();
            if ((changed & 1) != 0 && !composer.I()) {
                composer.D();
                if ((0x20 & defaults) != 0) {
                    dirty &= ~0x70000;
                }
            } else {
                if (modifierDefault != 0) {
                    actualModifier = androidx.compose.ui.d_2.a_5;
                }
                if ((0x20 & defaults) != 0) {
                    dirty &= ~0x70000;
                    // A defaulted innerSize equals the outer size, so the inner box fills the
                    // frame.
                    innerSize = sizeValue;
                }
                if (enabledDefault != 0) {
                    enabled = true;
                }
            }
            composer.S();
            if (F.o_2.I()) {
                F.o_2.U(994732857, dirty, -1, "com.drarinex.fire.ui.MmColorPickerSwatchFrame (MmColorPicker.kt:461)");
            }
            x.f_2 shape = x.g_2.c(AppShapes.INSTANCE.outerCorner(composer, 6));
            composer.e(-1009945817);
            // The selection border uses the indicator width and accent colour in the outer-corner
            // shape; unselected tiles get the plain companion and no border.
            androidx.compose.ui.d_2 selectionModifier = selected
                    ? f_2.f(androidx.compose.ui.d_2.a_5, LineTokens.INSTANCE.getIndicator(composer, 6), x0_2.b(AppTheme.INSTANCE.accent(composer, 6)), shape)
                    : androidx.compose.ui.d_2.a_5;
            composer.P();
            // The outer box is a square of size on top of the caller's modifier.
            androidx.compose.ui.d_2 sizedModifier = androidx.compose.foundation.layout.q_2.p(actualModifier, size);
            composer.e(-1009939037);
            // The semantics lambda is rebuilt when the description's slot is 4 (2048).
            int descriptionChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
            Object remembered = composer.g();
            if (descriptionChanged != 0 || remembered == l_2.a.a()) {
                remembered = (kotlin.jvm.functions.Function1) given0 -> swatchFrameSemanticsBridge(contentDescription, (q0.w_2) given0);
                composer.K(remembered);
            }
            kotlin.jvm.functions.Function1 semantics = (kotlin.jvm.functions.Function1) remembered;
            composer.P();
            // Click handling is added only when onClick is non-null: selected, enabled, a role
            // from q0.h_2 and onClick go to w.b_2.b. Without onClick the frame only carries
            // semantics.
            androidx.compose.ui.d_2 frameModifier = q0.n_2.d(sizedModifier, false, semantics, 1, null)
                    .e(onClick != null ? w.b_2.b(androidx.compose.ui.d_2.a_5, selected, enabled, q0.h_2.h(q0.h_2.b.e()), onClick)
                    : androidx.compose.ui.d_2.a_5);
            c_2.a_2 alignment = c_2.a;
            c_2 center = alignment.e();
            composer.e(733328855);
            j0.D_2 boxPolicy = q.d_2.g(center, false, composer, 6);
            composer.e(-1323940314);
            int boxKeyHash = F.i_2.a(composer, 0);
            F.x_2 boxLocalMap = composer.H();
            g_2.a_2 nodeCompanion = g_2.N;
            kotlin.jvm.functions.Function0 boxFactory = nodeCompanion.a();
            Function3 boxContent = j0.v_2.a(frameModifier);
            if (composer.v() == null) {
                F.i_2.d();
            }
            composer.t();
            if (composer.n()) {
                composer.F(boxFactory);
            } else {
                composer.J();
            }
            l_2 boxUpdater = F.w1_2.a(composer);
            F.w1_2.b(boxUpdater, boxPolicy, nodeCompanion.c());
            F.w1_2.b(boxUpdater, boxLocalMap, nodeCompanion.e());
            kotlin.jvm.functions.Function2 boxSetKeyHash = nodeCompanion.b();
            if (boxUpdater.n() || !kotlin.jvm.internal.Intrinsics.areEqual(boxUpdater.g(), boxKeyHash)) {
                boxUpdater.K(boxKeyHash);
                boxUpdater.f(boxKeyHash, boxSetKeyHash);
            }
            boxContent.invoke(S0_2.a(S0_2.b(composer)), composer, 0);
            composer.e(2058660585);
            androidx.compose.foundation.layout.d_2 boxScope = androidx.compose.foundation.layout.d_2.a;
            // The inner box is sized to innerSize, then gets the selection border, then is clipped
            // with the same outer-corner shape.
            androidx.compose.ui.d_2 innerModifier = U.f_2.a(androidx.compose.foundation.layout.q_2.p(androidx.compose.ui.d_2.a_5,
                    innerSize).e(selectionModifier), shape);
            c_2 innerCenter = alignment.e();
            composer.e(733328855);
            j0.D_2 innerPolicy = q.d_2.g(innerCenter, false, composer, 6);
            composer.e(-1323940314);
            int innerKeyHash = F.i_2.a(composer, 0);
            F.x_2 innerLocalMap = composer.H();
            kotlin.jvm.functions.Function0 innerFactory = nodeCompanion.a();
            Function3 innerContent = j0.v_2.a(innerModifier);
            if (composer.v() == null) {
                F.i_2.d();
            }
            composer.t();
            if (composer.n()) {
                composer.F(innerFactory);
            } else {
                composer.J();
            }
            l_2 innerUpdater = F.w1_2.a(composer);
            F.w1_2.b(innerUpdater, innerPolicy, nodeCompanion.c());
            F.w1_2.b(innerUpdater, innerLocalMap, nodeCompanion.e());
            kotlin.jvm.functions.Function2 innerSetKeyHash = nodeCompanion.b();
            if (innerUpdater.n() || !kotlin.jvm.internal.Intrinsics.areEqual(innerUpdater.g(), innerKeyHash)) {
                innerUpdater.K(innerKeyHash);
                innerUpdater.f(innerKeyHash, innerSetKeyHash);
            }
            innerContent.invoke(S0_2.a(S0_2.b(composer)), composer, 0);
            composer.e(2058660585);
            // dirty >> 21 & 0xe hands content its own slot (bits 22–24) as its changed value.
            content.invoke(composer, dirty >> 21 & 0xe);
            composer.P();
            composer.Q();
            composer.P();
            composer.P();
            composer.P();
            composer.Q();
            composer.P();
            composer.P();
            if (F.o_2.I()) {
                F.o_2.T();
            }
        }
        // Copies of the possibly reassigned innerSize and enabled, so the restart lambda captures
        // the resolved values.
        float innerSizeValue = innerSize;
        boolean enabledValue = enabled;
        Q0_2 scope = composer.y();
        if (scope != null) {
            androidx.compose.ui.d_2 modifierValue = actualModifier;
            scope.a((given0, given1) -> swatchFrameRestart(selected, onClick, size, contentDescription, modifierValue, innerSizeValue, enabledValue, content, changed, defaults, (l_2) given0,
                    (Integer) given1));
        }
    }

    /**
     * Static bridge that the slider's remembered lambda calls; it only forwards to
     * sliderValueChanged.
     */
    public static kotlin.Unit sliderValueChangedBridge(kotlin.jvm.functions.Function1 onValueChange, float sliderValue) {
        return sliderValueChanged(onValueChange, sliderValue);
    }

    /**
     * A null description leaves the semantics unset instead of attaching an empty label.
     */
    public static final kotlin.Unit swatchFrameSemantics(String contentDescription, q0.w_2 $this$semantics) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
        if (contentDescription != null) {
            q0.u_2.K($this$semantics, contentDescription);
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Re-enters MmColorPickerSwatchFrame with changed | 1 through G0_2.a and defaults unchanged.
     */
    public static final kotlin.Unit swatchFrameRecompose(boolean selected, kotlin.jvm.functions.Function0 onClick, float size, String contentDescription,
            androidx.compose.ui.d_2 modifier, float innerSize, boolean enabled, kotlin.jvm.functions.Function2 content, int changed, int defaults,
            l_2 composer, int force) {
        MmColorPickerSwatchFrame(selected, onClick, size, contentDescription, modifier, innerSize, enabled, content, composer, G0_2.a(changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Restart entry for MmThemeSwatch; it forwards everything to themeSwatchRecompose.
     */
    public static kotlin.Unit themeSwatchRestart(ColorScheme scheme, boolean selected, kotlin.jvm.functions.Function0 onClick, String contentDescription,
            androidx.compose.ui.d_2 modifier, boolean enabled, int changed, int defaults, l_2 composer, int force) {
        return themeSwatchRecompose(scheme, selected, onClick, contentDescription, modifier, enabled, changed, defaults, composer, force);
    }

    /**
     * Draws an opaque colour square inside MmColorPickerSwatchFrame, deriving the frame and inner
     * sizes from the requested size. Slots: color, selected, onClick, modifier, size,
     * contentDescription, enabled; defaults give null onClick, the companion modifier, the regular
     * swatch size, null description and enabled true.
     */
    public static final void MmColorSwatch(int color, boolean selected, kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.d_2 modifier,
            float size, String contentDescription, boolean enabled, l_2 parentComposer, int changed, int defaults) {
        int dirty = changed;
        l_2 composer = parentComposer.q(1950204740);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer.i(color) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.c(selected) ? 32 : 16;
        }
        int onClickDefault = defaults & 4;
        kotlin.jvm.functions.Function0 actualOnClick;
        if (onClickDefault != 0) {
            dirty |= 0x180;
            actualOnClick = onClick;
        } else if ((changed & 0x180) == 0) {
            actualOnClick = onClick;
            dirty |= composer.l(onClick) ? 256 : 128;
        } else {
            actualOnClick = onClick;
        }
        int modifierDefault = defaults & 8;
        androidx.compose.ui.d_2 actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
            actualModifier = modifier;
        } else if ((changed & 0xc00) == 0) {
            actualModifier = modifier;
            dirty |= composer.T(modifier) ? 2048 : 1024;
        } else {
            actualModifier = modifier;
        }
        // A defaulted size gets 2 (8192), not 6, and the slot is emptied once size is read from
        // MmSize.
        if ((changed & 0x6000) == 0) {
            int sizeDirty;
            if ((defaults & 0x10) == 0 && composer.h(size)) {
                sizeDirty = 16384;
            } else {
                sizeDirty = 8192;
            }
            dirty |= sizeDirty;
        }
        int descriptionDefault = defaults & 0x20;
        String actualDescription;
        if (descriptionDefault != 0) {
            dirty |= 0x30000;
            actualDescription = contentDescription;
        } else if ((0x30000 & changed) == 0) {
            actualDescription = contentDescription;
            dirty |= composer.T(contentDescription) ? 131072 : 65536;
        } else {
            actualDescription = contentDescription;
        }
        int enabledDefault = defaults & 0x40;
        if (enabledDefault != 0) {
            dirty |= 0x180000;
        } else if ((0x180000 & changed) == 0) {
            dirty |= composer.c(enabled) ? 1048576 : 524288;
        }
        if ((0x92493 & dirty) == 599186 && composer.u()) {
            composer.D();
        } else {
            composer.p();
            if ((changed & 1) != 0 && !composer.I()) {
                composer.D();
                if ((defaults & 0x10) != 0) {
                    dirty &= ~0xe000;
                }
            } else {
                if (onClickDefault != 0) {
                    actualOnClick = null;
                }
                if (modifierDefault != 0) {
                    actualModifier = androidx.compose.ui.d_2.a_5;
                }
                if ((defaults & 0x10) != 0) {
                    // A defaulted size comes from MmSize.swatchSize, and its slot is cleared so
                    // later code compares it.
                    size = MmSize.INSTANCE.swatchSize(composer, 6);
                    dirty &= ~0xe000;
                }
                if (descriptionDefault != 0) {
                    actualDescription = null;
                }
                if (enabledDefault != 0) {
                    enabled = true;
                }
            }
            // swatchSize holds the resolved size for the drawing lambda, which needs an
            // effectively final value.
            float swatchSize = size;
            composer.S();
            if (F.o_2.I()) {
                F.o_2.U(1950204740, dirty, -1, "com.drarinex.fire.ui.MmColorSwatch (MmColorPicker.kt:285)");
            }
            // Only the low 24 bits of color are used and the top byte is forced to 0xff, so
            // 0x80336699 draws as opaque 0xFF336699.
            long fillColor = x0_2.d(0xffffff & color | 0xff000000L);
            long borderColor = x0_2.b(AppTheme.INSTANCE.outline(composer, 6));
            float borderWidth = LineTokens.INSTANCE.getBorder(composer, 6);
            float cornerRadius = AppShapes.INSTANCE.innerCorner(composer, 6);
            MmSize sizes = MmSize.INSTANCE;
            // The frame is at least frameSize and grows when a larger swatch is asked for.
            float frameSize = ((E0.h_2) kotlin.comparisons.ComparisonsKt.maxOf(E0.h_2.s(sizes.frameSize(composer, 6)), E0.h_2.s(swatchSize))).G();
            // Inner box = tileSize + size − swatchSize, capped at the frame; e.g. frame 48, tile
            // 40, swatch 32, size 24 → min(48, 32) = 32.
            float innerSize = ((E0.h_2) kotlin.comparisons.ComparisonsKt.minOf(E0.h_2.s(frameSize), E0.h_2.s(E0.h_2.B(E0.h_2.B(sizes.tileSize(composer, 6) + swatchSize) - sizes.swatchSize(composer, 6)))))
                    .G();
            // The drawing content is wrapped by N.c_2.b with key 132046168 and drawn inside the
            // frame's inner box.
            N.a_2 swatchContent = N.c_2.b(composer, 132046168, true, new kotlin.jvm.functions.Function2() {
                // Static bridges connecting the remembered lambdas to the drawing methods below.
                public static U.i_2 drawCacheBridge(float width, float radius, long fill, long border, U.e_2 cacheScope) {
                    return buildDrawCache(width, radius, fill, border, cacheScope);
                }

                public static kotlin.Unit drawBehindBridge(long fill, float radiusPx, long border, float halfStroke, float strokePx, Z.f_2 drawScope) {
                    return drawSwatch(fill, radiusPx, border, halfStroke, strokePx, drawScope);
                }

                public static final U.i_2 buildDrawCache(float width, float radius, long fill, long border, U.e_2 $this$drawWithCache) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$drawWithCache, "$this$drawWithCache");
                    // Stroke width and corner radius are converted with I0; half the stroke is
                    // kept for the inset of the outline.
                    float strokePx = $this$drawWithCache.I0(width);
                    float halfStroke = strokePx / 2.0F;
                    float radiusPx = $this$drawWithCache.I0(radius);
                    // The pixel values computed here are captured by the draw lambda passed to
                    // d(), so they are not recomputed inside the draw callback.
                    return $this$drawWithCache.d(given0 -> drawBehindBridge(fill, radiusPx, border, halfStroke, strokePx, (Z.f_2) given0));
                }

                // Fills the swatch, then strokes its outline inset by half the stroke width.
                public static final kotlin.Unit drawSwatch(long fill, float radiusPx, long border, float halfStroke, float strokePx, Z.f_2 $this$onDrawBehind) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$onDrawBehind, "$this$onDrawBehind");
                    // The fill covers the whole draw area with rounded corners of radiusPx; flag
                    // 246 accompanies the defaulted arguments.
                    Z.f_2.T($this$onDrawBehind, fill, 0L, 0L, W.b_2.a(radiusPx, radiusPx), null, 0.0F, null, 0, 246, null);
                    long strokeOffset = W.g_2.a(halfStroke, halfStroke);
                    // The outline is inset by half the stroke on every side and shrunk by the full
                    // stroke, clamped at 0; e.g. a 40 px box with a 2 px stroke gives offset 1,
                    // size 38, and a radius of 8 becomes 7.
                    long strokeSize = W.m_2.a(kotlin.ranges.RangesKt.coerceAtLeast(W.l_2.i($this$onDrawBehind.b()) - strokePx, 0.0F),
                            kotlin.ranges.RangesKt.coerceAtLeast(W.l_2.g($this$onDrawBehind.b()) - strokePx, 0.0F));
                    float strokeRadius = radiusPx - halfStroke;
                    Z.f_2.T($this$onDrawBehind, border, strokeOffset, strokeSize, W.b_2.a(kotlin.ranges.RangesKt.coerceAtLeast(strokeRadius, 0.0F), kotlin.ranges.RangesKt.coerceAtLeast(strokeRadius, 0.0F)),
                            new Z.Stroke(strokePx, 0.0F, 0, 0, null, 30, null), 0.0F, null, 0, 224, null);
                    return kotlin.Unit.INSTANCE;
                }

                public final void content(l_2 swatchComposer, int swatchChanged) {
                    if ((swatchChanged & 3) == 2 && swatchComposer.u()) {
                        swatchComposer.D();
                    } else {
                        if (F.o_2.I()) {
                            F.o_2.U(132046168, swatchChanged, -1,
                                    "com.drarinex.fire.ui.MmColorSwatch.<anonymous> (MmColorPicker.kt:301)");
                        }
                        androidx.compose.ui.d_2 boxModifier = androidx.compose.foundation.layout.q_2.p(androidx.compose.ui.d_2.a_5,
                                swatchSize);
                        swatchComposer.e(1178318712);
                        // The draw lambda is rebuilt when the h or j checks report a change in
                        // border width, corner radius, fill or border colour.
                        boolean drawChanged = swatchComposer.h(borderWidth) | swatchComposer.h(cornerRadius) | swatchComposer.j(fillColor) | swatchComposer.j(borderColor);
                        float width = borderWidth;
                        float radius = cornerRadius;
                        long fill = fillColor;
                        long border = borderColor;
                        Object remembered = swatchComposer.g();
                        if (drawChanged || remembered == l_2.a.a()) {
                            swatchComposer.K(remembered = (kotlin.jvm.functions.Function1) given0 -> drawCacheBridge(width, radius, fill, border, (U.e_2) given0));
                        }
                        kotlin.jvm.functions.Function1 drawBlock = (kotlin.jvm.functions.Function1) remembered;
                        swatchComposer.P();
                        // The box is sized to swatchSize and drawn through
                        // androidx.compose.ui.draw.a_2.c with the remembered block.
                        q.d_2.a(androidx.compose.ui.draw.a_2.c(boxModifier, drawBlock), swatchComposer, 0);
                        if (F.o_2.I()) {
                            F.o_2.T();
                        }
                    }
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    content((l_2) composerArg, ((Number) changedArg).intValue());
                    return kotlin.Unit.INSTANCE;
                }
            });
            // Flags: shifted & 0xe moves selected into slot 0, shifted & 0x70 moves onClick into
            // slot 1, dirty >> 6 & 0x1c00 moves the description into slot 3, dirty << 3 & 0xe000
            // moves the modifier into slot 4, dirty & 0x380000 keeps enabled in slot 6, and
            // 0xc00000 fills the content slot.
            int shifted = dirty >> 3;
            MmColorPickerSwatchFrame(selected, actualOnClick, frameSize, actualDescription, actualModifier, innerSize, enabled, swatchContent, composer,
                    shifted & 0x70 | (shifted & 0xe | 0xc00000) | dirty >> 6 & 0x1c00 | 0xe000 & dirty << 3 | dirty & 0x380000, 0);
            if (F.o_2.I()) {
                F.o_2.T();
            }
            // size is set back to the resolved value so the restart lambda below captures it.
            size = swatchSize;
        }
        Q0_2 scope = composer.y();
        if (scope != null) {
            kotlin.jvm.functions.Function0 onClickValue = actualOnClick;
            androidx.compose.ui.d_2 modifierValue = actualModifier;
            float sizeValue = size;
            String descriptionValue = actualDescription;
            boolean enabledValue = enabled;
            scope.a((given0, given1) -> colorSwatchRestart(color, selected, onClickValue, modifierValue, sizeValue, descriptionValue, enabledValue, changed, defaults, (l_2) given0,
                    (Integer) given1));
        }
    }

    /**
     * Restart entry for MmColorPickerActionButton; it forwards to actionButtonRecompose.
     */
    public static kotlin.Unit actionButtonRestart(String label, String contentDescription, boolean selected, kotlin.jvm.functions.Function0 onClick, boolean enabled,
            androidx.compose.ui.d_2 modifier, int changed, int defaults, l_2 composer, int force) {
        return actionButtonRecompose(label, contentDescription, selected, onClick, enabled, modifier, changed, defaults, composer, force);
    }

    /**
     * Re-enters MmColorSwatch with changed | 1 through G0_2.a and defaults unchanged.
     */
    public static final kotlin.Unit colorSwatchRecompose(int color, boolean selected, kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.d_2 modifier, float size,
            String contentDescription, boolean enabled, int changed, int defaults, l_2 composer, int force) {
        MmColorSwatch(color, selected, onClick, modifier, size, contentDescription, enabled, composer, G0_2.a(changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Static bridge called by the green slider's remembered lambda.
     */
    public static kotlin.Unit colorEditorSetGreenBridge(ColorController state, int value) {
        return colorEditorSetGreen(state, value);
    }

    /**
     * This is a preview tile for an ColorScheme: background, a primary block, a secondary block
     * and an outline, inside the shared frame.
     */
    public static final void MmThemeSwatch(ColorScheme scheme, boolean selected, kotlin.jvm.functions.Function0 onClick, String contentDescription,
            androidx.compose.ui.d_2 modifier, boolean enabled, l_2 parentComposer, int changed, int defaults) {
        int dirty = changed;
        // scheme, onClick and contentDescription must be non-null; a null in any of them throws
        // before the composer is touched.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scheme, "scheme");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onClick, "onClick");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(contentDescription, "contentDescription");
        l_2 composer = parentComposer.q(-735906105);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer.T(scheme) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.c(selected) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.l(onClick) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.T(contentDescription) ? 2048 : 1024;
        }
        int modifierDefault = defaults & 0x10;
        androidx.compose.ui.d_2 actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0x6000;
            actualModifier = modifier;
        } else if ((changed & 0x6000) == 0) {
            actualModifier = modifier;
            dirty |= composer.T(modifier) ? 16384 : 8192;
        } else {
            actualModifier = modifier;
        }
        int enabledDefault = defaults & 0x20;
        if (enabledDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= composer.c(enabled) ? 131072 : 65536;
        }
        // Six slots: 0x12493 takes bit 0 and each slot's low bit, and equals 74898 (0x12492) only
        // when no slot holds 4.
        if ((0x12493 & dirty) == 74898 && composer.u()) {
            composer.D();
        } else {
            if (modifierDefault != 0) {
                actualModifier = androidx.compose.ui.d_2.a_5;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (F.o_2.I()) {
                F.o_2.U(-735906105, dirty, -1, "com.drarinex.fire.ui.MmThemeSwatch (MmColorPicker.kt:341)");
            }
            MmSize sizes = MmSize.INSTANCE;
            float swatchSize = sizes.swatchSize(composer, 6);
            // The frame is the larger of frameSize and swatchSize, as in MmColorSwatch.
            float frameSize = ((E0.h_2) kotlin.comparisons.ComparisonsKt.maxOf(E0.h_2.s(sizes.frameSize(composer, 6)), E0.h_2.s(swatchSize))).G();
            float cornerRadius = AppShapes.INSTANCE.innerCorner(composer, 6);
            float borderWidth = LineTokens.INSTANCE.getBorder(composer, 6);
            long borderColor = x0_2.b(AppTheme.INSTANCE.outline(composer, 6));
            // The inner box is tileSize capped at the frame, e.g. frame 48 and tile 40 → 40.
            float innerSize = ((E0.h_2) kotlin.comparisons.ComparisonsKt.minOf(E0.h_2.s(frameSize), E0.h_2.s(sizes.tileSize(composer, 6)))).G();
            N.a_2 themeContent = N.c_2.b(composer, 361242163, true, new kotlin.jvm.functions.Function2() {
                // Static bridges connecting the remembered lambdas to the drawing methods below.
                public static U.i_2 drawCacheBridge(float radius, float width, ColorScheme colors, long border, U.e_2 cacheScope) {
                    return buildDrawCache(radius, width, colors, border, cacheScope);
                }

                public static kotlin.Unit drawBehindBridge(ColorScheme colors, long cornerRadiusPx, long border, float halfStroke, float strokePx, Z.f_2 drawScope) {
                    return drawThemeSwatch(colors, cornerRadiusPx, border, halfStroke, strokePx, drawScope);
                }

                public static final U.i_2 buildDrawCache(float radius, float width, ColorScheme colors, long border, U.e_2 $this$drawWithCache) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$drawWithCache, "$this$drawWithCache");
                    // Both corner axes use the same converted radius; the stroke and half-stroke
                    // are computed once here.
                    long cornerRadiusPx = W.b_2.a($this$drawWithCache.I0(radius), $this$drawWithCache.I0(radius));
                    float strokePx = $this$drawWithCache.I0(width);
                    float halfStroke = strokePx / 2.0F;
                    return $this$drawWithCache.d(given0 -> drawBehindBridge(colors, cornerRadiusPx, border, halfStroke, strokePx, (Z.f_2) given0));
                }

                // Draws a small preview of the scheme: background, two accent blocks and an outline.
                public static final kotlin.Unit drawThemeSwatch(ColorScheme colors, long cornerRadiusPx, long border, float halfStroke, float strokePx,
                        Z.f_2 $this$onDrawBehind) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$onDrawBehind, "$this$onDrawBehind");
                    // The scheme's background fills the whole tile with the full corner radius.
                    Z.f_2.T($this$onDrawBehind, x0_2.b(colors.getBackground()), 0L, 0L, cornerRadiusPx, null, 0.0F, null, 0, 246, null);
                    long primaryColor = x0_2.b(colors.getPrimary());
                    // The primary block starts at 16% and covers 72% on each axis, leaving 12% at
                    // the far edges; e.g. a 40 px tile gives offset 6.4 and size 28.8. Its corners
                    // use half the radius.
                    long primaryOffset = W.g_2.a(W.l_2.i($this$onDrawBehind.b()) * 0.16F, W.l_2.g($this$onDrawBehind.b()) * 0.16F);
                    long primarySize = W.m_2.a(W.l_2.i($this$onDrawBehind.b()) * 0.72F, W.l_2.g($this$onDrawBehind.b()) * 0.72F);
                    float cornerX = W.a_2.d(cornerRadiusPx);
                    float two = 2;
                    Z.f_2.T($this$onDrawBehind, primaryColor, primaryOffset, primarySize, W.b_2.a(cornerX / two, W.a_2.e(cornerRadiusPx) / two), null, 0.0F, null, 0,
                            240, null);
                    // The secondary block starts at 32% across and 48% down and covers 56% by 40%,
                    // so it ends at 88% on both axes; e.g. 40 px → offset (12.8, 19.2), size
                    // (22.4, 16).
                    Z.f_2.T($this$onDrawBehind, x0_2.b(colors.getSecondary()),
                            W.g_2.a(W.l_2.i($this$onDrawBehind.b()) * 0.32F, W.l_2.g($this$onDrawBehind.b()) * 0.48F),
                            W.m_2.a(W.l_2.i($this$onDrawBehind.b()) * 0.56F, W.l_2.g($this$onDrawBehind.b()) * 0.4F),
                            W.b_2.a(W.a_2.d(cornerRadiusPx) / two, W.a_2.e(cornerRadiusPx) / two), null, 0.0F, null, 0, 240, null);
                    // The outline is drawn last, inset by half the stroke as in drawSwatch. Its
                    // radius is reduced by half the stroke and bounded by 0 through RangesKt.coerceAtLeast.
                    Z.f_2.T($this$onDrawBehind, border, W.g_2.a(halfStroke, halfStroke),
                            W.m_2.a(kotlin.ranges.RangesKt.coerceAtLeast(W.l_2.i($this$onDrawBehind.b()) - strokePx, 0.0F),
                            kotlin.ranges.RangesKt.coerceAtLeast(W.l_2.g($this$onDrawBehind.b()) - strokePx, 0.0F)),
                            W.b_2.a(kotlin.ranges.RangesKt.coerceAtLeast(W.a_2.d(cornerRadiusPx) - halfStroke, 0.0F), kotlin.ranges.RangesKt.coerceAtLeast(W.a_2.e(cornerRadiusPx) - halfStroke, 0.0F)),
                            new Z.Stroke(strokePx, 0.0F, 0, 0, null, 30, null), 0.0F, null, 0, 224, null);
                    return kotlin.Unit.INSTANCE;
                }

                public final void content(l_2 swatchComposer, int swatchChanged) {
                    if ((swatchChanged & 3) == 2 && swatchComposer.u()) {
                        swatchComposer.D();
                    } else {
                        if (F.o_2.I()) {
                            F.o_2.U(361242163, swatchChanged, -1,
                                    "com.drarinex.fire.ui.MmThemeSwatch.<anonymous> (MmColorPicker.kt:356)");
                        }
                        androidx.compose.ui.d_2 boxModifier = androidx.compose.foundation.layout.q_2.p(androidx.compose.ui.d_2.a_5,
                                swatchSize);
                        swatchComposer.e(1899746014);
                        // The draw lambda is rebuilt when the radius, width, scheme or border
                        // checks report a change.
                        boolean drawChanged = swatchComposer.h(cornerRadius) | swatchComposer.h(borderWidth) | swatchComposer.T(scheme) | swatchComposer.j(borderColor);
                        float radius = cornerRadius;
                        float width = borderWidth;
                        ColorScheme colors = scheme;
                        long border = borderColor;
                        Object remembered = swatchComposer.g();
                        if (drawChanged || remembered == l_2.a.a()) {
                            swatchComposer.K(remembered = (kotlin.jvm.functions.Function1) given0 -> drawCacheBridge(radius, width, colors, border, (U.e_2) given0));
                        }
                        kotlin.jvm.functions.Function1 drawBlock = (kotlin.jvm.functions.Function1) remembered;
                        swatchComposer.P();
                        // The box is sized to swatchSize and drawn through
                        // androidx.compose.ui.draw.a_2.c with the remembered block.
                        q.d_2.a(androidx.compose.ui.draw.a_2.c(boxModifier, drawBlock), swatchComposer, 0);
                        if (F.o_2.I()) {
                            F.o_2.T();
                        }
                    }
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    content((l_2) composerArg, ((Number) changedArg).intValue());
                    return kotlin.Unit.INSTANCE;
                }
            });
            // Flags: shifted & 0xe moves selected into slot 0, shifted & 0x70 moves onClick into
            // slot 1, description and modifier keep slots 3 and 4, dirty << 3 & 0x380000 moves
            // enabled into slot 6, and 0xc00000 fills the content slot.
            int shifted = dirty >> 3;
            MmColorPickerSwatchFrame(selected, onClick, frameSize, contentDescription, actualModifier, innerSize, enabled, themeContent, composer,
                    shifted & 0x70 | (shifted & 0xe | 0xc00000) | dirty & 0x1c00 | 0xe000 & dirty | 0x380000 & dirty << 3, 0);
            if (F.o_2.I()) {
                F.o_2.T();
            }
        }
        Q0_2 scope = composer.y();
        if (scope != null) {
            androidx.compose.ui.d_2 modifierValue = actualModifier;
            boolean enabledValue = enabled;
            scope.a((given0, given1) -> themeSwatchRestart(scheme, selected, onClick, contentDescription, modifierValue, enabledValue, changed, defaults, (l_2) given0, (Integer) given1));
        }
    }

    /**
     * Static bridge called by the blue slider's remembered lambda.
     */
    public static kotlin.Unit colorEditorSetBlueBridge(ColorController state, int value) {
        return colorEditorSetBlue(state, value);
    }

    /**
     * Re-enters MmThemeSwatch with changed | 1 through G0_2.a and defaults unchanged.
     */
    public static final kotlin.Unit themeSwatchRecompose(ColorScheme scheme, boolean selected, kotlin.jvm.functions.Function0 onClick, String contentDescription,
            androidx.compose.ui.d_2 modifier, boolean enabled, int changed, int defaults, l_2 composer, int force) {
        MmThemeSwatch(scheme, selected, onClick, contentDescription, modifier, enabled, composer, G0_2.a(changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Static bridge called by MmColorPicker's confirm lambda; it only forwards.
     */
    public static kotlin.Unit colorPickerEditorConfirmBridge(kotlin.jvm.functions.Function0 onClear, kotlin.jvm.functions.Function1 onColorChange, F.m0_2 editorState, Integer result) {
        return colorPickerEditorConfirm(onClear, onColorChange, editorState, result);
    }

    /**
     * This is a checkerboard swatch that stands for the transparent choice. A defaulted size comes
     * from MmSize.swatchSize, and a defaulted onClick is null.
     */
    public static final void MmTransparentColorSwatch(boolean selected, String contentDescription, kotlin.jvm.functions.Function0 onClick,
            androidx.compose.ui.d_2 modifier, float size, boolean enabled, l_2 parentComposer, int changed, int defaults) {
        int dirty = changed;
        // contentDescription must be non-null; a null throws before the composer is touched.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(contentDescription, "contentDescription");
        l_2 composer = parentComposer.q(-1949125079);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer.c(selected) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.T(contentDescription) ? 32 : 16;
        }
        int onClickDefault = defaults & 4;
        kotlin.jvm.functions.Function0 actualOnClick;
        if (onClickDefault != 0) {
            dirty |= 0x180;
            actualOnClick = onClick;
        } else if ((changed & 0x180) == 0) {
            actualOnClick = onClick;
            dirty |= composer.l(onClick) ? 256 : 128;
        } else {
            actualOnClick = onClick;
        }
        int modifierDefault = defaults & 8;
        androidx.compose.ui.d_2 actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
            actualModifier = modifier;
        } else if ((changed & 0xc00) == 0) {
            actualModifier = modifier;
            dirty |= composer.T(modifier) ? 2048 : 1024;
        } else {
            actualModifier = modifier;
        }
        // A defaulted size gets 2 (8192), not 6, and the slot is emptied once the default is read.
        if ((changed & 0x6000) == 0) {
            int sizeDirty;
            if ((defaults & 0x10) == 0 && composer.h(size)) {
                sizeDirty = 16384;
            } else {
                sizeDirty = 8192;
            }
            dirty |= sizeDirty;
        }
        int enabledDefault = defaults & 0x20;
        if (enabledDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= composer.c(enabled) ? 131072 : 65536;
        }
        if ((0x12493 & dirty) == 74898 && composer.u()) {
            composer.D();
        } else {
            // Defaults are resolved between composer.p() and composer.S(); with bit 0 of changed
            // set and composer.I() false the passed values stand and only the size slot is
            // emptied.
            composer.p();
            if ((changed & 1) != 0 && !composer.I()) {
                composer.D();
                dirty = (defaults & 0x10) != 0 ? dirty & ~0xe000 : dirty;
            } else {
                if (onClickDefault != 0) {
                    actualOnClick = null;
                }
                if (modifierDefault != 0) {
                    actualModifier = androidx.compose.ui.d_2.a_5;
                }
                if ((defaults & 0x10) != 0) {
                    size = MmSize.INSTANCE.swatchSize(composer, 6);
                    dirty &= ~0xe000;
                }
                if (enabledDefault != 0) {
                    enabled = true;
                }
            }
            composer.S();
            if (F.o_2.I()) {
                F.o_2.U(-1949125079, dirty, -1, "com.drarinex.fire.ui.MmTransparentColorSwatch (MmColorPicker.kt:388)");
            }
            float cornerRadius = AppShapes.INSTANCE.innerCorner(composer, 6);
            AppTheme theme = AppTheme.INSTANCE;
            long lineColor = x0_2.b(theme.outline(composer, 6));
            long baseColor = x0_2.b(theme.checkerBase(composer, 6));
            float borderWidth = LineTokens.INSTANCE.getBorder(composer, 6);
            MmSize sizes = MmSize.INSTANCE;
            // The frame is plain frameSize here, without MmColorSwatch's max against the swatch
            // size.
            float frameSize = sizes.frameSize(composer, 6);
            // Inner box = size + tileSize − swatchSize with no cap; e.g. size 24, tile 40, swatch
            // 32 → 32.
            float innerSize = E0.h_2.B(E0.h_2.B(size + sizes.tileSize(composer, 6)) - sizes.swatchSize(composer, 6));
            float swatchSize = size;
            N.a_2 checkerContent = N.c_2.b(composer, -851976811, true, new kotlin.jvm.functions.Function2() {
                // Static bridges connecting the remembered lambdas to the drawing methods below.
                public static U.i_2 drawCacheBridge(float width, float radius, long base, long line, U.e_2 cacheScope) {
                    return buildDrawCache(width, radius, base, line, cacheScope);
                }

                public static kotlin.Unit drawBehindBridge(long base, float radiusPx, long line, float halfStroke, float strokePx, float inset, float cell,
                        Z.f_2 drawScope) {
                    return drawChecker(base, radiusPx, line, halfStroke, strokePx, inset, cell, drawScope);
                }

                public static final U.i_2 buildDrawCache(float width, float radius, long base, long line, U.e_2 $this$drawWithCache) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$drawWithCache, "$this$drawWithCache");
                    float strokePx = $this$drawWithCache.I0(width);
                    float halfStroke = strokePx / 2.0F;
                    float radiusPx = $this$drawWithCache.I0(radius);
                    // The checker is inset by half the corner radius, and each of its four cells
                    // spans a quarter of the rest of the width; e.g. width 40 px, radius 8 → inset
                    // 4, cell 8.
                    float inset = radiusPx / 2.0F;
                    // The cell size comes from the width alone, so the cells are square and the
                    // grid assumes a square tile.
                    float cell = (W.l_2.i($this$drawWithCache.b()) - 2.0F * inset) / 4.0F;
                    return $this$drawWithCache.d(given0 -> drawBehindBridge(base, radiusPx, line, halfStroke, strokePx, inset, cell, (Z.f_2) given0));
                }

                // Draws a 4x4 checkerboard inside the swatch to depict transparency.
                public static final kotlin.Unit drawChecker(long base, float radiusPx, long line, float halfStroke, float strokePx, float inset, float cell,
                        Z.f_2 $this$onDrawBehind) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$onDrawBehind, "$this$onDrawBehind");
                    Z.f_2.T($this$onDrawBehind, base, 0L, 0L, W.b_2.a(radiusPx, radiusPx), null, 0.0F, null, 0, 246, null);
                    for (int row = 0; row < 4; row++) {
                        for (int column = 0; column < 4; column++) {
                            // Cells where row + column is even get the line colour, 8 of the 16;
                            // the other 8 show the base fill underneath.
                            if ((row + column) % 2 == 0) {
                                Z.f_2.U($this$onDrawBehind, line, W.g_2.a(inset + column * cell, inset + row * cell), W.m_2.a(cell, cell),
                                        0.0F, null, null, 0, 120, null);
                            }
                        }
                    }
                    // The outline is inset by half the stroke and shrunk by the full stroke,
                    // clamped at 0, as in MmColorSwatch.
                    long strokeOffset = W.g_2.a(halfStroke, halfStroke);
                    long strokeSize = W.m_2.a(kotlin.ranges.RangesKt.coerceAtLeast(W.l_2.i($this$onDrawBehind.b()) - strokePx, 0.0F),
                            kotlin.ranges.RangesKt.coerceAtLeast(W.l_2.g($this$onDrawBehind.b()) - strokePx, 0.0F));
                    float strokeRadius = radiusPx - halfStroke;
                    Z.f_2.T($this$onDrawBehind, line, strokeOffset, strokeSize, W.b_2.a(kotlin.ranges.RangesKt.coerceAtLeast(strokeRadius, 0.0F), kotlin.ranges.RangesKt.coerceAtLeast(strokeRadius, 0.0F)),
                            new Z.Stroke(strokePx, 0.0F, 0, 0, null, 30, null), 0.0F, null, 0, 224, null);
                    return kotlin.Unit.INSTANCE;
                }

                public final void content(l_2 swatchComposer, int swatchChanged) {
                    if ((swatchChanged & 3) == 2 && swatchComposer.u()) {
                        swatchComposer.D();
                    } else {
                        if (F.o_2.I()) {
                            F.o_2.U(-851976811, swatchChanged, -1,
                                    "com.drarinex.fire.ui.MmTransparentColorSwatch.<anonymous> (MmColorPicker.kt:403)");
                        }
                        androidx.compose.ui.d_2 boxModifier = androidx.compose.foundation.layout.q_2.p(androidx.compose.ui.d_2.a_5,
                                swatchSize);
                        swatchComposer.e(-123977805);
                        // The draw lambda is rebuilt when the width, radius, base or line checks
                        // report a change.
                        boolean drawChanged = swatchComposer.h(borderWidth) | swatchComposer.h(cornerRadius) | swatchComposer.j(baseColor) | swatchComposer.j(lineColor);
                        float width = borderWidth;
                        float radius = cornerRadius;
                        long base = baseColor;
                        long line = lineColor;
                        Object remembered = swatchComposer.g();
                        if (drawChanged || remembered == l_2.a.a()) {
                            swatchComposer.K(remembered = (kotlin.jvm.functions.Function1) given0 -> drawCacheBridge(width, radius, base, line, (U.e_2) given0));
                        }
                        kotlin.jvm.functions.Function1 drawBlock = (kotlin.jvm.functions.Function1) remembered;
                        swatchComposer.P();
                        q.d_2.a(androidx.compose.ui.draw.a_2.c(boxModifier, drawBlock), swatchComposer, 0);
                        if (F.o_2.I()) {
                            F.o_2.T();
                        }
                    }
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    content((l_2) composerArg, ((Number) changedArg).intValue());
                    return kotlin.Unit.INSTANCE;
                }
            });
            // Flags: dirty & 0xe keeps selected in slot 0, dirty >> 3 & 0x70 moves onClick into
            // slot 1, dirty << 6 & 0x1c00 moves the description into slot 3, shifted moves the
            // modifier into slot 4 and enabled into slot 6, and 0xc00000 fills the content slot.
            int shifted = dirty << 3;
            MmColorPickerSwatchFrame(selected, actualOnClick, frameSize, contentDescription, actualModifier, innerSize, enabled, checkerContent, composer,
                    dirty & 0xe | 0xc00000 | dirty >> 3 & 0x70 | dirty << 6 & 0x1c00 | 0xe000 & shifted | shifted & 0x380000, 0);
            if (F.o_2.I()) {
                F.o_2.T();
            }
        }
        Q0_2 scope = composer.y();
        if (scope != null) {
            kotlin.jvm.functions.Function0 onClickValue = actualOnClick;
            androidx.compose.ui.d_2 modifierValue = actualModifier;
            float sizeValue = size;
            boolean enabledValue = enabled;
            scope.a((given0, given1) -> transparentSwatchRestart(selected, contentDescription, onClickValue, modifierValue, sizeValue, enabledValue, changed, defaults, (l_2) given0, (Integer) given1));
        }
    }

    /**
     * Re-enters MmTransparentColorSwatch with changed | 1 through G0_2.a and defaults unchanged.
     */
    public static final kotlin.Unit transparentSwatchRecompose(boolean selected, String contentDescription, kotlin.jvm.functions.Function0 onClick,
            androidx.compose.ui.d_2 modifier, float size, boolean enabled, int changed, int defaults, l_2 composer, int force) {
        MmTransparentColorSwatch(selected, contentDescription, onClick, modifier, size, enabled, composer, G0_2.a(changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Static bridge called by MmColorPicker's select lambda; the Integer it receives is unboxed to
     * int on the way in.
     */
    public static kotlin.Unit colorPickerSelectPresetBridge(kotlin.jvm.functions.Function1 onColorChange, F.m0_2 editorState, int preset) {
        return colorPickerSelectPreset(onColorChange, editorState, preset);
    }

    /**
     * Forwards unchanged to MmColorPickerActionButton; called from the box content class in the
     * full layout.
     */
    public static final void callActionButton(String label, String contentDescription, boolean selected, kotlin.jvm.functions.Function0 onClick, boolean enabled,
            androidx.compose.ui.d_2 modifier, l_2 composer, int changed, int defaults) {
        MmColorPickerActionButton(label, contentDescription, selected, onClick, enabled, modifier, composer, changed, defaults);
    }

    /**
     * Restart entry for MmTransparentColorSwatch; it forwards to transparentSwatchRecompose.
     */
    public static kotlin.Unit transparentSwatchRestart(boolean selected, String contentDescription, kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.d_2 modifier,
            float size, boolean enabled, int changed, int defaults, l_2 composer, int force) {
        return transparentSwatchRecompose(selected, contentDescription, onClick, modifier, size, enabled, changed, defaults, composer, force);
    }

    /**
     * Forwards unchanged to MmColorPickerOption; called from the box content class for each tile.
     */
    public static final void callColorPickerOption(Integer preset, int currentColor, boolean showCleared, kotlin.jvm.functions.Function1 onSelect, kotlin.jvm.functions.Function0 onClear,
            String clearLabel, androidx.compose.ui.d_2 modifier, boolean compact, boolean enabled, l_2 composer, int changed, int defaults) {
        MmColorPickerOption(preset, currentColor, showCleared, onSelect, onClear, clearLabel, modifier, compact, enabled, composer, changed, defaults);
    }

    /**
     * Restart entry for MmColorPickerSwatchFrame; it forwards to swatchFrameRecompose.
     */
    public static kotlin.Unit swatchFrameRestart(boolean selected, kotlin.jvm.functions.Function0 onClick, float size, String contentDescription,
            androidx.compose.ui.d_2 modifier, float innerSize, boolean enabled, kotlin.jvm.functions.Function2 content, int changed, int defaults, l_2 composer,
            int force) {
        return swatchFrameRecompose(selected, onClick, size, contentDescription, modifier, innerSize, enabled, content, changed, defaults, composer, force);
    }

    // Formats the RGB part of a color as "#RRGGBB".
    public static final String formatHexColor(int color) {
        // Masking first keeps the value non-negative, so no minus sign appears; checkRadix(16)
        // returns 16. Example: 0xFF00A0B1 → 0x00A0B1 → "a0b1".
        String hex = Integer.toString(color & 0xffffff, kotlin.text.CharsKt.checkRadix(16));
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(hex, "toString(...)");
        String upperHex = hex.toUpperCase(Locale.ROOT);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(upperHex, "toUpperCase(...)");
        // padStart restores leading zeros: "A0B1" → "#00A0B1".
        return "#" + kotlin.text.StringsKt.padStart(upperHex, 6, '0');
    }

    public static kotlin.Unit colorEditorTransparentSemanticsBridge(String label, q0.w_2 receiver) {
        return colorEditorTransparentSemantics(label, receiver);
    }

    /**
     * Getter for the presetColors holder; same object as the field.
     */
    public static final C0_2 getPresetColors() {
        return presetColors;
    }

    /**
     * Getter for the onColorChangeDefault holder; same object as the field.
     */
    public static final C0_2 getOnColorChangeDefault() {
        return onColorChangeDefault;
    }

    public static kotlin.Unit colorSwatchRestart(int color, boolean selected, kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.d_2 modifier, float size,
            String contentDescription, boolean enabled, int changed, int defaults, l_2 composer, int force) {
        return colorSwatchRecompose(color, selected, onClick, modifier, size, contentDescription, enabled, changed, defaults, composer, force);
    }

    /**
     * Low byte, e.g. 0x336699 → 0x99 = 153.
     */
    public static final int blue(int color) {
        return color & 0xff;
    }

    /**
     * Static bridge called by the action button's semantics lambda.
     */
    public static kotlin.Unit actionButtonSemanticsBridge(String contentDescription, q0.w_2 receiver) {
        return actionButtonSemantics(contentDescription, receiver);
    }

    /**
     * >> is arithmetic, but & 0xff keeps only bits 8–15, so values with the top bit set still give
     * 0–255; e.g. 0xFF336699 → 0x66 = 102.
     */
    public static final int green(int color) {
        return color >> 8 & 0xff;
    }

    /**
     * Static bridge called by the red slider's remembered lambda.
     */
    public static kotlin.Unit colorEditorSetRedBridge(ColorController state, int value) {
        return colorEditorSetRed(state, value);
    }

    // Drops null entries unless transparency is allowed and strips the alpha channel from the rest.
    public static final List normalizePresetColors(List presetColors, boolean includeTransparent) {
        // A null list throws; null entries inside it are allowed and handled below.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(presetColors, "presetColors");
        ArrayList filtered = new ArrayList<>();
        Iterator iterator = presetColors.iterator();
        while (iterator.hasNext()) {
            Object element;
            Object current = element = iterator.next();
            // null entries stand for transparency and are dropped unless includeTransparent is
            // set.
            if ((Integer) element == null && !includeTransparent) {
                continue;
            }
            filtered.add(current);
        }
        // collectionSizeOrDefault sizes the new list to the filtered count; 10 applies only to an
        // Iterable that is not a Collection.
        Collection masked = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(filtered, 10));
        for (Integer color : (ArrayList<Integer>) filtered) {
            // Masking makes values that differ only in alpha equal, so distinct can merge them.
            masked.add(color != null ? Integer.valueOf(color.intValue() & 0xffffff) : null);
        }
        // distinct keeps the first occurrence and its order; e.g. [0xFF112233, null, 0x112233,
        // 0x00FFFFFF] with false → [0x112233, 0xFFFFFF], and with true null stays once.
        return kotlin.collections.CollectionsKt.distinct(masked);
    }

    /**
     * Restart entry for MmColorPickerOption; it forwards to colorPickerOptionRecompose.
     */
    public static kotlin.Unit colorPickerOptionRestart(Integer preset, int currentColor, boolean showCleared, kotlin.jvm.functions.Function1 onSelect, kotlin.jvm.functions.Function0 onClear,
            String clearLabel, androidx.compose.ui.d_2 modifier, boolean compact, boolean enabled, int changed, int defaults, l_2 composer,
            int force) {
        return colorPickerOptionRecompose(preset, currentColor, showCleared, onSelect, onClear, clearLabel, modifier, compact, enabled, changed, defaults, composer, force);
    }

    /**
     * Bits 16–23, e.g. 0x336699 → 0x33 = 51; the mask discards any alpha above them.
     */
    public static final int red(int color) {
        return color >> 16 & 0xff;
    }

    // Keeps only hex digits, at most six of them, upper-cased and prefixed with '#'.
    public static final String sanitizeHexInput(String value) {
        // A Throwable from inside is passed to rethrow and propagates unchanged, without wrapping.
        try {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
            StringBuilder builder = new StringBuilder();
            int length = value.length();
            for (int index = 0; index < length; index++) {
                char ch = value.charAt(index);
                // Character.isDigit accepts any Unicode decimal digit, so such characters are
                // kept; other characters pass only when their upper-case form lies in A–F.
                if (!Character.isDigit(ch)) {
                    char upper = Character.toUpperCase(ch);
                    if ('A' > upper || upper >= 'G') {
                        continue;
                    }
                }
                builder.append(ch);
            }
            String filtered = builder.toString();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(filtered, "toString(...)");
            // Only the first six kept characters survive, then they are upper-cased; e.g. "
            // #1a2b3c4d" → "1a2b3c" → "#1A2B3C", and input with no hex digits gives "#".
            String upperHex = kotlin.text.StringsKt.take(filtered, 6).toUpperCase(Locale.ROOT);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(upperHex, "toUpperCase(...)");
            return "#" + upperHex;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Red goes in bits 16–23, green in 8–15 and blue in 0–7. These are the same positions that
     * red(), green() and blue() read, so the three colorEditorSet* helpers change one channel and
     * keep the other two. Each channel passes through RangesKt.coerceIn with bounds 0 and 255 before it is
     * shifted.
     */
    public static final int rgb(int red, int green, int blue) {
        // Example: (300, -5, 128) → 255, 0, 128 → 0xFF0080; the result never has bits above 23.
        return kotlin.ranges.RangesKt.coerceIn(red, 0, 255) << 16 | kotlin.ranges.RangesKt.coerceIn(green, 0, 255) << 8 | kotlin.ranges.RangesKt.coerceIn(blue, 0, 255);
    }

    // Parses "#RRGGBB" or "RRGGBB"; anything else yields null.
    public static final Integer parseHexColor(String value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        // removePrefix strips at most one leading '#', so "##123456" keeps seven characters and
        // returns null.
        String hex = kotlin.text.StringsKt.removePrefix(value, "#");
        // Only exactly six characters are parsed; "12345" or "1234567" return null.
        if (hex.length() == 6) {
            for (int index = 0; index < hex.length(); index++) {
                char ch = hex.charAt(index);
                if (!Character.isDigit(ch)) {
                    char upper = Character.toUpperCase(ch);
                    if ('A' > upper || upper >= 'G') {
                        return null;
                    }
                }
            }
            // Six hex digits fit in 24 bits, so the result is non-negative and at most 0xFFFFFF;
            // e.g. "#1A2B3C" → 0x1A2B3C.
            return kotlin.text.StringsKt.toIntOrNull(hex, 16);
        }
        return null;
    }

    /**
     * The unchecked cast to T lets any Throwable, checked or not, leave a method that declares
     * none; the method never returns normally, and its RuntimeException return type only allows
     * callers to write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
