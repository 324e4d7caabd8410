/*
 * Draws a framing preview: a box previewWidth by previewHeight, clipped to an outline built from
 * the shape template and shapeParam, with an optional transparency grid. The caller's content is
 * placed in it through a modifier sized to the media fitted into the preview. A graphics-layer
 * block scales and moves that content to the placement FramingUtils.computePlacement returns for
 * the framing. Framing gestures on the box are divided by the preview size in pixels before
 * reaching onTransform. GifMediaFramingPreview tracks per-argument change bits, skips work when
 * nothing changed, caches the outline and both lambdas in remembered slots, and registers a
 * restart lambda that carries its arguments.
 */
package app.taltavio.components;

import app.gif.editor.MediaFramingGeometry;
import app.gif.editor.FramingUtils;

import app.unit.Density;
import app.unit.Dp;

import app.frame.ApplierHelper;
import app.frame.ChangedFlags;
import app.frame.Composer;
import app.frame.ComposerKt;
import app.frame.ComposerUpdater;
import app.frame.CompositeKeyHash;
import app.frame.CompositionLocalMap;
import app.frame.ScopeUpdateScopeImpl;

import kotlin.Unit;
import app.media.FramingGesture;
import app.media.MediaFramingGesturesKt;

import app.draw.ClipModifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import app.geometry.OffsetFactory;
import app.geometry.PackedOffset;

import app.graphics.TransformOriginFactory;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.platform.CompositionLocalsKt;

import com.drarinex.fire.taltavio.editor.GifMediaFraming;
import com.drarinex.fire.taltavio.editor.GifShapeTemplate;

import app.ui.TransparencyGridKt;

import app.align.Alignment;

import app.box.BoxLayout;

import app.layout.LayoutModifierFactory;
import app.layout.MeasurePolicy;

import app.node.UiNode;

public abstract class GifMediaFramingPreviewKt {
    /**
     * Forwards to $lambda$2; the remembered gesture callback calls this with the previewSize it
     * captured.
     */
    public static Unit transformLambda(long previewSize, Function1 onTransform, FramingGesture gesture) {
        return GifMediaFramingPreview$lambda$2(previewSize, onTransform, gesture);
    }

    /**
     * Forwards to $lambda$3 with the values the remembered layer block captured.
     */
    public static Unit graphicsLayerLambda(MediaFramingGeometry geometry, float canvasScale, float fittedWidth, float fittedHeight, float density, GraphicsLayerScope scope) {
        return GifMediaFramingPreview$lambda$3(geometry, canvasScale, fittedWidth, fittedHeight, density, scope);
    }

    /**
     * Forwards to $lambda$1, which reruns the composable with the stored arguments and flag words.
     */
    public static Unit recomposePreview(Object key, int mediaWidth, int mediaHeight, int canvasWidth, int canvasHeight, float previewWidth, float previewHeight, int shapeParam, GifShapeTemplate template, GifMediaFraming framing, boolean gesturesEnabled, Function1 onTransform, boolean showTransparencyGrid, Function3 content, int changed, int changed1, int defaults, Composer composer, int force) {
        return GifMediaFramingPreview$lambda$1(key, mediaWidth, mediaHeight, canvasWidth, canvasHeight, previewWidth, previewHeight, shapeParam, template, framing, gesturesEnabled, onTransform, showTransparencyGrid, content, changed, changed1, defaults, composer, force);
    }

    /**
     * changed and changed1 carry the caller's state bits, three per argument: the first ten
     * arguments are in changed and the last four in changed1. defaults has one bit per argument,
     * in order, marking those to replace with a default. Only template (256, Circle) and
     * showTransparencyGrid (4096, true) get a value here; the other default bits only fill their
     * slot.
     */
    public static final void GifMediaFramingPreview(Object key, int mediaWidth, int mediaHeight, int canvasWidth, int canvasHeight, float previewWidth, float previewHeight, int shapeParam, GifShapeTemplate template, GifMediaFraming framing, boolean gesturesEnabled, Function1 onTransform, boolean showTransparencyGrid, Function3 content, Composer parentComposer, int changed, int changed1, int defaults) {
        Intrinsics.checkNotNullParameter(framing, "framing");
        Intrinsics.checkNotNullParameter(onTransform, "onTransform");
        Intrinsics.checkNotNullParameter(content, "content");
        // The endRestartGroup at the end closes this group on both the skip path and the full
        // path, so no step in between may return early.
        Composer composer = parentComposer.startRestartGroup(512596999);
        int dirty;
        // Each slot keeps the caller's bits when they are already set, and a defaulted argument
        // gets both bits (6 for key). Otherwise the composer is asked, and the slot gets the
        // higher bit when the value differs from the last run and the lower bit when it does not.
        // For mediaWidth, 32 means changed and 16 means unchanged.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = changed | (composer.changedInstance(key) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= composer.changed(mediaWidth) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= composer.changed(mediaHeight) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= composer.changed(canvasWidth) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= composer.changed(canvasHeight) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((changed & 196608) == 0) {
            dirty |= composer.changed(previewWidth) ? 131072 : 65536;
        }
        if ((defaults & 64) != 0) {
            dirty |= 1572864;
        } else if ((changed & 1572864) == 0) {
            dirty |= composer.changed(previewHeight) ? 1048576 : 524288;
        }
        if ((defaults & 128) != 0) {
            dirty |= 12582912;
        } else if ((changed & 12582912) == 0) {
            dirty |= composer.changed(shapeParam) ? 8388608 : 4194304;
        }
        if ((defaults & 256) != 0) {
            dirty |= 100663296;
        } else if ((changed & 100663296) == 0) {
            dirty |= composer.changed(template) ? 67108864 : 33554432;
        }
        if ((defaults & 512) != 0) {
            dirty |= 805306368;
        } else if ((changed & 805306368) == 0) {
            dirty |= composer.changed(framing) ? 536870912 : 268435456;
        }
        // The last four arguments use a second int whose slots start again at 6, because ten
        // three-bit slots already fill bits 1 to 30 of dirty.
        int dirty1;
        if ((defaults & 1024) != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changed(gesturesEnabled) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((defaults & 2048) != 0) {
            dirty1 |= 48;
        } else if ((changed1 & 48) == 0) {
            dirty1 |= composer.changedInstance(onTransform) ? 32 : 16;
        }
        if ((defaults & 4096) != 0) {
            dirty1 |= 384;
        } else if ((changed1 & 384) == 0) {
            dirty1 |= composer.changed(showTransparencyGrid) ? 256 : 128;
        }
        if ((defaults & 8192) != 0) {
            dirty1 |= 3072;
        } else if ((changed1 & 3072) == 0) {
            dirty1 |= composer.changedInstance(content) ? 2048 : 1024;
        }
        // Holds the template handed to the restart lambda. On the skip path it is the raw
        // argument; otherwise it becomes Circle when defaults bit 256 is set.
        GifShapeTemplate template1;
        // Nothing changed and the composer may skip: reuse the previous output.
        if ((dirty & 306783379) == 306783378 && (dirty1 & 1171) == 1170 && composer.getSkipping()) {
            // The test above passes only when bit 0 is clear and every slot has its lowest bit
            // set. That holds for 2 (unchanged) and 6 (defaulted) but not for 4 (changed). If
            // mediaWidth changed, its slot holds 32, bit 16 is clear, and the full branch runs.
            composer.skipToGroupEnd();
            template1 = template;
        } else {
            if ((defaults & 256) != 0) {
                template1 = GifShapeTemplate.Circle;
            } else {
                template1 = template;
            }
            if ((defaults & 4096) != 0) {
                showTransparencyGrid = true;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(512596999, dirty, dirty1, "com.drarinex.fire.taltavio.components.GifMediaFramingPreview (GifMediaFramingPreview.kt:37)");
            }
            // Density turns the dp sizes into pixels for the gesture callback. A 200 by 100
            // preview at density 2 gives a previewSize of 400 by 200.
            float density = ((Density) composer.consume(CompositionLocalsKt.getLocalDensity())).getDensity();
            long previewSize = OffsetFactory.create(previewWidth * density, previewHeight * density);
            MediaFramingGeometry geometry = FramingUtils.computePlacement(framing, mediaWidth, mediaHeight, canvasWidth, canvasHeight);
            // Ratio of preview width to canvas width, used for both axes; a 200-wide preview over
            // a 400-wide canvas gives 0.5. This is float division, so a zero canvas width yields
            // infinity rather than an exception.
            float canvasScale = previewWidth / canvasWidth;
            // Fit the media inside the preview while keeping its aspect ratio.
            float fitScale = Math.min(previewWidth / mediaWidth, previewHeight / mediaHeight);
            // For 800 by 400 media in a 200 by 200 preview, fitScale is min(0.25, 0.5) = 0.25,
            // which gives a fitted size of 200 by 100.
            float fittedWidth = mediaWidth * fitScale;
            float fittedHeight = fitScale * mediaHeight;
            composer.startReplaceableGroup(1756754594);
            // The cached outline is rebuilt only when the shapeParam slot holds 8388608 or the
            // template slot holds 67108864, the changed values. A defaulted template slot
            // (100663296) keeps the cached outline, and the first run builds one because the slot
            // is empty.
            int outlineChanged = ((dirty & 29360128) == 8388608 ? 1 : 0) | ((dirty & 234881024) == 67108864 ? 1 : 0);
            Object rememberedOutline = composer.rememberedValue();
            if (outlineChanged != 0 || rememberedOutline == Composer.Companion.getEmpty()) {
                rememberedOutline = new GifShapeOutline(template1, shapeParam);
                composer.updateRememberedValue(rememberedOutline);
            }
            GifShapeOutline gifShapeOutline = (GifShapeOutline) rememberedOutline;
            composer.endReplaceableGroup();
            Modifier.Companion companion = Modifier.Companion;
            Modifier sizedModifier = SizeKt.size(companion, previewWidth, previewHeight);
            composer.startReplaceableGroup(1756761170);
            // The gesture callback is recreated when previewSize changes or the onTransform slot
            // of dirty1 equals 32 (changed). Otherwise the cached callback keeps the previewSize
            // it was built with.
            boolean transformChanged = composer.changed(previewSize) | ((dirty1 & 112) == 32);
            Object rememberedTransform = composer.rememberedValue();
            if (transformChanged || rememberedTransform == Composer.Companion.getEmpty()) {
                rememberedTransform = (Function1) gesture -> transformLambda(previewSize, onTransform, (FramingGesture) gesture);
                composer.updateRememberedValue(rememberedTransform);
            }
            Function1 onGesture = (Function1) rememberedTransform;
            composer.endReplaceableGroup();
            // Gestures are attached to the sized box, the outline clip follows, and the grid
            // modifier is chained after the clip.
            Modifier clippedModifier = ClipModifier.clip(MediaFramingGesturesKt.mediaFramingGestures(sizedModifier, key, gesturesEnabled, onGesture), gifShapeOutline);
            composer.startReplaceableGroup(1756772651);
            // The grid call sits inside its own replaceable group, so the group layout is the same
            // whether showTransparencyGrid is true or false.
            Modifier backgroundModifier = showTransparencyGrid ? TransparencyGridKt.transparencyGrid(companion, composer, 6) : companion;
            composer.endReplaceableGroup();
            Modifier boxModifier = clippedModifier.then(backgroundModifier);
            composer.startReplaceableGroup(733328855);
            // Builds an inline top-start box. Its node is created on insertion and reused
            // otherwise, then given the measure policy, the current composition locals and the key
            // hash.
            MeasurePolicy measurePolicy = BoxLayout.rememberMeasurePolicy(Alignment.Companion.getTopStart(), false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int keyHash = CompositeKeyHash.current(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            UiNode.Companion nodeCompanion = UiNode.Companion;
            Function0 nodeConstructor = nodeCompanion.getConstructor();
            Function3 materializer = LayoutModifierFactory.materializerOf(boxModifier);
            if (composer.getApplier() == null) {
                CompositeKeyHash.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Composer updater = ComposerUpdater.of(composer);
            ComposerUpdater.set(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            ComposerUpdater.set(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = nodeCompanion.getSetCompositeKeyHash();
            // The key hash is written only when the node is new or the stored hash differs.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), keyHash)) {
                updater.updateRememberedValue(keyHash);
                updater.apply(keyHash, setKeyHash);
            }
            materializer.invoke(ApplierHelper.box(ApplierHelper.create(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // Content gets a modifier sized to the fitted media in dp; the layer block then
            // stretches and moves it to the placement.
            Modifier fittedModifier = SizeKt.size(companion, Dp.of(fittedWidth), Dp.of(fittedHeight));
            composer.startReplaceableGroup(578794898);
            // The layer block is rebuilt when any input it captures changes, so it never draws
            // with an old geometry, scale, fitted size or density.
            boolean geometryChanged = composer.changed(geometry) | composer.changed(canvasScale) | composer.changed(fittedWidth) | composer.changed(fittedHeight);
            float layerDensity = density;
            boolean layerChanged = geometryChanged | composer.changed(layerDensity);
            Object rememberedLayer = composer.rememberedValue();
            if (layerChanged || rememberedLayer == Composer.Companion.getEmpty()) {
                rememberedLayer = (Function1) scope -> graphicsLayerLambda(geometry, canvasScale, fittedWidth, fittedHeight, layerDensity, (GraphicsLayerScope) scope);
                composer.updateRememberedValue(rememberedLayer);
            }
            Function1 layerBlock = (Function1) rememberedLayer;
            composer.endReplaceableGroup();
            // Shifts the bits recorded for content down by 6 into the 16 to 64 range of the flags
            // it receives, so 2048 becomes 32 and 1024 becomes 16. The modifier's own slot stays
            // 0.
            content.invoke(GraphicsLayerModifierKt.graphicsLayer(fittedModifier, layerBlock), composer, (dirty1 >> 6) & 112);
            composer.endReplaceableGroup();
            // Closes the node and then the groups in reverse order of opening. Every start above
            // needs its matching end, or the composer's group structure is left unbalanced.
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // When a scope is returned, it gets a lambda holding every argument and the original flag
        // words, so a rerun repeats the defaults handling. template1 is passed in place of
        // template.
        ScopeUpdateScopeImpl scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(new PreviewRecomposeLambda(key, mediaWidth, mediaHeight, canvasWidth, canvasHeight, previewWidth, previewHeight, shapeParam, template1, framing, gesturesEnabled, onTransform, showTransparencyGrid, content, changed, changed1, defaults));
        }
    }

    public static final Unit GifMediaFramingPreview$lambda$1(Object key, int mediaWidth, int mediaHeight, int canvasWidth, int canvasHeight, float previewWidth, float previewHeight, int shapeParam, GifShapeTemplate template, GifMediaFraming framing, boolean gesturesEnabled, Function1 onTransform, boolean showTransparencyGrid, Function3 content, int changed, int changed1, int defaults, Composer composer, int force) {
        // Reruns the composable with bit 0 of changed set before ChangedFlags.update and with the
        // same defaults word, so defaulted arguments are resolved again.
        GifMediaFramingPreview(key, mediaWidth, mediaHeight, canvasWidth, canvasHeight, previewWidth, previewHeight, shapeParam, template, framing, gesturesEnabled, onTransform, showTransparencyGrid, content, composer, ChangedFlags.update(changed | 1), ChangedFlags.update(changed1), defaults);
        return Unit.INSTANCE;
    }

    // Converts the gesture from pixels into fractions of the preview size.
    public static final Unit GifMediaFramingPreview$lambda$2(long previewSize, Function1 onTransform, FramingGesture gesture) {
        Intrinsics.checkNotNullParameter(gesture, "gesture");
        // A preview that is zero or negative in either axis drops the gesture instead of dividing
        // by it. Otherwise pan and anchor are divided per axis: a pan of (50, 20) in a 200 by 100
        // pixel preview becomes (0.25, 0.2).
        if (PackedOffset.getX(previewSize) > 0.0f && PackedOffset.getY(previewSize) > 0.0f) {
            onTransform.invoke(FramingGesture.copyWith$default(gesture, OffsetFactory.create(PackedOffset.getX(gesture.getPan()) / PackedOffset.getX(previewSize), PackedOffset.getY(gesture.getPan()) / PackedOffset.getY(previewSize)), OffsetFactory.create(PackedOffset.getX(gesture.getAnchor()) / PackedOffset.getX(previewSize), PackedOffset.getY(gesture.getAnchor()) / PackedOffset.getY(previewSize)), 0.0f, 4, null));
        }
        return Unit.INSTANCE;
    }

    public static final Unit GifMediaFramingPreview$lambda$3(MediaFramingGeometry geometry, float canvasScale, float fittedWidth, float fittedHeight, float density, GraphicsLayerScope graphicsLayerScope) {
        Intrinsics.checkNotNullParameter(graphicsLayerScope, "$this$graphicsLayer");
        // Puts the origin at the top-left corner, so scaling grows the content right and down and
        // the translation alone places it.
        graphicsLayerScope.setTransformOrigin(TransformOriginFactory.create(0.0f, 0.0f));
        // Maps the fitted size onto the placed size in preview dp. A geometry width of 400 at
        // canvasScale 0.5 is 200 dp, so a 200 dp fitted width gives scaleX 1.
        graphicsLayerScope.setScaleX((geometry.getWidth() * canvasScale) / fittedWidth);
        graphicsLayerScope.setScaleY((geometry.getHeight() * canvasScale) / fittedHeight);
        // The offset times canvasScale is in dp, and density turns it into pixels. An offset of
        // 100 at scale 0.5 and density 2 moves the content 100 pixels.
        graphicsLayerScope.setTranslationX((geometry.getOffsetX() * canvasScale) * density);
        graphicsLayerScope.setTranslationY((geometry.getOffsetY() * canvasScale) * density);
        return Unit.INSTANCE;
    }
}
