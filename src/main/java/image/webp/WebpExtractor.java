/*
 * Media3 extractor for WebP images. sniff accepts input whose header reads as a RIFF container of
 * form type WEBP. init, seek and read all go to a SingleSampleExtractor created with MIME type
 * image/webp. The delegate is created with the instance, so every extractor object owns its own.
 */
package image.webp;

import androidx.media3.extractor.PositionHolder;
import androidx.media3.extractor.SingleSampleExtractor;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.ExtractorOutput;

import java.io.EOFException;
import java.io.InterruptedIOException;

import androidx.media3.common.util.ParsableByteArray;

import androidx.media3.datasource.AssetDataSource;
import androidx.media3.datasource.ContentDataSource;
import androidx.media3.datasource.DataSourceException;
import androidx.media3.datasource.FileDataSource;
import androidx.media3.datasource.RawResourceDataSource;
import androidx.media3.datasource.UdpDataSource;

public final class WebpExtractor implements Extractor {
    /**
     * Four-byte buffer reused for both header words. reset(4) before each peek puts the read
     * position back at 0, so readInt sees the new bytes.
     */
    public final ParsableByteArray scratch = new ParsableByteArray(4);
    public final SingleSampleExtractor delegate = new SingleSampleExtractor(-1, -1, "image/webp");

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
    public int read(ExtractorInput input, PositionHolder seekPosition) throws EOFException, InterruptedIOException, AssetDataSource.AssetDataSourceException, ContentDataSource.ContentDataSourceException, FileDataSource.FileDataSourceException, DataSourceException, RawResourceDataSource.RawResourceDataSourceException, UdpDataSource.UdpDataSourceException {
        return delegate.read(input, seekPosition);
    }

    @Override
    public boolean sniff(ExtractorInput input) throws EOFException, InterruptedIOException, AssetDataSource.AssetDataSourceException, ContentDataSource.ContentDataSourceException, FileDataSource.FileDataSourceException, DataSourceException, RawResourceDataSource.RawResourceDataSourceException, UdpDataSource.UdpDataSourceException {
        scratch.reset(4);
        // Peeking leaves the read position unmoved; input shorter than four bytes ends in
        // EOFException from peekFully.
        input.peekFully(scratch.getData(), 0, 4);
        if (scratch.readInt() != 0x52494646) { // RIFF
            return false;
        }
        // Skips the RIFF chunk size that follows the tag, so the second word checked is the form
        // type at offset 8.
        input.advancePeekPosition(4);
        scratch.reset(4);
        input.peekFully(scratch.getData(), 0, 4);
        // readInt is big-endian, so the four bytes must appear in this order in the file.
        return scratch.readInt() == 0x57454250; // WEBP
    }
}
