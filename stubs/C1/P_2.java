// Stand-in for androidx.media3.extractor.SingleSampleExtractor (Google Maven only) under its shrunk name C1.P_2:
// the whole input is one key-frame sample of the given MIME type (an image) in track 0, type image (4).
package C1;

import java.io.EOFException;
import java.io.InterruptedIOException;
import java.util.Arrays;

public final class P_2 implements q_2 {
    private static final int TRACK_TYPE_IMAGE = 4;
    private final int fileSignature;
    private final int fileSignatureLength;
    private final String mimeType;
    private s_2 output;
    private V_2 track;
    private byte[] sample = new byte[0];
    private int size;
    private boolean done;

    public P_2(int fileSignature, int fileSignatureLength, String mimeType) {
        this.fileSignature = fileSignature;
        this.fileSignatureLength = fileSignatureLength;
        this.mimeType = mimeType;
    }

    @Override
    public boolean g(r_2 input) throws EOFException, InterruptedIOException, m1.q_2 {
        if (fileSignatureLength <= 0) return true;
        byte[] head = new byte[fileSignatureLength];
        input.p(head, 0, fileSignatureLength);
        int value = 0;
        for (byte b : head) value = value << 8 | (b & 0xff);
        return value == fileSignature;
    }

    @Override
    public void d(s_2 extractorOutput) {
        output = extractorOutput;
    }

    @Override
    public int f(r_2 input, M_2 seekPosition) throws EOFException, InterruptedIOException, m1.q_2 {
        if (done) return RESULT_END_OF_INPUT;
        if (track == null) {
            track = output.t(0, TRACK_TYPE_IMAGE);
            track.format(mimeType);
            output.m();
            output.o(() -> Long.MIN_VALUE + 1);
        }
        if (size == sample.length) sample = Arrays.copyOf(sample, Math.max(4096, sample.length * 2));
        int read = input.read(sample, size, sample.length - size);
        if (read == -1) {
            track.sampleData(sample, 0, size);
            track.sampleMetadata(0, V_2.SAMPLE_FLAG_KEY_FRAME, size, 0);
            done = true;
            return RESULT_END_OF_INPUT;
        }
        size += read;
        return RESULT_CONTINUE;
    }

    @Override
    public void a(long position, long timeUs) {
        if (position == 0) {
            size = 0;
            done = false;
        }
    }

    @Override
    public void b() {}
}
