/*
 * Stores eleven values at construction. Each call of r passes them, in constructor order, to
 * SearchPageKt.renderPage, together with the composer cast to F.l_2 and the change flags cast to
 * Integer. The fields are final, so every call renders with the same captured values.
 */
package app.search;

import U4.l_2;
import U4.q_2;

import app.search2.SearchController;
import app.search2.SearchOpenHandler;

// Composable body that renders the search page with the captured arguments
public final class SearchRuntimeFunction implements U4.p_2 {
    public final q_2 $contentProfile;
    public final int $displayedLimit;
    public final int $displayedStartIndex;
    public final SearchConfig $options;
    public final SearchController $plugins;
    public final SearchState $prefs;
    public final l_2 $profileSink;
    public final U4.p_2 $saveToFavorites;
    public final U4.p_2 $saveUrlToGallery;
    public final U4.a_2 $searchContextFactory;
    public final SearchOpenHandler $store;

    /**
     * Parameter order is the order renderPage expects, so both must change together. Note that
     * $plugins holds the SearchController, $prefs the SearchState and $store the
     * SearchOpenHandler.
     */
    public SearchRuntimeFunction(SearchController plugins, SearchState prefs, SearchOpenHandler store, U4.a_2 searchContextFactory, l_2 profileSink, q_2 contentProfile, U4.p_2 saveUrlToGallery, U4.p_2 saveToFavorites, SearchConfig options, int displayedStartIndex, int displayedLimit) {
        this.$plugins = plugins;
        this.$prefs = prefs;
        this.$store = store;
        this.$searchContextFactory = searchContextFactory;
        this.$profileSink = profileSink;
        this.$contentProfile = contentProfile;
        this.$saveUrlToGallery = saveUrlToGallery;
        this.$saveToFavorites = saveToFavorites;
        this.$options = options;
        this.$displayedStartIndex = displayedStartIndex;
        this.$displayedLimit = displayedLimit;
    }

    @Override
    public final Object r(Object $composer, Object $changed) {
        // Returns whatever renderPage returns; a $changed that is not an Integer throws
        // ClassCastException.
        return SearchPageKt.renderPage(this.$plugins, this.$prefs, this.$store, this.$searchContextFactory, this.$profileSink, this.$contentProfile, this.$saveUrlToGallery, this.$saveToFavorites, this.$options, this.$displayedStartIndex, this.$displayedLimit, (F.l_2) $composer, (Integer) $changed);
    }
}
