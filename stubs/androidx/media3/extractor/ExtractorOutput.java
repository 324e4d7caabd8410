// Stand-in for androidx.media3.extractor.ExtractorOutput (Google Maven only):
// track(id, type), endTracks, seekMap.
package androidx.media3.extractor;

public interface ExtractorOutput {
    TrackOutput track(int id, int type);

    void endTracks();

    void seekMap(SeekMap seekMap);
}
