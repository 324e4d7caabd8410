/*
 * Draws a capsule chip: a clipped, clickable box holding a rounded row that shows the label and,
 * when a WatermarkRegion is present, a small trailing box. ChipMode.Delete changes the behaviour:
 * clicks go to the watermark's onAction instead of onClick, a loading watermark shows a progress
 * indicator plus a loading description, and otherwise a close icon is drawn. enabled, the mode and
 * the watermark's flags together decide whether the box is interactive and which text color is
 * used. As in mmBackButton, a slotted dirty word can skip the body, and a registered lambda reruns
 * the function with the same arguments.
 */
package app.ui;

import F.G0_2;
import F.Q0_2;
import F.S0_2;
import F.l_2;

import R.c_2;

import U.f_2;

import X.x0_2;

import androidx.compose.foundation.layout.q_2;

import q.U_2;

import x.g_2;

public abstract class MmCapsuleKt {
    /** The form the search history's capsules call: a Kotlin function as onClick, and app.frame's composer. */
    public static final void mmCapsule(String label, kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.d_2 modifier, ChipMode mode,
            WatermarkRegion watermark, boolean enabled, app.frame.Composer composer, int changed, int defaults) {
        // composer is cast to l_2, so it must be an l_2 instance or a ClassCastException is
        // thrown. onClick::invoke builds a new forwarding Function0 on every call.
        mmCapsule(label, (kotlin.jvm.functions.Function0) onClick::invoke, modifier, mode, watermark, enabled, (l_2) composer, changed, defaults);
    }

    public static final void mmCapsule(String label, kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.d_2 modifier, ChipMode mode,
            WatermarkRegion watermark, boolean enabled, l_2 composer, int changed, int defaults) {
        // Slots are label at bits 1–2, onClick 4–5, modifier 7–8, mode 10–11, watermark 13–14 and
        // enabled 16–17. A defaulted parameter gets both bits. An empty slot gets the higher bit
        // when its T, l or c check returns true, and the lower bit otherwise.
        int dirty = changed;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(label, "label");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onClick, "onClick");
        l_2 composer1 = composer.q(1817142093);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer1.T(label) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer1.l(onClick) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        androidx.compose.ui.d_2 modifier1;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            modifier1 = modifier;
        } else if ((changed & 0x180) == 0) {
            modifier1 = modifier;
            dirty |= composer1.T(modifier) ? 256 : 128;
        } else {
            modifier1 = modifier;
        }
        int modeDefault = defaults & 8;
        ChipMode mode1;
        if (modeDefault != 0) {
            dirty |= 0xc00;
            mode1 = mode;
        } else if ((changed & 0xc00) == 0) {
            mode1 = mode;
            dirty |= composer1.T(mode) ? 2048 : 1024;
        } else {
            mode1 = mode;
        }
        int watermarkDefault = defaults & 0x10;
        WatermarkRegion watermark1;
        if (watermarkDefault != 0) {
            dirty |= 0x6000;
            watermark1 = watermark;
        } else if ((changed & 0x6000) == 0) {
            watermark1 = watermark;
            dirty |= composer1.T(watermark) ? 16384 : 8192;
        } else {
            watermark1 = watermark;
        }
        int enabledDefault = defaults & 0x20;
        if (enabledDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= composer1.c(enabled) ? 131072 : 65536;
        }
        // 0x12493 covers bit 0 plus each slot's lower bit, and 74898 = 2 + 16 + 128 + 1024 + 8192
        // + 65536. The body is skipped only when bit 0 is clear, every lower bit is set and u()
        // returns true.
        if ((dirty & 0x12493) == 74898 && composer1.u()) {
            composer1.D();
        } else {
            // This function has no I() branch, so the defaults are reassigned on every run that is
            // not skipped.
            if (modifierDefault != 0) {
                modifier1 = androidx.compose.ui.d_2.a_5;
            }
            if (modeDefault != 0) {
                mode1 = ChipMode.Normal;
            }
            if (watermarkDefault != 0) {
                watermark1 = null;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (F.o_2.I()) {
                F.o_2.U(1817142093, dirty, -1, "com.example.fire.ui.MmCapsule (MmCapsule.kt:51)");
            }
            boolean deleteMode = mode1 == ChipMode.Delete;
            // loading needs Delete mode and a watermark that reports isLoading, so a loading
            // capsule is never interactive. Normal mode with enabled true is interactive whatever
            // the watermark is. Delete mode also needs a non-null watermark whose action is
            // enabled.
            boolean loading = deleteMode && watermark1 != null && watermark1.isLoading();
            boolean interactive = enabled && (!deleteMode || watermark1 != null && watermark1.isActionEnabled() && !loading);
            composer1.e(-1479346774);
            String tip;
            if (loading) {
                tip = MmStrings.INSTANCE.loadingDescription(composer1, 6);
            } else {
                tip = null;
            }
            composer1.P();
            // Each branch opens a group with its own key, and the single P() below closes
            // whichever branch ran. The disabled color appears only when the capsule is neither
            // interactive nor loading, so a loading capsule keeps the chip content color even
            // though it is not clickable.
            int textColor;
            if (!interactive && !loading) {
                composer1.e(-1479342901);
                textColor = AppTheme.INSTANCE.getDisabledColor(composer1, 6);
            } else {
                composer1.e(-1479343637);
                textColor = AppTheme.INSTANCE.getChipContent(composer1, 6);
            }
            composer1.P();
            MmSize sizes = MmSize.INSTANCE;
            androidx.compose.ui.d_2 sized = q_2.t(modifier1, sizes.getControlL(composer1, 6), sizes.getControlL(composer1, 6), 0.0F, 0.0F, 12, null);
            AppShapes radii = AppShapes.INSTANCE;
            androidx.compose.ui.d_2 clipped = f_2.a(sized, g_2.c(radii.getChip(composer1, 6)));
            int roleValue = q0.h_2.b.a();
            String actionLabel = deleteMode && watermark1 != null ? watermark1.getActionLabel() : null;
            q0.h_2 role = q0.h_2.h(roleValue);
            composer1.e(-1479330302);
            // The click lambda is rebuilt when c(deleteMode) returns true, the watermark slot
            // equals 16384, the onClick slot equals 32, or g() returns the marker. A defaulted
            // watermark (0x6000) does not match. The non-short-circuit | makes c(deleteMode) run
            // on every pass.
            boolean clickInvalid = composer1.c(deleteMode) | (dirty & 0xe000) == 16384 | (dirty & 0x70) == 32;
            Object clickBlock = composer1.g();
            if (clickInvalid || clickBlock == l_2.a.a()) {
                boolean isDeleteMode = deleteMode;
                WatermarkRegion watermark2 = watermark1;
                clickBlock = (kotlin.jvm.functions.Function0) () -> mmCapsule$lambda$7$lambda$6(isDeleteMode, watermark2, onClick);
                composer1.K(clickBlock);
            }
            kotlin.jvm.functions.Function0 onCapsuleClick = (kotlin.jvm.functions.Function0) clickBlock;
            composer1.P();
            // d_2.d receives interactive, the watermark's action label (only in Delete mode with a
            // watermark, null otherwise), the q0.h_2 role and the cached click lambda.
            androidx.compose.ui.d_2 clickable = androidx.compose.foundation.d_2.d(clipped, interactive, actionLabel, role, onCapsuleClick);
            composer1.e(-1479327017);
            // The semantics lambda captures only tip, so it is rebuilt only when T(tip) returns
            // true or the marker is returned.
            boolean tipChanged = composer1.T(tip);
            Object semanticsBlock = composer1.g();
            if (tipChanged || semanticsBlock == l_2.a.a()) {
                String tip1 = tip;
                semanticsBlock = (kotlin.jvm.functions.Function1) receiver -> mmCapsule$lambda$8(tip1, (q0.w_2) receiver);
                composer1.K(semanticsBlock);
            }
            kotlin.jvm.functions.Function1 semantics = (kotlin.jvm.functions.Function1) semanticsBlock;
            composer1.P();
            androidx.compose.ui.d_2 boxModifier = q0.n_2.d(clickable, false, semantics, 1, null);
            c_2.a_2 alignment = c_2.a;
            c_2 center = alignment.e();
            composer1.e(733328855);
            // The outer box, the row and the icon box all use the same sequence. F.i_2.a reads a
            // key, and F.i_2.d() runs if v() is null. Then t() runs, followed by F(factory) when
            // n() is true or J() otherwise. The policy and locals are set through w1_2.b. Finally
            // the key is stored with K and f when n() is true or g() differs from it.
            j0.D_2 boxPolicy = q.d_2.g(center, false, composer1, 6);
            composer1.e(-1323940314);
            int boxKey = F.i_2.a(composer1, 0);
            F.x_2 boxLocals = composer1.H();
            l0.g_2.a_2 node = l0.g_2.N;
            kotlin.jvm.functions.Function0 boxFactory = node.a();
            kotlin.jvm.functions.Function3 boxContent = j0.v_2.a(boxModifier);
            if (composer1.v() == null) {
                F.i_2.d();
            }
            composer1.t();
            if (composer1.n()) {
                composer1.F(boxFactory);
            } else {
                composer1.J();
            }
            l_2 boxUpdater = F.w1_2.a(composer1);
            F.w1_2.b(boxUpdater, boxPolicy, node.c());
            F.w1_2.b(boxUpdater, boxLocals, node.e());
            kotlin.jvm.functions.Function2 boxSetKey = node.b();
            if (boxUpdater.n() || !kotlin.jvm.internal.Intrinsics.areEqual(boxUpdater.g(), boxKey)) {
                boxUpdater.K(boxKey);
                boxUpdater.f(boxKey, boxSetKey);
            }
            boxContent.invoke(S0_2.a(S0_2.b(composer1)), composer1, 0);
            composer1.e(2058660585);
            androidx.compose.foundation.layout.d_2 boxScope = androidx.compose.foundation.layout.d_2.a;
            androidx.compose.ui.d_2.a_2 companion = androidx.compose.ui.d_2.a_5;
            // The chip surface is built from d_2.a_5 rather than modifier1. It applies the
            // ChipHeight and chip radius, the chip container background, and then the S and XS
            // spacing.
            androidx.compose.ui.d_2 capsuleShape = f_2.a(q_2.t(companion, 0.0F, sizes.getChipHeight(composer1, 6), 0.0F, 0.0F, 13, null),
                    g_2.c(radii.getChip(composer1, 6)));
            AppTheme colors = AppTheme.INSTANCE;
            androidx.compose.ui.d_2 background = androidx.compose.foundation.c_2.d(capsuleShape, x0_2.b(colors.getChipContainer(composer1, 6)), null, 2, null);
            Spacing spacing = Spacing.INSTANCE;
            androidx.compose.ui.d_2 rowModifier = androidx.compose.foundation.layout.l_2.j(background, spacing.getS(composer1, 6), spacing.getXS(composer1, 6));
            c_2.c_3 verticalCenter = alignment.i();
            composer1.e(693286680);
            j0.D_2 rowPolicy = androidx.compose.foundation.layout.o_2.a(androidx.compose.foundation.layout.b_2.a.g(), verticalCenter,
                    composer1, 48);
            composer1.e(-1323940314);
            int rowKey = F.i_2.a(composer1, 0);
            F.x_2 rowLocals = composer1.H();
            kotlin.jvm.functions.Function0 rowFactory = node.a();
            kotlin.jvm.functions.Function3 rowContent = j0.v_2.a(rowModifier);
            if (composer1.v() == null) {
                F.i_2.d();
            }
            composer1.t();
            if (composer1.n()) {
                composer1.F(rowFactory);
            } else {
                composer1.J();
            }
            l_2 rowUpdater = F.w1_2.a(composer1);
            F.w1_2.b(rowUpdater, rowPolicy, node.c());
            F.w1_2.b(rowUpdater, rowLocals, node.e());
            kotlin.jvm.functions.Function2 rowSetKey = node.b();
            if (rowUpdater.n() || !kotlin.jvm.internal.Intrinsics.areEqual(rowUpdater.g(), rowKey)) {
                rowUpdater.K(rowKey);
                rowUpdater.f(rowKey, rowSetKey);
            }
            rowContent.invoke(S0_2.a(S0_2.b(composer1)), composer1, 0);
            composer1.e(2058660585);
            // The flags keep label's slot (dirty & 0xe). 0x30d80 sets both bits of the third,
            // fourth and sixth slots (0x180, 0xc00, 0x30000), which hold Caption, the 1 and the
            // D0.t_2.a.b() value.
            MmComponents.mmText(label, q.Q_2.a.a(companion, 1.0F, false), TextStyleType.Caption, 1, textColor, D0.t_2.a.b(), composer1, dirty & 0xe | 0x30d80, 0);
            // This group opens whether or not a watermark exists and is closed after the if, so
            // both paths stay balanced.
            composer1.e(1874975673);
            // In Normal mode a watermark still adds the XS-sized U_2.a element and the icon box,
            // but the box draws nothing.
            if (watermark1 != null) {
                U_2.a(q_2.u(companion, spacing.getXS(composer1, 6)), composer1, 0);
                MmIconSize iconSizes = MmIconSize.INSTANCE;
                androidx.compose.ui.d_2 iconModifier = q_2.p(companion, iconSizes.getSmall(composer1, 6));
                composer1.e(1874980034);
                Object clearBlock = composer1.g();
                // The empty lambda captures nothing, so it is created once, stored with K and
                // reused afterwards.
                if (clearBlock == l_2.a.a()) {
                    clearBlock = (kotlin.jvm.functions.Function1) receiver -> mmCapsule$lambda$19$lambda$18$lambda$17((q0.w_2) receiver);
                    composer1.K(clearBlock);
                }
                kotlin.jvm.functions.Function1 clearSemantics = (kotlin.jvm.functions.Function1) clearBlock;
                composer1.P();
                androidx.compose.ui.d_2 iconBoxModifier = q0.n_2.a(iconModifier, clearSemantics);
                c_2 iconAlignment = alignment.e();
                composer1.e(733328855);
                j0.D_2 iconBoxPolicy = q.d_2.g(iconAlignment, false, composer1, 6);
                composer1.e(-1323940314);
                int iconBoxKey = F.i_2.a(composer1, 0);
                F.x_2 iconBoxLocals = composer1.H();
                kotlin.jvm.functions.Function0 iconBoxFactory = node.a();
                kotlin.jvm.functions.Function3 iconBoxContent = j0.v_2.a(iconBoxModifier);
                if (composer1.v() == null) {
                    F.i_2.d();
                }
                composer1.t();
                if (composer1.n()) {
                    composer1.F(iconBoxFactory);
                } else {
                    composer1.J();
                }
                l_2 iconBoxUpdater = F.w1_2.a(composer1);
                F.w1_2.b(iconBoxUpdater, iconBoxPolicy, node.c());
                F.w1_2.b(iconBoxUpdater, iconBoxLocals, node.e());
                kotlin.jvm.functions.Function2 iconBoxSetKey = node.b();
                if (iconBoxUpdater.n() || !kotlin.jvm.internal.Intrinsics.areEqual(iconBoxUpdater.g(), iconBoxKey)) {
                    iconBoxUpdater.K(iconBoxKey);
                    iconBoxUpdater.f(iconBoxKey, iconBoxSetKey);
                }
                iconBoxContent.invoke(S0_2.a(S0_2.b(composer1)), composer1, 0);
                composer1.e(2058660585);
                // loading implies Delete mode, so checking it first shows the progress indicator
                // instead of the close icon. The empty else still opens and closes a group, so
                // every path matches.
                if (loading) {
                    composer1.e(-616002098);
                    designsystem.DesignSystemKt.MmProgressIndicator(q_2.p(companion, iconSizes.getSmall(composer1, 6)));
                    composer1.P();
                } else if (deleteMode) {
                    composer1.e(-615865512);
                    ToolLabel.MmIcon(Icons.close, null, iconSizes.getSmall(composer1, 6), x0_2.b(colors.getIconColor(composer1, 6)), null, null, composer1, 0, 50);
                    composer1.P();
                } else {
                    composer1.e(-615731933);
                    composer1.P();
                }
                // Closers run in the reverse order of the openers: P for e(2058660585), Q for t(),
                // then P for e(-1323940314) and P for e(733328855). Any change to the openers
                // needs the matching change here.
                composer1.P();
                composer1.Q();
                composer1.P();
                composer1.P();
            }
            // This closes the group opened before the watermark check. The next eight calls close
            // the row and then the outer box in the same reverse pattern.
            composer1.P();
            composer1.P();
            composer1.Q();
            composer1.P();
            composer1.P();
            composer1.P();
            composer1.Q();
            composer1.P();
            composer1.P();
            if (F.o_2.I()) {
                F.o_2.T();
            }
        }
        // modifier1, mode1, watermark1 and enabled are reassigned above, so the rerun lambda
        // captures effectively final copies together with the original changed and defaults.
        Q0_2 restartScope = composer1.y();
        if (restartScope != null) {
            androidx.compose.ui.d_2 modifier2 = modifier1;
            ChipMode mode2 = mode1;
            WatermarkRegion watermark2 = watermark1;
            boolean enabled2 = enabled;
            restartScope.a((composerArg, force) -> mmCapsule$lambda$22(label, onClick, modifier2, mode2, watermark2, enabled2, changed, defaults, (l_2) composerArg, (Integer) force));
        }
    }

    /**
     * The click lambda never calls onClick in Delete mode. The watermark's onAction runs when both
     * the watermark and that action are non-null, and otherwise the click does nothing.
     */
    public static final kotlin.Unit mmCapsule$lambda$7$lambda$6(boolean $isDeleteMode, WatermarkRegion $watermarkUi, kotlin.jvm.functions.Function0 $onClick) {
        if ($isDeleteMode) {
            final kotlin.jvm.functions.Function0 watermarkAction = $watermarkUi != null ? $watermarkUi.getOnAction() : null;
            if (watermarkAction != null) {
                watermarkAction.invoke();
            }
        } else {
            $onClick.invoke();
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Calls q0.u_2.Z only for a non-null tip, so a capsule that is not loading adds nothing here.
     */
    public static final kotlin.Unit mmCapsule$lambda$8(String $tip, q0.w_2 $this$semantics) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
        if ($tip != null) {
            q0.u_2.Z($this$semantics, $tip);
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Leaves the receiver untouched after the null check.
     */
    public static final kotlin.Unit mmCapsule$lambda$19$lambda$18$lambda$17(q0.w_2 $this$clearAndSetSemantics) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$clearAndSetSemantics, "$this$clearAndSetSemantics");
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Reruns mmCapsule with the captured values, the original defaults and changed with bit 0 set,
     * passed through G0_2.a.
     */
    public static final kotlin.Unit mmCapsule$lambda$22(String $label, kotlin.jvm.functions.Function0 $onClick, androidx.compose.ui.d_2 $modifier, ChipMode $mode, WatermarkRegion $watermarkUi, boolean $enabled, int $$changed, int $$default, l_2 it, int force) {
        mmCapsule($label, $onClick, $modifier, $mode, $watermarkUi, $enabled, it, G0_2.a($$changed | 1), $$default);
        return kotlin.Unit.INSTANCE;
    }
}
