/*
 * Bridges a percent-based CropRect selection onto the fraction-based NormalizedRectSelection
 * composables in two forms: an interactive layer (drawSelectionLayer) and a frame without gesture
 * callbacks (drawSelectionFrame). Both resolve their default arguments and divide the rect by 100.
 * They turn the caller's Corner set and per-Corner icon, rotation, label and modifier mappers into
 * NormalizedCorner terms, and pass a handle lambda that draws each corner through
 * drawSelectionControlHandle. The layer's preview and commit callbacks arrive as NormalizedRect
 * and are multiplied back to percentages before reaching the caller. Each composable computes
 * per-parameter change bits, skips its body when nothing changed, and registers a restart that
 * reruns it with the resolved arguments.
 */
package app.taltavio.components;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.draw.RotateKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Dp;

import app.media.NormalizedCorner;
import app.media.NormalizedCornerHandle;
import app.media.NormalizedRect;
import app.media.NormalizedRectSelection;
import app.media.NormalizedRectSelectionStyle;

import app.ui.AppTheme;
import app.ui.IconDefinition;
import app.ui.LineTokens;
import app.ui.MmIconSize;
import app.ui.ToolLabel;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds static members only; being abstract, it cannot be instantiated directly.
 */
public abstract class LayerHelper {
    /**
     * Adapter behind the preview wrapper remembered by drawSelectionLayer. NormalizedRectSelection
     * reports the in-progress rect in fractions and the caller receives percentages, e.g.
     * NormalizedRect(0.1, 0.2, 0.5, 0.4) arrives as CropRect(10, 20, 50, 40), up to float
     * rounding. A null rect fails the check before the caller is invoked.
     */
    public static final Unit onRectPreviewChange$lambda$2(Function1 onRectPreviewChange, NormalizedRect it) {
        Intrinsics.checkNotNullParameter(it, "it");
        onRectPreviewChange.invoke(toPercentRect(it));
        return Unit.INSTANCE;
    }

    /**
     * Same conversion as the preview adapter, applied to the final rect that drawSelectionLayer
     * hands to onRectCommit.
     */
    public static final Unit onRectCommit$lambda$3(Function1 onRectCommit, NormalizedRect it) {
        Intrinsics.checkNotNullParameter(it, "it");
        onRectCommit.invoke(toPercentRect(it));
        return Unit.INSTANCE;
    }

    /**
     * Draws one corner handle. With a null icon it delegates to NormalizedCornerHandle.draw at the
     * matching NormalizedCorner; otherwise it emits a bordered box from the theme's handle size
     * and centres the icon inside it, rotated by rotation degrees. $changed carries the caller's
     * knowledge of which arguments changed.
     */
    public static final void drawSelectionControlHandle(Corner corner, float size, IconDefinition icon, float rotation, long handleColor, long borderColor, Composer $composer, int $changed) {
        int $dirty = $changed;
        // Opens the restart group with this key; both exits below must close it with
        // endRestartGroup.
        Composer composer = $composer.startRestartGroup(-490575279);
        // Each argument owns a 3-bit slot starting at bit 1: corner 1-3, size 4-6, icon 7-9,
        // rotation 10-12, handleColor 13-15, borderColor 16-18. When the caller left a slot at
        // zero, the composer compares the value with the one stored last time and writes the
        // changed or same code, e.g. 32 or 16 for size.
        if (($changed & 6) == 0) {
            $dirty = (composer.changed(corner) ? 4 : 2) | $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= composer.changed(size) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            // Bit 0x200 of the incoming flags selects identity comparison (changedInstance) for
            // the icon instead of equality; the handle lambdas fill it from IconDefinition.$stable
            // << 6.
            $dirty |= (($changed & 0x200) == 0 ? composer.changed(icon) : composer.changedInstance(icon)) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= composer.changed(rotation) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= composer.changed(handleColor) ? 16384 : 8192;
        }
        if ((0x30000 & $changed) == 0) {
            $dirty |= composer.changed(borderColor) ? 131072 : 65536;
        }
        // 0x12493 picks the force bit plus the low bit of each of the six slots. A result of
        // 0x12492 (74898) means the force bit is clear and every argument is marked same, so if
        // the composer also permits skipping, the previous output is kept.
        if ((0x12493 & $dirty) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-490575279, $dirty, -1,
                        "com.example.app.taltavio.components.GifSelectionControlHandle (GifFreeRectSelectionLayer.kt:183)");
            }
            // The null-icon branch sits in its own replaceable group, so the slot table stays
            // aligned whether or not the plain handle is emitted.
            composer.startReplaceableGroup(-1730387128);
            // Without an icon the plain corner handle is drawn instead of the icon box
            if (icon == null) {
                // Keeps size's slot in place (0x70) and moves handleColor's slot down six bits,
                // from 13-15 to 7-9 (0x380), matching draw's position, size, color order. Corner's
                // slot is dropped because draw receives the converted position instead.
                NormalizedCornerHandle.draw(toPosition(corner), size, handleColor, composer, $dirty & 0x70 | $dirty >> 6 & 0x380, 0);
                // The early return must close the replaceable group, the trace and the restart
                // group itself, because it bypasses the common exit below; leaving any of them
                // open would unbalance the composer's groups.
                composer.endReplaceableGroup();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                // endRestartGroup returns null when this scope has nothing to restart, and then no
                // restart is registered.
                ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new GifSelectionControlHandleRestart(corner, size, icon, rotation, handleColor, borderColor, $changed));
                }
                return;
            }
            // An icon is present from here on: the null-icon group closes empty and the icon box
            // is built instead.
            composer.endReplaceableGroup();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            MmIconSize dimens = MmIconSize.INSTANCE;
            int dimensStable = MmIconSize.$stable;
            // Combines the theme's handle size with a clip to the shape from x.g_2.f(); the same
            // shape is handed to BorderKt.f below, so clip and outline share one outline.
            Modifier clipped = ClipKt.clip(androidx.compose.foundation.layout.q_2.p(modifierCompanion, dimens.getHandleSize(composer, dimensStable)), x.g_2.f());
            AppTheme theme = AppTheme.INSTANCE;
            int themeStable = AppTheme.$stable;
            // Adds a color derived from the theme's surface and a stroke of twice the theme stroke
            // width in borderColor; a stroke width of 1 gives an outline of 2.
            Modifier boxModifier = BorderKt.f(BackgroundKt.d(clipped, X.x0_2.b(theme.getSurface(composer, themeStable)), null, 2, null),
                    Dp.B(LineTokens.INSTANCE.getStrokeWidth(composer, LineTokens.$stable) * 2), borderColor, x.g_2.f());
            Alignment alignment = Alignment.Companion.e();
            composer.startReplaceableGroup(733328855);
            // Emits a Box layout node inline: a remembered measure policy for the alignment, then
            // the node with its measure policy, composition locals and key hash, then the modified
            // content.
            MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(alignment, false, composer, 6);
            composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 constructor = nodeCompanion.getConstructor();
            Function3 materializer = LayoutKt.modifierMaterializerOf(boxModifier);
            // Reports an invalid applier when the composer has none, since a layout node cannot be
            // attached without one.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // A node is created while inserting (first composition); later passes reuse the
            // existing node.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer updater = Updater.a(composer);
            Updater.b(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.b(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
            // The composite key hash is written to the node only when inserting or when it differs
            // from the remembered value, so it is not reset on every recomposition.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            // Applies the box modifier to the node before its content is composed.
            materializer.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // Draws the icon rotated by rotation degrees at the theme's icon size, colored from
            // the theme's onSurface. The flag expression shifts the icon's slot from bits 7-9 down
            // to 1-3 for drawIcon's first parameter and adds IconDefinition.$stable.
            ToolLabel.drawIcon(icon, RotateKt.rotate(modifierCompanion, rotation), dimens.getIconSize(composer, dimensStable), X.x0_2.b(theme.getOnSurface(composer, themeStable)), null, null, composer, IconDefinition.$stable | $dirty >> 6 & 0xe, 48);
            composer.endReplaceableGroup();
            // Closes the node and then the two groups opened before it, in reverse order of
            // opening.
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Registers a restart lambda that reruns this method through
            // renderSelectionControlHandleEndBridge with the same arguments and original flags.
            scope.updateScope((scopeComposer, scopeChanged) -> renderSelectionControlHandleEndBridge(corner, size, icon, rotation, handleColor, borderColor, $changed, (Composer) scopeComposer, (Integer) scopeChanged));
        }
    }

    /**
     * Restart entry point: reruns drawSelectionControlHandle with $changed | 1. That sets the
     * force bit, so the skip check fails and the handle is drawn again.
     */
    public static final Unit renderSelectionControlHandle(Corner corner, float size, IconDefinition icon, float rotation, long handleColor, long borderColor, int $changed, Composer $composer, int $force) {
        drawSelectionControlHandle(corner, size, icon, rotation, handleColor, borderColor, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Behaves like renderSelectionControlHandle; it is the target of the restart lambda registered
     * at the common exit of drawSelectionControlHandle.
     */
    public static final Unit renderSelectionControlHandleEnd(Corner corner, float size, IconDefinition icon, float rotation, long handleColor, long borderColor, int $changed, Composer $composer, int $force) {
        drawSelectionControlHandle(corner, size, icon, rotation, handleColor, borderColor, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Plain pass-through that the frame and layer handle lambdas call to draw each corner.
     */
    public static final void drawSelectionControlHandleDirect(Corner corner, float size, IconDefinition icon, float rotation, long handleColor, long borderColor, Composer $composer, int $changed) {
        drawSelectionControlHandle(corner, size, icon, rotation, handleColor, borderColor, $composer, $changed);
    }

    /**
     * Converts a NormalizedCorner from the selection composable back to the caller-facing Corner;
     * each handle lambda calls it first.
     */
    public static final Corner positionToCorner(NormalizedCorner position) {
        return toSelectionCorner(position);
    }

    /**
     * Default icon rotation: 90 degrees for TopLeft and BottomRight, 0 for TopRight and
     * BottomLeft, so diagonally opposite corners share an orientation. The default branch is
     * unreachable for the four constants, and a null corner makes the switch throw
     * NullPointerException.
     */
    public static final float rotationForCorner(Corner corner) {
        float rotation;
        switch (corner) {
            case TopLeft:
            case BottomRight:
                rotation = 90.0F;
                break;
            case TopRight:
            case BottomLeft:
                rotation = 0.0F;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return rotation;
    }

    // Fractions (0..1) to percentages (0..100)
    public static final CropRect toPercentRect(NormalizedRect normalizedRect) {
        Intrinsics.checkNotNullParameter(normalizedRect, "<this>");
        // Example: NormalizedRect(0.25, 0, 1, 0.5) becomes CropRect(25, 0, 100, 50); values are
        // scaled, not clamped.
        return new CropRect(normalizedRect.getX() * 100.0F, normalizedRect.getY() * 100.0F, normalizedRect.getWidth() * 100.0F, normalizedRect.getHeight() * 100.0F);
    }

    /**
     * Maps NormalizedCorner to Corner one-to-one by name, the inverse of toPosition, so the
     * caller's mappers can be asked about a position.
     */
    public static final Corner toSelectionCorner(NormalizedCorner normalizedCorner) {
        Corner corner;
        switch (normalizedCorner) {
            case TopLeft:
                corner = Corner.TopLeft;
                break;
            case TopRight:
                corner = Corner.TopRight;
                break;
            case BottomLeft:
                corner = Corner.BottomLeft;
                break;
            case BottomRight:
                corner = Corner.BottomRight;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return corner;
    }

    // Percentages (0..100) to fractions (0..1)
    public static final NormalizedRect toFractionRect(CropRect cropRect) {
        Intrinsics.checkNotNullParameter(cropRect, "<this>");
        // Example: CropRect(10, 20, 50, 40) becomes NormalizedRect(0.1, 0.2, 0.5, 0.4);
        // percentages above 100 give fractions above 1, since nothing is clamped.
        return new NormalizedRect(cropRect.getX() / 100.0F, cropRect.getY() / 100.0F, cropRect.getWidth() / 100.0F, cropRect.getHeight() / 100.0F);
    }

    /**
     * Maps Corner to NormalizedCorner one-to-one. It serves both the visible-handle set and the
     * plain handle drawn for a corner without an icon.
     */
    public static final NormalizedCorner toPosition(Corner corner) {
        NormalizedCorner position;
        switch (corner) {
            case TopLeft:
                position = NormalizedCorner.TopLeft;
                break;
            case BottomRight:
                position = NormalizedCorner.BottomRight;
                break;
            case TopRight:
                position = NormalizedCorner.TopRight;
                break;
            case BottomLeft:
                position = NormalizedCorner.BottomLeft;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return position;
    }

    /**
     * Forwards unchanged to frameCornerLabel; the frame's remembered label wrapper calls it.
     */
    public static String frameCornerLabelBridge(Function1 cornerLabel, NormalizedCorner position) {
        return frameCornerLabel(cornerLabel, position);
    }

    /**
     * Forwards to layerDefaultModifier; backs the layer's remembered default corner modifier.
     */
    public static Modifier.Companion layerDefaultModifierBridge(Corner corner) {
        return layerDefaultModifier(corner);
    }

    /**
     * Forwards all arguments and flags to renderSelectionLayer unchanged.
     */
    public static Unit renderSelectionLayerBridge(CropRect rect, long borderColor, long maskColor, long gridColor, long guideColor, long handleColor, long handleBorderColor, Modifier modifier, float inset, float handleTouchSize,
            boolean enabled, float minWidthPercent, float minHeightPercent, Float aspectRatio, boolean keepInBounds, float handleSize, Set visibleCorners, Function1 cornerIcon, Function1 cornerRotation, Function1 cornerLabel,
            Function1 cornerModifier, Function1 onRectPreviewChange, Function1 onRectCommit, Function4 overlayContent, Function0 onGestureEnd, int $changed, int $changed1, int $changed2, int $default, Composer $composer, int $force) {
        return renderSelectionLayer(rect, borderColor, maskColor, gridColor, guideColor, handleColor, handleBorderColor, modifier, inset, handleTouchSize, enabled, minWidthPercent, minHeightPercent, aspectRatio, keepInBounds, handleSize, visibleCorners, cornerIcon, cornerRotation, cornerLabel, cornerModifier, onRectPreviewChange, onRectCommit, overlayContent,
                onGestureEnd, $changed, $changed1, $changed2, $default, $composer, $force);
    }

    /**
     * Forwards to frameCornerModifier; backs the frame's remembered per-position modifier wrapper.
     */
    public static Modifier frameCornerModifierBridge(Function1 cornerModifier, NormalizedCorner position) {
        return frameCornerModifier(cornerModifier, position);
    }

    /**
     * Forwards to the preview adapter; backs the layer's remembered preview wrapper.
     */
    public static Unit onRectPreviewChangeBridge(Function1 onRectPreviewChange, NormalizedRect rect) {
        return onRectPreviewChange$lambda$2(onRectPreviewChange, rect);
    }

    /**
     * Forwards to frameDefaultModifier; backs the frame's remembered default corner modifier.
     */
    public static Modifier.Companion frameDefaultModifierBridge(Corner corner) {
        return frameDefaultModifier(corner);
    }

    /**
     * Called by the restart lambda at the end of drawSelectionControlHandle.
     */
    public static Unit renderSelectionControlHandleEndBridge(Corner corner, float size, IconDefinition icon, float rotation, long handleColor, long borderColor, int $changed, Composer $composer, int $force) {
        return renderSelectionControlHandleEnd(corner, size, icon, rotation, handleColor, borderColor, $changed, $composer, $force);
    }

    /**
     * Forwards to frameDefaultRotation; backs the frame's remembered default rotation mapper.
     */
    public static float frameDefaultRotationBridge(Corner corner) {
        return frameDefaultRotation(corner);
    }

    /**
     * Forwards to layerCornerModifier; backs the layer's remembered per-position modifier wrapper.
     */
    public static Modifier layerCornerModifierBridge(Function1 cornerModifier, NormalizedCorner position) {
        return layerCornerModifier(cornerModifier, position);
    }

    /**
     * Forwards to renderSelectionControlHandle unchanged.
     */
    public static Unit renderSelectionControlHandleBridge(Corner corner, float size, IconDefinition icon, float rotation, long handleColor, long borderColor, int $changed, Composer $composer, int $force) {
        return renderSelectionControlHandle(corner, size, icon, rotation, handleColor, borderColor, $changed, $composer, $force);
    }

    /**
     * Forwards to layerDefaultRotation; backs the layer's remembered default rotation mapper.
     */
    public static float layerDefaultRotationBridge(Corner corner) {
        return layerDefaultRotation(corner);
    }

    /**
     * Forwards to the commit adapter; backs the layer's remembered commit wrapper.
     */
    public static Unit onRectCommitBridge(Function1 onRectCommit, NormalizedRect rect) {
        return onRectCommit$lambda$3(onRectCommit, rect);
    }

    /**
     * Forwards all arguments and flags to renderSelectionFrame unchanged.
     */
    public static Unit renderSelectionFrameBridge(CropRect rect, long borderColor, long handleColor, long handleBorderColor, Modifier modifier, float inset, float handleTouchSize, float handleSize, Set visibleCorners, Function1 cornerIcon,
            Function1 cornerRotation, Function1 cornerLabel, Function1 cornerModifier, int $changed, int $changed1, int $default, Composer $composer, int $force) {
        return renderSelectionFrame(rect, borderColor, handleColor, handleBorderColor, modifier, inset, handleTouchSize, handleSize, visibleCorners, cornerIcon, cornerRotation, cornerLabel, cornerModifier, $changed, $changed1, $default, $composer, $force);
    }

    /**
     * Forwards to layerCornerLabel; backs the layer's remembered per-position label wrapper.
     */
    public static String layerCornerLabelBridge(Function1 cornerLabel, NormalizedCorner position) {
        return layerCornerLabel(cornerLabel, position);
    }

    /**
     * Composes NormalizedRectSelection.renderFrame for a percent rect, without the callbacks and
     * size limits of the layer variant. Arguments whose bit is set in $default take the defaults
     * resolved below. $changed holds the slots for the first ten arguments (rect through
     * cornerIcon), and $changed1 holds them for cornerRotation, cornerLabel and cornerModifier.
     */
    public static final void drawSelectionFrame(CropRect rect, long borderColor, long handleColor, long handleBorderColor, Modifier modifier, float inset, float handleTouchSize, float handleSize, Set visibleCorners,
            Function1 cornerIcon, Function1 cornerRotation, Function1 cornerLabel, Function1 cornerModifier, Composer $composer, int $changed, int $changed1, int $default) {
        // rect is checked before any group opens, so a null rect throws without leaving a group
        // open.
        Intrinsics.checkNotNullParameter(rect, "rect");
        Composer composer = $composer.startRestartGroup(-852286158);
        int $dirty;
        // A set $default bit gives that argument slot code 0b011 (6 for rect, 0x30 for
        // borderColor). Its low bit is set, so the skip check below counts the argument as
        // unchanged.
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            $dirty = (composer.changed(rect) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($default & 2) != 0) {
            $dirty |= 0x30;
        } else if (($changed & 0x30) == 0) {
            $dirty |= composer.changed(borderColor) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            $dirty |= 0x180;
        } else if (($changed & 0x180) == 0) {
            $dirty |= composer.changed(handleColor) ? 256 : 128;
        }
        if (($default & 8) != 0) {
            $dirty |= 0xc00;
        } else if (($changed & 0xc00) == 0) {
            $dirty |= composer.changed(handleBorderColor) ? 2048 : 1024;
        }
        // The default masks are kept in locals because the same bits later decide which defaults
        // to substitute.
        int modifierMask = $default & 0x10;
        if (modifierMask != 0) {
            $dirty |= 0x6000;
        } else if (($changed & 0x6000) == 0) {
            $dirty |= composer.changed(modifier) ? 16384 : 8192;
        }
        int insetMask = $default & 0x20;
        if (insetMask != 0) {
            $dirty |= 0x30000;
        } else if (($changed & 0x30000) == 0) {
            $dirty |= composer.changed(inset) ? 131072 : 65536;
        }
        int touchSizeMask = $default & 0x40;
        if (touchSizeMask != 0) {
            $dirty |= 0x180000;
        } else if (($changed & 0x180000) == 0) {
            $dirty |= composer.changed(handleTouchSize) ? 1048576 : 524288;
        }
        int handleSizeMask = $default & 0x80;
        if (handleSizeMask != 0) {
            $dirty |= 0xc00000;
        } else if (($changed & 0xc00000) == 0) {
            $dirty |= composer.changed(handleSize) ? 8388608 : 4194304;
        }
        // visibleCorners is compared by identity, and only when it is not defaulted. A defaulted
        // set is marked same (33554432) here, and its slot is cleared once the default set has
        // been built.
        if (($changed & 0x6000000) == 0) {
            $dirty |= ($default & 0x100) == 0 && composer.changedInstance(visibleCorners) ? 67108864 : 33554432;
        }
        int iconMask = $default & 0x200;
        if (iconMask != 0) {
            $dirty |= 0x30000000;
        } else if (($changed & 0x30000000) == 0) {
            $dirty |= composer.changedInstance(cornerIcon) ? 536870912 : 268435456;
        }
        int rotationMask = $default & 0x400;
        // Arguments after the tenth go into a second flag word, $dirty1, whose slots again start
        // at bit 1.
        int $dirty1;
        if (rotationMask != 0) {
            $dirty1 = $changed1 | 6;
        } else if (($changed1 & 6) == 0) {
            $dirty1 = $changed1 | (composer.changedInstance(cornerRotation) ? 4 : 2);
        } else {
            $dirty1 = $changed1;
        }
        int labelMask = $default & 0x800;
        if (labelMask != 0) {
            $dirty1 |= 0x30;
        } else if (($changed1 & 0x30) == 0) {
            $dirty1 |= composer.changedInstance(cornerLabel) ? 32 : 16;
        }
        int cornerModifierMask = $default & 0x1000;
        if (cornerModifierMask != 0) {
            $dirty1 |= 0x180;
        } else if (($changed1 & 0x180) == 0) {
            $dirty1 |= composer.changedInstance(cornerModifier) ? 256 : 128;
        }
        Modifier modifier2;
        Set visibleCorners2;
        Function1 cornerIcon2;
        Function1 cornerRotation2;
        Function1 cornerLabel2;
        Function1 cornerModifier2;
        // Skips when the first word reads 0x12492492 under its mask (force bit clear, all ten
        // slots same), the second word's three slots read same (0x92), and the composer permits
        // skipping.
        if (($dirty & 0x12492493) == 306783378 && ($dirty1 & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            modifier2 = modifier;
            visibleCorners2 = visibleCorners;
            cornerIcon2 = cornerIcon;
            cornerRotation2 = cornerRotation;
            cornerLabel2 = cornerLabel;
            cornerModifier2 = cornerModifier;
        } else {
            // Default values are computed inside the defaults group so they occupy fixed slots;
            // endDefaults closes the group after either branch.
            composer.startDefaults();
            // When the force bit is set and the composer reports the defaults still valid, the
            // defaults group is skipped and the arguments are used as passed. The restart
            // registered at the end stores the values already resolved.
            if (($changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                modifier2 = modifier;
                visibleCorners2 = visibleCorners;
                cornerRotation2 = cornerRotation;
                cornerLabel2 = cornerLabel;
                cornerModifier2 = cornerModifier;
                // 0xf1ffffff zeroes bits 25-27, the visibleCorners slot, so the set built for a
                // default is reported to callees as neither same nor changed.
                $dirty = ($default & 0x100) != 0 ? $dirty & 0xf1ffffff : $dirty;
                cornerIcon2 = cornerIcon;
            } else {
                // On first run or when defaults are invalid, each argument whose $default bit is
                // set is replaced; e.g. $default 0x20 replaces only inset.
                if (modifierMask != 0) {
                    modifier2 = Modifier.Companion;
                } else {
                    modifier2 = modifier;
                }
                if (insetMask != 0) {
                    inset = Dp.B(0);
                }
                if (touchSizeMask != 0) {
                    // handleTouchSize defaults to SelectionDefaults.getHandleTouchSize(), and
                    // handleSize defaults to 0.
                    handleTouchSize = SelectionDefaults.getHandleTouchSize();
                }
                if (handleSizeMask != 0) {
                    handleSize = 0.0F;
                }
                if (($default & 0x100) != 0) {
                    // The default shows every Corner constant, in the order Corner.getEntries()
                    // returns them.
                    visibleCorners2 = CollectionsKt.toSet(Corner.getEntries());
                    $dirty &= 0xf1ffffff;
                } else {
                    visibleCorners2 = visibleCorners;
                }
                if (iconMask != 0) {
                    // Each default mapper is remembered once in its own keyed group, so the same
                    // instance reaches NormalizedRectSelection on every recomposition and identity
                    // comparisons see it as unchanged. The default icon mapper returns null for
                    // every corner, which yields plain handles.
                    composer.startReplaceableGroup(289148245);
                    Object remembered = composer.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = NullCornerMapper.INSTANCE;
                        composer.updateRememberedValue(remembered);
                    }
                    cornerIcon2 = (Function1) remembered;
                    composer.endReplaceableGroup();
                } else {
                    cornerIcon2 = cornerIcon;
                }
                if (rotationMask != 0) {
                    composer.startReplaceableGroup(289150874);
                    Object remembered = composer.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        // The default rotation goes through rotationForCorner: 90 for TopLeft and
                        // BottomRight, 0 otherwise.
                        remembered = (Function1) corner -> frameDefaultRotationBridge((Corner) corner);
                        composer.updateRememberedValue(remembered);
                    }
                    cornerRotation2 = (Function1) remembered;
                    composer.endReplaceableGroup();
                } else {
                    cornerRotation2 = cornerRotation;
                }
                if (labelMask != 0) {
                    composer.startReplaceableGroup(289154645);
                    Object remembered = composer.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        // The default label mapper returns null for every corner.
                        remembered = NullCornerLabelMapper.INSTANCE;
                        composer.updateRememberedValue(remembered);
                    }
                    cornerLabel2 = (Function1) remembered;
                    composer.endReplaceableGroup();
                } else {
                    cornerLabel2 = cornerLabel;
                }
                if (cornerModifierMask != 0) {
                    composer.startReplaceableGroup(289156985);
                    Object remembered = composer.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        // The default per-corner modifier is the empty Modifier.Companion.
                        remembered = (Function1) corner -> frameDefaultModifierBridge((Corner) corner);
                        composer.updateRememberedValue(remembered);
                    }
                    cornerModifier2 = (Function1) remembered;
                    composer.endReplaceableGroup();
                } else {
                    cornerModifier2 = cornerModifier;
                }
            }
            composer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-852286158, $dirty, $dirty1,
                        "com.example.app.taltavio.components.GifFreeRectSelectionFrame (GifFreeRectSelectionLayer.kt:133)");
            }
            // The selection composable works in fractions, so the percent rect is divided by 100
            // here.
            NormalizedRect normalizedRect = toFractionRect(rect);
            // The frame outline is twice the theme stroke width, the same width the handle box
            // border uses.
            float strokeWidth = Dp.B(LineTokens.INSTANCE.getStrokeWidth(composer, LineTokens.$stable) * 2);
            Iterable iterable = (Iterable) visibleCorners2;
            // Converts the visible Corner set to NormalizedCorner, keeping its iteration order; an
            // empty set yields an empty position set.
            LinkedHashSet positions = new LinkedHashSet<>();
            for (Corner corner : (Iterable<Corner>) iterable) {
                positions.add(toPosition(corner));
            }
            composer.startReplaceableGroup(289171421);
            // The label wrapper is rebuilt only when cornerLabel's slot ($dirty1 bits 4-6) reads
            // changed (32). Otherwise the remembered wrapper, which captured the earlier mapper,
            // is reused.
            int labelChanged = ($dirty1 & 0x70) == 32 ? 1 : 0;
            Object labelValue = composer.rememberedValue();
            if (labelChanged != 0 || labelValue == Composer.Companion.getEmpty()) {
                Function1 labelSource = cornerLabel2;
                labelValue = (Function1) position -> frameCornerLabelBridge(labelSource, (NormalizedCorner) position);
                composer.updateRememberedValue(labelValue);
            }
            Function1 positionLabel = (Function1) labelValue;
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(289173811);
            // The modifier wrapper follows the same rule, keyed on cornerModifier's slot ($dirty1
            // bits 7-9, changed = 256).
            int modifierChanged = ($dirty1 & 0x380) == 256 ? 1 : 0;
            Object modifierValue = composer.rememberedValue();
            if (modifierChanged != 0 || modifierValue == Composer.Companion.getEmpty()) {
                Function1 modifierSource = cornerModifier2;
                modifierValue = (Function1) position -> frameCornerModifierBridge(modifierSource, (NormalizedCorner) position);
                composer.updateRememberedValue(modifierValue);
            }
            Function1 positionModifier = (Function1) modifierValue;
            composer.endReplaceableGroup();
            // handleSize may be reassigned by the default logic above, so its value is copied into
            // a final local for the anonymous class; the icon and rotation mappers are copied the
            // same way.
            float handleSizeValue = handleSize;
            Function1 iconSource = cornerIcon2;
            Function1 rotationSource = cornerRotation2;
            // NormalizedRectSelection calls this content once per visible handle with its
            // NormalizedCorner. The content converts it back to Corner, asks the caller's mappers
            // for an icon and a rotation, and draws the handle with handleColor and
            // handleBorderColor.
            ComposableLambda handleContent = ComposableLambdaKt.composableLambda(composer, -1067013905, true, new Function4() {
                public final void render(q.f_2 $this$MmNormalizedRectSelectionFrame, NormalizedCorner position, Composer handleComposer, int $changed2) {
                    Intrinsics.checkNotNullParameter($this$MmNormalizedRectSelectionFrame, "$this$MmNormalizedRectSelectionFrame");
                    Intrinsics.checkNotNullParameter(position, "position");
                    if (($changed2 & 0x30) == 0) {
                        $changed2 |= handleComposer.changed(position) ? 32 : 16;
                    }
                    // position's slot is bits 4-6. The body is skipped when the flags under mask
                    // 0x91 read 0x90, meaning the force bit is clear and position and the
                    // following slot are marked same, and the composer permits skipping.
                    if (($changed2 & 0x91) == 144 && handleComposer.getSkipping()) {
                        handleComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1067013905, $changed2, -1,
                                    "com.example.app.taltavio.components.GifFreeRectSelectionFrame.<anonymous> (GifFreeRectSelectionLayer.kt:146)");
                        }
                        Corner corner = LayerHelper.positionToCorner(position);
                        // IconDefinition.$stable << 6 places the icon's stability into bit 0x200
                        // of the handle's flags. drawSelectionControlHandle reads that bit to
                        // choose identity or equality comparison for the icon.
                        LayerHelper.drawSelectionControlHandleDirect(corner, handleSizeValue, (IconDefinition) iconSource.invoke(corner), ((Number) rotationSource.invoke(corner)).floatValue(), handleColor, handleBorderColor, handleComposer, IconDefinition.$stable << 6);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object o, Object o1, Object o2, Object o3) {
                    render((q.f_2) o, (NormalizedCorner) o1, (Composer) o2, ((Number) o3).intValue());
                    return Unit.INSTANCE;
                }
            });
            // Realigns slots to renderFrame's parameter order: modifier moves from bits 13-15 to
            // 4-6 (>> 9), handleSize from 22-24 to 7-9 (>> 15), and borderColor from 4-6 to 13-15
            // (<< 9). inset and handleTouchSize move up three bits to 19-21 and 22-24. rect's slot
            // is not forwarded because a converted NormalizedRect is passed instead.
            int shifted = $dirty << 3;
            NormalizedRectSelection.renderFrame(normalizedRect, modifier2, handleSize, 0L, borderColor, 0L, inset, handleTouchSize, strokeWidth, false, positions, positionLabel, positionModifier, handleContent, composer,
                    $dirty >> 9 & 0x70 | $dirty >> 15 & 0x380 | $dirty << 9 & 0xe000 | 0x380000 & shifted | shifted & 0x1c00000, 3072, 552);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // The restart is registered with the resolved modifier, set and mappers, and inset and the
        // sizes already hold their defaults, so a forced rerun with valid defaults can skip
        // default resolution.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new GifFreeRectSelectionFrameRestart(rect, borderColor, handleColor, handleBorderColor, modifier2, inset, handleTouchSize, handleSize, visibleCorners2, cornerIcon2, cornerRotation2, cornerLabel2, cornerModifier2, $changed, $changed1, $default));
        }
    }

    /**
     * Target of the frame's default rotation mapper; delegates to rotationForCorner after a null
     * check.
     */
    public static final float frameDefaultRotation(Corner it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return rotationForCorner(it);
    }

    /**
     * Default frame modifier: ignores the corner and returns the empty Modifier.
     */
    public static final Modifier.Companion frameDefaultModifier(Corner it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Modifier.Companion;
    }

    /**
     * Converts the position the frame asks about back into a Corner and calls the caller's label
     * mapper. A null from the default mapper passes through the String cast unchanged.
     */
    public static final String frameCornerLabel(Function1 cornerLabel, NormalizedCorner it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return (String) cornerLabel.invoke(toSelectionCorner(it));
    }

    /**
     * Same conversion, applied to the caller's per-corner modifier mapper.
     */
    public static final Modifier frameCornerModifier(Function1 cornerModifier, NormalizedCorner it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return (Modifier) cornerModifier.invoke(toSelectionCorner(it));
    }

    /**
     * Restart entry for the frame: ORs the force bit into $changed, passes both flag words through
     * updateChangedFlags, and reruns drawSelectionFrame with the original $default.
     */
    public static final Unit renderSelectionFrame(CropRect rect, long borderColor, long handleColor, long handleBorderColor, Modifier modifier, float inset, float handleTouchSize, float handleSize, Set visibleCorners,
            Function1 cornerIcon, Function1 cornerRotation, Function1 cornerLabel, Function1 cornerModifier, int $changed, int $changed1, int $default, Composer $composer, int $force) {
        drawSelectionFrame(rect, borderColor, handleColor, handleBorderColor, modifier, inset, handleTouchSize, handleSize, visibleCorners, cornerIcon, cornerRotation, cornerLabel, cornerModifier, $composer,
                RecomposeScopeImplKt.updateChangedFlags($changed | 1), RecomposeScopeImplKt.updateChangedFlags($changed1), $default);
        return Unit.INSTANCE;
    }

    /**
     * Composes the interactive NormalizedRectSelection.renderLayer for a percent rect. On top of
     * the frame's arguments it takes enabled, minimum sizes, aspect ratio, bounds keeping, an
     * overlay and a gesture-end callback. Three flag words cover the 25 arguments: $changed for
     * rect through handleTouchSize, $changed1 for enabled through cornerLabel, and $changed2 for
     * cornerModifier through onGestureEnd. $default has one bit per argument, in order.
     */
    public static final void drawSelectionLayer(CropRect rect, long borderColor, long maskColor, long gridColor, long guideColor, long handleColor, long handleBorderColor, Modifier modifier, float inset, float handleTouchSize,
            boolean enabled, float minWidthPercent, float minHeightPercent, Float aspectRatio, boolean keepInBounds, float handleSize, Set visibleCorners, Function1 cornerIcon, Function1 cornerRotation, Function1 cornerLabel,
            Function1 cornerModifier, Function1 onRectPreviewChange, Function1 onRectCommit, Function4 overlayContent, Function0 onGestureEnd, Composer $composer, int $changed, int $changed1, int $changed2, int $default) {
        // rect and both callbacks are required and are checked before the restart group opens.
        Intrinsics.checkNotNullParameter(rect, "rect");
        Intrinsics.checkNotNullParameter(onRectPreviewChange, "onRectPreviewChange");
        Intrinsics.checkNotNullParameter(onRectCommit, "onRectCommit");
        Composer composer = $composer.startRestartGroup(-2050645809);
        int $dirty;
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            $dirty = (composer.changed(rect) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($default & 2) != 0) {
            $dirty |= 0x30;
        } else if (($changed & 0x30) == 0) {
            $dirty |= composer.changed(borderColor) ? 32 : 16;
        }
        // 128, 1024 and 8192 are the same codes for slots 2, 3 and 4; they are reused below for
        // onRectCommit, overlayContent and onGestureEnd in $dirty2.
        int sameFlag2 = 128;
        if (($default & 4) != 0) {
            $dirty |= 0x180;
        } else if (($changed & 0x180) == 0) {
            $dirty |= composer.changed(maskColor) ? 256 : 128;
        }
        int sameFlag3 = 1024;
        if (($default & 8) != 0) {
            $dirty |= 0xc00;
        } else if (($changed & 0xc00) == 0) {
            $dirty |= composer.changed(gridColor) ? 2048 : 1024;
        }
        int sameFlag4 = 8192;
        if (($default & 0x10) != 0) {
            $dirty |= 0x6000;
        } else if (($changed & 0x6000) == 0) {
            $dirty |= composer.changed(guideColor) ? 16384 : 8192;
        }
        if (($default & 0x20) != 0) {
            $dirty |= 0x30000;
        } else if (($changed & 0x30000) == 0) {
            $dirty |= composer.changed(handleColor) ? 131072 : 65536;
        }
        if (($default & 0x40) != 0) {
            $dirty |= 0x180000;
        } else if ((0x180000 & $changed) == 0) {
            $dirty |= composer.changed(handleBorderColor) ? 1048576 : 524288;
        }
        int modifierMask = $default & 0x80;
        if (modifierMask != 0) {
            $dirty |= 0xc00000;
        } else if (($changed & 0xc00000) == 0) {
            $dirty |= composer.changed(modifier) ? 8388608 : 4194304;
        }
        int insetMask = $default & 0x100;
        if (insetMask != 0) {
            $dirty |= 0x6000000;
        } else if (($changed & 0x6000000) == 0) {
            $dirty |= composer.changed(inset) ? 67108864 : 33554432;
        }
        int touchSizeMask = $default & 0x200;
        if (touchSizeMask != 0) {
            $dirty |= 0x30000000;
        } else if (($changed & 0x30000000) == 0) {
            $dirty |= composer.changed(handleTouchSize) ? 536870912 : 268435456;
        }
        int enabledMask = $default & 0x400;
        int $dirty1;
        if (enabledMask != 0) {
            $dirty1 = $changed1 | 6;
        } else if (($changed1 & 6) == 0) {
            $dirty1 = $changed1 | (composer.changed(enabled) ? 4 : 2);
        } else {
            $dirty1 = $changed1;
        }
        int minWidthMask = $default & 0x800;
        if (minWidthMask != 0) {
            $dirty1 |= 0x30;
        } else if (($changed1 & 0x30) == 0) {
            $dirty1 |= composer.changed(minWidthPercent) ? 32 : 16;
        }
        int minHeightMask = $default & 0x1000;
        if (minHeightMask != 0) {
            $dirty1 |= 0x180;
        } else if (($changed1 & 0x180) == 0) {
            $dirty1 |= composer.changed(minHeightPercent) ? 256 : 128;
        }
        int ratioMask = $default & 0x2000;
        if (ratioMask != 0) {
            $dirty1 |= 0xc00;
        } else if (($changed1 & 0xc00) == 0) {
            $dirty1 |= composer.changed(aspectRatio) ? 2048 : 1024;
        }
        int keepInBoundsMask = $default & 0x4000;
        if (keepInBoundsMask != 0) {
            $dirty1 |= 0x6000;
        } else if (($changed1 & 0x6000) == 0) {
            $dirty1 |= composer.changed(keepInBounds) ? 16384 : 8192;
        }
        int handleSizeMask = $default & 0x8000;
        if (handleSizeMask != 0) {
            $dirty1 |= 0x30000;
        } else if (($changed1 & 0x30000) == 0) {
            $dirty1 |= composer.changed(handleSize) ? 131072 : 65536;
        }
        // As in the frame, visibleCorners is compared by identity unless defaulted. A defaulted
        // set is marked same here, and its slot ($dirty1 bits 19-21) is cleared once the default
        // is built.
        if (($changed1 & 0x180000) == 0) {
            $dirty1 |= ($default & 0x10000) == 0 && composer.changedInstance(visibleCorners) ? 1048576 : 524288;
        }
        int iconMask = $default & 0x20000;
        if (iconMask != 0) {
            $dirty1 |= 0xc00000;
        } else if (($changed1 & 0xc00000) == 0) {
            $dirty1 |= composer.changedInstance(cornerIcon) ? 8388608 : 4194304;
        }
        int rotationMask = $default & 0x40000;
        if (rotationMask != 0) {
            $dirty1 |= 0x6000000;
        } else if (($changed1 & 0x6000000) == 0) {
            $dirty1 |= composer.changedInstance(cornerRotation) ? 67108864 : 33554432;
        }
        int labelMask = $default & 0x80000;
        if (labelMask != 0) {
            $dirty1 |= 0x30000000;
        } else if (($changed1 & 0x30000000) == 0) {
            $dirty1 |= composer.changedInstance(cornerLabel) ? 536870912 : 268435456;
        }
        // cornerModifier opens the third flag word, $dirty2.
        int cornerModifierMask = $default & 0x100000;
        int $dirty2;
        if (cornerModifierMask != 0) {
            $dirty2 = $changed2 | 6;
        } else if (($changed2 & 6) == 0) {
            $dirty2 = $changed2 | (composer.changedInstance(cornerModifier) ? 4 : 2);
        } else {
            $dirty2 = $changed2;
        }
        if (($default & 0x200000) != 0) {
            $dirty2 |= 0x30;
        } else if (($changed2 & 0x30) == 0) {
            $dirty2 |= composer.changedInstance(onRectPreviewChange) ? 32 : 16;
        }
        if (($default & 0x400000) != 0) {
            $dirty2 |= 0x180;
        } else if (($changed2 & 0x180) == 0) {
            $dirty2 |= composer.changedInstance(onRectCommit) ? 256 : sameFlag2;
        }
        int overlayMask = 0x800000 & $default;
        if (overlayMask != 0) {
            $dirty2 |= 0xc00;
        } else if (($changed2 & 0xc00) == 0) {
            $dirty2 |= composer.changedInstance(overlayContent) ? 2048 : sameFlag3;
        }
        int gestureEndMask = $default & 0x1000000;
        if (gestureEndMask != 0) {
            $dirty2 |= 0x6000;
        } else if (($changed2 & 0x6000) == 0) {
            $dirty2 |= composer.changedInstance(onGestureEnd) ? 16384 : sameFlag4;
        }
        Modifier modifier2;
        Float aspectRatio2;
        Set visibleCorners2;
        Function1 cornerIcon2;
        Function1 cornerRotation2;
        Function1 cornerLabel2;
        Function1 cornerModifier2;
        Function4 overlayContent2;
        Function0 onGestureEnd2;
        // Skips only when the first two words read 0x12492492 under their masks, $dirty2's five
        // slots read 0x2492 under mask 0x2493 (all same, force clear), and the composer permits
        // skipping.
        if (($dirty & 0x12492493) == 306783378 && (0x12492493 & $dirty1) == 306783378 && ($dirty2 & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            modifier2 = modifier;
            aspectRatio2 = aspectRatio;
            visibleCorners2 = visibleCorners;
            cornerIcon2 = cornerIcon;
            cornerRotation2 = cornerRotation;
            cornerLabel2 = cornerLabel;
            cornerModifier2 = cornerModifier;
            overlayContent2 = overlayContent;
            onGestureEnd2 = onGestureEnd;
        } else {
            composer.startDefaults();
            // Forced rerun with valid defaults: the arguments were resolved on an earlier pass, so
            // the defaults group is skipped. The visibleCorners slot is still cleared when that
            // argument was defaulted.
            if (($changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if (($default & 0x10000) != 0) {
                    $dirty1 &= ~0x380000;
                }
                modifier2 = modifier;
                aspectRatio2 = aspectRatio;
                visibleCorners2 = visibleCorners;
                cornerIcon2 = cornerIcon;
                cornerRotation2 = cornerRotation;
                cornerLabel2 = cornerLabel;
                cornerModifier2 = cornerModifier;
                overlayContent2 = overlayContent;
                onGestureEnd2 = onGestureEnd;
            } else {
                // Layer defaults: empty modifier, inset Dp.B(0), the shared handle touch size,
                // enabled true, zero minimum width and height, no aspect ratio, keepInBounds true
                // and handle size 0.
                if (modifierMask != 0) {
                    modifier2 = Modifier.Companion;
                } else {
                    modifier2 = modifier;
                }
                if (insetMask != 0) {
                    inset = Dp.B(0);
                }
                handleTouchSize = touchSizeMask != 0 ? SelectionDefaults.getHandleTouchSize() : handleTouchSize;
                if (enabledMask != 0) {
                    enabled = true;
                }
                if (minWidthMask != 0) {
                    minWidthPercent = 0.0F;
                }
                if (minHeightMask != 0) {
                    minHeightPercent = 0.0F;
                }
                aspectRatio2 = ratioMask != 0 ? null : aspectRatio;
                keepInBounds = keepInBoundsMask != 0 ? true : keepInBounds;
                handleSize = handleSizeMask != 0 ? 0.0F : handleSize;
                // The default shows all corners, and its slot is cleared for the same reason as in
                // the frame.
                if (($default & 0x10000) != 0) {
                    visibleCorners2 = CollectionsKt.toSet(Corner.getEntries());
                    $dirty1 &= ~0x380000;
                } else {
                    visibleCorners2 = visibleCorners;
                }
                if (iconMask != 0) {
                    // Layer defaults are remembered under their own group keys, separate from the
                    // frame's. The icon default returns null for every corner, which yields plain
                    // handles.
                    composer.startReplaceableGroup(854350521);
                    Object remembered = composer.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = NullLayerCornerMapper.INSTANCE;
                        composer.updateRememberedValue(remembered);
                    }
                    cornerIcon2 = (Function1) remembered;
                    composer.endReplaceableGroup();
                } else {
                    cornerIcon2 = cornerIcon;
                }
                if (rotationMask != 0) {
                    composer.startReplaceableGroup(854353150);
                    Object remembered = composer.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        // The default rotation is rotationForCorner, reached through
                        // layerDefaultRotation.
                        remembered = (Function1) corner -> layerDefaultRotationBridge((Corner) corner);
                        composer.updateRememberedValue(remembered);
                    }
                    cornerRotation2 = (Function1) remembered;
                    composer.endReplaceableGroup();
                } else {
                    cornerRotation2 = cornerRotation;
                }
                if (labelMask != 0) {
                    composer.startReplaceableGroup(854356921);
                    Object remembered = composer.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = NullLayerCornerLabelMapper.INSTANCE;
                        composer.updateRememberedValue(remembered);
                    }
                    cornerLabel2 = (Function1) remembered;
                    composer.endReplaceableGroup();
                } else {
                    cornerLabel2 = cornerLabel;
                }
                if (cornerModifierMask != 0) {
                    composer.startReplaceableGroup(854359261);
                    Object remembered = composer.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = (Function1) corner -> layerDefaultModifierBridge((Corner) corner);
                        composer.updateRememberedValue(remembered);
                    }
                    cornerModifier2 = (Function1) remembered;
                    composer.endReplaceableGroup();
                } else {
                    cornerModifier2 = cornerModifier;
                }
                // There is no overlay and no gesture-end callback unless the caller supplies one;
                // otherwise renderLayer receives null for both.
                if (overlayMask != 0) {
                    overlayContent2 = null;
                } else {
                    overlayContent2 = overlayContent;
                }
                if (gestureEndMask != 0) {
                    onGestureEnd2 = null;
                } else {
                    onGestureEnd2 = onGestureEnd;
                }
            }
            composer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2050645809, $dirty, $dirty1,
                        "com.example.app.taltavio.components.GifFreeRectSelectionLayer (GifFreeRectSelectionLayer.kt:72)");
            }
            // Converts the percent rect to fractions for the selection composable.
            NormalizedRect normalizedRect = toFractionRect(rect);
            composer.startReplaceableGroup(854372701);
            // The preview wrapper is rebuilt only when onRectPreviewChange's slot in $dirty2 (bits
            // 4-6) reads changed (32). Otherwise the remembered wrapper, holding the earlier
            // callback, is reused.
            int previewChanged = ($dirty2 & 0x70) == 32 ? 1 : 0;
            Object previewValue = composer.rememberedValue();
            if (previewChanged != 0 || previewValue == Composer.Companion.getEmpty()) {
                previewValue = (Function1) selection -> onRectPreviewChangeBridge(onRectPreviewChange, (NormalizedRect) selection);
                composer.updateRememberedValue(previewValue);
            }
            Function1 previewChange = (Function1) previewValue;
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(854374902);
            // The commit wrapper follows the same rule, keyed on onRectCommit's slot (bits 7-9,
            // changed = 256).
            int commitChanged = ($dirty2 & 0x380) == 256 ? 1 : 0;
            Object commitValue = composer.rememberedValue();
            if (commitChanged != 0 || commitValue == Composer.Companion.getEmpty()) {
                commitValue = (Function1) selection -> onRectCommitBridge(onRectCommit, (NormalizedRect) selection);
                composer.updateRememberedValue(commitValue);
            }
            Function1 commit = (Function1) commitValue;
            composer.endReplaceableGroup();
            // Bundles the four line colors with a stroke of twice the theme stroke width; the
            // final argument is passed as null.
            NormalizedRectSelectionStyle style = new NormalizedRectSelectionStyle(borderColor, maskColor, gridColor, guideColor, Dp.B(LineTokens.INSTANCE.getStrokeWidth(composer, LineTokens.$stable) * 2), null);
            // Minimums are given in percent: each passes through a5.k_2.d with 1.0 and is divided
            // by 100, so a result of 5 becomes the fraction 0.05.
            float minWidthFraction = a5.k_2.d(minWidthPercent, 1.0F) / 100.0F;
            float minHeightFraction = a5.k_2.d(minHeightPercent, 1.0F) / 100.0F;
            Iterable iterable = (Iterable) visibleCorners2;
            // Visible corners as NormalizedCorner, in the set's iteration order.
            LinkedHashSet positions = new LinkedHashSet<>();
            for (Corner corner : (Iterable<Corner>) iterable) {
                positions.add(toPosition(corner));
            }
            composer.startReplaceableGroup(854405095);
            // The label wrapper is rebuilt only when cornerLabel's slot ($dirty1 bits 28-30) reads
            // changed (536870912). A defaulted label carries code 0b011 and so keeps the
            // remembered wrapper.
            int labelChanged = (0x70000000 & $dirty1) == 536870912 ? 1 : 0;
            Object labelValue = composer.rememberedValue();
            if (labelChanged != 0 || labelValue == Composer.Companion.getEmpty()) {
                Function1 labelSource = cornerLabel2;
                labelValue = (Function1) position -> layerCornerLabelBridge(labelSource, (NormalizedCorner) position);
                composer.updateRememberedValue(labelValue);
            }
            Function1 positionLabel = (Function1) labelValue;
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(854408681);
            // The modifier wrapper is keyed on cornerModifier's slot, bits 1-3 of $dirty2 (changed
            // = 4).
            int modifierChanged = ($dirty2 & 0xe) == 4 ? 1 : 0;
            Object modifierValue = composer.rememberedValue();
            if (modifierChanged != 0 || modifierValue == Composer.Companion.getEmpty()) {
                Function1 modifierSource = cornerModifier2;
                modifierValue = (Function1) position -> layerCornerModifierBridge(modifierSource, (NormalizedCorner) position);
                composer.updateRememberedValue(modifierValue);
            }
            Function1 positionModifier = (Function1) modifierValue;
            composer.endReplaceableGroup();
            // handleSize can be replaced by its default above, so it is copied into a final local
            // that the anonymous handle content captures along with the icon and rotation mappers.
            float handleSizeValue = handleSize;
            Function1 iconSource = cornerIcon2;
            Function1 rotationSource = cornerRotation2;
            // Per-handle content that behaves like the frame's: NormalizedCorner back to Corner,
            // icon and rotation from the mappers, colors from handleColor and handleBorderColor.
            ComposableLambda handleContent = ComposableLambdaKt.composableLambda(composer, -1658339467, true, new Function4() {
                public final void render(q.f_2 $this$MmNormalizedRectSelectionLayer, NormalizedCorner position, Composer handleComposer, int $changed3) {
                    Intrinsics.checkNotNullParameter($this$MmNormalizedRectSelectionLayer, "$this$MmNormalizedRectSelectionLayer");
                    Intrinsics.checkNotNullParameter(position, "position");
                    if (($changed3 & 0x30) == 0) {
                        $changed3 |= handleComposer.changed(position) ? 32 : 16;
                    }
                    if (($changed3 & 0x91) == 144 && handleComposer.getSkipping()) {
                        handleComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1658339467, $changed3, -1,
                                    "com.example.app.taltavio.components.GifFreeRectSelectionLayer.<anonymous> (GifFreeRectSelectionLayer.kt:103)");
                        }
                        Corner corner = LayerHelper.positionToCorner(position);
                        LayerHelper.drawSelectionControlHandleDirect(corner, handleSizeValue, (IconDefinition) iconSource.invoke(corner), ((Number) rotationSource.invoke(corner)).floatValue(), handleColor, handleBorderColor, handleComposer, IconDefinition.$stable << 6);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object o, Object o1, Object o2, Object o3) {
                    render((q.f_2) o, (NormalizedCorner) o1, (Composer) o2, ((Number) o3).intValue());
                    return Unit.INSTANCE;
                }
            });
            // Realigns slots for renderLayer. In the first word, modifier moves from bits 22-24 to
            // 10-12 (>> 12), inset and handleTouchSize drop nine bits to 16-18 and 19-21, and
            // enabled climbs from $dirty1 bits 1-3 to 22-24 (<< 21). In the second word,
            // aspectRatio, keepInBounds and handleSize drop nine bits into slots 0-2,
            // overlayContent and onGestureEnd climb nine bits from $dirty2 to bits 19-24, and
            // 0x6000000 sets a fixed code in the handle content's slot.
            int dirtyHigh = $dirty >> 9;
            int dirty1High = $dirty1 >> 9;
            int dirty2Low = $dirty2 << 9;
            NormalizedRectSelection.renderLayer(normalizedRect, previewChange, commit, modifier2, style, inset, handleTouchSize, enabled, minWidthFraction, minHeightFraction, aspectRatio2, keepInBounds, handleSize, positions, positionLabel, positionModifier, overlayContent2, onGestureEnd2, handleContent, composer,
                    dirtyHigh & 0x380000 | ($dirty >> 12 & 0x1c00 | 0x70000 & dirtyHigh) | $dirty1 << 21 & 0x1c00000,
                    dirty1High & 0x380 | (dirty1High & 0xe | 0x6000000 | dirty1High & 0x70) | 0x380000 & dirty2Low | dirty2Low & 0x1c00000, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // The restart carries the resolved values together with the original flags and $default,
        // which lets a forced rerun skip default resolution.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new GifFreeRectSelectionLayerRestart(rect, borderColor, maskColor, gridColor, guideColor, handleColor, handleBorderColor, modifier2, inset, handleTouchSize, enabled, minWidthPercent, minHeightPercent, aspectRatio2, keepInBounds, handleSize, visibleCorners2, cornerIcon2, cornerRotation2, cornerLabel2, cornerModifier2,
                    onRectPreviewChange, onRectCommit, overlayContent2, onGestureEnd2, $changed, $changed1, $changed2, $default));
        }
    }

    /**
     * Converts a position from the layer back to Corner for the caller's label mapper; a null
     * label from the default mapper passes through the cast.
     */
    public static final String layerCornerLabel(Function1 cornerLabel, NormalizedCorner position) {
        Intrinsics.checkNotNullParameter(position, "position");
        return (String) cornerLabel.invoke(toSelectionCorner(position));
    }

    /**
     * Same conversion, applied to the caller's per-corner modifier mapper.
     */
    public static final Modifier layerCornerModifier(Function1 cornerModifier, NormalizedCorner position) {
        Intrinsics.checkNotNullParameter(position, "position");
        return (Modifier) cornerModifier.invoke(toSelectionCorner(position));
    }

    /**
     * Restart entry for the layer: sets the force bit in $changed, runs all three flag words
     * through updateChangedFlags, and reruns drawSelectionLayer.
     */
    public static final Unit renderSelectionLayer(CropRect rect, long borderColor, long maskColor, long gridColor, long guideColor, long handleColor, long handleBorderColor, Modifier modifier, float inset, float handleTouchSize,
            boolean enabled, float minWidthPercent, float minHeightPercent, Float aspectRatio, boolean keepInBounds, float handleSize, Set visibleCorners, Function1 cornerIcon, Function1 cornerRotation, Function1 cornerLabel,
            Function1 cornerModifier, Function1 onRectPreviewChange, Function1 onRectCommit, Function4 overlayContent, Function0 onGestureEnd, int $changed, int $changed1, int $changed2, int $default, Composer $composer, int $force) {
        drawSelectionLayer(rect, borderColor, maskColor, gridColor, guideColor, handleColor, handleBorderColor, modifier, inset, handleTouchSize, enabled, minWidthPercent, minHeightPercent, aspectRatio, keepInBounds, handleSize, visibleCorners, cornerIcon, cornerRotation, cornerLabel, cornerModifier, onRectPreviewChange, onRectCommit, overlayContent, onGestureEnd, $composer,
                RecomposeScopeImplKt.updateChangedFlags($changed | 1), RecomposeScopeImplKt.updateChangedFlags($changed1), RecomposeScopeImplKt.updateChangedFlags($changed2), $default);
        return Unit.INSTANCE;
    }

    /**
     * Layer default rotation, with the same values as the frame's.
     */
    public static final float layerDefaultRotation(Corner it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return rotationForCorner(it);
    }

    /**
     * Layer default modifier: the empty Modifier, whatever the corner.
     */
    public static final Modifier.Companion layerDefaultModifier(Corner it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Modifier.Companion;
    }
}
