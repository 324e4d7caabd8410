/*
 * Compose functions for showing a PhotoItem and for preloading a set of them. MmImage resolves its
 * defaulted parameters. It then either draws a clipped placeholder background or calls
 * MediaComponentsKt.showImage with the preview uri and a version-tagged copy of it from
 * appendSourceVersion. MmPreloadEffect maps photos to PreloadItem values through toPreloadItem,
 * which uses the same tagging, and hands the list to MediaComponentsKt.preloadEffect. Each
 * composable registers a restart lambda that re-enters it through a wrapper method with its
 * original changed and extraFlags.
 */
package app.ui;

import F.Composer;

import F.ComposerKt;

import F.RecomposeScopeImplKt;

import F.ScopeUpdateScope;

import com.drarinex.fire.common.PhotoItem;

import kotlin.jvm.functions.Function0;

import kotlin.collections.CollectionsKt;

import j0.ContentScale;

import androidx.compose.ui.Modifier;

import androidx.compose.foundation.BackgroundKt;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class MediaComponents {
    /**
     * Restart entry for the placeholder branch of MmImage. It re-calls MmImage with the captured
     * arguments, sets the lowest bit of changed before updateChangedFlags, and passes extraFlags
     * through unchanged.
     */
    public static final Unit MmImageLegacy(PhotoItem photo, String contentDescription, Modifier modifier, float cornerRadius, ContentScale contentScale, Function0 function0, Function0 function1, Integer placeholder, int changed, int extraFlags, Composer composer, int changedArg) {
        MmImage(photo, contentDescription, modifier, cornerRadius, contentScale, function0, function1, placeholder, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), extraFlags);
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for the image branch; it forwards exactly as MmImageLegacy does.
     */
    public static final Unit MmImageCompat(PhotoItem photo, String contentDescription, Modifier modifier, float cornerRadius, ContentScale contentScale, Function0 function0, Function0 function1, Integer placeholder, int changed, int extraFlags, Composer composer, int changedArg) {
        MmImage(photo, contentDescription, modifier, cornerRadius, contentScale, function0, function1, placeholder, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), extraFlags);
        return Unit.INSTANCE;
    }

    public static final void MmImage(
            PhotoItem photo,
            String contentDescription,
            Modifier modifier,
            float cornerRadius,
            ContentScale contentScale,
            Function0 function0,
            Function0 function1,
            Integer placeholder,
            Composer composer,
            int changed,
            int extraFlags) {
        // dirty starts as the caller's changed mask. For each parameter it then gains either a
        // fixed pattern, when extraFlags marks that parameter defaulted, or the result of a
        // composer comparison, when the caller left that parameter's bits empty.
        int dirty = changed;
        // A null photo throws NullPointerException before any restart group is started.
        Intrinsics.checkNotNullParameter(photo, "photo");
        Composer composer2 = composer.startRestartGroup(1401689807);
        // Compose change tracking; extraFlags marks the parameters left at their defaults.
        if ((extraFlags & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer2.l(photo) ? 4 : 2) | changed;
        }
        int defaultContentDescription = extraFlags & 2;
        if (defaultContentDescription != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= composer2.T(contentDescription) ? 32 : 16;
        }
        int defaultModifier = extraFlags & 4;
        if (defaultModifier != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= composer2.T(modifier) ? 256 : 128;
        }
        int defaultCornerRadius = extraFlags & 8;
        if (defaultCornerRadius != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= composer2.changed(cornerRadius) ? 2048 : 1024;
        }
        int defaultContentScale = extraFlags & 16;
        if (defaultContentScale != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= composer2.T(contentScale) ? 16384 : 8192;
        }
        int defaultFunction0 = extraFlags & 32;
        if (defaultFunction0 != 0) {
            dirty |= 196608;
        } else if ((changed & 196608) == 0) {
            dirty |= composer2.l(function0) ? 131072 : 65536;
        }
        int defaultFunction1 = extraFlags & 64;
        if (defaultFunction1 != 0) {
            dirty |= 1572864;
        } else if ((changed & 1572864) == 0) {
            dirty |= composer2.l(function1) ? 1048576 : 524288;
        }
        if ((changed & 12582912) == 0) {
            // The placeholder is compared only when its default bit in extraFlags is clear;
            // otherwise the second pattern is taken.
            dirty |= (extraFlags & 128) == 0 && composer2.T(placeholder) ? 8388608 : 4194304;
        }
        if ((dirty & 4793491) == 4793490 && composer2.u()) {
            composer2.D();
        } else {
            composer2.p();
            if ((changed & 1) != 0 && !composer2.I()) {
                composer2.D();
                if ((extraFlags & 128) != 0) {
                    dirty &= -29360129;
                }
            } else {
                // Each set bit of extraFlags replaces its parameter here: 2 clears
                // contentDescription, 4 sets Modifier.Companion, 8 sets the radius from
                // E0.h_2.B(12), 16 sets ContentScale.Companion.a(), 32 and 64 clear the two
                // callbacks, and 128 reads AppTheme.placeholderColor.
                if (defaultContentDescription != 0) {
                    contentDescription = null;
                }
                if (defaultModifier != 0) {
                    modifier = Modifier.Companion;
                }
                if (defaultCornerRadius != 0) {
                    cornerRadius = E0.h_2.B(12);
                }
                if (defaultContentScale != 0) {
                    contentScale = ContentScale.Companion.a();
                }
                if (defaultFunction0 != 0) {
                    function0 = null;
                }
                if (defaultFunction1 != 0) {
                    function1 = null;
                }
                if ((extraFlags & 128) != 0) {
                    placeholder = AppTheme.INSTANCE.colorOf(composer2, AppTheme.placeholderColor);
                    dirty &= -29360129;
                }
            }
            composer2.S();
            if (ComposerKt.I()) {
                ComposerKt.traceEventStart(1401689807, dirty, -1, "com.sample.fire.ui.MmImage (MmMediaComponents.kt:72)");
            }
            // The preview uri decides the branch below; the photo's source version is read only
            // when the image path is taken.
            String previewUri = photo.getPreviewUri();
            composer2.e(1778024496);
            if (d5.w_2.W(previewUri)) {
                // No image to load: draw only the clipped placeholder background.
                Modifier clipped = U.f_2.a(modifier, x.g_2.c(cornerRadius));
                Modifier background;
                // A null placeholder leaves the background as plain Modifier.Companion, so only
                // the clip applies; the same fallback covers a null result from BackgroundKt.d.
                if (placeholder != null) {
                    int color = placeholder.intValue();
                    background = BackgroundKt.d(Modifier.Companion, X.x0_2.b(color), null, 2, null);
                    if (background == null) {
                        background = Modifier.Companion;
                    }
                } else {
                    background = Modifier.Companion;
                }
                q.d_2.a(clipped.then(background), composer2, 0);
                composer2.P();
                if (ComposerKt.I()) {
                    ComposerKt.T();
                }
                // The early return skips the endRestartGroup at the end of the method, so this
                // branch must end the group and register its own restart lambda.
                ScopeUpdateScope scope = composer2.endRestartGroup();
                if (scope != null) {
                    // The lambda captures the parameter values after defaults were applied, but
                    // still passes the original changed and extraFlags.
                    final String str = contentDescription;
                    final Modifier modifier2 = modifier;
                    final float value = cornerRadius;
                    final ContentScale contentScale2 = contentScale;
                    final Function0 function03 = function0;
                    final Function0 function04 = function1;
                    final Integer num = placeholder;
                    scope.updateScope((p0, p1) -> MmImageLegacy(photo, str, modifier2, value, contentScale2, function03, function04, num, changed, extraFlags, (Composer) p0, (Integer) p1));
                }
                return;
            }
            composer2.P();
            // The version-tagged uri is passed alongside the plain one, so a new source version on
            // the same preview uri gives a different string; dirty is masked before it is
            // forwarded.
            MediaComponentsKt.showImage(previewUri, contentDescription, modifier, cornerRadius, contentScale, function0, function1, placeholder, appendSourceVersion(previewUri, photo.getSourceVersion()), composer2, dirty & 33554416, 0);
            if (ComposerKt.I()) {
                ComposerKt.T();
            }
        }
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            final String str3 = contentDescription;
            final Modifier modifier4 = modifier;
            final float value2 = cornerRadius;
            final ContentScale contentScale3 = contentScale;
            final Function0 function05 = function0;
            final Function0 function06 = function1;
            final Integer num2 = placeholder;
            scope.updateScope((p0, p1) -> MmImageCompat(photo, str3, modifier4, value2, contentScale3, function05, function06, num2, changed, extraFlags, (Composer) p0, (Integer) p1));
        }
    }

    /**
     * enabled becomes true when bit 2 of extraFlags is set; a null photos throws
     * NullPointerException.
     */
    public static final void MmPreloadEffect(Collection<PhotoItem> photos, boolean enabled, Composer composer, int changed, int extraFlags) {
        Intrinsics.checkNotNullParameter(photos, "photos");
        Composer composer2 = composer.startRestartGroup(-10197111);
        int dirty;
        if ((extraFlags & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer2.l(photos) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int defaultEnabled = extraFlags & 2;
        if (defaultEnabled != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= composer2.changed(enabled) ? 32 : 16;
        }
        if ((dirty & 19) == 18 && composer2.u()) {
            composer2.D();
        } else {
            if (defaultEnabled != 0) {
                enabled = true;
            }
            if (ComposerKt.I()) {
                ComposerKt.traceEventStart(-10197111, dirty, -1, "com.sample.fire.ui.MmPreloadEffect (MmMediaComponents.kt:236)");
            }
            composer2.e(-2070312422);
            boolean photosChanged = composer2.T(photos);
            Object rememberedValue = composer2.g();
            // The PreloadItem list is rebuilt only when the check on photos reports a change or
            // the slot holds the empty marker, so recompositions with the same collection reuse
            // it; its order follows the collection's iteration order.
            if (photosChanged || rememberedValue == Composer.Companion.getEmpty()) {
                // collectionSizeOrDefault returns the exact size for a Collection, so the list is
                // sized once for all items.
                ArrayList<PreloadItem> preloadItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(photos, 10));
                rememberedValue = preloadItems;
                for (PhotoItem photoItem : photos) {
                    preloadItems.add(toPreloadItem(photoItem));
                }
                composer2.K(rememberedValue);
            }
            List preloadItems = (List) rememberedValue;
            composer2.P();
            MediaComponentsKt.preloadEffect(preloadItems, enabled, composer2, dirty & 112);
            if (ComposerKt.I()) {
                ComposerKt.T();
            }
        }
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            final boolean enabled2 = enabled;
            // The restart re-enters through MmPreloadEffectDefault with the resolved enabled value
            // and the original flags.
            scope.updateScope((p0, p1) -> MmPreloadEffectDefault(photos, enabled2, changed, extraFlags, (Composer) p0, (Integer) p1));
        }
    }

    public static final Unit MmPreloadEffectDefault(Collection photos, boolean enabled, int changed, int extraFlags, Composer composer, int changedArg) {
        // Sets the lowest bit of changed before updateChangedFlags, as the MmImage wrappers do.
        MmPreloadEffect(photos, enabled, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), extraFlags);
        return Unit.INSTANCE;
    }

    /**
     * Returns true only for MediaType.Video; a null argument throws NullPointerException.
     */
    public static final boolean isVideo(MediaType mediaType) {
        Intrinsics.checkNotNullParameter(mediaType, "<this>");
        return mediaType == MediaType.Video;
    }

    // A blank source version leaves the uri unchanged.
    public static final String appendSourceVersion(String uri, String sourceVersion) {
        // Example: uri "a/b.jpg" with source version "3" returns "a/b.jpg#source-version=3"; a
        // null for either argument throws NullPointerException.
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(sourceVersion, "sourceVersion");
        String sourceVersion2 = sourceVersion;
        if (d5.w_2.W(sourceVersion2)) {
            sourceVersion2 = null;
        }
        return sourceVersion2 != null ? uri + "#source-version=" + sourceVersion2 : uri;
    }

    /**
     * Pairs the preview uri with its version-tagged form, which is the same string MmImage passes
     * to showImage for that photo.
     */
    public static final PreloadItem toPreloadItem(PhotoItem photo) {
        return new PreloadItem(photo.getPreviewUri(), appendSourceVersion(photo.getPreviewUri(), photo.getSourceVersion()));
    }
}
