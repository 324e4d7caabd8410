/*
 * Picks between two HEIF extraction paths from a flag at construction and forwards extractor calls
 * to the chosen delegate. With bit 0 set it reads one sample under the image/heif MIME type and
 * sniffs only the ftyp brand. Otherwise HeifExtractor does both sniffing and reading. init, read,
 * seek and release pass straight through.
 */
package media.heif;

import media.extractor.Extractor;
import media.extractor.ExtractorInput;
import media.extractor.ExtractorOutput;
import media.extractor.PositionHolder;
import media.extractor.SingleSampleExtractor;

import java.io.EOFException;
import java.io.IOException;
import java.io.InterruptedIOException;

import media.datasource.AssetSource;
import media.datasource.ContentSource;
import media.datasource.FileSource;
import media.datasource.RawResourceSource;
import media.datasource.SourceReadException;
import media.datasource.UdpSource;

/**
 * An extractor that wraps either a {@link SingleSampleExtractor} for "image/heif" or a {@link
 * HeifExtractor}, depending on the flags.
 */
public final class DualExtractor implements Extractor {
  private static final String MIME_TYPE_HEIC = "image/heif";

  private static final int FLAG_OVERRIDE_BRAND_HEIC = 1;

  public final boolean heifBrandOnly;
  public final Extractor delegate;

  public DualExtractor(int flags) {
    // Example: flags 3 has bit 0 set, so heifBrandOnly is true; flags 2 leaves it false.
    heifBrandOnly = (flags & FLAG_OVERRIDE_BRAND_HEIC) != 0;
    if (heifBrandOnly) {
      delegate = new SingleSampleExtractor(-1, -1, MIME_TYPE_HEIC);
    } else {
      delegate = new HeifExtractor();
    }
  }

  @Override
  public boolean sniff(ExtractorInput input)
      throws EOFException, InterruptedIOException, AssetSource.AssetSourceException,
          ContentSource.ContentSourceException, FileSource.FileSourceException, SourceReadException,
          RawResourceSource.RawResourceSourceException, UdpSource.UdpSourceException {
    // In brand-only mode a first ftyp box with the heic brand is enough; HeifExtractor also
    // demands the image box that follows.
    return heifBrandOnly ? FtypSniffer.sniffHeif(input, /* requireMetaBox= */ false)
        : delegate.sniff(input);
  }

  @Override
  public void init(ExtractorOutput output) {
    delegate.init(output);
  }

  @Override
  public int read(ExtractorInput input, PositionHolder seekPosition) throws IOException {
    // Read results and seek requests come back from the delegate unchanged.
    return delegate.read(input, seekPosition);
  }

  @Override
  public void seek(long position, long timeUs) {
    delegate.seek(position, timeUs);
  }

  @Override
  public void release() {
    delegate.release();
  }
}
