// Stand-in for Compose's androidx.compose.ui.layout.ContentScale, under the name androidx.compose.ui.layout.ContentScaleAll. The one value behind each spelling.
package androidx.compose.ui.layout;

public final class ContentScaleAll implements j0.f_2, j0.ContentScale, ContentScale {
}
