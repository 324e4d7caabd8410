/*
 * Draws the background behind a media preview in Compose: a Solid source becomes an opaque color
 * fill, the Empty source a transparency grid, and any other source throws k_2. backdrop fills its
 * whole modifier and applies alpha through a graphics layer or the color helper, while
 * imageBackground emits a custom layout that shrinks its single child to where the image lands
 * under contentScale. Both derive per-parameter change bits, take a D() branch instead of drawing
 * when the bits allow it and u() is true, and register a restart lambda that re-enters them with
 * changed | 1.
 */
package app.media;

import F.G0_2;
import F.o_2;
import F.w1_2;

import F4.k_2;

import kotlin.collections.CollectionsKt;

import U4.p_2;

import W.l_2;
import W.m_2;

import X.x0_2;

import androidx.compose.foundation.layout.q_2;
import androidx.compose.ui.graphics.b_2;

import j0.E_2;
import j0.F_2;

import java.util.List;

import app.ui.Brightness;
import app.ui.MmComponents;
import app.ui.TransparencyGridKt;

public abstract class MediaPreviewBackgroundKt {

    public static final void backdrop(ImageBitmapSource background, float alpha, androidx.compose.ui.d_2 modifier, F.l_2 composer, int changed, int defaults) {
        V4.t_2.h(background, "background");
        F.l_2 startedComposer = composer.q(1964441162);
        // Change flags for each parameter, as the Compose compiler would compute them.
        int dirty;
        // Each parameter owns a field in dirty: 6 for background, 48 for alpha, 384 for modifier.
        // A default fills the whole field; otherwise, if the caller left it empty, the T, l or h
        // result picks the high value (4, 32, 256) or the low one (2, 16, 128).
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? startedComposer.T(background) : startedComposer.l(background)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= startedComposer.h(alpha) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= startedComposer.T(modifier) ? 256 : 128;
        }
        // 147 masks bit 1 plus the low value of each field. With defaults 7 and changed 0, dirty
        // is 6 | 48 | 384 = 438 and 438 & 147 = 146, so u() alone decides on the D() branch.
        if ((dirty & 147) == 146 && startedComposer.u()) {
            startedComposer.D();
        } else {
            // The modifier default is applied only on the drawing branch, after its field was
            // already set from the bits.
            if (modifierDefault != 0) {
                modifier = androidx.compose.ui.d_2.a_5;
            }
            if (o_2.I()) {
                o_2.U(1964441162, dirty, -1, "com.drarinex.fire.media.MmMediaPreviewBackdrop (MmMediaPreviewBackground.kt:80)");
            }
            if (background instanceof ImageBitmapSource.Solid) {
                startedComposer.e(-283407827);
                // The stored RGB value is drawn fully opaque.
                MmComponents.nativeColorBackground(q_2.f(modifier, 0.0f, 1, null), ((ImageBitmapSource.Solid) background).getColor() & 0xffffff | 0xff000000L, alpha, startedComposer, dirty << 3 & 0x380, 0);
                startedComposer.P();
            } else {
                if (!V4.t_2.d(background, ImageBitmapSource.Empty.INSTANCE)) {
                    startedComposer.e(-283409829);
                    startedComposer.P();
                    throw new k_2();
                }
                startedComposer.e(-283400225);
                androidx.compose.ui.d_2 filledModifier = q_2.f(modifier, 0.0f, 1, null);
                startedComposer.e(-283398583);
                // The layer lambda captures alpha, so it is rebuilt when alpha's field is 32 or
                // g() returns F.l_2.a.a(); otherwise the stored lambda is reused.
                boolean alphaChanged = (dirty & 0x70) == 32;
                Object cached = startedComposer.g();
                if (alphaChanged || cached == F.l_2.a.a()) {
                    cached = (U4.l_2) layer -> applyAlpha(alpha, (androidx.compose.ui.graphics.c_2) layer);
                    startedComposer.K(cached);
                }
                U4.l_2 layerBlock = (U4.l_2) cached;
                startedComposer.P();
                q.d_2.a(TransparencyGridKt.transparencyGrid(b_2.a(filledModifier, layerBlock), startedComposer, 0), startedComposer, 0);
                startedComposer.P();
            }
            if (o_2.I()) {
                o_2.T();
            }
        }
        // The restart lambda captures the resolved modifier together with the original changed and
        // defaults; updateBackdrop re-enters backdrop with changed | 1 passed through G0_2.a.
        androidx.compose.ui.d_2 finalModifier = modifier;
        F.Q0_2 scope = startedComposer.y();
        if (scope != null) {
            scope.a((nextComposer, force) -> updateBackdrop(background, alpha, finalModifier, changed, defaults, (F.l_2) nextComposer, (Integer) force));
        }
    }

    public static final F4.D_2 applyAlpha(float alpha, androidx.compose.ui.graphics.c_2 graphicsLayer) {
        V4.t_2.h(graphicsLayer, "$this$graphicsLayer");
        graphicsLayer.e(alpha);
        return F4.D_2.a;
    }

    public static final F4.D_2 updateBackdrop(ImageBitmapSource background, float alpha, androidx.compose.ui.d_2 modifier, int changed, int defaults, F.l_2 composer, int force) {
        backdrop(background, alpha, modifier, composer, G0_2.a(changed | 1), defaults);
        return F4.D_2.a;
    }

    /**
     * Draws the background only over the part of the area where the image lands under
     * contentScale. The defaults bits are: 1 source, 2 imageSize (null), 4 contentScale
     * (j0.f_2.a.e()), 8 modifier, 16 list (CollectionsKt.emptyList()).
     */
    public static final void imageBackground(ImageBitmapSource imageBitmapSource, l_2 imageSize, j0.f_2 contentScale, androidx.compose.ui.d_2 modifier, List list, F.l_2 composer, int changed, int defaults) {
        // dirty gains one field per parameter: 6 source, 48 imageSize, 384 contentScale, 3072
        // modifier, 24576 list, each filled wholly for a default or else set from T or l when the
        // caller left it empty.
        int dirty = changed;
        F.l_2 startedComposer = composer.q(-1210299375);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? startedComposer.T(imageBitmapSource) : startedComposer.l(imageBitmapSource)) ? 4 : 2) | changed;
        }
        int sizeDefault = defaults & 2;
        l_2 resolvedSize;
        if (sizeDefault != 0) {
            dirty |= 48;
            resolvedSize = imageSize;
        } else if ((changed & 48) == 0) {
            resolvedSize = imageSize;
            dirty |= startedComposer.T(imageSize) ? 32 : 16;
        } else {
            resolvedSize = imageSize;
        }
        int scaleDefault = defaults & 4;
        j0.f_2 resolvedScale;
        if (scaleDefault != 0) {
            dirty |= 384;
            resolvedScale = contentScale;
        } else if ((changed & 384) == 0) {
            resolvedScale = contentScale;
            dirty |= startedComposer.T(contentScale) ? 256 : 128;
        } else {
            resolvedScale = contentScale;
        }
        int modifierDefault = defaults & 8;
        androidx.compose.ui.d_2 resolvedModifier;
        if (modifierDefault != 0) {
            dirty |= 3072;
            resolvedModifier = modifier;
        } else if ((changed & 3072) == 0) {
            resolvedModifier = modifier;
            dirty |= startedComposer.T(modifier) ? 2048 : 1024;
        } else {
            resolvedModifier = modifier;
        }
        int listDefault = defaults & 16;
        List resolvedList;
        if (listDefault != 0) {
            dirty |= 24576;
            resolvedList = list;
        } else if ((changed & 24576) == 0) {
            resolvedList = list;
            dirty |= startedComposer.l(list) ? 16384 : 8192;
        } else {
            resolvedList = list;
        }
        // 9362 is the low values 2, 16, 128, 1024 and 8192 with bit 1 clear; with defaults 31 and
        // changed 0 every field is full, dirty & 9363 equals 9362, and u() alone decides on the
        // D() branch.
        if ((dirty & 9363) == 9362 && startedComposer.u()) {
            startedComposer.D();
        } else {
            // Defaults are substituted only on the drawing branch; the restart lambdas still pass
            // defaults along, so each re-entry applies them again.
            if (sizeDefault != 0) {
                resolvedSize = null;
            }
            if (scaleDefault != 0) {
                resolvedScale = j0.f_2.a.e();
            }
            if (modifierDefault != 0) {
                resolvedModifier = androidx.compose.ui.d_2.a_5;
            }
            if (listDefault != 0) {
                resolvedList = CollectionsKt.emptyList();
            }
            if (o_2.I()) {
                o_2.U(-1210299375, dirty, -1, "com.drarinex.fire.media.MmMediaPreviewImageBackground (MmMediaPreviewBackground.kt:42)");
            }
            // A null source draws nothing; the restart lambda must be registered here with
            // imageBackgroundRefresh because the early return skips the registration at the end.
            if (imageBitmapSource == null) {
                if (o_2.I()) {
                    o_2.T();
                }
                F.Q0_2 scope = startedComposer.y();
                if (scope != null) {
                    l_2 capturedSize = resolvedSize;
                    j0.f_2 capturedScale = resolvedScale;
                    androidx.compose.ui.d_2 capturedModifier = resolvedModifier;
                    List capturedList = resolvedList;
                    scope.a((nextComposer, force) -> imageBackgroundRefresh(imageBitmapSource, capturedSize, capturedScale, capturedModifier, capturedList, changed, defaults, (F.l_2) nextComposer, (Integer) force));
                }
                return;
            }
            startedComposer.e(-1807339379);
            androidx.compose.ui.d_2 backgroundModifier;
            // Empty draws the transparency grid, a Solid source an opaque color fill, and any
            // other source throws k_2.
            if (V4.t_2.d(imageBitmapSource, ImageBitmapSource.Empty.INSTANCE)) {
                backgroundModifier = TransparencyGridKt.transparencyGrid(androidx.compose.ui.d_2.a_5, startedComposer, 6);
            } else {
                if (!(imageBitmapSource instanceof ImageBitmapSource.Solid)) {
                    throw new k_2();
                }
                // Only the low 24 bits of the color are kept and the top byte is forced to 0xff,
                // so 0x12ABCDEF is drawn as 0xFFABCDEF.
                backgroundModifier = androidx.compose.foundation.c_2.d(androidx.compose.ui.d_2.a_5, x0_2.d(((ImageBitmapSource.Solid) imageBitmapSource).getColor() & 0xffffff | 0xff000000L), null, 2, null);
            }
            startedComposer.P();
            // The caller's modifier is combined with list through ItemFactory.withItems with false
            // and then U.f_2.b; the background modifier goes on the child instead, so it follows
            // the child's shrunken area.
            androidx.compose.ui.d_2 layoutModifier = U.f_2.b(ItemFactory.withItems(resolvedModifier, resolvedList, false));
            startedComposer.e(-1807325052);
            // The policy captures scale and size, so it is rebuilt when contentScale's field is
            // 256, imageSize's field is 32, or the slot holds F.l_2.a.a().
            boolean policyChanged = (dirty & 0x380) == 256 || (dirty & 0x70) == 32;
            Object cached = startedComposer.g();
            if (policyChanged || cached == F.l_2.a.a()) {
                j0.f_2 scale = resolvedScale;
                l_2 size = resolvedSize;
                // Measures the single child to the image's fitted bounds and places it at their top-left corner.
                cached = new j0.D_2() {

                    public static F4.D_2 placeChild(j0.U_2 placeable, int x, int y, j0.U_2.a_2 layoutScope) {
                        V4.t_2.h(layoutScope, "$this$layout");
                        j0.U_2.a_2.f(layoutScope, placeable, x, y, 0.0f, 4, null);
                        return F4.D_2.a;
                    }

                    @Override
                    public final E_2 e(F_2 measureScope, List measurables, long constraints) {
                        V4.t_2.h(measureScope, "$this$Layout");
                        V4.t_2.h(measurables, "measurables");
                        // Width takes the n value when j holds and p otherwise; height likewise
                        // takes m when i holds and o otherwise.
                        Integer maxWidth = E0.b_2.n(constraints);
                        Integer boundedWidth = E0.b_2.j(constraints) ? maxWidth : null;
                        int width = boundedWidth != null ? boundedWidth : E0.b_2.p(constraints);
                        Integer maxHeight = E0.b_2.m(constraints);
                        Integer boundedHeight = E0.b_2.i(constraints) ? maxHeight : null;
                        int height = boundedHeight != null ? boundedHeight : E0.b_2.o(constraints);
                        // bounds starts as a width by height rect at W.f_2.b.c() and stays the
                        // full area when scale equals scales.a() or scales.b().
                        W.h_2 bounds = W.i_2.b(W.f_2.b.c(), m_2.a(width, height));
                        j0.f_2.a_2 scales = j0.f_2.a;
                        if (!V4.t_2.d(scale, scales.a()) && !V4.t_2.d(scale, scales.b())) {
                            // For any other scale the area becomes content.u(bounds), with content
                            // from CrossFade.contentRect; a null imageSize, a null content or a
                            // null result each fall back to W.h_2.e.a().
                            if (size != null) {
                                W.h_2 content = CrossFade.INSTANCE.contentRect(new LayoutInfo(bounds, size.m(), scale, null, null, 24, null));
                                if (content != null) {
                                    bounds = content.u(bounds);
                                    if (bounds == null) {
                                        bounds = W.h_2.e.a();
                                    }
                                } else {
                                    bounds = W.h_2.e.a();
                                }
                            } else {
                                bounds = W.h_2.e.a();
                            }
                        }
                        // Each edge goes through X4.c_2.d and then a5.k_2.o with limits 0..width
                        // for left, 0..height for top, left..width for right and top..height for
                        // bottom, so the right and bottom limits start at the opposite edge.
                        int left = a5.k_2.o(X4.c_2.d(bounds.m()), 0, width);
                        int top = a5.k_2.o(X4.c_2.d(bounds.p()), 0, height);
                        int right = a5.k_2.o(X4.c_2.d(bounds.n()), left, width);
                        int bottom = a5.k_2.o(X4.c_2.d(bounds.i()), top, height);
                        // single() throws unless exactly one measurable exists; that child,
                        // emitted below with backgroundModifier, is measured with E0.b_2.b.c(right
                        // - left, bottom - top) and placed at left, top inside the full-size
                        // layout.
                        j0.U_2 placeable = ((j0.C_2) CollectionsKt.single(measurables)).E(E0.b_2.b.c(right - left, bottom - top));
                        return F_2.X0(measureScope, width, height, null, placementScope -> placeChild(placeable, left, top, (j0.U_2.a_2) placementScope), 4, null);
                    }
                };
                startedComposer.K(cached);
            }
            j0.D_2 measurePolicy = (j0.D_2) cached;
            startedComposer.P();
            startedComposer.e(-1323940314);
            // The node receives measurePolicy, localMap and the composite hash through the
            // nodeFactory setters; the hash is rewritten only when n() holds or the stored value
            // differs.
            int compositeKeyHash = F.i_2.a(startedComposer, 0);
            F.x_2 localMap = startedComposer.H();
            l0.g_2.a_2 nodeFactory = l0.g_2.N;
            U4.a_2 constructor = nodeFactory.a();
            U4.q_2 materializer = j0.v_2.a(layoutModifier);
            if (startedComposer.v() == null) {
                F.i_2.d();
            }
            startedComposer.t();
            if (startedComposer.n()) {
                startedComposer.F(constructor);
            } else {
                startedComposer.J();
            }
            F.l_2 updater = w1_2.a(startedComposer);
            w1_2.b(updater, measurePolicy, nodeFactory.c());
            w1_2.b(updater, localMap, nodeFactory.e());
            p_2 setHash = nodeFactory.b();
            if (updater.n() || !V4.t_2.d(updater.g(), compositeKeyHash)) {
                updater.K(compositeKeyHash);
                updater.f(compositeKeyHash, setHash);
            }
            materializer.i(F.S0_2.a(F.S0_2.b(startedComposer)), startedComposer, 0);
            startedComposer.e(2058660585);
            q.d_2.a(backgroundModifier, startedComposer, 0);
            startedComposer.P();
            startedComposer.Q();
            startedComposer.P();
            if (o_2.I()) {
                o_2.T();
            }
        }
        // Reached on both the drawing and the D() branch; it captures the resolved values with the
        // original changed and defaults.
        F.Q0_2 scope = startedComposer.y();
        if (scope != null) {
            l_2 capturedSize = resolvedSize;
            j0.f_2 capturedScale = resolvedScale;
            androidx.compose.ui.d_2 capturedModifier = resolvedModifier;
            List capturedList = resolvedList;
            scope.a((nextComposer, force) -> imageBackgroundUpdate(imageBitmapSource, capturedSize, capturedScale, capturedModifier, capturedList, changed, defaults, (F.l_2) nextComposer, (Integer) force));
        }
    }

    /**
     * Used only from the null-source branch; it re-enters imageBackground with changed | 1 through
     * G0_2.a, as imageBackgroundUpdate does from the main path.
     */
    public static final F4.D_2 imageBackgroundRefresh(ImageBitmapSource imageBitmapSource, l_2 imageSize, j0.f_2 contentScale, androidx.compose.ui.d_2 modifier, List list, int changed, int defaults, F.l_2 composer, int force) {
        imageBackground(imageBitmapSource, imageSize, contentScale, modifier, list, composer, G0_2.a(changed | 1), defaults);
        return F4.D_2.a;
    }

    public static final F4.D_2 imageBackgroundUpdate(ImageBitmapSource imageBitmapSource, l_2 imageSize, j0.f_2 contentScale, androidx.compose.ui.d_2 modifier, List list, int changed, int defaults, F.l_2 composer, int force) {
        imageBackground(imageBitmapSource, imageSize, contentScale, modifier, list, composer, G0_2.a(changed | 1), defaults);
        return F4.D_2.a;
    }

    /**
     * A Solid source's opaque color goes through x0_2.d and x0_2.i, and a result above 0.179 gives
     * Dark, anything else Light; Empty gives Light and any other source throws k_2.
     */
    public static final Brightness resolveStyle(ImageBitmapSource imageBitmapSource) {
        V4.t_2.h(imageBitmapSource, "<this>");
        if (imageBitmapSource instanceof ImageBitmapSource.Solid) {
            return x0_2.i(x0_2.d(((ImageBitmapSource.Solid) imageBitmapSource).getColor() & 0xffffff | 0xff000000L)) > 0.179f ? Brightness.Dark : Brightness.Light;
        }
        if (V4.t_2.d(imageBitmapSource, ImageBitmapSource.Empty.INSTANCE)) {
            return Brightness.Light;
        }
        throw new k_2();
    }
}
