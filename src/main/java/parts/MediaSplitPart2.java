/*
 * Provides small composable building blocks for split settings: a titled row of segmented buttons,
 * a labelled integer slider row, a titled switch row, and a label for a split template. Each
 * composable first folds the caller's flags into per-parameter change bits. It skips its body when
 * every input reads unchanged and the composer allows skipping; otherwise it draws through shared
 * UI components. On exit each one registers a restart lambda that reruns it with the same
 * arguments through the helpers at the end. splitTemplateLabel opens no restart group and just
 * picks one of three strings.
 */
package parts;

import app.frame.ChangedFlags;
import app.frame.Composer;
import app.frame.ComposerKt;
import app.frame.ScopeUpdateScope;
import app.taltavio.components.EditableIntSliderRows;
import app.taltavio.components.GifEditableIntSliderSpec;
import app.taltavio.strings.TaltaVioStrings;
import app.media.split.SplitTemplate;
import app.ui.AppTheme;
import app.ui.ChoiceGroup;
import app.ui.ButtonSize;
import app.ui.SegmentedButtonGroup;
import androidx.compose.material3.TextKt;
import app.ui.MmSwitch;
import kotlin.Unit;
import composable.ComposableLambdaKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public abstract class MediaSplitPart2 {
    /**
     * Each parameter owns a three-bit slot in the flags. When the caller has not already settled a
     * slot, the composer is asked, and the slot gets 4 for changed or 2 for unchanged.
     */
    public static final <T> void SplitChoice(String title, List<? extends T> items, Object currentId, Function3<? super T, ? super Composer, ? super Integer, String> label, Function1<? super T, Unit> onSelect, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(onSelect, "onSelect");
        Composer composer = $composer.startRestartGroup(52504498);
        int changed;
        if (($changed & 6) == 0) {
            changed = (composer.changed(title) ? 4 : 2) | $changed;
        } else {
            changed = $changed;
        }
        if (($changed & 48) == 0) {
            changed |= (composer.changedInstance(items) ? 32 : 16);
        }
        if (($changed & 384) == 0) {
            // currentId is compared by equality unless the caller set bit 512, in which case it is
            // compared by instance.
            changed |= (($changed & 512) == 0 ? composer.changed(currentId) : composer.changedInstance(currentId)) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            changed |= composer.changedInstance(label) ? 2048 : 1024;
        }
        int dirty = ($changed & 24576) == 0 ? changed | (composer.changedInstance(onSelect) ? 16384 : 8192) : changed;

        // Skipping needs every slot to read unchanged with bit 0 clear. The unchanged bits sum to
        // 2+16+128+1024+8192 = 9362, and the mask 9363 adds bit 0, so any call with bit 0 set runs
        // the body.
        if ((dirty & 9363) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(52504498, dirty, -1, "com.drarinex.fire.taltavio.parts.SplitChoice (MediaSplitPart.kt:160)");
            }

            // The title goes in the first content slot and the buttons in the second. Each is a
            // composable lambda that can skip on its own.
            ChoiceGroup.showGroup(
                null,
                true,
                ComposableLambdaKt.composableLambda(composer, -93701461, true, new Function2() {
                    public final void content(Composer $composer2, int $changed2) {
                        // Inner content skips when its low two flag bits read 2 and the composer
                        // allows skipping.
                        if (($changed2 & 3) == 2 && $composer2.getSkipping()) {
                            $composer2.skipToGroupEnd();
                            return;
                        }

                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-93701461, $changed2, -1, "com.drarinex.fire.taltavio.parts.SplitChoice.<anonymous> (MediaSplitPart.kt:163)");
                        }

                        TextKt.Text(title, null, null, AppTheme.INSTANCE.getTitleColor($composer2, AppTheme.index), 0, null, $composer2, 0, 54);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }

                    @Override
                    public Object invoke(Object obj, Object obj2) {
                        content((Composer) obj, ((Number) obj2).intValue());
                        return Unit.INSTANCE;
                    }
                }),
                ComposableLambdaKt.composableLambda(composer, -171691732, true, new Function2() {
                    public final void content(Composer $composer2, int $changed2) {
                        if (($changed2 & 3) == 2 && $composer2.getSkipping()) {
                            $composer2.skipToGroupEnd();
                            return;
                        }

                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-171691732, $changed2, -1, "com.drarinex.fire.taltavio.parts.SplitChoice.<anonymous> (MediaSplitPart.kt:165)");
                        }

                        // (dirty >> 6 & 8) << 3 moves bit 512 of dirty, the bit that chose
                        // instance comparison for currentId, to bit 64, the matching bit for
                        // Show's second argument.
                        SegmentedButtonGroup.Show(items, currentId, (Function3) label, (Function1) onSelect, null, ButtonSize.Inline, null, false, null, $composer2, (dirty >> 6 & 8) << 3 | 0x30000, 464);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }

                    @Override
                    public Object invoke(Object obj, Object obj2) {
                        content((Composer) obj, ((Number) obj2).intValue());
                        return Unit.INSTANCE;
                    }
                }),
                composer,
                3504,
                1
            );
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        // A restart is registered only when endRestartGroup returns a scope. The lambda reruns
        // SplitChoice with the same arguments and the caller's original flags.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((v6, v7) -> restartSplitChoice(title, items, currentId, label, onSelect, $changed, (Composer) v6, ((Integer) v7).intValue()));
        }
    }

    /**
     * Slots are settled as in SplitChoice. value, min, max and enabled are compared by value, and
     * onChange is compared by instance.
     */
    public static final void SplitNumber(int value, String label, int min, int max, boolean enabled, Function1<? super Integer, Unit> onChange, Composer composer, int i) {
        int i2;
        Composer composerStartRestartGroup = composer.startRestartGroup(-664812241);
        if ((i & 6) == 0) {
            i2 = (composerStartRestartGroup.changed(value) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composerStartRestartGroup.changed(label) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composerStartRestartGroup.changed(min) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composerStartRestartGroup.changed(max) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= composerStartRestartGroup.changed(enabled) ? 16384 : 8192;
        }
        if ((i & 196608) == 0) {
            i2 |= composerStartRestartGroup.changedInstance(onChange) ? 131072 : 65536;
        }

        // 74898 = 2+16+128+1024+8192+65536, one unchanged bit per slot, so the body skips only
        // when all six match and bit 0 is clear.
        if ((i2 & 74899) == 74898 && composerStartRestartGroup.getSkipping()) {
            composerStartRestartGroup.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-664812241, i2, -1, "com.drarinex.fire.taltavio.parts.SplitNumber (MediaSplitPart.kt:175)");
            }

            // i2 & 458766 keeps bits 1 to 3 (value) and bits 16 to 18 (onChange), which line up
            // with the slider row's first and sixth arguments. min and max become the spec's
            // range, and enabled goes into the spec.
            EditableIntSliderRows.showEditableIntSliderRow(value, new GifEditableIntSliderSpec(label, min, max, 0, 0, null, null, false, null, 0, 0, 0, enabled, false, null, false, 61432, null), null, null, null, onChange, composerStartRestartGroup, i2 & 458766, 28);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        ScopeUpdateScope endRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((v7, v8) -> restartSplitNumber(value, label, min, max, enabled, onChange, i, (Composer) v7, ((Integer) v8).intValue()));
        }
    }

    public static final void SplitToggle(String title, boolean checked, boolean enabled, Function1<? super Boolean, Unit> onCheckedChange, Composer composer, int i) {
        int i2;
        Composer composerStartRestartGroup = composer.startRestartGroup(1215867741);
        if ((i & 6) == 0) {
            i2 = i | (composerStartRestartGroup.changed(title) ? 4 : 2);
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composerStartRestartGroup.changed(checked) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composerStartRestartGroup.changed(enabled) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composerStartRestartGroup.changedInstance(onCheckedChange) ? 2048 : 1024;
        }

        // 1170 = 2+16+128+1024, the unchanged bits for the four slots, so the body skips only when
        // all four match.
        if ((i2 & 1171) == 1170 && composerStartRestartGroup.getSkipping()) {
            composerStartRestartGroup.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1215867741, i2, -1, "com.drarinex.fire.taltavio.parts.SplitToggle (MediaSplitPart.kt:179)");
            }

            // Where SplitChoice passes true, this group passes false. It holds the plain title
            // text and a switch bound to checked, enabled and onCheckedChange.
            ChoiceGroup.showGroup(null, false, ComposableLambdaKt.composableLambda(composerStartRestartGroup, -1744979452, true, new Function2() {
                public final void content(Composer $composer2, int $changed) {
                    if (($changed & 3) == 2 && $composer2.getSkipping()) {
                        $composer2.skipToGroupEnd();
                        return;
                    }

                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1744979452, $changed, -1, "com.drarinex.fire.taltavio.parts.SplitToggle.<anonymous> (MediaSplitPart.kt:180)");
                    }

                    TextKt.Text(title, null, null, 0, 0, null, $composer2, 0, 62);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    content((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }), ComposableLambdaKt.composableLambda(composerStartRestartGroup, 740084259, true, new Function2() {
                public final void content(Composer $composer2, int $changed) {
                    if (($changed & 3) == 2 && $composer2.getSkipping()) {
                        $composer2.skipToGroupEnd();
                        return;
                    }

                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(740084259, $changed, -1, "com.drarinex.fire.taltavio.parts.SplitToggle.<anonymous> (MediaSplitPart.kt:180)");
                    }

                    Function1 function1 = onCheckedChange;
                    MmSwitch.Switch(checked, function1, null, enabled, null, null, $composer2, 0, 52);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    content((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }), composerStartRestartGroup, 3456, 3);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        ScopeUpdateScope endRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((v5, v6) -> restartSplitToggle(title, checked, enabled, onCheckedChange, i, (Composer) v5, ((Integer) v6).intValue()));
        }
    }

    /**
     * Cases are checked in a fixed order: the id "custom" wins even if a partition is set, then a
     * non-null partition, then the cover label.
     */
    public static final String splitTemplateLabel(SplitTemplate template, F.l_2 $composer, int $changed) {
        Intrinsics.checkNotNullParameter(template, "template");
        $composer.startReplaceableGroup(89651724);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(89651724, $changed, -1, "com.drarinex.fire.taltavio.parts.splitTemplateLabel (MediaSplitPart.kt:183)");
        }

        String label;
        if (Intrinsics.areEqual(template.getId(), "custom")) {
            $composer.startReplaceableGroup(-1500108247);
            label = TaltaVioStrings.INSTANCE.getSplitCustom($composer, 6);
            $composer.endReplaceableGroup();
        } else if (template.getPartition() != null) {
            $composer.startReplaceableGroup(-1500106688);
            label = TaltaVioStrings.INSTANCE.partitionTitle(template.getPartition(), $composer, 48);
            $composer.endReplaceableGroup();
        } else {
            $composer.startReplaceableGroup(-1500105172);
            // The number after the cover text is one less than the region count; for example, 3
            // regions gives the cover text followed by " 2".
            label = TaltaVioStrings.INSTANCE.getSplitCover($composer, 6) + " " + (template.getRegions().size() - 1);
            $composer.endReplaceableGroup();
        }

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        $composer.endReplaceableGroup();
        return label;
    }

    /**
     * The helpers ignore the rerun's own flags. They pass the original flags with bit 0 set
     * through updateChangedFlags, and the skip checks above require bit 0 to be clear.
     */
    public static final Unit restartSplitChoice(String str, List list, Object obj, Function3 function3, Function1 function1, int i, Composer $composer, int $changed) {
        SplitChoice(str, list, obj, function3, function1, $composer, ChangedFlags.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    public static final Unit restartSplitNumber(int i, String str, int i2, int i3, boolean z, Function1 onChange, int i4, Composer $composer, int $changed) {
        SplitNumber(i, str, i2, i3, z, onChange, $composer, ChangedFlags.updateChangedFlags(i4 | 1));
        return Unit.INSTANCE;
    }

    public static final Unit restartSplitToggle(String str, boolean z, boolean z2, Function1 function1, int i, Composer $composer, int $changed) {
        SplitToggle(str, z, z2, function1, $composer, ChangedFlags.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }
}
