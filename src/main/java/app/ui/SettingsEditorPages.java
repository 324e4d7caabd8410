/*
 * Builds a settings-editing screen as a Compose layout: an outer column holding a top bar, a
 * preview, a content box and a padded footer, plus an optional discard-confirmation dialog.
 * settingsEditorPage draws the page from the actions and slots it is given. stateEditorPage
 * derives a save action and the discard callbacks from an EditorState and passes them to
 * settingsEditorPage. The back, primary and secondary click handlers are each wrapped so they
 * first call f_2.a on one focusManager and then run the real handler; the wrappers are stored on
 * the composer and rebuilt only when their inputs change. Each function registers a restart lambda
 * that calls it again with the values it resolved and with bit 0 of changed set.
 */
package app.ui;

import F.G0_2;
import F.Q0_2;
import F.S0_2;
import F.l_2;

import V.f_2;

import androidx.compose.foundation.c_2;
import androidx.compose.foundation.layout.q_2;
import androidx.compose.ui.platform.q0_2;

import java.util.List;

import l0.g_2;

/**
 * Holds the two page functions and the static callbacks they build.
 */
public abstract class SettingsEditorPages {
    /**
     * changed and changed1 hold one 3-bit slot per parameter: the first ten parameters in changed,
     * starting at bits 1-3, and the last four in changed1. A set bit in defaults, from 0x1 for
     * title up to 0x2000 for content, means that parameter was not supplied. Only modifier through
     * actionBar (0x40 to 0x800) get a fallback value.
     */
    public static final void settingsEditorPage(String title, U4.a_2 onBack, ToolbarAction primaryAction,
            boolean showDiscardDialog, U4.a_2 onContinueEditing, U4.a_2 onDiscard, androidx.compose.ui.d_2 modifier,
            NavigationIcon navigationIcon, ToolbarAction secondaryAction, U4.p_2 topBarActions,
            U4.p_2 footerHeader, U4.r_2 actionBar, U4.p_2 preview, U4.p_2 content, l_2 composer, int changed,
            int changed1, int defaults) {
        // 16 is the value 2 moved into the second slot (bits 4-6); it is used for actionBar in
        // dirty1.
        int sameFlagShifted = 16;
        V4.t_2.h(title, "title");
        V4.t_2.h(onBack, "onBack");
        V4.t_2.h(primaryAction, "primaryAction");
        V4.t_2.h(onContinueEditing, "onContinueEditing");
        V4.t_2.h(onDiscard, "onDiscard");
        V4.t_2.h(preview, "preview");
        V4.t_2.h(content, "content");
        l_2 pageComposer = composer.q(-1001984438);
        // 2 is the value for the first slot; it is used for footerHeader in dirty1.
        int sameFlag = 2;
        int dirty;
        // Slot rule, repeated for every parameter: a defaults bit forces 6; a slot the caller
        // already filled is kept; otherwise pageComposer.T (or l, or c for the boolean) picks 4 on
        // true and 2 on false. For example, changed = 0 with T(title) false gives dirty = 2.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = changed | (pageComposer.T(title) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // onBack uses the second slot, so its values are 16, 32 and 0x30. Each later slot moves
        // three bits higher.
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= pageComposer.l(onBack) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= pageComposer.l(primaryAction) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= pageComposer.c(showDiscardDialog) ? 2048 : 1024;
        }
        if ((defaults & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= pageComposer.l(onContinueEditing) ? 16384 : 8192;
        }
        if ((defaults & 0x20) != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= pageComposer.l(onDiscard) ? 131072 : 65536;
        }
        // The masked defaults bits are kept in locals because they are checked again when
        // fallbacks are chosen.
        int modifierDefault = defaults & 0x40;
        if (modifierDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= pageComposer.T(modifier) ? 1048576 : 524288;
        }
        int navigationIconDefault = defaults & 0x80;
        if (navigationIconDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= pageComposer.T(navigationIcon) ? 8388608 : 4194304;
        }
        int secondaryActionDefault = defaults & 0x100;
        if (secondaryActionDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= pageComposer.l(secondaryAction) ? 67108864 : 33554432;
        }
        int topBarActionsDefault = defaults & 0x200;
        // 805306368 is 0x30000000, the value 6 in the tenth slot (bits 28-30). It is used as-is
        // when topBarActions is defaulted, and replaced by 536870912 or 268435456 otherwise.
        int topBarActionsBits = 805306368;
        if (topBarActionsDefault == 0) {
            if ((changed & 0x30000000) == 0) {
                topBarActionsBits = pageComposer.l(topBarActions) ? 536870912 : 268435456;
                dirty |= topBarActionsBits;
            }
        } else {
            dirty |= topBarActionsBits;
        }
        int footerHeaderDefault = defaults & 0x400;
        // dirty1 restarts the slot layout at bits 1-3 for footerHeader, then actionBar, preview
        // and content.
        int dirty1;
        if (footerHeaderDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (pageComposer.l(footerHeader) ? 4 : sameFlag);
        } else {
            dirty1 = changed1;
        }
        int actionBarDefault = defaults & 0x800;
        if (actionBarDefault != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty1 |= pageComposer.l(actionBar) ? 32 : sameFlagShifted;
        }
        if ((defaults & 0x1000) != 0) {
            dirty1 |= 0x180;
        } else if ((changed1 & 0x180) == 0) {
            dirty1 |= pageComposer.l(preview) ? 256 : 128;
        }
        if ((0x2000 & defaults) != 0) {
            dirty1 |= 0xc00;
        } else if ((changed1 & 0xc00) == 0) {
            dirty1 |= pageComposer.l(content) ? 2048 : 1024;
        }
        // These resolved values are set on both branches below and captured by the restart lambda
        // at the end. That way a rerun receives the fallbacks chosen on this pass instead of
        // nulls.
        androidx.compose.ui.d_2 resolvedModifier;
        NavigationIcon resolvedNavigationIcon;
        ToolbarAction resolvedSecondaryAction;
        U4.p_2 resolvedTopBarActions;
        U4.p_2 resolvedFooterHeader;
        // The test below keeps bit 0 and the low bit of each slot. It equals 0x12492492 only when
        // bit 0 is clear and every slot holds 2 or 6; one slot holding 4 breaks the match. dirty1
        // is checked the same way over its four slots with 0x493. Because
        // restartSettingsEditorPage sets bit 0 of changed, a restart never takes this branch.
        U4.r_2 resolvedActionBar;
        // Nothing changed and the composer allows it: skip this recomposition.
        if ((0x12492493 & dirty) == 306783378 && (dirty1 & 0x493) == 1170 && pageComposer.u()) {
            pageComposer.D();
            // On the skip path the arguments are kept unchanged, so defaulted parameters stay as
            // the caller passed them.
            resolvedModifier = modifier;
            resolvedNavigationIcon = navigationIcon;
            resolvedSecondaryAction = secondaryAction;
            resolvedTopBarActions = topBarActions;
            resolvedFooterHeader = footerHeader;
            resolvedActionBar = actionBar;
        } else {
            // A defaulted modifier uses d_2.a_5 instead of the passed argument.
            if (modifierDefault != 0) {
                resolvedModifier = androidx.compose.ui.d_2.a_5;
            } else {
                resolvedModifier = modifier;
            }
            if (navigationIconDefault != 0) {
                // The default icon is Back, so only an explicit NavigationIcon.Close selects the
                // close-icon top bar below.
                resolvedNavigationIcon = NavigationIcon.Back;
            } else {
                resolvedNavigationIcon = navigationIcon;
            }
            // When secondaryAction is defaulted it is null, and no secondary button is built in
            // the footer.
            resolvedSecondaryAction = secondaryActionDefault != 0 ? null : secondaryAction;
            if (topBarActionsDefault != 0) {
                resolvedTopBarActions = null;
            } else {
                resolvedTopBarActions = topBarActions;
            }
            if (footerHeaderDefault != 0) {
                // The footerHeader and actionBar fallbacks come from SettingsEditorPageSingletons.
                resolvedFooterHeader = SettingsEditorPageSingletons.INSTANCE.getFooterHeader();
            } else {
                resolvedFooterHeader = footerHeader;
            }
            if (actionBarDefault != 0) {
                resolvedActionBar = SettingsEditorPageSingletons.INSTANCE.getActionBar();
            } else {
                resolvedActionBar = actionBar;
            }
            if (F.o_2.I()) {
                F.o_2.U(-1001984438, dirty, dirty1, "com.example.fire.ui.MmSettingsEditorPage (MmSettingsEditorPage.kt:125)");
            }
            // A single focusManager is read here and captured by all three click wrappers (back,
            // primary, secondary).
            f_2 focusManager = (f_2) pageComposer.s(q0_2.e());
            androidx.compose.ui.d_2 pageModifier = c_2.d(q_2.f(resolvedModifier, 0.0F, 1, null),
                    AppTheme.INSTANCE.getBackground(pageComposer, AppTheme.$stable), null, 2, null);
            // Each of the three layouts (outer column, content box, footer column) repeats the
            // same steps. It opens three e groups, computes a hash and locals, takes the F or J
            // branch on pageComposer.n(), writes the policy, locals and hash through an updater,
            // and then runs its content. After the content it closes with P, Q, P, P, innermost
            // layout first.
            pageComposer.e(-483455358);
            androidx.compose.foundation.layout.b_2 arrangement = androidx.compose.foundation.layout.b_2.a;
            androidx.compose.foundation.layout.b_2.m_2 top = arrangement.h();
            R.c_2.a_2 alignment = R.c_2.a;
            j0.D_2 columnPolicy = androidx.compose.foundation.layout.e_2.a(top, alignment.k(), pageComposer, 0);
            pageComposer.e(-1323940314);
            int columnHash = F.i_2.a(pageComposer, 0);
            F.x_2 columnLocals = pageComposer.H();
            g_2.a_2 nodeFactory = g_2.N;
            U4.a_2 columnConstructor = nodeFactory.a();
            U4.q_2 columnContent = j0.v_2.a(pageModifier);
            if (pageComposer.v() == null) {
                F.i_2.d();
            }
            pageComposer.t();
            if (pageComposer.n()) {
                pageComposer.F(columnConstructor);
            } else {
                pageComposer.J();
            }
            l_2 columnUpdater = F.w1_2.a(pageComposer);
            F.w1_2.b(columnUpdater, columnPolicy, nodeFactory.c());
            F.w1_2.b(columnUpdater, columnLocals, nodeFactory.e());
            U4.p_2 columnSetHash = nodeFactory.b();
            // The hash setter runs only when updater.n() is true or the stored value differs from
            // columnHash.
            if (columnUpdater.n() || !V4.t_2.d(columnUpdater.g(), columnHash)) {
                columnUpdater.K(columnHash);
                columnUpdater.f(columnHash, columnSetHash);
            }
            columnContent.i(S0_2.a(S0_2.b(pageComposer)), pageComposer, 0);
            pageComposer.e(2058660585);
            q.k_2 columnScope = q.k_2.a;
            pageComposer.e(-203573873);
            // The back wrapper is rebuilt when the focusManager check is true or the onBack slot
            // is 32. A slot of 16 plus an existing stored value reuses the previous lambda.
            boolean backInvalid = pageComposer.l(focusManager) | (dirty & 0x70) == 32;
            Object backCached = pageComposer.g();
            // If the stored value is l_2.a.a(), a wrapper is built and stored with K even when
            // nothing changed.
            if (backInvalid || backCached == l_2.a.a()) {
                backCached = (U4.a_2) () -> onBack$lambda$2(focusManager, onBack);
                pageComposer.K(backCached);
            }
            U4.a_2 handleBack = (U4.a_2) backCached;
            pageComposer.P();
            f_2 focusManager1;
            // Close draws a ResultChip with a close icon button; every other icon value uses
            // MmNavigation.topBar. Both receive the same handleBack.
            if (resolvedNavigationIcon == NavigationIcon.Close) {
                pageComposer.e(-2015689155);
                // Inside the icon lambda, (iconChanged & 3) == 2 together with iconComposer.u()
                // skips the body, following the same same-slot idea as the page.
                N.a_2 closeIcon = N.c_2.b(pageComposer, 165271721, true, new U4.p_2() {
                    public final void invoke(l_2 iconComposer, int iconChanged) {
                        if ((iconChanged & 3) == 2 && iconComposer.u()) {
                            iconComposer.D();
                        } else {
                            if (F.o_2.I()) {
                                F.o_2.U(165271721, iconChanged, -1,
                                        "com.example.fire.ui.MmSettingsEditorPage.<anonymous>.<anonymous> (MmSettingsEditorPage.kt:134)");
                            }
                            // 12582912 is 0xC00000, the value 6 in the eighth slot, which marks
                            // the close icon. 124 sets defaults bits 2-6 for the five null or
                            // false arguments between the description and the icon.
                            IconButtons.iconButton(handleBack,
                                    MmStrings.INSTANCE.getCloseDescription(iconComposer, MmStrings.DEFAULT_INDEX), null,
                                    false, null, null, null, SettingsEditorPageSingletons.INSTANCE.getCloseIcon(),
                                    iconComposer, 12582912, 124);
                            if (F.o_2.I()) {
                                F.o_2.T();
                            }
                        }
                    }

                    @Override
                    public Object r(Object o, Object o1) {
                        invoke((l_2) o, ((Number) o1).intValue());
                        return F4.D_2.a;
                    }
                });
                focusManager1 = focusManager;
                // dirty & 0xe forwards the title slot. dirty >> 15 & 0xe000 moves the
                // topBarActions slot from bits 28-30 to the fifth slot (0x30000000 becomes
                // 0x6000). 0xc00 fixes the closeIcon slot at 6. 230 sets defaults bits 1, 2, 5, 6
                // and 7.
                ResultChip.display(title, null, false, closeIcon, resolvedTopBarActions, null, null, null, pageComposer,
                        dirty & 0xe | 0xc00 | dirty >> 15 & 0xe000, 230);
                pageComposer.P();
            } else {
                focusManager1 = focusManager;
                pageComposer.e(-2015499621);
                // The same masks forward title and topBarActions, which is also the fifth argument
                // here. 44 sets defaults bits 2, 3 and 5 for the null, false and null arguments.
                MmNavigation.topBar(title, handleBack, null, false, resolvedTopBarActions, null, pageComposer,
                        dirty & 0xe | dirty >> 15 & 0xe000, 44);
                pageComposer.P();
            }
            // The preview slot sits at bits 7-9 of dirty1 and is shifted down to the first slot.
            // For example, 0x180 becomes 6.
            preview.r(pageComposer, dirty1 >> 6 & 0xe);
            androidx.compose.ui.d_2.a_2 weightCompanion;
            androidx.compose.ui.d_2.a_2 companion = weightCompanion = androidx.compose.ui.d_2.a_5;
            // The content box is built on this value from columnScope with 1.0F. The footer column
            // below starts from the plain companion instead.
            androidx.compose.ui.d_2 weighted = q.j_2.c(columnScope, weightCompanion, 1.0F, false, 2, null);
            // This stays null when no secondary action resolves, and actionBar then gets null as
            // its second argument.
            ToolbarAction secondaryWithFocus = null;
            androidx.compose.ui.d_2 boxModifier = q_2.h(weighted, 0.0F, 1, null);
            pageComposer.e(733328855);
            j0.D_2 boxPolicy = q.d_2.g(alignment.o(), false, pageComposer, 0);
            pageComposer.e(-1323940314);
            int boxHash = F.i_2.a(pageComposer, 0);
            F.x_2 boxLocals = pageComposer.H();
            U4.a_2 boxConstructor = nodeFactory.a();
            U4.q_2 boxContent = j0.v_2.a(boxModifier);
            if (pageComposer.v() == null) {
                F.i_2.d();
            }
            pageComposer.t();
            if (pageComposer.n()) {
                pageComposer.F(boxConstructor);
            } else {
                pageComposer.J();
            }
            l_2 boxUpdater = F.w1_2.a(pageComposer);
            F.w1_2.b(boxUpdater, boxPolicy, nodeFactory.c());
            F.w1_2.b(boxUpdater, boxLocals, nodeFactory.e());
            U4.p_2 boxSetHash = nodeFactory.b();
            if (boxUpdater.n() || !V4.t_2.d(boxUpdater.g(), boxHash)) {
                boxUpdater.K(boxHash);
                boxUpdater.f(boxHash, boxSetHash);
            }
            boxContent.i(S0_2.a(S0_2.b(pageComposer)), pageComposer, 0);
            pageComposer.e(2058660585);
            androidx.compose.foundation.layout.d_2 boxScope = androidx.compose.foundation.layout.d_2.a;
            // The content slot at bits 10-12 of dirty1 moves to bits 1-3.
            content.r(pageComposer, dirty1 >> 9 & 0xe);
            pageComposer.P();
            pageComposer.Q();
            pageComposer.P();
            pageComposer.P();
            androidx.compose.ui.d_2 footerModifier = q_2.h(companion, 0.0F, 1, null);
            Spacing spacing = Spacing.Instance;
            int spacingStable = Spacing.$stable;
            androidx.compose.ui.d_2 paddedFooter = androidx.compose.foundation.layout.l_2.j(footerModifier,
                    spacing.getHorizontal(pageComposer, spacingStable), spacing.getVertical(pageComposer, spacingStable));
            pageComposer.e(-483455358);
            j0.D_2 footerPolicy = androidx.compose.foundation.layout.e_2.a(arrangement.h(), alignment.k(), pageComposer, 0);
            pageComposer.e(-1323940314);
            int footerHash = F.i_2.a(pageComposer, 0);
            F.x_2 footerLocals = pageComposer.H();
            U4.a_2 footerConstructor = nodeFactory.a();
            U4.q_2 footerContent = j0.v_2.a(paddedFooter);
            if (pageComposer.v() == null) {
                F.i_2.d();
            }
            pageComposer.t();
            if (pageComposer.n()) {
                pageComposer.F(footerConstructor);
            } else {
                pageComposer.J();
            }
            l_2 footerUpdater = F.w1_2.a(pageComposer);
            F.w1_2.b(footerUpdater, footerPolicy, nodeFactory.c());
            F.w1_2.b(footerUpdater, footerLocals, nodeFactory.e());
            U4.p_2 footerSetHash = nodeFactory.b();
            if (footerUpdater.n() || !V4.t_2.d(footerUpdater.g(), footerHash)) {
                footerUpdater.K(footerHash);
                footerUpdater.f(footerHash, footerSetHash);
            }
            footerContent.i(S0_2.a(S0_2.b(pageComposer)), pageComposer, 0);
            pageComposer.e(2058660585);
            // The footerHeader slot is already at bits 1-3 of dirty1, so it is forwarded
            // unshifted.
            resolvedFooterHeader.r(pageComposer, dirty1 & 0xe);
            pageComposer.e(25512629);
            f_2 focus = focusManager1;
            // The bitwise | evaluates both pageComposer.l calls on every pass, whatever the first
            // one returns.
            boolean primaryInvalid = pageComposer.l(focus) | pageComposer.l(primaryAction);
            Object primaryCached = pageComposer.g();
            if (primaryInvalid || primaryCached == l_2.a.a()) {
                primaryCached = (U4.a_2) () -> onAction$lambda$3(focus, primaryAction);
                pageComposer.K(primaryCached);
            }
            U4.a_2 onPrimaryClick = (U4.a_2) primaryCached;
            pageComposer.P();
            // Mask 509 (0x1FD) leaves bit 1 clear, so the copy keeps every field of primaryAction
            // except onClick, which becomes the focus-clearing wrapper.
            ToolbarAction primaryWithFocus = ToolbarAction.copy$default(primaryAction, null, onPrimaryClick, false,
                    null, false, null, null, null, null, 509, null);
            pageComposer.e(25517351);
            // The secondary wrapper and its copy exist only when a secondary action resolved. The
            // enclosing e group is opened and closed either way.
            if (resolvedSecondaryAction != null) {
                pageComposer.e(-718087655);
                boolean secondaryInvalid = pageComposer.l(focus) | pageComposer.l(resolvedSecondaryAction);
                Object secondaryCached = pageComposer.g();
                if (secondaryInvalid || secondaryCached == l_2.a.a()) {
                    // The value is copied into a local so the lambda captures it directly.
                    ToolbarAction secondary = resolvedSecondaryAction;
                    secondaryCached = (U4.a_2) () -> onCancel$lambda$1(focus, secondary);
                    pageComposer.K(secondaryCached);
                }
                U4.a_2 onSecondaryClick = (U4.a_2) secondaryCached;
                pageComposer.P();
                secondaryWithFocus = ToolbarAction.copy$default(resolvedSecondaryAction, null, onSecondaryClick,
                        false, null, false, null, null, null, null, 509, null);
            }
            pageComposer.P();
            // The actionBar slot at bits 4-6 of dirty1 moves to the third-argument slot. For
            // example, 0x30 << 3 gives 0x180.
            resolvedActionBar.n(primaryWithFocus, secondaryWithFocus, pageComposer, dirty1 << 3 & 0x380);
            pageComposer.P();
            pageComposer.Q();
            pageComposer.P();
            pageComposer.P();
            pageComposer.P();
            pageComposer.Q();
            pageComposer.P();
            pageComposer.P();
            // The dialog confirms with onDiscard and dismisses with onContinueEditing. dirty >> 9
            // & 0x380 moves the onDiscard slot to the third argument (0x30000 becomes 0x180).
            // dirty >> 3 & 0x1c00 moves onContinueEditing to the fourth (0x6000 becomes 0xC00).
            // 0x180000 fixes the DialogTone slot. 896 defaults the last three arguments.
            if (showDiscardDialog) {
                MmStrings strings = MmStrings.INSTANCE;
                int stringsStable = MmStrings.DEFAULT_INDEX;
                MmNavigation.confirmDialog(strings.getDiscardTitle(pageComposer, stringsStable),
                        strings.getDiscardMessage(pageComposer, stringsStable), onDiscard, onContinueEditing,
                        strings.getDiscardConfirm(pageComposer, stringsStable),
                        strings.getKeepEditing(pageComposer, stringsStable), DialogTone.Destructive, null, false,
                        null, pageComposer, dirty >> 9 & 0x380 | 0x180000 | dirty >> 3 & 0x1c00, 896);
            }
            if (F.o_2.I()) {
                F.o_2.T();
            }
        }
        // The restart lambda passes the original changed, changed1 and defaults but the resolved
        // values, so a rerun keeps the fallbacks computed here.
        Q0_2 scope = pageComposer.y();
        if (scope != null) {
            scope.a((o, o1) -> restartSettingsEditorPage(title, onBack, primaryAction, showDiscardDialog,
                    onContinueEditing, onDiscard, resolvedModifier, resolvedNavigationIcon, resolvedSecondaryAction,
                    resolvedTopBarActions, resolvedFooterHeader, resolvedActionBar, preview, content, changed,
                    changed1, defaults, (l_2) o, ((Number) o1).intValue()));
        }
    }

    /**
     * Builds a settingsEditorPage whose primary action is a save button driven by state and
     * hasChanges. Its discard dialog and callbacks also come from state. The bit layout works as
     * in settingsEditorPage: ten slots in changed and three (topBarActions, preview, content) in
     * changed1.
     */
    public static final void stateEditorPage(String title, EditorState state, boolean hasChanges, U4.a_2 onBack,
            U4.a_2 onSave, U4.a_2 onDiscard, androidx.compose.ui.d_2 modifier, String saveLabel, List actions,
            ToolbarAction secondaryAction, U4.p_2 topBarActions, U4.p_2 preview, U4.p_2 content, l_2 composer,
            int changed, int changed1, int defaults) {
        V4.t_2.h(title, "title");
        V4.t_2.h(state, "state");
        V4.t_2.h(onBack, "onBack");
        V4.t_2.h(onSave, "onSave");
        V4.t_2.h(onDiscard, "onDiscard");
        V4.t_2.h(preview, "preview");
        V4.t_2.h(content, "content");
        l_2 pageComposer = composer.q(-313201288);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (pageComposer.T(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // These are the "same" value for the second slot and the "different" value for the third;
        // they are used for preview and content in dirty1.
        int sameFlagShifted = 16;
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= pageComposer.T(state) ? 32 : 16;
        }
        int differentFlag = 256;
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= pageComposer.c(hasChanges) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= pageComposer.l(onBack) ? 2048 : 1024;
        }
        if ((defaults & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= pageComposer.l(onSave) ? 16384 : 8192;
        }
        if ((defaults & 0x20) != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= pageComposer.l(onDiscard) ? 131072 : 65536;
        }
        int modifierDefault = defaults & 0x40;
        if (modifierDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= pageComposer.T(modifier) ? 1048576 : 524288;
        }
        // saveLabel never gets slot value 6. When defaults bit 0x80 is set the slot is 4194304,
        // the value 2, because the fallback label is computed during composition. The resolution
        // step later clears bits 22-24 with 0xfe3fffff.
        if ((changed & 0xc00000) == 0) {
            dirty |= (defaults & 0x80) == 0 && pageComposer.T(saveLabel) ? 8388608 : 4194304;
        }
        int actionsDefault = defaults & 0x100;
        if (actionsDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= pageComposer.l(actions) ? 67108864 : 33554432;
        }
        int secondaryActionDefault = defaults & 0x200;
        if (secondaryActionDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= pageComposer.l(secondaryAction) ? 536870912 : 268435456;
        }
        int topBarActionsDefault = defaults & 0x400;
        int dirty1;
        if (topBarActionsDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (pageComposer.l(topBarActions) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((defaults & 0x800) != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty1 |= pageComposer.l(preview) ? 32 : sameFlagShifted;
        }
        if ((defaults & 0x1000) != 0) {
            dirty1 |= 0x180;
        } else if ((changed1 & 0x180) == 0) {
            dirty1 |= !pageComposer.l(content) ? 128 : differentFlag;
        }
        androidx.compose.ui.d_2 resolvedModifier;
        String resolvedSaveLabel;
        List resolvedActions;
        ToolbarAction resolvedSecondaryAction;
        U4.p_2 resolvedTopBarActions;
        // Nothing changed and the composer allows it: skip this recomposition.
        if ((0x12492493 & dirty) == 306783378 && (dirty1 & 0x93) == 146 && pageComposer.u()) {
            pageComposer.D();
            resolvedModifier = modifier;
            resolvedSaveLabel = saveLabel;
            resolvedActions = actions;
            resolvedSecondaryAction = secondaryAction;
            resolvedTopBarActions = topBarActions;
        } else {
            // pageComposer.p() and pageComposer.S() enclose the choice of fallback values.
            pageComposer.p();
            // On a restart pass, bit 0 is set by stateEditorPage$lambda$1. If pageComposer.I() is
            // also false, the arguments already carry the values resolved earlier, so they are
            // used as given. Only the saveLabel slot is still cleared.
            if ((changed & 1) != 0 && !pageComposer.I()) {
                pageComposer.D();
                if ((defaults & 0x80) != 0) {
                    dirty &= 0xfe3fffff;
                }
                resolvedModifier = modifier;
                resolvedSaveLabel = saveLabel;
                resolvedActions = actions;
                resolvedSecondaryAction = secondaryAction;
                resolvedTopBarActions = topBarActions;
            } else {
                if (modifierDefault != 0) {
                    resolvedModifier = androidx.compose.ui.d_2.a_5;
                } else {
                    resolvedModifier = modifier;
                }
                if ((defaults & 0x80) != 0) {
                    // The default label comes from MmStrings, which is why the saveLabel slot
                    // cannot stay marked as fixed.
                    resolvedSaveLabel = MmStrings.INSTANCE.getSaveLabel(pageComposer, MmStrings.DEFAULT_INDEX);
                    dirty &= 0xfe3fffff;
                } else {
                    resolvedSaveLabel = saveLabel;
                }
                if (actionsDefault != 0) {
                    // With no actions supplied, an empty list is used.
                    resolvedActions = kotlin.collections.CollectionsKt.emptyList();
                } else {
                    resolvedActions = actions;
                }
                if (secondaryActionDefault != 0) {
                    resolvedSecondaryAction = null;
                } else {
                    resolvedSecondaryAction = secondaryAction;
                }
                if (topBarActionsDefault != 0) {
                    resolvedTopBarActions = null;
                } else {
                    resolvedTopBarActions = topBarActions;
                }
            }
            pageComposer.S();
            if (F.o_2.I()) {
                F.o_2.U(-313201288, dirty, dirty1, "com.example.fire.ui.MmSettingsEditorPage (MmSettingsEditorPage.kt:69)");
            }
            pageComposer.e(-1532630115);
            // Once the state reports isSaved, the saved label replaces the save label.
            String buttonLabel = state.isSaved() ? MmStrings.INSTANCE.getSavedLabel(pageComposer, MmStrings.DEFAULT_INDEX)
                    : resolvedSaveLabel;
            pageComposer.P();
            boolean saving = state.isSaving();
            int notChanged = 0;
            // Save is enabled only when there are changes and no save is in progress. For example,
            // hasChanges = true with isSaving = true gives false.
            boolean saveEnabled = hasChanges && !state.isSaving();
            pageComposer.e(-1532623002);
            // The hint is shown only while there are no changes; otherwise it is null.
            String disabledHint = !hasChanges ? MmStrings.INSTANCE.getNoChangesHint(pageComposer, MmStrings.DEFAULT_INDEX)
                    : null;
            pageComposer.P();
            // 352 (0x160) defaults arguments 5, 6 and 8; resolvedActions, argument 7, is supplied.
            ToolbarAction saveAction = new ToolbarAction(buttonLabel, onSave, saveEnabled, disabledHint, saving,
                    null, null, resolvedActions, null, 352, null);
            boolean discardDialogShown = state.isDiscardDialogShown();
            pageComposer.e(-1532616768);
            // A state slot of 32 forces both state-bound callbacks below to be rebuilt.
            int stateBits = dirty & 0x70;
            int stateChanged = stateBits == 32 ? 1 : 0;
            Object continueCached = pageComposer.g();
            if (stateChanged != 0 || continueCached == l_2.a.a()) {
                // Function reference to EditorState.continueEditing.
                final class ContinueEditingReference extends V4.q_2 implements U4.a_2 {
                    public ContinueEditingReference(Object receiver) {
                        super(0, receiver, EditorState.class, "continueEditing", "continueEditing()V", 0);
                    }

                    @Override
                    public Object c() {
                        invokeContinueEditing();
                        return F4.D_2.a;
                    }

                    public final void invokeContinueEditing() {
                        ((EditorState) b).continueEditing();
                    }
                }
                continueCached = new ContinueEditingReference(state);
                pageComposer.K(continueCached);
            }
            b5.d_2 continueReference = (b5.d_2) continueCached;
            pageComposer.P();
            U4.a_2 onContinueEditing = (U4.a_2) continueReference;
            pageComposer.e(-1532615311);
            // Rebuilt when the onDiscard slot (bits 16-18) equals 131072 or the state slot equals
            // 32. notChanged supplies 0 for the first case.
            int discardInvalid = ((0x70000 & dirty) == 131072 ? 1 : notChanged) | (stateBits == 32 ? 1 : 0);
            Object discardCached = pageComposer.g();
            if (discardInvalid != 0 || discardCached == l_2.a.a()) {
                // Discarding first calls state.continueEditing(), the same call the keep-editing
                // button makes, and then onDiscard.
                discardCached = (U4.a_2) () -> discardEditorState$lambda$0(state, onDiscard);
                pageComposer.K(discardCached);
            }
            U4.a_2 confirmDiscard = (U4.a_2) discardCached;
            pageComposer.P();
            // When the state reports isSaved, a secondary-colored caption is shown above the
            // action bar, padded below by Spacing's vertical value. Otherwise nothing is drawn.
            N.a_2 savedCaption = N.c_2.b(pageComposer, 1928791483, true, new U4.p_2() {
                public final void invoke(l_2 captionComposer, int captionChanged) {
                    if ((captionChanged & 3) == 2 && captionComposer.u()) {
                        captionComposer.D();
                    } else {
                        if (F.o_2.I()) {
                            F.o_2.U(1928791483, captionChanged, -1,
                                    "com.example.fire.ui.MmSettingsEditorPage.<anonymous> (MmSettingsEditorPage.kt:91)");
                        }
                        if (state.isSaved()) {
                            String caption = MmStrings.INSTANCE.getSavedCaption(captionComposer, MmStrings.DEFAULT_INDEX);
                            TypographyStyle style = TypographyStyle.Caption;
                            int color = TextColors.INSTANCE.getSecondary(captionComposer, TextColors.$stable);
                            // 384 fixes the style slot at 6. 40 defaults arguments 3 and 5.
                            MmText.text(caption,
                                    androidx.compose.foundation.layout.l_2.m(androidx.compose.ui.d_2.a_5, 0.0F, 0.0F,
                                    0.0F, Spacing.Instance.getVertical(captionComposer, Spacing.$stable), 7, null),
                                    style, 0, color, 0, captionComposer, 384, 40);
                        }
                        if (F.o_2.I()) {
                            F.o_2.T();
                        }
                    }
                }

                @Override
                public Object r(Object o, Object o1) {
                    invoke((l_2) o, ((Number) o1).intValue());
                    return F4.D_2.a;
                }
            });
            int shiftedDirty1 = dirty1 << 3;
            // The first mask moves the title slot as is. onBack moves from slot 4 to slot 2 (>>
            // 6). modifier stays at bits 19-21. secondaryAction moves down one slot (>> 3), and
            // topBarActions moves from dirty1 bits 1-3 to bits 28-30. In the second mask, preview
            // and content each move up one slot, and 6 fixes footerHeader. 2176 (0x880) marks
            // navigationIcon and actionBar as defaulted, so they fall back to Back and the shared
            // action bar.
            settingsEditorPage(title, onBack, saveAction, discardDialogShown, onContinueEditing, confirmDiscard,
                    resolvedModifier, null, resolvedSecondaryAction, resolvedTopBarActions, savedCaption, null, preview,
                    content, pageComposer,
                    dirty & 0xe | dirty >> 6 & 0x70 | 0x380000 & dirty | dirty >> 3 & 0xe000000 | dirty1 << 27 & 0x70000000,
                    shiftedDirty1 & 0x380 | 6 | shiftedDirty1 & 0x1c00, 2176);
            if (F.o_2.I()) {
                F.o_2.T();
            }
        }
        Q0_2 scope = pageComposer.y();
        if (scope != null) {
            scope.a((o, o1) -> stateEditorPage$lambda$1(title, state, hasChanges, onBack, onSave, onDiscard,
                    resolvedModifier, resolvedSaveLabel, resolvedActions, resolvedSecondaryAction, resolvedTopBarActions,
                    preview, content, changed, changed1, defaults, (l_2) o, ((Number) o1).intValue()));
        }
    }

    // Clears focus before running the secondary action.
    public static final F4.D_2 onCancel$lambda$1(f_2 focusManager, ToolbarAction action) {
        f_2.a(focusManager, false, 1, null);
        action.getOnClick().c();
        return F4.D_2.a;
    }

    // Clears focus before running the primary action.
    public static final F4.D_2 onAction$lambda$3(f_2 focusManager, ToolbarAction action) {
        f_2.a(focusManager, false, 1, null);
        // The primaryAction passed here is the original, so its own onClick runs, not the copied
        // wrapper.
        action.getOnClick().c();
        return F4.D_2.a;
    }

    // Clears focus before navigating back.
    public static final F4.D_2 onBack$lambda$2(f_2 focusManager, U4.a_2 onBack) {
        f_2.a(focusManager, false, 1, null);
        // Focus is cleared before onBack runs, for both the close-icon button and the top bar.
        onBack.c();
        return F4.D_2.a;
    }

    /**
     * Setting bit 0 of changed makes the skip test in settingsEditorPage fail, so the rerun does
     * the full body. changed1 is passed on without that bit.
     */
    public static final F4.D_2 restartSettingsEditorPage(String title, U4.a_2 onBack, ToolbarAction primaryAction,
            boolean showDiscardDialog, U4.a_2 onContinueEditing, U4.a_2 onDiscard, androidx.compose.ui.d_2 modifier,
            NavigationIcon navigationIcon, ToolbarAction secondaryAction, U4.p_2 topBarActions,
            U4.p_2 footerHeader, U4.r_2 actionBar, U4.p_2 preview, U4.p_2 content, int changed, int changed1,
            int defaults, l_2 composer, int restartChanged) {
        settingsEditorPage(title, onBack, primaryAction, showDiscardDialog, onContinueEditing, onDiscard, modifier,
                navigationIcon, secondaryAction, topBarActions, footerHeader, actionBar, preview, content, composer,
                G0_2.a(changed | 1), G0_2.a(changed1), defaults);
        return F4.D_2.a;
    }

    public static final F4.D_2 discardEditorState$lambda$0(EditorState state, U4.a_2 onDiscard) {
        // The order is continueEditing, then onDiscard.
        state.continueEditing();
        onDiscard.c();
        return F4.D_2.a;
    }

    /**
     * Reruns stateEditorPage with bit 0 set, which on the next pass selects the branch that reuses
     * the resolved arguments.
     */
    public static final F4.D_2 stateEditorPage$lambda$1(String title, EditorState state, boolean hasChanges,
            U4.a_2 onBack, U4.a_2 onSave, U4.a_2 onDiscard, androidx.compose.ui.d_2 modifier, String saveLabel,
            List actions, ToolbarAction secondaryAction, U4.p_2 topBarActions, U4.p_2 preview, U4.p_2 content,
            int changed, int changed1, int defaults, l_2 composer, int restartChanged) {
        stateEditorPage(title, state, hasChanges, onBack, onSave, onDiscard, modifier, saveLabel, actions,
                secondaryAction, topBarActions, preview, content, composer, G0_2.a(changed | 1), G0_2.a(changed1),
                defaults);
        return F4.D_2.a;
    }
}
