// Stand-in for androidx.media3.extractor.SingleSampleExtractor (Google Maven only):
// the whole input is one key-frame sample of the given MIME type (an image) in track 0, type image (4).
package androidx.media3.extractor;

import java.io.EOFException;
import java.io.InterruptedIOException;
import java.util.Arrays;

import androidx.media3.datasource.DataSourceException;

public final class SingleSampleExtractor implements Extractor {
    private static final int TRACK_TYPE_IMAGE = 4;
    private final int fileSignature;
    private final int fileSignatureLength;
    private final String mimeType;
    private ExtractorOutput output;
    private TrackOutput track;
    private byte[] sample = new byte[0];
    private int size;
    private boolean done;

    public SingleSampleExtractor(int fileSignature, int fileSignatureLength, String mimeType) {
        this.fileSignature = fileSignature;
        this.fileSignatureLength = fileSignatureLength;
        this.mimeType = mimeType;
    }

    @Override
    public boolean sniff(ExtractorInput input) throws EOFException, InterruptedIOException, DataSourceException {
        if (fileSignatureLength <= 0) return true;
        byte[] head = new byte[fileSignatureLength];
        input.peekFully(head, 0, fileSignatureLength);
        int value = 0;
        for (byte b : head) value = value << 8 | (b & 0xff);
        return value == fileSignature;
    }

    @Override
    public void init(ExtractorOutput extractorOutput) {
        output = extractorOutput;
    }

    @Override
    public int read(ExtractorInput input, PositionHolder seekPosition) throws EOFException, InterruptedIOException, DataSourceException {
        if (done) return RESULT_END_OF_INPUT;
        if (track == null) {
            track = output.track(0, TRACK_TYPE_IMAGE);
            track.format(mimeType);
            output.endTracks();
            output.seekMap(() -> Long.MIN_VALUE + 1);
        }
        // Unlike Media3, which streams each read straight into the track output, this stub buffers
        // the whole input in memory and passes it to sampleData once, at end of input.
        if (size == sample.length) sample = Arrays.copyOf(sample, Math.max(4096, sample.length * 2));
        int read = input.read(sample, size, sample.length - size);
        if (read == -1) {
            track.sampleData(sample, 0, size);
            track.sampleMetadata(0, TrackOutput.SAMPLE_FLAG_KEY_FRAME, size, 0);
            done = true;
            return RESULT_END_OF_INPUT;
        }
        size += read;
        return RESULT_CONTINUE;
    }

    @Override
    public void seek(long position, long timeUs) {
        if (position == 0) {
            size = 0;
            done = false;
        }
    }

    @Override
    public void release() {}
}
