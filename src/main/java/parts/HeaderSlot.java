/*
 * Composes the top bar's trailing row. Every chrome action provider of the controller is asked for
 * ChromeRegion.Header items; when any exist, they are shown through HeaderItemsSlot inside a
 * BoxWithConstraints. A search button is always added after them: it carries the "more" label,
 * calls the controller's quick-panel handler and shows TitleSlot's icon. query and color come from
 * TopBarPart and are passed unchanged to the items slot, to the button's preview-bounds modifier
 * and to the icon.
 */
package parts;

import alignment.Alignment;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Modifier;

import kotlin.collections.CollectionsKt;
import app.ui.MmStrings;
import app.ui.SearchButton;

import composable.ComposableLambdaKt;

import app.gif.editor.ChromeRegion;
import app.gif.editor.EditorController;
import app.gif.editor.ToolProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import layout.BoxWithConstraintsKt;
import layout.RowScopeInstance;

import measure.LayoutKt;
import measure.MeasurePolicy;

import node.ComposeUiNode;

import runtime.ComposablesKt;
import app.frame.Composer;
import app.frame.ComposerKt;
import app.frame.CompositionLocalMap;
import runtime.SkippableUpdater;
import runtime.Updater;

public final class HeaderSlot implements Function2 {
    public final EditorController scope;
    public final PreviewBoundsEntries query;
    /**
     * Icon tint picked in TopBarPart; it is used here only to build TitleSlot.
     */
    public final long color;

    public HeaderSlot(EditorController editorController, PreviewBoundsEntries valueListQuery, long color) {
        this.scope = editorController;
        this.query = valueListQuery;
        this.color = color;
    }

    public final void renderHeaderSlot(Composer composer, int changed) {
        // Same skip rule as the other slots: low two bits equal to 2 plus composer.u() ends the
        // call after composer.D().
        if ((changed & 3) == 2 && composer.u()) {
            composer.D();
            return;
        }
        if (ComposerKt.I()) {
            ComposerKt.U(-919575304, changed, -1, "com.drarinex.fire.taltavio.parts.TopBarPart.RenderGifContent.<anonymous>.<anonymous> (TopBarPart.kt:79)");
        }
        Alignment.c_3 verticalAlignment = Alignment.a.i();
        EditorController editorController = this.scope;
        PreviewBoundsEntries valueListQuery = this.query;
        long iconColor = this.color;
        composer.e(693286680);
        Modifier.a_2 companion = Modifier.a_5;
        MeasurePolicy rowPolicy = RowKt.a(Arrangement.a.g(), verticalAlignment, composer, 48);
        composer.e(-1323940314);
        int keyHash = ComposablesKt.a(composer, 0);
        CompositionLocalMap localMap = composer.H();
        ComposeUiNode.a_2 nodeFactory = ComposeUiNode.N;
        Function0 constructor = nodeFactory.a();
        Function3 materializer = LayoutKt.a(companion);
        if (composer.v() == null) {
            ComposablesKt.d();
        }
        composer.t();
        if (composer.n()) {
            composer.F(constructor);
        } else {
            composer.J();
        }
        Composer updater = Updater.a(composer);
        Updater.b(updater, rowPolicy, nodeFactory.c());
        Updater.b(updater, localMap, nodeFactory.e());
        Function2 setKeyHash = nodeFactory.b();
        if (updater.n() || !Intrinsics.areEqual(updater.g(), keyHash)) {
            updater.K(keyHash);
            updater.f(keyHash, setKeyHash);
        }
        materializer.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
        composer.e(2058660585);
        RowScopeInstance rowScope = RowScopeInstance.a;
        composer.e(-1260963614);
        // These are the same providers as in TopBarPart's toolbar loop, asked here for
        // ChromeRegion.Header items.
        Iterable<ToolProvider> chromeActions = (Iterable<ToolProvider>) editorController.getChromeActions();
        // Each provider's list is appended in iteration order, so items from earlier providers
        // come first. With no providers the list stays empty and the items box is left out.
        ArrayList headerItems = new ArrayList();
        Iterator<ToolProvider> it = chromeActions.iterator();
        while (it.hasNext()) {
            CollectionsKt.addAll(headerItems, it.next().provide(editorController, ChromeRegion.Header, (F.Composer) composer, 48));
        }
        composer.P();
        // The e(-1260960346)/P() group wraps this branch whether or not it runs. This keeps the
        // group layout identical with and without header items, and an empty list leaves the
        // search button alone in the row.
        composer.e(-1260960346);
        if (!headerItems.isEmpty()) {
            BoxWithConstraintsKt.a(null, null, false, ComposableLambdaKt.b(composer, -642796541, true, new HeaderItemsSlot(valueListQuery, headerItems)), composer, 3072, 7);
        }
        composer.P();
        // The search button is emitted after the items in the same row. Its click goes to
        // getOnQuickPanelClick(). Its content lambda is a TitleSlot keyed with 1211629461, the
        // same number TitleSlot uses in its own trace.
        SearchButton.render(editorController.getOnQuickPanelClick(), MmStrings.INSTANCE.getMore(composer, MmStrings.DEFAULT_INDEX), PreviewControlParts.applyReportPreviewBounds(Modifier.a_5, valueListQuery, composer, 6), false, null, null, null, ComposableLambdaKt.b(composer, 1211629461, true, new TitleSlot(iconColor)), composer, 12582912, 120);
        // These calls close the row's content, node and layout groups, innermost first, matching
        // the starts made before the providers were asked.
        composer.P();
        composer.Q();
        composer.P();
        composer.P();
        if (ComposerKt.I()) {
            ComposerKt.T();
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        renderHeaderSlot((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
