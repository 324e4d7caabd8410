/*
 * Captures every argument of one GifFreeRectSelectionLayerKt.renderSelectionLayerDefault call,
 * including the crop rectangle, colors, style numbers, option set, callbacks and length limits, so
 * it can be invoked later as a two-argument function that supplies just a Composer and an int.
 */
package app.taltavio.components;

import F.Composer;

import U4.Function0;
import U4.Function1;
import U4.Function2;
import U4.r_2;

import androidx.compose.ui.Modifier;

import java.util.Set;

public final class StyledContentLambda implements Function2 {
    public final CropRect cropRect;
    /**
     * The six colors are stored as raw long values and forwarded unchanged.
     */
    public final long backgroundColor;
    public final long borderColor;
    public final long textColor;
    public final long shadowColor;
    public final long highlightColor;
    public final long outlineColor;
    public final Modifier modifier;
    public final float strokeWidth;
    public final float cornerRadius;
    public final boolean bold;
    public final float letterSpacing;
    public final float lineHeight;
    /**
     * Boxed and nullable, unlike the other float settings; null is forwarded as is.
     */
    public final Float alpha;
    public final boolean visible;
    public final float rotation;
    /**
     * Raw Set kept by reference; the constructor makes no copy, so changes made to it afterwards
     * show up in the next call.
     */
    public final Set options;
    public final Function1 onTextChange;
    public final Function1 onStyleChange;
    public final Function1 onSizeChange;
    public final Function1 onAlignChange;
    public final Function1 onPositionChange;
    public final Function1 onRotationChange;
    public final r_2 dragHandler;
    public final Function0 onDone;
    /**
     * The four trailing ints are passed after onDone in this order, just before the Composer and
     * the call-site int.
     */
    public final int minLength;
    public final int maxLength;
    public final int stepCount;
    public final int priority;

    /**
     * Many parameters share a type, with six longs, several floats, six raw Function1 values and
     * four ints, so arguments swapped within one type still compile and are forwarded in the wrong
     * place.
     */
    public StyledContentLambda(CropRect cropRect, long backgroundColor, long borderColor, long textColor, long shadowColor, long highlightColor, long outlineColor, Modifier modifier, float strokeWidth, float cornerRadius, boolean bold, float letterSpacing, float lineHeight, Float alpha, boolean visible, float rotation, Set options, Function1 onTextChange, Function1 onStyleChange, Function1 onSizeChange, Function1 onAlignChange, Function1 onPositionChange, Function1 onRotationChange, r_2 dragHandler, Function0 onDone, int minLength, int maxLength, int stepCount, int priority) {
        this.cropRect = cropRect;
        this.backgroundColor = backgroundColor;
        this.borderColor = borderColor;
        this.textColor = textColor;
        this.shadowColor = shadowColor;
        this.highlightColor = highlightColor;
        this.outlineColor = outlineColor;
        this.modifier = modifier;
        this.strokeWidth = strokeWidth;
        this.cornerRadius = cornerRadius;
        this.bold = bold;
        this.letterSpacing = letterSpacing;
        this.lineHeight = lineHeight;
        this.alpha = alpha;
        this.visible = visible;
        this.rotation = rotation;
        this.options = options;
        this.onTextChange = onTextChange;
        this.onStyleChange = onStyleChange;
        this.onSizeChange = onSizeChange;
        this.onAlignChange = onAlignChange;
        this.onPositionChange = onPositionChange;
        this.onRotationChange = onRotationChange;
        this.dragHandler = dragHandler;
        this.onDone = onDone;
        this.minLength = minLength;
        this.maxLength = maxLength;
        this.stepCount = stepCount;
        this.priority = priority;
    }

    /**
     * r casts obj to Composer and unboxes obj2 as Integer; another type throws ClassCastException
     * and a null obj2 throws NullPointerException. The 29 fields come first in declaration order.
     */
    @Override
    public final Object r(Object obj, Object obj2) {
        return GifFreeRectSelectionLayerKt.renderSelectionLayerDefault(
                this.cropRect,
                this.backgroundColor,
                this.borderColor,
                this.textColor,
                this.shadowColor,
                this.highlightColor,
                this.outlineColor,
                this.modifier,
                this.strokeWidth,
                this.cornerRadius,
                this.bold,
                this.letterSpacing,
                this.lineHeight,
                this.alpha,
                this.visible,
                this.rotation,
                this.options,
                this.onTextChange,
                this.onStyleChange,
                this.onSizeChange,
                this.onAlignChange,
                this.onPositionChange,
                this.onRotationChange,
                this.dragHandler,
                this.onDone,
                this.minLength,
                this.maxLength,
                this.stepCount,
                this.priority,
                (Composer) obj,
                ((Integer) obj2).intValue()
        );
    }
}
