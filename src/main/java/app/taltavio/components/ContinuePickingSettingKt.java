/*
 * Draws a settings row for continuing to pick after the editor: a muted photo icon, a column with
 * a large title and a caption description, and a switch showing checked. The row fills the
 * available width and its modifier is built from checked and onCheckedChange, the only place the
 * callback enters the drawn UI. The entry function first works out per-argument change bits, skips
 * the body when nothing changed and the composer allows it, and then registers a restart lambda
 * that calls it again with the same arguments.
 */
package app.taltavio.components;

import F.ComposablesKt;
import F.Composer;
import F.ComposerKt;
import F.CompositionLocalMap;
import F.G0_2;
import F.ScopeUpdateScope;
import F.SkippableUpdater;
import F.Updater;

import kotlin.Unit;

import R.Alignment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.e_2;
import androidx.compose.ui.Modifier;

import app.taltavio.strings.TaltaVioStrings;

import app.ui.AppColors;
import app.ui.MmSwitch;
import app.ui.AppTheme;
import app.ui.IconDefinition;
import app.ui.Icons;
import app.ui.MmComponents;
import app.ui.Spacing;
import app.ui.TextStyleType;
import app.ui.ToolLabel;

import j0.MeasurePolicy;

import l0.ComposeUiNode;

import q.ColumnScopeInstance;
import q.P_2;
import q.RowScopeInstance;

import q0.h_2;

/**
 * Only static functions live here; being abstract, the class cannot be instantiated directly.
 */
public abstract class ContinuePickingSettingKt {
    /**
     * `defaults` bits 1, 2 and 4 mark omitted arguments. Only showFavoritePositionDescription gets
     * a real default, false. `changed` carries one 3-bit slot per parameter (0x6, 0x30, 0x180).
     * Within a slot, 4 means the value differs and 2 means it is the same.
     */
    // The same for a caller that holds its composer under another spelling.
    public static final void continuePickingSetting(boolean checked, Function1 onCheckedChange, boolean showFavoritePositionDescription, app.frame.Composer composer, int changed, int defaults) {
        // The cast throws ClassCastException unless the composer is also an F.Composer.
        continuePickingSetting(checked, onCheckedChange, showFavoritePositionDescription, (Composer) composer, changed, defaults);
    }

    public static final void continuePickingSetting(
            boolean checked,
            Function1 onCheckedChange,
            boolean showFavoritePositionDescription,
            Composer composer,
            int changed,
            int defaults
    ) {
        // dirty starts from the caller's bits and gets each empty slot filled. Example: with
        // changed 0, defaults 0 and all three arguments the same, the slots become 2, 16 and 128,
        // so dirty is 146.
        int dirty = changed;
        Intrinsics.checkNotNullParameter(onCheckedChange, "onCheckedChange");
        Composer composer2 = composer.q(-1669485429);
        if ((defaults & 1) != 0) {
            // An omitted argument sets both bits of its slot (6 here), which includes the
            // same-value bit the skip test looks at.
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer2.c(checked) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer2.l(onCheckedChange) ? 32 : 16;
        }
        // Kept in a local because it is read twice: for the slot bits here and to apply the
        // default before drawing.
        int descriptionDefault = defaults & 4;
        if (descriptionDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer2.c(showFavoritePositionDescription) ? 256 : 128;
        }
        // 0x93 masks the three same-value bits plus bit 0; only the result 0x92 (146), with
        // composer2.u() also true, takes the skip path, so any slot whose same-value bit is clear,
        // or a set bit 0, runs the body.
        if ((dirty & 0x93) == 146 && composer2.u()) {
            composer2.D();
        } else {
            // The default false is applied only on the drawing path, after the change bits were
            // computed from the raw argument.
            if (descriptionDefault != 0) {
                showFavoritePositionDescription = false;
            }
            if (ComposerKt.I()) {
                ComposerKt.U(-1669485429, dirty, -1,
                        "com.drarinex.fire.taltavio.components.TaltaVioContinuePickingSetting (TaltaVioContinuePickingSetting.kt:29)");
            }
            Modifier.Companion modifierCompanion = Modifier.a_5;
            // The row modifier combines a full-width modifier with checked and onCheckedChange;
            // this is the callback's only use while drawing.
            Modifier toggleModifier = w.c_2.c(androidx.compose.foundation.layout.q_2.h(modifierCompanion, 0.0F, 1, null), checked,
                    false, h_2.h(h_2.b.f()), onCheckedChange, 2, null);
            Spacing spacing = Spacing.INSTANCE;
            int spacingStable = Spacing.$stable;
            // Horizontal and vertical padding from Spacing are added around the toggle modifier,
            // and the same vertical padding also sets the gap between row children.
            Modifier rowModifier = androidx.compose.foundation.layout.l_2.j(toggleModifier,
                    spacing.getHorizontalPadding(composer2, spacingStable), spacing.getVerticalPadding(composer2, spacingStable));
            Arrangement arrangement = Arrangement.a;
            Arrangement.HorizontalOrVertical rowArrangement = arrangement.o(spacing.getVerticalPadding(composer2, spacingStable));
            Alignment.Companion alignment = Alignment.a;
            Alignment.Vertical verticalAlignment = alignment.i();
            composer2.e(693286680);
            MeasurePolicy rowPolicy = androidx.compose.foundation.layout.o_2.a(rowArrangement, verticalAlignment, composer2, 48);
            composer2.e(-1323940314);
            int rowKeyHash = ComposablesKt.a(composer2, 0);
            CompositionLocalMap rowLocals = composer2.H();
            ComposeUiNode.Companion nodeFactory = ComposeUiNode.N;
            Function0 rowConstructor = nodeFactory.a();
            Function3 rowContent = j0.v_2.a(rowModifier);
            if (composer2.v() == null) {
                ComposablesKt.d();
            }
            composer2.t();
            if (composer2.n()) {
                composer2.F(rowConstructor);
            } else {
                composer2.J();
            }
            Composer rowUpdater = Updater.a(composer2);
            Updater.b(rowUpdater, rowPolicy, nodeFactory.c());
            Updater.b(rowUpdater, rowLocals, nodeFactory.e());
            Function2 setRowKeyHash = nodeFactory.b();
            // The key hash is written only when the first check holds or the stored value differs
            // from rowKeyHash, so an unchanged hash causes no write.
            if (rowUpdater.n() || !Intrinsics.areEqual(rowUpdater.g(), rowKeyHash)) {
                rowUpdater.K(rowKeyHash);
                rowUpdater.f(rowKeyHash, setRowKeyHash);
            }
            rowContent.invoke(SkippableUpdater.a(SkippableUpdater.b(composer2)), composer2, 0);
            composer2.e(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.a;
            ToolLabel.icon(Icons.INSTANCE.getPhoto(), null, 0.0F,
                    X.x0_2.b(AppColors.INSTANCE.getMuted(composer2, AppColors.$stable)), null, null, composer2,
                    IconDefinition.$stable, 54);
            Modifier columnModifier = P_2.d(rowScope, modifierCompanion, 1.0F, false, 2, null);
            Arrangement.HorizontalOrVertical columnArrangement = arrangement.o(spacing.getXS(composer2, spacingStable));
            composer2.e(-483455358);
            MeasurePolicy columnPolicy = e_2.a(columnArrangement, alignment.k(), composer2, 0);
            composer2.e(-1323940314);
            int columnKeyHash = ComposablesKt.a(composer2, 0);
            CompositionLocalMap columnLocals = composer2.H();
            Function0 columnConstructor = nodeFactory.a();
            Function3 columnContent = j0.v_2.a(columnModifier);
            if (composer2.v() == null) {
                ComposablesKt.d();
            }
            composer2.t();
            if (composer2.n()) {
                composer2.F(columnConstructor);
            } else {
                composer2.J();
            }
            Composer columnUpdater = Updater.a(composer2);
            Updater.b(columnUpdater, columnPolicy, nodeFactory.c());
            Updater.b(columnUpdater, columnLocals, nodeFactory.e());
            Function2 setColumnKeyHash = nodeFactory.b();
            // Same conditional write as for the row, using the column's own hash.
            if (columnUpdater.n() || !Intrinsics.areEqual(columnUpdater.g(), columnKeyHash)) {
                columnUpdater.K(columnKeyHash);
                columnUpdater.f(columnKeyHash, setColumnKeyHash);
            }
            columnContent.invoke(SkippableUpdater.a(SkippableUpdater.b(composer2)), composer2, 0);
            composer2.e(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.a;
            TaltaVioStrings strings = TaltaVioStrings.INSTANCE;
            MmComponents.mmText(strings.getFunctionContinuePickingAfterEditor(composer2, 6), null, TextStyleType.BodyLarge,
                    0, 0, 0, composer2, 384, 58);
            String description;
            if (showFavoritePositionDescription) {
                composer2.e(-701308391);
                description = strings.getFunctionContinuePickingAfterEditorDesc(composer2, 6);
                composer2.P();
            } else {
                composer2.e(-701305519);
                description = strings.getFunctionContinuePickingAfterEditorDesc(composer2, 6);
                composer2.P();
            }
            MmComponents.mmText(description, null, TextStyleType.Caption, 0,
                    AppTheme.INSTANCE.getSecondaryTextColor(composer2, AppTheme.$stable), 0, composer2, 384, 42);
            composer2.P();
            composer2.Q();
            composer2.P();
            composer2.P();
            // dirty & 0xe forwards the change bits of checked into the switch's first slot; 0x30
            // fills its second slot the way an omitted argument is marked above, since that
            // argument is the constant null. The switch is emitted after the column's closing
            // calls, so it comes last in the row.
            MmSwitch.Switch(checked, null, null, false, null, null, composer2, dirty & 0xe | 0x30, 60);
            composer2.P();
            composer2.Q();
            composer2.P();
            composer2.P();
            if (ComposerKt.I()) {
                ComposerKt.T();
            }
        }
        // Runs on both the skipped and the drawing path. showDescription copies the parameter
        // because it may have been reassigned above and a Java lambda can capture only effectively
        // final locals; defaults is passed unchanged, so an omitted description falls back to
        // false again on the next run.
        ScopeUpdateScope endRestartGroup = composer2.y();
        if (endRestartGroup != null) {
            boolean showDescription = showFavoritePositionDescription;
            endRestartGroup.a((nextComposer, force) -> TaltaVioContinuePickingSetting$lambda$0(checked, onCheckedChange,
                    showDescription, changed, defaults, (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * Adapter for the restart lambda: forwards the captured arguments with changed | 1 passed
     * through G0_2.a and the new composer, ignores force, and returns Unit.INSTANCE to satisfy the
     * Kotlin function type.
     */
    public static final Unit TaltaVioContinuePickingSetting$lambda$0(
            boolean checked,
            Function1 onCheckedChange,
            boolean showFavoritePositionDescription,
            int changed,
            int defaults,
            Composer composer,
            int force
    ) {
        continuePickingSetting(checked, onCheckedChange, showFavoritePositionDescription, composer, G0_2.a(changed | 1),
                defaults);
        return Unit.INSTANCE;
    }
}
