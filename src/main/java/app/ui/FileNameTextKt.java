/*
 * Renders a file name as text inside a box that supplies width constraints and, when the full name
 * overflows, shortens the part before the extension with an ellipsis so the extension stays
 * visible. FileNameText and fileNameText wrap a plain string and pass everything on to
 * AnnotatedFileNameText. That method resolves a text style and a text measurer, then hands a
 * content block to g_2.a, whose scope provides the constraints. The block measures the name,
 * splits it at a dot and shortens it through ellipsizeFileName and the binary search in
 * ellipsizeToFit, while the semantics keep the unshortened text. The update methods are the
 * restart entry points each composable registers on its scope so it can run again with the same
 * arguments.
 */
package app.ui;

import E0.c_2;

import F.G0_2;
import F.Q0_2;
import F.l_2;

import kotlin.jvm.functions.Function3;

import q.g_2;

public abstract class FileNameTextKt {
    /**
     * Restart entry: calls FileNameText again with the captured arguments, setting bit 0 of the
     * original change flags before G0_2.a; the force argument is not read.
     */
    public static final kotlin.Unit updateFileNameText(String text, androidx.compose.ui.d_2 modifier, TextStyleType style, int maxLines, int color, int $changed, int $default, l_2 composer, int force) {
        FileNameText(text, modifier, style, maxLines, color, composer, G0_2.a($changed | 1), $default);
        return kotlin.Unit.INSTANCE;
    }

    public static final kotlin.Unit updateAnnotatedFileNameText(s0.d_2 text, androidx.compose.ui.d_2 modifier, TextStyleType style, int maxLines, int color, int $changed, int $default, l_2 composer, int force) {
        AnnotatedFileNameText(text, modifier, style, maxLines, color, composer, G0_2.a($changed | 1), $default);
        return kotlin.Unit.INSTANCE;
    }

    /** The annotated form as the compiled search rows call it (their composer spelling): the name's text. */
    public static final void fileNameText(app.text.AnnotatedString text, androidx.compose.ui.d_2 modifier, TextStyleType style, int maxLines, int color, app.frame.Composer composer, int $changed, int $default) {
        // Only the characters from toString reach FileNameText, so styling spans in the annotated
        // text are not used. The composer cast throws ClassCastException if the object is not an
        // l_2.
        FileNameText(text.toString(), modifier, style, maxLines, color, (l_2) composer, $changed, $default);
    }

    public static final void FileNameText(String text, androidx.compose.ui.d_2 modifier, TextStyleType style, int maxLines, int color, l_2 composer, int $changed, int $default) {
        androidx.compose.ui.d_2 modifierValue;
        TextStyleType styleValue;
        int maxLinesValue;
        int colorValue;
        // dirty gains three bits per parameter. A slot the caller already set is kept; a defaulted
        // one becomes 6; otherwise the T or i check on the value picks 4 or 2. The masks are 6,
        // 48, 384, 3072 and 24576 for text, modifier, style, maxLines and colour.
        int dirty = $changed;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "text");
        l_2 restartComposer = composer.q(-2142044949);
        if (($default & 1) != 0) {
            dirty |= 6;
        } else if (($changed & 6) == 0) {
            dirty |= restartComposer.T(text) ? 4 : 2;
        }
        // The passed modifier is kept for now; the default replaces it only in the branch that
        // renders, so a skipped pass assigns no defaults.
        int modifierDefault = $default & 2;
        if (modifierDefault != 0) {
            dirty |= 48;
            modifierValue = modifier;
        } else {
            modifierValue = modifier;
            if (($changed & 48) == 0) {
                dirty |= restartComposer.T(modifier) ? 32 : 16;
            }
        }
        int styleDefault = $default & 4;
        if (styleDefault != 0) {
            dirty |= 384;
            styleValue = style;
        } else {
            styleValue = style;
            if (($changed & 384) == 0) {
                dirty |= restartComposer.T(styleValue) ? 256 : 128;
            }
        }
        int maxLinesDefault = $default & 8;
        if (maxLinesDefault != 0) {
            dirty |= 3072;
            maxLinesValue = maxLines;
        } else {
            maxLinesValue = maxLines;
            if (($changed & 3072) == 0) {
                dirty |= restartComposer.i(maxLinesValue) ? 2048 : 1024;
            }
        }
        int colorDefault = $default & 16;
        if (colorDefault != 0) {
            dirty |= 24576;
            colorValue = color;
        } else {
            colorValue = color;
            if (($changed & 24576) == 0) {
                dirty |= restartComposer.i(colorValue) ? 16384 : 8192;
            }
        }
        // 9363 is 1+2+16+128+1024+8192 and 9362 drops the 1, so the test passes only when bit 0 is
        // clear and each of the five slots has its low bit set (value 2 or 6, not 4). With u()
        // also true, only D() is called. Example: a changed text gives slot value 4, its bit 1 is
        // clear, the test fails and the body runs.
        if ((dirty & 9363) == 9362 && restartComposer.u()) {
            restartComposer.D();
        } else {
            // Omitted arguments become d_2.a_5, Body, one line and the fixed colour int -15658735.
            if (modifierDefault != 0) {
                modifierValue = androidx.compose.ui.d_2.a_5;
            }
            if (styleDefault != 0) {
                styleValue = TextStyleType.Body;
            }
            if (maxLinesDefault != 0) {
                maxLinesValue = 1;
            }
            if (colorDefault != 0) {
                colorValue = -15658735;
            }
            // The U and T tracing calls run only when I() is true, and each U is paired with the T
            // after the render.
            if (F.o_2.I()) {
                F.o_2.U(-2142044949, dirty, -1, "com.drarinex.fire.ui.MmFileNameText (MmFileNameText.kt:23)");
            }
            // The string is wrapped in a new s0.d_2, so its slot cannot be carried over. 65520 is
            // 0xFFF0: it clears bits 0 to 3 (force and text) and keeps the slots for modifier,
            // style, maxLines and colour. The $default passed is 0 because every default is
            // already resolved here.
            AnnotatedFileNameText(new s0.d_2(text, null, null, 6, null), modifierValue, styleValue, maxLinesValue, colorValue, restartComposer, dirty & 65520, 0);
            if (F.o_2.I()) {
                F.o_2.T();
            }
        }
        // A restart lambda is registered only when y() yields a scope; it captures the resolved
        // values together with the original $changed and $default.
        Q0_2 scope = restartComposer.y();
        if (scope != null) {
            androidx.compose.ui.d_2 finalModifier = modifierValue;
            TextStyleType finalStyle = styleValue;
            int finalMaxLines = maxLinesValue;
            int finalColor = colorValue;
            scope.a((restarted, force) -> updateFileNameText(text, finalModifier, finalStyle, finalMaxLines, finalColor, $changed, $default, (l_2) restarted, (Integer) force));
        }
    }

    public static final void AnnotatedFileNameText(s0.d_2 text, androidx.compose.ui.d_2 modifier, TextStyleType style, int maxLines, int color, l_2 composer, int $changed, int $default) {
        androidx.compose.ui.d_2 modifierValue;
        TextStyleType styleValue;
        int maxLinesValue;
        int colorValue;
        int dirty = $changed;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "text");
        l_2 restartComposer = composer.q(1458116415);
        if (($default & 1) != 0) {
            dirty |= 6;
        } else if (($changed & 6) == 0) {
            dirty |= restartComposer.T(text) ? 4 : 2;
        }
        int modifierDefault = $default & 2;
        if (modifierDefault != 0) {
            dirty |= 48;
            modifierValue = modifier;
        } else {
            modifierValue = modifier;
            if (($changed & 48) == 0) {
                dirty |= restartComposer.T(modifier) ? 32 : 16;
            }
        }
        int styleDefault = $default & 4;
        if (styleDefault != 0) {
            dirty |= 384;
            styleValue = style;
        } else {
            styleValue = style;
            if (($changed & 384) == 0) {
                dirty |= restartComposer.T(styleValue) ? 256 : 128;
            }
        }
        int maxLinesDefault = $default & 8;
        if (maxLinesDefault != 0) {
            dirty |= 3072;
            maxLinesValue = maxLines;
        } else {
            maxLinesValue = maxLines;
            if (($changed & 3072) == 0) {
                dirty |= restartComposer.i(maxLinesValue) ? 2048 : 1024;
            }
        }
        int colorDefault = $default & 16;
        if (colorDefault != 0) {
            dirty |= 24576;
            colorValue = color;
        } else {
            colorValue = color;
            if (($changed & 24576) == 0) {
                dirty |= restartComposer.i(colorValue) ? 16384 : 8192;
            }
        }
        if ((dirty & 9363) == 9362 && restartComposer.u()) {
            restartComposer.D();
        } else {
            if (modifierDefault != 0) {
                modifierValue = androidx.compose.ui.d_2.a_5;
            }
            if (styleDefault != 0) {
                styleValue = TextStyleType.Body;
            }
            if (maxLinesDefault != 0) {
                maxLinesValue = 1;
            }
            if (colorDefault != 0) {
                colorValue = -15658735;
            }
            if (F.o_2.I()) {
                F.o_2.U(1458116415, dirty, -1, "com.drarinex.fire.ui.MmFileNameText (MmFileNameText.kt:36)");
            }
            s0.F_2 textMeasurer = s0.G_2.a(0, restartComposer, 0, 1);
            // (dirty >> 6) & 14 moves the style slot (bits 7-9) to bits 1-3, and (dirty >> 9) &
            // 112 moves the colour slot (bits 13-15) to bits 4-6, matching resolveTextStyle's
            // first two parameters. In the copy, 16711679 is 0xFEFFFF with only bit 16 clear, so
            // only the seventeenth argument, D0.l_2.b.a(), is applied.
            s0.K_2 textStyle = s0.K_2.c(MmTextStyles.resolveTextStyle(styleValue, colorValue, text.i(), restartComposer, (dirty >> 6) & 14 | (dirty >> 9) & 112, 0), 0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, D0.l_2.b.a(), 0L, null, null, null, 0, 0, null, 16711679, null);
            // A Java inner class can capture only effectively final locals, and maxLinesValue is
            // reassigned above.
            int maxLinesLimit = maxLinesValue;
            // (dirty >> 3) & 14 moves the modifier slot (bits 4-6) to bits 1-3. 3072 puts 6 in
            // bits 10-12 for the content block in fourth position, and the default mask 6 leaves
            // the second and third arguments to their defaults.
            g_2.a(modifierValue, null, false, N.c_2.b(restartComposer, 532128277, true, new Function3() {
                // Measures candidate with style, the line limit lines and constraints built from
                // maxWidth in both width positions. It returns true only when the layout reports
                // no visual overflow; only lines limits the measurement.
                public static final boolean fits(q.h_2 scope, int maxLines, s0.F_2 textMeasurer, s0.K_2 style, s0.d_2 candidate, int maxWidth, int lines) {
                    return !s0.F_2.d(textMeasurer, candidate, style, 0, false, lines, null, c_2.b(maxWidth, maxWidth, 0, 0, 12, null), null, null, null,
                            false, 1964, null).getHasVisualOverflow();
                }

                public static boolean fitsWithDefaults(q.h_2 scope, int maxLines, s0.F_2 textMeasurer, s0.K_2 style, s0.d_2 candidate, int maxWidth, int lines, int mask,
                        Object unused) {
                    // Mask bit 0x20 replaces maxWidth with E0.b_2.n of the scope's constraints,
                    // and 0x40 replaces lines with maxLines. So mask 96 applies both, while mask
                    // 32 measures at that width on exactly one line.
                    return fits(scope, maxLines, textMeasurer, style, candidate, (mask & 0x20) != 0 ? E0.b_2.n(scope.d()) : maxWidth, (mask & 0x40) != 0 ? maxLines : lines);
                }

                // The ellipsized extension may take at most a third of the width on one line.
                public static final boolean suffixFits(q.h_2 scope, int maxLines, s0.F_2 textMeasurer, s0.K_2 style, s0.d_2 it) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                    // Integer division: if E0.b_2.n gives 300, the extension has 100 to fit in.
                    return fits(scope, maxLines, textMeasurer, style, it, E0.b_2.n(scope.d()) / 3, 1);
                }

                public static final boolean nameFits(q.h_2 scope, int maxLines, s0.F_2 textMeasurer, s0.K_2 style, s0.d_2 it) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                    return fitsWithDefaults(scope, maxLines, textMeasurer, style, it, 0, 0, 96, null);
                }

                // q0.u_2.b0 receives the original text, so the semantics carry the full name even
                // when the displayed text is shortened.
                public static final kotlin.Unit applySemantics(s0.d_2 text, q0.w_2 $this$semantics) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
                    q0.u_2.b0($this$semantics, text);
                    return kotlin.Unit.INSTANCE;
                }

                public final void content(q.h_2 $this$BoxWithConstraints, l_2 boxComposer, int boxChanged) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$BoxWithConstraints, "$this$BoxWithConstraints");
                    if ((boxChanged & 6) == 0) {
                        boxChanged |= boxComposer.T($this$BoxWithConstraints) ? 4 : 2;
                    }
                    // 0x13 is 19, covering bits 0, 1 and 4, so the body is skipped only when bit 0
                    // is clear, bits 1 and 4 are set, and u() is true.
                    if ((boxChanged & 0x13) == 18 && boxComposer.u()) {
                        boxComposer.D();
                    } else {
                        if (F.o_2.I()) {
                            F.o_2.U(532128277, boxChanged, -1,
                                    "com.drarinex.fire.ui.MmFileNameText.<anonymous> (MmFileNameText.kt:40)");
                        }
                        Integer dotIndex = d5.w_2.Z(text.i(), '.', 0, false, 6, null);
                        int dotPosition = dotIndex.intValue();
                        // A dot at index 0, a dot at the last character, or a result below 0
                        // leaves dotIndex null, so the text is shown whole. Example: "report.pdf"
                        // has its dot at 6 of 10 and is split; ".env" and "notes." are not.
                        if (dotPosition <= 0 || dotPosition >= text.length() - 1) {
                            dotIndex = null;
                        }
                        boxComposer.e(1696996698);
                        s0.d_2 displayText;
                        // When the whole name overflows, keep the extension visible and shorten the base name.
                        if (E0.b_2.j($this$BoxWithConstraints.d()) && dotIndex != null
                                && !fitsWithDefaults($this$BoxWithConstraints, maxLinesLimit, textMeasurer, textStyle, text, 0, 0, 96, null)) {
                            // extension includes the dot, e.g. ".pdf".
                            s0.d_2 extension = text.subSequence(dotIndex, text.length());
                            boxComposer.e(1697007785);
                            // If "…" plus the extension cannot fit on one line, the extension
                            // itself is cut to its longest prefix that, followed by "…", fits in a
                            // third of the width.
                            if (!fitsWithDefaults($this$BoxWithConstraints, maxLinesLimit, textMeasurer, textStyle, new s0.d_2("\u2026", null, null, 6, null).m(extension),
                                    0, 1, 32, null)) {
                                s0.d_2 emptySuffix = new s0.d_2("", null, null, 6, null);
                                boxComposer.e(1697012187);
                                boolean scopeChanged = (boxChanged & 0xe) == 4;
                                // The check is rebuilt and stored with K when maxLinesLimit, the
                                // scope slot (value 4), textMeasurer or textStyle reports a
                                // change, or when g() returns the l_2.a.a() marker. Otherwise the
                                // stored function is reused, and each e call is closed by the
                                // following P.
                                boolean invalid = boxComposer.i(maxLinesLimit) | scopeChanged | boxComposer.T(textMeasurer) | boxComposer.T(textStyle);
                                Object cached = boxComposer.g();
                                if (invalid || cached == l_2.a.a()) {
                                    cached = (kotlin.jvm.functions.Function1) candidate -> suffixFits($this$BoxWithConstraints, maxLinesLimit, textMeasurer, textStyle,
                                            (s0.d_2) candidate);
                                    boxComposer.K(cached);
                                }
                                kotlin.jvm.functions.Function1 suffixCheck = (kotlin.jvm.functions.Function1) cached;
                                boxComposer.P();
                                extension = FileNameTextKt.ellipsizeFileName(extension, emptySuffix, suffixCheck);
                            }
                            boxComposer.P();
                            s0.d_2 baseName = text.subSequence(0, dotIndex);
                            boxComposer.e(1697017706);
                            boolean nameInvalid = (boxChanged & 0xe) == 4 | boxComposer.i(maxLinesLimit) | boxComposer.T(textMeasurer) | boxComposer.T(textStyle);
                            Object nameCached = boxComposer.g();
                            if (nameInvalid || nameCached == l_2.a.a()) {
                                nameCached = (kotlin.jvm.functions.Function1) candidate -> nameFits($this$BoxWithConstraints, maxLinesLimit, textMeasurer, textStyle,
                                        (s0.d_2) candidate);
                                boxComposer.K(nameCached);
                            }
                            kotlin.jvm.functions.Function1 nameCheck = (kotlin.jvm.functions.Function1) nameCached;
                            boxComposer.P();
                            // The result is the longest fitting base-name prefix, then "…", then
                            // the possibly shortened extension, e.g. "longreport.pdf" may become
                            // "longr….pdf".
                            displayText = FileNameTextKt.ellipsizeFileName(baseName, extension, nameCheck);
                        } else {
                            displayText = text;
                        }
                        boxComposer.P();
                        androidx.compose.ui.d_2 fillModifier = androidx.compose.foundation.layout.q_2.h(androidx.compose.ui.d_2.a_5,
                                0.0F, 1, null);
                        boxComposer.e(1697021842);
                        boolean textChanged = boxComposer.T(text);
                        Object semanticsCached = boxComposer.g();
                        if (textChanged || semanticsCached == l_2.a.a()) {
                            semanticsCached = (kotlin.jvm.functions.Function1) receiver -> applySemantics(text, (q0.w_2) receiver);
                            boxComposer.K(semanticsCached);
                        }
                        kotlin.jvm.functions.Function1 semanticsBlock = (kotlin.jvm.functions.Function1) semanticsCached;
                        boxComposer.P();
                        androidx.compose.ui.d_2 semanticsModifier = q0.n_2.d(fillModifier, false, semanticsBlock, 1, null);
                        int overflow = D0.t_2.a.b();
                        // displayText is drawn with the same line limit used for measuring, and
                        // the overflow value comes from D0.t_2.a.b().
                        y.d_2.a(displayText, semanticsModifier, textStyle, null, overflow, false, maxLinesLimit, 0, null, null, boxComposer, 24576, 936);
                        if (F.o_2.I()) {
                            F.o_2.T();
                        }
                    }
                }

                @Override
                public Object invoke(Object o, Object o1, Object o2) {
                    content((q.h_2) o, (l_2) o1, ((Number) o2).intValue());
                    return kotlin.Unit.INSTANCE;
                }
            }), restartComposer, ((dirty >> 3) & 14) | 3072, 6);
            if (F.o_2.I()) {
                F.o_2.T();
            }
        }
        Q0_2 scope = restartComposer.y();
        if (scope != null) {
            androidx.compose.ui.d_2 finalModifier = modifierValue;
            TextStyleType finalStyle = styleValue;
            int finalMaxLines = maxLinesValue;
            int finalColor = colorValue;
            scope.a((restarted, force) -> updateAnnotatedFileNameText(text, finalModifier, finalStyle, finalMaxLines, finalColor, $changed, $default, (l_2) restarted, (Integer) force));
        }
    }

    public static final s0.d_2 ellipsizeFileName(s0.d_2 head, s0.d_2 tail, kotlin.jvm.functions.Function1 fits) {
        return ellipsizeToFit(head, tail, fits);
    }

    // Binary search for the longest prefix of head that still fits together with the ellipsis and tail.
    public static final s0.d_2 ellipsizeToFit(s0.d_2 head, s0.d_2 tail, kotlin.jvm.functions.Function1 fits) {
        // If head and tail fit joined with no ellipsis, they are returned that way and no search
        // runs.
        if (((Boolean) fits.invoke(head.m(tail))).booleanValue()) {
            return head.m(tail);
        }
        int high = head.length();
        int low = 0;
        // Length low is the best fit found so far, and every length above high is known not to
        // fit. mid rounds up, so low = mid always moves and the loop ends. Example: head of 10
        // where up to 4 fit: 5 fails (high 4), then 2, 3 and 4 fit, ending at 4. This relies on
        // shorter prefixes never fitting worse.
        while (low < high) {
            int mid = (low + high + 1) / 2;
            if (((Boolean) fits.invoke(truncateAt(head, tail, mid))).booleanValue()) {
                low = mid;
            } else {
                high = mid - 1;
            }
        }
        // If no prefix fits, low stays 0 and the result is "…" plus tail.
        return truncateAt(head, tail, low);
    }

    public static final s0.d_2 truncateAt(s0.d_2 head, s0.d_2 tail, int length) {
        int end;
        // Do not cut a surrogate pair in half.
        if (length > 0 && length < head.length() && Character.isHighSurrogate(head.charAt(length - 1)) && Character.isLowSurrogate(head.charAt(length))) {
            // Example: with a high surrogate at index 3 and its low half at 4, a length of 4 is
            // cut to end 3.
            end = length - 1;
        } else {
            end = length;
        }
        return head.subSequence(0, end).m(new s0.d_2("…", null, null, 6, null)).m(tail);
    }
}
