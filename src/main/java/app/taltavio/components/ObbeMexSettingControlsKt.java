/*
 * Composable UI for GIF output settings. OutputGifSettingsEditor stacks GifOutputFpsEditor, a
 * width slider row and, when the width lies outside the spec's range, a caption. ObbeMexSwitchRow
 * places a label and a switch inside a Surface, and resolutionsUpTo filters the preset widths
 * against a limit. Each composable packs per-parameter flags into an int and skips its body when
 * they all report no change. It then registers a recompose function that calls it again with the
 * same arguments; default bits swap in remembered no-op actions or a bare modifier.
 */
package app.taltavio.components;

import F.G0_2;
import F.Q0_2;
import F.o_2;
import F.w1_2;
import F.x_2;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.e_2;
import androidx.compose.ui.d_2;

import app.taltavio.strings.TaltaVioStrings;
import app.ui.AppTheme;
import app.ui.MmComponents;
import app.ui.Spacing;
import androidx.compose.material3.SurfaceKt;
import app.ui.MmSwitch;
import androidx.compose.material3.TextKt;
import app.ui.TextStyleType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import l0.g_2;

import q.k_2;

import q0.h_2;
import q0.n_2;

public abstract class ObbeMexSettingControlsKt {
    /**
     * Preset widths in ascending order; resolutionsUpTo filters them, adds its own limit and sorts
     * the result again.
     */
    public static final List<Integer> outputWidths = CollectionsKt.listOf(new Integer[]{160, 240, 300, 480, 720, 1000, 1920});

    /**
     * changed holds a three-bit field per parameter: fps in bits 1–3, outputWidth in 4–6, and so
     * on up to secondaryAction in bits 19–21. defaults holds one bit per parameter position, from
     * 1 for fps to 64 for secondaryAction.
     */
    public static final void OutputGifSettingsEditor(final int fps, final int outputWidth, final GifEditableIntSliderSpec outputWidthSpec, final kotlin.jvm.functions.Function1 onOutputFpsChange, final kotlin.jvm.functions.Function1 onOutputWidthChange, kotlin.jvm.functions.Function0 primaryAction, kotlin.jvm.functions.Function0 secondaryAction, F.l_2 composer, final int changed, final int defaults) {
        int dirty;
        kotlin.jvm.functions.Function0 resolvedPrimaryAction = primaryAction;
        kotlin.jvm.functions.Function0 resolvedSecondaryAction = secondaryAction;
        Intrinsics.checkNotNullParameter(outputWidthSpec, "outputWidthSpec");
        Intrinsics.checkNotNullParameter(onOutputFpsChange, "onOutputFpsChange");
        Intrinsics.checkNotNullParameter(onOutputWidthChange, "onOutputWidthChange");
        F.l_2 restartComposer = composer.q(281436325);
        // Change flags per parameter; the body is skipped when nothing changed.
        int fpsDefault = defaults & 1;
        // When a parameter's defaults bit is set, its field is forced to 6. Otherwise a zero field
        // from the caller is filled with 4 or 2 from restartComposer.i, T or l, and a non-zero
        // field is kept as given.
        if (fpsDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (restartComposer.i(fps) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int outputWidthDefault = defaults & 2;
        if (outputWidthDefault != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= restartComposer.i(outputWidth) ? 32 : 16;
        }
        int specDefault = defaults & 4;
        if (specDefault != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= restartComposer.T(outputWidthSpec) ? 256 : 128;
        }
        int fpsChangeDefault = defaults & 8;
        if (fpsChangeDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= restartComposer.l(onOutputFpsChange) ? 2048 : 1024;
        }
        int widthChangeDefault = defaults & 16;
        if (widthChangeDefault != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= restartComposer.l(onOutputWidthChange) ? 16384 : 8192;
        }
        int primaryActionDefault = defaults & 32;
        if (primaryActionDefault != 0) {
            dirty |= 196608;
        } else if ((196608 & changed) == 0) {
            dirty |= restartComposer.l(primaryAction) ? 131072 : 65536;
        }
        int secondaryActionDefault = defaults & 64;
        if (secondaryActionDefault != 0) {
            dirty |= 1572864;
        } else if ((1572864 & changed) == 0) {
            dirty |= restartComposer.l(secondaryAction) ? 1048576 : 524288;
        }
        // 599186 is 2+16+128+1024+8192+65536+524288, the unchanged value 2 in each of the seven
        // fields. The mask 599187 adds bit 0, so skipping also needs bit 0 clear and
        // restartComposer.u() true. A single field reporting 4, such as fps, breaks the equality
        // and runs the body.
        if ((599187 & dirty) == 599186 && restartComposer.u()) {
            restartComposer.D();
        } else {
            // Only a default bit replaces an action. A new no-op lambda is built when
            // restartComposer.g() returns the F.l_2.a.a() marker, and it is then passed to K.
            // Otherwise the object g() returned is used, so the default action keeps one instance
            // across passes.
            if (primaryActionDefault != 0) {
                restartComposer.e(-2115036019);
                Object rememberedPrimaryAction = restartComposer.g();
                if (rememberedPrimaryAction == F.l_2.a.a()) {
                    rememberedPrimaryAction = (kotlin.jvm.functions.Function0) () -> noSettingsPrimaryAction();
                    restartComposer.K(rememberedPrimaryAction);
                }
                resolvedPrimaryAction = (kotlin.jvm.functions.Function0) rememberedPrimaryAction;
                restartComposer.P();
            }
            // This follows the same pattern as the primary action, with its own e(...) key.
            if (secondaryActionDefault != 0) {
                restartComposer.e(-2115034611);
                Object rememberedSecondaryAction = restartComposer.g();
                if (rememberedSecondaryAction == F.l_2.a.a()) {
                    rememberedSecondaryAction = (kotlin.jvm.functions.Function0) () -> noSettingsSecondaryAction();
                    restartComposer.K(rememberedSecondaryAction);
                }
                resolvedSecondaryAction = (kotlin.jvm.functions.Function0) rememberedSecondaryAction;
                restartComposer.P();
            }
            if (o_2.I()) {
                o_2.U(281436325, dirty, -1, "com.drarinex.fire.taltavio.components.OutputGifSettingsEditor (ObbeMexSettingControls.kt:33)");
            }
            // The small spacing is read from Spacing on every pass and goes into the arrangement
            // that e_2.a turns into the measure policy for the content emitted below.
            androidx.compose.foundation.layout.b_2.f_2 verticalArrangement = androidx.compose.foundation.layout.b_2.a.o(Spacing.INSTANCE.getSmall(restartComposer, Spacing.$stable));
            restartComposer.e(-483455358);
            d_2.a_2 modifierCompanion = d_2.a_5;
            j0.D_2 measurePolicy = e_2.a(verticalArrangement, R.c_2.a.k(), restartComposer, 0);
            restartComposer.e(-1323940314);
            int currentCompositeKeyHash = F.i_2.a(restartComposer, 0);
            x_2 currentCompositionLocalMap = restartComposer.H();
            g_2.a_2 nodeCompanion = g_2.N;
            kotlin.jvm.functions.Function0 nodeConstructor = nodeCompanion.a();
            kotlin.jvm.functions.Function3 materializer = j0.v_2.a(modifierCompanion);
            if (restartComposer.v() == null) {
                F.i_2.d();
            }
            restartComposer.t();
            if (restartComposer.n()) {
                restartComposer.F(nodeConstructor);
            } else {
                restartComposer.J();
            }
            F.l_2 updater = w1_2.a(restartComposer);
            w1_2.b(updater, measurePolicy, nodeCompanion.c());
            w1_2.b(updater, currentCompositionLocalMap, nodeCompanion.e());
            Function2 setCompositeKeyHash = nodeCompanion.b();
            // The key hash is written only when n() is true or when the value from updater.g()
            // differs, so an unchanged hash is not stored again.
            if (updater.n() || !Intrinsics.areEqual(updater.g(), currentCompositeKeyHash)) {
                updater.K(currentCompositeKeyHash);
                updater.f(currentCompositeKeyHash, setCompositeKeyHash);
            }
            materializer.invoke(F.S0_2.a(F.S0_2.b(restartComposer)), restartComposer, 0);
            restartComposer.e(2058660585);
            k_2 columnScope = k_2.a;
            d_2 fpsModifier = androidx.compose.foundation.layout.q_2.h(modifierCompanion, 0.0F, 1, null);
            // Flag fields move to the callee's parameter positions. Shifting right by 9 turns
            // primaryAction's field 0x70000 into 0x380 and secondaryAction's 0x380000 into 0x1c00.
            // Shifting left by 3 turns onOutputFpsChange's 0x1c00 into 0xe000. fps stays at 0xe,
            // and 0x30 puts 6 in the fixed modifier's field.
            int dirtyShr9 = dirty >> 9;
            int dirtyShl3 = dirty << 3;
            GifOutputFpsEditor(fps, fpsModifier, resolvedPrimaryAction, resolvedSecondaryAction, onOutputFpsChange, restartComposer, dirty & 0xe | 0x30 | dirtyShr9 & 0x380 | dirtyShr9 & 0x1c00 | dirtyShl3 & 0xe000, 0);
            d_2 widthModifier = androidx.compose.foundation.layout.q_2.h(modifierCompanion, 0.0F, 1, null);
            // For the width row, shifting right by 3 moves outputWidth to 0xe and outputWidthSpec
            // to 0x70, and 0x180 sets the modifier's field to 6. Shifting right by 6 moves both
            // actions to 0x1c00 and 0xe000, and shifting left by 3 moves onOutputWidthChange from
            // 0xe000 to 0x70000.
            int dirtyShr3 = dirty >> 3;
            int dirtyShr6 = dirty >> 6;
            // outputWidth is passed on without clamping, so an out-of-range value reaches the
            // slider row unchanged and the caption below reports it.
            EditableIntSliderRows.showEditableIntSliderRow(outputWidth, outputWidthSpec, widthModifier, resolvedPrimaryAction, resolvedSecondaryAction, onOutputWidthChange, restartComposer, dirtyShr3 & 0x70 | (dirtyShr3 & 0xe | 0x180) | dirtyShr6 & 0x1c00 | dirtyShr6 & 0xe000 | dirtyShl3 & 0x70000, 0);
            restartComposer.e(203936844);
            int minValue = outputWidthSpec.getMinValue();
            // The caption appears only outside minValue to maxValue, and the above-maximum case is
            // tested first. With a 160 to 1000 spec, 1920 gives outputWidthMaximum(1000), 100
            // gives outputWidthRange(160, 1000) and 500 shows nothing.
            if (outputWidth > outputWidthSpec.getMaxValue() || minValue > outputWidth) {
                String warning;
                if (outputWidth > outputWidthSpec.getMaxValue()) {
                    restartComposer.e(2027225778);
                    warning = TaltaVioStrings.INSTANCE.outputWidthMaximum(outputWidthSpec.getMaxValue(), restartComposer, 48);
                    restartComposer.P();
                } else {
                    restartComposer.e(2027333658);
                    warning = TaltaVioStrings.INSTANCE.outputWidthRange(outputWidthSpec.getMinValue(), outputWidthSpec.getMaxValue(), restartComposer, 384);
                    restartComposer.P();
                }
                MmComponents.styledText(warning, null, TextStyleType.Caption, 0, AppTheme.INSTANCE.getCaptionColor(restartComposer, AppTheme.$stable), 0, restartComposer, 384, 42);
            }
            // The closing sequence P, P, Q, P, P answers in reverse order the e(203936844),
            // e(2058660585), t(), e(-1323940314) and e(-483455358) calls above. An opening call
            // that is added or removed needs its partner changed here too.
            restartComposer.P();
            restartComposer.P();
            restartComposer.Q();
            restartComposer.P();
            restartComposer.P();
            if (o_2.I()) {
                o_2.T();
            }
        }
        // When y() returns null nothing is registered. Otherwise the lambda re-enters through
        // recomposeOutputGifSettingsEditor with the resolved actions but the original defaults, so
        // set default bits again replace them with the remembered lambdas.
        Q0_2 scope = restartComposer.y();
        if (scope != null) {
            final kotlin.jvm.functions.Function0 finalPrimaryAction = resolvedPrimaryAction;
            final kotlin.jvm.functions.Function0 finalSecondaryAction = resolvedSecondaryAction;
            scope.a((nextComposer, force) -> recomposeOutputGifSettingsEditor(fps, outputWidth, outputWidthSpec, onOutputFpsChange, onOutputWidthChange, finalPrimaryAction, finalSecondaryAction, changed, defaults, (F.l_2) nextComposer, (Integer) force));
        }
    }

    /**
     * This is the no-op default for secondaryAction; OutputGifSettingsEditor wraps it in a lambda
     * that it remembers.
     */
    public static final Unit noSettingsSecondaryAction() {
        return Unit.INSTANCE;
    }

    /**
     * This is the no-op default for primaryAction, remembered the same way.
     */
    public static final Unit noSettingsPrimaryAction() {
        return Unit.INSTANCE;
    }

    /**
     * Re-entry point for the registered lambda: it calls OutputGifSettingsEditor with the stored
     * arguments and with changed given bit 0 and passed through G0_2.a.
     */
    public static final Unit recomposeOutputGifSettingsEditor(int fps, int outputWidth, GifEditableIntSliderSpec outputWidthSpec, kotlin.jvm.functions.Function1 onOutputFpsChange, kotlin.jvm.functions.Function1 onOutputWidthChange, kotlin.jvm.functions.Function0 primaryAction, kotlin.jvm.functions.Function0 secondaryAction, int changed, int defaults, F.l_2 composer, int force) {
        OutputGifSettingsEditor(fps, outputWidth, outputWidthSpec, onOutputFpsChange, onOutputWidthChange, primaryAction, secondaryAction, composer, G0_2.a(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Draws the label and a switch inside a Surface whose modifier carries checked and onChange.
     * The flag fields are label at 0xe, checked at 0x70 and onChange at 0x380, and 146 = 2+16+128
     * is the all-unchanged value tested under mask 147.
     */
    public static final void ObbeMexSwitchRow(final String label, final boolean checked, final kotlin.jvm.functions.Function1 onChange, F.l_2 composer, final int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(onChange, "onChange");
        F.l_2 restartComposer = composer.q(1951110232);
        // Change flags per parameter; the body is skipped when nothing changed.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.T(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= restartComposer.c(checked) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= restartComposer.l(onChange) ? 256 : 128;
        }
        if ((dirty & 147) == 146 && restartComposer.u()) {
            restartComposer.D();
        } else {
            if (o_2.I()) {
                o_2.U(1951110232, dirty, -1, "com.drarinex.fire.taltavio.components.ObbeMexSwitchRow (ObbeMexSettingControls.kt:99)");
            }
            d_2.a_2 modifierCompanion = d_2.a_5;
            restartComposer.e(-845047041);
            // The semantics block is remembered like the default actions, so the same Function1
            // instance reaches n_2.c on each pass.
            Object rememberedSemantics = restartComposer.g();
            if (rememberedSemantics == F.l_2.a.a()) {
                rememberedSemantics = (kotlin.jvm.functions.Function1) receiver -> switchRowSemantics((q0.w_2) receiver);
                restartComposer.K(rememberedSemantics);
            }
            kotlin.jvm.functions.Function1 semanticsProperties = (kotlin.jvm.functions.Function1) rememberedSemantics;
            restartComposer.P();
            // onChange reaches the row only through w.c_2.c. The inner MmSwitch.Switch receives
            // checked with null in its second position.
            SurfaceKt.Surface(w.c_2.c(n_2.c(modifierCompanion, true, semanticsProperties), checked, false, h_2.h(h_2.b.f()), onChange, 2, null), true, N.c_2.b(restartComposer, 1426223807, true, new Function2() {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((F.l_2) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(F.l_2 innerComposer, int innerChanged) {
                    // Both content lambdas run unless (innerChanged & 3) equals 2 and
                    // innerComposer.u() is true, in which case D() is called instead.
                    if ((innerChanged & 3) != 2 || !innerComposer.u()) {
                        if (o_2.I()) {
                            o_2.U(1426223807, innerChanged, -1, "com.drarinex.fire.taltavio.components.ObbeMexSwitchRow.<anonymous> (ObbeMexSettingControls.kt:104)");
                        }
                        TextKt.Text(label, null, null, AppTheme.INSTANCE.getColor(innerComposer, AppTheme.$stable), 0, null, innerComposer, 0, 54);
                        if (o_2.I()) {
                            o_2.T();
                            return;
                        }
                        return;
                    }
                    innerComposer.D();
                }
            }), N.c_2.b(restartComposer, 1595367582, true, new Function2() {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((F.l_2) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(F.l_2 innerComposer, int innerChanged) {
                    if ((innerChanged & 3) != 2 || !innerComposer.u()) {
                        if (o_2.I()) {
                            o_2.U(1595367582, innerChanged, -1, "com.drarinex.fire.taltavio.components.ObbeMexSwitchRow.<anonymous> (ObbeMexSettingControls.kt:106)");
                        }
                        d_2 fillWidthModifier = androidx.compose.foundation.layout.q_2.h(d_2.a_5, 0.0F, 1, null);
                        R.c_2 centerEnd = R.c_2.a.f();
                        boolean switchChecked = checked;
                        innerComposer.e(733328855);
                        j0.D_2 boxMeasurePolicy = q.d_2.g(centerEnd, false, innerComposer, 6);
                        innerComposer.e(-1323940314);
                        int currentCompositeKeyHash = F.i_2.a(innerComposer, 0);
                        x_2 currentCompositionLocalMap = innerComposer.H();
                        g_2.a_2 nodeCompanion = g_2.N;
                        kotlin.jvm.functions.Function0 nodeConstructor = nodeCompanion.a();
                        kotlin.jvm.functions.Function3 materializer = j0.v_2.a(fillWidthModifier);
                        if (innerComposer.v() == null) {
                            F.i_2.d();
                        }
                        innerComposer.t();
                        if (innerComposer.n()) {
                            innerComposer.F(nodeConstructor);
                        } else {
                            innerComposer.J();
                        }
                        F.l_2 updater = w1_2.a(innerComposer);
                        w1_2.b(updater, boxMeasurePolicy, nodeCompanion.c());
                        w1_2.b(updater, currentCompositionLocalMap, nodeCompanion.e());
                        Function2 setCompositeKeyHash = nodeCompanion.b();
                        if (updater.n() || !Intrinsics.areEqual(updater.g(), currentCompositeKeyHash)) {
                            updater.K(currentCompositeKeyHash);
                            updater.f(currentCompositeKeyHash, setCompositeKeyHash);
                        }
                        materializer.invoke(F.S0_2.a(F.S0_2.b(innerComposer)), innerComposer, 0);
                        innerComposer.e(2058660585);
                        androidx.compose.foundation.layout.d_2 boxScope = androidx.compose.foundation.layout.d_2.a;
                        MmSwitch.Switch(switchChecked, null, null, false, null, null, innerComposer, 48, 60);
                        innerComposer.P();
                        innerComposer.Q();
                        innerComposer.P();
                        innerComposer.P();
                        if (o_2.I()) {
                            o_2.T();
                            return;
                        }
                        return;
                    }
                    innerComposer.D();
                }
            }), restartComposer, 3504, 0);
            if (o_2.I()) {
                o_2.T();
            }
        }
        // When y() returns a scope, this registers recomposeObbeMexSwitchRow with the same label,
        // checked, onChange and changed.
        Q0_2 scope = restartComposer.y();
        if (scope != null) {
            scope.a((nextComposer, force) -> recomposeObbeMexSwitchRow(label, checked, onChange, changed, (F.l_2) nextComposer, (Integer) force));
        }
    }

    /**
     * Re-entry point for the registered lambda: it calls ObbeMexSwitchRow again with changed given
     * bit 0 and passed through G0_2.a.
     */
    public static final Unit recomposeObbeMexSwitchRow(String label, boolean checked, kotlin.jvm.functions.Function1 onChange, int changed, F.l_2 composer, int force) {
        ObbeMexSwitchRow(label, checked, onChange, composer, G0_2.a(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * It checks its receiver for null and sets nothing on it.
     */
    public static final Unit switchRowSemantics(q0.w_2 semantics) {
        Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
        return Unit.INSTANCE;
    }

    /**
     * The raised limit is always kept, so the list is never empty. 600 gives [160, 240, 300, 480,
     * 600]. 720 matches a preset, which distinct collapses to give [160, 240, 300, 480, 720]. 100
     * is raised to 160 and gives [160].
     */
    public static final List<Integer> resolutionsUpTo(int maxPx) {
        // Preset widths between 160 px and the limit (at least 160).
        int maxWidth = kotlin.ranges.RangesKt.coerceAtLeast(maxPx, 160);
        Iterable candidates = CollectionsKt.distinct(CollectionsKt.plus(outputWidths, maxWidth));
        Collection widths = new ArrayList();
        for (Object candidate : candidates) {
            int width = ((Number) candidate).intValue();
            // Presets above the limit drop out here; every preset and the raised limit already
            // meet the lower bound of 160.
            if (160 <= width && width <= maxWidth) {
                widths.add(candidate);
            }
        }
        // Sorting is needed because the limit is appended after the largest presets.
        return CollectionsKt.sorted(widths);
    }

    /**
     * Wraps the shared slider row with a fixed fps spec. The flag fields are fps at 0xe, modifier
     * at 0x70, primaryAction at 0x380, secondaryAction at 0x1c00 and onValueChange at 0xe000. 9362
     * = 2+16+128+1024+8192 is the skip value tested under mask 9363.
     */
    public static final void GifOutputFpsEditor(final int fps, d_2 modifier, kotlin.jvm.functions.Function0 primaryAction, kotlin.jvm.functions.Function0 secondaryAction, final kotlin.jvm.functions.Function1 onValueChange, F.l_2 composer, final int changed, final int defaults) {
        int dirty;
        d_2 resolvedModifier;
        kotlin.jvm.functions.Function0 resolvedPrimaryAction;
        kotlin.jvm.functions.Function0 resolvedSecondaryAction;
        Intrinsics.checkNotNullParameter(onValueChange, "onValueChange");
        F.l_2 restartComposer = composer.q(357909141);
        // Change flags per parameter; the body is skipped when nothing changed.
        int fpsDefault = defaults & 1;
        if (fpsDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (restartComposer.i(fps) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 48;
            resolvedModifier = modifier;
        } else if ((changed & 48) == 0) {
            resolvedModifier = modifier;
            dirty |= restartComposer.T(modifier) ? 32 : 16;
        } else {
            resolvedModifier = modifier;
        }
        int primaryActionDefault = defaults & 4;
        if (primaryActionDefault != 0) {
            dirty |= 384;
            resolvedPrimaryAction = primaryAction;
        } else if ((changed & 384) == 0) {
            resolvedPrimaryAction = primaryAction;
            dirty |= restartComposer.l(primaryAction) ? 256 : 128;
        } else {
            resolvedPrimaryAction = primaryAction;
        }
        int secondaryActionDefault = defaults & 8;
        if (secondaryActionDefault != 0) {
            dirty |= 3072;
            resolvedSecondaryAction = secondaryAction;
        } else if ((changed & 3072) == 0) {
            resolvedSecondaryAction = secondaryAction;
            dirty |= restartComposer.l(secondaryAction) ? 2048 : 1024;
        } else {
            resolvedSecondaryAction = secondaryAction;
        }
        int valueChangeDefault = defaults & 16;
        if (valueChangeDefault != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= restartComposer.l(onValueChange) ? 16384 : 8192;
        }
        if ((dirty & 9363) == 9362 && restartComposer.u()) {
            restartComposer.D();
        } else {
            // Default bits 2, 4 and 8 resolve modifier to d_2.a_5 and the actions to remembered
            // no-op lambdas. They are resolved only when the body runs, so on the skip branch the
            // recompose lambda keeps the passed values.
            if (modifierDefault != 0) {
                resolvedModifier = d_2.a_5;
            }
            if (primaryActionDefault != 0) {
                restartComposer.e(-1651550341);
                Object rememberedPrimaryAction = restartComposer.g();
                if (rememberedPrimaryAction == F.l_2.a.a()) {
                    rememberedPrimaryAction = (kotlin.jvm.functions.Function0) () -> noFpsPrimaryAction();
                    restartComposer.K(rememberedPrimaryAction);
                }
                resolvedPrimaryAction = (kotlin.jvm.functions.Function0) rememberedPrimaryAction;
                restartComposer.P();
            }
            if (secondaryActionDefault != 0) {
                restartComposer.e(-1651548933);
                Object rememberedSecondaryAction = restartComposer.g();
                if (rememberedSecondaryAction == F.l_2.a.a()) {
                    rememberedSecondaryAction = (kotlin.jvm.functions.Function0) () -> noFpsSecondaryAction();
                    restartComposer.K(rememberedSecondaryAction);
                }
                resolvedSecondaryAction = (kotlin.jvm.functions.Function0) rememberedSecondaryAction;
                restartComposer.P();
            }
            if (o_2.I()) {
                o_2.U(357909141, dirty, -1, "com.drarinex.fire.taltavio.components.GifOutputFpsEditor (ObbeMexSettingControls.kt:71)");
            }
            TaltaVioStrings strings;
            // The spec is rebuilt on every non-skipped pass from localized label and unit strings
            // and the presets 5, 10, 15, 20, 24 and 30. Under Kotlin's default-argument convention
            // the mask 65240 has bits 3, 4, 6, 7 and 9 to 15 set. So only the label, 1, 30, the
            // unit and the preset list are passed as given, and the other positions take the
            // constructor's defaults.
            GifEditableIntSliderSpec fpsSpec = new GifEditableIntSliderSpec((strings = TaltaVioStrings.INSTANCE).getOutputFpsLabel(restartComposer, 6), 1, 30, 0, 0, strings.getFpsUnit(restartComposer, 6), null, false, CollectionsKt.listOf(new Integer[]{5, 10, 15, 20, 24, 30}), 0, 0, 0, false, false, null, false, 65240, null);
            // Shifting left by 3 moves modifier, both actions and onValueChange one field up, into
            // the slider row's positions 0x380 to 0x70000. fps keeps 0xe, and fpsSpec's field 0x70
            // is left 0.
            int dirtyShl3 = dirty << 3;
            EditableIntSliderRows.showEditableIntSliderRow(fps, fpsSpec, resolvedModifier, resolvedPrimaryAction, resolvedSecondaryAction, onValueChange, restartComposer, dirty & 0xe | dirtyShl3 & 0x380 | dirtyShl3 & 0x1c00 | 0xe000 & dirtyShl3 | dirtyShl3 & 0x70000, 0);
            if (o_2.I()) {
                o_2.T();
            }
        }
        // The lambda captures the resolved modifier and actions; defaults is passed again
        // unchanged, so set default bits re-resolve them on the next run.
        Q0_2 scope = restartComposer.y();
        if (scope != null) {
            final d_2 finalModifier = resolvedModifier;
            final kotlin.jvm.functions.Function0 finalPrimaryAction = resolvedPrimaryAction;
            final kotlin.jvm.functions.Function0 finalSecondaryAction = resolvedSecondaryAction;
            scope.a((nextComposer, force) -> recomposeGifOutputFpsEditor(fps, finalModifier, finalPrimaryAction, finalSecondaryAction, onValueChange, changed, defaults, (F.l_2) nextComposer, (Integer) force));
        }
    }

    /**
     * Re-entry point for the registered lambda: it calls GifOutputFpsEditor with the stored
     * arguments and with changed given bit 0 and passed through G0_2.a.
     */
    public static final Unit recomposeGifOutputFpsEditor(int fps, d_2 modifier, kotlin.jvm.functions.Function0 primaryAction, kotlin.jvm.functions.Function0 secondaryAction, kotlin.jvm.functions.Function1 onValueChange, int changed, int defaults, F.l_2 composer, int force) {
        GifOutputFpsEditor(fps, modifier, primaryAction, secondaryAction, onValueChange, composer, G0_2.a(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * This is the no-op default for secondaryAction, remembered by GifOutputFpsEditor.
     */
    public static final Unit noFpsSecondaryAction() {
        return Unit.INSTANCE;
    }

    /**
     * This is the no-op default for primaryAction, remembered by GifOutputFpsEditor.
     */
    public static final Unit noFpsPrimaryAction() {
        return Unit.INSTANCE;
    }
}
