/*
 * Draws a horizontal lazy row of crop-preset tiles and reports which preset the user picks.
 * ratioPicker fills in defaults (a filter that enables every preset, and RatioLabelFunction for
 * the text) and remembers a row-content lambda that calls ratioPresetsRow. ratioPresetsRow
 * registers one item per preset, and each item's body (PresetItemContent) works out the label,
 * selection and enabled state, then calls drawRatioItem, which delegates to ratioItem to draw the
 * icon and caption. Both composables keep per-argument change flags in an int, skip work when
 * nothing changed, and register restart lambdas that re-enter them with bit 0 of the flags set.
 */
package app.taltavio.components;

import app.gif.editor.CropPreset;

import app.taltavio.strings.TaltaVioStrings;

import app.taltavio.ui.IconCatalog;

import app.ui.AppShapes;
import app.ui.AppTheme;
import app.ui.IconDefinition;
import app.ui.LineTokens;
import app.ui.MmComponents;
import app.ui.MmIconSize;
import app.ui.MmSize;
import app.ui.Spacing;
import app.ui.TextStyleType;
import app.ui.ToolLabel;

import E0.Dp;

import F.ComposablesKt;
import F.Composer;
import F.ComposerKt;
import F.CompositionLocalMap;
import F.RecomposeScopeImplKt;
import F.ScopeUpdateScope;
import F.SkippableUpdater;
import F.Updater;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import N.ComposableLambdaKt;

import R.Alignment;

import U.ClipKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import X.Color;
import X.ColorKt;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import j0.LayoutKt;
import j0.MeasurePolicy;

import l0.ComposeUiNode;

import app.state.BorderKt;

import q.ColumnScopeInstance;
import q.PaddingValues;

import q0.Role;

import r.LazyDslKt;
import r.LazyListScope;

import w.SelectableGroupKt;
import w.SelectableKt;

import androidx.compose.foundation.shape.RoundedCornerShape;
import x.RoundedCornerShapeKt;

public abstract class GifAspectRatioPickerKt {
    /**
     * Each argument owns a three-bit slot in changed and dirty: presets 0x6, selectedPreset 0x30,
     * onPresetSelected 0x180, isEnabled 0xc00, label 0x6000. Bit 0 of changed marks a forced
     * restart. A bit in defaults means the argument was omitted; only isEnabled (8) and label
     * (0x10) are then replaced. presets and onPresetSelected must be non-null. A null
     * selectedPreset leaves every tile unselected.
     */
    public static final void ratioPicker(List presets, CropPreset selectedPreset, Function1 onPresetSelected, Function1 isEnabled, Function3 label, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(presets, "presets");
        Intrinsics.checkNotNullParameter(onPresetSelected, "onPresetSelected");
        Composer restartComposer = composer.startRestartGroup(-1386408325);
        // Slot values: an omitted argument becomes 6. If the caller sent no flag, the composer
        // compares the argument with the last composition and gives 4 if it changed, 2 if not.
        // Example: changed = 0 plus a new presets list instance gives dirty = 4.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (restartComposer.changedInstance(presets) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changed(selectedPreset) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= restartComposer.changedInstance(onPresetSelected) ? 256 : 128;
        }
        // Kept so the default filter can be installed later, inside the defaults group.
        int isEnabledDefault = defaults & 8;
        Function1 enabledFilter;
        if (isEnabledDefault != 0) {
            dirty |= 0xc00;
            enabledFilter = isEnabled;
        } else if ((changed & 0xc00) == 0) {
            enabledFilter = isEnabled;
            dirty |= restartComposer.changedInstance(isEnabled) ? 2048 : 1024;
        } else {
            enabledFilter = isEnabled;
        }
        Function3 labelFactory;
        // Unlike the other arguments, an omitted label is first recorded as unchanged (8192). Its
        // slot is cleared again once the default label function is installed or kept.
        if ((changed & 0x6000) == 0) {
            int labelFlag;
            if ((defaults & 0x10) == 0) {
                labelFactory = label;
                if (restartComposer.changedInstance(label)) {
                    labelFlag = 16384;
                } else {
                    labelFlag = 8192;
                }
            } else {
                labelFactory = label;
                labelFlag = 8192;
            }
            dirty |= labelFlag;
        } else {
            labelFactory = label;
        }
        // 0x2493 keeps bit 0 and the low bit of every slot, and 9362 (0x2492) means no forced
        // restart with each slot at 2 or 6. Example: all five arguments unchanged give
        // 2|16|128|1024|8192 = 9362, so the body is skipped. A changed presets list (4) clears bit
        // 1 and forces a redraw.
        if ((dirty & 0x2493) == 9362 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            restartComposer.startDefaults();
            // On a forced restart with defaults still valid, the defaults group is skipped. The
            // filter and label captured by the restart lambda are reused, so they keep their
            // identity.
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
                if ((defaults & 0x10) != 0) {
                    dirty &= ~0xe000;
                }
            } else {
                if (isEnabledDefault != 0) {
                    // Default filter: every preset is enabled
                    restartComposer.startReplaceableGroup(-305384691);
                    // The lambda is created on the first composition only and read back from the
                    // slot table afterwards, so the default filter stays one instance.
                    Object remembered = restartComposer.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = (Function1) preset -> isAlwaysTrue((CropPreset) preset);
                        restartComposer.updateRememberedValue(remembered);
                    }
                    enabledFilter = (Function1) remembered;
                    restartComposer.endReplaceableGroup();
                }
                // An omitted label gets RatioLabelFunction, and its slot bits are cleared to 0.
                // Later checks therefore ask the composer whether the label changed instead of
                // trusting a flag.
                if ((defaults & 0x10) != 0) {
                    labelFactory = RatioLabelFunction.INSTANCE;
                    dirty &= ~0xe000;
                }
            }
            restartComposer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1386408325, dirty, -1, "com.drarinex.fire.taltavio.components.GifAspectRatioPicker (GifAspectRatioPicker.kt:30)");
            }
            // The row is marked as a selectable group. The content padding and the gap between
            // tiles come from the stroke-width and item-spacing tokens.
            Modifier rowModifier = SelectableGroupKt.selectableGroup(SizeKt.h(Modifier.Companion, 0.0f, 1, null));
            PaddingValues contentPadding = PaddingKt.c(LineTokens.INSTANCE.getStrokeWidth(restartComposer, LineTokens.$stable), 0.0f, 2, null);
            Arrangement.HorizontalOrVertical arrangement = Arrangement.INSTANCE.o(Spacing.INSTANCE.getItemSpacing(restartComposer, Spacing.$stable));
            restartComposer.startReplaceableGroup(-305374416);
            // The row-content lambda is rebuilt only when this is true. A new presets instance
            // always counts. For label, slot 0 asks the composer: (0 ^ 0x6000) = 24576 > 16384, so
            // changed(labelFactory) is called. A label slot already flagged changed (16384) counts
            // directly. selectedPreset, isEnabled and onPresetSelected count only when flagged
            // changed (32, 2048, 256).
            boolean invalid = restartComposer.changedInstance(presets) | ((0xe000 & dirty ^ 0x6000) > 16384 && restartComposer.changed(labelFactory) || (dirty & 0x6000) == 16384)
                    | (dirty & 0x70) == 32 | (dirty & 0x1c00) == 2048 | (dirty & 0x380) == 256;
            Object rememberedContent = restartComposer.rememberedValue();
            if (invalid || rememberedContent == Composer.Companion.getEmpty()) {
                Function3 rowLabel = labelFactory;
                Function1 rowEnabled = enabledFilter;
                Function1 content = scope -> ratioPresetsRow(presets, rowLabel, selectedPreset, rowEnabled, onPresetSelected, (LazyListScope) scope);
                restartComposer.updateRememberedValue(content);
                rememberedContent = content;
            }
            Function1 rowContent = (Function1) rememberedContent;
            restartComposer.endReplaceableGroup();
            // Gets the remembered content, so it receives the same lambda instance when no input
            // changed.
            LazyDslKt.LazyRow(rowModifier, null, contentPadding, false, arrangement, null, null, false, rowContent, restartComposer, 6, 234);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A scope comes back only when the runtime may need to re-run this call. The lambda passes
        // the resolved filter and label with the original flags and defaults, and
        // restartRatioPicker adds the forced bit.
        ScopeUpdateScope scopeUpdate = restartComposer.endRestartGroup();
        if (scopeUpdate != null) {
            Function1 finalEnabled = enabledFilter;
            Function3 finalLabel = labelFactory;
            scopeUpdate.updateScope((nextComposer, force) -> restartRatioPicker(presets, selectedPreset, onPresetSelected, finalEnabled, finalLabel, changed, defaults, (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * Draws one tile: the preset's icon above its label in a column, inside a box sized from theme
     * tokens. Same flag scheme as ratioPicker with six slots: ratio 0x6, label 0x30, selected
     * 0x180, enabled 0xc00, onClick 0x6000, modifier 0x30000. Only modifier has a real default,
     * Modifier.Companion. selected, enabled, a role and onClick are all handed to SelectableKt.b.
     */
    public static final void ratioItem(CropPreset ratio, String label, boolean selected, boolean enabled, Function0 onClick, Modifier modifier, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Composer restartComposer = composer.startRestartGroup(1208474554);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(ratio) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changed(label) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= restartComposer.changed(selected) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.changed(enabled) ? 2048 : 1024;
        }
        if ((defaults & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= restartComposer.changedInstance(onClick) ? 16384 : 8192;
        }
        int modifierDefault = defaults & 0x20;
        Modifier itemModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30000;
            itemModifier = modifier;
        } else if ((0x30000 & changed) == 0) {
            itemModifier = modifier;
            dirty |= restartComposer.changed(modifier) ? 131072 : 65536;
        } else {
            itemModifier = modifier;
        }
        // 0x12493 holds bit 0 and each slot's low bit. 74898 (0x12492) means no forced restart and
        // every argument unchanged or omitted, so the tile is not redrawn.
        if ((0x12493 & dirty) == 74898 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                itemModifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1208474554, dirty, -1, "com.drarinex.fire.taltavio.components.GifAspectRatioItem (GifAspectRatioPicker.kt:56)");
            }
            RoundedCornerShape shape = RoundedCornerShapeKt.c(AppShapes.INSTANCE.getCornerRadius(restartComposer, AppShapes.$stable));
            long contentColor;
            // Disabled wins over selected: a tile that is both selected and disabled takes the
            // disabled color. Each branch has its own group key, so switching branch replaces that
            // group's slots instead of reusing another branch's.
            if (!enabled) {
                restartComposer.startReplaceableGroup(2039731298);
                contentColor = ColorKt.Color(AppTheme.INSTANCE.getDisabledColor(restartComposer, AppTheme.$stable));
                restartComposer.endReplaceableGroup();
            } else if (selected) {
                restartComposer.startReplaceableGroup(2039732736);
                contentColor = ColorKt.Color(AppTheme.INSTANCE.getAccentColor(restartComposer, AppTheme.$stable));
                restartComposer.endReplaceableGroup();
            } else {
                restartComposer.startReplaceableGroup(2039733986);
                contentColor = ColorKt.Color(AppTheme.INSTANCE.getContentColor(restartComposer, AppTheme.$stable));
                restartComposer.endReplaceableGroup();
            }
            long backgroundColor;
            // The background depends on selected alone, so a disabled but selected tile keeps the
            // accent-based fill (accent with 0.12f, surface with 0.45f, both through Color.o).
            if (selected) {
                restartComposer.startReplaceableGroup(-1192689346);
                backgroundColor = Color.o(ColorKt.Color(AppTheme.INSTANCE.getAccentColor(restartComposer, AppTheme.$stable)), 0.12f, 0.0f, 0.0f, 0.0f, 14, null);
                restartComposer.endReplaceableGroup();
            } else {
                restartComposer.startReplaceableGroup(-1192625796);
                backgroundColor = Color.o(ColorKt.Color(AppTheme.INSTANCE.getSurfaceColor(restartComposer, AppTheme.$stable)), 0.45f, 0.0f, 0.0f, 0.0f, 14, null);
                restartComposer.endReplaceableGroup();
            }
            MmSize sizes = MmSize.INSTANCE;
            int sizesStable = MmSize.$stable;
            // Both box dimensions are a token plus the inner spacing: compact width + inner
            // spacing, and item height + inner spacing. Example: 64 dp + 8 dp gives 72 dp. The
            // border takes the content color only when selected; otherwise it gets
            // Color.Companion.d().
            float itemWidth = sizes.getControlCompactWidth(restartComposer, sizesStable);
            Spacing spacing = Spacing.INSTANCE;
            int spacingStable = Spacing.$stable;
            // Sized, clipped, filled, bordered and selectable item box
            Modifier contentModifier = PaddingKt.j(SelectableKt.b(BorderKt.f(BackgroundKt.d(ClipKt.clip(SizeKt.k(SizeKt.u(itemModifier,
                    Dp.B(itemWidth + spacing.getInnerSpacing(restartComposer, spacingStable))), Dp.B(sizes.getItemHeight(restartComposer, sizesStable) + spacing.getInnerSpacing(restartComposer, spacingStable)), 0.0f, 2, null), shape), backgroundColor, null, 2,
                    null), LineTokens.INSTANCE.getStrokeWidth(restartComposer, LineTokens.$stable), selected ? contentColor : Color.Companion.d(), shape), selected, enabled, Role.h(Role.Companion.e()), onClick),
                    spacing.getItemSpacing(restartComposer, spacingStable), Dp.B(spacing.getItemSpacing(restartComposer, spacingStable) / 2.0f));
            // Icon and label are stacked with item spacing between them, and the measure policy is
            // built from that arrangement and the horizontal alignment.
            Alignment.Companion alignment = Alignment.Companion;
            Alignment.Horizontal horizontalAlignment = alignment.g();
            Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.q(spacing.getItemSpacing(restartComposer, spacingStable), alignment.i());
            restartComposer.startReplaceableGroup(-483455358);
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, restartComposer, 48);
            restartComposer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 nodeFactory = node.getConstructor();
            Function3 skippableContent = LayoutKt.materializerOf(contentModifier);
            // Emitting a layout node needs an applier; without one, invalidApplier is called
            // first.
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            // A node is created only while inserting, on this tile's first composition. Later
            // passes reuse the node and only update its properties below.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(nodeFactory);
            } else {
                restartComposer.useNode();
            }
            Composer updater = Updater.a(restartComposer);
            Updater.b(updater, measurePolicy, node.getSetMeasurePolicy());
            Updater.b(updater, localMap, node.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = node.getSetCompositeKeyHash();
            // The key hash is written to the node only when inserting or when it differs from the
            // remembered value, which avoids repeated node writes on recomposition.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            skippableContent.invoke(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // The icon comes from ratioToIcon and shares the label's content color, so the icon
            // and text change color together.
            ToolLabel.draw(ratioToIcon(ratio), null, MmIconSize.INSTANCE.getFunction(restartComposer, MmIconSize.$stable), contentColor, null, null, restartComposer, IconDefinition.$stable, 50);
            // The changed mask moves the label's slot from dirty into the first slot: dirty >> 3 &
            // 0xe turns an unchanged label (16) into 2 and a changed one (32) into 4. 0xd80 is
            // OR-ed on top.
            MmComponents.text(label, null, TextStyleType.Caption, 2, ColorKt.toArgb(contentColor), 0, restartComposer, dirty >> 3 & 0xe | 0xd80, 34);
            // Groups close in reverse order of opening: column content, then the node, then the
            // two layout groups.
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Re-invokes ratioItem through restartRatioItem with the same arguments and the modifier
        // actually used.
        ScopeUpdateScope scopeUpdate = restartComposer.endRestartGroup();
        if (scopeUpdate != null) {
            Modifier finalModifier = itemModifier;
            scopeUpdate.updateScope((nextComposer, force) -> restartRatioItem(ratio, label, selected, enabled, onClick, finalModifier, changed, defaults, (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * Default enabled filter: returns true for every preset; a null preset fails the not-null
     * check.
     */
    public static final boolean isAlwaysTrue(CropPreset it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return true;
    }

    /**
     * Re-entry point for recomposition. It ORs 1 into changed, so ratioPicker treats the call as a
     * forced restart and keeps its resolved defaults.
     */
    public static final Unit restartRatioPicker(List presets, CropPreset selectedPreset, Function1 onPresetSelected, Function1 isEnabled, Function3 label, int changed, int defaults, Composer composer, int force) {
        ratioPicker(presets, selectedPreset, onPresetSelected, isEnabled, label, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Lazy item key: the enum constant's name. Distinct presets get distinct keys, but a list
     * holding one preset twice yields two equal keys.
     */
    public static final Object ratioName(CropPreset it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.name();
    }

    /**
     * Forwards every argument unchanged to ratioItem; PresetItemContent calls this method.
     */
    public static final void drawRatioItem(CropPreset ratio, String label, boolean selected, boolean enabled, Function0 onClick, Modifier modifier, Composer composer, int changed, int defaults) {
        ratioItem(ratio, label, selected, enabled, onClick, modifier, composer, changed, defaults);
    }

    /**
     * Each preset gets its own icon except A4 and A5, which reuse the 2:3 icon of TwoToThree. A
     * constant without a case throws NoWhenBranchMatchedException, and a null preset throws
     * NullPointerException from the switch.
     */
    public static final IconDefinition ratioToIcon(CropPreset preset) {
        switch (preset) {
            case Free:
                return IconCatalog.INSTANCE.getCropFree();
            case OneToOne:
                return IconCatalog.INSTANCE.getCropAspect11();
            case SixteenToNine:
                return IconCatalog.INSTANCE.getCropAspect169();
            case NineToSixteen:
                return IconCatalog.INSTANCE.getCropAspect916();
            case ThreeToFour:
                return IconCatalog.INSTANCE.getCropAspect34();
            case FourToThree:
                return IconCatalog.INSTANCE.getCropAspect43();
            case FiveToFour:
                return IconCatalog.INSTANCE.getCropAspect54();
            case OneToTwo:
                return IconCatalog.INSTANCE.getCropAspect12();
            case TwoToThree:
                return IconCatalog.INSTANCE.getCropAspect23();
            case ThreeToTwo:
                return IconCatalog.INSTANCE.getCropAspect32();
            case A4:
                return IconCatalog.INSTANCE.getCropAspect23();
            case A5:
                return IconCatalog.INSTANCE.getCropAspect23();
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Looks up the localized caption for a preset, each case in its own keyed group so the
     * composer can tell which lookup it recorded. A null preset fails the not-null check. An
     * unlisted constant opens and closes an empty group, then throws.
     */
    public static final String ratioLabel(CropPreset preset, Composer composer, int changed) {
        String string;
        Intrinsics.checkNotNullParameter(preset, "<this>");
        composer.startReplaceableGroup(-927657385);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-927657385, changed, -1, "com.drarinex.fire.taltavio.components.label (GifAspectRatioPicker.kt:110)");
        }
        switch (preset) {
            case Free:
                composer.startReplaceableGroup(1965814301);
                string = TaltaVioStrings.INSTANCE.getGifCropAspectFree(composer, 6);
                composer.endReplaceableGroup();
                break;
            case OneToOne:
                composer.startReplaceableGroup(1965816609);
                string = TaltaVioStrings.INSTANCE.getGifCropAspectOneToOne(composer, 6);
                composer.endReplaceableGroup();
                break;
            case SixteenToNine:
                composer.startReplaceableGroup(1965819206);
                string = TaltaVioStrings.INSTANCE.getGifCropAspectSixteenToNine(composer, 6);
                composer.endReplaceableGroup();
                break;
            case NineToSixteen:
                composer.startReplaceableGroup(1965821958);
                string = TaltaVioStrings.INSTANCE.getGifCropAspectNineToSixteen(composer, 6);
                composer.endReplaceableGroup();
                break;
            case ThreeToFour:
                composer.startReplaceableGroup(1965824644);
                string = TaltaVioStrings.INSTANCE.getGifCropAspectThreeToFour(composer, 6);
                composer.endReplaceableGroup();
                break;
            case FourToThree:
                composer.startReplaceableGroup(1965827268);
                string = TaltaVioStrings.INSTANCE.getGifCropAspectFourToThree(composer, 6);
                composer.endReplaceableGroup();
                break;
            case FiveToFour:
                composer.startReplaceableGroup(1965829859);
                string = TaltaVioStrings.INSTANCE.getGifCropAspectFiveToFour(composer, 6);
                composer.endReplaceableGroup();
                break;
            case OneToTwo:
                composer.startReplaceableGroup(1965832353);
                string = TaltaVioStrings.INSTANCE.getGifCropAspectOneToTwo(composer, 6);
                composer.endReplaceableGroup();
                break;
            case TwoToThree:
                composer.startReplaceableGroup(1965834851);
                string = TaltaVioStrings.INSTANCE.getGifCropAspectTwoToThree(composer, 6);
                composer.endReplaceableGroup();
                break;
            case ThreeToTwo:
                composer.startReplaceableGroup(1965837411);
                string = TaltaVioStrings.INSTANCE.getGifCropAspectThreeToTwo(composer, 6);
                composer.endReplaceableGroup();
                break;
            case A4:
                composer.startReplaceableGroup(1965839707);
                string = TaltaVioStrings.INSTANCE.getGifCropAspectA4(composer, 6);
                composer.endReplaceableGroup();
                break;
            case A5:
                composer.startReplaceableGroup(1965841755);
                string = TaltaVioStrings.INSTANCE.getGifCropAspectA5(composer, 6);
                composer.endReplaceableGroup();
                break;
            default:
                composer.startReplaceableGroup(1965813175);
                composer.endReplaceableGroup();
                throw new NoWhenBranchMatchedException();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return string;
    }

    /**
     * LazyRow body: registers presets.size() items (none for an empty list), keyed through
     * ItemKeyFunction and typed through ItemTypeFunction. The content is a PresetItemContent
     * wrapped in a composable lambda whose key -632812321 matches the key its body traces with.
     */
    public static final Unit ratioPresetsRow(List presets, Function3 label, CropPreset selectedPreset, Function1 isEnabled, Function1 onPresetSelected, LazyListScope LazyRow) {
        Intrinsics.checkNotNullParameter(LazyRow, "$this$LazyRow");
        // Items are keyed by the preset's enum name
        Function1 keySelector = preset -> ratioName((CropPreset) preset);
        NullItemTypeFunction typeSelector = NullItemTypeFunction.INSTANCE;
        LazyRow.items(presets.size(), new ItemKeyFunction(keySelector, presets), new ItemTypeFunction(typeSelector, presets),
                ComposableLambdaKt.composableLambdaInstance(-632812321, true, new PresetItemContent(presets, label, selectedPreset, isEnabled, onPresetSelected)));
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for ratioItem; like restartRatioPicker, it sets bit 0 of changed before
     * re-entering.
     */
    public static final Unit restartRatioItem(CropPreset ratio, String label, boolean selected, boolean enabled, Function0 onClick, Modifier modifier, int changed, int defaults, Composer composer, int force) {
        ratioItem(ratio, label, selected, enabled, onClick, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
