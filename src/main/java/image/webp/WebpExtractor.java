package image.webp;

import C1.M_2;
import C1.P_2;
import C1.q_2;
import C1.r_2;
import C1.s_2;

import java.io.EOFException;
import java.io.InterruptedIOException;

import k1.F_2;

import m1.d_2;
import m1.o_2;
import m1.v_2;
import m1.y_2;

/**
 * Only the format check is done here; every other call is forwarded to delegate, which is built
 * for the image/webp type.
 */
public final class WebpExtractor implements q_2 {
    public final F_2 scratch = new F_2(4);
    public final P_2 delegate = new P_2(-1, -1, "image/webp");

    @Override
    public void a(long position, long timeUs) {
        delegate.a(position, timeUs);
    }

    @Override
    public void b() {
    }

    @Override
    public void d(s_2 output) {
        delegate.d(output);
    }

    @Override
    public int f(r_2 input, M_2 seekPosition) throws EOFException, InterruptedIOException, m1.a_2.a_3, d_2.a_2, o_2.a_2, m1.q_2, v_2.a_2, y_2.a_2 {
        return delegate.f(input, seekPosition);
    }

    @Override
    public boolean g(r_2 input) throws EOFException, InterruptedIOException, m1.a_2.a_3, d_2.a_2, o_2.a_2, m1.q_2, v_2.a_2, y_2.a_2 {
        scratch.b0(4);
        input.p(scratch.f(), 0, 4);
        if (scratch.S() != 0x52494646) { // RIFF
            return false;
        }
        // A WebP file starts with the RIFF tag, a 4-byte size and then the WEBP tag; the size is
        // skipped and never checked.
        input.i(4);
        scratch.b0(4);
        input.p(scratch.f(), 0, 4);
        return scratch.S() == 0x57454250; // WEBP
    }
}
