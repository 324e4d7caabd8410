/*
 * Lays out the header's chrome action items in a single row inside a BoxWithConstraints. The row's
 * width is bounded from the box's measured width and its height comes from MmSize's control size.
 * The preview-control modifier for query is applied before ObbeMexChromeButtons renders the items
 * at MmSize's item height. HeaderSlot builds this slot only when its header item list is not
 * empty, so there is always at least one item here.
 */
package parts;

import alignment.Alignment;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

import app.taltavio.components.ObbeMexChromeButtons;

import app.ui.MmSize;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

import kotlin.Unit;
import layout.BoxWithConstraintsScope;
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

import units.Dp;

public final class HeaderItemsSlot implements Function3 {
    /**
     * TopBarPart passes a null query outside the immersive layout, so
     * PreviewControlParts.applyPreviewControl can receive null here.
     */
    public final PreviewBoundsEntries query;
    /**
     * Items that HeaderSlot gathered from every chrome provider for ChromeRegion.Header.
     */
    public final List headerActions;

    public HeaderItemsSlot(PreviewBoundsEntries valueListQuery, List list) {
        this.query = valueListQuery;
        this.headerActions = list;
    }

    public final void renderHeaderItems(BoxWithConstraintsScope BoxWithConstraints, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(BoxWithConstraints, "$this$BoxWithConstraints");
        // The scope's flag bits are computed only when the caller left them unset: 4 when
        // composer.T(BoxWithConstraints) is true, otherwise 2.
        if ((changed & 6) == 0) {
            changed |= composer.T(BoxWithConstraints) ? 4 : 2;
        }
        // Rendering is skipped only when the masked bits equal 18 and composer.u() allows it; any
        // other combination composes the row again.
        if ((changed & 19) == 18 && composer.u()) {
            composer.D();
            return;
        }
        if (ComposerKt.I()) {
            ComposerKt.U(-642796541, changed, -1, "com.drarinex.fire.taltavio.parts.TopBarPart.RenderGifContent.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TopBarPart.kt:83)");
        }
        Modifier.a_2 companion = Modifier.a_5;
        // header items take at most 55% of the available width
        Modifier widthLimited = SizeKt.w(companion, 0.0f, Dp.B(BoxWithConstraints.b() * 0.55f), 1, null);
        MmSize mmSize = MmSize.INSTANCE;
        int sizeFlags = MmSize.$stable;
        // The bound above scales with BoxWithConstraints.b(), so a b() of 400 gives Dp.B(220). The
        // height from getControlM is applied on top of that bound before the preview-control
        // modifier is added.
        Modifier rowModifier = PreviewControlParts.applyPreviewControl(SizeKt.k(widthLimited, mmSize.getControlM(composer, sizeFlags), 0.0f, 2, null), query, composer, 0);
        Alignment.c_3 verticalAlignment = Alignment.a.i();
        List items = this.headerActions;
        composer.e(693286680);
        MeasurePolicy rowPolicy = RowKt.a(Arrangement.a.g(), verticalAlignment, composer, 48);
        composer.e(-1323940314);
        int keyHash = ComposablesKt.a(composer, 0);
        CompositionLocalMap localMap = composer.H();
        ComposeUiNode.a_2 nodeFactory = ComposeUiNode.N;
        Function0 constructor = nodeFactory.a();
        Function3 materializer = LayoutKt.a(rowModifier);
        if (composer.v() == null) {
            ComposablesKt.d();
        }
        composer.t();
        // On first composition (composer.n() true) the row node is built with the factory's
        // constructor; otherwise composer.J() is called instead of creating one.
        if (composer.n()) {
            composer.F(constructor);
        } else {
            composer.J();
        }
        Composer updater = Updater.a(composer);
        Updater.b(updater, rowPolicy, nodeFactory.c());
        Updater.b(updater, localMap, nodeFactory.e());
        Function2 setKeyHash = nodeFactory.b();
        // The key hash is written only when inserting or when the stored value differs, so an
        // unchanged row does not get a redundant update.
        if (updater.n() || !Intrinsics.areEqual(updater.g(), keyHash)) {
            updater.K(keyHash);
            updater.f(keyHash, setKeyHash);
        }
        materializer.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
        composer.e(2058660585);
        RowScopeInstance rowScope = RowScopeInstance.a;
        ObbeMexChromeButtons.renderActions(items, SizeKt.i(companion, mmSize.getItemHeight(composer, sizeFlags)), composer, 0, 0);
        // These four calls close, innermost first, the e(2058660585), t(), e(-1323940314) and
        // e(693286680) starts above. Dropping or reordering one leaves the composer's groups
        // unbalanced.
        composer.P();
        composer.Q();
        composer.P();
        composer.P();
        if (ComposerKt.I()) {
            ComposerKt.T();
        }
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        renderHeaderItems((BoxWithConstraintsScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
