/*
 * Renders a comparison between a file's current extension and its real one. showFormatRelation
 * asks checkCompatibility whether the current extension is in the compatible set and picks the
 * positive or negative theme color from the answer. It then lays out, in this order, a card for
 * the current extension, the status label, and a card for the real extension. Both cards are drawn
 * by showImageFormatValue, which places a caption label and the formatted extension text on a
 * rounded, tinted background. Each invoke function calls its composable again with the captured
 * arguments and $default, with bit 0 of $changed set before G0_2.a.
 */
package app.taltavio.components;

import F.G0_2;
import F.Q0_2;
import F.o_2;
import F.w1_2;
import F.x_2;

import kotlin.Unit;
import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.e_2;
import androidx.compose.ui.d_2;

import app.taltavio.strings.TaltaVioStrings;

import app.ui.AppShapes;
import app.ui.MmComponents;
import app.ui.AppTheme;
import app.ui.Spacing;
import app.ui.TextStyleType;

import java.util.Set;

import l0.g_2;

import q.P_2;
import q.Q_2;

public abstract class ImageFormatComponents {
    public static final void showFormatRelation(String realExtension, String currentExtension, Set compatibleExtensions, d_2 modifier, F.l_2 $composer, int $changed, int $default) {
        int $dirty = $changed;
        Intrinsics.checkNotNullParameter(realExtension, "realExtension");
        Intrinsics.checkNotNullParameter(currentExtension, "currentExtension");
        Intrinsics.checkNotNullParameter(compatibleExtensions, "compatibleExtensions");
        F.l_2 $composer2 = $composer.q(-932085257);
        // The slots are: realExtension 0x6, currentExtension 0x30, compatibleExtensions 0x180,
        // modifier 0xc00.
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            $dirty = ($composer2.T(realExtension) ? 4 : 2) | $changed;
        }
        if (($default & 2) != 0) {
            $dirty |= 0x30;
        } else if (($changed & 0x30) == 0) {
            $dirty |= $composer2.T(currentExtension) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            $dirty |= 0x180;
        } else if (($changed & 0x180) == 0) {
            $dirty |= $composer2.l(compatibleExtensions) ? 256 : 128;
        }
        int modifierDefault = $default & 8;
        d_2 modifier2;
        if (modifierDefault != 0) {
            $dirty |= 0xc00;
            modifier2 = modifier;
        } else if (($changed & 0xc00) == 0) {
            modifier2 = modifier;
            $dirty |= $composer2.T(modifier) ? 2048 : 1024;
        } else {
            modifier2 = modifier;
        }
        // 0x493 selects bit 0 and the lower bit of the four slots. The body is skipped only when
        // every lower bit is set, bit 0 is clear and u() returns true.
        if (($dirty & 0x493) == 1170 && $composer2.u()) {
            $composer2.D();
        } else {
            if (modifierDefault != 0) {
                modifier2 = d_2.a_5;
            }
            if (o_2.I()) {
                o_2.U(-932085257, $dirty, -1,
                        "com.drarinex.fire.taltavio.components.GifImageFormatRelation (GifImageFormatComponents.kt:26)");
            }
            // Only the current extension is tested; realExtension never affects the status or the
            // color.
            OperationState status = checkCompatibility(currentExtension, compatibleExtensions);
            int color;
            // checkCompatibility returns only Compatible or Mismatch, so this call never reaches
            // the throwing default branch. That branch still closes its e(...) group with P()
            // before throwing.
            switch (status) {
                case Compatible:
                    $composer2.e(-819081575);
                    color = AppTheme.INSTANCE.getPositiveColor($composer2, AppTheme.Stable);
                    $composer2.P();
                    break;
                case Mismatch:
                    $composer2.e(-819079527);
                    color = AppTheme.INSTANCE.getNegativeColor($composer2, AppTheme.Stable);
                    $composer2.P();
                    break;
                default:
                    $composer2.e(-819084016);
                    $composer2.P();
                    throw new NoWhenBranchMatchedException();
            }
            d_2 cardModifier = androidx.compose.foundation.layout.q_2.h(modifier2, 0.0F, 1, null);
            androidx.compose.foundation.layout.b_2.f_2 arrangement = androidx.compose.foundation.layout.b_2.a
                    .o(Spacing.INSTANCE.getMedium($composer2, Spacing.Stable));
            R.c_2.c_3 verticalAlignment = R.c_2.a.i();
            $composer2.e(693286680);
            j0.D_2 measurePolicy = androidx.compose.foundation.layout.o_2.a(arrangement, verticalAlignment, $composer2, 48);
            $composer2.e(-1323940314);
            int compositeKeyHash = F.i_2.a($composer2, 0);
            x_2 localMap = $composer2.H();
            g_2.a_2 nodeCompanion = g_2.N;
            kotlin.jvm.functions.Function0 factory = nodeCompanion.a();
            kotlin.jvm.functions.Function3 content = j0.v_2.a(cardModifier);
            if ($composer2.v() == null) {
                F.i_2.d();
            }
            $composer2.t();
            if ($composer2.n()) {
                $composer2.F(factory);
            } else {
                $composer2.J();
            }
            F.l_2 updater = w1_2.a($composer2);
            w1_2.b(updater, measurePolicy, nodeCompanion.c());
            w1_2.b(updater, localMap, nodeCompanion.e());
            Function2 setCompositeKeyHash = nodeCompanion.b();
            // The hash is written with K() and applied through f() only when n() is true or g()
            // reads a different value, so an unchanged hash causes no write.
            if (updater.n() || !Intrinsics.areEqual(updater.g(), compositeKeyHash)) {
                updater.K(compositeKeyHash);
                updater.f(compositeKeyHash, setCompositeKeyHash);
            }
            content.invoke(F.S0_2.a(F.S0_2.b($composer2)), $composer2, 0);
            $composer2.e(2058660585);
            Q_2 rowScope = Q_2.a;
            TaltaVioStrings strings = TaltaVioStrings.INSTANCE;
            String currentLabel = strings.getImageCurrentExtensionLabel($composer2, 6);
            // The background is derived from the value color through X.v0_2.o with 0.1F. The
            // current card's background therefore follows the status color, while the real card's
            // always follows the positive color.
            long currentContainerColor = X.v0_2.o(X.x0_2.b(color), 0.1F, 0.0F, 0.0F, 0.0F, 14, null);
            d_2.a_2 modifierCompanion = d_2.a_5;
            // $dirty & 0x70 hands currentExtension's slot straight to the callee's value slot,
            // which sits at the same position. The label slot stays at zero, so the callee checks
            // the label itself.
            showImageFormatValue(currentLabel, currentExtension, color, currentContainerColor,
                    P_2.d(rowScope, modifierCompanion, 1.0F, false, 2, null), $composer2, $dirty & 0x70, 0);
            // Default mask 42 (bits 1, 3, 5) leaves the null and both 0 arguments defaulted, and
            // 384 fills the style slot.
            MmComponents.mmText(status.getLabel(), null, TextStyleType.Body, 0, color, 0, $composer2, 384, 42);
            String realLabel = TaltaVioStrings.getSourceInfoFormatLabel();
            AppTheme theme = AppTheme.INSTANCE;
            int themeStable = AppTheme.Stable;
            // This card's value color is always the positive color, regardless of status.
            // realExtension's slot sits one slot below the callee's value slot, so $dirty << 3 &
            // 0x70 moves it into place; for example, a slot value of 4 becomes 32.
            showImageFormatValue(realLabel, realExtension, theme.getPositiveColor($composer2, themeStable),
                    X.v0_2.o(X.x0_2.b(theme.getPositiveColor($composer2, themeStable)), 0.1F, 0.0F, 0.0F, 0.0F, 14, null),
                    P_2.d(rowScope, modifierCompanion, 1.0F, false, 2, null), $composer2, $dirty << 3 & 0x70, 0);
            // The closing calls P, Q, P, P mirror in reverse the openings e, e, t, e made for this
            // layout. Adding or removing an opening needs its matching close here.
            $composer2.P();
            $composer2.Q();
            $composer2.P();
            $composer2.P();
            if (o_2.I()) {
                o_2.T();
            }
        }
        Q0_2 endRestartGroup = $composer2.y();
        if (endRestartGroup != null) {
            d_2 finalModifier = modifier2;
            endRestartGroup.a((composer, force) -> invokeFormatRelation(realExtension, currentExtension,
                    compatibleExtensions, finalModifier, $changed, $default, (F.l_2) composer, (Integer) force));
        }
    }

    public static final Unit invokeFormatRelation(String $realExtension, String $currentExtension, Set $compatibleExtensions, d_2 $modifier, int $changed, int $default, F.l_2 $composer, int $force) {
        // All arguments are the captured ones, so modifier arrives already resolved while $default
        // still marks it, and the body resolves it again to d_2.a_5.
        showFormatRelation($realExtension, $currentExtension, $compatibleExtensions, $modifier, $composer, G0_2.a($changed | 1), $default);
        return Unit.INSTANCE;
    }

    public static final void showImageFormatValue(String label, String value, int valueColor, long containerColor, d_2 modifier, F.l_2 $composer, int $changed, int $default) {
        int $dirty = $changed;
        F.l_2 $composer2 = $composer.q(2482192);
        // The slots are: label 0x6, value 0x30, valueColor 0x180, containerColor 0xc00, modifier
        // 0x6000. The skip test below uses 0x2493 against 9362 (0x2492), so bit 0 must be clear
        // and the lower bit of all five slots set.
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            $dirty = ($composer2.T(label) ? 4 : 2) | $changed;
        }
        if (($default & 2) != 0) {
            $dirty |= 0x30;
        } else if (($changed & 0x30) == 0) {
            $dirty |= $composer2.T(value) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            $dirty |= 0x180;
        } else if (($changed & 0x180) == 0) {
            $dirty |= $composer2.i(valueColor) ? 256 : 128;
        }
        if (($default & 8) != 0) {
            $dirty |= 0xc00;
        } else if (($changed & 0xc00) == 0) {
            $dirty |= $composer2.j(containerColor) ? 2048 : 1024;
        }
        int modifierDefault = $default & 0x10;
        d_2 modifier2;
        if (modifierDefault != 0) {
            $dirty |= 0x6000;
            modifier2 = modifier;
        } else if (($changed & 0x6000) == 0) {
            modifier2 = modifier;
            $dirty |= $composer2.T(modifier) ? 16384 : 8192;
        } else {
            modifier2 = modifier;
        }
        if (($dirty & 0x2493) == 9362 && $composer2.u()) {
            $composer2.D();
        } else {
            if (modifierDefault != 0) {
                modifier2 = d_2.a_5;
            }
            if (o_2.I()) {
                o_2.U(2482192, $dirty, -1,
                        "com.drarinex.fire.taltavio.components.ImageFormatValue (GifImageFormatComponents.kt:83)");
            }
            d_2 backgroundModifier = androidx.compose.foundation.c_2.c(modifier2, containerColor,
                    x.g_2.c(AppShapes.INSTANCE.getCardCornerRadius($composer2, AppShapes.Stable)));
            Spacing spacing = Spacing.INSTANCE;
            int spacingStable = Spacing.Stable;
            d_2 surfaceModifier = androidx.compose.foundation.layout.l_2.j(backgroundModifier,
                    spacing.getMedium($composer2, spacingStable), spacing.getSmall($composer2, spacingStable));
            androidx.compose.foundation.layout.b_2.f_2 arrangement = androidx.compose.foundation.layout.b_2.a
                    .o(spacing.getSmall($composer2, spacingStable));
            $composer2.e(-483455358);
            j0.D_2 measurePolicy = e_2.a(arrangement, R.c_2.a.k(), $composer2, 0);
            $composer2.e(-1323940314);
            int compositeKeyHash = F.i_2.a($composer2, 0);
            x_2 localMap = $composer2.H();
            g_2.a_2 nodeCompanion = g_2.N;
            kotlin.jvm.functions.Function0 factory = nodeCompanion.a();
            kotlin.jvm.functions.Function3 content = j0.v_2.a(surfaceModifier);
            if ($composer2.v() == null) {
                F.i_2.d();
            }
            $composer2.t();
            if ($composer2.n()) {
                $composer2.F(factory);
            } else {
                $composer2.J();
            }
            F.l_2 updater = w1_2.a($composer2);
            w1_2.b(updater, measurePolicy, nodeCompanion.c());
            w1_2.b(updater, localMap, nodeCompanion.e());
            Function2 setCompositeKeyHash = nodeCompanion.b();
            if (updater.n() || !Intrinsics.areEqual(updater.g(), compositeKeyHash)) {
                updater.K(compositeKeyHash);
                updater.f(compositeKeyHash, setCompositeKeyHash);
            }
            content.invoke(F.S0_2.a(F.S0_2.b($composer2)), $composer2, 0);
            $composer2.e(2058660585);
            q.k_2 columnScope = q.k_2.a;
            // $dirty & 0xe passes the label slot unchanged as mmText's first slot. 0x180 fills its
            // style slot, and default mask 42 defaults the null and both 0 arguments.
            MmComponents.mmText(label, null, TextStyleType.Caption, 0,
                    AppTheme.INSTANCE.getTextPrimary($composer2, AppTheme.Stable), 0, $composer2, $dirty & 0xe | 0x180, 42);
            // $dirty >> 3 & 0xe moves value's slot down to the first slot of
            // imageFormatExtensionValue. For mmText, $dirty << 6 & 0xe000 moves valueColor's slot
            // from 0x380 up to the color slot at 0xe000. 0xd80 fills the style slot and the
            // literal 1 slot, and mask 34 (bits 1 and 5) defaults only the null and the final 0.
            MmComponents.mmText(TaltaVioStrings.INSTANCE.imageFormatExtensionValue(value, (androidx.compose.runtime.Composer) $composer2, $dirty >> 3 & 0xe | 0x30), null,
                    TextStyleType.Body, 1, valueColor, 0, $composer2, 0xe000 & $dirty << 6 | 0xd80, 34);
            $composer2.P();
            $composer2.Q();
            $composer2.P();
            $composer2.P();
            if (o_2.I()) {
                o_2.T();
            }
        }
        Q0_2 endRestartGroup = $composer2.y();
        if (endRestartGroup != null) {
            d_2 finalModifier = modifier2;
            endRestartGroup.a((composer, force) -> invokeImageFormatValue(label, value, valueColor, containerColor,
                    finalModifier, $changed, $default, (F.l_2) composer, (Integer) force));
        }
    }

    public static final Unit invokeImageFormatValue(String $label, String $value, int $valueColor, long $containerColor, d_2 $modifier, int $changed, int $default, F.l_2 $composer, int $force) {
        showImageFormatValue($label, $value, $valueColor, $containerColor, $modifier, $composer, G0_2.a($changed | 1), $default);
        return Unit.INSTANCE;
    }

    public static final OperationState checkCompatibility(String currentExtension, Set compatibleExtensions) {
        Intrinsics.checkNotNullParameter(currentExtension, "currentExtension");
        Intrinsics.checkNotNullParameter(compatibleExtensions, "compatibleExtensions");
        // Matching uses the set's own contains on the string as given, with no case or dot
        // normalization in this method. For example, with {"jpg", "jpeg"}, "jpeg" gives Compatible
        // and "gif" gives Mismatch.
        return compatibleExtensions.contains(currentExtension) ? OperationState.Compatible : OperationState.Mismatch;
    }
}
