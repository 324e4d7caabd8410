// Stand-in for androidx.media3.extractor.ExtractorInput (Google Maven only) under its shrunk name C1.r_2:
// a getLength, b skip, c getPosition, d readFully(.., allowEndOfInput), f skipFully(.., allowEndOfInput),
// g peekFully(.., allowEndOfInput), h getPeekPosition, i advancePeekPosition, k peek, m resetPeekPosition,
// n skipFully, o advancePeekPosition(.., allowEndOfInput), p peekFully.
package C1;

import java.io.EOFException;
import java.io.InterruptedIOException;

public interface r_2 {
    int read(byte[] target, int offset, int length) throws EOFException, InterruptedIOException, m1.q_2;

    void readFully(byte[] target, int offset, int length) throws EOFException, InterruptedIOException, m1.q_2;

    long a();

    int b(int length) throws EOFException, InterruptedIOException, m1.q_2;

    long c();

    boolean d(byte[] target, int offset, int length, boolean allowEndOfInput) throws EOFException, InterruptedIOException, m1.q_2;

    boolean f(int length, boolean allowEndOfInput) throws EOFException, InterruptedIOException, m1.q_2;

    boolean g(byte[] target, int offset, int length, boolean allowEndOfInput) throws EOFException, InterruptedIOException, m1.q_2;

    long h();

    void i(int length) throws EOFException, InterruptedIOException, m1.q_2;

    int k(byte[] target, int offset, int length) throws EOFException, InterruptedIOException, m1.q_2;

    void m();

    void n(int length) throws EOFException, InterruptedIOException, m1.q_2;

    boolean o(int length, boolean allowEndOfInput) throws EOFException, InterruptedIOException, m1.q_2;

    void p(byte[] target, int offset, int length) throws EOFException, InterruptedIOException, m1.q_2;
}
