package app.taltavio.ui;

import D0.TextOverflow;

import E0.Dp;

import F.ComposablesKt;
import F.Composer;
import F.ComposerKt;
import F.CompositionLocalMap;
import F.MutableState;
import F.RecomposeScopeImplKt;
import F.ScopeUpdateScope;
import F.SkippableUpdater;
import F.SnapshotStateKt;
import F.Updater;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;
import G4.CollectionsKt___CollectionsKt;

import N.ComposableLambda;
import N.ComposableLambdaKt;

import R.Alignment;

import U.ClipKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;

import X.Color;
import X.ColorKt;

import kotlin.ranges.RangesKt;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.IntrinsicKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

import app.core.AppLocale;
import app.core.NumberFormatter;

import app.dialogs.PathDialogKt;

import app.taltavio.strings.TaltaVioStrings;

import app.media.AnimationRepeatPolicy;
import app.media.CachedItem;
import app.media.ImageSearchState;
import app.media.ItemFactory;
import app.media.MediaItemKt;
import app.media.MediaPreview;
import app.media.MediaType;
import app.media.ResourceSource;
import app.media.SaveLocation;
import app.media.StorageDirectories;
import app.media.StorageTarget;

import app.media.picker.MediaPickerImportStrings;

import app.records.RecordSharingKt;

import app.sticker2.StickerExportKt;

import app.ui.ToolbarAction;
import app.ui.AppShapes;
import app.ui.AppTheme;
import app.ui.ButtonEmphasis;
import app.ui.CompositionLocals;
import app.ui.FileNameTextKt;
import app.ui.IconDefinition;
import app.ui.Icons;
import app.ui.InlineTextAction;
import app.ui.InteractionGate;
import app.ui.LineTokens;
import app.ui.LocalThemeFlag;
import app.ui.MediaComponentsKt;
import app.ui.MmComponents;
import app.ui.RecordItemState;
import app.ui.ResultChip;
import app.ui.SearchButton;
import app.ui.SelectableRecordListKt;
import app.ui.SnackbarHost;
import app.ui.Spacing;
import app.ui.SurfaceTokens;
import app.ui.TextStyleType;
import app.ui.ToolLabel;

import kotlin.text.StringsKt;

import j0.ContentScale;
import j0.LayoutKt;
import j0.MeasurePolicy;

import java.util.List;

import l0.ComposeUiNode;

import app.state.BorderKt;

import q.BoxKt;
import q.BoxScope;
import q.ColumnScopeInstance;
import q.IntrinsicSize;
import q.RowScope;
import q.RowScopeInstance;
import q.SpacerKt;

import androidx.compose.foundation.shape.RoundedCornerShape;
import x.RoundedCornerShapeKt;

/**
 * Every member declared here is static; the anonymous lambdas inside the composables reach the
 * spacing constants through the getters further down.
 */
public abstract class TaltaVioOutputTabsKt {
    /**
     * Spacing constants built once in the static block. tinySpacing and smallSpacing both come
     * from 2, and mediumSpacing and textSpacing both come from 12, so editing one of a pair leaves
     * the other as it was.
     */
    public static final float tinySpacing;
    public static final float largeSpacing;
    public static final float mediumSpacing;
    public static final float smallSpacing;
    /**
     * iconSize sizes the fallback icon in renderPreview; textSpacing and dividerThickness are the
     * two size values passed to the clock icon on a row's date line.
     */
    public static final float iconSize;
    public static final float textSpacing;
    public static final float dividerThickness;

    static {
        // The shared local values two and twelve feed two fields each; largeSpacing (20), iconSize
        // (36) and dividerThickness (1.5) get their own literals.
        float two = 2;
        tinySpacing = Dp.B(two);
        largeSpacing = Dp.B(20);
        float twelve = 12;
        mediumSpacing = Dp.B(twelve);
        smallSpacing = Dp.B(two);
        iconSize = Dp.B(36);
        textSpacing = Dp.B(twelve);
        // dividerThickness is the only fractional value, written as a double and cast to float
        // before Dp.B.
        dividerThickness = Dp.B((float) 1.5);
    }

    /**
     * Restart entry for drawEmptyState, reached through emptyStateRecompose. It re-enters with
     * changed | 1 run through RecomposeScopeImplKt.a; the force argument is never read.
     */
    public static final Unit showEmptyState(OutputKind kind, Function0 onAction, Function0 onSecondary, int changed,
            Composer composer, int force) {
        drawEmptyState(kind, onAction, onSecondary, composer, RecomposeScopeImplKt.a(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Draws one icon for an output kind: OutputKind.Gif gets the GIF badge and every other kind
     * the video icon. defaults bits mark arguments left at their defaults (1 kind, 2 tint, 4
     * contentPadding, 8 modifier), but only the modifier is replaced (with Modifier.a_5); the
     * other three keep the values passed in.
     */
    public static final void drawKindIcon(OutputKind kind, long tint, float contentPadding, Modifier modifier,
            Composer composer, int changed, int defaults) {
        // dirty gives each argument a two-bit slot: 0x6 kind, 0x30 tint, 0x180 contentPadding,
        // 0xc00 modifier. A defaulted argument fills its whole slot. A slot the caller left at
        // zero is filled from the check on that argument: the higher value (4, 32, 256, 2048) when
        // the check returns true, the lower (2, 16, 128, 1024) otherwise.
        int dirty = changed;
        Composer current = composer.q(-1052775601);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (current.T(kind) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= current.j(tint) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= current.h(contentPadding) ? 256 : 128;
        }
        // The modifier is handled apart from the other slots because it is the only one whose
        // value is replaced, and that happens later, on the drawing branch only.
        int modifierDefault = defaults & 8;
        Modifier modifier1;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
            modifier1 = modifier;
        } else if ((changed & 0xc00) == 0) {
            modifier1 = modifier;
            dirty |= current.T(modifier) ? 2048 : 1024;
        } else {
            modifier1 = modifier;
        }
        // 1170 is 0x492, so under mask 0x493 the test holds only when bit 1 is clear and each of
        // the four slots has its lower bit set (a check that returned false, or a whole-slot
        // fill). Only then, and if current.u() is also true, does the method call current.D()
        // instead of drawing. The restart wrapper passes changed | 1 through
        // RecomposeScopeImplKt.a before it re-enters.
        if ((dirty & 0x493) == 1170 && current.u()) {
            current.D();
        } else {
            // The default modifier is applied here, after the tracking bits are settled. The
            // restart lambda passes the same defaults mask again, so the default is reapplied on
            // each restart.
            if (modifierDefault != 0) {
                modifier1 = Modifier.a_5;
            }
            // ComposerKt.U here and ComposerKt.T after drawing both run only while ComposerKt.I()
            // holds; the same guarded pair wraps every composable in this file and must stay
            // matched.
            if (ComposerKt.I()) {
                ComposerKt.U(-1052775601, dirty, -1,
                        "com.example.app.taltavio.TaltaVioOutputKindIcon (TaltaVioOutputTabs.kt:517)");
            }
            // The branch covers OutputKind.Gif and nothing else; any other OutputKind value shows
            // the video icon.
            IconDefinition icon = kind == OutputKind.Gif ? Icons.INSTANCE.getGifBadge()
                    : Icons.INSTANCE.getVideo();
            Dp padding = Dp.s(contentPadding);
            // Moves each slot to the parameter position it has in MmIcon. The modifier's slot
            // (0xc00) shifts right by 6 into 0x30, the second argument's position. Tint (0x30)
            // shifts left by 6 into 0xc00 under mask 0x1c00, the fourth position. Padding (0x180)
            // shifts left by 6 into 0x6000 under mask 0xe000, the fifth position. Reordering
            // MmIcon's arguments means changing these shifts.
            int iconFlags = IconDefinition.$stable | dirty >> 6 & 0x70;
            int shifted = dirty << 6;
            ToolLabel.MmIcon(icon, modifier1, 0.0F, tint, padding, null, current,
                    iconFlags | shifted & 0x1c00 | shifted & 0xe000, 36);
            if (ComposerKt.I()) {
                ComposerKt.T();
            }
        }
        // The restart lambda is registered only when current.y() returns a scope. It captures the
        // modifier after the default was applied, along with the caller's original changed and
        // defaults values.
        ScopeUpdateScope scope = current.y();
        if (scope != null) {
            Modifier finalModifier = modifier1;
            scope.a((recomposer, force) -> kindIconRecompose(kind, tint, contentPadding, finalModifier, changed,
                    defaults, (Composer) recomposer, (Integer) force));
        }
    }

    /**
     * Restart entry for drawKindIcon, reached through kindIconRecompose. It forces bit 1 into
     * changed through RecomposeScopeImplKt.a and keeps the original defaults.
     */
    public static final Unit kindIconRestart(OutputKind kind, long tint, float contentPadding, Modifier modifier,
            int changed, int defaults, Composer composer, int force) {
        drawKindIcon(kind, tint, contentPadding, modifier, composer, RecomposeScopeImplKt.a(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Shows a record's preview in one of three forms. While the remembered flag is false, it shows
     * an animated MediaPreviewImage (when isPreviewSupported holds and cachedItem is non-null) or
     * else a static MediaThumbnail. Both get a callback that sets the flag to true, after which an
     * icon chosen by media kind replaces them. defaults bits: 1 record, 2 modifier (becomes
     * Modifier.a_5), 4 isPending (becomes true), 8 cachedItem (becomes null).
     */
    public static final void renderPreview(TaltaVioOutputRecord record, Modifier modifier, boolean isPending,
            CachedItem cachedItem, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Composer current = composer.q(1455699227);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            // record's slot is filled through current.l rather than current.T, unlike the other
            // object arguments here; the choice of 4 over 2 follows the same rule as the other
            // slots.
            dirty = (current.l(record) ? 4 : 2) | changed;
        }
        int modifierDefault = defaults & 2;
        Modifier modifier1;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            modifier1 = modifier;
        } else if ((changed & 0x30) == 0) {
            modifier1 = modifier;
            dirty |= current.T(modifier) ? 32 : 16;
        } else {
            modifier1 = modifier;
        }
        int pendingDefault = defaults & 4;
        if (pendingDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= current.c(isPending) ? 256 : 128;
        }
        int cachedItemDefault = defaults & 8;
        CachedItem cachedItem1;
        if (cachedItemDefault != 0) {
            dirty |= 0xc00;
            cachedItem1 = cachedItem;
        } else if ((changed & 0xc00) == 0) {
            cachedItem1 = cachedItem;
            dirty |= current.T(cachedItem) ? 2048 : 1024;
        } else {
            cachedItem1 = cachedItem;
        }
        // Same skip test as drawKindIcon over four slots (0x6, 0x30, 0x180, 0xc00): bit 1 clear
        // and each slot's lower bit set.
        if ((dirty & 0x493) == 1170 && current.u()) {
            current.D();
        } else {
            if (modifierDefault != 0) {
                modifier1 = Modifier.a_5;
            }
            // A defaulted isPending becomes true, and the restart lambda captures that
            // post-default value as finalPending.
            if (pendingDefault != 0) {
                isPending = true;
            }
            if (cachedItemDefault != 0) {
                cachedItem1 = null;
            }
            if (ComposerKt.I()) {
                ComposerKt.U(1455699227, dirty, -1,
                        "com.example.app.taltavio.TaltaVioOutputPreview (TaltaVioOutputTabs.kt:461)");
            }
            // The flag is remembered against previewKey(record): when the key changes, the check
            // on key returns true and a fresh false state replaces the old one. So a record that
            // fell back to the icon can show media again once its key changes; while the key stays
            // the same, the icon stays.
            String key = TaltaVioRecordsKt.previewKey(record);
            current.e(-2062318026);
            boolean keyChanged = current.T(key);
            Object rememberedState = current.g();
            if (keyChanged || rememberedState == Composer.a.a()) {
                rememberedState = SnapshotStateKt.j(Boolean.FALSE, null, 2, null);
                current.K(rememberedState);
            }
            MutableState previewState = (MutableState) rememberedState;
            current.P();
            // The flag read here is false until one of the two callbacks below fires. Nothing in
            // this file writes false into it, so the only way back is a new state created by a key
            // change.
            if (!isPreviewExpanded(previewState)) {
                current.e(492750394);
                // The animated path needs both a supported kind/MIME pair and a non-null
                // cachedItem. If either is missing, the static thumbnail is shown, not the icon.
                if (isPreviewSupported(record) && cachedItem1 != null) {
                    current.e(492811030);
                    String name = record.getDisplayName();
                    String path = record.getPath();
                    ImageSearchState options = new ImageSearchState(null, 0.0F, AnimationRepeatPolicy.Default.INSTANCE,
                            3, null);
                    ContentScale scale = ContentScale.a.a();
                    current.e(-2062297408);
                    boolean stateChanged = current.T(previewState);
                    Object rememberedCallback = current.g();
                    // The callback is rebuilt only when the state object changes, which in turn
                    // follows the key. Otherwise the stored lambda is reused, so MediaPreviewImage
                    // receives the same callback instance on each pass.
                    if (stateChanged || rememberedCallback == Composer.a.a()) {
                        rememberedCallback = (Function0) () -> showPreview$lambda$13$lambda$12(previewState);
                        current.K(rememberedCallback);
                    }
                    Function0 callback = (Function0) rememberedCallback;
                    current.P();
                    // Flag mapping for MediaPreviewImage. cachedItem's slot (0x1c00) shifts right
                    // by 3 into 0x380, the third argument. The modifier's slot (0x70) shifts left
                    // by 9 into 0xe000, the fifth argument. isPending's slot stays at 0x380 in the
                    // second mask, which covers the thirteenth argument. 0x30000 fills the slot
                    // for the content scale.
                    ItemFactory.MediaPreviewImage(key, name, cachedItem1, path, modifier1, scale, options, false, null,
                            callback, null, 0, isPending, current,
                            dirty >> 3 & 0x380 | 0x30000 | dirty << 9 & 0xe000 | ImageSearchState.$stable << 18,
                            dirty & 0x380, 3456);
                    current.P();
                } else {
                    current.e(493354677);
                    String name = record.getDisplayName();
                    // The thumbnail path uses a zero corner radius and ContentScale.a.e(), while
                    // the animated path above uses ContentScale.a.a().
                    float cornerRadius = Dp.B(0);
                    ContentScale scale = ContentScale.a.e();
                    current.e(-2062287232);
                    boolean stateChanged = current.T(previewState);
                    Object rememberedCallback = current.g();
                    if (stateChanged || rememberedCallback == Composer.a.a()) {
                        rememberedCallback = (Function0) () -> showPreview$lambda$10$lambda$9(previewState);
                        current.K(rememberedCallback);
                    }
                    Function0 callback = (Function0) rememberedCallback;
                    current.P();
                    // The modifier's slot (0x70) shifts left by 3 into 0x380 to match its third
                    // position in MediaThumbnail; 0xc06c00 fills slots for the fixed arguments.
                    MediaComponentsKt.MediaThumbnail(key, name, modifier1, cornerRadius, scale, callback, null, null,
                            null, current, dirty << 3 & 0x380 | 0xc06c00, 320);
                    current.P();
                }
                current.P();
            } else {
                current.e(493731358);
                IconDefinition icon;
                // Live photos always get the video icon, whatever their media kind. Otherwise
                // AnimatedImage gets the GIF badge, Video and Audio get the video icon, and Image
                // and Unknown get the photo icon. Any other MediaType constant throws
                // NoWhenBranchMatchedException, so a new enum value needs a case here.
                if (record.isLivePhoto()) {
                    icon = Icons.INSTANCE.getVideo();
                } else {
                    MediaType mediaType = record.getMediaKind();
                    switch (mediaType) {
                        case AnimatedImage:
                            icon = Icons.INSTANCE.getGifBadge();
                            break;
                        case Video:
                        case Audio:
                            icon = Icons.INSTANCE.getVideo();
                            break;
                        case Image:
                        case Unknown:
                            icon = Icons.INSTANCE.getPhoto();
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                }
                // The fallback icon ignores the passed modifier: it is sized iconSize, padded by
                // tinySpacing and tinted with the theme primary colour.
                long tint = ColorKt.b(AppTheme.INSTANCE.getPrimary(current, AppTheme.$stable));
                float padding = tinySpacing;
                ToolLabel.MmIcon(icon, SizeKt.p(Modifier.a_5, iconSize), 0.0F, tint, Dp.s(padding), null, current,
                        IconDefinition.$stable | 0x6030, 36);
                current.P();
            }
            if (ComposerKt.I()) {
                ComposerKt.T();
            }
        }
        // The restart lambda captures the modifier, isPending and cachedItem after defaults were
        // applied, along with the original changed and defaults values. Defaulted arguments
        // therefore resolve the same way on the next pass.
        ScopeUpdateScope scope = current.y();
        if (scope != null) {
            Modifier finalModifier = modifier1;
            boolean finalPending = isPending;
            CachedItem finalCachedItem = cachedItem1;
            scope.a((recomposer, force) -> previewRecompose(record, finalModifier, finalPending, finalCachedItem,
                    changed, defaults, (Composer) recomposer, (Integer) force));
        }
    }

    /**
     * Reads the Boolean held by the state. In renderPreview, true selects the media-kind icon and
     * false keeps the preview or thumbnail.
     */
    public static final boolean isPreviewExpanded(MutableState mutableState) {
        return (Boolean) mutableState.getValue();
    }

    /**
     * Writes the flag. The two callbacks below are the only callers in this file, and both write
     * true.
     */
    public static final void setPreviewExpanded(MutableState mutableState, boolean value) {
        mutableState.setValue(value);
    }

    /**
     * Callback handed to MediaPreviewImage: sets the flag so the next pass draws the icon instead
     * of the animated preview.
     */
    public static final Unit showPreview$lambda$13$lambda$12(MutableState mutableState) {
        setPreviewExpanded(mutableState, true);
        return Unit.INSTANCE;
    }

    /**
     * Callback handed to MediaThumbnail: same effect as the one above, kept as a separate lambda
     * for the thumbnail path.
     */
    public static final Unit showPreview$lambda$10$lambda$9(MutableState mutableState) {
        setPreviewExpanded(mutableState, true);
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for renderPreview, reached through previewRecompose. It re-enters with changed
     * | 1 passed through RecomposeScopeImplKt.a and the original defaults.
     */
    public static final Unit showPreview$lambda$15(TaltaVioOutputRecord record, Modifier modifier, boolean enabled,
            CachedItem cachedItem, int changed, int defaults, Composer composer, int force) {
        renderPreview(record, modifier, enabled, cachedItem, composer, RecomposeScopeImplKt.a(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Draws one record as a card row: a 64-size preview slot on the left and a weighted details
     * column on the right. selectable switches the card, border, text and marker colours to the
     * SelectionColors variants and shows the check icon. enabled decides whether the marker is
     * drawn at all. isPlaceholder is forwarded to the preview as its isPending flag. Only onAction
     * has a real default (bit 0x40 makes it null); the other six defaults bits only fill tracking
     * slots.
     */
    public static final void renderRecordRow(TaltaVioOutputRecord record, boolean isPlaceholder, boolean enabled,
            boolean selectable, ResourceSource source, Modifier modifier, Function0 onAction, Composer composer,
            int changed, int defaults) {
        int dirty = changed;
        Composer current = composer.q(559470723);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = changed | (current.l(record) ? 4 : 2);
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= current.c(isPlaceholder) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= current.c(enabled) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= current.c(selectable) ? 2048 : 1024;
        }
        if ((defaults & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= current.T(source) ? 16384 : 8192;
        }
        if ((defaults & 0x20) != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= current.T(modifier) ? 131072 : 65536;
        }
        int actionDefault = defaults & 0x40;
        Function0 onAction1;
        if (actionDefault != 0) {
            dirty |= 0x180000;
            onAction1 = onAction;
        } else if ((0x180000 & changed) == 0) {
            onAction1 = onAction;
            dirty |= current.l(onAction) ? 1048576 : 524288;
        } else {
            onAction1 = onAction;
        }
        // 599186 is 0x92492: under mask 0x92493 the test needs bit 1 clear and the lower bit set
        // in each of the seven slots (0x6 through 0x180000). Otherwise the whole row is drawn.
        if ((dirty & 0x92493) == 599186 && current.u()) {
            current.D();
        } else {
            if (actionDefault != 0) {
                onAction1 = null;
            }
            if (ComposerKt.I()) {
                ComposerKt.U(559470723, dirty, -1,
                        "com.example.app.taltavio.TaltaVioOutputRecordRow (TaltaVioOutputTabs.kt:302)");
            }
            AppShapes shapes = AppShapes.INSTANCE;
            int shapesStable = AppShapes.$stable;
            // One shape drives the clip, the background and the border, so the fill and the
            // outline follow the same corners.
            RoundedCornerShape cardShape = RoundedCornerShapeKt.c(shapes.getCard(current, shapesStable));
            long containerColor;
            // Every colour below is picked twice over: a SelectionColors value when selectable is
            // true, the plain theme or surface value otherwise. The title, summary and meta
            // colours run the theme colour through SelectionColors.getContentColor on the selected
            // branch.
            if (selectable) {
                current.e(-1349389051);
                containerColor = ColorKt.b(SelectionColors.INSTANCE.getContainer(current, 6));
                current.P();
            } else {
                current.e(-1349332104);
                containerColor = SurfaceTokens.INSTANCE.getCardContainer(current, SurfaceTokens.$stable);
                current.P();
            }
            // Unlike the container colour, the border branches open a group before the if and
            // share one current.P() after it; keep one P for each e on every path through these
            // branches.
            int borderArgb;
            if (selectable) {
                current.e(95022783);
                borderArgb = AppTheme.INSTANCE.getPrimary(current, AppTheme.$stable);
            } else {
                current.e(95023681);
                borderArgb = AppTheme.INSTANCE.getOutline(current, AppTheme.$stable);
            }
            long borderColor = ColorKt.b(borderArgb);
            current.P();
            int titleColor;
            if (selectable) {
                current.e(95026374);
                titleColor = SelectionColors.INSTANCE.getContentColor(
                        AppTheme.INSTANCE.getOnSurface(current, AppTheme.$stable), current, 48, 0);
            } else {
                current.e(95027731);
                titleColor = AppTheme.INSTANCE.getOnSurface(current, AppTheme.$stable);
            }
            current.P();
            int summaryColor;
            if (selectable) {
                current.e(95030085);
                summaryColor = SelectionColors.INSTANCE.getContentColor(
                        AppTheme.INSTANCE.getOnSurfaceVariant(current, AppTheme.$stable), current, 48, 0);
            } else {
                current.e(95031410);
                summaryColor = AppTheme.INSTANCE.getOnSurfaceVariant(current, AppTheme.$stable);
            }
            current.P();
            int metaColor;
            if (selectable) {
                current.e(95033605);
                metaColor = SelectionColors.INSTANCE.getContentColor(
                        AppTheme.INSTANCE.getOutlineVariant(current, AppTheme.$stable), current, 48, 0);
            } else {
                current.e(95034930);
                metaColor = AppTheme.INSTANCE.getOutlineVariant(current, AppTheme.$stable);
            }
            current.P();
            Modifier.Companion companion = Modifier.a_5;
            // The card chain clips to cardShape, paints the container colour, draws the border at
            // LineTokens' width, and then chains on the caller's modifier; medium padding is
            // applied to that combined result.
            Modifier cardModifier = BorderKt.f(BackgroundKt.d(ClipKt.a(SizeKt.h(companion, 0.0F, 1, null),
                    cardShape), containerColor, null, 2, null),
                    LineTokens.INSTANCE.getBorderWidth(current, LineTokens.$stable), borderColor, cardShape)
                    .e(modifier);
            Spacing spacing = Spacing.INSTANCE;
            int spacingStable = Spacing.$stable;
            Modifier paddedCard = PaddingKt.i(cardModifier, spacing.getMedium(current, spacingStable));
            Arrangement arrangement = Arrangement.a;
            // Children of the row are spaced by the medium spacing and centred vertically through
            // alignments.i().
            Arrangement.HorizontalOrVertical rowArrangement = arrangement.o(spacing.getMedium(current, spacingStable));
            Alignment.Companion alignments = Alignment.a;
            Alignment.Vertical centerVertically = alignments.i();
            // This block repeats for every row, column and box in the file. The measure policy and
            // modifier content are computed first; then current.F(factory) or current.J() runs
            // depending on current.n(); then the policy, locals and key hash go through Updater;
            // only after that is the content invoked and the children emitted. The order must be
            // kept when editing any copy.
            current.e(693286680);
            MeasurePolicy rowPolicy = RowKt.a(rowArrangement, centerVertically, current, 48);
            current.e(-1323940314);
            int rowKeyHash = ComposablesKt.a(current, 0);
            CompositionLocalMap rowLocals = current.H();
            ComposeUiNode.Companion nodes = ComposeUiNode.N;
            Function0 rowFactory = nodes.a();
            Function3 rowContent = LayoutKt.a(paddedCard);
            if (current.v() == null) {
                ComposablesKt.d();
            }
            current.t();
            if (current.n()) {
                current.F(rowFactory);
            } else {
                current.J();
            }
            Composer rowUpdater = Updater.a(current);
            Updater.b(rowUpdater, rowPolicy, nodes.c());
            Updater.b(rowUpdater, rowLocals, nodes.e());
            Function2 rowSetKeyHash = nodes.b();
            // The key hash is written only when rowUpdater.n() holds or the stored value differs
            // from rowKeyHash, so an unchanged hash is not written again.
            if (rowUpdater.n() || !Intrinsics.areEqual(rowUpdater.g(), rowKeyHash)) {
                rowUpdater.K(rowKeyHash);
                rowUpdater.f(rowKeyHash, rowSetKeyHash);
            }
            rowContent.invoke(SkippableUpdater.a(SkippableUpdater.b(current)), current, 0);
            current.e(2058660585);
            RowScopeInstance row = RowScopeInstance.a;
            // MmMediaPreviewSource gets the source, the path and whether animation is supported,
            // and draws into a 64-size slot clipped to the thumbnail shape. AnimatedImage records
            // use ContentScale.a.a() and all others ContentScale.a.e(). Whatever it draws inside
            // its box comes from the lambda below, which receives a CachedItem.
            MediaPreview.MmMediaPreviewSource(source, record.getPath(), isPreviewSupported(record),
                    ClipKt.a(SizeKt.p(companion, Dp.B(64)),
                            RoundedCornerShapeKt.c(shapes.getThumbnail(current, shapesStable))),
                    record.getMediaKind() == MediaType.AnimatedImage ? ContentScale.a.a() : ContentScale.a.e(), null,
                    shapes.getThumbnail(current, shapesStable), alignments.e(), false, null,
                    false, ComposableLambdaKt.b(current, -1595843721, true, new Function4() {
                // Content drawn in the preview box. The preview fills the box; a live-photo badge
                // is anchored at Alignment.a.d(); and, when enabled, a marker is anchored at
                // Alignment.a.n().
                public final void invoke(BoxScope $this$MmMediaPreviewSource, CachedItem cachedItem,
                        Composer composer, int changed) {
                    Intrinsics.checkNotNullParameter($this$MmMediaPreviewSource, "$this$MmMediaPreviewSource");
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = changed | (composer.T($this$MmMediaPreviewSource) ? 4 : 2);
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        dirty |= composer.T(cachedItem) ? 32 : 16;
                    }
                    // Two slots here, the box scope and cachedItem; 146 is 0x92, so both lower
                    // bits must be set and bit 1 clear before current.D() is called.
                    if ((dirty & 0x93) == 146 && composer.u()) {
                        composer.D();
                    } else {
                        if (ComposerKt.I()) {
                            ComposerKt.U(-1595843721, dirty, -1,
                                    "com.example.app.taltavio.TaltaVioOutputRecordRow.<anonymous>.<anonymous> (TaltaVioOutputTabs.kt:339)");
                        }
                        TaltaVioOutputRecord shownRecord = record;
                        Modifier.Companion companion1 = Modifier.a_5;
                        // isPlaceholder becomes the preview's isPending. 0x30 fills the modifier
                        // slot, and cachedItem's slot moves from 0x70 to 0x1c00 by a left shift of
                        // 6, matching its fourth position in showPreview.
                        TaltaVioOutputTabsKt.showPreview(shownRecord, SizeKt.f(companion1, 0.0F, 1, null),
                                isPlaceholder, cachedItem, composer, dirty << 6 & 0x1c00 | 0x30, 0);
                        composer.e(-1208094448);
                        // The badge is drawn only for live photos: surface-coloured caption text
                        // on onSurface at alpha 0.68, clipped to the badge shape. The two padding
                        // values given to PaddingKt.j are the small spacing and smallSpacing.
                        if (record.isLivePhoto()) {
                            String badgeText = TaltaVioStrings.INSTANCE.getLivePhotoBadge(composer, 6);
                            TextStyleType badgeStyle = TextStyleType.Caption;
                            AppTheme theme = AppTheme.INSTANCE;
                            int themeStable = AppTheme.$stable;
                            int badgeTextColor = theme.getSurface(composer, themeStable);
                            Modifier badgeAnchor = $this$MmMediaPreviewSource.c(companion1, Alignment.a.d());
                            Spacing badgeSpacing = Spacing.INSTANCE;
                            int badgeSpacingStable = Spacing.$stable;
                            MmComponents.MmText(badgeText,
                                    PaddingKt.j(BackgroundKt.d(ClipKt.a(PaddingKt.i(badgeAnchor,
                                    badgeSpacing.getSmall(composer, badgeSpacingStable)),
                                    RoundedCornerShapeKt.c(AppShapes.INSTANCE.getBadge(composer, AppShapes.$stable))),
                                    Color.o(ColorKt.b(theme.getOnSurface(composer, themeStable)), 0.68F, 0.0F, 0.0F,
                                            0.0F, 14, null), null, 2, null),
                                    badgeSpacing.getSmall(composer, badgeSpacingStable),
                                    TaltaVioOutputTabsKt.getSmallSpacing()),
                                    badgeStyle, 0, badgeTextColor, 0, composer, 384, 40);
                        }
                        composer.P();
                        // The marker is drawn only when enabled: largeSpacing (20) in size after
                        // small padding, anchored at Alignment.a.n(). A selected row uses the
                        // selection badge colour with border Color.b.d(); an unselected row uses
                        // surface at alpha 0.88 with an outlineVariant border.
                        if (enabled) {
                            Alignment.Companion alignments1 = Alignment.a;
                            Modifier markerBase = ClipKt.a(SizeKt.p(PaddingKt.i($this$MmMediaPreviewSource.c(
                                    companion1, alignments1.n()), Spacing.INSTANCE.getSmall(composer, Spacing.$stable)),
                                    TaltaVioOutputTabsKt.getLargeSpacing()), RoundedCornerShapeKt.f());
                            long markerColor;
                            if (selectable) {
                                composer.e(1204940650);
                                markerColor = ColorKt.b(SelectionColors.INSTANCE.getBadge(composer, 6));
                                composer.P();
                            } else {
                                composer.e(1205058667);
                                markerColor = Color.o(ColorKt.b(AppTheme.INSTANCE.getSurface(composer,
                                        AppTheme.$stable)), 0.88F, 0.0F, 0.0F, 0.0F, 14, null);
                                composer.P();
                            }
                            Modifier markerBackground = BackgroundKt.d(markerBase, markerColor, null, 2, null);
                            float markerBorderWidth = LineTokens.INSTANCE.getBorderWidth(composer, LineTokens.$stable);
                            composer.e(-1208044346);
                            long markerBorder = selectable ? Color.b.d()
                                    : ColorKt.b(AppTheme.INSTANCE.getOutlineVariant(composer, AppTheme.$stable));
                            composer.P();
                            Modifier markerModifier = BorderKt.f(markerBackground, markerBorderWidth, markerBorder,
                                    RoundedCornerShapeKt.f());
                            Alignment center = alignments1.e();
                            // checked copies selectable so the box content below reads the same
                            // value that picked the marker colours.
                            boolean checked = selectable;
                            composer.e(733328855);
                            MeasurePolicy boxPolicy = BoxKt.g(center, false, composer, 6);
                            composer.e(-1323940314);
                            int boxKeyHash = ComposablesKt.a(composer, 0);
                            CompositionLocalMap boxLocals = composer.H();
                            ComposeUiNode.Companion boxNodes = ComposeUiNode.N;
                            Function0 boxFactory = boxNodes.a();
                            Function3 boxContent = LayoutKt.a(markerModifier);
                            if (composer.v() == null) {
                                ComposablesKt.d();
                            }
                            composer.t();
                            if (composer.n()) {
                                composer.F(boxFactory);
                            } else {
                                composer.J();
                            }
                            Composer boxUpdater = Updater.a(composer);
                            Updater.b(boxUpdater, boxPolicy, boxNodes.c());
                            Updater.b(boxUpdater, boxLocals, boxNodes.e());
                            Function2 boxSetKeyHash = boxNodes.b();
                            if (boxUpdater.n() || !Intrinsics.areEqual(boxUpdater.g(), boxKeyHash)) {
                                boxUpdater.K(boxKeyHash);
                                boxUpdater.f(boxKeyHash, boxSetKeyHash);
                            }
                            boxContent.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
                            composer.e(2058660585);
                            BoxScopeInstance box = BoxScopeInstance.a;
                            composer.e(1540851165);
                            // The check icon appears only inside the marker of a selected row;
                            // with enabled false neither the marker nor the check is drawn, even
                            // when selectable is true.
                            if (checked) {
                                ToolLabel.MmIcon(Icons.INSTANCE.getCheck(), null,
                                        TaltaVioOutputTabsKt.getMediumSpacing(),
                                        ColorKt.b(SelectionColors.INSTANCE.getIcon(composer, 6)),
                                        Dp.s(TaltaVioOutputTabsKt.getTinySpacing()), null, composer,
                                        IconDefinition.$stable | 0x6180, 34);
                            }
                            // Five closing calls: one for the check condition, then four for the
                            // marker box, in reverse of how they were opened.
                            composer.P();
                            composer.P();
                            composer.Q();
                            composer.P();
                            composer.P();
                        }
                        if (ComposerKt.I()) {
                            ComposerKt.T();
                        }
                    }
                }

                // Untyped bridge for Function4: casts each argument, unboxes the Number flag and
                // returns Unit.INSTANCE.
                @Override
                public Object invoke(Object scope, Object item, Object composer, Object changed) {
                    invoke((BoxScope) scope, (CachedItem) item, (Composer) composer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }
            }), current, dirty >> 12 & 0xe | 0xc00000, 48, 1824);
            // The details column takes weight 1.0 in the row, so it fills the width left after the
            // 64-size preview and the medium gaps.
            Modifier detailsModifier = RowScope.d(row, companion, 1.0F, false, 2, null);
            Arrangement.HorizontalOrVertical detailsArrangement = arrangement.o(spacing.getSmall(current,
                    spacingStable));
            current.e(-483455358);
            MeasurePolicy detailsPolicy = ColumnKt.a(detailsArrangement, alignments.k(), current, 0);
            current.e(-1323940314);
            int detailsKeyHash = ComposablesKt.a(current, 0);
            CompositionLocalMap detailsLocals = current.H();
            Function0 detailsFactory = nodes.a();
            Function3 detailsContent = LayoutKt.a(detailsModifier);
            if (current.v() == null) {
                ComposablesKt.d();
            }
            current.t();
            if (current.n()) {
                current.F(detailsFactory);
            } else {
                current.J();
            }
            Composer detailsUpdater = Updater.a(current);
            Updater.b(detailsUpdater, detailsPolicy, nodes.c());
            Updater.b(detailsUpdater, detailsLocals, nodes.e());
            Function2 detailsSetKeyHash = nodes.b();
            if (detailsUpdater.n() || !Intrinsics.areEqual(detailsUpdater.g(), detailsKeyHash)) {
                detailsUpdater.K(detailsKeyHash);
                detailsUpdater.f(detailsKeyHash, detailsSetKeyHash);
            }
            detailsContent.invoke(SkippableUpdater.a(SkippableUpdater.b(current)), current, 0);
            current.e(2058660585);
            ColumnScopeInstance column = ColumnScopeInstance.a;
            // The display name is drawn with Body style and titleColor; the 2 and the trailing
            // flags are passed as given.
            FileNameTextKt.FileNameText(record.getDisplayName(), null, TextStyleType.Body, 2, titleColor, current,
                    3456, 2);
            // The summary and date are computed on every pass. Each line is drawn only when its
            // text is not blank, so a record with no positive size, duration, dimensions or
            // timestamp shows only its title, plus any live-photo hint and action button.
            String summary = buildRecordSummary(record);
            String date = formatRecordDate(record.getCreatedAt(), current, 0);
            current.e(-1208005320);
            if (!StringsKt.isBlank(summary)) {
                TextStyleType summaryStyle = TextStyleType.Caption;
                MmComponents.MmText(summary, SizeKt.h(companion, 0.0F, 1, null), summaryStyle, 1, summaryColor,
                        TextOverflow.a.b(), current, 200112, 0);
            }
            current.P();
            current.e(-1207992667);
            // formatRecordDate returns an empty string for timestamps at or below zero, which is
            // what hides this date row.
            if (!StringsKt.isBlank(date)) {
                Modifier dateRowModifier = SizeKt.h(companion, 0.0F, 1, null);
                Alignment.Vertical dateAlignment = alignments.i();
                current.e(693286680);
                MeasurePolicy dateRowPolicy = RowKt.a(arrangement.g(), dateAlignment, current, 48);
                current.e(-1323940314);
                int dateKeyHash = ComposablesKt.a(current, 0);
                CompositionLocalMap dateLocals = current.H();
                Function0 dateFactory = nodes.a();
                Function3 dateContent = LayoutKt.a(dateRowModifier);
                if (current.v() == null) {
                    ComposablesKt.d();
                }
                current.t();
                if (current.n()) {
                    current.F(dateFactory);
                } else {
                    current.J();
                }
                Composer dateUpdater = Updater.a(current);
                Updater.b(dateUpdater, dateRowPolicy, nodes.c());
                Updater.b(dateUpdater, dateLocals, nodes.e());
                Function2 dateSetKeyHash = nodes.b();
                if (dateUpdater.n() || !Intrinsics.areEqual(dateUpdater.g(), dateKeyHash)) {
                    dateUpdater.K(dateKeyHash);
                    dateUpdater.f(dateKeyHash, dateSetKeyHash);
                }
                dateContent.invoke(SkippableUpdater.a(SkippableUpdater.b(current)), current, 0);
                current.e(2058660585);
                // The clock icon takes textSpacing and dividerThickness as its size values,
                // followed by a small spacer before the date text; all three use metaColor, or the
                // size values around it.
                ToolLabel.MmIcon(Icons.INSTANCE.getClock(), null, textSpacing, ColorKt.b(metaColor),
                        Dp.s(dividerThickness), null, current, IconDefinition.$stable | 0x6180, 34);
                SpacerKt.a(SizeKt.p(companion, spacing.getSmall(current, spacingStable)), current, 0);
                MmComponents.MmText(date, null, TextStyleType.Caption, 1, metaColor, 0, current, 3456, 34);
                current.P();
                current.Q();
                current.P();
                current.P();
            }
            current.P();
            current.e(-1207967126);
            // The live-photo hint is tinted with SelectionColors.getContentColor(0, ..., 1) when
            // selected and with the theme primary otherwise.
            if (record.isLivePhoto()) {
                String livePhotoShareHint = TaltaVioStrings.INSTANCE.getLivePhotoShareHint(current, 6);
                TextStyleType hintStyle = TextStyleType.Caption;
                int hintColor;
                if (selectable) {
                    current.e(-1207960014);
                    hintColor = SelectionColors.INSTANCE.getContentColor(0, current, 48, 1);
                } else {
                    current.e(-1207959218);
                    hintColor = AppTheme.INSTANCE.getPrimary(current, AppTheme.$stable);
                }
                current.P();
                MmComponents.MmText(livePhotoShareHint, null, hintStyle, 1, hintColor, TextOverflow.a.b(), current,
                        200064, 2);
            }
            current.P();
            current.e(-1207953950);
            // The action button appears only when onAction is non-null. Its label depends on the
            // record: a non-null media URI picks getStyleSaveIncomplete, a null one picks
            // getStickerAlbumSaveIncomplete. It uses Tertiary emphasis.
            if (onAction1 != null) {
                String actionLabel;
                if (record.getMediaUri() != null) {
                    current.e(1540936601);
                    actionLabel = TaltaVioStrings.INSTANCE.getStyleSaveIncomplete(current, 6);
                } else {
                    current.e(1540937984);
                    actionLabel = TaltaVioStrings.INSTANCE.getStickerAlbumSaveIncomplete(current, 6);
                }
                current.P();
                SearchButton.MmButton(actionLabel, onAction1, null, false, null, ButtonEmphasis.Tertiary, null, false,
                        null, null, null, null, current, 196608, 0, 4060);
                Unit unused = Unit.INSTANCE;
            }
            // The first closing call ends the action condition; the next eight close, four each,
            // the details column and then the outer row, in reverse of their opening order.
            current.P();
            current.P();
            current.Q();
            current.P();
            current.P();
            current.P();
            current.Q();
            current.P();
            current.P();
            if (ComposerKt.I()) {
                ComposerKt.T();
            }
        }
        // The restart lambda captures the caller's modifier (which has no default to apply) and
        // onAction after its default was applied, along with the original changed and defaults
        // values.
        ScopeUpdateScope scope = current.y();
        if (scope != null) {
            Function0 finalOnAction = onAction1;
            scope.a((recomposer, force) -> recordRowRecompose(record, isPlaceholder, enabled, selectable, source,
                    modifier, finalOnAction, changed, defaults, (Composer) recomposer, (Integer) force));
        }
    }

    /**
     * Restart entry for renderRecordRow, reached through recordRowRecompose; forces bit 1 into
     * changed through RecomposeScopeImplKt.a.
     */
    public static final Unit renderRecordRowRestart(TaltaVioOutputRecord record, boolean isPlaceholder,
            boolean enabled, boolean selectable, ResourceSource source, Modifier modifier, Function0 onAction,
            int changed, int defaults, Composer composer, int force) {
        renderRecordRow(record, isPlaceholder, enabled, selectable, source, modifier, onAction, composer,
                RecomposeScopeImplKt.a(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Plain pass-through to generatedTabPage with the caller's flags unchanged; unlike the restart
     * entries, it does not set bit 1.
     */
    public static final void showGeneratedTabPage(SaveLocationState generatedTabConfig, boolean busy,
            OutputKind kind, Function2 onResult, List records, String selectedRecordPath, Function1 onSelectRecordPath,
            ResourceSource openLoadSource, Function1 onClickRecord, Function0 onAction, Function0 onSecondary,
            Function1 onRecordAction, Composer composer, int changed, int changed1, int defaults) {
        generatedTabPage(generatedTabConfig, busy, kind, onResult, records, selectedRecordPath, onSelectRecordPath,
                openLoadSource, onClickRecord, onAction, onSecondary, onRecordAction, composer, changed, changed1,
                defaults);
    }

    /**
     * Pass-through used by the empty-content lambda; flags are forwarded as given.
     */
    public static final void emptyState(OutputKind kind, Function0 onAction, Function0 onSecondary, Composer composer,
            int changed) {
        drawEmptyState(kind, onAction, onSecondary, composer, changed);
    }

    /**
     * Pass-through used by the preview lambda inside renderRecordRow.
     */
    public static final void showPreview(TaltaVioOutputRecord record, Modifier modifier, boolean enabled,
            CachedItem cachedItem, Composer composer, int changed, int defaults) {
        renderPreview(record, modifier, enabled, cachedItem, composer, changed, defaults);
    }

    /**
     * Pass-through used by the item lambda in generatedTabPage.
     */
    public static final void showRecordRow(TaltaVioOutputRecord record, boolean isPlaceholder, boolean enabled,
            boolean selectable, ResourceSource source, Modifier modifier, Function0 onAction, Composer composer,
            int changed, int defaults) {
        renderRecordRow(record, isPlaceholder, enabled, selectable, source, modifier, onAction, composer, changed,
                defaults);
    }

    /**
     * Getters for four of the spacing fields, used by the anonymous lambdas in renderRecordRow.
     */
    public static final float getSmallSpacing() {
        return smallSpacing;
    }

    public static final float getMediumSpacing() {
        return mediumSpacing;
    }

    public static final float getLargeSpacing() {
        return largeSpacing;
    }

    public static final float getTinySpacing() {
        return tinySpacing;
    }

    /**
     * Uses 1024-based steps and truncates rather than rounds. Examples: 1023 gives "1023 B"; 1536
     * gives 1536 / 1024 = 1, so "1 KB"; 1,572,864 gives tenths 15, so "1.5 MB"; 1,073,741,824
     * gives hundredths 100, and padStart turns "0" into "00", so "1.00 GB". A negative count falls
     * into the first branch, for example "-5 B".
     */
    public static final String formatFileSize(long bytes) {
        String text;
        if (bytes < 1024L) {
            text = bytes + " B";
        } else if (bytes < 1048576L) {
            text = bytes / 1024 + " KB";
        } else if (bytes < 1073741824L) {
            // Tenths are split with / and %, so 15 tenths print as "1" + "." + "5". In the MB
            // range the remainder is one digit, so no padding is needed.
            long tenths = (long) (bytes / 1024.0 / 1024.0 * 10);
            long ten = 10;
            text = tenths / ten + "." + tenths % ten + " MB";
        } else {
            // Hundredths need padStart: 105 hundredths would print "1.5" without it; with it they
            // print "1.05".
            long hundredths = (long) (bytes / 1024.0 / 1024.0 / 1024.0 * 100);
            long hundred = 100;
            text = hundredths / hundred + "." + StringsKt.padStart(String.valueOf(hundredths % hundred), 2, '0') + " GB";
        }
        return text;
    }

    /**
     * Adds parts in a fixed order (size, duration, width X height), each only when positive;
     * dimensions need both width and height above zero. The parts and the " | " separator go to
     * s0. Example: 2048 bytes, 65,400 ms and 640 by 480 give the parts "2 KB", "01:05" and "640 X
     * 480".
     */
    public static final String buildRecordSummary(TaltaVioOutputRecord record) {
        Intrinsics.checkNotNullParameter(record, "record");
        List parts = CollectionsKt.createListBuilder();
        if (record.getSizeBytes() > 0L) {
            parts.add(formatFileSize(record.getSizeBytes()));
        }
        // Any positive duration adds a part, including one that rounds to zero: 400 ms becomes
        // (400 + 500) / 1000 = 0 seconds, shown as "00:00".
        if (record.getDurationMs() > 0L) {
            parts.add(formatDuration(record.getDurationMs()));
        }
        if (record.getWidthPx() > 0 && record.getHeightPx() > 0) {
            parts.add(record.getWidthPx() + " X " + record.getHeightPx());
        }
        return CollectionsKt___CollectionsKt.s0(CollectionsKt.build(parts), " | ", null, null, 0, null,
                null, 62, null);
    }

    /**
     * Composable helper: the locale comes from composer.s(CompositionLocals.getLocalAppLocale()),
     * and the date text comes from NumberFormatter.formatDate.
     */
    public static final String formatRecordDate(long timestamp, Composer composer, int changed) {
        composer.e(1591195422);
        if (ComposerKt.I()) {
            ComposerKt.U(1591195422, changed, -1,
                    "com.example.app.taltavio.formatOutputRecordDate (TaltaVioOutputTabs.kt:562)");
        }
        // Timestamps at or below zero return "" before formatting. This early exit repeats the
        // guarded ComposerKt.T and the composer.P() of the normal exit, so both paths end with the
        // same calls.
        if (timestamp <= 0L) {
            if (ComposerKt.I()) {
                ComposerKt.T();
            }
            composer.P();
            return "";
        }
        String text = NumberFormatter.INSTANCE.formatDate(timestamp,
                (AppLocale) composer.s(CompositionLocals.getLocalAppLocale()));
        if (ComposerKt.I()) {
            ComposerKt.T();
        }
        composer.P();
        return text;
    }

    /**
     * Negative input is clamped to zero, then rounded half-up to whole seconds. Examples: 59,500
     * ms gives 60 seconds, so "01:00"; 3,725,000 ms gives 1 hour, 2 minutes and 5 seconds, so
     * "01:02:05". Hours are padded to at least two digits but not capped, so 100 hours prints
     * "100:00:00".
     */
    public static final String formatDuration(long millis) {
        long totalSeconds = (RangesKt.coerceAtLeast(millis, 0L) + 500L) / 1000L;
        long hours = totalSeconds / 3600L;
        long minutes = totalSeconds % 3600L / 60L;
        long seconds = totalSeconds % 60L;
        return hours > 0L
                ? StringsKt.padStart(String.valueOf(hours), 2, '0') + ":" + StringsKt.padStart(String.valueOf(minutes), 2, '0')
                + ":" + StringsKt.padStart(String.valueOf(seconds), 2, '0')
                : StringsKt.padStart(String.valueOf(minutes), 2, '0') + ":" + StringsKt.padStart(String.valueOf(seconds), 2, '0');
    }

    /**
     * Delegates to MediaItemKt.isSupportedAnimatedMime with the media kind and content type,
     * replacing a null content type with an empty string so the call gets a String either way.
     */
    public static final boolean isPreviewSupported(TaltaVioOutputRecord record) {
        Intrinsics.checkNotNullParameter(record, "<this>");
        MediaType mediaType = record.getMediaKind();
        String mimeType = record.getContentType();
        return MediaItemKt.isSupportedAnimatedMime(mediaType, mimeType == null ? "" : mimeType);
    }

    /**
     * Named targets for the restart lambdas registered by the composables; each forwards its
     * arguments unchanged to the matching restart entry.
     */
    public static Unit previewRecompose(TaltaVioOutputRecord record, Modifier modifier, boolean enabled,
            CachedItem cachedItem, int changed, int defaults, Composer composer, int force) {
        return showPreview$lambda$15(record, modifier, enabled, cachedItem, changed, defaults, composer, force);
    }

    public static Unit generatedTabPageRecompose(SaveLocationState generatedTabConfig, boolean busy,
            OutputKind kind, Function2 onResult, List records, String selectedRecordPath, Function1 onSelectRecordPath,
            ResourceSource openLoadSource, Function1 onClickRecord, Function0 onAction, Function0 onSecondary,
            Function1 onRecordAction, int changed, int changed1, int defaults, Composer composer, int force) {
        return generatedTabPage$lambda$16(generatedTabConfig, busy, kind, onResult, records, selectedRecordPath,
                onSelectRecordPath, openLoadSource, onClickRecord, onAction, onSecondary, onRecordAction, changed,
                changed1, defaults, composer, force);
    }

    public static Unit recordRowRecompose(TaltaVioOutputRecord record, boolean isPlaceholder, boolean enabled,
            boolean selectable, ResourceSource source, Modifier modifier, Function0 onAction, int changed,
            int defaults, Composer composer, int force) {
        return renderRecordRowRestart(record, isPlaceholder, enabled, selectable, source, modifier, onAction, changed,
                defaults, composer, force);
    }

    public static Unit emptyStateRecompose(OutputKind kind, Function0 onAction, Function0 onSecondary, int changed,
            Composer composer, int force) {
        return showEmptyState(kind, onAction, onSecondary, changed, composer, force);
    }

    public static Unit kindIconRecompose(OutputKind kind, long tint, float contentPadding, Modifier modifier,
            int changed, int defaults, Composer composer, int force) {
        return kindIconRestart(kind, tint, contentPadding, modifier, changed, defaults, composer, force);
    }

    /**
     * Key function handed to SelectableRecordList. Records are keyed by path alone, so two records
     * with the same path get equal keys.
     */
    public static String recordKey(TaltaVioOutputRecord record) {
        return generatedTabPage$lambda$16$lambda$14$lambda$13$lambda$7$lambda$6(record);
    }

    /**
     * Builds the whole output page. Its state lives in three remembered slots: the save-location
     * dialog flag (created once), the storage target for the kind, and the path dialog flag (both
     * rebuilt when kind's slot reads 256). From the config, the target and busy it works out
     * whether saving is possible, the location label, text and edit action, the path-dialog opener
     * and the toolbar add action, then passes these with the records to SelectableRecordList. Only
     * defaults bit 0x800 replaces a value, turning onRecordAction into null.
     */
    public static final void generatedTabPage(SaveLocationState generatedTabConfig, boolean busy, OutputKind kind,
            Function2 onResult, List records, String selectedRecordPath, Function1 onSelectRecordPath,
            ResourceSource openLoadSource, Function1 onClickRecord, Function0 onAction, Function0 onSecondary,
            Function1 onRecordAction, Composer composer, int changed, int changed1, int defaults) {
        Function0 importAction = onAction;
        Composer current = composer.q(192891006);
        // changedFlag is the higher value (4) for onSecondary's slot in the second mask, chosen
        // when the check on onSecondary returns true.
        int changedFlag = 4;
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = changed | (current.l(generatedTabConfig) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= current.c(busy) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= current.T(kind) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= current.l(onResult) ? 2048 : 1024;
        }
        if ((defaults & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= current.l(records) ? 16384 : 8192;
        }
        if ((defaults & 0x20) != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= current.T(selectedRecordPath) ? 131072 : 65536;
        }
        if ((defaults & 0x40) != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= current.l(onSelectRecordPath) ? 1048576 : 524288;
        }
        if ((0x80 & defaults) != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= current.T(openLoadSource) ? 8388608 : 4194304;
        }
        if ((defaults & 0x100) != 0) {
            dirty |= 0x6000000;
        } else if ((0x6000000 & changed) == 0) {
            dirty |= current.l(onClickRecord) ? 67108864 : 33554432;
        }
        if ((defaults & 0x200) != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= current.l(onAction) ? 536870912 : 268435456;
        }
        int dirty1;
        // The eleventh and twelfth arguments, onSecondary and onRecordAction, do not fit in the
        // first mask, so they get slots 0x6 and 0x30 in dirty1, built from changed1.
        if ((0x400 & defaults) != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (!current.l(onSecondary) ? 2 : changedFlag);
        } else {
            dirty1 = changed1;
        }
        int recordActionDefault = 0x800 & defaults;
        if (recordActionDefault != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty1 |= current.l(onRecordAction) ? 32 : 16;
        }
        Function1 recordActionForRestart;
        // 306783378 is 0x12492492, so the first mask needs bit 1 clear and the lower bit of all
        // ten slots set. The second mask needs 0x12 under 0x13: the lower bits of both its slots
        // set and its own bit 1 clear. current.u() must also hold.
        if ((dirty & 0x12492493) == 306783378 && (dirty1 & 0x13) == 18 && current.u()) {
            current.D();
            recordActionForRestart = onRecordAction;
        } else {
            Function1 recordAction;
            if (recordActionDefault != 0) {
                recordAction = null;
            } else {
                recordAction = onRecordAction;
            }
            if (ComposerKt.I()) {
                ComposerKt.U(192891006, dirty, dirty1,
                        "com.example.app.taltavio.TaltaVioGeneratedOutputTabPage (TaltaVioOutputTabs.kt:156)");
            }
            // The save-location dialog flag has no key, so it survives changes to kind, config and
            // records for as long as this call stays in place.
            current.e(1604666613);
            Object rememberedLocationDialog = current.g();
            Composer.Companion composerCompanion = Composer.a;
            if (rememberedLocationDialog == composerCompanion.a()) {
                rememberedLocationDialog = SnapshotStateKt.j(Boolean.FALSE, null, 2, null);
                current.K(rememberedLocationDialog);
            }
            MutableState locationDialog = (MutableState) rememberedLocationDialog;
            current.P();
            current.e(1604668653);
            // kindBits is kind's slot. It equals 256 when the check on kind returned true or the
            // caller passed 256 in that slot; a defaulted kind gives 0x180 and does not match.
            // Only a match rebuilds the target and the path-dialog flag.
            int kindBits = dirty & 0x380;
            int kindChanged = kindBits == 256 ? 1 : 0;
            Object rememberedTarget = current.g();
            if (kindChanged != 0 || rememberedTarget == composerCompanion.a()) {
                // Gif asks StorageDirectories for the image/gif directory and every other kind
                // asks for video/mp4. The code below tests the result for Resolved, Unresolved and
                // null.
                rememberedTarget = StorageDirectories.INSTANCE.getStorageDirectory(kind == OutputKind.Gif ? "image/gif"
                        : "video/mp4");
                current.K(rememberedTarget);
            }
            StorageTarget target = (StorageTarget) rememberedTarget;
            current.P();
            int canSave;
            // Saving needs a config plus either a resolved target, or an Unresolved target with
            // canUseDefaultLocation() true. A null config or a null target always gives 0.
            if (generatedTabConfig != null && (target instanceof StorageTarget.Resolved
                    || Intrinsics.areEqual(target, StorageTarget.Unresolved.INSTANCE)
                    && generatedTabConfig.canUseDefaultLocation())) {
                canSave = 1;
            } else {
                canSave = 0;
            }
            current.e(1604679471);
            MutableState locationDialogState;
            // The save-location dialog is shown only while its flag is true and saving is
            // possible. If canSave drops to 0 while the flag is set, the dialog disappears but the
            // flag stays true until hidePlayer runs.
            if (isPlayerVisible(locationDialog) && canSave != 0 && generatedTabConfig != null && target != null) {
                current.e(1604684270);
                Object rememberedDismiss = current.g();
                if (rememberedDismiss == composerCompanion.a()) {
                    rememberedDismiss = (Function0) () -> hidePlayer(locationDialog);
                    current.K(rememberedDismiss);
                }
                Function0 dismissLocationDialog = (Function0) rememberedDismiss;
                current.P();
                locationDialogState = locationDialog;
                // The dialog receives the remembered target, before the save-location rewrite
                // below; config's slot passes through as dirty & 0xe.
                GifSaveLocationDialogKt.SaveLocationDialog(generatedTabConfig, target, dismissLocationDialog, current,
                        dirty & 0xe | 0x180, 0);
            } else {
                locationDialogState = locationDialog;
            }
            current.P();
            SaveLocation saveLocation;
            if (generatedTabConfig != null) {
                saveLocation = generatedTabConfig.getSaveLocation();
            } else {
                saveLocation = null;
            }
            // When the target is resolved and the config supplies a SaveLocation, the path is
            // rewritten through resolvePath. The new object is built fresh on every pass rather
            // than remembered. The path dialog, the location text and the path opener all see the
            // rewritten target.
            if (target instanceof StorageTarget.Resolved && saveLocation != null) {
                target = new StorageTarget.Resolved(saveLocation.resolvePath(
                        ((StorageTarget.Resolved) target).getPath()));
            }
            current.e(1604694523);
            // The path-dialog flag is recreated on the same kind signal as the target, so a kind
            // change closes an open path dialog.
            int kindChangedAgain = kindBits == 256 ? 1 : 0;
            Object rememberedPathDialog = current.g();
            if (kindChangedAgain != 0 || rememberedPathDialog == composerCompanion.a()) {
                MutableState createdState = SnapshotStateKt.j(Boolean.FALSE, null, 2, null);
                current.K(createdState);
                rememberedPathDialog = createdState;
            }
            MutableState pathDialog = (MutableState) rememberedPathDialog;
            current.P();
            current.e(1604696345);
            // The path dialog needs its flag, an idle page and a resolved target. While busy the
            // flag can stay true; the dialog comes back once busy clears.
            if (isDialogVisible(pathDialog) && !busy && target instanceof StorageTarget.Resolved) {
                String confirmMessage = TaltaVioStrings.INSTANCE.getQuickPanelPathCopied(current, 6);
                String path = ((StorageTarget.Resolved) target).getPath();
                current.e(1604704143);
                boolean dialogChanged = current.T(pathDialog);
                Object rememberedDismiss = current.g();
                if (dialogChanged || rememberedDismiss == composerCompanion.a()) {
                    rememberedDismiss = (Function0) () -> dismissDialog(pathDialog);
                    current.K(rememberedDismiss);
                }
                Function0 dismissPathDialog = (Function0) rememberedDismiss;
                current.P();
                current.e(1604705907);
                // The confirm lambda captures the message text, so it is rebuilt when either the
                // state or the message changes.
                boolean confirmChanged = current.T(pathDialog) | current.T(confirmMessage);
                Object rememberedConfirm = current.g();
                if (confirmChanged || rememberedConfirm == composerCompanion.a()) {
                    rememberedConfirm = (Function0) () -> generatedTabPage$lambda$16$lambda$14$lambda$13$lambda$12$lambda$11(
                            confirmMessage, pathDialog);
                    current.K(rememberedConfirm);
                }
                Function0 confirmPathDialog = (Function0) rememberedConfirm;
                current.P();
                PathDialogKt.PathDialog(path, null, dismissPathDialog, confirmPathDialog, current, 0, 2);
            }
            current.P();
            // Page column filling the size; the section header comes first, then the record list.
            Modifier pageModifier = SizeKt.f(Modifier.a_5, 0.0F, 1, null);
            current.e(-483455358);
            MeasurePolicy pagePolicy = ColumnKt.a(Arrangement.a.h(), Alignment.a.k(), current, 0);
            current.e(-1323940314);
            int pageKeyHash = ComposablesKt.a(current, 0);
            CompositionLocalMap pageLocals = current.H();
            ComposeUiNode.Companion nodes = ComposeUiNode.N;
            Function0 pageFactory = nodes.a();
            Function3 pageContent = LayoutKt.a(pageModifier);
            if (current.v() == null) {
                ComposablesKt.d();
            }
            current.t();
            if (current.n()) {
                current.F(pageFactory);
            } else {
                current.J();
            }
            Composer pageUpdater = Updater.a(current);
            Updater.b(pageUpdater, pagePolicy, nodes.c());
            Updater.b(pageUpdater, pageLocals, nodes.e());
            Function2 pageSetKeyHash = nodes.b();
            if (pageUpdater.n() || !Intrinsics.areEqual(pageUpdater.g(), pageKeyHash)) {
                pageUpdater.K(pageKeyHash);
                pageUpdater.f(pageKeyHash, pageSetKeyHash);
            }
            pageContent.invoke(SkippableUpdater.a(SkippableUpdater.b(current)), current, 0);
            current.e(2058660585);
            ColumnScopeInstance column = ColumnScopeInstance.a;
            // The header sits inside MmInteractionGate, which is given !busy; its title comes from
            // getGifFrames for the kind's label kind, and onResult is passed to MmSectionHeader.
            InteractionGate.MmInteractionGate(!busy, null, null, ComposableLambdaKt.b(current, -544955412, true,
                    new Function3() {
                public final void invoke(BoxScope $this$MmInteractionGate, Composer composer, int changed) {
                    Intrinsics.checkNotNullParameter($this$MmInteractionGate, "$this$MmInteractionGate");
                    if ((changed & 0x11) == 16 && composer.u()) {
                        composer.D();
                    } else {
                        if (ComposerKt.I()) {
                            ComposerKt.U(-544955412, changed, -1,
                                    "com.example.app.taltavio.TaltaVioGeneratedOutputTabPage.<anonymous>.<anonymous> (TaltaVioOutputTabs.kt:184)");
                        }
                        ResultChip.MmSectionHeader(TaltaVioStrings.INSTANCE.getGifFrames(
                                TaltaVioRecordsKt.toLabelKind(kind), composer, 48), null, null, true, onResult, null,
                                composer, 3072, 38);
                        if (ComposerKt.I()) {
                            ComposerKt.T();
                        }
                    }
                }

                @Override
                public Object invoke(Object scope, Object composer, Object changed) {
                    invoke((BoxScope) scope, (Composer) composer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }
            }), current, 3072, 6);
            // Read once per page pass and captured by the item lambda, where it is combined with
            // each item's scrolling state.
            boolean animationsEnabled = (Boolean) current.s(LocalThemeFlag.getLocalAnimationsEnabled());
            TaltaVioStrings strings = TaltaVioStrings.INSTANCE;
            String title = strings.getGifFrames(TaltaVioRecordsKt.toLabelKind(kind), current, 48);
            current.e(1331385277);
            // The location label is emptied when there is no target; otherwise it is the fixed
            // output save-location label.
            String locationLabel = target != null ? strings.getOutputSaveLocationLabel(current, 6) : "";
            current.P();
            current.e(1331388692);
            // Example: with canSave true, an Unresolved target and a SaveLocation from the config,
            // the text is that location's label. A Resolved target, canSave false, or a null
            // SaveLocation falls back to getSaveLocationText(target).
            String locationText = canSave != 0 && Intrinsics.areEqual(target, StorageTarget.Unresolved.INSTANCE)
                    && saveLocation != null ? saveLocation.getLabel()
                    : strings.getSaveLocationText(target, current, 48);
            current.P();
            current.e(1331396031);
            InlineTextAction locationAction;
            // The folder edit action exists only when saving is possible and the page is idle;
            // otherwise null is passed and no edit action is offered.
            if (canSave != 0 && !busy) {
                IconDefinition locationIcon = Icons.INSTANCE.getFolder();
                String locationActionLabel = strings.saveLocationEdit(current, 6);
                current.e(1331400688);
                // Remembered with no key because it captures the dialog state object, which is
                // itself remembered without a key.
                Object rememberedOpen = current.g();
                if (rememberedOpen == composerCompanion.a()) {
                    MutableState dialogState = locationDialogState;
                    rememberedOpen = (Function0) () -> generatedTabPage$lambda$16$lambda$10$lambda$5$lambda$4(
                            dialogState);
                    current.K(rememberedOpen);
                }
                Function0 openLocationDialog = (Function0) rememberedOpen;
                current.P();
                locationAction = new InlineTextAction(locationIcon, locationActionLabel, openLocationDialog);
            } else {
                locationAction = null;
            }
            current.P();
            current.e(1331404654);
            Function0 showPathDialog;
            // The path opener is offered only for a resolved target, which matches the condition
            // that lets the path dialog show.
            if (target instanceof StorageTarget.Resolved) {
                current.e(1331406861);
                boolean dialogChanged = current.T(pathDialog);
                Object rememberedShow = current.g();
                if (dialogChanged || rememberedShow == composerCompanion.a()) {
                    rememberedShow = (Function0) () -> generatedTabPage$lambda$16$lambda$14$lambda$13$lambda$9$lambda$8(
                            pathDialog);
                    current.K(rememberedShow);
                }
                showPathDialog = (Function0) rememberedShow;
                current.P();
            } else {
                showPathDialog = null;
            }
            current.P();
            // sectionTitle and listTitle read the same string.
            String sectionTitle = strings.getOutputDeleteRecords(current, 6);
            // The toolbar add action is dropped when onAction is null or the list is empty.
            // drawEmptyState, which emptyContent calls, offers its own add button whenever
            // onAction is set.
            if (onAction == null || records.isEmpty()) {
                importAction = null;
            }
            current.e(1331414046);
            ToolbarAction actionButton = importAction == null ? null
                    : new ToolbarAction(MediaPickerImportStrings.INSTANCE.getAddLocal(current,
                            0), importAction, false, null, false, null, null, null, null, 508,
                            null);
            current.P();
            String listTitle = strings.getOutputDeleteRecords(current, 6);
            String listSubtitle = strings.getOutputDeleteConfirmTitle(current, 6);
            String listHint = strings.getOutputDeleteConfirmMessage(current, 6);
            current.e(1331384251);
            // keyOf is remembered once and reads only the record's path, so it never needs
            // rebuilding.
            Object rememberedKeyOf = current.g();
            if (rememberedKeyOf == composerCompanion.a()) {
                rememberedKeyOf = (Function1) item -> recordKey((TaltaVioOutputRecord) item);
                current.K(rememberedKeyOf);
            }
            Function1 keyOf = (Function1) rememberedKeyOf;
            current.P();
            // The empty content forwards kind and both callbacks as they were passed in, not the
            // page's trimmed importAction.
            ComposableLambda emptyContent = ComposableLambdaKt.b(current, -1076615899, true, new Function2() {
                public final void invoke(Composer composer, int changed) {
                    if ((changed & 3) == 2 && composer.u()) {
                        composer.D();
                    } else {
                        if (ComposerKt.I()) {
                            ComposerKt.U(-1076615899, changed, -1,
                                    "com.example.app.taltavio.TaltaVioGeneratedOutputTabPage.<anonymous>.<anonymous> (TaltaVioOutputTabs.kt:221)");
                        }
                        TaltaVioOutputTabsKt.emptyState(kind, onAction, onSecondary, composer, 0);
                        if (ComposerKt.I()) {
                            ComposerKt.T();
                        }
                    }
                }

                @Override
                public Object invoke(Object composer, Object changed) {
                    invoke((Composer) composer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }
            });
            // itemRecordAction holds onRecordAction after its default; the item lambda captures
            // this copy.
            Function1 itemRecordAction = recordAction;
            ComposableLambda itemContent = ComposableLambdaKt.b(current, 249093330, true, new Function4() {
                // Binds a record to the page-level action so each row receives a no-argument
                // callback.
                public static final Unit invokeAction(Function1 action, TaltaVioOutputRecord record) {
                    action.invoke(record);
                    return Unit.INSTANCE;
                }

                public final void invoke(TaltaVioOutputRecord record, RecordItemState state, Composer composer,
                        int changed) {
                    Intrinsics.checkNotNullParameter(record, "record");
                    Intrinsics.checkNotNullParameter(state, "state");
                    if (ComposerKt.I()) {
                        ComposerKt.U(249093330, changed, -1,
                                "com.example.app.taltavio.TaltaVioGeneratedOutputTabPage.<anonymous>.<anonymous> (TaltaVioOutputTabs.kt:223)");
                    }
                    // Row animation needs the theme flag on and the list not scrolling.
                    boolean animate = animationsEnabled && !state.isScrolling();
                    boolean selectionMode = state.isSelectionMode();
                    boolean selected = state.isSelected();
                    ResourceSource loader = openLoadSource;
                    Modifier itemModifier = state.getModifier();
                    Function1 action = itemRecordAction;
                    Function0 rowAction = null;
                    // The row action is hidden while busy, in selection mode, or for records that can't be exported or shared
                    if (action == null || busy || state.isSelectionMode()
                            || !StickerExportKt.isExportable(record) && !RecordSharingKt.isShareable(record)) {
                        action = null;
                    }
                    composer.e(-2108803211);
                    if (action != null) {
                        composer.e(-273511966);
                        // The bound row callback is rebuilt when the action or the record changes,
                        // so a recycled slot never invokes the previous record.
                        boolean actionChanged = composer.T(action) | composer.l(record);
                        Object rememberedRowAction = composer.g();
                        if (actionChanged || rememberedRowAction == Composer.a.a()) {
                            Function1 boundAction = action;
                            rememberedRowAction = (Function0) () -> invokeAction(boundAction, record);
                            composer.K(rememberedRowAction);
                        }
                        rowAction = (Function0) rememberedRowAction;
                        composer.P();
                    }
                    composer.P();
                    // Argument order maps animate to isPlaceholder (the preview's pending flag),
                    // selectionMode to enabled (whether the marker is drawn) and selected to
                    // selectable (selection colours and check). changed & 0xe passes only the
                    // record's slot.
                    TaltaVioOutputTabsKt.showRecordRow(record, animate, selectionMode, selected, loader,
                            itemModifier, rowAction, composer, changed & 0xe, 0);
                    if (ComposerKt.I()) {
                        ComposerKt.T();
                    }
                }

                @Override
                public Object invoke(Object record, Object state, Object composer, Object changed) {
                    invoke((TaltaVioOutputRecord) record, (RecordItemState) state, (Composer) composer,
                            ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }
            });
            // listFlags builds the second mask for SelectableRecordList. kind's slot (0x380)
            // shifts right by 3 into 0x70, selectedRecordPath's slot (0x70000) shifts right by 9
            // into 0x380, and busy's slot (0x70) shifts left by 15 into 0x380000. The stable
            // values of ToolbarAction and InlineTextAction are ORed in at 9 and 15.
            int shifted = dirty >> 3;
            int listFlags = shifted & 0x70 | 0x36000000 | dirty >> 9 & 0x380 | ToolbarAction.STABLE << 9
                    | InlineTextAction.$stable << 15 | dirty << 15 & 0x380000;
            // On the drawing branch the restart lambda gets the value after its default; on the
            // branch that calls current.D(), it gets onRecordAction as passed.
            recordActionForRestart = itemRecordAction;
            // First-mask flags: records' slot moves from 0xe000 into 0xe through dirty >> 12, 0x30
            // fills keyOf's slot, onSelectRecordPath keeps 0x380000, and onClickRecord moves from
            // 0xe000000 into 0x1c00000 through shifted.
            SelectableRecordListKt.SelectableRecordList(records, keyOf, locationLabel, listTitle, listSubtitle,
                    listHint, onSelectRecordPath, onClickRecord, null, locationText, sectionTitle, kind,
                    selectedRecordPath, actionButton, showPathDialog, locationAction, busy, title, emptyContent,
                    itemContent, current, dirty >> 12 & 0xe | 0x30 | dirty & 0x380000 | 0x1c00000 & shifted,
                    listFlags, 256);
            // Four closing calls end the page column, in reverse of its opening calls.
            current.P();
            current.Q();
            current.P();
            current.P();
            if (ComposerKt.I()) {
                ComposerKt.T();
            }
        }
        // The restart lambda re-enters through generatedTabPageRecompose with both original masks
        // and the defaults value.
        ScopeUpdateScope scope = current.y();
        if (scope != null) {
            Function1 restartAction = recordActionForRestart;
            scope.a((recomposer, force) -> generatedTabPageRecompose(generatedTabConfig, busy, kind, onResult, records,
                    selectedRecordPath, onSelectRecordPath, openLoadSource, onClickRecord, onAction, onSecondary,
                    restartAction, changed, changed1, defaults, (Composer) recomposer, (Integer) force));
        }
    }

    /**
     * Reads the save-location dialog flag (locationDialog) in generatedTabPage; true, combined
     * with the other conditions there, shows SaveLocationDialog.
     */
    public static final boolean isPlayerVisible(MutableState mutableState) {
        return (Boolean) mutableState.getValue();
    }

    /**
     * Dismiss for the path dialog; it only clears the flag.
     */
    public static final Unit dismissDialog(MutableState mutableState) {
        setDialogVisible(mutableState, false);
        return Unit.INSTANCE;
    }

    /**
     * Confirm for the path dialog: clears the flag first, then shows the captured message through
     * SnackbarHost.
     */
    public static final Unit generatedTabPage$lambda$16$lambda$14$lambda$13$lambda$12$lambda$11(String message,
            MutableState mutableState) {
        setDialogVisible(mutableState, false);
        SnackbarHost.INSTANCE.show(message);
        return Unit.INSTANCE;
    }

    /**
     * Writes the save-location dialog flag; hidePlayer writes false and the edit action's lambda
     * writes true.
     */
    public static final void setPlayerVisible(MutableState mutableState, boolean value) {
        mutableState.setValue(value);
    }

    /**
     * Opens the save-location dialog; attached to the folder edit action.
     */
    public static final Unit generatedTabPage$lambda$16$lambda$10$lambda$5$lambda$4(MutableState mutableState) {
        setPlayerVisible(mutableState, true);
        return Unit.INSTANCE;
    }

    /**
     * Opens the path dialog; passed to the list as showPathDialog when the target is resolved.
     */
    public static final Unit generatedTabPage$lambda$16$lambda$14$lambda$13$lambda$9$lambda$8(
            MutableState mutableState) {
        setDialogVisible(mutableState, true);
        return Unit.INSTANCE;
    }

    /**
     * Returns the record's path as its list key after the non-null check.
     */
    public static final String generatedTabPage$lambda$16$lambda$14$lambda$13$lambda$7$lambda$6(
            TaltaVioOutputRecord it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getPath();
    }

    /**
     * Restart entry for generatedTabPage. Only the first mask gets bit 1 forced on; changed1 goes
     * through RecomposeScopeImplKt.a without it.
     */
    public static final Unit generatedTabPage$lambda$16(SaveLocationState generatedTabConfig, boolean busy,
            OutputKind kind, Function2 onResult, List records, String selectedRecordPath, Function1 onSelectRecordPath,
            ResourceSource openLoadSource, Function1 onClickRecord, Function0 onAction, Function0 onSecondary,
            Function1 onRecordAction, int changed, int changed1, int defaults, Composer composer, int force) {
        generatedTabPage(generatedTabConfig, busy, kind, onResult, records, selectedRecordPath, onSelectRecordPath,
                openLoadSource, onClickRecord, onAction, onSecondary, onRecordAction, composer,
                RecomposeScopeImplKt.a(changed | 1), RecomposeScopeImplKt.a(changed1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Dismiss for the save-location dialog; clears its flag.
     */
    public static final Unit hidePlayer(MutableState mutableState) {
        setPlayerVisible(mutableState, false);
        return Unit.INSTANCE;
    }

    /**
     * Reads the path dialog flag; true shows PathDialog only when the page is idle and the target
     * is resolved.
     */
    public static final boolean isDialogVisible(MutableState mutableState) {
        return (Boolean) mutableState.getValue();
    }

    /**
     * Writes the path dialog flag; used by the dismiss, confirm and open lambdas.
     */
    public static final void setDialogVisible(MutableState mutableState, boolean value) {
        mutableState.setValue(value);
    }

    /**
     * Draws a full-size background box with a centred column: a 64-size kind icon tinted with the
     * outline colour, a large spacer, the kind's empty message, and a button column when at least
     * one callback is set. There is no defaults mask, so all three arguments must be passed; a
     * null callback only hides its button.
     */
    public static final void drawEmptyState(OutputKind kind, Function0 onAction, Function0 onSecondary,
            Composer composer, int changed) {
        int dirty = changed;
        Composer current = composer.q(308182222);
        if ((changed & 6) == 0) {
            dirty = (current.T(kind) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= current.l(onAction) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= current.l(onSecondary) ? 256 : 128;
        }
        // Three slots (0x6, 0x30, 0x180); 146 is 0x92, so each lower bit must be set and bit 1
        // clear before current.D() is called.
        if ((dirty & 0x93) == 146 && current.u()) {
            current.D();
        } else {
            if (ComposerKt.I()) {
                ComposerKt.U(308182222, dirty, -1,
                        "com.example.app.taltavio.TaltaVioOutputEmptyState (TaltaVioOutputTabs.kt:244)");
            }
            AppTheme theme = AppTheme.INSTANCE;
            int themeStable = AppTheme.$stable;
            long iconTint = ColorKt.b(theme.getOutline(current, themeStable));
            Modifier.Companion companion = Modifier.a_5;
            // The outer box fills the size and paints the background from SurfaceTokens; the inner
            // column is centred in it through Alignment.a.e().
            Modifier backgroundModifier = BackgroundKt.d(SizeKt.f(companion, 0.0F, 1, null),
                    SurfaceTokens.INSTANCE.getBackground(current, SurfaceTokens.$stable), null, 2, null);
            Alignment.Companion alignments = Alignment.a;
            Alignment center = alignments.e();
            current.e(733328855);
            MeasurePolicy boxPolicy = BoxKt.g(center, false, current, 6);
            current.e(-1323940314);
            int boxKeyHash = ComposablesKt.a(current, 0);
            CompositionLocalMap boxLocals = current.H();
            ComposeUiNode.Companion nodes = ComposeUiNode.N;
            Function0 boxFactory = nodes.a();
            Function3 boxContent = LayoutKt.a(backgroundModifier);
            if (current.v() == null) {
                ComposablesKt.d();
            }
            current.t();
            if (current.n()) {
                current.F(boxFactory);
            } else {
                current.J();
            }
            Composer boxUpdater = Updater.a(current);
            Updater.b(boxUpdater, boxPolicy, nodes.c());
            Updater.b(boxUpdater, boxLocals, nodes.e());
            Function2 boxSetKeyHash = nodes.b();
            if (boxUpdater.n() || !Intrinsics.areEqual(boxUpdater.g(), boxKeyHash)) {
                boxUpdater.K(boxKeyHash);
                boxUpdater.f(boxKeyHash, boxSetKeyHash);
            }
            boxContent.invoke(SkippableUpdater.a(SkippableUpdater.b(current)), current, 0);
            current.e(2058660585);
            BoxScopeInstance box = BoxScopeInstance.a;
            Alignment.Horizontal centerHorizontally = alignments.g();
            current.e(-483455358);
            Arrangement arrangement = Arrangement.a;
            // Column children are centred horizontally with alignments.g().
            MeasurePolicy columnPolicy = ColumnKt.a(arrangement.h(), centerHorizontally, current, 48);
            current.e(-1323940314);
            int columnKeyHash = ComposablesKt.a(current, 0);
            CompositionLocalMap columnLocals = current.H();
            Function0 columnFactory = nodes.a();
            Function3 columnContent = LayoutKt.a(companion);
            if (current.v() == null) {
                ComposablesKt.d();
            }
            current.t();
            if (current.n()) {
                current.F(columnFactory);
            } else {
                current.J();
            }
            Composer columnUpdater = Updater.a(current);
            Updater.b(columnUpdater, columnPolicy, nodes.c());
            Updater.b(columnUpdater, columnLocals, nodes.e());
            Function2 columnSetKeyHash = nodes.b();
            if (columnUpdater.n() || !Intrinsics.areEqual(columnUpdater.g(), columnKeyHash)) {
                columnUpdater.K(columnKeyHash);
                columnUpdater.f(columnKeyHash, columnSetKeyHash);
            }
            columnContent.invoke(SkippableUpdater.a(SkippableUpdater.b(current)), current, 0);
            current.e(2058660585);
            ColumnScopeInstance column = ColumnScopeInstance.a;
            Spacing spacing = Spacing.INSTANCE;
            int spacingStable = Spacing.$stable;
            float iconPadding = spacing.getSmall(current, spacingStable);
            Modifier iconModifier = SizeKt.p(companion, Dp.B(64));
            int kindBits = dirty & 0xe;
            // kind's slot from this method (dirty & 0xe) passes straight through. 0xc00 fills
            // drawKindIcon's modifier slot, while tint and padding slots stay zero, so
            // drawKindIcon checks those two itself; defaults 0 keeps every passed value.
            drawKindIcon(kind, iconTint, iconPadding, iconModifier, current, kindBits | 0xc00, 0);
            SpacerKt.a(SizeKt.p(companion, spacing.getLarge(current, spacingStable)), current, 0);
            TaltaVioStrings strings = TaltaVioStrings.INSTANCE;
            // getEmptyStateMessage gets kind's slot plus 0x30 and returns the body text drawn in
            // onSurfaceVariant.
            MmComponents.MmText(strings.getEmptyStateMessage(kind, current, kindBits | 0x30), null, TextStyleType.Body,
                    0, theme.getOnSurfaceVariant(current, themeStable), 0, current, 384, 42);
            current.e(1252898489);
            // If both callbacks are null, the spacer and the button column are skipped and only
            // the icon and message remain.
            if (onSecondary != null || onAction != null) {
                SpacerKt.a(SizeKt.p(companion, spacing.getLarge(current, spacingStable)), current, 0);
                // The button column is sized with IntrinsicSize.Max and spaced by the large
                // spacing; both buttons use Primary emphasis and the same SizeKt.h modifier.
                Modifier buttonsModifier = IntrinsicKt.b(companion, IntrinsicSize.Max);
                Arrangement.HorizontalOrVertical buttonsArrangement = arrangement.o(spacing.getLarge(current,
                        spacingStable));
                current.e(-483455358);
                MeasurePolicy buttonsPolicy = ColumnKt.a(buttonsArrangement, alignments.k(), current, 0);
                current.e(-1323940314);
                int buttonsKeyHash = ComposablesKt.a(current, 0);
                CompositionLocalMap buttonsLocals = current.H();
                Function0 buttonsFactory = nodes.a();
                Function3 buttonsContent = LayoutKt.a(buttonsModifier);
                if (current.v() == null) {
                    ComposablesKt.d();
                }
                current.t();
                if (current.n()) {
                    current.F(buttonsFactory);
                } else {
                    current.J();
                }
                Composer buttonsUpdater = Updater.a(current);
                Updater.b(buttonsUpdater, buttonsPolicy, nodes.c());
                Updater.b(buttonsUpdater, buttonsLocals, nodes.e());
                Function2 buttonsSetKeyHash = nodes.b();
                if (buttonsUpdater.n() || !Intrinsics.areEqual(buttonsUpdater.g(), buttonsKeyHash)) {
                    buttonsUpdater.K(buttonsKeyHash);
                    buttonsUpdater.f(buttonsKeyHash, buttonsSetKeyHash);
                }
                buttonsContent.invoke(SkippableUpdater.a(SkippableUpdater.b(current)), current, 0);
                current.e(2058660585);
                current.e(-1427420274);
                // The secondary button comes first, labelled by getEmptyStateAction. The add
                // button follows, labelled by the import string. With only one callback set, only
                // that one button appears.
                if (onSecondary != null) {
                    SearchButton.MmButton(strings.getEmptyStateAction(current, 6), onSecondary,
                            SizeKt.h(companion, 0.0F, 1, null), false, null, ButtonEmphasis.Primary, null, false,
                            null, null, null, null, current, 196992, 0, 4056);
                    Unit unused = Unit.INSTANCE;
                }
                current.P();
                current.e(-1427408571);
                if (onAction != null) {
                    SearchButton.MmButton(MediaPickerImportStrings.INSTANCE.getAddLocal(current,
                            0), onAction, SizeKt.h(companion, 0.0F, 1, null), false, null,
                            ButtonEmphasis.Primary, null, false, null, null, null, null, current, 196992, 0, 4056);
                    Unit unused = Unit.INSTANCE;
                }
                // One closing call ends the add-button condition; the next four end the button
                // column.
                current.P();
                current.P();
                current.Q();
                current.P();
                current.P();
            }
            // One closing call ends the buttons condition; the next eight close, four each, the
            // centred column and the background box.
            current.P();
            current.P();
            current.Q();
            current.P();
            current.P();
            current.P();
            current.Q();
            current.P();
            current.P();
            if (ComposerKt.I()) {
                ComposerKt.T();
            }
        }
        // The restart lambda re-enters through emptyStateRecompose with the original changed
        // value.
        ScopeUpdateScope scope = current.y();
        if (scope != null) {
            scope.a((recomposer, force) -> emptyStateRecompose(kind, onAction, onSecondary, changed,
                    (Composer) recomposer, (Integer) force));
        }
    }
}
