// Stand-in for androidx.media3.extractor.Extractor (Google Maven only) under its shrunk name C1.q_2:
// g = sniff, d = init, f = read (RESULT_CONTINUE 0, RESULT_SEEK 1, RESULT_END_OF_INPUT -1), a = seek, b = release.
package C1;

import java.io.IOException;

public interface q_2 {
    int RESULT_CONTINUE = 0;
    int RESULT_SEEK = 1;
    int RESULT_END_OF_INPUT = -1;

    boolean g(r_2 input) throws IOException;

    void d(s_2 output);

    int f(r_2 input, M_2 seekPosition) throws IOException;

    void a(long position, long timeUs);

    void b();
}
