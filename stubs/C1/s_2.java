// Stand-in for androidx.media3.extractor.ExtractorOutput (Google Maven only) under its shrunk name C1.s_2:
// t = track(id, type), m = endTracks, o = seekMap.
package C1;

public interface s_2 {
    V_2 t(int id, int type);

    void m();

    void o(N_2 seekMap);
}
