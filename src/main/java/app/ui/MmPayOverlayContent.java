/*
 * Captures the arguments of one pay overlay content call so it can be run again later as a
 * two-argument function. invoke passes every stored field, unchanged, to
 * PayOverlayKt.payOverlayContent along with the Composer and Integer it receives.
 */
package app.ui;

import F.Composer;
import U4.Fingerprint;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

import java.util.List;

public final class MmPayOverlayContent implements Function2 {
    /**
     * Change flags captured with the original call and passed along as-is on every invoke.
     */
    public final int $$changed;
    public final int $$changed1;
    public final Function1 footer;
    public final Function1 header;
    public final List items;
    public final Object key;
    public final Fingerprint layoutSpec;
    public final Modifier modifier;

    public MmPayOverlayContent(List items, Object key, Fingerprint layoutSpec, Function1 header, Function1 footer, Modifier modifier, int changed, int changed1) {
        this.items = items;
        this.key = key;
        this.layoutSpec = layoutSpec;
        this.header = header;
        this.footer = footer;
        this.modifier = modifier;
        this.$$changed = changed;
        this.$$changed1 = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return PayOverlayKt.payOverlayContent(this.items, this.key, this.layoutSpec, this.header, this.footer, this.modifier, this.$$changed, this.$$changed1, (Composer) obj, (Integer) obj2);
    }
}
