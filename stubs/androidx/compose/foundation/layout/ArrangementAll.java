// Stand-in for Compose's androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical, under the name androidx.compose.foundation.layout.ArrangementAll. The one value behind every arrangement.
package androidx.compose.foundation.layout;

public final class ArrangementAll implements Arrangement.HorizontalOrVertical {
    public static final ArrangementAll INSTANCE = new ArrangementAll();
    private ArrangementAll() {}
    @Override public String toString() { return "Arrangement"; }
}
