/*
 * Renders controls for the text properties panel with Compose: a color picker that knows about
 * opacity, a 0 to 100 percent alpha slider, a segmented group for font weight, the output size and
 * FPS section, a selection hint and the tab titles. Each composable folds its changed argument
 * into dirty, skips its body when the test on dirty and restartComposer.u() allows it, and
 * registers a lambda that calls it again with the same arguments. User edits leave through
 * callbacks. The color and alpha callbacks go back to the caller, while the output section turns
 * slider and size-editor changes into EditorAction objects dispatched on the EditorController.
 */
package parts;

import F.ComposablesKt;
import F.Composer;
import F.ComposerKt;
import F.CompositionLocalMap;
import F.RecomposeScopeImplKt;
import F.ScopeUpdateScope;
import F.SkippableUpdater;
import F.Updater;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import N.ComposableLambdaKt;

import R.Alignment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ranges.RangesKt;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

import com.drarinex.fire.taltavio.editor.EditorAction;
import com.drarinex.fire.taltavio.editor.ObbeMexSession;
import com.drarinex.fire.taltavio.editor.ObbeMexSupportKt;
import com.drarinex.fire.taltavio.editor.GifTextFontWeight;

import app.taltavio.components.EditableIntSliderRows;
import app.taltavio.components.GifEditableIntSliderSpec;
import app.taltavio.components.ObbeMexColorPickerKt;
import app.taltavio.components.ObbeMexSettingControlsKt;
import app.taltavio.components.GifOutputSizeEditorKt;

import j0.LayoutKt;
import j0.MeasurePolicy;

import java.util.ArrayList;
import java.util.List;

import l0.ComposeUiNode;

import app.gif.editor.EditorController;
import app.gif.editor.GifOutputWidthLimits;
import app.gif.editor.GifSourceFile;
import com.drarinex.fire.taltavio.editor.GifAxis;


import q.BoxKt;
import q.ColumnScopeInstance;

import app.taltavio.strings.TaltaVioStrings;

import app.ui.AppTheme;
import app.ui.ButtonSize;
import app.ui.ChoiceGroup;
import app.ui.SegmentedButtonGroup;
import app.ui.MmComponents;
import app.ui.TextStyleType;

public abstract class TextPropertiesPart2 {
    /**
     * These are the preset values for the FPS slider in outputProperties, which is the only reader
     * of this list in the class; it is built once when the class loads.
     */
    public static final List fontSizes = CollectionsKt.listOf(new Integer[]{5, 10, 15, 20, 24, 30});

    /**
     * Wraps ObbeMexColorPicker so that alpha 0 shows as transparent, picking a color sets alpha to
     * 100 when alpha was 0, and clearing sets alpha to 0. changed packs three bits per parameter:
     * title uses mask 6, color 48, alpha 384, onColorChange 3072 and onAlphaChange 24576. A slot
     * the caller left at zero is filled with 4 or 2, depending on the T, i or l result for that
     * argument.
     */
    public static final void alphaColorPicker(final String title, final int color, final int alpha, final Function1 onColorChange, final Function1 onAlphaChange, Composer composer, final int changed) {
        int dirty;
        Composer restartComposer = composer.q(-291516384);
        if ((changed & 6) == 0) {
            dirty = (restartComposer.T(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= restartComposer.i(color) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= restartComposer.i(alpha) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= restartComposer.l(onColorChange) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= restartComposer.l(onAlphaChange) ? 16384 : 8192;
        }
        // 9362 is 2+16+128+1024+8192, which is the value 2 in each of the five slots with bit 0
        // clear. The body is skipped only for that exact pattern and only when restartComposer.u()
        // returns true. Any slot whose 2 bit is clear, or a set bit 0, forces the body to run.
        if ((dirty & 9363) != 9362 || !restartComposer.u()) {
            if (ComposerKt.I()) {
                ComposerKt.U(-291516384, dirty, -1, "com.drarinex.fire.taltavio.parts.TextAlphaColorPicker (TextPropertiesPart.kt:299)");
            }
            // Alpha 0 counts as fully transparent, and the picker receives this flag instead of
            // the alpha value itself.
            boolean transparent = alpha == 0;
            restartComposer.e(-432546001);
            // The color callback captures alpha, onColorChange and onAlphaChange, so it is rebuilt
            // when one of their slots holds 4 (tested as 256, 2048 and 16384). title and color are
            // not captured, so they never force a rebuild. Otherwise the object from
            // restartComposer.g() is reused, unless it equals Composer.a.a().
            boolean colorCallbackStale = ((dirty & 896) == 256) | ((dirty & 7168) == 2048) | ((dirty & 57344) == 16384);
            Object onColorPicked = restartComposer.g();
            if (colorCallbackStale || onColorPicked == Composer.a.a()) {
                onColorPicked = new Function1() {
                    @Override
                    public final Object invoke(Object obj) {
                        return TextPropertiesPart2.pickColor(onColorChange, alpha, onAlphaChange, ((Integer) obj).intValue());
                    }
                };
                restartComposer.K(onColorPicked);
            }
            Function1 onColorPickedCallback = (Function1) onColorPicked;
            restartComposer.P();
            restartComposer.e(-432547566);
            // The clear callback captures only onAlphaChange, so only that slot (16384 under mask
            // 57344) decides whether a new one is built.
            boolean clearCallbackStale = (dirty & 57344) == 16384;
            Object onClear = restartComposer.g();
            if (clearCallbackStale || onClear == Composer.a.a()) {
                onClear = new Function0() {
                    @Override
                    public final Object invoke() {
                        return TextPropertiesPart2.clearAlpha(onAlphaChange);
                    }
                };
                restartComposer.K(onClear);
            }
            restartComposer.P();
            // dirty & 126 keeps only the title and color slots, bits 1 to 6. They line up because
            // title and color are also the first two parameters of ObbeMexColorPicker. The other
            // slots are dropped, because the callbacks and the transparency flag passed here are
            // values built in this method.
            ObbeMexColorPickerKt.ObbeMexColorPicker(title, color, onColorPickedCallback, transparent, (Function0) onClear, null, null, restartComposer, dirty & 126, 96);
            if (ComposerKt.I()) {
                ComposerKt.T();
            }
        } else {
            restartComposer.D();
        }
        // When restartComposer.y() yields a scope, the lambda handed to it replays this call with
        // the captured arguments and the caller's original changed, not with dirty.
        ScopeUpdateScope scope = restartComposer.y();
        if (scope != null) {
            scope.a(new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    return TextPropertiesPart2.restartAlphaColorPicker(title, color, alpha, onColorChange, onAlphaChange, changed, (Composer) obj, ((Integer) obj2).intValue());
                }
            });
        }
    }

    // Picking a color while fully transparent also restores full opacity.
    public static final Unit pickColor(Function1 onColorChange, int alpha, Function1 onAlphaChange, int color) {
        // The color is reported first and then alpha. For example, with alpha 0, picking 0xFF0000
        // sends that color to onColorChange and then 100 to onAlphaChange; with alpha 40, only
        // onColorChange runs and alpha stays 40.
        onColorChange.invoke(Integer.valueOf(color));
        if (alpha == 0) {
            onAlphaChange.invoke(100);
        }
        return Unit.INSTANCE;
    }

    /**
     * Clearing is expressed only as alpha 0; the color is left as it was, and the next render
     * shows it as transparent through the alpha == 0 check.
     */
    public static final Unit clearAlpha(Function1 onAlphaChange) {
        onAlphaChange.invoke(0);
        return Unit.INSTANCE;
    }

    /**
     * The restart helpers all follow this shape: they replay the original arguments and change
     * only changed, by setting bit 0 before passing it through RecomposeScopeImplKt.a. The
     * trailing int is ignored.
     */
    public static final Unit restartAlphaColorPicker(String title, int color, int alpha, Function1 onColorChange, Function1 onAlphaChange, int changed, Composer composer, int ignored) {
        alphaColorPicker(title, color, alpha, onColorChange, onAlphaChange, composer, RecomposeScopeImplKt.a(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Shows alpha as an editable integer row from 0 to 100 with the percent unit. The slot masks
     * are 6 for title, 48 for alpha and 384 for onAlphaChange, and 146 (2+16+128) is the all-2
     * pattern tested in the skip check.
     */
    public static final void alphaSlider(final String title, final int alpha, final Function1 onAlphaChange, Composer composer, final int changed) {
        int dirty;
        Composer restartComposer = composer.q(327573370);
        if ((changed & 6) == 0) {
            dirty = (restartComposer.T(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= restartComposer.i(alpha) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= restartComposer.l(onAlphaChange) ? 256 : 128;
        }
        if ((dirty & 147) != 146 || !restartComposer.u()) {
            if (ComposerKt.I()) {
                ComposerKt.U(327573370, dirty, -1, "com.drarinex.fire.taltavio.parts.TextAlphaSlider (TextPropertiesPart.kt:412)");
            }
            // The row takes alpha as its first argument and onAlphaChange as its sixth. (dirty >>
            // 3) & 14 moves the alpha slot from bits 4 to 6 down to bits 1 to 3, and (dirty << 9)
            // & 458752 moves the onAlphaChange slot from bits 7 to 9 up to bits 16 to 18. title
            // goes into the spec, so its slot is dropped.
            EditableIntSliderRows.showEditableIntSliderRow(alpha, new GifEditableIntSliderSpec(title, 0, 100, 0, 0, TaltaVioStrings.INSTANCE.getPercentUnit(restartComposer, 6), null, false, null, 0, 0, 0, false, true, null, true, 24536, null), null, null, null, onAlphaChange, restartComposer, ((dirty >> 3) & 14) | (458752 & (dirty << 9)), 28);
            if (ComposerKt.I()) {
                ComposerKt.T();
            }
        } else {
            restartComposer.D();
        }
        ScopeUpdateScope scope = restartComposer.y();
        if (scope != null) {
            scope.a(new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    return TextPropertiesPart2.restartAlphaSlider(title, alpha, onAlphaChange, changed, (Composer) obj, ((Integer) obj2).intValue());
                }
            });
        }
    }

    public static final Unit restartAlphaSlider(String title, int alpha, Function1 onAlphaChange, int changed, Composer composer, int ignored) {
        alphaSlider(title, alpha, onAlphaChange, composer, RecomposeScopeImplKt.a(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Lets the user choose among every GifTextFontWeight entry in a segmented group inside
     * ChoiceGroup. Mask 6 holds the weight slot and mask 48 the onWeightChange slot, and 18 is
     * their all-2 pattern for the skip test.
     */
    public static final void fontWeightSelector(final GifTextFontWeight weight, final Function1 onWeightChange, Composer composer, final int changed) {
        int dirty;
        Composer restartComposer = composer.q(-226568333);
        if ((changed & 6) == 0) {
            dirty = (restartComposer.T(weight) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= restartComposer.l(onWeightChange) ? 32 : 16;
        }
        if ((dirty & 19) != 18 || !restartComposer.u()) {
            if (ComposerKt.I()) {
                ComposerKt.U(-226568333, dirty, -1, "com.drarinex.fire.taltavio.parts.TextFontWeightSelector (TextPropertiesPart.kt:273)");
            }
            // The group's content is a separate lambda with its own skip test (contentChanged & 3
            // equal to 2, with contentComposer.u() true). It reads weight and onWeightChange
            // captured from the enclosing call rather than taking them as parameters.
            ChoiceGroup.showGroup(null, true, TextPropertiesSingletons.INSTANCE.getTextPropertiesContent(), ComposableLambdaKt.b(restartComposer, -1896368455, true, new Function2() {
                public final void content(Composer contentComposer, int contentChanged) {
                    if ((contentChanged & 3) != 2 || !contentComposer.u()) {
                        if (ComposerKt.I()) {
                            ComposerKt.U(-1896368455, contentChanged, -1, "com.drarinex.fire.taltavio.parts.TextFontWeightSelector.<anonymous> (TextPropertiesPart.kt:279)");
                        }
                        // The options come from GifTextFontWeight.getEntries(), so any new weight
                        // constant shows up here at once. It still needs a case in
                        // FontWeightLabel, whose default branch throws.
                        SegmentedButtonGroup.Show(GifTextFontWeight.getEntries(), weight, FontWeightLabel.instance, onWeightChange, null, ButtonSize.Inline, null, false, null, contentComposer, 196608, 464);
                        if (ComposerKt.I()) {
                            ComposerKt.T();
                            return;
                        }
                        return;
                    }
                    contentComposer.D();
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    content((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }), restartComposer, 3504, 1);
            if (ComposerKt.I()) {
                ComposerKt.T();
            }
        } else {
            restartComposer.D();
        }
        ScopeUpdateScope scope = restartComposer.y();
        if (scope != null) {
            scope.a(new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    return TextPropertiesPart2.restartFontWeightSelector(weight, onWeightChange, changed, (Composer) obj, ((Integer) obj2).intValue());
                }
            });
        }
    }

    public static final Unit restartFontWeightSelector(GifTextFontWeight weight, Function1 onWeightChange, int changed, Composer composer, int ignored) {
        fontWeightSelector(weight, onWeightChange, composer, RecomposeScopeImplKt.a(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Builds the output section from the editor session. With no source, it shows the preview and
     * then separate width and height sliders. With a source, it shows an FPS slider, the preview
     * and a combined size editor that supports keep-ratio. Only editorController has a slot (mask
     * 6), and the skip pattern is 2.
     */
    public static final void outputProperties(final EditorController editorController, Composer composer, final int changed) {
        int dirty;
        Composer restartComposer = composer.q(1301859614);
        if ((changed & 6) == 0) {
            dirty = changed | (restartComposer.l(editorController) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((dirty & 3) != 2 || !restartComposer.u()) {
            if (ComposerKt.I()) {
                ComposerKt.U(1301859614, dirty, -1, "com.drarinex.fire.taltavio.parts.TextOutputProperties (TextPropertiesPart.kt:313)");
            }
            ObbeMexSession session = editorController.getSession();
            boolean manualSize = editorController.getUnit().isNoSource();
            // The minimum is 200 px per side with no source and 160 px with one. The same value
            // sets the lower bound of both sliders and of the size editor.
            int minWidth = !manualSize ? 160 : 200;
            int minHeight = !manualSize ? 160 : 200;
            // Worked cases for maxWidth. With no source, widthLimit and maxWidth are both 800.
            // With a source whose limits give 480 and a current width of 640, maxWidth is max(480,
            // 640) = 640. With a current width of 3200, it is capped to 3000. When resizeLimits
            // returns null, widthLimit falls back to 3000.
            int widthLimit;
            if (manualSize) {
                widthLimit = 800;
            } else {
                GifOutputWidthLimits limits = ObbeMexSupportKt.resizeLimits(editorController.getUnit());
                // The limit is chosen with editorController.getCanPublish() as its argument, so
                // the maximum width depends on that flag as well as on the unit.
                widthLimit = limits != null ? limits.selectMaxWidthPx(editorController.getCanPublish()) : 3000;
            }
            // Without manual sizing the current width stays selectable, capped at 3000 px.
            int maxWidth = !manualSize ? RangesKt.coerceAtMost(Math.max(widthLimit, session.getOutputWidthPx()), 3000) : widthLimit;
            // Height has no limit tied to the source: it is 800 px with no source and 3000 px
            // otherwise.
            int maxHeight = manualSize ? 800 : 3000;
            restartComposer.e(-483455358);
            Modifier.Companion companion = Modifier.a_5;
            Arrangement.Vertical top = Arrangement.a.h();
            Alignment.Companion alignment = Alignment.a;
            // The column is laid out inline: the measure policy, keyHash and localMap are gathered
            // first. ComposablesKt.d() is called when restartComposer.v() is null, and then the
            // node is set up through the branch on restartComposer.n().
            MeasurePolicy columnPolicy = ColumnKt.a(top, alignment.k(), restartComposer, 0);
            restartComposer.e(-1323940314);
            int keyHash = ComposablesKt.a(restartComposer, 0);
            CompositionLocalMap localMap = restartComposer.H();
            ComposeUiNode.Companion node = ComposeUiNode.N;
            Function0 factory = node.a();
            Function3 skippableContent = LayoutKt.a(companion);
            if (restartComposer.v() == null) {
                ComposablesKt.d();
            }
            restartComposer.t();
            if (restartComposer.n()) {
                restartComposer.F(factory);
            } else {
                restartComposer.J();
            }
            Composer updater = Updater.a(restartComposer);
            Updater.b(updater, columnPolicy, node.c());
            Updater.b(updater, localMap, node.e());
            Function2 setKeyHash = node.b();
            // setKeyHash runs only when updater.n() is true or the stored value from updater.g()
            // differs from keyHash, so an unchanged hash leaves the node alone.
            if (updater.n() || !Intrinsics.areEqual(updater.g(), Integer.valueOf(keyHash))) {
                updater.K(Integer.valueOf(keyHash));
                updater.f(Integer.valueOf(keyHash), setKeyHash);
            }
            skippableContent.invoke(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
            restartComposer.e(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.a;
            restartComposer.e(-1189579103);
            // The FPS slider appears only when a source exists; with no source, the column starts
            // with the preview.
            if (!manualSize) {
                int fps = session.getOutputFps();
                TaltaVioStrings strings = TaltaVioStrings.INSTANCE;
                String fpsLabel = strings.getOutputFpsLabel(restartComposer, 6);
                String fpsUnit = strings.getFpsUnit(restartComposer, 6);
                List presets = fontSizes;
                // The FPS range is 1 to 30 with fontSizes as presets, so every preset value (5
                // through 30) falls inside the range.
                GifEditableIntSliderSpec fpsSpec = new GifEditableIntSliderSpec(fpsLabel, 1, 30, 0, 0, fpsUnit, null, false, presets, 0, 0, 0, false, true, null, true, 24280, null);
                restartComposer.e(-1189562667);
                // Each output callback captures only editorController. It is rebuilt when
                // restartComposer.l(editorController) is true or the stored object equals
                // Composer.a.a(), and the same check is used for the width, height, size and
                // keep-ratio callbacks.
                boolean controllerChanged = restartComposer.l(editorController);
                Object onFpsChange = restartComposer.g();
                if (controllerChanged || onFpsChange == Composer.a.a()) {
                    onFpsChange = new Function1() {
                        @Override
                        public final Object invoke(Object obj) {
                            return TextPropertiesPart2.updateOutputFps(editorController, ((Integer) obj).intValue());
                        }
                    };
                    restartComposer.K(onFpsChange);
                }
                Function1 onFpsChangeCallback = (Function1) onFpsChange;
                restartComposer.P();
                EditableIntSliderRows.showEditableIntSliderRow(fps, fpsSpec, null, null, null, onFpsChangeCallback, restartComposer, 0, 28);
            }
            restartComposer.P();
            Modifier fillWidth = SizeKt.h(companion, 0.0f, 1, null);
            Alignment boxAlignment = alignment.f();
            restartComposer.e(733328855);
            MeasurePolicy boxPolicy = BoxKt.g(boxAlignment, false, restartComposer, 6);
            restartComposer.e(-1323940314);
            int boxKeyHash = ComposablesKt.a(restartComposer, 0);
            CompositionLocalMap boxLocalMap = restartComposer.H();
            Function0 boxFactory = node.a();
            Function3 boxSkippableContent = LayoutKt.a(fillWidth);
            if (restartComposer.v() == null) {
                ComposablesKt.d();
            }
            restartComposer.t();
            if (restartComposer.n()) {
                restartComposer.F(boxFactory);
            } else {
                restartComposer.J();
            }
            Composer boxUpdater = Updater.a(restartComposer);
            Updater.b(boxUpdater, boxPolicy, node.c());
            Updater.b(boxUpdater, boxLocalMap, node.e());
            Function2 boxSetKeyHash = node.b();
            if (boxUpdater.n() || !Intrinsics.areEqual(boxUpdater.g(), Integer.valueOf(boxKeyHash))) {
                boxUpdater.K(Integer.valueOf(boxKeyHash));
                boxUpdater.f(Integer.valueOf(boxKeyHash), boxSetKeyHash);
            }
            boxSkippableContent.invoke(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
            restartComposer.e(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.a;
            // The preview is placed in its own box between the FPS row and the size controls, and
            // it renders whether or not a source exists.
            OutputPreviewKt.OutputPreview(editorController);
            restartComposer.P();
            restartComposer.Q();
            restartComposer.P();
            restartComposer.P();
            // With no source, each side is edited on its own slider and sends its own action, so
            // keepRatio plays no part in this branch.
            if (manualSize) {
                restartComposer.e(1778564061);
                int outputWidth = session.getOutputWidthPx();
                TaltaVioStrings strings = TaltaVioStrings.INSTANCE;
                String widthLabel = strings.getOutputWidthLabel(restartComposer, 6);
                String widthUnit = strings.getPixelUnit(restartComposer, 6);
                // For example, with minWidth 200, a 160 entry from resolutionsUpTo is dropped and
                // 200 is kept. The upper end is whatever resolutionsUpTo(maxWidth) returns; this
                // loop does not filter it.
                Iterable resolutions = ObbeMexSettingControlsKt.resolutionsUpTo(maxWidth);
                // Only presets at or above the minimum width are offered.
                ArrayList widthPresets = new ArrayList<>();
                for (Object resolution : resolutions) {
                    if (((Number) resolution).intValue() >= minWidth) {
                        widthPresets.add(resolution);
                    }
                }
                // In this branch, minWidth and maxWidth are fixed at 200 and 800, so the width
                // slider spans 200 to 800 px.
                GifEditableIntSliderSpec widthSpec = new GifEditableIntSliderSpec(widthLabel, minWidth, maxWidth, 2, 2, widthUnit, null, false, widthPresets, 0, 0, 0, false, true, null, true, 24256, null);
                restartComposer.e(-1189532199);
                boolean widthControllerChanged = restartComposer.l(editorController);
                Object onWidthChange = restartComposer.g();
                if (widthControllerChanged || onWidthChange == Composer.a.a()) {
                    onWidthChange = new Function1() {
                        @Override
                        public final Object invoke(Object obj) {
                            return TextPropertiesPart2.updateOutputWidth(editorController, ((Integer) obj).intValue());
                        }
                    };
                    restartComposer.K(onWidthChange);
                }
                Function1 onWidthChangeCallback = (Function1) onWidthChange;
                restartComposer.P();
                EditableIntSliderRows.showEditableIntSliderRow(outputWidth, widthSpec, null, null, null, onWidthChangeCallback, restartComposer, 0, 28);
                int outputHeight = session.getOutputHeightPx();
                TaltaVioStrings heightStrings = TaltaVioStrings.INSTANCE;
                String heightLabel = heightStrings.getOutputHeightLabel(restartComposer, 6);
                String heightUnit = heightStrings.getPixelUnit(restartComposer, 6);
                // Height uses the same 200 to 800 px span as width but has no preset list.
                GifEditableIntSliderSpec heightSpec = new GifEditableIntSliderSpec(heightLabel, minHeight, maxHeight, 2, 2, heightUnit, null, false, null, 0, 0, 0, false, true, null, true, 24512, null);
                restartComposer.e(-1189511750);
                boolean heightControllerChanged = restartComposer.l(editorController);
                Object onHeightChange = restartComposer.g();
                if (heightControllerChanged || onHeightChange == Composer.a.a()) {
                    onHeightChange = new Function1() {
                        @Override
                        public final Object invoke(Object obj) {
                            return TextPropertiesPart2.updateOutputHeight(editorController, ((Integer) obj).intValue());
                        }
                    };
                    restartComposer.K(onHeightChange);
                }
                Function1 onHeightChangeCallback = (Function1) onHeightChange;
                restartComposer.P();
                EditableIntSliderRows.showEditableIntSliderRow(outputHeight, heightSpec, null, null, null, onHeightChangeCallback, restartComposer, 0, 28);
                restartComposer.P();
            } else {
                restartComposer.e(1779956643);
                int outputWidth = session.getOutputWidthPx();
                int outputHeight = session.getOutputHeightPx();
                boolean keepRatio = session.isResizeKeepRatio();
                // sourceSize is read from resolveSourceInfo(0) only when the session has at least
                // one source file, and it is null otherwise. The first file itself is used only
                // for that check.
                GifSourceFile firstSource = (GifSourceFile) CollectionsKt.firstOrNull(session.getSourceFiles());
                Pair sourceSize = firstSource != null ? TuplesKt.to(Integer.valueOf(editorController.resolveSourceInfo(0).getWidth()), Integer.valueOf(editorController.resolveSourceInfo(0).getHeight())) : null;
                restartComposer.e(-1189490461);
                boolean sizeControllerChanged = restartComposer.l(editorController);
                Object onSizeChange = restartComposer.g();
                if (sizeControllerChanged || onSizeChange == Composer.a.a()) {
                    // The editor reports width, height and the edited GifAxis. Only width and height
                    // reach the controller.
                    onSizeChange = new Function3() {
                        @Override
                        public final Object invoke(Object obj, Object obj2, Object obj3) {
                            return TextPropertiesPart2.updateOutputSize(editorController, ((Integer) obj).intValue(), ((Integer) obj2).intValue(), (GifAxis) obj3);
                        }
                    };
                    restartComposer.K(onSizeChange);
                }
                Function3 onSizeChangeCallback = (Function3) onSizeChange;
                restartComposer.P();
                restartComposer.e(-1189485025);
                boolean ratioControllerChanged = restartComposer.l(editorController);
                Object onKeepRatioChange = restartComposer.g();
                if (ratioControllerChanged || onKeepRatioChange == Composer.a.a()) {
                    onKeepRatioChange = new Function1() {
                        @Override
                        public final Object invoke(Object obj) {
                            return TextPropertiesPart2.updateKeepRatio(editorController, ((Boolean) obj).booleanValue());
                        }
                    };
                    restartComposer.K(onKeepRatioChange);
                }
                Function1 onKeepRatioChangeCallback = (Function1) onKeepRatioChange;
                restartComposer.P();
                // The stored Function3 is adapted through its invoke method, so width, height and
                // axis from the editor reach updateOutputSize in that order.
                GifOutputSizeEditorKt.GifOutputSizeEditorContent(outputWidth, outputHeight, minWidth, maxWidth, minHeight, maxHeight, keepRatio, sourceSize, true, (kotlin.jvm.functions.Function3) onSizeChangeCallback::invoke, onKeepRatioChangeCallback, restartComposer, 100663296, 0, 0);
                restartComposer.P();
            }
            restartComposer.P();
            restartComposer.Q();
            restartComposer.P();
            restartComposer.P();
            if (ComposerKt.I()) {
                ComposerKt.T();
            }
        } else {
            restartComposer.D();
        }
        // The restart lambda captures editorController and the caller's changed, so a rerun reads
        // fresh session values through the same controller.
        ScopeUpdateScope scope = restartComposer.y();
        if (scope != null) {
            scope.a(new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    return TextPropertiesPart2.restartOutputProperties(editorController, changed, (Composer) obj, ((Integer) obj2).intValue());
                }
            });
        }
    }

    /**
     * Each update method wraps one value in the matching EditorAction and passes it to
     * dispatchAction. Returning Unit.INSTANCE lets it act as the body of a Kotlin Function1 or
     * Function3 callback.
     */
    public static final Unit updateOutputWidth(EditorController editorController, int width) {
        editorController.dispatchAction(new EditorAction.UpdateOutputWidthPx(width));
        return Unit.INSTANCE;
    }

    public static final Unit updateOutputHeight(EditorController editorController, int height) {
        editorController.dispatchAction(new EditorAction.UpdateOutputHeightPx(height));
        return Unit.INSTANCE;
    }

    /**
     * Width and height are sent together as one action rather than as two separate updates. The
     * axis is not used.
     */
    public static final Unit updateOutputSize(EditorController editorController, int width, int height, GifAxis rangeValue) {
        // A null axis makes checkNotNullParameter throw before any action is dispatched, even
        // though the value is otherwise ignored.
        Intrinsics.checkNotNullParameter(rangeValue, "<unused var>");
        editorController.dispatchAction(new EditorAction.UpdateOutputSizePx(width, height));
        return Unit.INSTANCE;
    }

    public static final Unit updateKeepRatio(EditorController editorController, boolean keepRatio) {
        editorController.dispatchAction(new EditorAction.UpdateResizeKeepRatio(keepRatio));
        return Unit.INSTANCE;
    }

    /**
     * The value is dispatched as received; the 1 to 30 bound exists only in the slider spec built
     * in outputProperties.
     */
    public static final Unit updateOutputFps(EditorController editorController, int fps) {
        editorController.dispatchAction(new EditorAction.UpdateOutputFps(fps));
        return Unit.INSTANCE;
    }

    public static final Unit restartOutputProperties(EditorController editorController, int changed, Composer composer, int ignored) {
        outputProperties(editorController, composer, RecomposeScopeImplKt.a(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * There are no parameters to compare, so the body is skipped only when changed is exactly 0
     * and restartComposer.u() returns true.
     */
    public static final void selectionHint(Composer composer, final int changed) {
        Composer restartComposer = composer.q(-841862971);
        if (changed == 0 && restartComposer.u()) {
            restartComposer.D();
        } else {
            if (ComposerKt.I()) {
                ComposerKt.U(-841862971, changed, -1, "com.drarinex.fire.taltavio.parts.TextSelectionHint (TextPropertiesPart.kt:427)");
            }
            MmComponents.Text(TaltaVioStrings.INSTANCE.getTextPropertiesSelectTextHint(restartComposer, 6), null, TextStyleType.Caption, 0, AppTheme.INSTANCE.getHintColor(restartComposer, AppTheme.$stable), 0, restartComposer, 384, 42);
            if (ComposerKt.I()) {
                ComposerKt.T();
            }
        }
        ScopeUpdateScope scope = restartComposer.y();
        if (scope != null) {
            scope.a(new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    return TextPropertiesPart2.restartSelectionHint(changed, (Composer) obj, ((Integer) obj2).intValue());
                }
            });
        }
    }

    /**
     * Setting bit 0 means the rerun never sees changed equal to 0, so it goes through the body
     * instead of the skip branch, provided RecomposeScopeImplKt.a keeps that bit.
     */
    public static final Unit restartSelectionHint(int changed, Composer composer, int ignored) {
        selectionHint(composer, RecomposeScopeImplKt.a(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Unlike the other composables here, this one has no skip test and registers no restart
     * lambda. It returns the localized title for one of five tabs each time it is called.
     */
    public static final String label(TextPropertiesTab tab, Composer composer, int changed) {
        composer.e(-1320563931);
        if (ComposerKt.I()) {
            ComposerKt.U(-1320563931, changed, -1, "com.drarinex.fire.taltavio.parts.label (TextPropertiesPart.kt:436)");
        }
        String text;
        // A null tab fails at the switch itself. A constant not among the five cases reaches
        // default and throws NoWhenBranchMatchedException after its own composer.e and composer.P
        // calls.
        switch (tab) {
            case Text:
                composer.e(-1555227381);
                text = TaltaVioStrings.INSTANCE.getTextPropertiesTabText(composer, 6);
                composer.P();
                break;
            case Stroke:
                composer.e(-1555225139);
                text = TaltaVioStrings.INSTANCE.getTextPropertiesTabStroke(composer, 6);
                composer.P();
                break;
            case Background:
                composer.e(-1555222703);
                text = TaltaVioStrings.INSTANCE.getTextPropertiesTabBackground(composer, 6);
                composer.P();
                break;
            case Canvas:
                composer.e(-1555220275);
                text = TaltaVioStrings.INSTANCE.getTextPropertiesTabCanvas(composer, 6);
                composer.P();
                break;
            case Output:
                composer.e(-1555217971);
                text = TaltaVioStrings.INSTANCE.getTextPropertiesTabOutput(composer, 6);
                composer.P();
                break;
            default:
                composer.e(-1555228943);
                composer.P();
                throw new NoWhenBranchMatchedException();
        }
        if (ComposerKt.I()) {
            ComposerKt.T();
        }
        composer.P();
        return text;
    }

    // Entry points that forward to the composables above.
    public static final void accessAlphaColorPicker(String title, int color, int alpha, Function1 onColorChange, Function1 onAlphaChange, Composer composer, int changed) {
        // changed is forwarded untouched, so callers must lay out its slot bits in
        // alphaColorPicker's own parameter order.
        alphaColorPicker(title, color, alpha, onColorChange, onAlphaChange, composer, changed);
    }

    public static final void accessAlphaSlider(String title, int alpha, Function1 onAlphaChange, Composer composer, int changed) {
        alphaSlider(title, alpha, onAlphaChange, composer, changed);
    }

    public static final void accessFontWeightSelector(GifTextFontWeight weight, Function1 onWeightChange, Composer composer, int changed) {
        fontWeightSelector(weight, onWeightChange, composer, changed);
    }

    public static final void accessOutputProperties(EditorController editorController, Composer composer, int changed) {
        outputProperties(editorController, composer, changed);
    }

    public static final void accessSelectionHint(Composer composer, int changed) {
        selectionHint(composer, changed);
    }

    /**
     * Returns label's string unchanged, and like label it throws for a tab that has no case.
     */
    public static final String accessLabel(TextPropertiesTab tab, Composer composer, int changed) {
        return label(tab, composer, changed);
    }
}
