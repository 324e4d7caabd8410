/*
 * Renders the GIF editor's top bar part: renderBody builds a full-width column holding the
 * navigation top bar and, below it, a toolbar row of chrome actions. Whether the unit's layout is
 * the canvas workbench sets the colors, the title, the bar variant and the background slot. It
 * also decides whether a remembered PreviewBoundsEntries is created and mounted as this part's
 * endpoint. The back button, header row and background come from GifContentSlot, HeaderSlot and
 * TopBarBackground, each handed the same query and icon color. The toolbar row runs the provider
 * loop again for ChromeRegion.Toolbar.
 */
package parts;

import alignment.Alignment;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

import app.taltavio.components.ObbeMexChromeButtons;

import kotlin.collections.CollectionsKt;
import app.ui.AppTheme;
import app.ui.MmNavigation;
import app.ui.SurfaceTokens;
import components.TopBarVariant;

import composable.ComposableLambdaKt;

import app.gif.editor.ChromeRegion;
import app.gif.editor.EditorController;
import app.gif.editor.EditorSection;
import app.gif.editor.ObbeMexPart;
import app.gif.editor.ToolFeature;
import app.gif.editor.ToolProvider;
import app.unitpart.PartEndpointEffects;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import graphics.Color;
import graphics.ColorKt;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.Iterator;

import layout.BoxKt;
import layout.ColumnScopeInstance;
import layout.RowScopeInstance;
import layout.WindowInsets;
import layout.WindowInsetsKt;
import layout.WindowInsetsPaddingKt;
import layout.WindowInsetsSides;
import layout.WindowInsets_androidKt;

import measure.LayoutKt;
import measure.MeasurePolicy;

import node.ComposeUiNode;

import runtime.ComposablesKt;
import app.frame.Composer;
import app.frame.ComposerKt;
import app.frame.CompositionLocalMap;
import runtime.SkippableUpdater;
import runtime.Updater;

import app.taltavio.strings.TaltaVioStrings;

public final class TopBarPart extends ObbeMexPart {
    /**
     * Shared instance that holds no per-composition state; query lives in the composer's
     * remembered slot instead.
     */
    public static final TopBarPart INSTANCE = new TopBarPart();

    public TopBarPart() {
        // Registers the part under ToolFeature.TopBar in EditorSection.Header.
        super(ToolFeature.TopBar, EditorSection.Header, false, false, null, null, 60, null);
    }

    /**
     * While immersive, mounts query as this part's endpoint on the unit's bus for as long as the
     * bar is composed.
     */
    public final void renderQueryControl(EditorController scope, PreviewBoundsEntries query, Composer composer, int changed) {
        // Reached only from renderBody when query is non-null, that is, only in the immersive
        // layout.
        PartEndpointEffects.partEndpointEffect(scope.getPartBus(), getId(), query, (F.l_2) composer, 0);
    }

    @Override
    public void renderBody(EditorController scope, Composer composer, int changed) {
        // A null scope throws here, before any composer group is opened.
        Intrinsics.checkNotNullParameter(scope, "scope");
        // This group is closed by the final P() after the trace end, so every path opens and
        // closes it exactly once.
        composer.e(1296921949);
        if (ComposerKt.I()) {
            ComposerKt.U(1296921949, changed, -1, "com.drarinex.fire.taltavio.parts.TopBarPart.RenderGifContent (TopBarPart.kt:55)");
        }
        // The immersive flag selects the colors, the title, the bar variant, whether
        // TopBarBackground draws its fill, and whether a preview query exists.
        // Only the full-bleed canvas workbench (same-frame playback) draws its bar over the canvas.
        boolean immersive = scope.getUnit().getEditorUnit().getLayout() instanceof com.drarinex.fire.taltavio.editor.GifCanvasWorkbenchLayout;
        boolean showBackground = !immersive;
        composer.e(495340676);
        // contentColor is used only as the toolbar row's fill: SurfaceTokens' navigation color
        // normally, Color.b.d() when immersive.
        long contentColor = !immersive ? SurfaceTokens.INSTANCE.getNavigation(composer, SurfaceTokens.version) : Color.b.d();
        composer.P();
        composer.e(495343427);
        // iconColor reaches the back button directly and the search button's icon through
        // HeaderSlot and TitleSlot.
        long iconColor = !immersive ? ColorKt.b(AppTheme.INSTANCE.getContentColor(composer, AppTheme.$stable)) : Color.b.f();
        composer.P();
        composer.e(495346280);
        PreviewBoundsEntries query;
        // Outside the immersive layout, GifContentSlot, HeaderSlot and the toolbar row all receive
        // null, and no endpoint is mounted.
        if (!immersive) {
            query = null;
        } else {
            // remembered across recompositions while immersive
            composer.e(495347055);
            Object remembered = composer.g();
            // The sentinel Composer.a.a() means nothing is stored yet, so a new instance is
            // created and stored with K(). Later passes read that stored instance back from g().
            if (remembered == Composer.a.a()) {
                remembered = new PreviewBoundsEntries();
                composer.K(remembered);
            }
            query = (PreviewBoundsEntries) remembered;
            composer.P();
        }
        composer.P();
        composer.e(495348557);
        if (query != null) {
            // Keeps bits 1–3 of changed and copies bits 4–6 into bits 7–9 for the query argument.
            renderQueryControl(scope, query, composer, (changed & 14) | ((changed << 3) & 896));
        }
        composer.P();
        Modifier columnModifier = SizeKt.h(Modifier.a_5, 0.0f, 1, null);
        composer.e(-483455358);
        MeasurePolicy columnPolicy = ColumnKt.a(Arrangement.a.h(), Alignment.a.k(), composer, 0);
        composer.e(-1323940314);
        int keyHash = ComposablesKt.a(composer, 0);
        CompositionLocalMap localMap = composer.H();
        ComposeUiNode.a_2 nodeFactory = ComposeUiNode.N;
        Function0 constructor = nodeFactory.a();
        Function3 materializer = LayoutKt.a(columnModifier);
        if (composer.v() == null) {
            ComposablesKt.d();
        }
        composer.t();
        // First composition creates the column node with the factory's constructor; later passes
        // call composer.J() instead.
        if (composer.n()) {
            composer.F(constructor);
        } else {
            composer.J();
        }
        Composer updater = Updater.a(composer);
        Updater.b(updater, columnPolicy, nodeFactory.c());
        Updater.b(updater, localMap, nodeFactory.e());
        Function2 setKeyHash = nodeFactory.b();
        if (updater.n() || !Intrinsics.areEqual(updater.g(), keyHash)) {
            updater.K(keyHash);
            updater.f(keyHash, setKeyHash);
        }
        materializer.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
        composer.e(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.a;
        composer.e(658256682);
        // The immersive bar has an empty title; otherwise the title is resolved from the unit's
        // title key.
        String title = !immersive ? TaltaVioStrings.INSTANCE.toolTitle(scope.getUnit().getTitleKey(), composer, 48) : "";
        composer.P();
        TopBarVariant topBarStyle = !immersive ? TopBarVariant.Surface : TopBarVariant.Overlay;
        // Each slot lambda is keyed with the number its class uses in its own trace, and each gets
        // this pass's query and iconColor. TopBarBackground gets showBackground, which makes it
        // fill only when immersive is true.
        MmNavigation.topBar(title, null, false, ComposableLambdaKt.b(composer, -245508519, true, new GifContentSlot(scope, query, iconColor)), ComposableLambdaKt.b(composer, -919575304, true, new HeaderSlot(scope, query, iconColor)), topBarStyle, ComposableLambdaKt.b(composer, 2020258111, true, new TopBarBackground(showBackground)), null, composer, 1600512, 134);
        composer.e(658325093);
        // Every chrome action provider is asked here for ChromeRegion.Toolbar items and again in
        // HeaderSlot for ChromeRegion.Header items, so one provider can feed both bars.
        Iterable<ToolProvider> chromeActions = (Iterable<ToolProvider>) scope.getChromeActions();
        ArrayList toolbarItems = new ArrayList();
        Iterator<ToolProvider> it = chromeActions.iterator();
        while (it.hasNext()) {
            // Each provider gets the Toolbar region and flags made from changed's low bits plus
            // 48. The returned lists are appended in provider order.
            CollectionsKt.addAll(toolbarItems, it.next().provide(scope, ChromeRegion.Toolbar, (F.Composer) composer, (changed & 14) | 48));
        }
        composer.P();
        composer.e(658327860);
        // An empty toolbar list skips the whole bar box, including its fill and inset padding.
        if (!toolbarItems.isEmpty()) {
            Modifier.a_2 companion = Modifier.a_5;
            // The box is full width, filled with contentColor, and padded by the insets limited to
            // WindowInsetsSides.a.f(). The background comes before the padding in the chain, so
            // the fill also spans the inset area.
            Modifier barModifier = WindowInsetsPaddingKt.b(BackgroundKt.d(SizeKt.h(companion, 0.0f, 1, null), contentColor, null, 2, null), WindowInsetsKt.d(WindowInsets_androidKt.c(WindowInsets.a, composer, 6), WindowInsetsSides.a.f()));
            composer.e(733328855);
            Alignment.a_2 alignments = Alignment.a;
            MeasurePolicy boxPolicy = BoxKt.g(alignments.o(), false, composer, 0);
            composer.e(-1323940314);
            int boxKeyHash = ComposablesKt.a(composer, 0);
            CompositionLocalMap boxLocalMap = composer.H();
            ComposeUiNode.a_2 boxNodeFactory = ComposeUiNode.N;
            Function0 boxConstructor = boxNodeFactory.a();
            Function3 boxMaterializer = LayoutKt.a(barModifier);
            if (composer.v() == null) {
                ComposablesKt.d();
            }
            composer.t();
            if (composer.n()) {
                composer.F(boxConstructor);
            } else {
                composer.J();
            }
            Composer boxUpdater = Updater.a(composer);
            Updater.b(boxUpdater, boxPolicy, boxNodeFactory.c());
            Updater.b(boxUpdater, boxLocalMap, boxNodeFactory.e());
            Function2 boxSetKeyHash = boxNodeFactory.b();
            if (boxUpdater.n() || !Intrinsics.areEqual(boxUpdater.g(), boxKeyHash)) {
                boxUpdater.K(boxKeyHash);
                boxUpdater.f(boxKeyHash, boxSetKeyHash);
            }
            boxMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
            composer.e(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.a;
            // The inner row gets the preview-control modifier for query, which is null outside the
            // immersive layout.
            Modifier rowModifier = PreviewControlParts.applyPreviewControl(companion, query, composer, 6);
            composer.e(693286680);
            MeasurePolicy rowPolicy = RowKt.a(Arrangement.a.g(), alignments.l(), composer, 0);
            composer.e(-1323940314);
            int rowKeyHash = ComposablesKt.a(composer, 0);
            CompositionLocalMap rowLocalMap = composer.H();
            // The row uses the box's node factory, which is the same ComposeUiNode.N.
            Function0 rowConstructor = boxNodeFactory.a();
            Function3 rowMaterializer = LayoutKt.a(rowModifier);
            if (composer.v() == null) {
                ComposablesKt.d();
            }
            composer.t();
            if (composer.n()) {
                composer.F(rowConstructor);
            } else {
                composer.J();
            }
            Composer rowUpdater = Updater.a(composer);
            Updater.b(rowUpdater, rowPolicy, boxNodeFactory.c());
            Updater.b(rowUpdater, rowLocalMap, boxNodeFactory.e());
            Function2 rowSetKeyHash = boxNodeFactory.b();
            if (rowUpdater.n() || !Intrinsics.areEqual(rowUpdater.g(), rowKeyHash)) {
                rowUpdater.K(rowKeyHash);
                rowUpdater.f(rowKeyHash, rowSetKeyHash);
            }
            rowMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
            composer.e(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.a;
            ObbeMexChromeButtons.renderActions(toolbarItems, null, composer, 0, 2);
            // These eight calls close, innermost first, the row's content, node and layout groups
            // and then the box's. Each Q() matches a t().
            composer.P();
            composer.Q();
            composer.P();
            composer.P();
            composer.P();
            composer.Q();
            composer.P();
            composer.P();
        }
        // Closes the toolbar branch group, then the column's content, node and layout groups.
        composer.P();
        composer.P();
        composer.Q();
        composer.P();
        composer.P();
        if (ComposerKt.I()) {
            ComposerKt.T();
        }
        composer.P();
    }
}
