/*
 * Provides the app's shared Compose pieces: a card, a lazy column, text, a WebView host, a color
 * fill, a host for registered native views and a back handler, plus thin entry points into
 * FontScalePartsKt. mmCard, mmLazyColumn, mmText, mmWebView, nativeColorBackground,
 * nativePlatformView and mmBackHandler all follow one pattern. Each calls composer.q with a fixed
 * key and builds a $dirty word with two bits per parameter from changed, from changed1 default
 * bits, or from a composer probe. It may then skip its body, replace defaulted arguments, and emit
 * content. Last, it registers on endRestartGroup a lambda that calls its ...WithDefaults method,
 * which re-enters with changed | 1 passed through G0_2.a and the same changed1.
 */
package app.ui;

import D.X_2;

import F.G0_2;
import F.Q0_2;
import F.S0_2;
import F.r1_2;

import kotlin.TuplesKt;

import kotlin.jvm.functions.Function1;

import X.v0_2;
import X.x0_2;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.webkit.WebView;

import androidx.compose.foundation.c_2;
import androidx.compose.foundation.layout.q_2;

import java.util.Map;

import x.f_2;
import x.g_2;

/**
 * Compose building blocks shared by the app's screens.
 */
public abstract class MmComponents {
    /**
 * Material Design Card component
 * @param modifier Modifier for the card
 * @param cornerRadius Corner radius of the card shape
 * @param elevation Default elevation of the card
 * @param onClick Click callback (makes card clickable)
 * @param content Card content
 */
    public static final void mmCard(
        androidx.compose.ui.d_2 modifier,
        float cornerRadius,
        float elevation,
        kotlin.jvm.functions.Function0 onClick,
        kotlin.jvm.functions.Function2 content,
        F.l_2 composer,
        int changed,
        int changed1
    ) {
        // Slots in $dirty follow parameter order: modifier 0x6, cornerRadius 0x30, elevation
        // 0x180, onClick 0xc00, content 0x6000. A set bit in changed1 marks that argument as
        // defaulted and sets both of its bits.
        int $dirty = changed;
        F.l_2 $composer = composer.q(-2051585462);
        int modifierDefault = changed1 & 1;
        if (modifierDefault != 0) {
            $dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            // When changed has modifier's bits 0x6 clear, composer.T(modifier) decides them: true
            // gives 4, false gives 2. The other slots repeat this with their own probe and shifted
            // values.
            $dirty = ($composer.T(modifier) ? 4 : 2) | changed;
        }
        int cornerRadiusDefault = changed1 & 2;
        if (cornerRadiusDefault != 0) {
            $dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            $dirty |= $composer.h(cornerRadius) ? 32 : 16;
        }
        int elevationDefault = changed1 & 4;
        if (elevationDefault != 0) {
            $dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            $dirty |= $composer.h(elevation) ? 256 : 128;
        }
        int onClickDefault = changed1 & 8;
        if (onClickDefault != 0) {
            $dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            $dirty |= $composer.l(onClick) ? 2048 : 1024;
        }
        // changed1 bit 0x10 only sets content's flags; content has no default below, so it is used
        // exactly as passed.
        if ((changed1 & 0x10) != 0) {
            $dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            $dirty |= $composer.l(content) ? 16384 : 8192;
        }
        // 9362 is 0x2492, which means the lower bit of each of the five slots is set and bit 0x1
        // is clear. A probe that returned true for any argument (4, 32, 256, 2048 or 16384) clears
        // that lower bit and forces the body to run.
        if (($dirty & 0x2493) == 9362 && $composer.u()) {
            $composer.D();
        } else {
            // Defaults are substituted only on the running path: modifier d_2.a_5, cornerRadius
            // E0.h_2.B(24), elevation E0.h_2.B(0), and onClick null, which selects the
            // non-clickable branch below.
            if (modifierDefault != 0) {
                modifier = androidx.compose.ui.d_2.a_5;
            }
            if (cornerRadiusDefault != 0) {
                cornerRadius = E0.h_2.B(24);
            }
            if (elevationDefault != 0) {
                elevation = E0.h_2.B(0);
            }
            if (onClickDefault != 0) {
                onClick = null;
            }
            if (F.o_2.I()) {
                F.o_2.U(-2051585462, $dirty, -1, "com.example.app.ui.MmCard (MmComponents.android.kt:41)");
            }
            // A non-null onClick leads to D.h_2.a with onClick as its first argument; a null one
            // leads to D.h_2.b, which has no click argument. Each branch is bracketed by
            // composer.e with a distinct key and a closing composer.P.
            if (onClick != null) {
                $composer.e(421507008);
                f_2 shape = g_2.c(cornerRadius);
                D.f_2 cardDefaults = D.f_2.a;
                int defaultsFlags = D.f_2.b;
                // $dirty >> 6 & 0xe moves elevation's slot 0x180 down to 0x6 for the first
                // argument of cardDefaults.b, and defaultsFlags is shifted left by 18 into a later
                // slot.
                D.g_2 cardElevation = cardDefaults.b(elevation, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, $composer, $dirty >> 6 & 0xe | defaultsFlags << 18, 62);
                // Call flags: $dirty >> 9 & 0xe moves onClick's 0xc00 to 0x6 and $dirty << 3 &
                // 0x70 moves modifier's 0x6 to 0x30, matching the argument order onClick then
                // modifier; the constant 0x6000000 is added on top.
                D.h_2.a(onClick, modifier, false, shape, cardDefaults.a(SurfaceTokens.INSTANCE.getContent($composer, 6), 0L, 0L, 0L, $composer, defaultsFlags << 12, 14), cardElevation, null, null,
                        N.c_2.b($composer, 328110298, true, new kotlin.jvm.functions.Function3() {
                    // Card body for the clickable branch: it runs content with flags 0 unless the
                    // 0x11 bits of $changed equal 16 and $composer2.u() is true. The q.j_2
                    // receiver is only null-checked.
                    public final void invokeContent(q.j_2 $this$Card, F.l_2 $composer2, int $changed) {
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$Card, "$this$Card");
                        if (($changed & 0x11) == 16 && $composer2.u()) {
                            $composer2.D();
                        } else {
                            if (F.o_2.I()) {
                                F.o_2.U(328110298, $changed, -1, "com.example.app.ui.MmCard.<anonymous> (MmComponents.android.kt:49)");
                            }
                            content.invoke($composer2, 0);
                            if (F.o_2.I()) {
                                F.o_2.T();
                            }
                        }
                    }

                    @Override
                    public Object invoke(Object obj, Object obj2, Object obj3) {
                        invokeContent((q.j_2) obj, (F.l_2) obj2, ((Number) obj3).intValue());
                        return kotlin.Unit.INSTANCE;
                    }
                }), $composer, $dirty >> 9 & 0xe | 0x6000000 | $dirty << 3 & 0x70, 196);
                $composer.P();
            } else {
                $composer.e(421836383);
                f_2 shape2 = g_2.c(cornerRadius);
                D.f_2 cardDefaults2 = D.f_2.a;
                int defaultsFlags2 = D.f_2.b;
                D.g_2 cardElevation2 = cardDefaults2.b(elevation, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, $composer, $dirty >> 6 & 0xe | defaultsFlags2 << 18, 62);
                // Here modifier is the first argument, so $dirty & 0xe passes its slot unchanged,
                // plus the constant 0x30000.
                D.h_2.b(modifier, shape2, cardDefaults2.a(SurfaceTokens.INSTANCE.getContent($composer, 6), 0L, 0L, 0L, $composer, defaultsFlags2 << 12, 14), cardElevation2, null,
                        N.c_2.b($composer, 1966192480, true, new kotlin.jvm.functions.Function3() {
                    // Same body as the clickable branch, under its own key, so both branches show
                    // content identically.
                    public final void invokeContent(q.j_2 $this$Card, F.l_2 $composer2, int $changed) {
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$Card, "$this$Card");
                        if (($changed & 0x11) == 16 && $composer2.u()) {
                            $composer2.D();
                        } else {
                            if (F.o_2.I()) {
                                F.o_2.U(1966192480, $changed, -1, "com.example.app.ui.MmCard.<anonymous> (MmComponents.android.kt:56)");
                            }
                            content.invoke($composer2, 0);
                            if (F.o_2.I()) {
                                F.o_2.T();
                            }
                        }
                    }

                    @Override
                    public Object invoke(Object obj, Object obj2, Object obj3) {
                        invokeContent((q.j_2) obj, (F.l_2) obj2, ((Number) obj3).intValue());
                        return kotlin.Unit.INSTANCE;
                    }
                }), $composer, $dirty & 0xe | 0x30000, 16);
                $composer.P();
            }
            if (F.o_2.I()) {
                F.o_2.T();
            }
        }
        // Reached on both the skipped and the running path. The lambda captures the values after
        // substitution, and it re-sends the original changed and changed1, so defaulted arguments
        // are substituted again on each restart.
        Q0_2 endRestartGroup = $composer.y();
        if (endRestartGroup != null) {
            final androidx.compose.ui.d_2 modifierCompanion = modifier;
            final float f = cornerRadius;
            final float f2 = elevation;
            final kotlin.jvm.functions.Function0 function0 = onClick;
            endRestartGroup.a((restartComposer, force) -> mmCardWithDefaults(modifierCompanion, f, f2, function0, content, changed, changed1, (F.l_2) restartComposer, (Integer) force));
        }
    }

    /**
 * Restart entry that re-invokes mmCard with updated change flags.
 */
    public static final kotlin.Unit mmCardWithDefaults(androidx.compose.ui.d_2 modifier, float cornerRadius, float elevation, kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function2 content, int changed, int changed1, F.l_2 composer, int force) {
        // Only bit 0x1 of changed is added before G0_2.a; changed1 goes through unchanged so
        // defaults keep applying.
        mmCard(modifier, cornerRadius, elevation, onClick, content, composer, G0_2.a(changed | 1), changed1);
        return kotlin.Unit.INSTANCE;
    }

    /**
 * Material Design LazyColumn for content that requires scrolling
 * Items are loaded lazily as they become visible
 *
 * @param modifier Modifier for the LazyColumn
 * @param contentPadding Padding for the content
 * @param verticalArrangement Spacing between items
 * @param state LazyListState for controlling scroll position (optional)
 * @param content Builder callback for defining items
 */
    public static final void mmLazyColumn(
        androidx.compose.ui.d_2 modifier,
        q.J_2 contentPadding,
        float verticalArrangement,
        r.y_2 state,
        Function1 content,
        F.l_2 composer,
        int changed,
        int changed1
    ) {
        // Slots: modifier 0x6, contentPadding 0x30, verticalArrangement 0x180, state 0xc00,
        // content 0x6000. Default bits and the 9362 skip test work as in mmCard.
        int $dirty = changed;
        F.l_2 $composer = composer.q(2042153000);
        int modifierDefault = changed1 & 1;
        if (modifierDefault != 0) {
            $dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            $dirty = ($composer.T(modifier) ? 4 : 2) | changed;
        }
        int paddingDefault = changed1 & 2;
        if (paddingDefault != 0) {
            $dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            $dirty |= $composer.T(contentPadding) ? 32 : 16;
        }
        int spacingDefault = changed1 & 4;
        if (spacingDefault != 0) {
            $dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            $dirty |= $composer.h(verticalArrangement) ? 256 : 128;
        }
        int stateDefault = changed1 & 8;
        if (stateDefault != 0) {
            $dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            $dirty |= $composer.T(state) ? 2048 : 1024;
        }
        if ((changed1 & 0x10) != 0) {
            $dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            $dirty |= $composer.l(content) ? 16384 : 8192;
        }
        if (($dirty & 0x2493) == 9362 && $composer.u()) {
            $composer.D();
        } else {
            if (modifierDefault != 0) {
                modifier = androidx.compose.ui.d_2.a_5;
            }
            if (paddingDefault != 0) {
                // Default padding is layout.l_2.b over E0.h_2.B(20) and E0.h_2.B(16). Default
                // spacing is E0.h_2.B(16) and the default state is null.
                contentPadding = androidx.compose.foundation.layout.l_2.b(E0.h_2.B(20), E0.h_2.B(16));
            }
            if (spacingDefault != 0) {
                verticalArrangement = E0.h_2.B(16);
            }
            if (stateDefault != 0) {
                state = null;
            }
            if (F.o_2.I()) {
                F.o_2.U(2042153000, $dirty, -1, "com.example.app.ui.MmLazyColumn (MmComponents.android.kt:85)");
            }
            $composer.e(335060437);
            // A null state, whether defaulted or passed, is replaced only in this local by
            // r.z_2.c(0, 0, …); the restart lambda still carries the original null.
            r.y_2 state2 = state == null ? r.z_2.c(0, 0, $composer, 0, 3) : state;
            $composer.P();
            androidx.compose.foundation.layout.b_2.f_2 arrangement = androidx.compose.foundation.layout.b_2.a.o(verticalArrangement);
            $composer.e(335067925);
            // True only when content's slot reads exactly 16384 (probe true). A defaulted 0x6000
            // or a probe-false 8192 counts as unchanged, so the stored builder is reused.
            boolean contentChanged = (0xe000 & $dirty) == 16384;
            // The builder is rebuilt when contentChanged is true or composer.g() returns the
            // F.l_2.a.a() marker; otherwise the object from g() is reused as is.
            Object it$iv = $composer.g();
            if (contentChanged || it$iv == F.l_2.a.a()) {
                // Each scope the lambda receives is handed to populateLazyColumn, which wraps it
                // before content runs.
                it$iv = (Function1) listScope -> populateLazyColumn(content, (r.v_2) listScope);
                $composer.K(it$iv);
            }
            Function1 scope = (Function1) it$iv;
            $composer.P();
            // Flags: $dirty & 0xe keeps modifier in the first slot, and $dirty << 3 & 0x380 moves
            // contentPadding's 0x30 to 0x180, the third argument's slot.
            r.a_2.a(modifier, state2, contentPadding, false, arrangement, null, null, false, scope, $composer, $dirty & 0xe | $dirty << 3 & 0x380, 232);
            if (F.o_2.I()) {
                F.o_2.T();
            }
        }
        Q0_2 endRestartGroup = $composer.y();
        if (endRestartGroup != null) {
            final androidx.compose.ui.d_2 modifierCompanion = modifier;
            final q.J_2 paddingValues = contentPadding;
            final float f = verticalArrangement;
            final r.y_2 lazyListState = state;
            endRestartGroup.a((restartComposer, force) -> mmLazyColumnWithDefaults(modifierCompanion, paddingValues, f, lazyListState, content, changed, changed1, (F.l_2) restartComposer, (Integer) force));
        }
    }

    /**
     * A new LazyColumnContent is created for every call, so no wrapper is shared between scopes.
     */
    public static final kotlin.Unit populateLazyColumn(Function1 $content, r.v_2 $this$LazyColumn) {
        $content.invoke(new LazyColumnContent($this$LazyColumn));
        return kotlin.Unit.INSTANCE;
    }

    /**
 * Restart entry that re-invokes mmLazyColumn with updated change flags.
 */
    public static final kotlin.Unit mmLazyColumnWithDefaults(androidx.compose.ui.d_2 modifier, q.J_2 contentPadding, float verticalArrangement, r.y_2 state, Function1 content, int changed, int changed1, F.l_2 composer, int force) {
        // Adds bit 0x1 to changed before G0_2.a and keeps changed1, so defaulted arguments are
        // filled in again.
        mmLazyColumn(modifier, contentPadding, verticalArrangement, state, content, composer, G0_2.a(changed | 1), changed1);
        return kotlin.Unit.INSTANCE;
    }

    /**
 * Text whose style is resolved from the given text type and color.
 *
 * @param text Text to show
 * @param modifier Modifier for the text
 * @param type Text type used to pick the style
 * @param maxLines Maximum number of lines
 * @param color Text color as ARGB
 * @param overflow How overflowing text is handled
 */
    // The same for a caller that holds its composer under another spelling.
    public static final void mmText(String text, androidx.compose.ui.d_2 modifier, TextStyleType type, int maxLines, int color, int overflow, app.frame.Composer composer, int changed, int changed1) {
        // The cast throws ClassCastException if the app.frame.Composer passed is not also an
        // F.l_2; the same cast is used by each of the overloads below.
        mmText(text, modifier, type, maxLines, color, overflow, (F.l_2) composer, changed, changed1);
    }

    // The same text under the other names the compiled screens call it by.
    public static final void text(String text, androidx.compose.ui.d_2 modifier, TextStyleType type, int maxLines, int color, int overflow, app.frame.Composer composer, int changed, int changed1) {
        mmText(text, modifier, type, maxLines, color, overflow, (F.l_2) composer, changed, changed1);
    }

    public static final void MmText(String text, androidx.compose.ui.d_2 modifier, TextStyleType type, int maxLines, int color, int overflow, app.frame.Composer composer, int changed, int changed1) {
        mmText(text, modifier, type, maxLines, color, overflow, (F.l_2) composer, changed, changed1);
    }

    public static final void Text(String text, androidx.compose.ui.d_2 modifier, TextStyleType type, int maxLines, int color, int overflow, app.frame.Composer composer, int changed, int changed1) {
        mmText(text, modifier, type, maxLines, color, overflow, (F.l_2) composer, changed, changed1);
    }

    public static final void TextLabel(String text, androidx.compose.ui.d_2 modifier, TextStyleType type, int maxLines, int color, int overflow, app.frame.Composer composer, int changed, int changed1) {
        mmText(text, modifier, type, maxLines, color, overflow, (F.l_2) composer, changed, changed1);
    }

    public static final void styledText(String text, androidx.compose.ui.d_2 modifier, TextStyleType type, int maxLines, int color, int overflow, app.frame.Composer composer, int changed, int changed1) {
        mmText(text, modifier, type, maxLines, color, overflow, (F.l_2) composer, changed, changed1);
    }

    public static final void mmText(String text, androidx.compose.ui.d_2 modifier, TextStyleType type, int maxLines, int color, int overflow, F.l_2 composer, int changed, int changed1) {
        // Slots: text 0x6, modifier 0x30, type 0x180, maxLines 0xc00, color 0x6000, overflow
        // 0x30000. text is null-checked before any composer call and has no default, so changed1
        // bit 1 only sets its flags.
        int $dirty = changed;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "text");
        F.l_2 $composer = composer.q(-647216746);
        if ((changed1 & 1) != 0) {
            $dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            $dirty = ($composer.T(text) ? 4 : 2) | changed;
        }
        int modifierDefault = changed1 & 2;
        if (modifierDefault != 0) {
            $dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            $dirty |= $composer.T(modifier) ? 32 : 16;
        }
        int typeDefault = changed1 & 4;
        if (typeDefault != 0) {
            $dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            $dirty |= $composer.T(type) ? 256 : 128;
        }
        int maxLinesDefault = changed1 & 8;
        if (maxLinesDefault != 0) {
            $dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            $dirty |= $composer.i(maxLines) ? 2048 : 1024;
        }
        int colorDefault = changed1 & 0x10;
        if (colorDefault != 0) {
            $dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            $dirty |= $composer.i(color) ? 16384 : 8192;
        }
        int overflowDefault = changed1 & 0x20;
        if (overflowDefault != 0) {
            $dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            $dirty |= $composer.i(overflow) ? 131072 : 65536;
        }
        // 74898 is 0x12492: the lower bit of each of the six slots is set and bit 0x1 is clear.
        // This is mmCard's rule extended to overflow's 0x10000 bit.
        if ((0x12493 & $dirty) == 74898 && $composer.u()) {
            $composer.D();
        } else {
            // Defaults are TextStyleType.Body, maxLines Integer.MAX_VALUE (no practical limit), color
            // -15658735 (0xFF111111 as ARGB) and D0.t_2.a.a() for overflow.
            if (modifierDefault != 0) {
                modifier = androidx.compose.ui.d_2.a_5;
            }
            if (typeDefault != 0) {
                type = TextStyleType.Body;
            }
            if (maxLinesDefault != 0) {
                maxLines = Integer.MAX_VALUE;
            }
            if (colorDefault != 0) {
                color = -15658735;
            }
            if (overflowDefault != 0) {
                overflow = D0.t_2.a.a();
            }
            if (F.o_2.I()) {
                F.o_2.U(-647216746, $dirty, -1, "com.example.app.ui.MmText (MmComponents.android.kt:68)");
            }
            // resolve takes type, color and text, so its flags move type 0x180 to 0x6, color
            // 0x6000 to 0x30, and text 0x6 to 0x180. For X_2.a, $dirty & 0x7e keeps text and
            // modifier in place, & 0x1c00 keeps maxLines, and >> 12 & 0x70 moves overflow 0x30000
            // to 0x30.
            X_2.a(text, modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, overflow, false, maxLines, 0, null,
                    MmTextStyles.resolve(type, color, text, $composer, $dirty >> 6 & 0xe | $dirty >> 9 & 0x70 | $dirty << 6 & 0x380, 0), $composer, $dirty & 0x7e,
                    $dirty >> 12 & 0x70 | $dirty & 0x1c00, 55292);
            if (F.o_2.I()) {
                F.o_2.T();
            }
        }
        Q0_2 endRestartGroup = $composer.y();
        if (endRestartGroup != null) {
            final androidx.compose.ui.d_2 modifierCompanion = modifier;
            final TextStyleType textType = type;
            final int lines = maxLines;
            final int textColor = color;
            final int textOverflow = overflow;
            // text is captured straight from the parameter since it is never reassigned; the other
            // values are the substituted ones.
            endRestartGroup.a((restartComposer, force) -> mmTextWithDefaults(text, modifierCompanion, textType, lines, textColor, textOverflow, changed, changed1, (F.l_2) restartComposer, (Integer) force));
        }
    }

    /**
 * Restart entry that re-invokes mmText with updated change flags.
 */
    public static final kotlin.Unit mmTextWithDefaults(String text, androidx.compose.ui.d_2 modifier, TextStyleType type, int maxLines, int color, int overflow, int changed, int changed1, F.l_2 composer, int force) {
        // Adds bit 0x1 to changed before G0_2.a and keeps changed1 unchanged.
        mmText(text, modifier, type, maxLines, color, overflow, composer, G0_2.a(changed | 1), changed1);
        return kotlin.Unit.INSTANCE;
    }

    /**
 * Material Design WebView component for displaying HTML content
 * Supports asset:// URLs, JavaScript, a back button and error reporting
 *
 * @param url URL to load (supports file://, asset://, http://, https://)
 * @param modifier Modifier for the WebView
 * @param showBackButton Whether to show back button (only when can go back)
 * @param onPageStarted Callback when page load starts
 * @param onPageFinished Callback when page load finishes
 * @param onError Callback when error occurs
 */
    public static final void mmWebView(
        String url,
        androidx.compose.ui.d_2 modifier,
        boolean showBackButton,
        Function1 onPageStarted,
        Function1 onPageFinished,
        kotlin.jvm.functions.Function2 onError,
        F.l_2 composer,
        int changed,
        int changed1
    ) {
        String actualUrl = url;
        // Slots: url 0x6, modifier 0x30, showBackButton 0x180 (probed with composer.c),
        // onPageStarted 0xc00, onPageFinished 0x6000, onError 0x30000. The skip test is the 74898
        // rule of mmText, and url has no default.
        int $dirty = changed;
        F.l_2 $composer = composer.q(-951565449);
        if ((changed1 & 1) != 0) {
            $dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            $dirty = ($composer.T(url) ? 4 : 2) | changed;
        }
        int modifierDefault = changed1 & 2;
        if (modifierDefault != 0) {
            $dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            $dirty |= $composer.T(modifier) ? 32 : 16;
        }
        int backButtonDefault = changed1 & 4;
        if (backButtonDefault != 0) {
            $dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            $dirty |= $composer.c(showBackButton) ? 256 : 128;
        }
        int pageStartedDefault = changed1 & 8;
        if (pageStartedDefault != 0) {
            $dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            $dirty |= $composer.l(onPageStarted) ? 2048 : 1024;
        }
        int pageFinishedDefault = changed1 & 0x10;
        if (pageFinishedDefault != 0) {
            $dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            $dirty |= $composer.l(onPageFinished) ? 16384 : 8192;
        }
        int errorDefault = changed1 & 0x20;
        if (errorDefault != 0) {
            $dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            $dirty |= $composer.l(onError) ? 131072 : 65536;
        }
        if (($dirty & 0x12493) == 74898 && $composer.u()) {
            $composer.D();
        } else {
            if (modifierDefault != 0) {
                modifier = androidx.compose.ui.d_2.a_5;
            }
            if (backButtonDefault != 0) {
                showBackButton = false;
            }
            if (pageStartedDefault != 0) {
                onPageStarted = null;
            }
            if (pageFinishedDefault != 0) {
                onPageFinished = null;
            }
            if (errorDefault != 0) {
                onError = null;
            }
            if (F.o_2.I()) {
                F.o_2.U(-951565449, $dirty, -1, "com.example.app.ui.MmWebView (MmComponents.android.kt:145)");
            }
            // backgroundColor is used both for the WebView background and for the probes that
            // decide when the factory and update lambdas are rebuilt.
            AppTheme theme = AppTheme.INSTANCE;
            int backgroundColor = theme.getColors($composer, 6);
            // The r1_2 objects returned here, not the functions themselves, are handed to
            // MmWebViewClient, which calls getValue() on them at each event.
            r1_2 currentOnPageStarted = F.h1_2.r(onPageStarted, $composer, $dirty >> 9 & 0xe);
            r1_2 currentOnPageFinished = F.h1_2.r(onPageFinished, $composer, $dirty >> 12 & 0xe);
            r1_2 currentOnError = F.h1_2.r(onError, $composer, $dirty >> 15 & 0xe);
            // canGoBack is created with F.h1_2.j over Boolean.FALSE only when composer.g() returns
            // the F.l_2.a.a() marker. MmWebViewClient writes it on every page start and finish.
            $composer.e(-973998736);
            Object it$iv = $composer.g();
            F.l_2.a_2 composerEmpty = F.l_2.a;
            if (it$iv == composerEmpty.a()) {
                F.m0_2 mutableState = F.h1_2.j(Boolean.FALSE, null, 2, null);
                $composer.K(mutableState);
                it$iv = mutableState;
            }
            F.m0_2 canGoBack = (F.m0_2) it$iv;
            $composer.P();
            // webViewHolder starts out holding null; nativeWebViewFactory puts each new WebView
            // into it, and goBack reads it at click time.
            $composer.e(-973996920);
            Object it$iv2 = $composer.g();
            if (it$iv2 == composerEmpty.a()) {
                it$iv2 = F.h1_2.j(null, null, 2, null);
                $composer.K(it$iv2);
            }
            F.m0_2 webViewHolder = (F.m0_2) it$iv2;
            $composer.P();
            if (kotlin.text.StringsKt.startsWith(url, "asset://", false)) {
                actualUrl = "file:///android_asset/" + kotlin.text.StringsKt.removePrefix(url, "asset://");
            }
            // The same one-entry header map goes with every loadUrl from both nativeWebViewFactory
            // and updateWebView.
            Map additionalHeaders = kotlin.collections.MapsKt.mapOf(TuplesKt.to("Accept-Charset", "utf-8"));
            // Opens the outer calls, composer.e(733328855), composer.e(-1323940314), composer.t()
            // and composer.e(2058660585). These are closed in reverse order by the P, P, Q, P, P
            // sequence after the back button, so both sides must change together.
            $composer.e(733328855);
            R.c_2.a_2 alignment = R.c_2.a;
            j0.D_2 policy = q.d_2.g(alignment.o(), false, $composer, 0);
            $composer.e(-1323940314);
            int hash = F.i_2.a($composer, 0);
            F.x_2 localMap = $composer.H();
            l0.g_2.a_2 companionObj = l0.g_2.N;
            kotlin.jvm.functions.Function0 factory = companionObj.a();
            kotlin.jvm.functions.Function3 materializerOf = j0.v_2.a(modifier);
            if ($composer.v() == null) {
                F.i_2.d();
            }
            $composer.t();
            // composer.n() chooses between composer.F(factory), with factory taken from
            // l0.g_2.N.a(), and composer.J().
            if ($composer.n()) {
                $composer.F(factory);
            } else {
                $composer.J();
            }
            F.l_2 updater = F.w1_2.a($composer);
            F.w1_2.b(updater, policy, companionObj.c());
            F.w1_2.b(updater, localMap, companionObj.e());
            kotlin.jvm.functions.Function2 block = companionObj.b();
            // hash is written with updater.K and block is run through updater.f only when
            // updater.n() is true or updater.g() differs from hash.
            if (updater.n() || !kotlin.jvm.internal.Intrinsics.areEqual(updater.g(), hash)) {
                updater.K(hash);
                updater.f(hash, block);
            }
            materializerOf.invoke(S0_2.a(S0_2.b($composer)), $composer, 0);
            $composer.e(2058660585);
            q.f_2 boxScope = androidx.compose.foundation.layout.d_2.a;
            androidx.compose.ui.d_2.a_2 modifierCompanion = androidx.compose.ui.d_2.a_5;
            // The WebView's modifier starts from d_2.a_5 with q_2.f, not from the caller's
            // modifier, which already went to j0.v_2.a above.
            androidx.compose.ui.d_2 webViewModifier = q_2.f(modifierCompanion, 0.0F, 1, null);
            $composer.e(1964313205);
            // Single | is used so all five probes run on every pass. Any change among
            // backgroundColor, the three callback holders or actualUrl rebuilds the factory
            // lambda.
            boolean shouldRecreateWebView = $composer.i(backgroundColor) | $composer.T(currentOnPageStarted) | $composer.T(currentOnPageFinished) | $composer.T(currentOnError) | $composer.T(actualUrl);
            Object rememberedValue = $composer.g();
            if (shouldRecreateWebView || rememberedValue == composerEmpty.a()) {
                String str = actualUrl;
                // str copies actualUrl because actualUrl is reassigned above, and a Java lambda
                // can only capture effectively final locals.
                rememberedValue = (Function1) context -> nativeWebViewFactory(webViewHolder, backgroundColor, str, additionalHeaders, canGoBack, currentOnPageStarted, currentOnPageFinished, currentOnError, (Context) context);
                $composer.K(rememberedValue);
            }
            Function1 webViewFactory = (Function1) rememberedValue;
            $composer.P();
            $composer.e(1964378892);
            // The update lambda depends only on backgroundColor and actualUrl; the callbacks reach
            // an existing WebView through their holders instead.
            boolean shouldUpdateWebView = $composer.i(backgroundColor) | $composer.T(actualUrl);
            Object rememberedUpdate = $composer.g();
            if (shouldUpdateWebView || rememberedUpdate == composerEmpty.a()) {
                String str = actualUrl;
                rememberedUpdate = (Function1) view -> updateWebView(backgroundColor, str, additionalHeaders, (WebView) view);
                $composer.K(rememberedUpdate);
            }
            Function1 webViewUpdate = (Function1) rememberedUpdate;
            $composer.P();
            H0.e_2.a(webViewFactory, webViewModifier, webViewUpdate, $composer, 48, 0);
            $composer.e(1964388417);
            // The button shows only while showBackButton is true and canGoBack holds true.
            // canGoBack changes only on page events, so it reflects view.canGoBack() as of the
            // latest page start or finish.
            if (showBackButton && (Boolean) canGoBack.getValue()) {
                $composer.e(1964390955);
                Object it$iv5 = $composer.g();
                if (it$iv5 == composerEmpty.a()) {
                    // Built only on the F.l_2.a.a() marker path and never rebuilt; it needs no
                    // refresh because it looks up the WebView in webViewHolder when it runs.
                    it$iv5 = (kotlin.jvm.functions.Function0) () -> goBack(webViewHolder);
                    $composer.K(it$iv5);
                }
                kotlin.jvm.functions.Function0 function0 = (kotlin.jvm.functions.Function0) it$iv5;
                $composer.P();
                // Placed with boxScope.c at alignment.o(), the same alignment value given to
                // q.d_2.g above. spacing.getPageH is passed as the first two padding values of
                // layout.l_2.m.
                androidx.compose.ui.d_2 modifier2 = boxScope.c(modifierCompanion, alignment.o());
                Spacing spacing = Spacing.Instance;
                MmBackButtonKt.mmBackButton(function0,
                        c_2.d(U.f_2.a(U.o_2.b(androidx.compose.foundation.layout.l_2.m(modifier2, spacing.getPageH($composer, 6), spacing.getPageH($composer, 6),
                        0.0F, 0.0F, 12, null), E0.h_2.B(2), g_2.f(), false, 0L, 0L, 28, null), g_2.f()),
                        v0_2.o(x0_2.b(theme.getColors($composer, 6)), 0.9F, 0.0F, 0.0F, 0.0F, 14, null), null, 2, null), 0L, $composer, 6, 4);
            }
            // Closes the showBackButton bracket. The four calls that follow close
            // composer.e(2058660585), composer.t(), composer.e(-1323940314) and
            // composer.e(733328855), in that order.
            $composer.P();
            $composer.P();
            $composer.Q();
            $composer.P();
            $composer.P();
            if (F.o_2.I()) {
                F.o_2.T();
            }
        }
        Q0_2 endRestartGroup = $composer.y();
        if (endRestartGroup != null) {
            final androidx.compose.ui.d_2 modifierCompanion = modifier;
            final boolean z = showBackButton;
            final Function1 function1 = onPageStarted;
            final Function1 function12 = onPageFinished;
            final kotlin.jvm.functions.Function2 function2 = onError;
            endRestartGroup.a((restartComposer, force) -> webViewWithDefaults(url, modifierCompanion, z, function1, function12, function2, changed, changed1, (F.l_2) restartComposer, (Integer) force));
        }
    }

    /**
     * Creates the WebView for the given Context and stores it in webViewHolder first, so goBack
     * can reach it. It then sets the background, enables JavaScript and file access, sets utf-8
     * encoding, attaches the client, and loads actualUrl with the header map.
     */
    public static final WebView nativeWebViewFactory(F.m0_2 webViewHolder, int backgroundColor, String actualUrl, Map additionalHeaders, F.m0_2 canGoBack, r1_2 currentOnPageStarted, r1_2 currentOnPageFinished, r1_2 currentOnError, Context it) {
        WebView webView = new WebView(it);
        webViewHolder.setValue(webView);
        webView.setBackgroundColor(backgroundColor);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setDefaultTextEncodingName("utf-8");
        // API 33 and above call setAlgorithmicDarkeningAllowed(true), API 29 to 32 call
        // setForceDark(1), and below 29 neither is called.
        if (Build.VERSION.SDK_INT >= 33) {
            webView.getSettings().setAlgorithmicDarkeningAllowed(true);
        } else if (Build.VERSION.SDK_INT >= 29) {
            webView.getSettings().setForceDark(1);
        }
        // The client receives the holders rather than their values, so it uses whatever callbacks
        // they hold when an event arrives.
        webView.setWebViewClient(new MmWebViewClient(canGoBack, currentOnPageStarted, currentOnPageFinished, currentOnError));
        webView.loadUrl(actualUrl, additionalHeaders);
        return webView;
    }

    public static final kotlin.Unit updateWebView(int backgroundColor, String actualUrl, Map additionalHeaders, WebView webView) {
        // The background is set on every call, while reloading depends on the URL check below. A
        // WebView whose getUrl() differs from actualUrl for any reason, a redirect included, is
        // loaded again.
        webView.setBackgroundColor(backgroundColor);
        // A null getUrl() is replaced by "" before it is checked against actualUrl. loadUrl runs
        // only when kotlin.jvm.internal.Intrinsics.areEqual returns false for that pair.
        String currentUrl = webView.getUrl();
        if (!kotlin.jvm.internal.Intrinsics.areEqual(currentUrl != null ? currentUrl : "", actualUrl)) {
            webView.loadUrl(actualUrl, additionalHeaders);
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Does nothing while webViewHolder still holds null, that is before nativeWebViewFactory has
     * run.
     */
    public static final kotlin.Unit goBack(F.m0_2 webViewHolder) {
        WebView localWebView = (WebView) webViewHolder.getValue();
        if (localWebView != null) {
            localWebView.goBack();
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
 * Restart entry that re-invokes mmWebView with updated change flags.
 */
    public static final kotlin.Unit webViewWithDefaults(
        String url,
        androidx.compose.ui.d_2 modifier,
        boolean showBackButton,
        Function1 onPageStarted,
        Function1 onPageFinished,
        kotlin.jvm.functions.Function2 onError,
        int changed,
        int changed1,
        F.l_2 composer,
        int force
    ) {
        // Adds bit 0x1 to changed before G0_2.a; url and changed1 are the caller's originals.
        mmWebView(url, modifier, showBackButton, onPageStarted, onPageFinished, onError, composer, G0_2.a(changed | 1), changed1);
        return kotlin.Unit.INSTANCE;
    }

    /**
 * Fills the available space with a solid color.
 *
 * @param modifier Modifier for the background
 * @param color Background color
 * @param alpha Alpha applied to the color
 */
    public static final void nativeColorBackground(androidx.compose.ui.d_2 modifier, long color, float alpha, F.l_2 composer, int changed, int changed1) {
        // Slots: modifier 0x6, color 0x30 (the long is probed with composer.j), alpha 0x180
        // (probed with composer.h).
        int $dirty = changed;
        F.l_2 $composer = composer.q(-1094095517);
        int modifierDefault = changed1 & 1;
        if (modifierDefault != 0) {
            $dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            $dirty = ($composer.T(modifier) ? 4 : 2) | changed;
        }
        int colorDefault = changed1 & 2;
        if (colorDefault != 0) {
            $dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            $dirty |= $composer.j(color) ? 32 : 16;
        }
        int alphaDefault = changed1 & 4;
        if (alphaDefault != 0) {
            $dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            $dirty |= $composer.h(alpha) ? 256 : 128;
        }
        // 146 is 0x92: the lower bit of each of the three slots is set and bit 0x1 is clear.
        if (($dirty & 0x93) == 146 && $composer.u()) {
            $composer.D();
        } else {
            if (modifierDefault != 0) {
                modifier = androidx.compose.ui.d_2.a_5;
            }
            if (colorDefault != 0) {
                // The default color is the long 4278190080L and the default alpha 1.0F; both go
                // into the single c_2.d call below.
                color = 4278190080L;
            }
            if (alphaDefault != 0) {
                alpha = 1.0F;
            }
            if (F.o_2.I()) {
                F.o_2.U(-1094095517, $dirty, -1, "com.example.app.ui.NativeColorBackground (MmComponents.android.kt:107)");
            }
            // The caller's modifier gets q_2.f, then c_2.d with the color converted by x0_2.d and
            // v0_2.o with alpha. The result is the only argument to q.d_2.a, with flags 0.
            q.d_2.a(c_2.d(q_2.f(modifier, 0.0F, 1, null), v0_2.o(x0_2.d(color), alpha, 0.0F, 0.0F, 0.0F, 14, null), null, 2, null), $composer, 0);
            if (F.o_2.I()) {
                F.o_2.T();
            }
        }
        Q0_2 endRestartGroup = $composer.y();
        if (endRestartGroup != null) {
            final androidx.compose.ui.d_2 modifier2 = modifier;
            final long color2 = color;
            final float alpha2 = alpha;
            endRestartGroup.a((restartComposer, force) -> nativeColorBackgroundWithDefaults(modifier2, color2, alpha2, changed, changed1, (F.l_2) restartComposer, (Integer) force));
        }
    }

    /**
 * Restart entry that re-invokes nativeColorBackground with updated change flags.
 */
    public static final kotlin.Unit nativeColorBackgroundWithDefaults(androidx.compose.ui.d_2 modifier, long color, float alpha, int changed, int changed1, F.l_2 composer, int force) {
        // Adds bit 0x1 to changed before G0_2.a and keeps changed1.
        nativeColorBackground(modifier, color, alpha, composer, G0_2.a(changed | 1), changed1);
        return kotlin.Unit.INSTANCE;
    }

    /**
 * Hosts the view created by the native content registered for the given type.
 * Nothing is shown when no content is registered for the type.
 *
 * @param nativeType Type identifier of the registered native content
 * @param modifier Modifier for the view container
 * @param params Parameters to pass to the native content
 * @param onUpdate Accepted but not used
 */
    public static final void nativePlatformView(String nativeType, androidx.compose.ui.d_2 modifier, Map params, kotlin.jvm.functions.Function2 onUpdate, F.l_2 composer, int changed, int changed1) {
        // nativeType is null-checked. Slots are nativeType 0x6, modifier 0x30 and params 0x180.
        // onUpdate has no slot and plays no part in the 146 skip test; only its changed1 bit 8 is
        // read below.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(nativeType, "nativeType");
        F.l_2 $composer = composer.q(-144593661);
        int $dirty;
        if ((changed1 & 1) != 0) {
            $dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            $dirty = ($composer.T(nativeType) ? 4 : 2) | changed;
        } else {
            $dirty = changed;
        }
        int modifierDefault = changed1 & 2;
        if (modifierDefault != 0) {
            $dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            $dirty |= $composer.T(modifier) ? 32 : 16;
        }
        int paramsDefault = changed1 & 4;
        if (paramsDefault != 0) {
            $dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            $dirty |= $composer.l(params) ? 256 : 128;
        }
        // Same 146 rule as nativeColorBackground: the lower bits of the three slots are set and
        // bit 0x1 is clear.
        if (($dirty & 0x93) == 146 && $composer.u()) {
            $composer.D();
        } else {
            if (modifierDefault != 0) {
                modifier = androidx.compose.ui.d_2.a_5;
            }
            if (paramsDefault != 0) {
                // A defaulted params becomes Kotlin's emptyMap(), so the native content never
                // receives null from a default.
                params = kotlin.collections.MapsKt.emptyMap();
            }
            // A defaulted onUpdate becomes a noOp lambda, created once on the F.l_2.a.a() marker
            // path and reused after that.
            if ((changed1 & 8) != 0) {
                $composer.e(1476897253);
                Object it$iv = $composer.g();
                if (it$iv == F.l_2.a.a()) {
                    it$iv = (kotlin.jvm.functions.Function2) (key, value) -> noOp((String) key, (String) value);
                    $composer.K(it$iv);
                }
                onUpdate = (kotlin.jvm.functions.Function2) it$iv;
                $composer.P();
            }
            if (F.o_2.I()) {
                F.o_2.U(-144593661, $dirty, -1, "com.example.app.ui.NativePlatformView (MmComponents.android.kt:122)");
            }
            // When findContent returns null, nothing is emitted in this pass and only the restart
            // lambda is registered.
            kotlin.jvm.functions.Function2 nativeContent = (kotlin.jvm.functions.Function2) ContentRegistry.INSTANCE.findContent(nativeType);
            if (nativeContent != null) {
                $composer.e(1476922529);
                // The view factory is rebuilt when nativeContent or params changes.
                boolean $dirty2 = $composer.T(nativeContent) | $composer.l(params);
                Object it$iv2 = $composer.g();
                if ($dirty2 || it$iv2 == F.l_2.a.a()) {
                    // map copies params because params may be reassigned above, and a Java lambda
                    // can only capture effectively final locals.
                    Map map = params;
                    it$iv2 = (Function1) context -> createNativeView(nativeContent, map, (Context) context);
                    $composer.K(it$iv2);
                }
                Function1 function1 = (Function1) it$iv2;
                $composer.P();
                // modifier is the second argument, so $dirty & 0x70 forwards its slot in place.
                H0.e_2.a(function1, modifier, null, $composer, $dirty & 0x70, 4);
            }
            if (F.o_2.I()) {
                F.o_2.T();
            }
        }
        // These copies exist because modifier, params and onUpdate may be reassigned above, while
        // the restart lambda needs effectively final locals.
        androidx.compose.ui.d_2 modifier2 = modifier;
        Map params2 = params;
        kotlin.jvm.functions.Function2 onUpdate2 = onUpdate;
        Q0_2 endRestartGroup = $composer.y();
        if (endRestartGroup != null) {
            endRestartGroup.a((restartComposer, force) -> nativePlatformViewWithDefaults(nativeType, modifier2, params2, onUpdate2, changed, changed1, (F.l_2) restartComposer, (Integer) force));
        }
    }

    /**
 * Restart entry that re-invokes nativePlatformView with updated change flags.
 */
    public static final kotlin.Unit nativePlatformViewWithDefaults(String nativeType, androidx.compose.ui.d_2 modifier, Map params, kotlin.jvm.functions.Function2 onUpdate, int changed, int changed1, F.l_2 composer, int changed2) {
        // Adds bit 0x1 to changed before G0_2.a and keeps changed1.
        nativePlatformView(nativeType, modifier, params, onUpdate, composer, G0_2.a(changed | 1), changed1);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Takes the key and value strings and returns Unit; it backs the default onUpdate.
     */
    public static final kotlin.Unit noOp(String it, String value) {
        return kotlin.Unit.INSTANCE;
    }

    /**
 * Helper function to create native view using registered native content
 */
    public static final View createNativeView(kotlin.jvm.functions.Function2 nativeContent, Map params, Context context) {
        // The content function is called as (context, params), and its result is cast to View, so
        // a non-View result throws ClassCastException.
        return (View) nativeContent.invoke(context, params);
    }

    /**
 * Back button handler using Jetpack Compose BackHandler
 */
    public static final void mmBackHandler(boolean isEnabled, kotlin.jvm.functions.Function0 onBack, F.l_2 composer, int changed, int changed1) {
        // onBack is null-checked. Slots are isEnabled 0x6 (probed with composer.c) and onBack
        // 0x30. A defaulted isEnabled becomes true.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onBack, "onBack");
        F.l_2 $composer = composer.q(-1193425025);
        int enabledDefault = changed1 & 1;
        int $dirty;
        if (enabledDefault != 0) {
            $dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            $dirty = ($composer.c(isEnabled) ? 4 : 2) | changed;
        } else {
            $dirty = changed;
        }
        if ((changed1 & 2) != 0) {
            $dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            $dirty |= $composer.l(onBack) ? 32 : 16;
        }
        // 18 is 0x12: the lower bits of both slots are set and bit 0x1 is clear.
        if (($dirty & 0x13) == 18 && $composer.u()) {
            $composer.D();
        } else {
            if (enabledDefault != 0) {
                isEnabled = true;
            }
            if (F.o_2.I()) {
                F.o_2.U(-1193425025, $dirty, -1, "com.example.app.ui.MmBackHandler (MmComponents.android.kt:133)");
            }
            $composer.e(-519923389);
            // Disabled while the composition local flag is set
            boolean enabled = isEnabled && !((Boolean) $composer.s(LocalThemeFlag.getCurrent())).booleanValue();
            $composer.P();
            // The computed enabled, not isEnabled, is passed with onBack; $dirty & 0x70 forwards
            // onBack's slot in second position.
            b.a_2.a(enabled, onBack, $composer, $dirty & 0x70, 0);
            if (F.o_2.I()) {
                F.o_2.T();
            }
        }
        Q0_2 endRestartGroup = $composer.y();
        if (endRestartGroup != null) {
            // The lambda keeps isEnabled rather than enabled, so the LocalThemeFlag value is read
            // again on each restart.
            final boolean z = isEnabled;
            endRestartGroup.a((restartComposer, force) -> mmBackHandlerWithDefaults(z, onBack, changed, changed1, (F.l_2) restartComposer, (Integer) force));
        }
    }

    /**
 * Restart entry that re-invokes mmBackHandler with updated change flags.
 */
    public static final kotlin.Unit mmBackHandlerWithDefaults(boolean isEnabled, kotlin.jvm.functions.Function0 onBack, int changed, int changed1, F.l_2 composer, int changed2) {
        // Adds bit 0x1 to changed before G0_2.a and keeps changed1.
        mmBackHandler(isEnabled, onBack, composer, G0_2.a(changed | 1), changed1);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * A sheet of choices under a title (FontScaleComponentsKt's font scale sheet): a tap on a choice reports its index
     * to onSelect; back runs onDismiss.
     */
    public static final void ChipSheet(String title, java.util.List<String> labels, int selected, kotlin.jvm.functions.Function1 onSelect, kotlin.jvm.functions.Function0<kotlin.Unit> onDismiss, F.Composer composer, int changed, int defaults) {
        // Only title, labels, selected, onDismiss and a wrapper around onSelect reach
        // ChipSheetContent. The wrapper calls onSelect with the index and returns Unit.
        FontScalePartsKt.ChipSheetContent(title, labels, selected, index -> { onSelect.invoke(index); return kotlin.Unit.INSTANCE; }, onDismiss);
    }

    /** A settings row: its leading and trailing parts around its title; a tap runs onClick while enabled. */
    public static final void ListItem(String title, Object subtitle, Object modifier, N.a_2 leading, N.a_2 trailing, boolean enabled, Object badge, Object colors, Object padding, kotlin.jvm.functions.Function0<kotlin.Unit> onClick, Object onLongClick, F.Composer composer, int changed, int changed1, int defaults) {
        // Only title, leading, trailing, enabled and onClick are forwarded to ListItemContent, in
        // that order.
        FontScalePartsKt.ListItemContent(title, leading, trailing, enabled, onClick);
    }

    /** A slider block: its two labels above the slider part. */
    public static final void Slider(Object modifier, boolean compact, float height, androidx.compose.runtime.internal.ComposableLambdaImpl label, androidx.compose.runtime.internal.ComposableLambdaImpl title, androidx.compose.runtime.internal.ComposableLambdaImpl slider, boolean enabled, Object colors, boolean dense, F.Composer composer, int changed, int defaults) {
        // Only the label, title and slider lambdas are forwarded, in that order, to SliderContent.
        FontScalePartsKt.SliderContent(label, title, slider);
    }
}
