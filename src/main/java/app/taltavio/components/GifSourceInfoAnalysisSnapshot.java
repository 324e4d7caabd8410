/*
 * Pairs a GifSourceInfoAnalysis with the list of source files it was computed from, so callers can
 * use sourcesMatch to check whether the analysis still fits the current sources. sourcesMatch
 * compares only each source's path and version, while equals and hashCode compare both fields in
 * full.
 */
package app.taltavio.components;

import app.gif.editor.GifSourceFile;

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class GifSourceInfoAnalysisSnapshot {
    public final List sources;
    public final GifSourceInfoAnalysis analysis;

    public GifSourceInfoAnalysisSnapshot(List sources, GifSourceInfoAnalysis analysis) {
        Intrinsics.checkNotNullParameter(sources, "sources");
        Intrinsics.checkNotNullParameter(analysis, "analysis");
        this.sources = sources;
        this.analysis = analysis;
    }

    public final GifSourceInfoAnalysis getAnalysis() {
        return this.analysis;
    }

    // Compares both source lists by their (path, version) pairs, in order.
    public final boolean sourcesMatch(List current) {
        Intrinsics.checkNotNullParameter(current, "current");
        List ownSources = this.sources;
        // collectionSizeOrDefault presizes the list to the source count when it is a Collection,
        // and to 10 otherwise.
        Collection ownKeys = new ArrayList(CollectionsKt.collectionSizeOrDefault(ownSources, 10));
        for (Object item : ownSources) {
            // Each element is cast to GifSourceFile, so any other element type throws
            // ClassCastException.
            GifSourceFile source = (GifSourceFile) item;
            ownKeys.add(TuplesKt.to(source.getLocalPathOrUri(), source.getSourceVersion()));
        }
        List currentSources = current;
        Collection currentKeys = new ArrayList(CollectionsKt.collectionSizeOrDefault(currentSources, 10));
        for (Object item : currentSources) {
            GifSourceFile source = (GifSourceFile) item;
            currentKeys.add(TuplesKt.to(source.getLocalPathOrUri(), source.getSourceVersion()));
        }
        // List equality needs equal sizes and equal pairs at each index. Two empty lists match,
        // and the same sources in a different order do not.
        return Intrinsics.areEqual(ownKeys, currentKeys);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GifSourceInfoAnalysisSnapshot)) {
            return false;
        }
        GifSourceInfoAnalysisSnapshot gifSourceInfoAnalysisSnapshot = (GifSourceInfoAnalysisSnapshot) other;
        // Compares the stored lists using the elements' own equals, not the (path, version) keys
        // that sourcesMatch uses.
        return Intrinsics.areEqual(this.sources, gifSourceInfoAnalysisSnapshot.sources) && Intrinsics.areEqual(this.analysis, gifSourceInfoAnalysisSnapshot.analysis);
    }

    @Override
    public int hashCode() {
        // Combines the two field hashes with multiplier 31, consistent with equals.
        return (this.sources.hashCode() * 31) + this.analysis.hashCode();
    }

    @Override
    public String toString() {
        return "GifSourceInfoAnalysisSnapshot(sources=" + this.sources + ", analysis=" + this.analysis + ")";
    }
}
