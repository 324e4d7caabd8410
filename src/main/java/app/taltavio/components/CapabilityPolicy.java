/*
 * Builds a preview canvas composable. It sizes a bordered canvas box from an aspect ratio, padding
 * and maximum height, with an optional transparency grid, and sets it inside a frame. The frame
 * size comes either from a fixed size or from a rectangle that ControlPacker computes from the
 * item rectangles. When the outer box is globally positioned, updateOffset stores its offset plus
 * the index provider's value in a MutableState. The BoxWithConstraints content reads that state
 * back and shifts every item rect by the negated offset before packing. CanvasPlacementPolicy then
 * places the frame's single child using the packed rect. The restart entries forward to the
 * composable with updated changed flags, and the composable hands a TransformPainter to the
 * recompose scope for later runs.
 */
package app.taltavio.components;

import unit.ConstraintsHelper;
import unit.Density;
import unit.Dp;
import E0.r_2;

import app.frame.ApplierHelper;
import app.frame.ChangedFlags;
import app.frame.CompositeKeyHash;
import app.frame.Composer;
import app.frame.ComposerKt;
import app.frame.ComposerUpdater;
import app.frame.CompositionLocalMap;
import app.frame.MutableState;
import app.frame.RecomposeScope;
import app.frame.StateFactory;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import W.Duration;
import app.geometry.OffsetFactory;
import W.h_2;

import kotlin.ranges.RangesKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import androidx.compose.ui.platform.CompositionLocalsKt;

import layout.LayoutCoordinates;
import layout.LayoutCoordinatesKt;
import layout.LayoutKt;
import layout.MeasurePolicy;
import layout.OnRemeasuredModifierKt;

import java.util.ArrayList;
import java.util.List;

import node.ComposeUiNode;

import app.ui.AppTheme;
import app.ui.LineTokens;
import app.ui.TransparencyGridKt;

import util.order.Extremes;

import X.ColorOps;

import align.Alignment;

import box.BoxKt;
import box.BoxScope;
import box.BoxWithConstraintsKt;
import box.BoxWithConstraintsScope;

import composable.ComposableLambdaKt;

import draw.ClipKt;

import border.BorderKt;

/**
 * Holds only static members: the default padding, the composable with its restart entries, and the
 * small helpers that its lambdas call.
 */
public abstract class CapabilityPolicy {
    /**
     * Default padding, used when bit 0x100 of defaults is set. The composable halves it, so each
     * side of the canvas gets half of this value.
     */
    public static final float CanvasPadding = Dp.B(48);

    /**
     * Restart entry. It forwards every argument unchanged to ObbeMexPreviewCanvasBridge,
     * including force.
     */
    public static Unit restartObbeMexPreviewCanvas(float aspectRatio, long backgroundColor, Modifier modifierCompanion,
            Modifier modifierCompanion2, Modifier modifierCompanion3, r_2 sizeKt, long contentOffset,
            boolean showTransparencyGrid, float padding, float maxHeight, List items, Function0 indexProvider,
            Function1 callback, Function3 content, Function4 decoration, int changed, int changed1,
            int defaults, Composer composer, int force) {
        return ObbeMexPreviewCanvasBridge(aspectRatio, backgroundColor, modifierCompanion, modifierCompanion2,
                modifierCompanion3, sizeKt, contentOffset, showTransparencyGrid, padding, maxHeight, items,
                indexProvider, callback, content, decoration, changed, changed1, defaults, composer, force);
    }

    /**
     * Bit n of defaults marks parameter n as omitted, counting from aspectRatio as bit 0 up to
     * decoration as bit 14. The changed word carries the caller's flags for the first ten
     * parameters, and changed1 carries them for the last five, each in a two-bit field spaced
     * three bits apart. content is required: it is null-checked on entry and never replaced by a
     * default.
     */
    public static final void ObbeMexPreviewCanvas(float aspectRatio, long backgroundColor, Modifier modifierCompanion,
            Modifier modifierCompanion2, Modifier modifierCompanion3, r_2 sizeKt, long contentOffset,
            boolean showTransparencyGrid, float padding, float maxHeight, List items, Function0 indexProvider,
            Function1 callback, Function3 content, Function4 decoration, Composer composer, int changed,
            int changed1, int defaults) {
        Intrinsics.checkNotNullParameter(content, "content");
        // All later work in this call goes through composerQ. The key 787206069 is the same one
        // passed to ComposerKt.U for tracing.
        Composer composerQ = composer.q(787206069);
        // Changed/default bookkeeping for the first ten parameters
        int dirty;
        // Every parameter follows the same pattern. An omitted parameter gets both bits of its
        // slot (6 here). A slot the caller left at zero is filled with 4 or 2 from a composer
        // check. Otherwise the caller's bits are kept.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composerQ.h(aspectRatio) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composerQ.j(backgroundColor) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composerQ.T(modifierCompanion) ? 256 : 128;
        }
        int canvasModifierDefault = defaults & 8;
        if (canvasModifierDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composerQ.T(modifierCompanion2) ? 2048 : 1024;
        }
        int frameModifierDefault = defaults & 0x10;
        if (frameModifierDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composerQ.T(modifierCompanion3) ? 16384 : 8192;
        }
        int sizeDefault = defaults & 0x20;
        if (sizeDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= composerQ.T(sizeKt) ? 131072 : 65536;
        }
        int offsetDefault = defaults & 0x40;
        if (offsetDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composerQ.j(contentOffset) ? 1048576 : 524288;
        }
        int gridDefault = defaults & 0x80;
        if (gridDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composerQ.c(showTransparencyGrid) ? 8388608 : 4194304;
        }
        int paddingDefault = defaults & 0x100;
        if (paddingDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= composerQ.h(padding) ? 67108864 : 33554432;
        }
        if ((0x30000000 & changed) == 0) {
            // maxHeight folds both cases into one ternary. If its default bit 0x200 is set, or
            // composerQ.h returns false, the slot gets 0x10000000; only a supplied value for which
            // h returns true gets 0x20000000.
            dirty |= (defaults & 0x200) == 0 && composerQ.h(maxHeight) ? 536870912 : 268435456;
        }
        // Changed/default bookkeeping for the remaining parameters
        int itemsDefault = defaults & 0x400;
        int dirty1;
        if (itemsDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composerQ.l(items) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        int indexProviderDefault = defaults & 0x800;
        if (indexProviderDefault != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty1 |= composerQ.l(indexProvider) ? 32 : 16;
        }
        int callbackDefault = defaults & 0x1000;
        if (callbackDefault != 0) {
            dirty1 |= 0x180;
        } else if ((changed1 & 0x180) == 0) {
            // Although the test is negated, it still yields 256 when composerQ.l returns true and
            // 128 otherwise, which matches the other slots.
            dirty1 |= !composerQ.l(callback) ? 128 : 256;
        }
        if ((defaults & 0x2000) != 0) {
            dirty1 |= 0xc00;
        } else if ((changed1 & 0xc00) == 0) {
            dirty1 |= composerQ.l(content) ? 2048 : 1024;
        }
        int decorationDefault = defaults & 0x4000;
        if (decorationDefault != 0) {
            dirty1 |= 0x6000;
        } else if ((changed1 & 0x6000) == 0) {
            dirty1 |= composerQ.l(decoration) ? 16384 : 8192;
        }
        Modifier resolvedModifier;
        Modifier resolvedCanvasModifier;
        Modifier resolvedFrameModifier;
        r_2 resolvedSize;
        List resolvedItems;
        Function0 resolvedIndexProvider;
        Function1 resolvedCallback;
        Function4 resolvedDecoration;
        // The masks keep the lower bit of every slot plus bit 0. The comparison needs that lower
        // bit set in every slot and bit 0 clear, so a slot of 2 or 6 passes and a slot of 4 alone
        // fails. When composerQ.u() is also true, the arguments are kept as passed and the layout
        // below is not built in this pass.
        if ((dirty & 0x12492493) == 306783378 && (dirty1 & 0x2493) == 9362 && composerQ.u()) {
            composerQ.D();
            resolvedModifier = modifierCompanion;
            resolvedCanvasModifier = modifierCompanion2;
            resolvedFrameModifier = modifierCompanion3;
            resolvedSize = sizeKt;
            resolvedItems = items;
            resolvedIndexProvider = indexProvider;
            resolvedCallback = callback;
            resolvedDecoration = decoration;
        } else {
            composerQ.p();
            // Bit 0 of changed is set by ObbeMexPreviewCanvasBridge. When it is set and
            // composerQ.I() is false, the arguments are kept instead of being replaced by
            // defaults; a defaulted maxHeight only has its slot bits cleared.
            if ((changed & 1) != 0 && !composerQ.I()) {
                composerQ.D();
                if ((defaults & 0x200) != 0) {
                    // 0x8fffffff clears bits 28 to 30, which include the maxHeight slot, so the
                    // bits computed for maxHeight above no longer count.
                    dirty &= 0x8fffffff;
                }
                resolvedModifier = modifierCompanion;
                resolvedCanvasModifier = modifierCompanion2;
                resolvedFrameModifier = modifierCompanion3;
                resolvedSize = sizeKt;
                resolvedItems = items;
                resolvedIndexProvider = indexProvider;
                resolvedCallback = callback;
                resolvedDecoration = decoration;
            } else {
                // Each omitted parameter is replaced here. For example, an omitted size becomes
                // null, and later that makes the frame follow the packed rect instead of a fixed
                // size.
                resolvedModifier = modifierDefault != 0 ? Modifier.Companion : modifierCompanion;
                resolvedCanvasModifier = canvasModifierDefault != 0 ? Modifier.Companion : modifierCompanion2;
                resolvedFrameModifier = frameModifierDefault != 0 ? Modifier.Companion : modifierCompanion3;
                resolvedSize = sizeDefault != 0 ? null : sizeKt;
                contentOffset = offsetDefault != 0 ? Duration.Companion.getZero() : contentOffset;
                if (gridDefault != 0) {
                    showTransparencyGrid = false;
                }
                if (paddingDefault != 0) {
                    padding = CapabilityPolicy.CanvasPadding;
                }
                if ((defaults & 0x200) != 0) {
                    // The default maxHeight depends on padding, so it is computed only after
                    // padding is resolved; when padding is also omitted, it uses CanvasPadding.
                    maxHeight = Dp.B(GifPartComponents.getDefaultWidth() + padding);
                    dirty &= 0x8fffffff;
                }
                if (itemsDefault != 0) {
                    resolvedItems = CollectionsKt.emptyList();
                } else {
                    resolvedItems = items;
                }
                if (indexProviderDefault != 0) {
                    // An omitted index provider becomes a lambda that returns defaultIndex(),
                    // which is 0. The lambda is built only when composerQ.g() returns the
                    // Composer.a.a() marker, and it is then handed to composerQ.K.
                    composerQ.e(-1807357636);
                    Object objG = composerQ.g();
                    if (objG == Composer.a.a()) {
                        objG = (Function0) () -> defaultIndex();
                        composerQ.K(objG);
                    }
                    resolvedIndexProvider = (Function0) objG;
                    composerQ.P();
                } else {
                    resolvedIndexProvider = indexProvider;
                }
                if (callbackDefault != 0) {
                    // An omitted size callback follows the same pattern and becomes noOpCallback.
                    composerQ.e(-1807355911);
                    Object objG2 = composerQ.g();
                    if (objG2 == Composer.a.a()) {
                        objG2 = (Function1) size -> noOpCallback((r_2) size);
                        composerQ.K(objG2);
                    }
                    resolvedCallback = (Function1) objG2;
                    composerQ.P();
                } else {
                    resolvedCallback = callback;
                }
                if (decorationDefault != 0) {
                    // An omitted decoration comes from
                    // ObbeMexPreviewCanvasSingletons.INSTANCE.getContent().
                    resolvedDecoration = ObbeMexPreviewCanvasSingletons.INSTANCE.getContent();
                } else {
                    resolvedDecoration = decoration;
                }
            }
            composerQ.S();
            // ComposerKt.U here and the matching ComposerKt.T after the layout run only when
            // ComposerKt.I() is true, and the two calls must stay paired.
            if (ComposerKt.I()) {
                ComposerKt.U(787206069, dirty, dirty1,
                        "com.example.taltavio.components.ObbeMexPreviewCanvas (ObbeMexPreviewCanvas.kt:60)");
            }
            // The aspect ratio falls back to 1 when it is not a positive finite number
            Float ratioValue = aspectRatio;
            // Example: an aspectRatio of 0, -1.5, NaN or infinity sets ratioValue to null, so
            // safeRatio becomes 1 and the sizes below are computed with a ratio of 1.
            float floatValue = ratioValue.floatValue();
            if (Float.isInfinite(floatValue) || Float.isNaN(floatValue) || !(floatValue > 0.0F)) {
                ratioValue = null;
            }
            float safeRatio = ratioValue != null ? ratioValue.floatValue() : 1.0F;
            // Half of the padding goes on each side: the default 48 gives 24 per side. Every later
            // use doubles halfPadding to get back the total.
            float halfPadding = Dp.B(padding / 2);
            // Density and the border value are read outside the BoxWithConstraints lambda and
            // captured by it.
            Density density = (Density) composerQ.s(CompositionLocalsKt.d());
            float border = LineTokens.INSTANCE.getBorder(composerQ, LineTokens.$stable);
            composerQ.e(-1807342401);
            Object objG3 = composerQ.g();
            Composer.Companion empty = Composer.a;
            if (objG3 == empty.a()) {
                // Holds the offset written by updateOffset, starting at Duration zero. It is
                // created under the group keyed -1807342401 and read inside the layout lambda
                // through currentOffset, so the item rects are shifted by the latest stored value.
                objG3 = StateFactory.mutableStateOf$default(Duration.box(Duration.Companion.getZero()), null, 2, null);
                composerQ.K(objG3);
            }
            MutableState mutableState = (MutableState) objG3;
            composerQ.P();
            Modifier modifierH = androidx.compose.foundation.layout.SizeKt.h(resolvedModifier, 0.0F, 1, null);
            composerQ.e(-1807338083);
            // The positioning lambda is rebuilt when the indexProvider slot of dirty1 equals 32,
            // or when nothing is stored yet. A defaulted provider gives 48 there and keeps the
            // stored lambda.
            int providerChanged = (dirty1 & 0x70) == 32 ? 1 : 0;
            Object objG4 = composerQ.g();
            if (providerChanged != 0 || objG4 == empty.a()) {
                Function0 function02 = resolvedIndexProvider;
                objG4 = (Function1) coordinates -> updateOffset(function02, mutableState, (LayoutCoordinates) coordinates);
                composerQ.K(objG4);
            }
            Function1 function12 = (Function1) objG4;
            composerQ.P();
            // The caller's modifier passes through SizeKt.h and then through
            // OnGloballyPositionedModifierKt.a with the lambda above, which calls updateOffset
            // with the provider and the shared state.
            Modifier modifierC = OnGloballyPositionedModifierKt.a(modifierH, function12);
            Alignment alignmentE = Alignment.a.e();
            float maxHeightCopy = maxHeight;
            r_2 fixedSize = resolvedSize;
            Modifier frameModifier = resolvedFrameModifier;
            long offsetCopy = contentOffset;
            List rects = resolvedItems;
            boolean gridEnabled = showTransparencyGrid;
            Modifier canvasModifier = resolvedCanvasModifier;
            Function1 sizeCallback = resolvedCallback;
            Function4 overlayContent = resolvedDecoration;
            // Every value the BoxWithConstraints content needs is first copied into a final local
            // so that the anonymous Function3 can capture it.
            BoxWithConstraintsKt.a(modifierC, alignmentE, false, ComposableLambdaKt.b(composerQ, -63260897, true, new Function3() {
                public final void invoke(BoxWithConstraintsScope BoxWithConstraints, Composer composer2, int changed) {
                    Intrinsics.checkNotNullParameter(BoxWithConstraints, "$this$BoxWithConstraints");
                    if ((changed & 6) == 0) {
                        changed |= composer2.T(BoxWithConstraints) ? 4 : 2;
                    }
                    // With mask 0x13, the lambda skips its work when bits 1 and 4 are set, bit 0
                    // is clear and composer2.u() is true.
                    if ((changed & 0x13) == 18 && composer2.u()) {
                        composer2.D();
                        return;
                    }
                    if (ComposerKt.I()) {
                        ComposerKt.U(-63260897, changed, -1,
                                "com.example.taltavio.components.ObbeMexPreviewCanvas.<anonymous> (ObbeMexPreviewCanvas.kt:76)");
                    }
                    float maxWidth = BoxWithConstraints.b();
                    float pad = halfPadding;
                    float two = 2;
                    // availableWidth is the value from BoxWithConstraints.b() minus both half
                    // paddings. It is raised to at least the LineTokens border value before the
                    // comparison, and so is the height-based bound.
                    Dp availableWidth = Dp.s(Dp.B(maxWidth - Dp.B(pad * two)));
                    LineTokens tokens = LineTokens.INSTANCE;
                    int tokensStable = LineTokens.$stable;
                    // Width is limited by the box width and by the height scaled with the aspect ratio
                    float canvasWidth = ((Dp) Extremes.minComparable(
                            Dp.s(((Dp) RangesKt.coerceAtLeast(availableWidth, Dp.s(tokens.getBorder(composer2, tokensStable)))).G()),
                            Dp.s(Dp.B(((Dp) RangesKt.coerceAtLeast(Dp.s(Dp.B(maxHeightCopy - Dp.B(halfPadding * two))),
                                    Dp.s(tokens.getBorder(composer2, tokensStable)))).G() * safeRatio))))
                            .G();
                    // Worked width example: box width 400 and halfPadding 24 give 352. maxHeight
                    // 300 gives 252, and times safeRatio 2 that is 504. The smaller value, 352,
                    // becomes canvasWidth.
                    float canvasHeight;
                    // With a bounded height, the canvas height is the value from
                    // BoxWithConstraints.e(). Otherwise it is derived from the width: canvasWidth
                    // 352, safeRatio 2 and halfPadding 24 give 176 + 48 = 224.
                    if (ConstraintsHelper.hasBoundedHeight(BoxWithConstraints.d())) {
                        canvasHeight = BoxWithConstraints.e();
                    } else {
                        canvasHeight = Dp.B(Dp.B(canvasWidth / safeRatio) + Dp.B(halfPadding * two));
                    }
                    Density localDensity = density;
                    float ratio = safeRatio;
                    float halfPad = halfPadding;
                    Iterable rectItems = rects;
                    float inflateBy = border;
                    MutableState state = mutableState;
                    long boxSize = androidx.compose.ui.geometry.OffsetKt.Size(localDensity.I0(BoxWithConstraints.b()), localDensity.I0(canvasHeight));
                    float padPx = localDensity.I0(halfPad);
                    // Each item rect is moved by the negated stored offset and then passed to
                    // inflate with localDensity.I0 of the border value. The list keeps input order
                    // and is empty when items is empty.
                    ArrayList shiftedRects = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rectItems, 10));
                    for (h_2 rect : (Iterable<h_2>) rectItems) {
                        shiftedRects.add(rect.translate(Duration.negate(CapabilityPolicy.currentOffset(state))).inflate(localDensity.I0(inflateBy)));
                    }
                    // packedRect feeds two things: the frame size when no fixed size is given, and
                    // CanvasPlacementPolicy, which aligns the child's vertical center with this
                    // rect's center.
                    h_2 packedRect = ControlPacker.packControls(boxSize, ratio, padPx, shiftedRects);
                    Density densityForWidth = density;
                    r_2 sizeForWidth = fixedSize;
                    float padForWidth = halfPadding;
                    // A fixed size takes precedence: its width goes through densityForWidth.p and
                    // gains both half paddings. Without a fixed size, the frame width is
                    // densityForWidth.o0 of packedRect's width.
                    float frameWidth = sizeForWidth != null
                            ? Dp.B(densityForWidth.p(r_2.getWidth(sizeForWidth.j())) + Dp.B(padForWidth * two))
                            : densityForWidth.o0(packedRect.getWidth());
                    Density densityForHeight = density;
                    r_2 sizeForHeight = fixedSize;
                    float padForHeight = halfPadding;
                    float frameHeight;
                    // Height follows the same rule as width, taken either from sizeForHeight or
                    // from packedRect.
                    if (sizeForHeight != null) {
                        frameHeight = Dp.B(densityForHeight.p(r_2.getHeight(sizeForHeight.j())) + Dp.B(padForHeight * two));
                    } else {
                        frameHeight = densityForHeight.o0(packedRect.getHeight());
                    }
                    // The inner box is the frame minus both half paddings. For example, a 300 dp
                    // frame with 48 dp padding gives 252 dp, which is then passed through
                    // RangesKt.coerceAtLeast with zero.
                    Dp innerWidth = Dp.s(Dp.B(frameWidth - Dp.B(halfPadding * two)));
                    float zero = 0;
                    float clampedWidth = ((Dp) RangesKt.coerceAtLeast(innerWidth, Dp.s(Dp.B(zero)))).G();
                    // Height gets the same frame-minus-padding clamp, so a frame smaller than the
                    // padding yields zero instead of a negative size.
                    float clampedHeight = ((Dp) RangesKt.coerceAtLeast(Dp.s(Dp.B(frameHeight - Dp.B(halfPadding * two))), Dp.s(Dp.B(zero)))).G();
                    Modifier companion = Modifier.Companion;
                    // canvasHeight sets the container's height. ClipKt.b is chained only when a
                    // fixed size is given, and the caller's frame modifier comes last.
                    Modifier containerModifier = androidx.compose.foundation.layout.SizeKt.i(
                            androidx.compose.foundation.layout.SizeKt.h(companion, 0.0F, 1, null), canvasHeight)
                            .e(fixedSize != null ? ClipKt.b(companion) : companion).e(frameModifier);
                    composer2.e(-1554485285);
                    // The four checks are joined with | instead of ||, so each one runs on every
                    // pass. A new CanvasPlacementPolicy is built when any check reports a change
                    // or nothing is stored yet. That policy measures its first child with fixed
                    // constraints from frameWidth and frameHeight, each at least 1 after
                    // Layout.f1, then centers the child horizontally and sets its vertical center
                    // on packedRect's center, with both shifted by the offset.
                    boolean policyChanged = composer2.h(frameWidth) | composer2.h(frameHeight) | composer2.j(offsetCopy) | composer2.T(packedRect);
                    long policyOffset = offsetCopy;
                    Object objG = composer2.g();
                    if (policyChanged || objG == Composer.a.a()) {
                        objG = new CanvasPlacementPolicy(frameWidth, frameHeight, policyOffset, packedRect);
                        composer2.K(objG);
                    }
                    MeasurePolicy placementPolicy = (MeasurePolicy) objG;
                    composer2.P();
                    boolean showGrid = gridEnabled;
                    long background = backgroundColor;
                    Modifier innerCanvasModifier = canvasModifier;
                    Function1 onSizeChanged = sizeCallback;
                    Function3 body = content;
                    Function4 overlay = overlayContent;
                    float overlayPadding = halfPadding;
                    composer2.e(-1323940314);
                    // Node setup for the container: the key hash and local map are read first. A
                    // node then comes from the factory when composer2.n() is true, or through J()
                    // otherwise. The same sequence repeats for the two nested boxes below.
                    int hash = CompositeKeyHash.currentHash(composer2, 0);
                    CompositionLocalMap localMap = composer2.H();
                    ComposeUiNode.Companion nodeCompanion = ComposeUiNode.N;
                    Function0 factory = nodeCompanion.a();
                    Function3 materializer = LayoutKt.a(containerModifier);
                    // A null composer2.v() leads to CompositeKeyHash.invalidApplier() before the
                    // node is started.
                    if (composer2.v() == null) {
                        CompositeKeyHash.invalidApplier();
                    }
                    composer2.t();
                    if (composer2.n()) {
                        composer2.F(factory);
                    } else {
                        composer2.J();
                    }
                    Composer updater = ComposerUpdater.from(composer2);
                    // The measure policy and local map are set on every pass. The key hash is
                    // written only when updater.n() is true or the stored value differs from hash.
                    ComposerUpdater.set(updater, placementPolicy, nodeCompanion.c());
                    ComposerUpdater.set(updater, localMap, nodeCompanion.e());
                    Function2 setHash = nodeCompanion.b();
                    if (updater.n() || !Intrinsics.areEqual(updater.g(), hash)) {
                        updater.K(hash);
                        updater.f(hash, setHash);
                    }
                    materializer.invoke(ApplierHelper.box(ApplierHelper.create(composer2)), composer2, 0);
                    composer2.e(2058660585);
                    composer2.e(733328855);
                    Alignment.Companion alignments = Alignment.a;
                    // This box is the container's only child, so CanvasPlacementPolicy, which uses
                    // just the first measurable, places it. The box holds the canvas box and then
                    // the overlay.
                    MeasurePolicy boxPolicy = BoxKt.g(alignments.o(), false, composer2, 0);
                    composer2.e(-1323940314);
                    int hash2 = CompositeKeyHash.currentHash(composer2, 0);
                    CompositionLocalMap localMap2 = composer2.H();
                    Function0 factory2 = nodeCompanion.a();
                    Function3 materializer2 = LayoutKt.a(companion);
                    if (composer2.v() == null) {
                        CompositeKeyHash.invalidApplier();
                    }
                    composer2.t();
                    if (composer2.n()) {
                        composer2.F(factory2);
                    } else {
                        composer2.J();
                    }
                    Composer updater2 = ComposerUpdater.from(composer2);
                    ComposerUpdater.set(updater2, boxPolicy, nodeCompanion.c());
                    ComposerUpdater.set(updater2, localMap2, nodeCompanion.e());
                    Function2 setHash2 = nodeCompanion.b();
                    if (updater2.n() || !Intrinsics.areEqual(updater2.g(), hash2)) {
                        updater2.K(hash2);
                        updater2.f(hash2, setHash2);
                    }
                    materializer2.invoke(ApplierHelper.box(ApplierHelper.create(composer2)), composer2, 0);
                    composer2.e(2058660585);
                    BoxScope boxScope = BoxScopeInstance.a;
                    // The canvas gets the clamped inner size and is aligned within the box by
                    // alignments.e().
                    Modifier sizedModifier = androidx.compose.foundation.layout.SizeKt.r(boxScope.c(companion, alignments.e()), clampedWidth, clampedHeight);
                    composer2.e(-74398311);
                    // The grid is added only when showGrid is true. It sits inside its own group
                    // keyed -74398311, which opens and closes either way.
                    Modifier gridModifier = showGrid ? TransparencyGridKt.transparencyGrid(companion, composer2, 6) : companion;
                    composer2.P();
                    // The chain runs in this order: size and alignment, grid, background color,
                    // border using the LineTokens border and the theme color, clip, the caller's
                    // canvas modifier, and last OnRemeasuredModifierKt.a with onSizeChanged.
                    Modifier canvasBoxModifier = OnRemeasuredModifierKt.a(ClipKt.b(BorderKt.g(
                            BackgroundKt.d(sizedModifier.e(gridModifier), background, null, 2, null),
                            LineTokens.INSTANCE.getBorder(composer2, LineTokens.$stable),
                            ColorOps.Color(AppTheme.INSTANCE.getColors(composer2, AppTheme.$stable)), null, 4, null))
                            .e(innerCanvasModifier), onSizeChanged);
                    composer2.e(733328855);
                    MeasurePolicy canvasPolicy = BoxKt.g(alignments.o(), false, composer2, 0);
                    composer2.e(-1323940314);
                    int hash3 = CompositeKeyHash.currentHash(composer2, 0);
                    CompositionLocalMap localMap3 = composer2.H();
                    Function0 factory3 = nodeCompanion.a();
                    Function3 materializer3 = LayoutKt.a(canvasBoxModifier);
                    if (composer2.v() == null) {
                        CompositeKeyHash.invalidApplier();
                    }
                    composer2.t();
                    if (composer2.n()) {
                        composer2.F(factory3);
                    } else {
                        composer2.J();
                    }
                    Composer updater3 = ComposerUpdater.from(composer2);
                    ComposerUpdater.set(updater3, canvasPolicy, nodeCompanion.c());
                    ComposerUpdater.set(updater3, localMap3, nodeCompanion.e());
                    Function2 setHash3 = nodeCompanion.b();
                    if (updater3.n() || !Intrinsics.areEqual(updater3.g(), hash3)) {
                        updater3.K(hash3);
                        updater3.f(hash3, setHash3);
                    }
                    materializer3.invoke(ApplierHelper.box(ApplierHelper.create(composer2)), composer2, 0);
                    composer2.e(2058660585);
                    // content is composed inside the canvas box with the shared boxScope.
                    body.invoke(boxScope, composer2, 6);
                    // These four calls mirror, in reverse, the four calls that opened the canvas
                    // box. The next four do the same for the middle box and the last three for the
                    // container, so keep the counts matched when moving content.
                    composer2.P();
                    composer2.Q();
                    composer2.P();
                    composer2.P();
                    // The overlay is composed in the middle box after the canvas box and receives
                    // boxScope and halfPadding as a Dp.
                    overlay.invoke(boxScope, Dp.s(overlayPadding), composer2, 6);
                    composer2.P();
                    composer2.Q();
                    composer2.P();
                    composer2.P();
                    composer2.P();
                    composer2.Q();
                    composer2.P();
                    if (ComposerKt.I()) {
                        ComposerKt.T();
                    }
                }

                @Override
                public Object invoke(Object obj, Object obj2, Object obj3) {
                    // The generic entry casts its three arguments, runs the typed invoke and
                    // returns Unit.
                    invoke((BoxWithConstraintsScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                    return Unit.INSTANCE;
                }
            }), composerQ, 3120, 4);
            if (ComposerKt.I()) {
                ComposerKt.T();
            }
        }
        // After the pass, a non-null recompose scope is given a TransformPainter that holds the
        // resolved values and the original changed, changed1 and defaults words.
        RecomposeScope recomposeScope = composerQ.y();
        if (recomposeScope != null) {
            recomposeScope.a(new TransformPainter(aspectRatio, backgroundColor, resolvedModifier,
                    resolvedCanvasModifier, resolvedFrameModifier, resolvedSize, contentOffset, showTransparencyGrid,
                    padding, maxHeight, resolvedItems, resolvedIndexProvider, resolvedCallback, content,
                    resolvedDecoration, changed, changed1, defaults));
        }
    }

    /**
     * The default index: 0 adds nothing to the stored y offset.
     */
    public static final int defaultIndex() {
        return 0;
    }

    /**
     * Sets bit 0 of changed before both words pass through ChangedFlags.update. The composable
     * checks that bit before it applies defaults.
     */
    public static final Unit ObbeMexPreviewCanvasBridge(float aspectRatio, long backgroundColor, Modifier modifierCompanion,
            Modifier modifierCompanion2, Modifier modifierCompanion3, r_2 sizeKt, long contentOffset,
            boolean showTransparencyGrid, float padding, float maxHeight, List items, Function0 indexProvider,
            Function1 callback, Function3 content, Function4 decoration, int changed, int changed1,
            int defaults, Composer composer, int force) {
        ObbeMexPreviewCanvas(aspectRatio, backgroundColor, modifierCompanion, modifierCompanion2, modifierCompanion3,
                sizeKt, contentOffset, showTransparencyGrid, padding, maxHeight, items, indexProvider, callback, content,
                decoration, composer, ChangedFlags.update(changed | 1), ChangedFlags.update(changed1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * The default size callback; it ignores the size it receives.
     */
    public static final Unit noOpCallback(r_2 sizeKt) {
        return Unit.INSTANCE;
    }

    /**
     * The state stores the offset as a boxed Duration; readOffset and writeOffset convert between
     * that box and the raw long.
     */
    public static final long readOffset(MutableState state) {
        return ((Duration) state.getValue()).unbox();
    }

    public static final void writeOffset(MutableState state, long value) {
        state.setValue(Duration.box(value));
    }

    // Stores the position in root, shifted down by the value of the index provider
    public static final Unit updateOffset(Function0 indexProvider, MutableState state, LayoutCoordinates it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Example: if LayoutCoordinatesKt.e(it) yields (10, 40) and the provider returns 3, the
        // stored offset becomes (10, 43). The provider's Number is truncated by intValue, so 2.7
        // adds 2.
        writeOffset(state, Duration.plus(LayoutCoordinatesKt.e(it), OffsetFactory.create(0.0F, ((Number) indexProvider.invoke()).intValue())));
        return Unit.INSTANCE;
    }

    /**
     * Read by the layout lambda each time it shifts the item rects.
     */
    public static final long currentOffset(MutableState state) {
        return readOffset(state);
    }

    public static final float getCanvasPadding() {
        return CanvasPadding;
    }
}
