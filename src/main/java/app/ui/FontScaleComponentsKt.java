/*
 * Three composables let the user view and change a font scale: a chip action sheet, a list item
 * showing the current size label, and a slider. Each snaps the incoming float to
 * FontScaleOptions.nearestOption and works with that option's index in getOptions(). A choice is
 * reported by passing the option value at the picked index to the callback. currentFontScaleLabel
 * and fontScaleLabels turn an index into one of five size names. Each composable ends by giving
 * its restart scope a lambda that calls a render helper, which runs the composable again with the
 * same arguments.
 */
package app.ui;

import F.Composer;
import F.ComposerKt;
import F.G0_2;
import F.ScopeUpdateScope;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import N.a_2;
import N.c_2;

import X.x0_2;

import androidx.compose.foundation.layout.q_2;

import java.util.List;

public abstract class FontScaleComponentsKt {
    /**
     * Shows a chip sheet titled with the font size label and one chip per label. The chip for f2's
     * nearest option is selected; a tap sends that option's value to the change callback, and
     * dismissal calls the dismiss callback.
     */
    public static final void MmFontScaleActionSheet(final float f2, final Function1<? super Float, Unit> function1, final Function0<Unit> function0, Composer composer, final int i2) {
        int i3;
        Composer $composer2;
        Intrinsics.checkNotNullParameter(function1, "onFontScaleChange");
        Intrinsics.checkNotNullParameter(function0, "onDismiss");
        Composer composerStartRestartGroup = composer.startRestartGroup(2066610623);
        int i4 = i2;
        // Each parameter owns a slot in the flags: bits 1–3 for f2, bits 4–6 for the change
        // callback and bits 7–9 for the dismiss callback. If the caller left a slot at zero, the
        // composer is asked, and 4 (changed) or 2 (same) goes into that slot, so an unchanged f2
        // adds 2.
        if ((i4 & 6) == 0) {
            i3 = (composerStartRestartGroup.changed(f2) ? 4 : 2) | i4;
        } else {
            i3 = i4;
        }
        if ((i4 & 48) == 0) {
            i3 |= composerStartRestartGroup.l(function1) ? 32 : 16;
        }
        if ((i4 & 384) == 0) {
            i3 |= composerStartRestartGroup.l(function0) ? 256 : 128;
        }
        // 146 is the "same" code in all three slots (2 | 16 | 128); only in that case, and only
        // while the composer is skipping, is the body skipped.
        if ((i3 & 147) != 146 || !composerStartRestartGroup.getSkipping()) {
            $composer2 = composerStartRestartGroup;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2066610623, i3, -1, "com.drarinex.fire.ui.MmFontScaleActionSheet (MmFontScaleComponents.kt:45)");
            }
            String strGetLabelFontSize = MmStrings.INSTANCE.getLabelFontSize(composerStartRestartGroup, MmStrings.DEFAULT_INDEX);
            List<String> listMmFontScaleLabels = fontScaleLabels(composerStartRestartGroup, 0);
            FontScaleOptions fontScaleOptions = FontScaleOptions.INSTANCE;
            // If the nearest option is not found in the list, indexOf gives −1, and the selection
            // is clamped to the first chip.
            int iIndexOf = fontScaleOptions.getOptions().indexOf(fontScaleOptions.nearestOption(f2));
            if (iIndexOf < 0) {
                iIndexOf = 0;
            }
            int i5 = iIndexOf;
            composerStartRestartGroup.e(1951169587);
            // True only when the change callback's slot holds 32, its "changed" code. Together
            // with the empty check, this rebuilds the chip handler only for a new callback or on
            // first use.
            boolean zChanged = (i3 & 112) == 32;
            Object objRememberedValue = composerStartRestartGroup.rememberedValue();
            if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = (Function1) obj -> selectFontScaleOption(function1, ((Integer) obj).intValue());
                composerStartRestartGroup.updateRememberedValue(objRememberedValue);
            }
            composerStartRestartGroup.P();
            // (i3 << 6) & 57344 moves the dismiss callback's slot from bits 7–9 to bits 13–15, the
            // slot of ChipSheet's fifth argument, where that callback is passed.
            MmComponents.ChipSheet(strGetLabelFontSize, listMmFontScaleLabels, i5, (Function1) objRememberedValue, function0, $composer2, (i3 << 6) & 57344, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer2 = composerStartRestartGroup;
            $composer2.skipToGroupEnd();
        }
        // A returned scope gets a lambda that reruns this composable with the original arguments,
        // so it can recompose on its own.
        ScopeUpdateScope composerEndRestartGroup = $composer2.endRestartGroup();
        if (composerEndRestartGroup != null) {
            composerEndRestartGroup.updateScope((composer2, i6) -> {
                return renderFontScaleActionSheet(f2, function1, function0, i2, (Composer) composer2, ((Integer) i6).intValue());
            });
        }
    }

    /**
     * Maps a chip index to the option at that index and sends its value; an index outside the
     * options list throws from List.get.
     */
    public static final Unit selectFontScaleOption(Function1 function1, int i2) {
        function1.invoke(Float.valueOf(FontScaleOptions.INSTANCE.getOptions().get(i2).floatValue()));
        return Unit.INSTANCE;
    }

    /**
     * The restart entry point: it passes i2 with bit 0 set through G0_2.a as the new flags and
     * ignores its own trailing int.
     */
    public static final Unit renderFontScaleActionSheet(float f2, Function1 function1, Function0 function0, int i2, Composer composer, int i3) {
        MmFontScaleActionSheet(f2, function1, function0, composer, G0_2.a(i2 | 1));
        return Unit.INSTANCE;
    }

    /**
     * Shows a clickable list item with a font size icon tinted j and the label for f2's nearest
     * option. Bits 1, 2 and 4 of i3 mark f2, onClick and j as defaulted.
     */
    public static final void MmFontScaleListItem(final float f2, final Function0<Unit> function0, long j, Composer composer, final int i2, final int i3) {
        int i4;
        long j2;
        Intrinsics.checkNotNullParameter(function0, "onClick");
        Composer $composer2 = composer.startRestartGroup(-398978829);
        // A defaulted parameter gets its slot filled directly (6 for f2, 48 for onClick) without
        // asking the composer.
        if ((i3 & 1) != 0) {
            i4 = i2 | 6;
        } else {
            i4 = (i2 & 6) == 0 ? i2 | ($composer2.changed(f2) ? 4 : 2) : i2;
        }
        if ((i3 & 2) != 0) {
            i4 |= 48;
        } else if ((i2 & 48) == 0) {
            i4 |= $composer2.l(function0) ? 32 : 16;
        }
        // A defaulted j is reported as unchanged (128), because its value is only settled in the
        // defaults block below.
        if ((i2 & 384) == 0) {
            int i5 = i3 & 4;
            i4 |= (i5 == 0 && $composer2.changed(j)) ? 256 : 128;
        }
        if ((i4 & 147) == 146 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
            j2 = j;
        } else {
            // When bit 0 of i2 is set and defaults are still valid, the passed j is kept;
            // otherwise a defaulted j becomes the theme surface color. For a defaulted j, -897
            // (that is ~896) clears bits 7–9 so no change code is left in its slot.
            $composer2.startDefaults();
            if ((i2 & 1) != 0 && !$composer2.getDefaultsInvalid()) {
                $composer2.skipToGroupEnd();
                if ((i3 & 4) != 0) {
                    i4 &= -897;
                }
                j2 = j;
            } else if ((i3 & 4) != 0) {
                j2 = x0_2.b(AppTheme.INSTANCE.getSurface($composer2, AppTheme.DEFAULT_INDEX));
                i4 &= -897;
            } else {
                j2 = j;
            }
            final long j5 = j2;
            $composer2.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-398978829, i4, -1, "com.drarinex.fire.ui.MmFontScaleListItem (MmFontScaleComponents.kt:24)");
            }
            String strGetLabelFontSize = MmStrings.INSTANCE.getLabelFontSize($composer2, MmStrings.DEFAULT_INDEX);
            // The icon slot draws in j5, so the tint settled above reaches the icon.
            a_2 composableLambdaComposableLambda = c_2.b($composer2, 1671420018, true, new Function2() {
                public final void content(Composer composer2, int i6) {
                    if ((i6 & 3) != 2 || !composer2.getSkipping()) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1671420018, i6, -1, "com.drarinex.fire.ui.MmFontScaleListItem.<anonymous> (MmFontScaleComponents.kt:29)");
                        }
                        ToolLabel.Icon(Icons.INSTANCE.getFontSize(), null, 0.0f, j5, null, null, composer2, IconDefinition.DEFAULT, 54);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                        return;
                    }
                    composer2.skipToGroupEnd();
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    content((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }
            });
            // Trailing content: the current size label for f2 in body style and the theme content
            // color.
            a_2 composableLambdaComposableLambda2 = c_2.b($composer2, -1397301487, true, new Function2() {
                public final void content(Composer composer2, int i6) {
                    if ((i6 & 3) != 2 || !composer2.getSkipping()) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1397301487, i6, -1, "com.drarinex.fire.ui.MmFontScaleListItem.<anonymous> (MmFontScaleComponents.kt:31)");
                        }
                        MmComponents.mmText(currentFontScaleLabel(f2, composer2, 0), null, TextStyleType.Body, 0, AppTheme.INSTANCE.getContentColor(composer2, AppTheme.DEFAULT_INDEX), 0, composer2, 384, 42);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                        return;
                    }
                    composer2.skipToGroupEnd();
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    content((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }
            });
            // (i4 << 24) & 1879048192 moves onClick's slot from bits 4–6 to bits 28–30, the slot
            // of ListItem's tenth argument, where onClick is passed.
            MmComponents.ListItem(strGetLabelFontSize, null, null, composableLambdaComposableLambda, composableLambdaComposableLambda2, true, null, null, null, function0, null, $composer2, ((i4 << 24) & 1879048192) | 224256, 0, 1478);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope composerEndRestartGroup = $composer2.endRestartGroup();
        if (composerEndRestartGroup != null) {
            // The restart captures the settled j. Because the restart sets bit 0, that value is
            // kept while defaults stay valid instead of being read again from the theme.
            final long j3 = j2;
            composerEndRestartGroup.updateScope((composer2, i7) -> {
                return renderFontScaleListItem(f2, function0, j3, i2, i3, (Composer) composer2, ((Integer) i7).intValue());
            });
        }
    }

    public static final Unit renderFontScaleListItem(float f2, Function0 function0, long j, int i2, int i3, Composer composer, int i4) {
        MmFontScaleListItem(f2, function0, j, composer, G0_2.a(i2 | 1), i3);
        return Unit.INSTANCE;
    }

    /**
     * A labelled slider over option indexes. z, forced to false when bit 4 of i3 is set, selects
     * the compact sizes and the caption-style title.
     */
    public static final void MmFontScaleSlider(final float f2, final Function1<? super Float, Unit> function1, boolean z, Composer composer, int i2, final int i3) {
        int i4;
        float fControlSize;
        Intrinsics.checkNotNullParameter(function1, "onFontScaleChange");
        Composer $composer2 = composer.startRestartGroup(-905023075);
        if ((i3 & 1) != 0) {
            i4 = i2 | 6;
        } else {
            i4 = (i2 & 6) == 0 ? i2 | ($composer2.changed(f2) ? 4 : 2) : i2;
        }
        if ((i3 & 2) != 0) {
            i4 |= 48;
        } else if ((i2 & 48) == 0) {
            i4 |= $composer2.l(function1) ? 32 : 16;
        }
        if ((i3 & 4) != 0) {
            i4 |= 384;
        } else if ((i2 & 384) == 0) {
            i4 |= $composer2.changed(z) ? 256 : 128;
        }
        if ((i4 & 147) == 146 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            // z's default is applied only after the skip test, so a skipped pass leaves z as it
            // was passed.
            if ((i3 & 4) != 0) {
                z = false;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-905023075, i4, -1, "com.drarinex.fire.ui.MmFontScaleSlider (MmFontScaleComponents.kt:57)");
            }
            String strCurrentFontScaleLabel = currentFontScaleLabel(f2, $composer2, i4 & 14);
            String strGetLabelFontSize = MmStrings.INSTANCE.getLabelFontSize($composer2, MmStrings.DEFAULT_INDEX);
            FontScaleOptions fontScaleOptions = FontScaleOptions.INSTANCE;
            float fNearestOption = fontScaleOptions.nearestOption(f2);
            List<Float> options = fontScaleOptions.getOptions();
            // Compact mode uses controlL as the size; otherwise it uses controlL plus the XS
            // spacing, passed through E0.h_2.B.
            if (z) {
                $composer2.e(-951183047);
                fControlSize = MmSize.INSTANCE.getControlL($composer2, MmSize.ZERO);
            } else {
                $composer2.e(-951182578);
                fControlSize = E0.h_2.B(MmSize.INSTANCE.getControlL($composer2, MmSize.ZERO) + Spacing.INSTANCE.getXS($composer2, Spacing.Zero));
            }
            float f3 = fControlSize;
            $composer2.P();
            final boolean z1 = z;
            // The flags passed on use (i4 << 18) & 234881024, which moves z's slot from bits 7–9
            // to bits 25–27, the slot of Slider's ninth argument, where z is passed.
            MmComponents.Slider(null, false, f3, c_2.b($composer2, -1177844466, true, new Function2() {
                public final void content(Composer composer2, int i5) {
                    if ((i5 & 3) != 2 || !composer2.getSkipping()) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1177844466, i5, -1, "com.drarinex.fire.ui.MmFontScaleSlider.<anonymous> (MmFontScaleComponents.kt:67)");
                        }
                        MmLabels.Text(strCurrentFontScaleLabel, null, TextStyleType.Caption, AppTheme.INSTANCE.getContentColor(composer2, AppTheme.DEFAULT_INDEX), 0, null, composer2, 384, 50);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                        return;
                    }
                    composer2.skipToGroupEnd();
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    content((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }
            }), c_2.b($composer2, 423321581, true, new Function2() {
                public final void content(Composer composer2, int i5) {
                    if ((i5 & 3) != 2 || !composer2.getSkipping()) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(423321581, i5, -1, "com.drarinex.fire.ui.MmFontScaleSlider.<anonymous> (MmFontScaleComponents.kt:66)");
                        }
                        // The title uses caption style in compact mode and body style otherwise.
                        MmLabels.Text(strGetLabelFontSize, null, z1 ? TextStyleType.Caption : TextStyleType.Body, 0, 0, null, composer2, 0, 58);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                        return;
                    }
                    composer2.skipToGroupEnd();
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    content((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }
            }), c_2.b($composer2, 2024487628, true, new Function2() {
                // Hands the font size label to q0.u_2.K and the current size label to q0.u_2.Z on
                // the semantics receiver.
                public static final Unit semanticsText(String str, String str2, q0.w_2 $this$semantics) {
                    Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
                    q0.u_2.K($this$semantics, str);
                    q0.u_2.Z($this$semantics, str2);
                    return Unit.INSTANCE;
                }

                // Rounds the raw slider value, passes it with G4.r_2.n(list) to a5.k_2.p to get an
                // index, and sends the option at that index only if it differs from the current
                // nearest option. For example, 2.4 rounds to 2, and if option 2 is already current
                // nothing is sent.
                public static final Unit onSliderChange(List list, float f2, Function1 function1, float it2) {
                    float fFloatValue = ((Number) list.get(a5.k_2.p(kotlin.math.MathKt.roundToInt(it2), G4.r_2.n(list)))).floatValue();
                    if (fFloatValue != f2) {
                        function1.invoke(Float.valueOf(fFloatValue));
                    }
                    return Unit.INSTANCE;
                }

                public final void content(Composer composer2, int i5) {
                    if ((i5 & 3) != 2 || !composer2.getSkipping()) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(2024487628, i5, -1, "com.drarinex.fire.ui.MmFontScaleSlider.<anonymous> (MmFontScaleComponents.kt:69)");
                        }
                        // The thumb sits at the nearest option's index over 0..lastIndex; with
                        // five options the range is 0..4 and size is 3.
                        float fIndexOf = options.indexOf(fNearestOption);
                        kotlin.ranges.ClosedFloatingPointRange closedFloatRangeRangeTo = kotlin.ranges.RangesKt.rangeTo(0.0f, kotlin.collections.CollectionsKt.getLastIndex(options));
                        int size = options.size() - 2;
                        androidx.compose.ui.d_2 modifierFillMaxWidth = q_2.h(androidx.compose.ui.d_2.a_5, 0.0f, 1, null);
                        composer2.e(629782551);
                        // Compact rows pass controlM to q_2.k; other rows pass 48 through
                        // E0.h_2.B.
                        float controlM = z1 ? MmSize.INSTANCE.getControlM(composer2, MmSize.ZERO) : E0.h_2.B(48);
                        composer2.P();
                        androidx.compose.ui.d_2 modifierBounded = q_2.k(modifierFillMaxWidth, controlM, 0.0f, 2, null);
                        composer2.e(629784255);
                        // The semantics lambda is rebuilt only when either label string is
                        // reported changed or nothing has been stored yet.
                        boolean zChanged = composer2.T(strGetLabelFontSize) | composer2.T(strCurrentFontScaleLabel);
                        String str = strGetLabelFontSize;
                        String str2 = strCurrentFontScaleLabel;
                        Object objRememberedValue = composer2.rememberedValue();
                        if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                            objRememberedValue = (Function1) obj -> {
                                return semanticsText(str, str2, (q0.w_2) obj);
                            };
                            composer2.updateRememberedValue(objRememberedValue);
                        }
                        composer2.P();
                        androidx.compose.ui.d_2 modifierSemantics = q0.n_2.d(modifierBounded, false, (Function1) objRememberedValue, 1, null);
                        composer2.e(629771705);
                        // The change handler is rebuilt when the options list, the nearest option
                        // or the callback changes, so its duplicate check always compares against
                        // the current option.
                        boolean zChanged2 = composer2.l(options) | composer2.changed(fNearestOption) | composer2.T(function1);
                        List list = options;
                        float f2 = fNearestOption;
                        Function1 function12 = function1;
                        Object objRememberedValue2 = composer2.rememberedValue();
                        if (zChanged2 || objRememberedValue2 == Composer.Companion.getEmpty()) {
                            objRememberedValue2 = (Function1) obj -> {
                                return onSliderChange(list, f2, function12, ((Float) obj).floatValue());
                            };
                            composer2.updateRememberedValue(objRememberedValue2);
                        }
                        composer2.P();
                        SliderCore.Slider(fIndexOf, (Function1) objRememberedValue2, modifierSemantics, false, closedFloatRangeRangeTo, size, true, composer2, 1572864, 8);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        composer2.skipToGroupEnd();
                    }
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    content((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }
            }), true, null, z, $composer2, ((i4 << 18) & 234881024) | 1797120, 131);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope composerEndRestartGroup = $composer2.endRestartGroup();
        if (composerEndRestartGroup != null) {
            // Captures z after its default was applied, so the restart passes the settled value.
            final boolean z2 = z;
            composerEndRestartGroup.updateScope((composer2, i5) -> {
                return renderFontScaleSlider(f2, function1, z2, i2, i3, (Composer) composer2, ((Integer) i5).intValue());
            });
        }
    }

    public static final Unit renderFontScaleSlider(float f2, Function1 function1, boolean z, int i2, int i3, Composer composer, int i4) {
        MmFontScaleSlider(f2, function1, z, composer, G0_2.a(i2 | 1), i3);
        return Unit.INSTANCE;
    }

    /**
     * Returns the label at the nearest option's index. An index of −1 becomes 0, and an index
     * beyond the five labels falls back to the medium size string.
     */
    public static final String currentFontScaleLabel(float f2, Composer composer, int i2) {
        composer.e(1399114778);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1399114778, i2, -1, "com.drarinex.fire.ui.mmFontScaleLabel (MmFontScaleComponents.kt:13)");
        }
        List<String> listMmFontScaleLabels = fontScaleLabels(composer, 0);
        FontScaleOptions fontScaleOptions = FontScaleOptions.INSTANCE;
        int iIndexOf = fontScaleOptions.getOptions().indexOf(fontScaleOptions.nearestOption(f2));
        if (iIndexOf < 0) {
            iIndexOf = 0;
        }
        String strFontSizeMedium = (iIndexOf < 0 || iIndexOf >= listMmFontScaleLabels.size()) ? MmStrings.INSTANCE.getFontSizeMedium(composer, MmStrings.DEFAULT_INDEX) : listMmFontScaleLabels.get(iIndexOf);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.P();
        return strFontSizeMedium;
    }

    /**
     * Returns five labels ordered small, medium, large, extra large, huge; callers look them up by
     * option index, so label i names option i.
     */
    public static final List<String> fontScaleLabels(Composer composer, int i2) {
        composer.e(-1813164218);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1813164218, i2, -1, "com.drarinex.fire.ui.mmFontScaleLabels (MmFontScaleComponents.kt:86)");
        }
        List<String> listListOf = kotlin.collections.CollectionsKt.listOf(new String[]{MmStrings.INSTANCE.getFontSizeSmall(composer, MmStrings.DEFAULT_INDEX), MmStrings.INSTANCE.getFontSizeMedium(composer, MmStrings.DEFAULT_INDEX), MmStrings.INSTANCE.getFontSizeLarge(composer, MmStrings.DEFAULT_INDEX), MmStrings.INSTANCE.getFontSizeExtraLarge(composer, MmStrings.DEFAULT_INDEX), MmStrings.INSTANCE.getFontSizeHuge(composer, MmStrings.DEFAULT_INDEX)});
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.P();
        return listListOf;
    }
}
