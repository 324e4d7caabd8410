/*
 * Draws a caption text with a tappable action icon after it, in one of two layouts chosen by
 * maxLines. InfoText builds an InlineTextAction from the status info icon and hands it to
 * InlineActionText with enabled, maxLines and onInfoClick left at their defaults, so it always
 * takes the unlimited-lines path. InlineActionText either puts the text and InlineActionIcon side
 * by side in a row, or embeds the icon in the text as inline content keyed "action". Each
 * composable registers a restart lambda that calls it again with its original arguments, and the
 * apply helpers are the bodies of the semantics blocks the composer caches.
 */
package app.ui;

import app.alignment.Alignment;
import app.basictext.BasicTextKt;
import app.basictext.InlineTextContent;
import app.basictext.InlineTextContentKt;
import kotlin.collections.MapsKt;
import app.draw.ClipKt;
import app.foundation.BoxKt;
import app.foundation.RowScope;
import app.foundation.RowScopeInstance;
import app.frame.ComposablesKt;
import app.frame.Composer;
import app.frame.ComposerKt;
import app.frame.CompositionLocalMap;
import app.frame.RecomposeScopeImplKt;
import app.frame.ScopeUpdateScope;
import app.frame.SkippableUpdater;
import app.frame.Updater;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import app.lambda.ComposableLambdaKt;
import kotlin.TuplesKt;
import kotlin.Unit;
import app.layout.LayoutKt;
import app.layout.MeasurePolicy;
import app.node.ComposeUiNode;
import app.semantics.Role;
import app.semantics.SemanticsModifierKt;
import app.semantics.SemanticsPropertiesKt;
import app.semantics.SemanticsPropertyReceiver;
import app.shape.RoundedCornerShapeKt;
import app.style.TextOverflow;
import app.text.AnnotatedString;
import app.text.Placeholder;
import app.text.PlaceholderVerticalAlign;
import app.text.TextStyle;
import app.unit.Density;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.CompositionLocalsKt;

/**
 * Has no fields; every member is static, so any state lives only in what the composer caches
 * between passes.
 */
public abstract class InfoTextKt {

    /**
     * Shows action.getIcon() at the given size and tint inside a box, with the action's
     * description as semantics and action.getOnClick() as the click, gated by enabled. Both
     * callers in this file pass a SizeKt modifier built on Modifier.Companion as modifier.
     */
    public static final void InlineActionIcon(
            InlineTextAction action,
            boolean enabled,
            float size,
            long tint,
            Modifier modifier,
            Composer composer,
            int _changed
    ) {
        // $dirty packs three bits per parameter, starting at bit 0 for action; a slot the caller
        // already filled in _changed is kept, otherwise it gets the lower value (2, 16, 128, 1024,
        // 8192) or the doubled one (4, 32, 256, 2048, 16384) depending on the composer check.
        int $dirty = _changed;
        Composer $composer = composer.q(1728421112);
        if ((_changed & 6) == 0) {
            $dirty = ($composer.l(action) ? 4 : 2) | _changed;
        }
        if ((_changed & 48) == 0) {
            $dirty |= $composer.c(enabled) ? 32 : 16;
        }
        if ((_changed & 384) == 0) {
            $dirty |= $composer.h(size) ? 256 : 128;
        }
        if ((_changed & 3072) == 0) {
            $dirty |= $composer.j(tint) ? 2048 : 1024;
        }
        if ((_changed & 24576) == 0) {
            $dirty |= $composer.T(modifier) ? 16384 : 8192;
        }
        // 9363 keeps the low two bits of each of the five slots; equality with 9362
        // (2+16+128+1024+8192) means every slot holds its lower value, and only then, with
        // $composer.u() also true, is the body replaced by $composer.D().
        if (($dirty & 9363) == 9362 && $composer.u()) {
            $composer.D();
        } else {
            if (ComposerKt.I()) {
                ComposerKt.U(1728421112, $dirty, -1, "com.drarinex.fire.ui.InlineActionIcon (MmInfoText.kt:108)");
            }
            // The semantics lambda lives in the composer slot read by g(); it is rebuilt and
            // stored with K only when $composer.l(action) is true or the slot still holds
            // Composer.Companion.a(), so otherwise the same Function1 instance is reused.
            $composer.e(1064262366);
            boolean actionChanged = $composer.l(action);
            Object semanticsValue = $composer.g();
            if (actionChanged || semanticsValue == Composer.Companion.a()) {
                semanticsValue = (Function1) receiver -> applyActionSemantics(action, (SemanticsPropertyReceiver) receiver);
                $composer.K(semanticsValue);
            }
            Function1 semanticsBlock = (Function1) semanticsValue;
            $composer.P();
            // Chain order: the caller's modifier first, then the cached semantics block, then the
            // clip with RoundedCornerShapeKt.f(), then the click wired to enabled, a Role and
            // action.getOnClick().
            Modifier iconModifier = ClickableKt.e(ClipKt.a(SemanticsModifierKt.d(modifier, false, semanticsBlock, 1, null),
                    RoundedCornerShapeKt.f()), enabled, null, Role.h(Role.Companion.a()), action.getOnClick(), 2, null);
            Alignment contentAlignment = Alignment.Companion.e();
            $composer.e(733328855);
            MeasurePolicy measurePolicy = BoxKt.g(contentAlignment, false, $composer, 6);
            $composer.e(-1323940314);
            // measurePolicy and localMap are written through the Updater on every pass, while the
            // key hash is written with K and f only when updater.n() is true or updater.g() no
            // longer equals compositeKeyHash.
            int compositeKeyHash = ComposablesKt.a($composer, 0);
            CompositionLocalMap localMap = $composer.H();
            ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
            Function0 constructor = nodeFactory.a();
            Function3 skippableUpdate = LayoutKt.a(iconModifier);
            if ($composer.v() == null) {
                ComposablesKt.d();
            }
            $composer.t();
            if ($composer.n()) {
                $composer.F(constructor);
            } else {
                $composer.J();
            }
            Composer updater = Updater.a($composer);
            Updater.b(updater, measurePolicy, nodeFactory.c());
            Updater.b(updater, localMap, nodeFactory.e());
            Function2 setCompositeKeyHash = nodeFactory.b();
            if (updater.n() || !Intrinsics.areEqual(updater.g(), compositeKeyHash)) {
                updater.K(compositeKeyHash);
                updater.f(compositeKeyHash, setCompositeKeyHash);
            }
            skippableUpdate.invoke(SkippableUpdater.a(SkippableUpdater.b($composer)), $composer, 0);
            $composer.e(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // $dirty & 8064 keeps bits 7 to 12 (128 through 4096), the size and tint slots, which
            // are also the third and fourth arguments of MmIcon, so they pass through without
            // shifting; the action and enabled slots are not forwarded.
            ToolLabel.MmIcon(action.getIcon(), null, size, tint, null, null, $composer, $dirty & 8064, 50);
            // The three P calls and the Q below balance the e(733328855), e(-1323940314) and
            // e(2058660585) calls made since the box began; a group added above needs its matching
            // call here.
            $composer.P();
            $composer.Q();
            $composer.P();
            $composer.P();
            if (ComposerKt.I()) {
                ComposerKt.T();
            }
        }
        // If $composer.y() returns null no restart is registered; otherwise the lambda re-enters
        // through restartInlineActionIcon with the same five arguments.
        ScopeUpdateScope endRestartGroup = $composer.y();
        if (endRestartGroup != null) {
            endRestartGroup.a((nextComposer, changedFlags) -> restartInlineActionIcon(action, enabled, size, tint, modifier,
                    _changed, (Composer) nextComposer, (Integer) changedFlags));
        }
    }

    /**
     * Passes action.getDescription() to SemanticsPropertiesKt.K; it runs as the cached lambda's
     * body, so it uses whichever action was current when that lambda was last rebuilt.
     */
    public static final Unit applyActionSemantics(InlineTextAction action, SemanticsPropertyReceiver $this$semantics) {
        Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
        SemanticsPropertiesKt.K($this$semantics, action.getDescription());
        return Unit.INSTANCE;
    }

    /**
     * Forwards the captured arguments with the original _changed, bit 0 set (for example 4 becomes
     * 5), run through RecomposeScopeImplKt.a.
     */
    public static final Unit restartInlineActionIcon(InlineTextAction action, boolean enabled, float size, long tint,
            Modifier modifier, int _changed, Composer composer, int changedFlags) {
        InlineActionIcon(action, enabled, size, tint, modifier, composer, RecomposeScopeImplKt.a(_changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Wraps InlineActionText with the status info icon; infoContentDescription becomes the
     * action's description and onInfoClick its click, so the handler is reached through the icon,
     * not through the text.
     */
    public static final void InfoText(
            String text,
            String infoContentDescription,
            Function0 onInfoClick,
            Modifier modifier,
            Composer composer,
            int _changed,
            int _default
    ) {
        int $dirty = _changed;
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(infoContentDescription, "infoContentDescription");
        Intrinsics.checkNotNullParameter(onInfoClick, "onInfoClick");
        Composer $composer = composer.q(-1050100252);
        // A set bit in _default fills that parameter's slot with both bits (6, 48, 384, 3072), so
        // a defaulted argument is never compared; otherwise the caller's slot is kept or set from
        // the composer check.
        if ((_default & 1) != 0) {
            $dirty = _changed | 6;
        } else if ((_changed & 6) == 0) {
            $dirty = ($composer.T(text) ? 4 : 2) | _changed;
        }
        if ((_default & 2) != 0) {
            $dirty |= 48;
        } else if ((_changed & 48) == 0) {
            $dirty |= $composer.T(infoContentDescription) ? 32 : 16;
        }
        if ((_default & 4) != 0) {
            $dirty |= 384;
        } else if ((_changed & 384) == 0) {
            $dirty |= $composer.l(onInfoClick) ? 256 : 128;
        }
        int modifierDefault = _default & 8;
        Modifier actualModifier;
        // Only the modifier has a real default; Modifier.Companion replaces it, but only once the
        // body actually runs.
        if (modifierDefault != 0) {
            $dirty |= 3072;
            actualModifier = modifier;
        } else if ((_changed & 3072) == 0) {
            actualModifier = modifier;
            $dirty |= $composer.T(modifier) ? 2048 : 1024;
        } else {
            actualModifier = modifier;
        }
        // 1171 masks the low two bits of the four slots; 1170 (2+16+128+1024) means all four hold
        // their lower value.
        if (($dirty & 1171) == 1170 && $composer.u()) {
            $composer.D();
        } else {
            if (modifierDefault != 0) {
                actualModifier = Modifier.Companion;
            }
            if (ComposerKt.I()) {
                ComposerKt.U(-1050100252, $dirty, -1, "com.drarinex.fire.ui.MmInfoText (MmInfoText.kt:41)");
            }
            // A new InlineTextAction is built on each run. The flags pass text's slot as is (& 14)
            // and move the modifier slot from bits 10-12 to 7-9 (>> 3 & 896, so 2048 becomes 256);
            // the action slot stays 0, so InlineActionText checks the new action itself. _default
            // 56 sets bits 8, 16 and 32, so enabled is true, maxLines is Integer.MAX_VALUE and
            // onInfoClick is null.
            InlineActionText(text, new InlineTextAction(Icons.INSTANCE.getStatusInfo(), infoContentDescription, onInfoClick),
                    actualModifier, false, 0, null, $composer, $dirty & 14 | $dirty >> 3 & 896, 56);
            if (ComposerKt.I()) {
                ComposerKt.T();
            }
        }
        ScopeUpdateScope endRestartGroup = $composer.y();
        if (endRestartGroup != null) {
            // actualModifier is reassigned above, so a Java lambda cannot capture it;
            // restartModifier is an effectively final copy. Because _default is passed again, the
            // restarted call reapplies the default modifier.
            Modifier restartModifier = actualModifier;
            endRestartGroup.a((nextComposer, changedFlags) -> restartInfoText(text, infoContentDescription, onInfoClick,
                    restartModifier, _changed, _default, (Composer) nextComposer, (Integer) changedFlags));
        }
    }

    public static final Unit restartInfoText(String text, String infoContentDescription, Function0 onInfoClick,
            Modifier modifier, int _changed, int _default, Composer composer, int changedFlags) {
        InfoText(text, infoContentDescription, onInfoClick, modifier, composer, RecomposeScopeImplKt.a(_changed | 1), _default);
        return Unit.INSTANCE;
    }

    /**
     * Lays out text in the caption style with action's icon after it. Any maxLines other than
     * Integer.MAX_VALUE gives a row of text and icon; the default gives inline content inside the
     * text. A non-null onInfoClick is attached to the text's modifier in both layouts.
     */
    public static final void InlineActionText(
            String text,
            InlineTextAction action,
            Modifier modifier,
            boolean enabled,
            int maxLines,
            Function0 onInfoClick,
            Composer composer,
            int _changed,
            int _default
    ) {
        int $dirty = _changed;
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(action, "action");
        Composer $composer = composer.q(-1633869873);
        if ((_default & 1) != 0) {
            $dirty = _changed | 6;
        } else if ((_changed & 6) == 0) {
            $dirty = ($composer.T(text) ? 4 : 2) | _changed;
        }
        if ((_default & 2) != 0) {
            $dirty |= 48;
        } else if ((_changed & 48) == 0) {
            $dirty |= $composer.l(action) ? 32 : 16;
        }
        int modifierDefault = _default & 4;
        Modifier actualModifier;
        if (modifierDefault != 0) {
            $dirty |= 384;
            actualModifier = modifier;
        } else if ((_changed & 384) == 0) {
            actualModifier = modifier;
            $dirty |= $composer.T(modifier) ? 256 : 128;
        } else {
            actualModifier = modifier;
        }
        // enabled, maxLines and onInfoClick use the slots at 3072, 24576 and 196608; their
        // defaults (true, Integer.MAX_VALUE, null) are applied only after the skip check.
        int enabledDefault = _default & 8;
        if (enabledDefault != 0) {
            $dirty |= 3072;
        } else if ((_changed & 3072) == 0) {
            $dirty |= $composer.c(enabled) ? 2048 : 1024;
        }
        int maxLinesDefault = _default & 16;
        if (maxLinesDefault != 0) {
            $dirty |= 24576;
        } else if ((_changed & 24576) == 0) {
            $dirty |= $composer.i(maxLines) ? 16384 : 8192;
        }
        int onInfoClickDefault = _default & 32;
        Function0 actualOnInfoClick;
        if (onInfoClickDefault != 0) {
            $dirty |= 196608;
            actualOnInfoClick = onInfoClick;
        } else if ((196608 & _changed) == 0) {
            actualOnInfoClick = onInfoClick;
            $dirty |= $composer.l(onInfoClick) ? 131072 : 65536;
        } else {
            actualOnInfoClick = onInfoClick;
        }
        // 74899 picks the low two bits of all six slots; 74898 is their lower values summed
        // (2+16+128+1024+8192+65536).
        if (($dirty & 74899) == 74898 && $composer.u()) {
            $composer.D();
        } else {
            if (modifierDefault != 0) {
                actualModifier = Modifier.Companion;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (maxLinesDefault != 0) {
                maxLines = Integer.MAX_VALUE;
            }
            if (onInfoClickDefault != 0) {
                actualOnInfoClick = null;
            }
            if (ComposerKt.I()) {
                ComposerKt.U(-1633869873, $dirty, -1, "com.drarinex.fire.ui.MmInlineActionText (MmInfoText.kt:59)");
            }
            TextStyleType styleType = TextStyleType.Caption;
            int textAlign = MmTextStyles.textAlign($composer, 6);
            // Shifting by six moves text's slot (bits 1-2) to bits 7-8, read by rememberTextStyle
            // with & 896 since text is its third argument, and the maxLines slot (bits 13-14) to
            // bits 19-20, read by BasicTextKt.b with & 3670016.
            int shiftedDirty = $dirty << 6;
            // An effectively final copy of enabled after its default, needed by the click modifier
            // and by both icon calls, including the inline content lambda.
            boolean enabledValue = enabled;
            TextStyle style = MmTextStyles.rememberTextStyle(styleType, textAlign, text, $composer, shiftedDirty & 896 | 6, 0);
            // Both sizes come through the current Density from two values of the caption style:
            // iconSize from style.l(), the box from style.s(), the same value the placeholder
            // below uses.
            float iconSize = ((Density) $composer.s(CompositionLocalsKt.d())).P(style.l());
            float iconBoxSize = ((Density) $composer.s(CompositionLocalsKt.d())).P(style.s());
            Modifier clickableModifier;
            // With onInfoClick null the text gets plain Modifier.Companion; otherwise the click,
            // with enabledValue and a Role, is chained onto the text's modifier.
            if (actualOnInfoClick == null) {
                clickableModifier = Modifier.Companion;
            } else {
                clickableModifier = ClickableKt.e(Modifier.Companion, enabledValue, null, Role.h(Role.Companion.a()),
                        actualOnInfoClick, 2, null);
            }
            $composer.e(805568612);
            if (maxLines != Integer.MAX_VALUE) {
                // Limited lines: the text and the icon sit side by side in a row.
                Arrangement.Horizontal horizontalArrangement = Arrangement.INSTANCE.o(Spacing.INSTANCE.getXs($composer, 6));
                Alignment.Vertical verticalAlignment = Alignment.Companion.i();
                // Shifting by six moves the enabled slot from 3072 to 48, InlineActionIcon's
                // second slot; for example 2048 becomes 32.
                int rowDirty = $dirty >> 6;
                $composer.e(693286680);
                MeasurePolicy measurePolicy = RowKt.a(horizontalArrangement, verticalAlignment, $composer, 48);
                $composer.e(-1323940314);
                int compositeKeyHash = ComposablesKt.a($composer, 0);
                CompositionLocalMap localMap = $composer.H();
                ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
                Function0 constructor = nodeFactory.a();
                Function3 skippableUpdate = LayoutKt.a(actualModifier);
                if ($composer.v() == null) {
                    ComposablesKt.d();
                }
                $composer.t();
                if ($composer.n()) {
                    $composer.F(constructor);
                } else {
                    $composer.J();
                }
                Composer updater = Updater.a($composer);
                Updater.b(updater, measurePolicy, nodeFactory.c());
                Updater.b(updater, localMap, nodeFactory.e());
                Function2 setCompositeKeyHash = nodeFactory.b();
                if (updater.n() || !Intrinsics.areEqual(updater.g(), compositeKeyHash)) {
                    updater.K(compositeKeyHash);
                    updater.f(compositeKeyHash, setCompositeKeyHash);
                }
                skippableUpdate.invoke(SkippableUpdater.a(SkippableUpdater.b($composer)), $composer, 0);
                $composer.e(2058660585);
                RowScope rowScope = RowScopeInstance.INSTANCE;
                Modifier.Companion modifierCompanion = Modifier.Companion;
                // The text's modifier starts from Modifier.Companion with RowScope's a(..., 1.0F,
                // false), not from actualModifier, which has already gone to the row itself.
                Modifier textModifier = rowScope.a(modifierCompanion, 1.0F, false).then(clickableModifier);
                int overflow = TextOverflow.Companion.b();
                Modifier restartModifier = actualModifier;
                int restartMaxLines = maxLines;
                // & 14 forwards text's slot, 24576 fills the slot of the fifth argument
                // (overflow), and the shifted maxLines slot fills the seventh.
                BasicTextKt.b(text, textModifier, style, null, overflow, false, maxLines, 0, null, $composer,
                        $dirty & 14 | 24576 | 3670016 & shiftedDirty, 424);
                // The action slot moves from bits 4-5 to 1-2 ($dirty >> 3 & 14) and enabled
                // arrives via rowDirty; the size, tint and modifier slots stay 0, so those are
                // checked inside.
                InlineActionIcon(action, enabledValue, iconSize, style.h(), SizeKt.p(modifierCompanion, iconBoxSize), $composer,
                        $dirty >> 3 & 14 | rowDirty & 112);
                // These four P calls and the Q match the four e calls made since entering this
                // branch, counting e(805568612); the inline path closes that one with the P after
                // this block, so both counts must stay in step.
                $composer.P();
                $composer.Q();
                $composer.P();
                $composer.P();
                $composer.P();
                if (ComposerKt.I()) {
                    ComposerKt.T();
                }
                ScopeUpdateScope endRestartGroup = $composer.y();
                if (endRestartGroup != null) {
                    Function0 restartOnInfoClick = actualOnInfoClick;
                    endRestartGroup.a((nextComposer, changedFlags) -> restartInlineActionTextRow(text, action, restartModifier,
                            enabledValue, restartMaxLines, restartOnInfoClick, _changed, _default, (Composer) nextComposer,
                            (Integer) changedFlags));
                }
                // Returning here skips the restart registration at the end of the method, so each
                // pass registers one restart lambda: restartInlineActionTextRow on this path,
                // restartInlineActionText otherwise.
                return;
            }
            $composer.P();
            // Unlimited lines: the icon flows at the end of the text as inline content.
            AnnotatedString.Builder builder = new AnnotatedString.Builder(0, 1, null);
            builder.g(text);
            // U+00A0 is a no-break space, so a line break is not placed between the last word and
            // the icon.
            builder.append('\u00a0');
            // The "action" string here and the key of the map given to BasicTextKt.a below must
            // stay identical, since that map supplies the icon's placeholder and content.
            InlineTextContentKt.a(builder, "action", action.getDescription());
            AnnotatedString annotatedText = builder.n();
            Modifier textModifier = actualModifier.then(clickableModifier);
            $composer.e(805594333);
            // 4 is the text slot's doubled value, from the composer check or the caller; a
            // defaulted (6) or lower (2) slot reuses the cached lambda, which still holds the text
            // it was built with.
            boolean textChanged = ($dirty & 14) == 4;
            Object semanticsValue = $composer.g();
            if (textChanged || semanticsValue == Composer.Companion.a()) {
                semanticsValue = (Function1) receiver -> applyTextSemantics(text, (SemanticsPropertyReceiver) receiver);
                $composer.K(semanticsValue);
            }
            Function1 semanticsBlock = (Function1) semanticsValue;
            $composer.P();
            // Unlike the row path, actualModifier wraps the text itself here, with the click and
            // the semantics chained after it.
            BasicTextKt.a(annotatedText, SemanticsModifierKt.d(textModifier, false, semanticsBlock, 1, null), style, null, 0,
                    false, 0, 0,
                    MapsKt.mapOf(TuplesKt.to("action",
                    new InlineTextContent(new Placeholder(style.s(), style.s(), PlaceholderVerticalAlign.Companion.e(), null),
                            ComposableLambdaKt.b($composer, 1971682529, true, new Function3() {
                // Runs as the inline content for the "action" key and draws the same icon whatever
                // it holds; with iconChanged & 17 equal to 16 and iconComposer.u() true it calls
                // D() instead.
                public final void invokeContent(String it, Composer iconComposer, int iconChanged) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    if ((iconChanged & 17) == 16 && iconComposer.u()) {
                        iconComposer.D();
                    } else {
                        if (ComposerKt.I()) {
                            ComposerKt.U(1971682529, iconChanged, -1,
                                    "com.drarinex.fire.ui.MmInlineActionText.<anonymous> (MmInfoText.kt:95)");
                        }
                        // 24576 fills both bits of the icon's modifier slot, leaving action,
                        // enabled, size and tint to be checked inside InlineActionIcon.
                        InlineActionIcon(action, enabledValue, iconSize, style.h(),
                                SizeKt.f(Modifier.Companion, 0.0F, 1, null), iconComposer, 24576);
                        if (ComposerKt.I()) {
                            ComposerKt.T();
                        }
                    }
                }

                @Override
                public Object invoke(Object p1, Object p2, Object p3) {
                    invokeContent((String) p1, (Composer) p2, ((Number) p3).intValue());
                    return Unit.INSTANCE;
                }
            })))), null, $composer, 0, 760);
            if (ComposerKt.I()) {
                ComposerKt.T();
            }
        }
        // Reached from the skip branch and the inline path; enabled and maxLines are copied as
        // they stand here, defaulted or not, and _default is passed along so the restarted call
        // applies the defaults again.
        ScopeUpdateScope endRestartGroup = $composer.y();
        if (endRestartGroup != null) {
            Modifier restartModifier = actualModifier;
            boolean restartEnabled = enabled;
            int restartMaxLines = maxLines;
            Function0 restartOnInfoClick = actualOnInfoClick;
            endRestartGroup.a((nextComposer, changedFlags) -> restartInlineActionText(text, action, restartModifier,
                    restartEnabled, restartMaxLines, restartOnInfoClick, _changed, _default, (Composer) nextComposer,
                    (Integer) changedFlags));
        }
    }

    /**
     * Registered only by the row path; the call is the same as in restartInlineActionText.
     */
    public static final Unit restartInlineActionTextRow(String text, InlineTextAction action, Modifier modifier,
            boolean enabled, int maxLines, Function0 onInfoClick, int _changed, int _default, Composer composer,
            int changedFlags) {
        InlineActionText(text, action, modifier, enabled, maxLines, onInfoClick, composer,
                RecomposeScopeImplKt.a(_changed | 1), _default);
        return Unit.INSTANCE;
    }

    /**
     * Passes a new AnnotatedString of the text alone to SemanticsPropertiesKt.b0, leaving out the
     * no-break space and the "action" placeholder of the displayed string.
     */
    public static final Unit applyTextSemantics(String text, SemanticsPropertyReceiver $this$semantics) {
        Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
        SemanticsPropertiesKt.b0($this$semantics, new AnnotatedString(text, null, null, 6, null));
        return Unit.INSTANCE;
    }

    /**
     * Registered by the inline path and by the skip branch of InlineActionText.
     */
    public static final Unit restartInlineActionText(String text, InlineTextAction action, Modifier modifier,
            boolean enabled, int maxLines, Function0 onInfoClick, int _changed, int _default, Composer composer,
            int changedFlags) {
        InlineActionText(text, action, modifier, enabled, maxLines, onInfoClick, composer,
                RecomposeScopeImplKt.a(_changed | 1), _default);
        return Unit.INSTANCE;
    }
}
