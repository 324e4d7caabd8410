/*
 * Renders a linked width and height editor: two editable integer slider rows in a bordered box, a
 * lock toggle button at the end, and a bracket drawn beside the rows while the aspect ratio is
 * locked. gifLinkedSizeEditor gets effective bounds from an AspectRatioLock, which is either
 * supplied or remembered per lockKey. Unless the mode is Exact, it clamps the incoming size into
 * those bounds, then wraps the latest values in State holders so that long-lived remembered
 * callbacks read current data. Typing a value goes through updateWidth or updateHeight to
 * applyWidth or applyHeight, which ask the lock to fit the value and report the result through
 * onSizeChange. The toggle goes through applyRatioLock, and after every composition a SideEffect
 * pushes the flag and clamped size into the lock with updateLock.
 */
package app.taltavio.components;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.StrokeCap;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Dp;

import com.drarinex.fire.taltavio.editor.GifAxis;

import app.taltavio.strings.TaltaVioStrings;

import app.taltavio.ui.IconCatalog;

import app.ui.AppColors;
import app.ui.ToolLabel;
import app.ui.AppShapes;
import app.ui.MmIconSize;
import app.ui.MmSize;
import app.ui.IconDefinition;
import app.ui.InputPolicy;
import app.ui.SearchButton;
import app.ui.LineTokens;
import app.ui.Spacing;
import app.ui.SurfaceTokens;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.reflect.KFunction;

/**
 * Holds only static functions and keeps no fields, so all editor state lives in the
 * AspectRatioLock instance and the composer's remembered slots.
 */
public abstract class GifLinkedSizeEditorKt {

    /**
     * Builds an inclusive range from the smaller to the larger argument, so (640, 100) gives
     * 100..640. The clamps below use it because Kotlin's coerceIn with an IntRange throws
     * IllegalArgumentException on an empty range, which would happen if a bounds object reported
     * its minimum above its maximum.
     */
    public static final IntRange sortedRange(int v1, int v2) {
        return new IntRange(Math.min(v1, v2), Math.max(v1, v2));
    }

    // Scales value by low / high, rounding to nearest and capping at Integer.MAX_VALUE.
    public static final int scaleRounded(int value, int low, int high) {
        // The product is formed in long, so value * low cannot overflow int before the division. A
        // negative value counts as 0. Example: value 7, low 3, high 2 gives 21, then (21 + 1) / 2
        // = 11. A high of 0 throws ArithmeticException from the long division, and high / 2 uses
        // integer division, so for odd high the rounding offset is rounded down.
        long divisor = (long) RangesKt.coerceAtLeast(value, 0) * low;
        return (int) RangesKt.coerceAtMost((divisor + (high / 2)) / high, Integer.MAX_VALUE);
    }

    /**
     * Adapter called by the remembered drawBehind lambda. It forwards every argument unchanged to
     * drawRatioLines, with the DrawScope receiver passed last.
     */
    public static Unit drawRatioLinesLambda(boolean ratioLocked, float strokeWidth, float armLength, float inset,
            float buttonSize, float gap, long color, DrawScope drawScope) {
        return drawRatioLines(ratioLocked, strokeWidth, armLength, inset, buttonSize, gap, color, drawScope);
    }

    /**
     * Restart entry handed to the recompose scope. It forwards the arguments captured at the last
     * composition, plus the composer and changed value the runtime supplies, to
     * restartGifLinkedSizeEditor.
     */
    public static Unit restartLambda(String widthLabel, String heightLabel, int width, int height, int minWidth,
            int maxWidth, int minHeight, int maxHeight, boolean ratioLocked, Object lockKey,
            AspectRatioLock ratioLock, ResizeMode resizeMode, List presets, boolean compact, Function0 onInputStart,
            Function0 onInputEnd, Function3 onSizeChange, Function1 onRatioLockedChange, int $changed,
            int $changed1, int $default, Composer composer, int restartChanged) {
        return restartGifLinkedSizeEditor(widthLabel, heightLabel, width, height, minWidth, maxWidth, minHeight,
                maxHeight, ratioLocked, lockKey, ratioLock, resizeMode, presets, compact, onInputStart, onInputEnd,
                onSizeChange, onRatioLockedChange, $changed, $changed1, $default, composer, restartChanged);
    }

    /**
     * Composable entry point, which must run inside a composition with a Composer. Bits of
     * $default mark parameters the caller left out: lockKey then becomes Unit, ratioLock null,
     * resizeMode EvenBounded, presets an empty list, compact false, and onInputStart and
     * onInputEnd remembered no-ops. $changed and $changed1 carry what the caller already knows
     * about whether each argument changed. The editor never changes width, height or ratioLocked
     * itself; the caller must pass updated values back in.
     */
    public static final void gifLinkedSizeEditor(String widthLabel, String heightLabel, int width, int height,
            int minWidth, int maxWidth, int minHeight, int maxHeight, boolean ratioLocked, Object lockKey,
            AspectRatioLock ratioLock, ResizeMode resizeMode, List presets, boolean compact, Function0 onInputStart,
            Function0 onInputEnd, Function3 onSizeChange, Function1 onRatioLockedChange, Composer $composer,
            int $changed, int $changed1, int $default) {
        // Only these four parameters are null-checked. ratioLock may be null on purpose, since
        // null selects a remembered lock below, and the two input callbacks are replaced by no-ops
        // when defaulted.
        Intrinsics.checkNotNullParameter(widthLabel, "widthLabel");
        Intrinsics.checkNotNullParameter(heightLabel, "heightLabel");
        Intrinsics.checkNotNullParameter(onSizeChange, "onSizeChange");
        Intrinsics.checkNotNullParameter(onRatioLockedChange, "onRatioLockedChange");
        // Opens the restart group that endRestartGroup closes at the very end. Both the skip path
        // and the full path must reach that call, so every group and node opened in between has to
        // be closed in mirrored order.
        Composer composer = $composer.startRestartGroup(-982849780);
        // Literal values reused further down: 4 is the flag chosen when ratioLock's instance
        // changed, and 2 is the height multiple used outside Exact mode.
        int instanceChangedBit = 4;
        int evenStep = 2;
        int dirty;
        // Each parameter gets its own slot in dirty, and the later parameters get slots in dirty1.
        // A defaulted parameter is marked with a fixed value. If the caller passed no information,
        // the composer compares the argument with its stored slot and the ternary picks the
        // changed or unchanged flag. Otherwise the caller's flags are kept.
        if (($default & 1) != 0) {
            dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            dirty = $changed | (composer.changed(widthLabel) ? 4 : 2);
        } else {
            dirty = $changed;
        }
        if (($default & 2) != 0) {
            dirty |= 0x30;
        } else if (($changed & 0x30) == 0) {
            dirty |= composer.changed(heightLabel) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            dirty |= 0x180;
        } else if (($changed & 0x180) == 0) {
            dirty |= composer.changed(width) ? 256 : 128;
        }
        if (($default & 8) != 0) {
            dirty |= 0xc00;
        } else if (($changed & 0xc00) == 0) {
            dirty |= composer.changed(height) ? 2048 : 1024;
        }
        if (($default & 0x10) != 0) {
            dirty |= 0x6000;
        } else if (($changed & 0x6000) == 0) {
            dirty |= composer.changed(minWidth) ? 16384 : 8192;
        }
        if (($default & 0x20) != 0) {
            dirty |= 0x30000;
        } else if (($changed & 0x30000) == 0) {
            dirty |= composer.changed(maxWidth) ? 131072 : 65536;
        }
        if (($default & 0x40) != 0) {
            dirty |= 0x180000;
        } else if (($changed & 0x180000) == 0) {
            dirty |= composer.changed(minHeight) ? 1048576 : 524288;
        }
        if (($default & 0x80) != 0) {
            dirty |= 0xc00000;
        } else if (($changed & 0xc00000) == 0) {
            dirty |= composer.changed(maxHeight) ? 8388608 : 4194304;
        }
        // ratioLockedBits holds whichever flag was chosen for ratioLocked, so the same value can
        // be compared against again when deciding whether the side effect and draw lambda must be
        // rebuilt.
        int ratioLockedBits;
        if (($default & 0x100) != 0) {
            ratioLockedBits = 100663296;
            dirty |= ratioLockedBits;
        } else if ((0x6000000 & $changed) == 0) {
            ratioLockedBits = composer.changed(ratioLocked) ? 67108864 : 33554432;
            dirty |= ratioLockedBits;
        }
        // lockKey, and later ratioLock, presets and the callbacks, are compared with
        // changedInstance, which checks identity, while the primitives and strings use changed,
        // which checks equality.
        int lockKeyDefault = $default & 0x200;
        if (lockKeyDefault != 0) {
            dirty |= 0x30000000;
        } else if (($changed & 0x30000000) == 0) {
            dirty |= composer.changedInstance(lockKey) ? 536870912 : 268435456;
        }
        int ratioLockDefault = $default & 0x400;
        int dirty1;
        // dirty1 is seeded from $changed1 and covers ratioLock onward. If ratioLock was defaulted
        // it is marked fixed; otherwise an identity comparison picks instanceChangedBit or 2.
        if (ratioLockDefault != 0) {
            dirty1 = $changed1 | 6;
        } else if (($changed1 & 6) == 0) {
            dirty1 = $changed1 | (!composer.changedInstance(ratioLock) ? 2 : instanceChangedBit);
        } else {
            dirty1 = $changed1;
        }
        int resizeModeDefault = $default & 0x800;
        if (resizeModeDefault != 0) {
            dirty1 |= 0x30;
        } else if (($changed1 & 0x30) == 0) {
            dirty1 |= composer.changed(resizeMode) ? 32 : 16;
        }
        int presetsDefault = $default & 0x1000;
        if (presetsDefault != 0) {
            dirty1 |= 0x180;
        } else if (($changed1 & 0x180) == 0) {
            dirty1 |= composer.changedInstance(presets) ? 256 : 128;
        }
        int compactDefault = $default & 0x2000;
        if (compactDefault != 0) {
            dirty1 |= 0xc00;
        } else if (($changed1 & 0xc00) == 0) {
            dirty1 |= composer.changed(compact) ? 2048 : 1024;
        }
        int onInputStartDefault = $default & 0x4000;
        if (onInputStartDefault != 0) {
            dirty1 |= 0x6000;
        } else if (($changed1 & 0x6000) == 0) {
            dirty1 |= composer.changedInstance(onInputStart) ? 16384 : 8192;
        }
        int onInputEndDefault = $default & 0x8000;
        if (onInputEndDefault != 0) {
            dirty1 |= 0x30000;
        } else if (($changed1 & 0x30000) == 0) {
            dirty1 |= composer.changedInstance(onInputEnd) ? 131072 : 65536;
        }
        if (($default & 0x10000) != 0) {
            dirty1 |= 0x180000;
        } else if (($changed1 & 0x180000) == 0) {
            dirty1 |= composer.changedInstance(onSizeChange) ? 1048576 : 524288;
        }
        if (($default & 0x20000) != 0) {
            dirty1 |= 0xc00000;
        } else if (($changed1 & 0xc00000) == 0) {
            dirty1 |= composer.changedInstance(onRatioLockedChange) ? 8388608 : 4194304;
        }
        Object lockKeyValue;
        AspectRatioLock ratioLockValue;
        ResizeMode resizeModeValue;
        List presetsValue;
        Function0 onInputStartValue;
        Function0 onInputEndValue;
        // Skips the whole body when the recorded flags show that no tracked parameter changed and
        // the composer allows skipping. The previously emitted UI then stays as is. On this path
        // the raw arguments, not resolved defaults, are copied into the Value locals so the
        // restart lambda still has something to capture.
        if ((dirty & 0x12492493) == 306783378 && (0x492493 & dirty1) == 4793490 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            lockKeyValue = lockKey;
            ratioLockValue = ratioLock;
            resizeModeValue = resizeMode;
            presetsValue = presets;
            onInputStartValue = onInputStart;
            onInputEndValue = onInputEnd;
        } else {
            // Defaults are resolved only when the body actually runs. The Unit default for lockKey
            // never changes, so a remembered lock keyed on it lives as long as this call site
            // stays in the composition.
            if (lockKeyDefault != 0) {
                lockKeyValue = Unit.INSTANCE;
            } else {
                lockKeyValue = lockKey;
            }
            if (ratioLockDefault != 0) {
                ratioLockValue = null;
            } else {
                ratioLockValue = ratioLock;
            }
            if (resizeModeDefault != 0) {
                resizeModeValue = ResizeMode.EvenBounded;
            } else {
                resizeModeValue = resizeMode;
            }
            if (presetsDefault != 0) {
                presetsValue = CollectionsKt.emptyList();
            } else {
                presetsValue = presets;
            }
            // compact is reassigned here rather than copied, which is why a separate final copy is
            // made before building the restart lambda.
            if (compactDefault != 0) {
                compact = false;
            }
            // The default no-op callbacks are remembered, so the same instances are passed on
            // every recomposition and the slider rows do not see a changed callback each time.
            if (onInputStartDefault != 0) {
                composer.startReplaceableGroup(-958804859);
                Object remembered = composer.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = (Function0) () -> emptyInputStart();
                    composer.updateRememberedValue(remembered);
                }
                onInputStartValue = (Function0) remembered;
                composer.endReplaceableGroup();
            } else {
                onInputStartValue = onInputStart;
            }
            if (onInputEndDefault != 0) {
                composer.startReplaceableGroup(-958803451);
                Object remembered = composer.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = (Function0) () -> emptyInputEnd();
                    composer.updateRememberedValue(remembered);
                }
                onInputEndValue = (Function0) remembered;
                composer.endReplaceableGroup();
            } else {
                onInputEndValue = onInputEnd;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-982849780, dirty, dirty1,
                        "com.drarinex.fire.taltavio.components.GifLinkedSizeEditor (GifLinkedSizeEditor.kt:59)");
            }
            // These are the caller's requested bounds. The lock may derive different effective
            // bounds from them.
            GifLinkedSizeBounds requestedBounds = new GifLinkedSizeBounds(minWidth, maxWidth, minHeight, maxHeight,
                    resizeModeValue);
            composer.startReplaceableGroup(-958788731);
            AspectRatioLock lockState;
            // With no caller-supplied lock, one is remembered under lockKeyValue. A key that
            // compares unequal to the stored one makes a fresh AspectRatioLock and discards
            // whatever the previous lock held. A supplied lock is used as is and is owned by the
            // caller.
            if (ratioLockValue == null) {
                composer.startReplaceableGroup(-958788204);
                boolean keyChanged = composer.changed(lockKeyValue);
                Object remembered = composer.rememberedValue();
                if (keyChanged || remembered == Composer.Companion.getEmpty()) {
                    remembered = new AspectRatioLock(null, 1, null);
                    composer.updateRememberedValue(remembered);
                }
                lockState = (AspectRatioLock) remembered;
                composer.endReplaceableGroup();
            } else {
                lockState = ratioLockValue;
            }
            composer.endReplaceableGroup();
            // The lock turns the requested bounds, the incoming size and the lock flag into the
            // effective bounds. These drive the clamp below, the slider ranges and every later
            // fit.
            GifLinkedSizeBounds bounds = lockState.adjustBounds(width, height, ratioLocked, requestedBounds);
            ResizeMode exactMode = ResizeMode.Exact;
            int clampedWidth;
            // Exact mode shows the incoming size untouched. Every other mode clamps into the
            // effective bounds: width 900 with bounds 100..640 shows 640, and bounds reported as
            // 640 and 100 still give 640 because sortedRange orders them.
            if (resizeModeValue == exactMode) {
                clampedWidth = width;
            } else {
                clampedWidth = RangesKt.coerceIn(width, sortedRange(bounds.getMinWidthPx(), bounds.getMaxWidthPx()));
            }
            int clampedHeight;
            if (resizeModeValue == exactMode) {
                clampedHeight = height;
            } else {
                clampedHeight = RangesKt.coerceIn(height, sortedRange(bounds.getMinHeightPx(), bounds.getMaxHeightPx()));
            }
            // rememberUpdatedState keeps returning the same holder while updating its value each
            // composition. Callbacks built once can therefore read the latest flag, size, bounds,
            // lock and caller callbacks without being recreated.
            State ratioLockedState = SnapshotStateKt.rememberUpdatedState(ratioLocked, composer, dirty >> 24 & 0xe);
            State widthState = SnapshotStateKt.rememberUpdatedState(clampedWidth, composer, 0);
            State heightState = SnapshotStateKt.rememberUpdatedState(clampedHeight, composer, 0);
            State boundsState = SnapshotStateKt.rememberUpdatedState(bounds, composer, 0);
            State lockStateHolder = SnapshotStateKt.rememberUpdatedState(lockState, composer, 0);
            State onSizeChangeState = SnapshotStateKt.rememberUpdatedState(onSizeChange, composer,
                    dirty1 >> 18 & 0xe);
            State onRatioLockedChangeState = SnapshotStateKt.rememberUpdatedState(onRatioLockedChange, composer,
                    dirty1 >> 21 & 0xe);
            // Rebuilds the side-effect lambda only when the lock instance, the clamped width or
            // height, or ratioLocked changed. It captures these values by copy, so each lambda
            // pushes the values of the composition that built it.
            composer.startReplaceableGroup(-958754626);
            boolean lockChanged = composer.changedInstance(lockState);
            // Equals the flag chosen above when composer.changed(ratioLocked) reported a change;
            // the same test is reused for the draw lambda.
            int ratioLockedDirty = dirty & 0xe000000;
            boolean effectInvalid = lockChanged | ratioLockedDirty == 67108864 | composer.changed(clampedWidth)
                    | composer.changed(clampedHeight);
            Object effectCache = composer.rememberedValue();
            if (effectInvalid || effectCache == Composer.Companion.getEmpty()) {
                AspectRatioLock lockForEffect = lockState;
                int widthForEffect = clampedWidth;
                int heightForEffect = clampedHeight;
                effectCache = (Function0) () -> syncRatioLock(lockForEffect, ratioLocked, widthForEffect,
                        heightForEffect);
                composer.updateRememberedValue(effectCache);
            }
            Function0 syncLockEffect = (Function0) effectCache;
            composer.endReplaceableGroup();
            // SideEffect runs after each successful composition. Through syncRatioLock it keeps
            // the lock's flag and size in step with what is displayed, even when the caller
            // changes the size from outside this editor.
            EffectsKt.SideEffect(syncLockEffect, composer, 0);
            String toggleLabel;
            // The button label names the action for the current state. Each branch uses its own
            // group key, so switching state replaces the group cleanly.
            if (ratioLocked) {
                composer.startReplaceableGroup(344319169);
                toggleLabel = TaltaVioStrings.INSTANCE.getResizeRatioLockedActionLabel(composer, 6);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(344386687);
                toggleLabel = TaltaVioStrings.INSTANCE.getResizeRatioUnlockedActionLabel(composer, 6);
                composer.endReplaceableGroup();
            }
            RoundedCornerShape shape = RoundedCornerShapeKt.RoundedCornerShape(
                    AppShapes.INSTANCE.cornerRadius(composer, AppShapes.$stable));
            AppColors colors = AppColors.INSTANCE;
            int colorsStable = AppColors.$stable;
            // Theme tokens feed both the container and the bracket. accent is the bracket colour,
            // and strokeWidth, small spacing and the large control size decide the bracket's
            // stroke, arm, inset and horizontal position.
            long accentColor = ColorKt.Color(colors.accent(composer, colorsStable));
            LineTokens lineTokens = LineTokens.INSTANCE;
            int lineTokensStable = LineTokens.$stable;
            float lineWidth = lineTokens.getStrokeWidth(composer, lineTokensStable);
            Spacing spacing = Spacing.INSTANCE;
            int spacingStable = Spacing.$stable;
            float armLength = spacing.small(composer, spacingStable);
            float lineInset = spacing.small(composer, spacingStable);
            float iconButtonSize = MmSize.INSTANCE.getControlL(composer, MmSize.$stable);
            float endGap;
            // Compact mode uses the small spacing for the gap between fields and button, and the
            // normal mode the XS spacing. Each branch opens its own group, and a single
            // endReplaceableGroup closes whichever one opened.
            if (compact) {
                composer.startReplaceableGroup(-958709531);
                endGap = spacing.small(composer, spacingStable);
            } else {
                composer.startReplaceableGroup(-958708956);
                endGap = spacing.getXS(composer, spacingStable);
            }
            composer.endReplaceableGroup();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // Modifier order matters here: fill the width, clip to the rounded shape, paint the
            // surface, draw the outline border, and only then add medium padding. This keeps the
            // content inside the border rather than under it.
            Modifier containerModifier = PaddingKt.padding(BorderKt.border(
                    BackgroundKt.background$default(ClipKt.clip(SizeKt.fillMaxWidth$default(modifierCompanion, 0.0F,
                    1, null), shape), SurfaceTokens.INSTANCE.getSurface(composer, SurfaceTokens.$stable), null, 2,
                    null), lineTokens.getBorderWidth(composer, lineTokensStable),
                    ColorKt.Color(colors.outline(composer, colorsStable)), shape),
                    spacing.medium(composer, spacingStable));
            // Emits the outer Box node by hand. It remembers the top-start measure policy,
            // captures the composite key hash and composition locals, creates the node on first
            // insertion or reuses it later, and then applies the policy, locals, key hash and
            // materialized modifier through Updater.
            composer.startReplaceableGroup(733328855);
            Alignment.Companion alignment = Alignment.Companion;
            MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int keyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
            Function0 nodeConstructor = nodeFactory.getConstructor();
            Function3 materialized = LayoutKt.modifierMaterializerOf(containerModifier);
            // invalidApplier throws when there is no applier, so the node is only created where a
            // UI tree can receive it.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Composer updater = Updater.constructorImpl(composer);
            Updater.setImpl(updater, boxPolicy, nodeFactory.getSetMeasurePolicy());
            Updater.setImpl(updater, localMap, nodeFactory.getSetResolvedCompositionLocals());
            Function2 setKeyHash = nodeFactory.getSetCompositeKeyHash();
            // The key hash is written to the node only when inserting or when it differs from the
            // remembered one, which avoids redundant node updates.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), keyHash)) {
                updater.updateRememberedValue(keyHash);
                updater.apply(keyHash, setKeyHash);
            }
            materialized.invoke(SkippableUpdater.boxImpl(SkippableUpdater.constructorImpl(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            Modifier fillWidth = SizeKt.fillMaxWidth$default(modifierCompanion, 0.0F, 1, null);
            composer.startReplaceableGroup(12454596);
            // The bracket lambda is rebuilt when the lock flag or any drawing input changes:
            // stroke width, arm length, inset, button size, gap or colour. Otherwise the
            // remembered lambda is reused.
            boolean ratioLockedChanged = ratioLockedDirty == 67108864;
            boolean drawInvalid = composer.changed(lineWidth) | ratioLockedChanged | composer.changed(armLength);
            float inset = lineInset;
            boolean drawInvalidInset = drawInvalid | composer.changed(inset);
            float buttonSize = iconButtonSize;
            boolean drawInvalidButton = drawInvalidInset | composer.changed(buttonSize);
            float gap = endGap;
            boolean drawInvalidGap = drawInvalidButton | composer.changed(gap);
            long lineColor = accentColor;
            boolean drawInvalidColor = drawInvalidGap | composer.changed(lineColor);
            Object drawCache = composer.rememberedValue();
            if (drawInvalidColor || drawCache == Composer.Companion.getEmpty()) {
                drawCache = (Function1) drawScope -> drawRatioLinesLambda(ratioLocked, lineWidth, armLength, inset,
                        buttonSize, gap, lineColor, (DrawScope) drawScope);
                composer.updateRememberedValue(drawCache);
            }
            Function1 drawLines = (Function1) drawCache;
            composer.endReplaceableGroup();
            // drawBehind on the full-width inner box paints the bracket under the rows. Its height
            // follows the column, so the bracket spans both fields.
            Modifier linesModifier = DrawModifierKt.drawBehind(fillWidth, drawLines);
            // The inner Box node is emitted the same way as the outer one, with its own measure
            // policy, key hash and locals, but with the bracket-drawing modifier.
            composer.startReplaceableGroup(733328855);
            MeasurePolicy innerBoxPolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, composer,
                    0);
            composer.startReplaceableGroup(-1323940314);
            int innerKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap innerLocalMap = composer.getCurrentCompositionLocalMap();
            Function0 innerConstructor = nodeFactory.getConstructor();
            Function3 innerMaterialized = LayoutKt.modifierMaterializerOf(linesModifier);
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(innerConstructor);
            } else {
                composer.useNode();
            }
            Composer innerUpdater = Updater.constructorImpl(composer);
            Updater.setImpl(innerUpdater, innerBoxPolicy, nodeFactory.getSetMeasurePolicy());
            Updater.setImpl(innerUpdater, innerLocalMap, nodeFactory.getSetResolvedCompositionLocals());
            Function2 innerSetKeyHash = nodeFactory.getSetCompositeKeyHash();
            if (innerUpdater.getInserting() || !Intrinsics.areEqual(innerUpdater.rememberedValue(), innerKeyHash)) {
                innerUpdater.updateRememberedValue(innerKeyHash);
                innerUpdater.apply(innerKeyHash, innerSetKeyHash);
            }
            innerMaterialized.invoke(SkippableUpdater.boxImpl(SkippableUpdater.constructorImpl(composer)), composer,
                    0);
            composer.startReplaceableGroup(2058660585);
            // Leaves room at the end for the lock toggle button.
            Modifier columnModifier = PaddingKt.padding$default(SizeKt.fillMaxWidth$default(modifierCompanion, 0.0F,
                    1, null), 0.0F, 0.0F, Dp.constructorImpl(buttonSize + gap), 0.0F, 11, null);
            // spacedBy puts no gap between the two rows in compact mode and medium spacing
            // otherwise.
            Arrangement arrangement = Arrangement.INSTANCE;
            composer.startReplaceableGroup(225064451);
            float columnSpacing = compact ? Dp.constructorImpl(0) : spacing.medium(composer, spacingStable);
            composer.endReplaceableGroup();
            Arrangement.HorizontalOrVertical verticalArrangement = arrangement.spacedBy(columnSpacing);
            // The Column node holds the two rows. It is emitted with a start-aligned column
            // measure policy and the padded modifier that reserves room for the toggle.
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, alignment.getStart(),
                    composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            Function0 columnConstructor = nodeFactory.getConstructor();
            Function3 columnMaterialized = LayoutKt.modifierMaterializerOf(columnModifier);
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(columnConstructor);
            } else {
                composer.useNode();
            }
            Composer columnUpdater = Updater.constructorImpl(composer);
            Updater.setImpl(columnUpdater, columnPolicy, nodeFactory.getSetMeasurePolicy());
            Updater.setImpl(columnUpdater, columnLocalMap, nodeFactory.getSetResolvedCompositionLocals());
            Function2 columnSetKeyHash = nodeFactory.getSetCompositeKeyHash();
            if (columnUpdater.getInserting()
                    || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                columnUpdater.updateRememberedValue(columnKeyHash);
                columnUpdater.apply(columnKeyHash, columnSetKeyHash);
            }
            columnMaterialized.invoke(SkippableUpdater.boxImpl(SkippableUpdater.constructorImpl(composer)), composer,
                    0);
            composer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // Exact mode lets the width step by 1 with multiple 1 and Preserve input policy. Every
            // other mode uses step and multiple 2 with Clamp. The slider range is the effective
            // bounds, and the presets list is shared with the height row.
            int minWidthBound = bounds.getMinWidthPx();
            int maxWidthBound = bounds.getMaxWidthPx();
            int widthStep = resizeModeValue == exactMode ? 1 : 2;
            int widthMultiple = resizeModeValue == exactMode ? 1 : 2;
            InputPolicy widthPolicy = resizeModeValue == exactMode ? InputPolicy.Preserve : InputPolicy.Clamp;
            TaltaVioStrings strings = TaltaVioStrings.INSTANCE;
            String widthUnit = strings.getPixelUnit(composer, 6);
            GifEditableIntSliderSpec widthSpec = new GifEditableIntSliderSpec(widthLabel, minWidthBound, maxWidthBound, widthStep,
                    widthMultiple, widthUnit, null, false, presetsValue, 0, 0, 0, false, false, widthPolicy, compact,
                    16064, null);
            // The width callback is remembered and rebuilt only if one of the State holders
            // changes identity. Because rememberUpdatedState returns the same holder each time, it
            // is normally built once and reads fresh values through the holders when invoked.
            composer.startReplaceableGroup(-233534707);
            State lockRef = lockStateHolder;
            boolean widthInvalidLock = composer.changed(lockRef);
            State widthRef = widthState;
            boolean widthInvalidWidth = widthInvalidLock | composer.changed(widthRef);
            State heightRef = heightState;
            boolean widthInvalidHeight = widthInvalidWidth | composer.changed(heightRef);
            State lockedRef = ratioLockedState;
            boolean widthInvalidLocked = widthInvalidHeight | composer.changed(lockedRef);
            State boundsRef = boundsState;
            boolean widthInvalidBounds = widthInvalidLocked | composer.changed(boundsRef);
            State sizeChangeRef = onSizeChangeState;
            boolean widthInvalid = widthInvalidBounds | composer.changed(sizeChangeRef);
            Object widthCallback = composer.rememberedValue();
            if (widthInvalid || widthCallback == Composer.Companion.getEmpty()) {
                // Function reference object for updateWidth. The generic invoke unboxes the value
                // as a Number, so a non-numeric argument would fail with ClassCastException.
                final class UpdateWidthReference extends FunctionReferenceImpl implements Function1 {
                    public UpdateWidthReference() {
                        super(1, Intrinsics.Kotlin.class, "updateWidth",
                                "GifLinkedSizeEditor$updateWidth(Landroidx/compose/runtime/State;Landroidx/compose/runtime/State;Landroidx/compose/runtime/State;Landroidx/compose/runtime/State;Landroidx/compose/runtime/State;Landroidx/compose/runtime/State;I)V",
                                0);
                    }

                    @Override
                    public Object invoke(Object value) {
                        invoke(((Number) value).intValue());
                        return Unit.INSTANCE;
                    }

                    public final void invoke(int value) {
                        GifLinkedSizeEditorKt.updateWidth(lockRef, widthRef, heightRef, lockedRef, boundsRef,
                                sizeChangeRef, value);
                    }
                }
                widthCallback = new UpdateWidthReference();
                composer.updateRememberedValue(widthCallback);
            }
            KFunction widthFunction = (KFunction) widthCallback;
            composer.endReplaceableGroup();
            Function1 onWidthInput = (Function1) widthFunction;
            int fieldFlags = dirty1 >> 3 & 0xfc00;
            // The row shows the clamped width, not the raw argument. Edits arrive through
            // onWidthInput, and onInputStartValue and onInputEndValue bracket each interaction.
            EditableIntSliderRows.showEditableIntSliderRow(clampedWidth, widthSpec, null, onInputStartValue, onInputEndValue,
                    onWidthInput, composer, fieldFlags, 4);
            int minHeightBound = bounds.getMinHeightPx();
            int maxHeightBound = bounds.getMaxHeightPx();
            int heightStep = resizeModeValue == exactMode ? 1 : 2;
            // evenStep is the same 2 used for the width, so both axes follow the same stepping
            // rules in each mode.
            int heightMultiple = resizeModeValue == exactMode ? 1 : evenStep;
            InputPolicy heightPolicy = resizeModeValue == exactMode ? InputPolicy.Preserve : InputPolicy.Clamp;
            String heightUnit = strings.getPixelUnit(composer, 6);
            GifEditableIntSliderSpec heightSpec = new GifEditableIntSliderSpec(heightLabel, minHeightBound, maxHeightBound, heightStep,
                    heightMultiple, heightUnit, null, false, presetsValue, 0, 0, 0, false, false, heightPolicy,
                    compact, 16064, null);
            // The height callback reuses the width's State holders, so both rows read one shared
            // snapshot of flag, size, bounds, lock and onSizeChange.
            composer.startReplaceableGroup(-233499218);
            State lockRefForHeight = lockRef;
            boolean heightInvalidLock = composer.changed(lockRefForHeight);
            State widthRefForHeight = widthRef;
            boolean heightInvalidWidth = heightInvalidLock | composer.changed(widthRefForHeight);
            State heightRefForHeight = heightRef;
            boolean heightInvalidHeight = heightInvalidWidth | composer.changed(heightRefForHeight);
            State lockedRefForHeight = lockedRef;
            boolean heightInvalidLocked = heightInvalidHeight | composer.changed(lockedRefForHeight);
            State boundsRefForHeight = boundsRef;
            boolean heightInvalidBounds = heightInvalidLocked | composer.changed(boundsRefForHeight);
            State sizeChangeRefForHeight = sizeChangeRef;
            boolean heightInvalid = heightInvalidBounds | composer.changed(sizeChangeRefForHeight);
            Object heightCallback = composer.rememberedValue();
            if (heightInvalid || heightCallback == Composer.Companion.getEmpty()) {
                final class UpdateHeightReference extends FunctionReferenceImpl implements Function1 {
                    public UpdateHeightReference() {
                        super(1, Intrinsics.Kotlin.class, "updateHeight",
                                "GifLinkedSizeEditor$updateHeight(Landroidx/compose/runtime/State;Landroidx/compose/runtime/State;Landroidx/compose/runtime/State;Landroidx/compose/runtime/State;Landroidx/compose/runtime/State;Landroidx/compose/runtime/State;I)V",
                                0);
                    }

                    @Override
                    public Object invoke(Object value) {
                        invoke(((Number) value).intValue());
                        return Unit.INSTANCE;
                    }

                    public final void invoke(int value) {
                        GifLinkedSizeEditorKt.updateHeight(lockRefForHeight, widthRefForHeight, heightRefForHeight,
                                lockedRefForHeight, boundsRefForHeight, sizeChangeRefForHeight, value);
                    }
                }
                heightCallback = new UpdateHeightReference();
                composer.updateRememberedValue(heightCallback);
            }
            KFunction heightFunction = (KFunction) heightCallback;
            composer.endReplaceableGroup();
            // The height row shares the input start and end callbacks with the width row, so the
            // caller cannot tell from those callbacks which field is being edited.
            EditableIntSliderRows.showEditableIntSliderRow(clampedHeight, heightSpec, null, onInputStartValue, onInputEndValue,
                    (Function1) heightFunction, composer, fieldFlags, 4);
            // These closes mirror the opens above in reverse order: column content group, column
            // node, then its two wrapper groups.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // The toggle sits centre-end in the outer box. That placement is why the column
            // reserves buttonSize + gap at its end and why the bracket is drawn at width minus
            // buttonSize minus half the gap.
            Modifier toggleModifier = boxScope.align(modifierCompanion, alignment.getCenterEnd());
            composer.startReplaceableGroup(225139441);
            // The toggle lambda is rebuilt only when a State holder it reads changes identity. It
            // reads the flag, lock, size and onRatioLockedChange at click time.
            boolean toggleInvalidStates = composer.changed(lockedRefForHeight) | composer.changed(lockRefForHeight)
                    | composer.changed(widthRefForHeight) | composer.changed(heightRefForHeight);
            State ratioChangeRef = onRatioLockedChangeState;
            boolean toggleInvalid = toggleInvalidStates | composer.changed(ratioChangeRef);
            Object toggleCache = composer.rememberedValue();
            if (toggleInvalid || toggleCache == Composer.Companion.getEmpty()) {
                toggleCache = (Function0) () -> applyRatioLock(lockedRefForHeight, lockRefForHeight,
                        widthRefForHeight, heightRefForHeight, ratioChangeRef);
                composer.updateRememberedValue(toggleCache);
            }
            Function0 onToggle = (Function0) toggleCache;
            composer.endReplaceableGroup();
            // The icon content shows the locked icon in accent colour or the unlocked icon in
            // muted colour. It uses ratioLocked captured from this composition, so the icon
            // changes only after the caller recomposes with the new flag.
            SearchButton.render(onToggle, toggleLabel, toggleModifier, false, null, null, null,
                    ComposableLambdaKt.composableLambda(composer, -1657039871, true, new Function2() {
                public final void content(Composer iconComposer, int iconChanged) {
                    // The icon content skips itself when its changed flags show nothing new and
                    // the composer is skipping.
                    if ((iconChanged & 3) == 2 && iconComposer.getSkipping()) {
                        iconComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1657039871, iconChanged, -1,
                                    "com.drarinex.fire.taltavio.components.GifLinkedSizeEditor.<anonymous>.<anonymous>.<anonymous> (GifLinkedSizeEditor.kt:222)");
                        }
                        if (ratioLocked) {
                            iconComposer.startReplaceableGroup(1352069009);
                            ToolLabel.MmIcon(IconCatalog.INSTANCE.getLocked(), null,
                                    MmIconSize.INSTANCE.getFunction(iconComposer, MmIconSize.Zero),
                                    ColorKt.Color(AppColors.INSTANCE.accent(iconComposer, AppColors.$stable)), null,
                                    null, iconComposer, IconDefinition.STABILITY, 50);
                            iconComposer.endReplaceableGroup();
                        } else {
                            iconComposer.startReplaceableGroup(1352314157);
                            ToolLabel.MmIcon(IconCatalog.INSTANCE.getUnlocked(), null,
                                    MmIconSize.INSTANCE.getFunction(iconComposer, MmIconSize.Zero),
                                    ColorKt.Color(AppColors.INSTANCE.getMuted(iconComposer, AppColors.$stable)), null,
                                    null, iconComposer, IconDefinition.STABILITY, 50);
                            iconComposer.endReplaceableGroup();
                        }
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object iconComposer, Object iconChanged) {
                    content((Composer) iconComposer, ((Number) iconChanged).intValue());
                    return Unit.INSTANCE;
                }
            }), composer, 12582912, 120);
            // These closes mirror the opens in reverse order: inner box content, inner box node
            // and groups, outer box content, outer node, then the outer groups.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns a scope only when this composition read state that can
        // invalidate it. The scope is then given a lambda that reruns the editor with the captured
        // arguments.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // A final copy is needed because compact was reassigned and the lambda can only
            // capture effectively final locals.
            final boolean compactValue = compact;
            scope.updateScope((Function2<Composer, Integer, Unit>) (restartComposer, restartChanged) -> restartLambda(
                    widthLabel, heightLabel, width, height, minWidth, maxWidth, minHeight, maxHeight, ratioLocked,
                    lockKeyValue, ratioLockValue, resizeModeValue, presetsValue, compactValue, onInputStartValue,
                    onInputEndValue, onSizeChange, onRatioLockedChange, $changed, $changed1, $default,
                    restartComposer, restartChanged));
        }
    }

    /**
     * No-op used as the remembered default for onInputStart.
     */
    public static final Unit emptyInputStart() {
        return Unit.INSTANCE;
    }

    /**
     * Unchecked cast of the holder's value. Each read* helper throws ClassCastException if its
     * holder contains a different type.
     */
    public static final Function3 readSizeChange(State state) {
        return (Function3) state.getValue();
    }

    public static final Function1 readRatioChange(State state) {
        return (Function1) state.getValue();
    }

    /**
     * Body of the SideEffect. It writes the flag and the clamped size into the lock after each
     * composition that rebuilt the lambda, and also on compositions that reused it.
     */
    public static final Unit syncRatioLock(AspectRatioLock aspectRatioLock, boolean z, int i, int i2) {
        aspectRatioLock.updateLock(z, i, i2);
        return Unit.INSTANCE;
    }

    // Draws a bracket beside the two fields while the aspect ratio is locked.
    public static final Unit drawRatioLines(boolean ratioLocked, float strokeWidth, float armLength, float inset,
            float buttonSize, float gap, long color, DrawScope $this$drawBehind) {
        // Nothing is drawn while unlocked, so the bracket appears and disappears with the flag,
        // with no animation.
        Intrinsics.checkNotNullParameter($this$drawBehind, "$this$drawBehind");
        if (!ratioLocked) {
            return Unit.INSTANCE;
        }
        // Dp values are converted with the scope's density, so the bracket scales with screen
        // density.
        float strokePx = $this$drawBehind.toPx(strokeWidth);
        float armPx = $this$drawBehind.toPx(armLength);
        float insetPx = $this$drawBehind.toPx(inset);
        // The vertical stroke sits half the gap before the button area. For a 400 px wide box, a
        // 48 px button and an 8 px gap, lineX = 400 - 48 - 4 = 348, and with an 8 px arm startX =
        // 340.
        float lineX = Size.getWidthImpl($this$drawBehind.getSize()) - $this$drawBehind.toPx(buttonSize)
                - $this$drawBehind.toPx(gap) / 2.0F;
        // Keeps the bottom no higher than the top. A 10 px tall box with an 8 px inset gives 2,
        // which is raised to 8, so the vertical stroke collapses to a point instead of running
        // upward.
        float bottomY = RangesKt.coerceAtLeast(Size.getHeightImpl($this$drawBehind.getSize()) - insetPx, insetPx);
        float startX = lineX - armPx;
        long topStart = OffsetKt.Offset(startX, insetPx);
        long topEnd = OffsetKt.Offset(lineX, insetPx);
        StrokeCap.Companion strokeCap = StrokeCap.Companion;
        // Three strokes form the bracket: the top arm, the vertical bar at lineX, and the bottom
        // arm, with both arms pointing back toward the fields. Butt caps keep the ends from
        // extending past the given coordinates.
        DrawScope.drawLine$default($this$drawBehind, color, topStart, topEnd, strokePx, strokeCap.getButt(), null,
                0.0F, null, 0, 480, null);
        DrawScope.drawLine$default($this$drawBehind, color, OffsetKt.Offset(lineX, insetPx),
                OffsetKt.Offset(lineX, bottomY), strokePx, strokeCap.getButt(), null, 0.0F, null, 0, 480, null);
        DrawScope.drawLine$default($this$drawBehind, color, OffsetKt.Offset(startX, bottomY),
                OffsetKt.Offset(lineX, bottomY), strokePx, strokeCap.getButt(), null, 0.0F, null, 0, 480, null);
        return Unit.INSTANCE;
    }

    /**
     * The new flag is the opposite of the last composed value. The lock records it together with
     * the current width and height before the caller is told, so the lock is already updated when
     * the caller recomposes with the new flag.
     */
    public static final Unit applyRatioLock(State lockedState, State lockState, State widthState, State heightState,
            State ratioChangeState) {
        boolean z = !readRatioLocked(lockedState);
        readSizeFitter(lockState).setLockWithSize(z, readWidth(widthState), readHeight(heightState));
        readRatioChange(ratioChangeState).invoke(z);
        return Unit.INSTANCE;
    }

    /**
     * Reruns the editor with the arguments captured at its last composition. The first changed
     * word has its low bit set and both words pass through updateChangedFlags; $default is passed
     * unchanged.
     */
    public static final Unit restartGifLinkedSizeEditor(String str, String str2, int i, int i2, int i3, int i4,
            int i5, int i6, boolean z, Object obj, AspectRatioLock aspectRatioLock, ResizeMode resizeMode, List list,
            boolean z2, Function0 mVar, Function0 mVar2, Function3 mVar3, Function1 mVar4, int i7, int i8, int i9,
            Composer composer, int i10) {
        gifLinkedSizeEditor(str, str2, i, i2, i3, i4, i5, i6, z, obj, aspectRatioLock, resizeMode, list, z2, mVar,
                mVar2, mVar3, mVar4, composer, RecomposeScopeImplKt.updateChangedFlags(i7 | 1),
                RecomposeScopeImplKt.updateChangedFlags(i8), i9);
        return Unit.INSTANCE;
    }

    public static final Unit emptyInputEnd() {
        return Unit.INSTANCE;
    }

    /**
     * Unboxes the holder's Boolean. A null value would throw NullPointerException here.
     */
    public static final boolean readRatioLocked(State state) {
        return (Boolean) state.getValue();
    }

    /**
     * Reads the clamped width as shown in the last composition, not the value just typed.
     */
    public static final int readWidth(State state) {
        return ((Number) state.getValue()).intValue();
    }

    /**
     * Reads the clamped height as shown in the last composition, not the value just typed.
     */
    public static final int readHeight(State state) {
        return ((Number) state.getValue()).intValue();
    }

    /**
     * Returns the effective bounds computed by adjustBounds, which are used for fitting.
     */
    public static final GifLinkedSizeBounds readSizeBounds(State state) {
        return (GifLinkedSizeBounds) state.getValue();
    }

    /**
     * Returns the AspectRatioLock currently in use, whether remembered or supplied by the caller.
     */
    public static final AspectRatioLock readSizeFitter(State state) {
        return (AspectRatioLock) state.getValue();
    }

    /**
     * Fits the typed value with fitToBoundsHeightFirst, using the latest size, flag and bounds. It
     * reports the result's first and second values to onSizeChange with SizeAxis.Height.
     */
    public static final void applyHeight(State lockState, State widthState, State heightState, State lockedState,
            State boundsState, State sizeChangeState, int i) {
        // The typed height arrives as i, while the other size comes from the last composition. The
        // fit therefore uses the typed height against the displayed width, the current flag and
        // the effective bounds.
        LayoutResult layoutResult = readSizeFitter(lockState).fitToBoundsHeightFirst(i, readWidth(widthState),
                readHeight(heightState), readRatioLocked(lockedState), readSizeBounds(boundsState));
        // The result is only reported. The displayed height changes only when the caller passes
        // the new size back in.
        readSizeChange(sizeChangeState).invoke(layoutResult.getWidth(), layoutResult.getHeight(),
                GifAxis.Height);
    }

    /**
     * Fits the typed value with fitToBoundsWidthFirst, using the latest size, flag and bounds. It
     * reports the result's first and second values to onSizeChange with SizeAxis.Width.
     */
    public static final void applyWidth(State lockState, State widthState, State heightState, State lockedState,
            State boundsState, State sizeChangeState, int i) {
        // The typed width arrives as i and is fitted against the displayed height, the current
        // flag and the effective bounds.
        LayoutResult layoutResult = readSizeFitter(lockState).fitToBoundsWidthFirst(i, readWidth(widthState),
                readHeight(heightState), readRatioLocked(lockedState), readSizeBounds(boundsState));
        // The result is only reported; the width row keeps showing the old value until the caller
        // supplies the new size.
        readSizeChange(sizeChangeState).invoke(layoutResult.getWidth(), layoutResult.getHeight(),
                GifAxis.Width);
    }

    /**
     * Target named by the height row's function reference. It forwards to applyHeight with the
     * same holders and typed value.
     */
    public static final void updateHeight(State lockState, State widthState, State heightState, State lockedState,
            State boundsState, State sizeChangeState, int i) {
        applyHeight(lockState, widthState, heightState, lockedState, boundsState, sizeChangeState, i);
    }

    /**
     * Target named by the width row's function reference. It forwards to applyWidth with the same
     * holders and typed value.
     */
    public static final void updateWidth(State lockState, State widthState, State heightState, State lockedState,
            State boundsState, State sizeChangeState, int i) {
        applyWidth(lockState, widthState, heightState, lockedState, boundsState, sizeChangeState, i);
    }

    /**
     * Static forwarder with the same contract as sortedRange.
     */
    public static final IntRange access$sortedRange(int v1, int v2) {
        return sortedRange(v1, v2);
    }

    /**
     * Static forwarder with the same contract as scaleRounded, including the ArithmeticException
     * when high is 0.
     */
    public static final int access$scaleRounded(int value, int low, int high) {
        return scaleRounded(value, low, high);
    }
}
