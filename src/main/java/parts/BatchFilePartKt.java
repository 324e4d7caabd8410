/*
 * Draws the source-file strip of a batch tool: one thumbnail for each attached file plus one add
 * tile, with callbacks to pick, select or remove sources. batchFileContent resolves its default
 * arguments and reads the session's file count. It asks ToolActionPlanner whether one more file
 * may be added and checks which platform picker fits the source kind. It then hands the files, a
 * path-based key provider and two composable lambdas to FileListComponents.fileList. The add-tile
 * lambda calls batchAddTile and the item lambda calls batchSourceThumb, whose per-thumbnail
 * MutableState records a failed preview load. The entry, restart, bridge and access wrappers let
 * the composer re-run each composable with the flags it was first given.
 */
package parts;

import app.cloud.task.CloudTaskSpec;
import app.taltavio.components.GifPartComponents;
import app.gif.editor.GifSourceFile;
import app.gif.editor.GifToolAccessDecision;
import app.gif.editor.TaltaVioPlatformActions;
import app.gif.editor.OperationKind;
import app.gif.editor.SourceKind;
import app.gif.editor.SourcePreparationRequest;
import app.gif.editor.ToolActionPlanner;
import E0.Density;
import E0.Dp;
import F.ChangedFlags;
import F.ComposablesKt;
import F.Composer;
import F.ComposerKt;
import F.CompositionLocalMap;
import F.MutableState;
import F.ScopeUpdateScope;
import F.SkippableUpdater;
import F.StateFactory;
import F.Updater;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import app.taltavio.strings.TaltaVioStrings;
import N.ComposableLambda;
import N.ComposableLambdaKt;
import app.obbemex.GifVipPaywallContext;
import R.Alignment;
import U.ClipKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import W.CornerRadii;
import X.Color;
import X.ColorOps;
import X.PathEffect;
import Z.DrawScope;
import Z.Stroke;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import com.drarinex.fire.taltavio.editor.ObbeMexSession;
import com.drarinex.fire.taltavio.editor.GifToolSpec;
import j0.ContentScale;
import j0.LayoutKt;
import j0.MeasurePolicy;
import java.util.List;
import l0.ComposeUiNode;
import app.state.BorderKt;
import app.ui.AppShapes;
import app.ui.AppTheme;
import app.ui.FileListComponents;
import app.ui.IconDefinition;
import app.ui.Icons;
import app.ui.LineTokens;
import app.ui.MediaComponentsKt;
import app.ui.MmComponents;
import app.ui.MmIconSize;
import app.ui.MmSize;
import app.ui.Spacing;
import app.ui.TextStyleType;
import app.ui.ToolLabel;
import app.ui.VipColors;
import q.BoxKt;
import q.BoxScope;
import x.RoundedCornerShapeKt;
import app.taltavio.ui.EditorColors;

/**
 * Holds only static members; nothing here keeps state between calls except the values the composer
 * remembers.
 */
public abstract class BatchFilePartKt {
    /**
     * Serves as the remembered default move callback built when the caller leaves onSourceFileMove
     * to its default, so moves are then ignored.
     */
    public static Unit ignoreIndex(int i) {
        return noOpMove(i);
    }

    /**
     * Key provider handed to fileList; it delegates to sourceFileKey, so items are keyed by local
     * path or URI.
     */
    public static Object fileKey(GifSourceFile it) {
        return sourceFileKey(it);
    }

    /**
     * Called from batchAddTile's restart scope with the flags of the original call, so a
     * recomposition re-enters with the same arguments.
     */
    public static Unit restartBatchAddTile(boolean enabled, boolean highlighted, Function0 onClick, int changed,
            Composer composer, int changedRestart) {
        return batchAddTileEntry(enabled, highlighted, onClick, changed, composer, changedRestart);
    }

    /**
     * Restart target of batchSourceThumb; it carries the defaults mask as well, so defaulted
     * parameters are resolved again on restart.
     */
    public static Unit restartBatchSourceThumb(GifSourceFile file, boolean fromVideoSource, boolean selected,
            Function0 onClick, Function0 onRemove, int changed, int defaults, Composer composer, int changedRestart) {
        return batchSourceThumbEntry(file, fromVideoSource, selected, onClick, onRemove, changed, defaults, composer,
                changedRestart);
    }

    /**
     * Restart bridge for batchFileContent. It receives the already-resolved enabled, move and kind
     * values.
     */
    // The same for a caller that holds its composer under another spelling.
    public static Unit batchFileContentBridge(boolean enabled, Function1 onSourceFileMove, GifToolSpec tool, SourceKind sourceKind, ObbeMexSession session, TaltaVioPlatformActions platformActions, boolean batchMode, Function1 onRequestSources, Function1 onSourceFileRemove, Function1 onPaywallRequest, int changed, int defaults, app.frame.Composer composer, int changedRestart) {
        // The cast succeeds only when the object also implements F.Composer; otherwise the call
        // throws ClassCastException before any composition work.
        return batchFileContentBridge(enabled, onSourceFileMove, tool, sourceKind, session, platformActions, batchMode, onRequestSources, onSourceFileRemove, onPaywallRequest, changed, defaults, (Composer) composer, changedRestart);
    }

    /**
     * Restart target of batchFileContent; it forwards every argument unchanged to
     * batchFileContentWithFlags.
     */
    public static Unit batchFileContentBridge(boolean enabled, Function1 onSourceFileMove, GifToolSpec tool,
            SourceKind sourceKind, ObbeMexSession session, TaltaVioPlatformActions platformActions,
            boolean batchMode, Function1 onRequestSources, Function1 onSourceFileRemove,
            Function1 onPaywallRequest, int changed, int defaults, Composer composer, int changedRestart) {
        return batchFileContentWithFlags(enabled, onSourceFileMove, tool, sourceKind, session, platformActions,
                batchMode, onRequestSources, onSourceFileRemove, onPaywallRequest, changed, defaults, composer,
                changedRestart);
    }

    /**
     * Draws the add tile as an icon button with a rounded fill, a dashed outline and a plus icon,
     * tinted by three states: disabled, VIP (enabled and highlighted) and plain enabled. Each
     * colour, alpha and label choice sits in its own replaceable group so the composer can tell
     * the branches apart.
     */
    public static final void batchAddTile(boolean enabled, boolean highlighted, Function0 onClick, Composer composer,
            int changed) {
        // Each parameter owns a three-bit slot above bit 0 (6 for enabled, 48 for highlighted, 384
        // for onClick). A slot is asked of the composer only when the caller left it empty; 4, 32
        // or 256 means changed, and 2, 16 or 128 means unchanged.
        int dirty = changed;
        Composer restartComposer = composer.startRestartGroup(1296898290);
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(enabled) ? 4 : 2) | changed;
        }
        if ((changed & 48) == 0) {
            dirty |= restartComposer.changed(highlighted) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= restartComposer.changedInstance(onClick) ? 256 : 128;
        }
        // 147 masks bit 0 plus the low bit of each slot; equality with 146 means all three
        // arguments are unchanged and no forced run is pending. Only then, and only if the
        // composer is skipping, is the whole body skipped.
        if ((dirty & 147) == 146 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTracing()) {
                ComposerKt.traceStart(1296898290, dirty, -1,
                        "com.drarinex.fire.taltavio.parts.BatchAddTile (BatchFilePart.kt:206)");
            }
            // VIP styling needs both flags; a highlighted but disabled tile still takes the
            // disabled colours.
            boolean showVip = enabled && highlighted;
            int contentColor;
            // Icon colour: disabled gives the theme surface colour, VIP gives the VIP foreground,
            // otherwise the soft-red foreground. Example: enabled=true and highlighted=false
            // selects the third branch.
            if (!enabled) {
                restartComposer.startReplaceableGroup(667967996);
                contentColor = AppTheme.INSTANCE.getSurfaceColor(restartComposer, AppTheme.defaultFlags);
                restartComposer.endReplaceableGroup();
            } else if (showVip) {
                restartComposer.startReplaceableGroup(667969501);
                contentColor = VipColors.Instance.getForeground(restartComposer, VipColors.Zero);
                restartComposer.endReplaceableGroup();
            } else {
                restartComposer.startReplaceableGroup(667971070);
                contentColor = EditorColors.instance.onSoftRed(0, restartComposer, 48, 1);
                restartComposer.endReplaceableGroup();
            }
            int iconColor = contentColor;
            restartComposer.startReplaceableGroup(667972591);
            // The outline uses the accent colour only for an enabled, non-highlighted tile.
            // Disabled or VIP tiles reuse the icon colour, so their outline matches the plus sign.
            int borderArgb = enabled && !highlighted
                    ? AppTheme.INSTANCE.getAccentColor(restartComposer, AppTheme.defaultFlags) : iconColor;
            restartComposer.endReplaceableGroup();
            long color2 = ColorOps.colorOf(borderArgb);
            long surfaceColor;
            // Fill colour: disabled uses the primary colour at the inactive alpha, VIP uses the
            // VIP container colour, and the enabled, non-VIP tile uses soft red.
            if (!enabled) {
                restartComposer.startReplaceableGroup(667977045);
                surfaceColor = Color.copy(
                        ColorOps.colorOf(AppTheme.INSTANCE.getPrimaryColor(restartComposer, AppTheme.defaultFlags)),
                        LineTokens.instance.getInactiveAlpha(restartComposer, LineTokens.groupKey), 0.0f, 0.0f, 0.0f,
                        14, null);
                restartComposer.endReplaceableGroup();
            } else if (showVip) {
                restartComposer.startReplaceableGroup(667979324);
                surfaceColor = VipColors.Instance.getContainer(restartComposer, VipColors.Zero);
                restartComposer.endReplaceableGroup();
            } else {
                restartComposer.startReplaceableGroup(667980183);
                surfaceColor = ColorOps.colorOf(EditorColors.instance.getSoftRed(restartComposer, 6));
                restartComposer.endReplaceableGroup();
            }
            long backgroundColor = surfaceColor;
            // The draw-behind lambda works in pixels, so the theme's radius, border width and
            // spacing are converted through the current density here, while still composing.
            Density density = (Density) restartComposer.consume(CompositionLocalsKt.getLocalDensity());
            float radiusPx = density.toPx(AppShapes.INSTANCE.getRadius(restartComposer, AppShapes.groupKey));
            LineTokens lineTokens = LineTokens.instance;
            int lineTokensKey = LineTokens.groupKey;
            float strokePx = density.toPx(lineTokens.getBorder(restartComposer, lineTokensKey));
            Spacing spacing = Spacing.Instance;
            int spacingKey = Spacing.Zero;
            // Dash pattern for the outline: a dash as long as the S spacing, then a gap as long as
            // the XS spacing. For example, 8 and 4 pixels would repeat as 8 on, 4 off.
            float[] floatArray = {density.toPx(spacing.getS(restartComposer, spacingKey)),
                    density.toPx(spacing.getXS(restartComposer, spacingKey))};
            float borderAlpha;
            // The outline alpha follows the enabled flag alone: range alpha when enabled, inactive
            // alpha when not. Both branches share the endReplaceableGroup below.
            if (enabled) {
                restartComposer.startReplaceableGroup(667994525);
                borderAlpha = lineTokens.getRangeAlpha(restartComposer, lineTokensKey);
            } else {
                restartComposer.startReplaceableGroup(667995264);
                borderAlpha = lineTokens.getInactiveAlpha(restartComposer, lineTokensKey);
            }
            restartComposer.endReplaceableGroup();
            String contentDescription;
            // A highlighted tile's accessibility label wraps the plain add-files label in the VIP
            // action wording; otherwise the plain label is used.
            if (highlighted) {
                restartComposer.startReplaceableGroup(667999395);
                TaltaVioStrings strings = TaltaVioStrings.INSTANCE;
                contentDescription = strings.vipAction(strings.batchAddFilesAction(restartComposer, 6),
                        restartComposer, 48);
                restartComposer.endReplaceableGroup();
            } else {
                restartComposer.startReplaceableGroup(668002054);
                contentDescription = TaltaVioStrings.INSTANCE.batchAddFilesAction(restartComposer, 6);
                restartComposer.endReplaceableGroup();
            }
            float alpha = borderAlpha;
            // The button gets the enabled flag, the label, the click callback and a tile-sized
            // modifier; the composable lambda supplies its content. The flags keep this call's
            // enabled and onClick slots in place (dirty & 14, dirty & 896) and set the content
            // lambda's slot with 196608.
            GifPartComponents.gifPartIconButton(enabled, contentDescription, (kotlin.jvm.functions.Function0) onClick::invoke,
                    SizeKt.p(Modifier.Companion, FileListComponents.getTileSize()), 0.0f,
                    ComposableLambdaKt.composableLambda(restartComposer, -1726022867, true, new Function3() {
                // Indirection used by the remembered draw lambda, so the captured values are
                // passed as plain arguments.
                public static Unit drawBorderLambda(long color, float borderAlpha, float radius, float stroke,
                        float[] intervals, DrawScope drawScope) {
                    return drawDashedBorder(color, borderAlpha, radius, stroke, intervals, drawScope);
                }

                // Strokes a rounded rectangle over the whole draw area. Its colour is the border
                // colour at borderAlpha, and its corners use radius on both axes. The dash path
                // effect turns the stroke into the dashed outline; with a Stroke style only the
                // outline is drawn, never a fill.
                public static final Unit drawDashedBorder(long color, float borderAlpha, float radius, float stroke,
                        float[] intervals, DrawScope drawScope) {
                    Intrinsics.checkNotNullParameter(drawScope, "$this$drawBehind");
                    DrawScope.drawRoundRect(drawScope, Color.copy(color, borderAlpha, 0.0F, 0.0F, 0.0F, 14, null), 0L,
                            0L, CornerRadii.of(radius, radius),
                            new Stroke(stroke, 0.0F, 0, 0,
                                    PathEffect.Companion.dashPathEffect(PathEffect.Companion, intervals, 0.0F, 2, null),
                                    14, null),
                            0.0F, null, 0, 230, null);
                    return Unit.INSTANCE;
                }

                // Button content: a full-size box clipped to the theme radius and filled with the
                // background colour, the dashed border drawn behind it, then padding and a centred
                // plus icon.
                public final void content(BoxScope buttonScope, Composer contentComposer, int contentChanged) {
                    Intrinsics.checkNotNullParameter(buttonScope, "$this$GifPartIconButton");
                    // 17 masks the forced bit and the scope slot's low bit; 16 alone means nothing
                    // changed, so the content can be skipped.
                    if ((contentChanged & 17) == 16 && contentComposer.getSkipping()) {
                        contentComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTracing()) {
                            ComposerKt.traceStart(-1726022867, contentChanged, -1,
                                    "com.drarinex.fire.taltavio.parts.BatchAddTile.<anonymous> (BatchFilePart.kt:234)");
                        }
                        // The clip uses the same theme radius as radiusPx, so the fill and the
                        // dashed outline share their corners.
                        Modifier filled = BackgroundKt.d(
                                ClipKt.clip(SizeKt.f(Modifier.Companion, 0.0F, 1, null),
                                        RoundedCornerShapeKt.RoundedCornerShape(
                                                AppShapes.INSTANCE.getRadius(contentComposer, AppShapes.groupKey))),
                                backgroundColor, null, 2, null);
                        contentComposer.startReplaceableGroup(-1646195139);
                        // The draw lambda is rebuilt only when colour, alpha, radius, stroke width
                        // or the interval array instance differs from the last composition.
                        // Otherwise the remembered lambda is reused, so drawBehind gets the same
                        // function object.
                        boolean invalid = contentComposer.changed(color2) | contentComposer.changed(alpha)
                                | contentComposer.changed(radiusPx) | contentComposer.changed(strokePx)
                                | contentComposer.changedInstance(floatArray);
                        // Copies into fresh locals so the lambda below captures these exact values
                        // rather than the enclosing ones.
                        long drawColor = color2;
                        float drawAlpha = alpha;
                        float drawRadius = radiusPx;
                        float drawStroke = strokePx;
                        float[] drawIntervals = floatArray;
                        Object cached = contentComposer.rememberedValue();
                        if (invalid || cached == Composer.Companion.getEmpty()) {
                            Function1 onDraw;
                            cached = onDraw = drawScope -> drawBorderLambda(drawColor, drawAlpha, drawRadius,
                                    drawStroke, drawIntervals, (DrawScope) drawScope);
                            contentComposer.updateRememberedValue(onDraw);
                        }
                        Function1 onDraw = (Function1) cached;
                        contentComposer.endReplaceableGroup();
                        Modifier boxModifier = PaddingKt.i(DrawModifierKt.drawBehind(filled, onDraw),
                                Spacing.Instance.getXS(contentComposer, Spacing.Zero));
                        Alignment center = Alignment.Companion.getCenter();
                        int tint = iconColor;
                        // Inlined Box layout holding the add icon
                        contentComposer.startReplaceableGroup(733328855);
                        MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(center, false, contentComposer, 6);
                        contentComposer.startReplaceableGroup(-1323940314);
                        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(contentComposer, 0);
                        CompositionLocalMap localMap = contentComposer.getCurrentCompositionLocalMap();
                        ComposeUiNode.Companion node = ComposeUiNode.Companion;
                        Function0 factory = node.getConstructor();
                        Function3 materialized = LayoutKt.modifierMaterializerOf(boxModifier);
                        // A composer without an applier cannot hold layout nodes, so
                        // invalidApplier is called before any node work.
                        if (contentComposer.getApplier() == null) {
                            ComposablesKt.invalidApplier();
                        }
                        // On first insertion a new layout node is built from the constructor; on
                        // later passes the existing node is reused and only updated.
                        contentComposer.startReusableNode();
                        if (contentComposer.getInserting()) {
                            contentComposer.createNode(factory);
                        } else {
                            contentComposer.useNode();
                        }
                        Composer updater = Updater.of(contentComposer);
                        Updater.set(updater, measurePolicy, node.getSetMeasurePolicy());
                        Updater.set(updater, localMap, node.getSetResolvedCompositionLocals());
                        Function2 setCompositeKeyHash = node.getSetCompositeKeyHash();
                        // The composite key hash is written to the node only when inserting or
                        // when it differs from the remembered one, so unchanged recompositions
                        // skip that update.
                        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                            updater.updateRememberedValue(compositeKeyHash);
                            updater.apply(compositeKeyHash, setCompositeKeyHash);
                        }
                        materialized.invoke(SkippableUpdater.box(SkippableUpdater.of(contentComposer)), contentComposer,
                                0);
                        contentComposer.startReplaceableGroup(2058660585);
                        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                        // The plus icon is drawn at the function icon size, with a stroke twice
                        // the theme icon stroke. For example, a 1.5 dp icon stroke becomes 3 dp.
                        ToolLabel.icon(Icons.INSTANCE.getPlus(), null,
                                MmIconSize.INSTANCE.getFunction(contentComposer, MmIconSize.groupKey),
                                ColorOps.colorOf(tint),
                                Dp.box(Dp.of(MmSize.INSTANCE.getIconStroke(contentComposer, MmSize.ZERO) * 2.0F)), null,
                                contentComposer, IconDefinition.stableFlags, 34);
                        contentComposer.endReplaceableGroup();
                        contentComposer.endNode();
                        contentComposer.endReplaceableGroup();
                        contentComposer.endReplaceableGroup();
                        if (ComposerKt.isTracing()) {
                            ComposerKt.traceEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object buttonScope, Object contentComposer, Object contentChanged) {
                    content((BoxScope) buttonScope, (Composer) contentComposer, ((Number) contentChanged).intValue());
                    return Unit.INSTANCE;
                }
            }), restartComposer, dirty & 14 | 196608 | dirty & 896, 16);
            if (ComposerKt.isTracing()) {
                ComposerKt.traceEnd();
            }
        }
        // A null scope means nothing read during this run can invalidate it. Otherwise the lambda
        // re-calls this composable through restartBatchAddTile with the first call's flags.
        ScopeUpdateScope scopeUpdateScope = restartComposer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope((scopeComposer, scopeFlags) -> restartBatchAddTile(enabled, highlighted,
                    onClick, changed, (Composer) scopeComposer, (Integer) scopeFlags));
        }
    }

    /**
     * Re-enters batchAddTile with bit 0 of the original flags set; that bit is part of the skip
     * mask, so the restart always runs the body.
     */
    public static final Unit batchAddTileEntry(boolean enabled, boolean highlighted, Function0 onClick, int changed,
            Composer c, int changedRestart) {
        batchAddTile(enabled, highlighted, onClick, c, ChangedFlags.changedFlagsOf(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Resolves defaults, works out add access, remaining capacity and picker availability, then
     * lays out the file list. tool, session, platformActions, onRequestSources and
     * onSourceFileRemove must be non-null, or the checks below throw at once.
     */
    public static final void batchFileContent(boolean enabled, Function1 onSourceFileMove, GifToolSpec tool,
            SourceKind sourceKind, ObbeMexSession session, TaltaVioPlatformActions platformActions,
            boolean batchMode, Function1 onRequestSources, Function1 onSourceFileRemove, Function1 onPaywallRequest,
            Composer parentComposer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(tool, "tool");
        Intrinsics.checkNotNullParameter(session, "session");
        Intrinsics.checkNotNullParameter(platformActions, "platformActions");
        Intrinsics.checkNotNullParameter(onRequestSources, "onRequestSources");
        Intrinsics.checkNotNullParameter(onSourceFileRemove, "onSourceFileRemove");
        Composer restartComposer = parentComposer.startRestartGroup(218368522);
        // Defaults bit 0 stands for enabled, bit 1 for onSourceFileMove, and bit 3 for sourceKind.
        // A defaulted argument's slot is filled with its top value at once (6, 48, ...) instead of
        // asking the composer.
        int enabledDefault = defaults & 1;
        int dirty;
        if (enabledDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(enabled) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int moveDefault = defaults & 2;
        Function1 function1;
        if (moveDefault != 0) {
            dirty |= 48;
            function1 = onSourceFileMove;
        } else if ((changed & 48) == 0) {
            function1 = onSourceFileMove;
            dirty |= restartComposer.changedInstance(onSourceFileMove) ? 32 : 16;
        } else {
            function1 = onSourceFileMove;
        }
        // The remaining parameters (tool, session, platformActions, batchMode and the three
        // callbacks) take defaults bits 2 and 4 to 9. A set bit only marks the slot; no substitute
        // value is computed for them.
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= restartComposer.changedInstance(tool) ? 256 : 128;
        }
        // sourceKind is compared only when its default bit is clear; a defaulted kind is always
        // treated as unchanged here and is resolved from the tool later.
        if ((changed & 3072) == 0) {
            dirty |= (defaults & 8) == 0 && restartComposer.changed(sourceKind) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= restartComposer.changedInstance(session) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((changed & 196608) == 0) {
            dirty |= restartComposer.changedInstance(platformActions) ? 131072 : 65536;
        }
        if ((defaults & 64) != 0) {
            dirty |= 1572864;
        } else if ((changed & 1572864) == 0) {
            dirty |= restartComposer.changed(batchMode) ? 1048576 : 524288;
        }
        if ((defaults & 128) != 0) {
            dirty |= 12582912;
        } else if ((changed & 12582912) == 0) {
            dirty |= restartComposer.changedInstance(onRequestSources) ? 8388608 : 4194304;
        }
        if ((defaults & 256) != 0) {
            dirty |= 100663296;
        } else if ((changed & 100663296) == 0) {
            dirty |= restartComposer.changedInstance(onSourceFileRemove) ? 67108864 : 33554432;
        }
        if ((defaults & 512) != 0) {
            dirty |= 805306368;
        } else if ((changed & 805306368) == 0) {
            dirty |= restartComposer.changedInstance(onPaywallRequest) ? 536870912 : 268435456;
        }
        SourceKind sourceKindResult;
        Composer endComposer;
        // 306783379 masks bit 0 and the low bit of all ten slots, and 306783378 is the same
        // without bit 0. Equality means every argument is unchanged and no restart is forcing a
        // run.
        if ((306783379 & dirty) == 306783378 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
            sourceKindResult = sourceKind;
            endComposer = restartComposer;
        } else {
            restartComposer.startDefaults();
            SourceKind resolvedKind;
            // When a forced restart arrives with defaults still valid, the defaults block is
            // skipped. The previously resolved sourceKind argument is used as given.
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
                if ((defaults & 8) != 0) {
                    // -7169 clears bits 10 to 12, the sourceKind slot, so a kind taken from its
                    // default is not reported as a known-unchanged argument.
                    dirty &= -7169;
                }
                resolvedKind = sourceKind;
            } else {
                // Defaulted enabled becomes false, which leaves the add tile able to show and
                // thumbnails removable.
                if (enabledDefault != 0) {
                    enabled = false;
                }
                if (moveDefault != 0) {
                    // The default move callback is remembered once per call site, so later
                    // compositions reuse the same ignore-index function instance.
                    restartComposer.startReplaceableGroup(-242621661);
                    Object cachedMove = restartComposer.rememberedValue();
                    if (cachedMove == Composer.Companion.getEmpty()) {
                        cachedMove = (Function1) index -> ignoreIndex((Integer) index);
                        restartComposer.updateRememberedValue(cachedMove);
                    }
                    function1 = (Function1) cachedMove;
                    restartComposer.endReplaceableGroup();
                }
                // With defaults bit 3 set, the kind comes from the tool itself. Example: a tool
                // whose source kind is Video yields Video even if the caller passed another kind.
                if ((defaults & 8) != 0) {
                    resolvedKind = tool.getSourceKind();
                    dirty &= -7169;
                } else {
                    resolvedKind = sourceKind;
                }
            }
            restartComposer.endDefaults();
            if (ComposerKt.isTracing()) {
                ComposerKt.traceStart(218368522, dirty, -1,
                        "com.drarinex.fire.taltavio.parts.BatchFileContent (BatchFilePart.kt:130)");
            }
            // Counts the session's whole file list, including any first file that is later dropped
            // from the display. Example: maximum 9 and 3 attached gives nextIndex 4 and
            // remainingSlots 6.
            int attachedCount = session.getSourceFiles().size();
            int nextIndex = attachedCount + 1;
            // The planner is asked about the one-based position the next file would take, in the
            // current batch mode.
            GifToolAccessDecision addAccess = ToolActionPlanner.INSTANCE.checkBatch(tool, nextIndex, batchMode);
            int remainingSlots = tool.getMaxInputCount() - attachedCount;
            boolean actionAvailable = false;
            // A picker counts as available when the platform provides one for the kind: live-photo
            // picker for LivePhoto, either video picker for Video, and the image picker for the
            // twelve image kinds. None never has one, and any other kind throws
            // NoWhenBranchMatchedException.
            switch (resolvedKind) {
                case LivePhoto:
                    actionAvailable = platformActions.getPickLivePhotos() != null;
                    break;
                case None:
                    break;
                case Video:
                    actionAvailable = platformActions.getPickVideos() != null || platformActions.getPickVideo() != null;
                    break;
                case GifImage:
                case StillImage:
                case MultiImage:
                case SameFrameImage:
                case MixedMedia:
                case AnyImage:
                case OriginalImage:
                case TransparentBackgroundImage:
                case ImageClarityRestoreImage:
                case AiImageToGifImage:
                case AiImageStyleTransferImage:
                case AiImageToStickersImage:
                    actionAvailable = platformActions.getPickImages() != null;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            boolean canPick = actionAvailable;
            // The add tile is left off when enabled is true, when no slots remain, when access is
            // refused with no paywall callback or with kind None, or when access is allowed but no
            // picker exists. A refused add with a paywall callback still enables the tile, so the
            // click can open the paywall.
            boolean showAddTile = (enabled || remainingSlots <= 0 || (!addAccess.getAllowed() ? onPaywallRequest == null || resolvedKind == SourceKind.None : !canPick)) ? false : true;
            // Without a cloud task spec the first source file is left out of the batch list
            int indexOffset = tool.getCloudTaskSpec() == null ? 1 : 0;
            // Tile positions are shifted by indexOffset when mapped back to the session. Example:
            // with no cloud spec, the first tile (index 0) stands for session file 1.
            List sourceTiles = CollectionsKt.drop(session.getSourceFiles(), indexOffset);
            SourceKind kind = resolvedKind;
            Modifier listModifier = SizeKt.h(Modifier.Companion, 0.0F, 1, null);
            // The key provider captures nothing, so it is remembered once and never rebuilt.
            restartComposer.startReplaceableGroup(-242561068);
            Object cachedKey = restartComposer.rememberedValue();
            if (cachedKey == Composer.Companion.getEmpty()) {
                cachedKey = (Function1) sourceFile -> fileKey((GifSourceFile) sourceFile);
                restartComposer.updateRememberedValue(cachedKey);
            }
            Function1 keyProvider = (Function1) cachedKey;
            restartComposer.endReplaceableGroup();
            endComposer = restartComposer;
            // The add tile is always composed. showAddTile only decides whether it is enabled, and
            // a non-null paywall context gives it the highlighted VIP styling.
            ComposableLambda addTileContent = ComposableLambdaKt.composableLambda(endComposer, -1966462391, true,
                    new Function2() {
                // A refused click opens the paywall only when both the paywall context and the
                // callback exist; otherwise it does nothing. An allowed click requests up to the
                // current number of remaining slots for the resolved kind, as an Add operation.
                public static final Unit onAddClick(GifToolAccessDecision access, Function1 requestSources,
                        SourceKind addKind, int count, Function1 paywallRequest) {
                    if (!access.getAllowed()) {
                        GifVipPaywallContext paywallContext = access.getPaywallContext();
                        if (paywallContext != null && paywallRequest != null) {
                            paywallRequest.invoke(paywallContext);
                        }
                    } else {
                        requestSources.invoke(
                                new SourcePreparationRequest(addKind, count, OperationKind.Add, null, 8, null));
                    }
                    return Unit.INSTANCE;
                }

                public final void content(Composer contentComposer, int contentChanged) {
                    if ((contentChanged & 3) == 2 && contentComposer.getSkipping()) {
                        contentComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTracing()) {
                            ComposerKt.traceStart(-1966462391, contentChanged, -1,
                                    "com.drarinex.fire.taltavio.parts.BatchFileContent.<anonymous> (BatchFilePart.kt:170)");
                        }
                        boolean tileEnabled = showAddTile;
                        boolean tileHighlighted = addAccess.getPaywallContext() != null;
                        contentComposer.startReplaceableGroup(139064623);
                        // The click lambda is rebuilt when the access decision, either callback,
                        // the kind or the remaining slot count changes, so a stale count is never
                        // requested.
                        boolean invalid = contentComposer.changedInstance(addAccess)
                                | contentComposer.changed(onPaywallRequest) | contentComposer.changed(onRequestSources)
                                | contentComposer.changed(kind) | contentComposer.changed(remainingSlots);
                        GifToolAccessDecision access = addAccess;
                        Function1 requestSources = onRequestSources;
                        SourceKind addKind = kind;
                        int count = remainingSlots;
                        Function1 paywallRequest = onPaywallRequest;
                        Object cached = contentComposer.rememberedValue();
                        if (invalid || cached == Composer.Companion.getEmpty()) {
                            contentComposer.updateRememberedValue(cached = (Function0) () -> onAddClick(access,
                                    requestSources, addKind, count, paywallRequest));
                        }
                        Function0 onClick = (Function0) cached;
                        contentComposer.endReplaceableGroup();
                        accessBatchAddTile(tileEnabled, tileHighlighted, onClick, contentComposer, 0);
                        if (ComposerKt.isTracing()) {
                            ComposerKt.traceEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object contentComposer, Object contentChanged) {
                    content((Composer) contentComposer, ((Number) contentChanged).intValue());
                    return Unit.INSTANCE;
                }
            });
            // Fixed copies of the possibly reassigned move callback and enabled flag, captured by
            // the item lambda below.
            Function1 moveSource = function1;
            boolean contentEnabled = enabled;
            // Flags 1772592 set the slots for the modifier, key provider and both lambdas to 3
            // each (48, 3072, 196608 and 1572864). The file list's own slot is left for fileList
            // to compare. Defaults mask 20 (4 + 16) lets fileList supply its third and fifth
            // arguments.
            FileListComponents.fileList(sourceTiles, listModifier, null, keyProvider, null, addTileContent,
                    ComposableLambdaKt.composableLambda(endComposer, 2008373552, true, new Function4() {
                // Both item callbacks add the offset back to the displayed index, so the callbacks
                // receive indexes into the session's full file list.
                public static final Unit selectSource(Function1 onMove, int index, int offset) {
                    onMove.invoke(index + offset);
                    return Unit.INSTANCE;
                }

                public static final Unit removeSource(Function1 onRemove, int index, int offset) {
                    onRemove.invoke(index + offset);
                    return Unit.INSTANCE;
                }

                // Builds one thumbnail: video styling for Video and LivePhoto kinds, a selection
                // outline only when the tool has a cloud spec and the active source matches, plus
                // optional select and remove callbacks.
                public final void content(GifSourceFile file, int index, Composer itemComposer, int itemChanged) {
                    Intrinsics.checkNotNullParameter(file, "file");
                    if (ComposerKt.isTracing()) {
                        ComposerKt.traceStart(2008373552, itemChanged, -1,
                                "com.drarinex.fire.taltavio.parts.BatchFileContent.<anonymous> (BatchFilePart.kt:191)");
                    }
                    SourceKind currentKind = kind;
                    SourceKind videoKind = SourceKind.Video;
                    boolean forced = true;
                    boolean fromVideoSource = currentKind == videoKind || currentKind == SourceKind.LivePhoto;
                    // With a cloud spec the offset is 0, so selection compares the active source
                    // index with the displayed index directly.
                    boolean selected = tool.getCloudTaskSpec() != null
                            && session.getActiveSourceIndex() == indexOffset + index;
                    itemComposer.startReplaceableGroup(139094749);
                    CloudTaskSpec cloudTaskSpec = tool.getCloudTaskSpec();
                    Function0 onRemove = null;
                    Function0 onSelect;
                    // Tiles are selectable only for tools with a cloud spec; otherwise onSelect
                    // stays null and the thumbnail gets no click callback.
                    if (cloudTaskSpec != null) {
                        itemComposer.startReplaceableGroup(139095791);
                        // The index slot in itemChanged is consulted first; the composer is asked
                        // about index only when that slot does not already say changed or
                        // unchanged.
                        boolean invalid = itemComposer.changed(moveSource)
                                | ((itemChanged & 112 ^ 48) > 32 && itemComposer.changed(index)
                                        || (itemChanged & 48) == 32)
                                | itemComposer.changed(indexOffset);
                        Function1 onMove = moveSource;
                        int offset = indexOffset;
                        Object cached = itemComposer.rememberedValue();
                        if (invalid || cached == Composer.Companion.getEmpty()) {
                            cached = (Function0) () -> selectSource(onMove, index, offset);
                            itemComposer.updateRememberedValue(cached);
                        }
                        onSelect = (Function0) cached;
                        itemComposer.endReplaceableGroup();
                    } else {
                        onSelect = null;
                    }
                    itemComposer.endReplaceableGroup();
                    itemComposer.startReplaceableGroup(139098514);
                    // Remove callbacks exist only while enabled is false, the same condition that
                    // allows the add tile; otherwise onRemove stays null.
                    if (!contentEnabled) {
                        itemComposer.startReplaceableGroup(139099473);
                        boolean removeChanged = itemComposer.changed(onSourceFileRemove);
                        boolean invalid = (((itemChanged & 112 ^ 48) <= 32 || !itemComposer.changed(index))
                                && (itemChanged & 48) != 32 ? false : forced) | removeChanged
                                | itemComposer.changed(indexOffset);
                        Function1 removeCallback = onSourceFileRemove;
                        int offset = indexOffset;
                        Object cached = itemComposer.rememberedValue();
                        if (invalid || cached == Composer.Companion.getEmpty()) {
                            cached = (Function0) () -> removeSource(removeCallback, index, offset);
                            itemComposer.updateRememberedValue(cached);
                        }
                        onRemove = (Function0) cached;
                        itemComposer.endReplaceableGroup();
                    }
                    itemComposer.endReplaceableGroup();
                    // Only the file's slot (itemChanged & 14) is forwarded; every other argument's
                    // slot is left for batchSourceThumb to compare itself.
                    accessBatchSourceThumb(file, fromVideoSource, selected, onSelect, onRemove, itemComposer,
                            itemChanged & 14, 0);
                    if (ComposerKt.isTracing()) {
                        ComposerKt.traceEnd();
                    }
                }

                @Override
                public Object invoke(Object file, Object index, Object itemComposer, Object itemChanged) {
                    content((GifSourceFile) file, ((Number) index).intValue(), (Composer) itemComposer,
                            ((Number) itemChanged).intValue());
                    return Unit.INSTANCE;
                }
            }), endComposer, 1772592, 20);
            if (ComposerKt.isTracing()) {
                ComposerKt.traceEnd();
            }
            sourceKindResult = kind;
        }
        // The restart captures the resolved enabled, move callback and kind but passes the
        // original changed and defaults. Defaulted values are therefore resolved again on each
        // restart.
        ScopeUpdateScope scopeUpdateScope = endComposer.endRestartGroup();
        if (scopeUpdateScope != null) {
            boolean restartEnabled = enabled;
            Function1 restartMove = function1;
            SourceKind restartKind = sourceKindResult;
            scopeUpdateScope.updateScope((scopeComposer, scopeFlags) -> batchFileContentBridge(restartEnabled,
                    restartMove, tool, restartKind, session, platformActions, batchMode, onRequestSources,
                    onSourceFileRemove, onPaywallRequest, changed, defaults, (Composer) scopeComposer,
                    (Integer) scopeFlags));
        }
    }

    /**
     * Default move handler: it accepts any index and ignores it.
     */
    public static final Unit noOpMove(int i) {
        return Unit.INSTANCE;
    }

    /**
     * Two files with the same local path or URI yield equal keys; a null file throws before the
     * key is read.
     */
    public static final Object sourceFileKey(GifSourceFile it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getLocalPathOrUri();
    }

    /**
     * Adds bit 0 to the original changed flags, then runs batchFileContent, so restarts cannot be
     * skipped.
     */
    public static final Unit batchFileContentWithFlags(boolean enabled, Function1 onSourceFileMove, GifToolSpec tool,
            SourceKind sourceKind, ObbeMexSession session, TaltaVioPlatformActions platformActions,
            boolean batchMode, Function1 onRequestSources, Function1 onSourceFileRemove,
            Function1 onPaywallRequest, int changed, int defaults, Composer composer, int changedRestart) {
        batchFileContent(enabled, onSourceFileMove, tool, sourceKind, session, platformActions, batchMode,
                onRequestSources, onSourceFileRemove, onPaywallRequest, composer,
                ChangedFlags.changedFlagsOf(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Draws one source thumbnail: a preview image, or a caption when loading failed, wrapped in
     * the selected-media thumb. It gets an accent outline when selected and the given click and
     * remove callbacks.
     */
    public static final void batchSourceThumb(GifSourceFile file, boolean fromVideoSource, boolean selected,
            Function0 onClick, Function0 onRemove, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Composer restartComposer = composer.startRestartGroup(1171590763);
        // Defaults bits 0 to 4 match file, fromVideoSource, selected, onClick and onRemove. Only
        // selected (false) and onClick (null) get substitute values later.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (restartComposer.changedInstance(file) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= restartComposer.changed(fromVideoSource) ? 32 : 16;
        }
        int selectedDefault = defaults & 4;
        if (selectedDefault != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= restartComposer.changed(selected) ? 256 : 128;
        }
        int onClickDefault = defaults & 8;
        Function0 clickCallback;
        if (onClickDefault != 0) {
            dirty |= 3072;
            clickCallback = onClick;
        } else if ((changed & 3072) == 0) {
            clickCallback = onClick;
            dirty |= restartComposer.changedInstance(onClick) ? 2048 : 1024;
        } else {
            clickCallback = onClick;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= restartComposer.changedInstance(onRemove) ? 16384 : 8192;
        }
        // 9362 is the low bit of all five slots; equality means every argument is unchanged, so
        // the composer may skip the body.
        if ((dirty & 9362) == 9362 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (selectedDefault != 0) {
                selected = false;
            }
            if (onClickDefault != 0) {
                clickCallback = null;
            }
            if (ComposerKt.isTracing()) {
                ComposerKt.traceStart(1171590763, dirty, -1,
                        "com.drarinex.fire.taltavio.parts.BatchSourceThumb (BatchFilePart.kt:264)");
            }
            // The failure flag is remembered per path: a new path resets it to false, while the
            // same path keeps an earlier failure across recompositions.
            String path = file.getLocalPathOrUri();
            restartComposer.startReplaceableGroup(-420894156);
            boolean pathChanged = restartComposer.changed(path);
            Object cachedState = restartComposer.rememberedValue();
            if (pathChanged || cachedState == Composer.Companion.getEmpty()) {
                cachedState = StateFactory.mutableStateOf(Boolean.FALSE, null, 2, null);
                restartComposer.updateRememberedValue(cachedState);
            }
            MutableState failedState = (MutableState) cachedState;
            restartComposer.endReplaceableGroup();
            restartComposer.startReplaceableGroup(-420890926);
            Modifier.Companion companion = Modifier.Companion;
            // Only a selected thumbnail gets an outline, using the theme border width, the accent
            // colour and the theme corner radius; otherwise the bare modifier is used.
            Modifier thumbModifier = selected
                    ? BorderKt.border(companion, LineTokens.instance.getBorder(restartComposer, LineTokens.groupKey),
                            ColorOps.colorOf(AppTheme.INSTANCE.getAccentColor(restartComposer, AppTheme.defaultFlags)),
                            RoundedCornerShapeKt.RoundedCornerShape(
                                    AppShapes.INSTANCE.getRadius(restartComposer, AppShapes.groupKey)))
                    : companion;
            restartComposer.endReplaceableGroup();
            ComposableLambda thumbContent = ComposableLambdaKt.composableLambda(restartComposer, -1860085980, true,
                    new Function3() {
                // Reached only through the onError callback below; it sets the shared failure
                // flag, and reading that flag makes the content show the caption instead.
                private static final Unit markLoadFailed(MutableState state) {
                    accessSetLoadFailed(state, true);
                    return Unit.INSTANCE;
                }

                public final void content(BoxScope thumbScope, Composer contentComposer, int contentChanged) {
                    Intrinsics.checkNotNullParameter(thumbScope, "$this$MmSelectedMediaThumb");
                    // The scope slot is filled from the composer when empty; 19 then masks the
                    // forced bit and the low bits of the scope and composer slots for the skip
                    // test.
                    if ((contentChanged & 6) == 0) {
                        contentChanged |= contentComposer.changed(thumbScope) ? 4 : 2;
                    }
                    if ((contentChanged & 19) == 18 && contentComposer.getSkipping()) {
                        contentComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTracing()) {
                            ComposerKt.traceStart(-1860085980, contentChanged, -1,
                                    "com.drarinex.fire.taltavio.parts.BatchSourceThumb.<anonymous> (BatchFilePart.kt:271)");
                        }
                        // A failed load replaces the preview with a centred caption-style error
                        // text in the caption colour.
                        if (accessLoadFailed(failedState)) {
                            contentComposer.startReplaceableGroup(393430692);
                            String label = TaltaVioStrings.INSTANCE.getMediaPreviewFailed(contentComposer, 6);
                            TextStyleType style = TextStyleType.Caption;
                            int labelColor = AppTheme.INSTANCE.getCaptionColor(contentComposer, AppTheme.defaultFlags);
                            MmComponents.MmText(label,
                                    thumbScope.align(Modifier.Companion, Alignment.Companion.getCenter()), style, 0,
                                    labelColor, 0, contentComposer, 384, 40);
                            contentComposer.endReplaceableGroup();
                        } else {
                            contentComposer.startReplaceableGroup(393708700);
                            // Files whose MIME type starts with video/ are previewed without an
                            // error callback, so a failure for them never sets the flag. A null
                            // MIME type falls through to the image branch.
                            if (file.getMimeType() != null && file.getMimeType().startsWith("video/")) {
                                contentComposer.startReplaceableGroup(393737034);
                                MediaComponentsKt.mediaImage(file.getLocalPathOrUri(), file.getMimeType(),
                                        SizeKt.f(Modifier.Companion, 0.0F, 1, null), 0.0F, ContentScale.Companion.getCrop(),
                                        null, null, null, null, contentComposer, 0, 0);
                                contentComposer.endReplaceableGroup();
                            } else {
                                contentComposer.startReplaceableGroup(394029364);
                                String imagePath = file.getLocalPathOrUri();
                                String mimeType = file.getMimeType();
                                Modifier imageModifier = SizeKt.f(Modifier.Companion, 0.0F, 1, null);
                                float radius = AppShapes.INSTANCE.getRadius(contentComposer, AppShapes.groupKey);
                                ContentScale contentScale = ContentScale.Companion.getCrop();
                                contentComposer.startReplaceableGroup(1536741103);
                                Function0 onError;
                                // In the image branch, an error callback is attached only for
                                // files from a video or live-photo source; other image failures
                                // leave the flag untouched.
                                if (fromVideoSource) {
                                    contentComposer.startReplaceableGroup(1536742232);
                                    boolean invalid = contentComposer.changed(failedState);
                                    MutableState state = failedState;
                                    Object cached = contentComposer.rememberedValue();
                                    if (invalid || cached == Composer.Companion.getEmpty()) {
                                        cached = (Function0) () -> markLoadFailed(state);
                                        contentComposer.updateRememberedValue(cached);
                                    }
                                    onError = (Function0) cached;
                                    contentComposer.endReplaceableGroup();
                                } else {
                                    onError = null;
                                }
                                contentComposer.endReplaceableGroup();
                                MediaComponentsKt.mediaImage(imagePath, mimeType, imageModifier, radius, contentScale,
                                        onError, null, null, null, contentComposer, 24960, 448);
                                contentComposer.endReplaceableGroup();
                            }
                            contentComposer.endReplaceableGroup();
                        }
                        if (ComposerKt.isTracing()) {
                            ComposerKt.traceEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object thumbScope, Object contentComposer, Object contentChanged) {
                    content((BoxScope) thumbScope, (Composer) contentComposer, ((Number) contentChanged).intValue());
                    return Unit.INSTANCE;
                }
            });
            // Shifting by 3 moves dirty's onClick slot (bit 10) to bit 7 and its onRemove slot
            // (bit 13) to bit 10, matching the thumb's third and fourth parameters. 100663296 sets
            // the content lambda's slot, and defaults 242 supply parameters 1 and 4 to 7.
            int shifted = dirty >> 3;
            FileListComponents.mmSelectedMediaThumb(thumbModifier, 0.0F, clickCallback, onRemove, null, null, null,
                    null, thumbContent, restartComposer, shifted & 896 | 100663296 | shifted & 7168, 242);
            if (ComposerKt.isTracing()) {
                ComposerKt.traceEnd();
            }
        }
        // The restart re-runs with the resolved selected value and click callback, but also with
        // the original defaults, which resolve them again.
        ScopeUpdateScope scopeUpdateScope = restartComposer.endRestartGroup();
        if (scopeUpdateScope != null) {
            boolean restartSelected = selected;
            Function0 restartClick = clickCallback;
            scopeUpdateScope.updateScope((scopeComposer, scopeFlags) -> restartBatchSourceThumb(file, fromVideoSource,
                    restartSelected, restartClick, onRemove, changed, defaults, (Composer) scopeComposer,
                    (Integer) scopeFlags));
        }
    }

    /**
     * Reads the failure flag; the state must hold a Boolean, as set up by mutableStateOf(false),
     * or the cast fails.
     */
    public static final boolean loadFailed(MutableState state) {
        return (Boolean) state.getValue();
    }

    /**
     * Writing the state makes any composable that read it recompose, which is how the thumbnail
     * switches to the error caption.
     */
    public static final void setLoadFailed(MutableState state, boolean failed) {
        state.setValue(failed);
    }

    /**
     * Restart helper for batchSourceThumb; it sets bit 0 on the original flags so the body runs
     * again.
     */
    public static final Unit batchSourceThumbEntry(GifSourceFile file, boolean fromVideoSource, boolean selected,
            Function0 onClick, Function0 onRemove, int changed, int defaults, Composer composer, int changedRestart) {
        batchSourceThumb(file, fromVideoSource, selected, onClick, onRemove, composer,
                ChangedFlags.changedFlagsOf(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Pass-through used by the add-tile lambda to call batchAddTile with its own composer and
     * flags.
     */
    public static final void accessBatchAddTile(boolean enabled, boolean highlighted, Function0 onClick,
            Composer composer, int changed) {
        batchAddTile(enabled, highlighted, onClick, composer, changed);
    }

    /**
     * Pass-through used by the list item lambda to call batchSourceThumb.
     */
    public static final void accessBatchSourceThumb(GifSourceFile file, boolean fromVideoSource, boolean selected,
            Function0 onClick, Function0 onRemove, Composer composer, int changed, int defaults) {
        batchSourceThumb(file, fromVideoSource, selected, onClick, onRemove, composer, changed, defaults);
    }

    /**
     * Pass-through the thumbnail content uses to read the failure flag.
     */
    public static final boolean accessLoadFailed(MutableState state) {
        return loadFailed(state);
    }

    /**
     * Pass-through that markLoadFailed uses to set the failure flag.
     */
    public static final void accessSetLoadFailed(MutableState state, boolean failed) {
        setLoadFailed(state, failed);
    }
}
