/*
 * Draws a GIF trim endpoint stepper and a timecode dialog, and turns typed or stepped times into
 * milliseconds. GifTrimEndpointStepper lays out a decrease button, a value box that splits the
 * time text at its '.', and an increase button; both buttons come from GifTrimTimeStepButton.
 * GifTrimTimecodeDialog keeps the typed text and an error value in two state holders keyed on
 * currentMs. It hands them to TimecodeInputContent and TimecodeLabelContent, which read and write
 * them through the access$ wrappers here. parseTimecode uses isDigits and multiplyAddChecked to
 * read text as milliseconds, and snapToStep rounds a millisecond value onto a step grid.
 */
package app.taltavio.components;

import F.G0_2;
import F.Q0_2;
import F.h1_2;
import F.m0_2;
import F.o_2;
import F.w1_2;
import F.x_2;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import app.taltavio.strings.TaltaVioStrings;
import app.taltavio.strings.MessageFormatKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.d_2;

import java.util.Iterator;
import java.util.List;

import app.ui.AccentColors;
import app.ui.AppColors;
import app.ui.AppShapes;
import app.ui.DialogContentKt;
import app.ui.MmComponents;
import app.ui.IconDefinition;
import app.ui.Icons;
import app.ui.MmSize;
import app.ui.LineTokens;
import app.ui.MmDialogKt;
import app.ui.ToolLabel;
import app.ui.MmIconSize;
import app.ui.MmTextKt;
import app.ui.Spacing;
import app.ui.TextStyleType;

import q.P_2;
import q.Q_2;

import q0.h_2;
import q0.n_2;
import q0.u_2;

import x.f_2;
import x.g_2;

import app.taltavio.ui.EditorColors;

/**
 * Holds only static members. Each ...RestartLambda forwards to a ...Restart method, which calls
 * its composable again with the saved arguments and with changed | 1 passed through G0_2.a.
 */
public abstract class GifTrimPrecisionControlsKt {
    public static Unit timecodeDialogRestartLambda(String title, long currentMs, long minMs, long maxMs, kotlin.jvm.functions.Function1 onConfirm,
            kotlin.jvm.functions.Function0 onDismiss, int changed, F.l_2 composer, int restartChanged) {
        return timecodeDialogRestart(title, currentMs, minMs, maxMs, onConfirm, onDismiss, changed, composer, restartChanged);
    }

    public static Unit timeStepButtonRestartLambda(boolean isIncrease, boolean enabled, String contentDescription,
            kotlin.jvm.functions.Function0 onClick, int changed, F.l_2 composer, int restartChanged) {
        return timeStepButtonRestart(isIncrease, enabled, contentDescription, onClick, changed, composer, restartChanged);
    }

    /**
     * Bridge for the cached semantics lambda in GifTrimEndpointStepper, so that the lambda only
     * needs to capture editContentDescription.
     */
    public static Unit contentDescriptionLambda(String description, q0.w_2 receiver) {
        return applyContentDescription(description, receiver);
    }

    public static Unit endpointStepperRestartLambda(String text, boolean active, kotlin.jvm.functions.Function0 onActivate,
            String decreaseContentDescription, String increaseContentDescription, String editContentDescription,
            kotlin.jvm.functions.Function0 onDecrease, kotlin.jvm.functions.Function0 onIncrease, kotlin.jvm.functions.Function0 onEdit, d_2 modifier, boolean decreaseEnabled,
            boolean increaseEnabled, int changed, int changed1, int defaults, F.l_2 composer, int restartChanged) {
        return endpointStepperRestart(text, active, onActivate, decreaseContentDescription, increaseContentDescription,
                editContentDescription, onDecrease, onIncrease, onEdit, modifier, decreaseEnabled, increaseEnabled, changed,
                changed1, defaults, composer, restartChanged);
    }

    /**
     * Renders one endpoint control in a row: a decrease step button, a value box and an increase
     * step button. text, the three content descriptions, onDecrease and onIncrease must be
     * non-null; onActivate and onEdit may be null, and their click is then left out. changed and
     * changed1 carry per-parameter bits from the caller. Each bit set in defaults marks a
     * parameter that takes its default: 0x200 for modifier, 0x400 for decreaseEnabled and 0x800
     * for increaseEnabled.
     */
    public static final void GifTrimEndpointStepper(String text, boolean active, kotlin.jvm.functions.Function0 onActivate,
            String decreaseContentDescription, String increaseContentDescription, String editContentDescription,
            kotlin.jvm.functions.Function0 onDecrease, kotlin.jvm.functions.Function0 onIncrease, kotlin.jvm.functions.Function0 onEdit, d_2 modifier, boolean decreaseEnabled,
            boolean increaseEnabled, F.l_2 parentComposer, int changed, int changed1, int defaults) {
        // Value that means "changed" for the increaseEnabled slot of dirty1, which is 4 shifted
        // left by 3; decreaseEnabledChanged below is the same value for slot 0.
        int increaseEnabledChanged = 32;
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(decreaseContentDescription, "decreaseContentDescription");
        Intrinsics.checkNotNullParameter(increaseContentDescription, "increaseContentDescription");
        Intrinsics.checkNotNullParameter(editContentDescription, "editContentDescription");
        Intrinsics.checkNotNullParameter(onDecrease, "onDecrease");
        Intrinsics.checkNotNullParameter(onIncrease, "onIncrease");
        F.l_2 composer = parentComposer.q(1896128391);
        int decreaseEnabledChanged = 4;
        int dirty;
        // dirty packs a 3-bit slot for each parameter, with the k-th parameter at shift 3k. A slot
        // holds 2 when the composer check returns false, 4 when it returns true, and 6 when
        // defaults covers the parameter; a slot already filled in changed is kept. For example,
        // active is slot 1 and contributes 16 or 32, and modifier is slot 9 and contributes
        // 268435456 or 536870912.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = changed | (composer.T(text) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.c(active) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.l(onActivate) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.T(decreaseContentDescription) ? 2048 : 1024;
        }
        if ((defaults & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.T(increaseContentDescription) ? 16384 : 8192;
        }
        if ((defaults & 0x20) != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= composer.T(editContentDescription) ? 131072 : 65536;
        }
        int onDecreaseBits;
        if ((defaults & 0x40) != 0) {
            onDecreaseBits = 1572864;
            dirty |= onDecreaseBits;
        } else if ((0x180000 & changed) == 0) {
            onDecreaseBits = composer.l(onDecrease) ? 1048576 : 524288;
            dirty |= onDecreaseBits;
        }
        int onIncreaseBits;
        if ((0x80 & defaults) != 0) {
            onIncreaseBits = 12582912;
            dirty |= onIncreaseBits;
        } else if ((0xc00000 & changed) == 0) {
            onIncreaseBits = composer.l(onIncrease) ? 8388608 : 4194304;
            dirty |= onIncreaseBits;
        }
        int onEditBits;
        if ((0x100 & defaults) != 0) {
            onEditBits = 100663296;
            dirty |= onEditBits;
        } else if ((0x6000000 & changed) == 0) {
            onEditBits = composer.l(onEdit) ? 67108864 : 33554432;
            dirty |= onEditBits;
        }
        // Kept in a local because the same bit later decides whether d_2.a_5 replaces the
        // modifier; the two enabled flags follow the same pattern in dirty1.
        int modifierDefault = defaults & 0x200;
        if (modifierDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= composer.T(modifier) ? 536870912 : 268435456;
        }
        int decreaseEnabledDefault = 0x400 & defaults;
        int dirty1;
        // dirty1 is a second word for the parameters past the tenth slot: decreaseEnabled at shift
        // 0 (2 or 4) and increaseEnabled at shift 3 (16 or 32).
        if (decreaseEnabledDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (!composer.c(decreaseEnabled) ? 2 : decreaseEnabledChanged);
        } else {
            dirty1 = changed1;
        }
        int increaseEnabledDefault = 0x800 & defaults;
        if (increaseEnabledDefault != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty1 |= !composer.c(increaseEnabled) ? 16 : increaseEnabledChanged;
        }
        d_2 resolvedModifier;
        // 0x12492493 selects the 2 bit of each of the ten slots plus bit 0. The body is passed
        // over only when every slot is unchanged or defaulted, bit 0 is clear, both dirty1 slots
        // match the same test, and composer.u() returns true. The raw modifier argument is then
        // kept as given.
        if ((dirty & 0x12492493) == 306783378 && (dirty1 & 0x13) == 18 && composer.u()) {
            composer.D();
            resolvedModifier = modifier;
        } else {
            // Defaults are applied only after the skip test: d_2.a_5 for the modifier, and both
            // step buttons enabled.
            if (modifierDefault != 0) {
                resolvedModifier = d_2.a_5;
            } else {
                resolvedModifier = modifier;
            }
            if (decreaseEnabledDefault != 0) {
                decreaseEnabled = true;
            }
            if (increaseEnabledDefault != 0) {
                increaseEnabled = true;
            }
            if (o_2.I()) {
                o_2.U(1896128391, dirty, dirty1,
                        "com.example.app.taltavio.components.GifTrimEndpointStepper (GifTrimPrecisionControls.kt:115)");
            }
            AppShapes shapes = AppShapes.INSTANCE;
            int shapesStable = AppShapes.$stable;
            // One controlShape built from the control radius serves both the clip and the border,
            // so the two use the same outline.
            f_2 controlShape = g_2.c(shapes.getControlRadius(composer, shapesStable));
            d_2 clipped = U.f_2.a(resolvedModifier, controlShape);
            AppColors colors = AppColors.INSTANCE;
            int colorsStable = AppColors.$stable;
            long surfaceColor = X.x0_2.b(colors.getSurface(composer, colorsStable));
            LineTokens lines = LineTokens.INSTANCE;
            int linesStable = LineTokens.$stable;
            // Built from the inside out. The clipped modifier gets the surface color at the line
            // alpha, then lines.getBorderWidth with that same color and controlShape, and finally
            // the MmSize control M value through q_2.k.
            d_2 rowModifier = androidx.compose.foundation.layout.q_2.k(m.f_2.f(androidx.compose.foundation.c_2.d(clipped,
                    X.v0_2.o(surfaceColor, lines.getAlpha(composer, linesStable), 0.0F, 0.0F, 0.0F, 14, null), null, 2, null),
                    lines.getBorderWidth(composer, linesStable),
                    X.v0_2.o(X.x0_2.b(colors.getSurface(composer, colorsStable)), lines.getAlpha(composer, linesStable), 0.0F,
                            0.0F, 0.0F, 14, null), controlShape),
                    MmSize.INSTANCE.getControlM(composer, MmSize.$stable), 0.0F, 2, null);
            androidx.compose.foundation.layout.b_2 arrangement = androidx.compose.foundation.layout.b_2.a;
            androidx.compose.foundation.layout.b_2.f_2 rowArrangement = arrangement.e();
            R.c_2.a_2 alignment = R.c_2.a;
            R.c_2.c_3 centerVertically = alignment.i();
            composer.e(693286680);
            j0.D_2 rowPolicy = androidx.compose.foundation.layout.o_2.a(rowArrangement, centerVertically, composer, 54);
            composer.e(-1323940314);
            int rowHash = F.i_2.a(composer, 0);
            x_2 rowLocals = composer.H();
            l0.g_2.a_2 node = l0.g_2.N;
            kotlin.jvm.functions.Function0 rowFactory = node.a();
            kotlin.jvm.functions.Function3 rowContent = j0.v_2.a(rowModifier);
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
            w1_2.b(rowUpdater, rowPolicy, node.c());
            w1_2.b(rowUpdater, rowLocals, node.e());
            Function2 rowSetHash = node.b();
            if (rowUpdater.n() || !Intrinsics.areEqual(rowUpdater.g(), rowHash)) {
                rowUpdater.K(rowHash);
                rowUpdater.f(rowHash, rowSetHash);
            }
            rowContent.invoke(F.S0_2.a(F.S0_2.b(composer)), composer, 0);
            composer.e(2058660585);
            P_2 rowScope = Q_2.a;
            // Decrease button. The 6 stands for the constant false. The shifts move
            // decreaseEnabled (dirty1 shift 0), decreaseContentDescription (dirty shift 9) and
            // onDecrease (dirty shift 18) into the button's enabled, contentDescription and
            // onClick slots at shifts 3, 6 and 9.
            GifTrimTimeStepButton(false, decreaseEnabled, decreaseContentDescription, onDecrease, composer,
                    dirty1 << 3 & 0x70 | 6 | dirty >> 3 & 0x380 | dirty >> 9 & 0x1c00);
            d_2 valueModifier = d_2.a_5;
            d_2 weighted = rowScope.a(valueModifier, 1.0F, false);
            composer.e(-1468237653);
            d_2 baseModifier;
            if (onEdit != null) {
                // The value box becomes a button that opens the timecode editor.
                composer.e(-1468234900);
                // The cached semantics lambda is rebuilt only when the masked bits equal 131072,
                // the "changed" value of the editContentDescription slot, or when the cache still
                // holds F.l_2.a.a().
                int descriptionChanged = (dirty & 0x70000) == 131072 ? 1 : 0;
                Object descriptionLambda = composer.g();
                if (descriptionChanged != 0 || descriptionLambda == F.l_2.a.a()) {
                    descriptionLambda = (kotlin.jvm.functions.Function1) receiver -> contentDescriptionLambda(editContentDescription, (q0.w_2) receiver);
                    composer.K(descriptionLambda);
                }
                kotlin.jvm.functions.Function1 semanticsBlock = (kotlin.jvm.functions.Function1) descriptionLambda;
                composer.P();
                d_2 described = n_2.d(valueModifier, false, semanticsBlock, 1, null);
                h_2 buttonRole = h_2.h(h_2.b.a());
                // baseModifier keeps the plain d_2.a_5. This way the inner row and the chip get
                // none of the semantics or click added to valueModifier, and only the outer box
                // carries onEdit.
                baseModifier = valueModifier;
                valueModifier = androidx.compose.foundation.d_2.e(described, false, null, buttonRole, onEdit, 3, null);
            } else {
                baseModifier = valueModifier;
            }
            composer.P();
            // Chains the weighted modifier first, then the possibly clickable valueModifier, then
            // Spacing small padding through l_2.k.
            d_2 boxModifier = weighted.e(valueModifier);
            Spacing spacing = Spacing.INSTANCE;
            int spacingStable = Spacing.$stable;
            d_2 paddedBox = androidx.compose.foundation.layout.l_2.k(boxModifier, spacing.getSmall(composer, spacingStable), 0.0F, 2,
                    null);
            R.c_2 center = alignment.e();
            composer.e(733328855);
            j0.D_2 boxPolicy = q.d_2.g(center, false, composer, 6);
            composer.e(-1323940314);
            int boxHash = F.i_2.a(composer, 0);
            x_2 boxLocals = composer.H();
            kotlin.jvm.functions.Function0 boxFactory = node.a();
            kotlin.jvm.functions.Function3 boxContent = j0.v_2.a(paddedBox);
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
            w1_2.b(boxUpdater, boxPolicy, node.c());
            w1_2.b(boxUpdater, boxLocals, node.e());
            Function2 boxSetHash = node.b();
            if (boxUpdater.n() || !Intrinsics.areEqual(boxUpdater.g(), boxHash)) {
                boxUpdater.K(boxHash);
                boxUpdater.f(boxHash, boxSetHash);
            }
            boxContent.invoke(F.S0_2.a(F.S0_2.b(composer)), composer, 0);
            composer.e(2058660585);
            androidx.compose.foundation.layout.d_2 boxScope = androidx.compose.foundation.layout.d_2.a;
            R.c_2.c_3 innerCenter = alignment.i();
            composer.e(693286680);
            j0.D_2 innerPolicy = androidx.compose.foundation.layout.o_2.a(arrangement.g(), innerCenter, composer, 48);
            composer.e(-1323940314);
            int innerHash = F.i_2.a(composer, 0);
            x_2 innerLocals = composer.H();
            kotlin.jvm.functions.Function0 innerFactory = node.a();
            kotlin.jvm.functions.Function3 innerContent = j0.v_2.a(baseModifier);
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
            w1_2.b(innerUpdater, innerPolicy, node.c());
            w1_2.b(innerUpdater, innerLocals, node.e());
            Function2 innerSetHash = node.b();
            if (innerUpdater.n() || !Intrinsics.areEqual(innerUpdater.g(), innerHash)) {
                innerUpdater.K(innerHash);
                innerUpdater.f(innerHash, innerSetHash);
            }
            innerContent.invoke(F.S0_2.a(F.S0_2.b(composer)), composer, 0);
            composer.e(2058660585);
            // Text before the '.' is shown plainly, the part after it in a highlightable chip.
            String wholePart = kotlin.text.StringsKt.substringBefore(text, '.', text);
            TextStyleType captionStyle = TextStyleType.Caption;
            // The whole part always uses the primary text color; only the fraction part below
            // changes color with active.
            MmComponents.mmText(wholePart, null, captionStyle, 1, colors.getTextPrimary(composer, colorsStable), 0, composer, 3456, 34);
            d_2 chipClipped = U.f_2.a(baseModifier, g_2.c(shapes.getChipRadius(composer, shapesStable)));
            composer.e(-1147011652);
            // An active endpoint gets the accent highlight behind its fraction chip; an inactive
            // one gets X.v0_2.b.d().
            long chipColor = active ? AccentColors.INSTANCE.getHighlight(composer, AccentColors.$stable) : X.v0_2.b.d();
            composer.P();
            d_2 chipBackground = androidx.compose.foundation.c_2.d(chipClipped, chipColor, null, 2, null);
            // The activation click is attached only while the endpoint is inactive and onActivate
            // is given, so the chip has no click of its own once active. baseModifier is
            // reassigned after chipBackground was built from it, and chipModifier then places the
            // click after the clip and color.
            if (!active && onActivate != null) {
                baseModifier = androidx.compose.foundation.d_2.e(baseModifier, false, null, h_2.h(h_2.b.a()), onActivate, 3, null);
            }
            d_2 chipModifier = chipBackground.e(baseModifier);
            float smallSpacing = spacing.getSmall(composer, spacingStable);
            // divisor 2 halves the small spacing for the chip padding here and halves the small
            // icon size for the edit icon below.
            float divisor = 2;
            d_2 chipPadded = androidx.compose.foundation.layout.l_2.j(chipModifier, E0.h_2.B(smallSpacing / divisor),
                    spacing.getSmall(composer, spacingStable));
            R.c_2.c_3 chipCenter = alignment.i();
            composer.e(693286680);
            j0.D_2 chipPolicy = androidx.compose.foundation.layout.o_2.a(arrangement.g(), chipCenter, composer, 48);
            composer.e(-1323940314);
            int chipHash = F.i_2.a(composer, 0);
            x_2 chipLocals = composer.H();
            kotlin.jvm.functions.Function0 chipFactory = node.a();
            kotlin.jvm.functions.Function3 chipContent = j0.v_2.a(chipPadded);
            if (composer.v() == null) {
                F.i_2.d();
            }
            composer.t();
            if (composer.n()) {
                composer.F(chipFactory);
            } else {
                composer.J();
            }
            F.l_2 chipUpdater = w1_2.a(composer);
            w1_2.b(chipUpdater, chipPolicy, node.c());
            w1_2.b(chipUpdater, chipLocals, node.e());
            Function2 chipSetHash = node.b();
            if (chipUpdater.n() || !Intrinsics.areEqual(chipUpdater.g(), chipHash)) {
                chipUpdater.K(chipHash);
                chipUpdater.f(chipHash, chipSetHash);
            }
            chipContent.invoke(F.S0_2.a(F.S0_2.b(composer)), composer, 0);
            composer.e(2058660585);
            // For "0:05.250" this gives ".250", while wholePart above gave "0:05". The '.' is
            // added back because substringAfter drops the delimiter.
            String fractionPart = "." + kotlin.text.StringsKt.substringAfter(text, '.', text);
            int fractionColor;
            // The fraction text is accent-colored on the active endpoint and primary-colored
            // otherwise, matching the chip highlight chosen above.
            if (active) {
                composer.e(-465865820);
                fractionColor = AccentColors.INSTANCE.getAccent(composer, AccentColors.$stable);
            } else {
                composer.e(-465865052);
                fractionColor = colors.getTextPrimary(composer, colorsStable);
            }
            composer.P();
            MmComponents.mmText(fractionPart, null, captionStyle, 1, fractionColor, 0, composer, 3456, 34);
            composer.e(-465861742);
            // The edit icon appears only on the active endpoint, at half the small icon size in
            // the accent color, and carries editContentDescription.
            if (active) {
                ToolLabel.MmIcon(Icons.INSTANCE.getEdit(), null,
                        E0.h_2.B(MmIconSize.INSTANCE.getSmall(composer, MmIconSize.$stable) / divisor),
                        X.x0_2.b(AccentColors.INSTANCE.getAccent(composer, AccentColors.$stable)), null,
                        editContentDescription, composer, IconDefinition.$stable, 18);
            }
            // Each composer.e(...) opened for the edit icon, chip row, inner row and box is
            // matched here by one composer.P(), and each composer.t() by one composer.Q(),
            // innermost first. Adding or removing a nested layout means keeping this pairing and
            // order.
            composer.P();
            composer.P();
            composer.Q();
            composer.P();
            composer.P();
            composer.P();
            composer.Q();
            composer.P();
            composer.P();
            composer.P();
            composer.Q();
            composer.P();
            composer.P();
            // Increase button. increaseEnabled already sits at shift 3 in dirty1, and the shifts
            // by 6 and 12 bring increaseContentDescription (shift 12) and onIncrease (shift 21)
            // down to shifts 6 and 9.
            GifTrimTimeStepButton(true, increaseEnabled, increaseContentDescription, onIncrease, composer,
                    dirty1 & 0x70 | 6 | dirty >> 6 & 0x380 | dirty >> 12 & 0x1c00);
            composer.P();
            composer.Q();
            composer.P();
            composer.P();
            if (o_2.I()) {
                o_2.T();
            }
        }
        // Reached on both the skip path and the full path. When composer.y() returns a scope,
        // ActionItemLambda receives the original changed, changed1 and defaults, plus
        // resolvedModifier and the enabled flags as they stand after defaulting.
        Q0_2 scope = composer.y();
        if (scope != null) {
            scope.a(new ActionItemLambda(text, active, onActivate, decreaseContentDescription,
                    increaseContentDescription, editContentDescription, onDecrease, onIncrease, onEdit, resolvedModifier,
                    decreaseEnabled, increaseEnabled, changed, changed1, defaults));
        }
    }

    /**
     * Writes description into the semantics receiver through u_2.K. The receiver must be non-null,
     * but description is not checked here.
     */
    public static final Unit applyContentDescription(String description, q0.w_2 $this$semantics) {
        Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
        u_2.K($this$semantics, description);
        return Unit.INSTANCE;
    }

    /**
     * Re-enters GifTrimEndpointStepper with the saved arguments. changed gets bit 0 set before
     * going through G0_2.a, changed1 goes through G0_2.a as is, and restartChanged is not read.
     */
    public static final Unit endpointStepperRestart(String text, boolean active, kotlin.jvm.functions.Function0 onActivate,
            String decreaseContentDescription, String increaseContentDescription, String editContentDescription,
            kotlin.jvm.functions.Function0 onDecrease, kotlin.jvm.functions.Function0 onIncrease, kotlin.jvm.functions.Function0 onEdit, d_2 modifier, boolean decreaseEnabled,
            boolean increaseEnabled, int changed, int changed1, int defaults, F.l_2 composer, int restartChanged) {
        GifTrimEndpointStepper(text, active, onActivate, decreaseContentDescription, increaseContentDescription,
                editContentDescription, onDecrease, onIncrease, onEdit, modifier, decreaseEnabled, increaseEnabled, composer,
                G0_2.a(changed | 1), G0_2.a(changed1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Renders one step button: a plus or minus icon inside a clipped, filled box, handed to
     * GifPartComponents.gifPartIconButton together with enabled, contentDescription and onClick.
     * Its four parameters use slots at shifts 0, 3, 6 and 9 of dirty, with 2 for unchanged and 4
     * for changed, as in the stepper.
     */
    public static final void GifTrimTimeStepButton(boolean isIncrease, boolean enabled, String contentDescription,
            kotlin.jvm.functions.Function0 onClick, F.l_2 parentComposer, int changed) {
        F.l_2 composer = parentComposer.q(1977689844);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.c(isIncrease) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.c(enabled) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.T(contentDescription) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.l(onClick) ? 2048 : 1024;
        }
        // 0x493 selects the 2 bit of each of the four slots plus bit 0. 1170 (0x492) means all
        // four are unchanged with bit 0 clear.
        if ((dirty & 0x493) == 1170 && composer.u()) {
            composer.D();
        } else {
            if (o_2.I()) {
                o_2.U(1977689844, dirty, -1,
                        "com.example.app.taltavio.components.GifTrimTimeStepButton (GifTrimPrecisionControls.kt:263)");
            }
            float buttonSize = MmSize.INSTANCE.getControlM(composer, MmSize.$stable);
            // The icon content closes over enabled and isIncrease directly, so both the icon
            // choice and the colors follow the values of the current call.
            N.a_2 iconContent = N.c_2.b(composer, -1302110929, true, new kotlin.jvm.functions.Function3() {
                public final void content(q.f_2 $this$GifPartIconButton, F.l_2 iconComposer, int iconChanged) {
                    Intrinsics.checkNotNullParameter($this$GifPartIconButton, "$this$GifPartIconButton");
                    if ((iconChanged & 0x11) == 16 && iconComposer.u()) {
                        iconComposer.D();
                    } else {
                        if (o_2.I()) {
                            o_2.U(-1302110929, iconChanged, -1,
                                    "com.example.app.taltavio.components.GifTrimTimeStepButton.<anonymous> (GifTrimPrecisionControls.kt:270)");
                        }
                        d_2.a_2 companion = d_2.a_5;
                        MmSize sizes = MmSize.INSTANCE;
                        int sizesStable = MmSize.$stable;
                        d_2 clipped = U.f_2.a(androidx.compose.foundation.layout.q_2.p(companion, sizes.getControlM(iconComposer, sizesStable)),
                                g_2.c(AppShapes.INSTANCE.getControlRadius(iconComposer, AppShapes.$stable)));
                        int background;
                        // Enabled buttons use the editor's enabled background and disabled ones
                        // the plain surface; the icon tint below switches on the same flag.
                        if (enabled) {
                            iconComposer.e(-456229073);
                            background = EditorColors.INSTANCE.getEnabledBackground(iconComposer, 6);
                        } else {
                            iconComposer.e(-456228399);
                            background = AppColors.INSTANCE.getSurface(iconComposer, AppColors.$stable);
                        }
                        iconComposer.P();
                        d_2 filled = androidx.compose.foundation.c_2.d(clipped, X.x0_2.b(background), null, 2, null);
                        R.c_2 center = R.c_2.a.e();
                        boolean increase = isIncrease;
                        boolean isEnabled = enabled;
                        iconComposer.e(733328855);
                        j0.D_2 boxPolicy = q.d_2.g(center, false, iconComposer, 6);
                        iconComposer.e(-1323940314);
                        int boxHash = F.i_2.a(iconComposer, 0);
                        x_2 boxLocals = iconComposer.H();
                        l0.g_2.a_2 node = l0.g_2.N;
                        kotlin.jvm.functions.Function0 boxFactory = node.a();
                        kotlin.jvm.functions.Function3 boxContent = j0.v_2.a(filled);
                        if (iconComposer.v() == null) {
                            F.i_2.d();
                        }
                        iconComposer.t();
                        if (iconComposer.n()) {
                            iconComposer.F(boxFactory);
                        } else {
                            iconComposer.J();
                        }
                        F.l_2 boxUpdater = w1_2.a(iconComposer);
                        w1_2.b(boxUpdater, boxPolicy, node.c());
                        w1_2.b(boxUpdater, boxLocals, node.e());
                        Function2 boxSetHash = node.b();
                        if (boxUpdater.n() || !Intrinsics.areEqual(boxUpdater.g(), boxHash)) {
                            boxUpdater.K(boxHash);
                            boxUpdater.f(boxHash, boxSetHash);
                        }
                        boxContent.invoke(F.S0_2.a(F.S0_2.b(iconComposer)), iconComposer, 0);
                        iconComposer.e(2058660585);
                        androidx.compose.foundation.layout.d_2 boxScope = androidx.compose.foundation.layout.d_2.a;
                        Icons stepIcons = Icons.INSTANCE;
                        // isIncrease alone picks the icon: plus for increase, minus for decrease.
                        IconDefinition stepIcon = increase ? stepIcons.getPlus() : stepIcons.getMinus();
                        float iconSize = MmIconSize.INSTANCE.getSmall(iconComposer, MmIconSize.$stable);
                        int tint;
                        if (isEnabled) {
                            iconComposer.e(-1602798958);
                            tint = EditorColors.INSTANCE.getEnabledContent(0, iconComposer, 48, 1);
                        } else {
                            iconComposer.e(-1602798160);
                            tint = AppColors.INSTANCE.getTextSecondary(iconComposer, AppColors.$stable);
                        }
                        iconComposer.P();
                        ToolLabel.MmIcon(stepIcon, null, iconSize, X.x0_2.b(tint),
                                E0.h_2.s(E0.h_2.B(Spacing.INSTANCE.getXS(iconComposer, Spacing.$stable) * 2.0F)), null, iconComposer,
                                IconDefinition.$stable, 34);
                        iconComposer.P();
                        iconComposer.Q();
                        iconComposer.P();
                        iconComposer.P();
                        if (o_2.I()) {
                            o_2.T();
                        }
                    }
                }

                @Override
                public Object invoke(Object receiver, Object composerArg, Object changedArg) {
                    content((q.f_2) receiver, (F.l_2) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            });
            // Drops the isIncrease slot. After the shift, enabled sits at 0, contentDescription at
            // 3 and onClick at 6, matching the first three parameters of gifPartIconButton;
            // 0x30000 fills the slot at shift 15 for iconContent.
            int shifted = dirty >> 3;
            GifPartComponents.gifPartIconButton(enabled, contentDescription, onClick, null, buttonSize, iconContent, composer,
                    shifted & 0xe | 0x30000 | shifted & 0x70 | shifted & 0x380, 8);
            if (o_2.I()) {
                o_2.T();
            }
        }
        // Registers a lambda that replays this call with the original changed, so the re-entry
        // sees the caller's bits and not the locally computed dirty.
        Q0_2 scope = composer.y();
        if (scope != null) {
            scope.a((restartComposer, restartChanged) -> timeStepButtonRestartLambda(isIncrease, enabled, contentDescription,
                    onClick, changed, (F.l_2) restartComposer, (Integer) restartChanged));
        }
    }

    public static final Unit timeStepButtonRestart(boolean isIncrease, boolean enabled, String contentDescription,
            kotlin.jvm.functions.Function0 onClick, int changed, F.l_2 composer, int restartChanged) {
        GifTrimTimeStepButton(isIncrease, enabled, contentDescription, onClick, composer, G0_2.a(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Shows a dialog for typing a timecode that must fall within minMs..maxMs. It creates the text
     * and error holders and passes them, with the bounds and callbacks, to TimecodeInputContent
     * for the buttons and TimecodeLabelContent for the field and its message. title, onConfirm and
     * onDismiss must be non-null.
     */
    public static final void GifTrimTimecodeDialog(String title, long currentMs, long minMs, long maxMs, kotlin.jvm.functions.Function1 onConfirm,
            kotlin.jvm.functions.Function0 onDismiss, F.l_2 parentComposer, int changed) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(onConfirm, "onConfirm");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        F.l_2 composer = parentComposer.q(2052414908);
        if ((changed & 6) == 0) {
            dirty = (composer.T(title) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.j(currentMs) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.j(minMs) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.j(maxMs) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.l(onConfirm) ? 16384 : 8192;
        }
        int flags = (0x30000 & changed) == 0 ? dirty | (composer.l(onDismiss) ? 131072 : 65536) : dirty;
        if ((0x12493 & flags) == 74898 && composer.u()) {
            composer.D();
        } else {
            if (o_2.I()) {
                o_2.U(2052414908, flags, -1,
                        "com.example.app.taltavio.components.GifTrimTimecodeDialog (GifTrimPrecisionControls.kt:198)");
            }
            // Text and error state are reset whenever currentMs changes.
            composer.e(-1694631314);
            // currentMsBits is the currentMs slot at shift 3. It equals 32 only when
            // composer.j(currentMs) returned true, and both holders below are then replaced. For
            // example, if currentMs moves from 5000 to 5100 while the dialog is shown, the typed
            // text is overwritten with the new formatTimecode result and any error is dropped.
            int currentMsBits = flags & 0x70;
            int textKeyChanged = currentMsBits == 32 ? 1 : 0;
            Object textValue = composer.g();
            if (textKeyChanged != 0 || textValue == F.l_2.a.a()) {
                // Starts from formatTimecode(currentMs, true), so the field opens with the current
                // endpoint already filled in.
                textValue = h1_2.j(MessageFormatKt.formatTimecode(currentMs, true), null, 2, null);
                composer.K(textValue);
            }
            m0_2 textState = (m0_2) textValue;
            composer.P();
            composer.e(-1694627256);
            int errorKeyChanged = currentMsBits == 32 ? 1 : 0;
            Object errorValue = composer.g();
            if (errorKeyChanged != 0 || errorValue == F.l_2.a.a()) {
                // A null error means there is no error, which TimecodeLabelContent shows as the
                // format hint.
                errorValue = h1_2.j(null, null, 2, null);
                composer.K(errorValue);
            }
            m0_2 errorState = (m0_2) errorValue;
            composer.P();
            // flags >> 15 & 0xe moves the onDismiss slot from shift 15 to the first slot, matching
            // MmDialog's first argument; 0x180 fills the slot at shift 6 for the content lambda.
            MmDialogKt.MmDialog(onDismiss, null, N.c_2.b(composer, 176942981, true, new Function2() {
                public final void content(F.l_2 dialogComposer, int dialogChanged) {
                    if ((dialogChanged & 3) == 2 && dialogComposer.u()) {
                        dialogComposer.D();
                    } else {
                        if (o_2.I()) {
                            o_2.U(176942981, dialogChanged, -1,
                                    "com.example.app.taltavio.components.GifTrimTimecodeDialog.<anonymous> (GifTrimPrecisionControls.kt:204)");
                        }
                        DialogContentKt.DialogContent(title,
                                androidx.compose.foundation.layout.q_2.w(d_2.a_5, 0.0F,
                                        MmSize.dialogMaxWidth.value, 1, null),
                                N.c_2.b(dialogComposer, -1401004495, true,
                                        new TimecodeInputContent(onDismiss, textState, errorState, minMs, maxMs, onConfirm)),
                                N.c_2.b(dialogComposer, 89564210, true,
                                        new TimecodeLabelContent(textState, errorState, minMs, maxMs)),
                                dialogComposer, 3456, 0);
                        if (o_2.I()) {
                            o_2.T();
                        }
                    }
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    content((F.l_2) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }), composer, flags >> 15 & 0xe | 0x180, 2);
            if (o_2.I()) {
                o_2.T();
            }
        }
        Q0_2 scope = composer.y();
        if (scope != null) {
            scope.a((restartComposer, restartChanged) -> timecodeDialogRestartLambda(title, currentMs, minMs, maxMs, onConfirm,
                    onDismiss, changed, (F.l_2) restartComposer, (Integer) restartChanged));
        }
    }

    /**
     * Typed accessors over the two holders. The text holder carries a String and the error holder
     * a ParamFormatter or null; any other stored value makes the cast throw ClassCastException.
     */
    public static final String getTimecodeText(m0_2 state) {
        return (String) state.getValue();
    }

    public static final void setTimecodeText(m0_2 state, String text) {
        state.setValue(text);
    }

    public static final ParamFormatter getTimecodeError(m0_2 state) {
        return (ParamFormatter) state.getValue();
    }

    public static final void setTimecodeError(m0_2 state, ParamFormatter error) {
        state.setValue(error);
    }

    public static final Unit timecodeDialogRestart(String title, long currentMs, long minMs, long maxMs, kotlin.jvm.functions.Function1 onConfirm,
            kotlin.jvm.functions.Function0 onDismiss, int changed, F.l_2 composer, int restartChanged) {
        GifTrimTimecodeDialog(title, currentMs, minMs, maxMs, onConfirm, onDismiss, composer, G0_2.a(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * These access$ wrappers are what TimecodeInputContent and TimecodeLabelContent call to reach
     * the holder accessors.
     */
    public static final String access$getTimecodeText(m0_2 state) {
        return getTimecodeText(state);
    }

    public static final void access$setTimecodeText(m0_2 state, String text) {
        setTimecodeText(state, text);
    }

    public static final ParamFormatter access$getTimecodeError(m0_2 state) {
        return getTimecodeError(state);
    }

    public static final void access$setTimecodeError(m0_2 state, ParamFormatter error) {
        setTimecodeError(state, error);
    }

    /**
     * True only for a non-empty string of ASCII digits: "05" gives true, while "", "-1", " 5" and
     * "5.0" give false. parseTimecode relies on this to keep signs and spaces out, since
     * toLongOrNull would accept a leading '+' or '-'.
     */
    public static final boolean isDigits(String text) {
        int length = text.length();
        boolean result = false;
        if (length > 0) {
            for (int index = 0; index < text.length(); index++) {
                char ch = text.charAt(index);
                // ':' is the character right after '9', so this rejects anything outside '0'..'9'.
                if ('0' > ch || ch >= ':') {
                    return result;
                }
            }
            result = true;
        }
        return result;
    }

    // Parses "m:ss[.fff]" or "h:mm:ss[.fff]" into milliseconds; null when malformed or overflowing.
    public static final Long parseTimecode(String value) {
        // Example: "1:02:03.4" is read as 1 h, 2 min, 3 s and 400 ms, that is (1*60+2)*60+3 = 3723
        // s and 3723*1000+400 = 3,723,400 ms. "0:05.25" gives 5250.
        Intrinsics.checkNotNullParameter(value, "value");
        // Only the whole input is trimmed. Spaces inside a part later fail isDigits, so "1 : 05"
        // gives null.
        List parts = kotlin.text.StringsKt.split(kotlin.text.StringsKt.trim(value).toString(), new char[]{':'}, false, 0);
        int partCount = parts.size();
        // Two parts are read as minutes:seconds and three as hours:minutes:seconds; "5" or
        // "1:2:3:4" give null.
        if (2 <= partCount && partCount < 4) {
            // Any blank part, as in "1::05" or ":05", returns null before any number is read.
            checkBlank: {
                if (!parts.isEmpty()) {
                    Iterator partIterator = parts.iterator();
                    do {
                        if (!partIterator.hasNext()) {
                            break checkBlank;
                        }
                    } while (!kotlin.text.StringsKt.isBlank((String) partIterator.next()));
                    return null;
                }
            }
            // With limit 2, the split happens only at the first '.' of the seconds part. So
            // "05.2.3" leaves "2.3" as the milliseconds text, which then fails isDigits.
            List secondParts = kotlin.text.StringsKt.split((CharSequence) CollectionsKt.last(parts), new char[]{'.'}, false, 2);
            if (secondParts.size() > 2) {
                return null;
            }
            String secondsText = (String) secondParts.get(0);
            String millisText = (String) CollectionsKt.getOrNull(secondParts, 1);
            if (isDigits(secondsText) && (millisText == null || isDigits(millisText))) {
                if (millisText != null) {
                    int millisLength = millisText.length();
                    // The milliseconds text must have one to three digits, so "0:05.1234" gives
                    // null.
                    if (1 > millisLength || millisLength >= 4) {
                        return null;
                    }
                }
                Long seconds = kotlin.text.StringsKt.toLongOrNull(secondsText);
                if (seconds != null) {
                    long secondsValue = seconds.longValue();
                    long millis = 0L;
                    // Seconds must be 0..59 in both forms, so "0:60" gives null.
                    if (0L > secondsValue || secondsValue >= 60L) {
                        seconds = null;
                    }
                    if (seconds != null) {
                        long secondsChecked = seconds;
                        long minutes;
                        long hours;
                        // Three parts: hours may be any digit string that fits a Long, but minutes
                        // are held to 0..59, so "1:60:00" gives null.
                        if (parts.size() == 3) {
                            Object hoursPart = parts.get(0);
                            String hoursText = (String) (!isDigits((String) hoursPart) ? null : hoursPart);
                            if (hoursText == null) {
                                return null;
                            }
                            Long hoursParsed = kotlin.text.StringsKt.toLongOrNull(hoursText);
                            if (hoursParsed == null) {
                                return null;
                            }
                            hours = hoursParsed;
                            Object minutesPart = parts.get(1);
                            String minutesText = (String) (!isDigits((String) minutesPart) ? null : minutesPart);
                            if (minutesText == null) {
                                return null;
                            }
                            Long minutesParsed = kotlin.text.StringsKt.toLongOrNull(minutesText);
                            if (minutesParsed == null) {
                                return null;
                            }
                            long minutesValue = minutesParsed.longValue();
                            if (0L > minutesValue || minutesValue >= 60L) {
                                minutesParsed = null;
                            }
                            if (minutesParsed == null) {
                                return null;
                            }
                            minutes = minutesParsed;
                        } else {
                            // Two parts: minutes have no upper bound here, so "90:00" is read as
                            // 90 minutes, or 5,400,000 ms.
                            Object minutesPart = parts.get(0);
                            String minutesText = (String) (!isDigits((String) minutesPart) ? null : minutesPart);
                            if (minutesText == null) {
                                return null;
                            }
                            Long minutesParsed = kotlin.text.StringsKt.toLongOrNull(minutesText);
                            if (minutesParsed == null) {
                                return null;
                            }
                            minutes = minutesParsed;
                            hours = 0L;
                        }
                        // Each combining step is overflow-checked, so a huge hours or minutes
                        // value yields null rather than a wrapped negative number; a part with too
                        // many digits already fails toLongOrNull above.
                        Long totalMinutes = multiplyAddChecked(hours, 60L, minutes);
                        if (totalMinutes != null) {
                            Long totalSeconds = multiplyAddChecked(totalMinutes, 60L, secondsChecked);
                            if (totalSeconds != null) {
                                long totalSecondsValue = totalSeconds;
                                if (millisText != null) {
                                    // Right padding makes the digits a fraction of a second: ".5"
                                    // is 500 ms, ".05" is 50 ms and ".005" is 5 ms.
                                    String paddedMillis = kotlin.text.StringsKt.padEnd(millisText, 3, '0');
                                    if (paddedMillis != null) {
                                        Long millisParsed = kotlin.text.StringsKt.toLongOrNull(paddedMillis);
                                        if (millisParsed != null) {
                                            millis = millisParsed;
                                        }
                                    }
                                }
                                return multiplyAddChecked(totalSecondsValue, 1000L, millis);
                            }
                        }
                    }
                }
            }
        }
        return null;
    }

    // value * factor + addend, or null for negative input or on overflow.
    public static final Long multiplyAddChecked(long value, long factor, long addend) {
        // factor must be positive, since 0 would divide by zero; both callers pass 60 or 1000.
        if (value >= 0L && addend >= 0L) {
            // The bound is tested before multiplying, so the result never wraps. With factor 1000
            // and addend 400, any value up to 9,223,372,036,854,775 passes and the next one up
            // returns null.
            if (value > (Long.MAX_VALUE - addend) / factor) {
                return null;
            }
            return value * factor + addend;
        }
        return null;
    }

    // Rounds to the nearest multiple of stepMs within [0, maxMs]; the two ends themselves stay as they are.
    public static final long snapToStep(long valueMs, long maxMs, long stepMs) {
        long noCarry = 0L;
        // A zero or negative step throws IllegalArgumentException before any division by stepMs.
        if (stepMs <= 0L) {
            throw new IllegalArgumentException("stepMs must be positive");
        }
        // A negative maxMs is treated as 0, so every value then comes back as 0.
        long upper = kotlin.ranges.RangesKt.coerceAtLeast(maxMs, 0L);
        long clamped = kotlin.ranges.RangesKt.coerceIn(valueMs, 0L, upper);
        // 0 and upper are returned untouched even when they are off the grid, so an upper bound
        // that is not a multiple of stepMs can still be reached.
        if (clamped != 0L && clamped != upper) {
            long steps = clamped / stepMs;
            // Rounds half up: the remainder must reach stepMs / 2 + stepMs % 2. With stepMs 100,
            // 1249 gives 1200 and 1250 gives 1300. With stepMs 25 the threshold is 13, so 112
            // gives 100 and 113 gives 125. The steps < Long.MAX_VALUE / stepMs test keeps the
            // carry from overflowing. The final clamp pulls a carry past upper back down, so 4990
            // with maxMs 4995 and step 100 gives 4995.
            return kotlin.ranges.RangesKt.coerceIn((steps + (clamped % stepMs >= stepMs / 2L + stepMs % 2L && steps < Long.MAX_VALUE / stepMs ? 1L : noCarry))
                    * stepMs, 0L, upper);
        }
        return clamped;
    }
}
