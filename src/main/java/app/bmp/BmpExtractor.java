/*
 * Adapts one MediaItem, created for the "image/bmp" MIME type, to the BatchRepository contract by
 * passing seek, init, read and sniff straight through to it. Each BmpExtractor builds its own
 * delegate when it is constructed.
 */
package app.bmp;

import app.extractor.BatchRepository;
import app.extractor.ExtractorInput;
import app.extractor.ExtractorOutput;
import app.extractor.CapabilityPolicy;
import app.extractor.MediaItem;

import java.io.EOFException;
import java.io.InterruptedIOException;

import app.media.Box.BoxException;
import app.media.Chunk.ChunkException;
import app.media.Decoder.DecoderException;
import app.media.ParserException;
import app.media.Stream.StreamException;
import app.media.Tag.TagException;

public final class BmpExtractor implements BatchRepository {

    public final MediaItem delegate;

    public BmpExtractor() {
        // The numeric arguments are passed to MediaItem exactly as given.
        this.delegate = new MediaItem(16973, 2, "image/bmp");
    }

    @Override
    public void seek(long position, long timeUs) {
        delegate.seek(position, timeUs);
    }

    @Override
    public void release() {
    }

    @Override
    public void init(ExtractorOutput output) {
        delegate.init(output);
    }

    @Override
    public int read(ExtractorInput input, CapabilityPolicy seekPosition) throws EOFException, InterruptedIOException,
            BoxException, ChunkException, DecoderException, ParserException, StreamException, TagException {
        // Returns the delegate's result code unchanged and lets any of its exceptions propagate.
        return delegate.read(input, seekPosition);
    }

    @Override
    public boolean sniff(ExtractorInput input) throws EOFException, InterruptedIOException, BoxException,
            ChunkException, DecoderException, ParserException, StreamException, TagException {
        return delegate.sniff(input);
    }
}
