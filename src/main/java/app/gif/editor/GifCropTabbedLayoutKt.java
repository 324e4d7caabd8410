/*
 * Builds the crop controls of the GIF editor. retainedCropControls composes two cropControlsPage
 * calls under one layout whose measure policy places at most one of them. cropControlsPage pairs a
 * presentation built from its flag with defaultCropState, then lets the unit render its selection
 * with each part drawn by CropPartContent. cropSection wraps one part in a titled setting group.
 * Each of these three composables derives a dirty value from changed, skips its body when every
 * slot is unchanged and bit 0 is clear, and registers a restart lambda that re-enters it with bit
 * 0 set. findCropSource and isCropEnabled are plain checks on the controller's loaded source and
 * active part.
 */
package app.gif.editor;

import app.taltavio.components.GifPartComponents;
import app.taltavio.components.LoadState;

import F.D0_2;
import F.w_2;
import F.x_2;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import R.c_2;

import app.media.ImageInfo;

import U.f_2;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusProperties;

import j0.v_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import q.j_2;

public abstract class GifCropTabbedLayoutKt {
    /**
     * Starts from the presentation returned by createCropState, which is built with false.
     * cropControlsPage passes defaultCropState.c a presentation built from its own flag.
     */
    public static final F.C0_2 defaultCropState = w_2.f(() -> createCropState());

    public static Unit onCropControlsPageRestart(ObbeMexUnit obbeMexUnit, EditorController editorController, List list, boolean flag, int changed, F.l_2 composer, int force) {
        return restartCropControlsPage(obbeMexUnit, editorController, list, flag, changed, composer, force);
    }

    public static Unit onCropSectionRestart(ObbeMexPart obbeMexPart, EditorController editorController, Modifier modifier, int changed, int defaults, F.l_2 composer, int force) {
        return restartCropSection(obbeMexPart, editorController, modifier, changed, defaults, composer, force);
    }

    public static Unit onRetainedCropControlsRestart(ObbeMexUnit obbeMexUnit, EditorController editorController, List list, List list2, boolean flag, boolean flag2, int changed, F.l_2 composer,
            int force) {
        return restartRetainedCropControls(obbeMexUnit, editorController, list, list2, flag, flag2, changed, composer, force);
    }

    /**
     * The page's flag is used in three places: it goes into the presentation handed down, into the
     * focus block, and, when false, it adds an empty semantics block. Slots in changed are
     * described below.
     */
    public static final void cropControlsPage(final ObbeMexUnit obbeMexUnit, final EditorController editorController, final List list, final boolean flag, F.l_2 parentComposer, final int changed) {
        F.l_2 composer = parentComposer.q(-184502103);
        int dirty;
        // Each parameter owns a bit slot in changed: obbeMexUnit 0x6, editorController 0x30,
        // list 0x180, flag 0xc00. A zero slot is checked here. The check sets the high marker (4,
        // 32, 256, 2048) or the low one (2, 16, 128, 1024).
        if ((changed & 6) == 0) {
            dirty = (composer.l(obbeMexUnit) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.l(editorController) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.l(list) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.c(flag) ? 2048 : 1024;
        }
        // 0x493 keeps bit 0 and the low marker of each slot, so the result equals 1170 only when
        // the slots hold 2, 16, 128 and 1024 and bit 0 is clear. The restart path sets bit 0
        // before F.G0_2.a.
        if ((dirty & 0x493) == 1170 && composer.u()) {
            composer.D();
        } else {
            if (F.o_2.I()) {
                F.o_2.U(-184502103, dirty, -1,
                        "com.example.taltavio.editor.CropControlsPage (GifCropTabbedLayout.kt:200)");
            }
            // A fresh presentation built from flag goes to defaultCropState.c on every run of this
            // body. It is paired with the page content for w_2.b.
            w_2.b(GifCropTabbedLayoutKt.defaultCropState.c(new GifPartPresentation(flag, null, null, 6, null)), N.c_2.b(composer, -1873576983, true, new kotlin.jvm.functions.Function2() {
                public static Unit clearSemanticsCallback(q0.w_2 receiver) {
                    return clearSemantics(receiver);
                }

                public static Unit focusPropertiesCallback(boolean canFocus, FocusProperties focusProperties) {
                    return applyFocusProperties(canFocus, focusProperties);
                }

                public static final Unit applyFocusProperties(boolean canFocus, FocusProperties $this$focusProperties) {
                    Intrinsics.checkNotNullParameter($this$focusProperties, "$this$focusProperties");
                    // FocusProperties.o receives canFocus, the flag captured when this block was
                    // remembered.
                    $this$focusProperties.o(canFocus);
                    return Unit.INSTANCE;
                }

                public static final Unit clearSemantics(q0.w_2 $this$clearAndSetSemantics) {
                    Intrinsics.checkNotNullParameter($this$clearAndSetSemantics, "$this$clearAndSetSemantics");
                    return Unit.INSTANCE;
                }

                public final void content(F.l_2 composer2, int changed2) {
                    // Skips only when bit 0 is clear, bit 1 is set and composer2.u() agrees; any
                    // other combination of the low two bits renders the page.
                    if ((changed2 & 3) == 2 && composer2.u()) {
                        composer2.D();
                    } else {
                        if (F.o_2.I()) {
                            F.o_2.U(-1873576983, changed2, -1,
                                    "com.example.taltavio.editor.CropControlsPage.<anonymous> (GifCropTabbedLayout.kt:202)");
                        }
                        Modifier modifier = Modifier.Companion;
                        Modifier fillWidth = androidx.compose.foundation.layout.SizeKt.h(modifier, 0.0F, 1, null);
                        composer2.e(2005619227);
                        // The focus block captures canFocus, so it is rebuilt when
                        // composer2.c(flag) reports a change or when nothing is remembered yet
                        // (the F.l_2.a.a() value). Otherwise the remembered block is reused.
                        boolean flagChanged = composer2.c(flag);
                        boolean canFocus = flag;
                        Object remembered = composer2.g();
                        if (flagChanged || remembered == F.l_2.a.a()) {
                            remembered = (kotlin.jvm.functions.Function1) given0 -> focusPropertiesCallback(canFocus, (FocusProperties) given0);
                            composer2.K(remembered);
                        }
                        kotlin.jvm.functions.Function1 focusBlock = (kotlin.jvm.functions.Function1) remembered;
                        composer2.P();
                        Modifier focusModifier = androidx.compose.ui.focus.FocusPropertiesKt.focusProperties(fillWidth, focusBlock);
                        composer2.e(2005620576);
                        if (!flag) {
                            // A disabled page is hidden from accessibility services
                            composer2.e(2005622343);
                            Object rememberedSemantics = composer2.g();
                            // This block captures nothing, so it is created only when nothing is
                            // remembered and is never rebuilt when flag changes.
                            if (rememberedSemantics == F.l_2.a.a()) {
                                rememberedSemantics = (kotlin.jvm.functions.Function1) given0 -> clearSemanticsCallback((q0.w_2) given0);
                                composer2.K(rememberedSemantics);
                            }
                            kotlin.jvm.functions.Function1 semanticsBlock = (kotlin.jvm.functions.Function1) rememberedSemantics;
                            composer2.P();
                            // Only this branch replaces modifier. With flag true it stays
                            // Modifier.Companion, and the then call below chains nothing extra.
                            modifier = q0.n_2.a(modifier, semanticsBlock);
                        }
                        composer2.P();
                        // Focus properties sit on the full-width modifier, and the semantics
                        // block, when present, follows them.
                        Modifier columnModifier = focusModifier.then(modifier);
                        ObbeMexUnit renderer = obbeMexUnit;
                        List parts = list;
                        EditorController controller = editorController;
                        composer2.e(-483455358);
                        j0.D_2 measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.h(),
                                c_2.a.k(), composer2, 0);
                        composer2.e(-1323940314);
                        int keyHash = F.i_2.a(composer2, 0);
                        x_2 localMap = composer2.H();
                        l0.g_2.a_2 uiNode = l0.g_2.N;
                        kotlin.jvm.functions.Function0 constructor = uiNode.a();
                        kotlin.jvm.functions.Function3 materializer = v_2.a(columnModifier);
                        if (composer2.v() == null) {
                            F.i_2.d();
                        }
                        composer2.t();
                        if (composer2.n()) {
                            composer2.F(constructor);
                        } else {
                            composer2.J();
                        }
                        F.l_2 updater = F.w1_2.a(composer2);
                        F.w1_2.b(updater, measurePolicy, uiNode.c());
                        F.w1_2.b(updater, localMap, uiNode.e());
                        kotlin.jvm.functions.Function2 setKeyHash = uiNode.b();
                        if (updater.n() || !Intrinsics.areEqual(updater.g(), keyHash)) {
                            updater.K(keyHash);
                            updater.f(keyHash, setKeyHash);
                        }
                        materializer.invoke(F.S0_2.a(F.S0_2.b(composer2)), composer2, 0);
                        composer2.e(2058660585);
                        q.k_2 columnScope = q.k_2.a;
                        // renderSelection receives parts together with a content lambda that draws
                        // a part through a CropPartContent bound to controller. The page's flag
                        // reaches the parts only through the presentation handed down above.
                        renderer.renderSelection(parts, N.c_2.b(composer2, -1546744773, true, new CropPartContent(controller)), composer2, 48);
                        composer2.P();
                        composer2.Q();
                        composer2.P();
                        composer2.P();
                        if (F.o_2.I()) {
                            F.o_2.T();
                        }
                    }
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    content((F.l_2) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }), composer, D0_2.d | 0x30);
            if (F.o_2.I()) {
                F.o_2.T();
            }
        }
        // composer.y() may return null, and then no restart is registered. The lambda captures the
        // caller's changed rather than dirty, so slots the caller left zero are checked again on
        // restart.
        F.Q0_2 recomposeScope = composer.y();
        if (recomposeScope != null) {
            recomposeScope.a((given0, given1) -> onCropControlsPageRestart(obbeMexUnit, editorController, list, flag, changed, (F.l_2) given0, (Integer) given1));
        }
    }

    /**
     * Sets bit 0 on the original changed before F.G0_2.a and re-enters cropControlsPage with the
     * composer it is given. The force argument is not used.
     */
    public static final Unit restartCropControlsPage(ObbeMexUnit obbeMexUnit, EditorController editorController, List list, boolean flag, int changed, F.l_2 composer, int force) {
        cropControlsPage(obbeMexUnit, editorController, list, flag, composer, F.G0_2.a(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Bits of defaults mark omitted arguments: 1 obbeMexPart, 2 editorController, 4 modifier. An
     * omitted argument's slot is forced to its full mask (6, 0x30, 0x180) and is not checked.
     */
    public static final void cropSection(final ObbeMexPart obbeMexPart, final EditorController editorController, Modifier modifier, F.l_2 parentComposer, final int changed, final int defaults) {
        F.l_2 composer = parentComposer.q(2085877369);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer.T(obbeMexPart) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.l(editorController) ? 32 : 16;
        }
        // Kept in a local because it decides both the modifier's dirty slot and, after the skip
        // check, whether modifier is replaced.
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.T(modifier) ? 256 : 128;
        }
        // 0x93 covers bit 0 and the three low markers. An omitted argument's full mask still
        // contributes its low marker, so it never blocks skipping. For example, an omitted
        // modifier gives 0x180 & 0x93 = 128.
        if ((dirty & 0x93) == 146 && composer.u()) {
            composer.D();
        } else {
            // The default is applied only when the body runs; on the skip path modifier keeps
            // whatever the caller passed.
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            if (F.o_2.I()) {
                F.o_2.U(2085877369, dirty, -1, "com.example.taltavio.editor.CropSection (GifCropTabbedLayout.kt:162)");
            }
            // The title comes from partTitle with the part id cast to ToolFeature, so an id of
            // another type throws ClassCastException here. The trailing dirty >> 3 & 0x70 moves
            // modifier's slot 0x180 into the callee's second slot, so an unchanged 128 arrives as
            // 16.
            GifPartComponents.gifSettingGroup(app.taltavio.strings.TaltaVioStrings.INSTANCE.partTitle((ToolFeature) obbeMexPart.getId(), composer, 48), modifier, N.c_2.b(composer, -150743553, true, new kotlin.jvm.functions.Function2() {
                public final void content(F.l_2 composer2, int changed2) {
                    if ((changed2 & 3) == 2 && composer2.u()) {
                        composer2.D();
                    } else {
                        if (F.o_2.I()) {
                            F.o_2.U(-150743553, changed2, -1,
                                    "com.example.taltavio.editor.CropSection.<anonymous> (GifCropTabbedLayout.kt:164)");
                        }
                        // The accessory and the body render the same part with the same
                        // controller. Both pass 0 as changed, leaving every slot for the callee to
                        // check.
                        obbeMexPart.renderSectionAccessory(editorController, composer2, 0);
                        if (F.o_2.I()) {
                            F.o_2.T();
                        }
                    }
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    content((F.l_2) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }), obbeMexPart.createAccessory(editorController), N.c_2.b(composer, -476546771, true, new kotlin.jvm.functions.Function3() {
                public final void content(j_2 $this$GifSettingGroup, F.l_2 composer2, int changed2) {
                    Intrinsics.checkNotNullParameter($this$GifSettingGroup, "$this$GifSettingGroup");
                    // Skips when bit 0 is clear, bit 4 is set and composer2.u() agrees. The mask
                    // leaves out the bits of the GifSettingGroup receiver.
                    if ((changed2 & 0x11) == 16 && composer2.u()) {
                        composer2.D();
                    } else {
                        if (F.o_2.I()) {
                            F.o_2.U(-476546771, changed2, -1,
                                    "com.example.taltavio.editor.CropSection.<anonymous> (GifCropTabbedLayout.kt:164)");
                        }
                        obbeMexPart.renderContent(editorController, composer2, 0);
                        if (F.o_2.I()) {
                            F.o_2.T();
                        }
                    }
                }

                @Override
                public Object invoke(Object o, Object o1, Object o2) {
                    content((j_2) o, (F.l_2) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }), composer, dirty >> 3 & 0x70 | 0x6180, 0);
            if (F.o_2.I()) {
                F.o_2.T();
            }
        }
        // Captures modifier after the default was applied, so a restart after a run passes
        // Modifier.Companion. Because defaults is passed again, an omitted modifier is still
        // replaced on the rerun.
        Modifier usedModifier = modifier;
        F.Q0_2 recomposeScope = composer.y();
        if (recomposeScope != null) {
            recomposeScope.a((given0, given1) -> onCropSectionRestart(obbeMexPart, editorController, usedModifier, changed, defaults, (F.l_2) given0, (Integer) given1));
        }
    }

    /**
     * Same restart scheme as restartCropControlsPage: bit 0 is set on the original changed,
     * defaults is kept, and force is not used.
     */
    public static final Unit restartCropSection(ObbeMexPart obbeMexPart, EditorController editorController, Modifier modifier, int changed, int defaults, F.l_2 composer, int force) {
        cropSection(obbeMexPart, editorController, modifier, composer, F.G0_2.a(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Supplies the starting value of defaultCropState.
     */
    public static final GifPartPresentation createCropState() {
        return new GifPartPresentation(false, null, null, 7, null);
    }

    /**
     * The first page, for list, is enabled only when flag is true and flag2 is false; the second
     * page, for list2, follows flag2. Slots in changed are: obbeMexUnit 0x6, editorController
     * 0x30, list 0x180, list2 0xc00, flag 0x6000 and flag2 0x30000, each checked only when zero.
     */
    public static final void retainedCropControls(final ObbeMexUnit obbeMexUnit, final EditorController editorController, final List list, final List list2, final boolean flag, final boolean flag2, F.l_2 parentComposer, final int changed) {
        int dirty = changed;
        F.l_2 composer = parentComposer.q(-2106313410);
        if ((changed & 6) == 0) {
            dirty = (composer.l(obbeMexUnit) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.l(editorController) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.l(list) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.l(list2) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.c(flag) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.c(flag2) ? 131072 : 65536;
        }
        // 0x12493 keeps bit 0 and the low marker of all six slots, so 74898 means all six slots
        // are unchanged and no force bit is set.
        if ((0x12493 & dirty) == 74898 && composer.u()) {
            composer.D();
        } else {
            if (F.o_2.I()) {
                F.o_2.U(-2106313410, dirty, -1,
                        "com.example.taltavio.editor.RetainedCropControls (GifCropTabbedLayout.kt:176)");
            }
            Modifier modifier = f_2.b(androidx.compose.foundation.layout.SizeKt.h(Modifier.Companion, 0.0F, 1, null));
            composer.e(834085049);
            // The measure policy captures flag and flag2. It is rebuilt when either slot holds its
            // changed marker (16384 for flag, 131072 for flag2) or when nothing is remembered yet;
            // changes to other parameters reuse it.
            int invalid = ((0xe000 & dirty) == 16384 ? 1 : 0) | ((0x70000 & dirty) == 131072 ? 1 : 0);
            Object remembered = composer.g();
            if (invalid != 0 || remembered == F.l_2.a.a()) {
                // Both pages stay composed; only the active one is placed
                remembered = new j0.D_2() {
                    public static Unit placeCallback(boolean showSecond, List placeables, boolean showFirst, j0.U_2.a_2 placementScope) {
                        return placeChildren(showSecond, placeables, showFirst, placementScope);
                    }

                    // flag2 takes priority: with both flags true the second page is placed, and
                    // with both false nothing is placed. The page that is placed goes at 0, 0.
                    public static final Unit placeChildren(boolean showSecond, List placeables, boolean showFirst, j0.U_2.a_2 $this$layout) {
                        Intrinsics.checkNotNullParameter($this$layout, "$this$layout");
                        if (showSecond) {
                            j0.U_2.a_2.j($this$layout, (j0.U_2) placeables.get(1), 0, 0, 0.0F, 4, null);
                        } else if (showFirst) {
                            j0.U_2.a_2.j($this$layout, (j0.U_2) placeables.get(0), 0, 0, 0.0F, 4, null);
                        }
                        return Unit.INSTANCE;
                    }

                    @Override
                    public final j0.E_2 e(j0.F_2 $this$Layout, List measurables, long constraints) {
                        Intrinsics.checkNotNullParameter($this$Layout, "$this$Layout");
                        Intrinsics.checkNotNullParameter(measurables, "measurables");
                        // Every child is measured with constraints from E0.b_2.e, so a page is
                        // measured even when placeChildren will not place it.
                        List placeables = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(measurables, 10));
                        Iterator iterator = measurables.iterator();
                        while (iterator.hasNext()) {
                            placeables.add(((j0.C_2) iterator.next()).E(E0.b_2.e(constraints, 0, 0, 0, 0, 11, null)));
                        }
                        // get(1) expects at least two children, matching the two cropControlsPage
                        // calls below, and fewer throws IndexOutOfBoundsException. The first
                        // page's m0() counts only when flag is true; with flag false the result is
                        // max(0, second page's m0()).
                        int max = Math.max(flag ? ((j0.U_2) placeables.get(0)).m0() : 0, ((j0.U_2) placeables.get(1)).m0());
                        // The layout uses E0.b_2.n(constraints) and the max above. Placement is
                        // deferred to placeCallback with flag2 and flag captured at build time.
                        return j0.F_2.X0($this$Layout, E0.b_2.n(constraints), max, null,
                                given0 -> placeCallback(flag2, placeables, flag, (j0.U_2.a_2) given0), 4, null);
                    }
                };
                composer.K(remembered);
            }
            j0.D_2 measurePolicy = (j0.D_2) remembered;
            composer.P();
            composer.e(-1323940314);
            int keyHash = F.i_2.a(composer, 0);
            x_2 localMap = composer.H();
            l0.g_2.a_2 uiNode = l0.g_2.N;
            kotlin.jvm.functions.Function0 constructor = uiNode.a();
            kotlin.jvm.functions.Function3 materializer = v_2.a(modifier);
            if (composer.v() == null) {
                F.i_2.d();
            }
            composer.t();
            if (composer.n()) {
                composer.F(constructor);
            } else {
                composer.J();
            }
            F.l_2 updater = F.w1_2.a(composer);
            F.w1_2.b(updater, measurePolicy, uiNode.c());
            F.w1_2.b(updater, localMap, uiNode.e());
            kotlin.jvm.functions.Function2 setKeyHash = uiNode.b();
            if (updater.n() || !Intrinsics.areEqual(updater.g(), keyHash)) {
                updater.K(keyHash);
                updater.f(keyHash, setKeyHash);
            }
            materializer.invoke(F.S0_2.a(F.S0_2.b(composer)), composer, 0);
            composer.e(2058660585);
            int sharedFlags = dirty & 0x7e;
            // 0x3fe keeps the unit, controller and list slots and drops bit 0. The computed flag
            // && !flag2 has no slot of its own, so its 0xc00 bits stay zero and cropControlsPage
            // checks it itself.
            cropControlsPage(obbeMexUnit, editorController, list, flag && !flag2, composer, dirty & 0x3fe);
            // list2's slot 0x1c00 moves down three places into the callee's list slot, and flag2's
            // slot 0x70000 moves down six into its flag slot. For example, a changed flag2 131072
            // arrives as 2048, and an unchanged list2 1024 arrives as 128.
            cropControlsPage(obbeMexUnit, editorController, list2, flag2, composer, sharedFlags | dirty >> 3 & 0x380 | dirty >> 6 & 0x1c00);
            composer.P();
            composer.Q();
            composer.P();
            if (F.o_2.I()) {
                F.o_2.T();
            }
        }
        // As in cropControlsPage, the restart captures the original changed, so slots left zero by
        // the caller are checked again.
        F.Q0_2 recomposeScope = composer.y();
        if (recomposeScope != null) {
            recomposeScope.a((given0, given1) -> onRetainedCropControlsRestart(obbeMexUnit, editorController, list, list2, flag, flag2, changed, (F.l_2) given0, (Integer) given1));
        }
    }

    public static final Unit restartRetainedCropControls(ObbeMexUnit obbeMexUnit, EditorController editorController, List list, List list2, boolean flag, boolean flag2, int changed, F.l_2 composer, int force) {
        retainedCropControls(obbeMexUnit, editorController, list, list2, flag, flag2, composer, F.G0_2.a(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Forwards unchanged to cropSection, so callers give the defaults bits described there.
     */
    public static final void showCropSection(ObbeMexPart obbeMexPart, EditorController editorController, Modifier modifier, F.l_2 composer, int changed, int defaults) {
        cropSection(obbeMexPart, editorController, modifier, composer, changed, defaults);
    }

    public static final void showRetainedCropControls(ObbeMexUnit obbeMexUnit, EditorController editorController, List list, List list2, boolean flag, boolean flag2, F.l_2 composer, int changed) {
        retainedCropControls(obbeMexUnit, editorController, list, list2, flag, flag2, composer, changed);
    }

    /**
     * Looks at result 0 of the controller. Null stays null; a Ready result whose info fails
     * CropPlanner.hasValidGeometry becomes LoadState.Failed.INSTANCE; every other state, Ready or
     * not, is returned as it is.
     */
    public static final LoadState findCropSource(EditorController editorController) {
        Intrinsics.checkNotNullParameter(editorController, "<this>");
        LoadState loadState = editorController.resultOrNull(0);
        if (loadState == null) {
            return null;
        }
        return (!(loadState instanceof LoadState.Ready) || app.gif.CropPlanner.hasValidGeometry(((LoadState.Ready) loadState).getInfo())) ? loadState : LoadState.Failed.INSTANCE;
    }

    public static final F.C0_2 getDefaultCropState() {
        return defaultCropState;
    }

    public static final boolean isCropEnabled(EditorController editorController) {
        Intrinsics.checkNotNullParameter(editorController, "<this>");
        // With no CanvasSettings parts, crop is off and the source is never consulted.
        List canvasParts = editorController.getUnit().getEditorUnit().getPartsByRegion(EditorSection.CanvasSettings);
        if (canvasParts.isEmpty()) {
            return false;
        }
        // Any part whose id is the session's active part, compared with ==, enables crop before
        // the source is looked at.
        if (canvasParts == null || !canvasParts.isEmpty()) {
            Iterator iterator = canvasParts.iterator();
            while (iterator.hasNext()) {
                if (((ObbeMexPart) iterator.next()).getId() == editorController.getSession().getActivePart()) {
                    return true;
                }
            }
        }
        // A null or Failed result from findCropSource leaves ready null, and the method ends in
        // false.
        LoadState source = findCropSource(editorController);
        LoadState.Ready ready = source instanceof LoadState.Ready ? (LoadState.Ready) source : null;
        if (ready != null) {
            ImageInfo info = ready.getInfo();
            // A Ready info enables crop when its duration is 0, or when the unit is not a motion
            // source and the info has at most one frame. For example, frameCount 1 on a non-motion
            // unit returns true, while frameCount 2 with duration 400 does not.
            if (info != null && (info.getDurationMs() == 0L || !editorController.getUnit().isMotionSource() && info.getFrameCount() <= 1)) {
                return true;
            }
        }
        return false;
    }
}
