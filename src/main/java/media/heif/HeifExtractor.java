/*
 * State machine that walks the top-level boxes of a HEIC file, skipping each one until it reaches
 * the image-data box. It then hands the stream to a ContainerExtractor that sees positions
 * relative to that box's contents. read loops through the states: read a header, skip a box, sniff
 * the found box with the delegate, then read samples through it. Running out of boxes or meeting a
 * bad header ends the tracks with an unseekable seek map. The header fields, metaPosition and
 * delegate persist across calls, so init must come before read, and seek(0) resets them for a
 * fresh pass.
 */
package media.heif;

import media.extractor.Extractor;
import media.extractor.ExtractorInput;
import media.extractor.ExtractorOutput;
import media.extractor.PositionHolder;
import media.extractor.SeekMap;
import media.extractor.StartOffsetInput;
import media.extractor.StartOffsetOutput;

import support.Assertions;

import media.common.Format;
import media.common.Metadata;
import media.common.ParserException;

import java.io.EOFException;
import java.io.InterruptedIOException;

import media.container.ContainerExtractor;
import media.metadata.ImageMetadata;
import media.text.TextParser;
import media.util.ParsableByteArray;

import media.datasource.AssetSource;
import media.datasource.ContentSource;
import media.datasource.FileSource;
import media.datasource.RawResourceSource;
import media.datasource.SourceReadException;
import media.datasource.UdpSource;

/**
 * An extractor for HEIC image files.
 */
public final class HeifExtractor implements Extractor {

  /**
   * These values drive the switch in read; any other value makes read throw IllegalStateException.
   */
  private static final int STATE_READING_BOX_HEADER = 0;
  private static final int STATE_SKIPPING_BOX = 1;
  private static final int STATE_SNIFFING_IMAGE_CONTENT = 2;
  private static final int STATE_READING_IMAGE = 3;
  private static final int STATE_ENDED = 4;

  public ExtractorOutput output;

  /**
   * Sixteen bytes fit the standard 8-byte header plus an 8-byte extended size.
   */
  public final ParsableByteArray scratch = new ParsableByteArray(16);

  public int state;
  /**
   * Zero means no header bytes of the current box have been read yet; readBoxHeader uses this to
   * decide whether to read the first 8 bytes.
   */
  public int boxHeaderSize;
  public int boxType;
  public long boxSize;
  /**
   * Absolute input position of the image box's contents, or -1 until that box is found; every
   * delegate position is offset by it.
   */
  public long metaPosition;

  public ImageMetadata imageMetadata;
  /**
   * Wraps lastInput so the delegate sees positions starting at metaPosition; it is rebuilt
   * whenever read receives a different input object.
   */
  public StartOffsetInput inputReader;
  public ExtractorInput lastInput;
  public ContainerExtractor delegate;

  /** Creates a new instance. */
  public HeifExtractor() {
    metaPosition = -1;
    state = STATE_READING_BOX_HEADER;
  }

  @Override
  public void seek(long position, long timeUs) {
    // Position 0 restarts parsing from the first box and drops the delegate, which is built again
    // once the image box is found. Other positions are forwarded only while image data is being
    // read and are otherwise ignored.
    if (position == 0) {
      state = STATE_READING_BOX_HEADER;
      boxHeaderSize = 0;
      metaPosition = -1L;
      if (delegate != null) {
        delegate.release();
        delegate = null;
      }
    } else if (state == STATE_READING_IMAGE) {
      Assertions.checkNotNull(delegate).seek(position, timeUs);
    }
  }

  @Override
  public void release() {
    if (delegate != null) {
      delegate.release();
      delegate = null;
    }
  }

  @Override
  public void init(ExtractorOutput output) {
    this.output = output;
  }

  @Override
  public int read(ExtractorInput input, PositionHolder seekPosition)
      throws ParserException, EOFException, InterruptedIOException,
      AssetSource.AssetSourceException, ContentSource.ContentSourceException,
      FileSource.FileSourceException, SourceReadException,
      RawResourceSource.RawResourceSourceException, UdpSource.UdpSourceException {
    // Header, skip and sniff steps change the state and loop again; only reading the image or
    // reaching an end returns.
    while (true) {
      switch (state) {
        case STATE_READING_BOX_HEADER:
          if (!readBoxHeader(input)) {
            // No further box, or a malformed header, ends the output; later calls return -1
            // through STATE_ENDED.
            emitEndOfStream();
            return -1;
          }
          break;
        case STATE_SKIPPING_BOX:
          skipBox(input);
          break;
        case STATE_SNIFFING_IMAGE_CONTENT:
          initSampleExtractor(input);
          break;
        case STATE_READING_IMAGE:
          // The delegate's result goes straight back, including its seek requests and end signal.
          return readSample(input, seekPosition);
        case STATE_ENDED:
          return -1;
        default:
          throw new IllegalStateException();
      }
    }
  }

  @Override
  public boolean sniff(ExtractorInput input)
      throws EOFException, InterruptedIOException, AssetSource.AssetSourceException,
      ContentSource.ContentSourceException, FileSource.FileSourceException, SourceReadException,
      RawResourceSource.RawResourceSourceException, UdpSource.UdpSourceException {
    return FtypSniffer.sniffHeif(input, /* requireMetaBox= */ true);
  }

  public final void emitEndOfStream() {
    Assertions.checkNotNull(output).endTracks();
    output.setSeekMap(new SeekMap.Unseekable(-9223372036854775807L));
    state = STATE_ENDED;
  }

  public final void outputImageTrack(ImageMetadata metadata) {
    // Declares a single track with the HEIC MIME type, carrying the image metadata as its only
    // metadata entry.
    Assertions.checkNotNull(output)
        .track(/* id= */ 1024, 4)
        .format(
            new Format.Builder()
                .setMimeType("image/heic")
                .setMetadata(new Metadata(new Metadata.Entry[] {metadata}))
                .build());
  }

  public final boolean readBoxHeader(ExtractorInput input)
      throws EOFException, InterruptedIOException, AssetSource.AssetSourceException,
          ContentSource.ContentSourceException, FileSource.FileSourceException, SourceReadException,
          RawResourceSource.RawResourceSourceException, UdpSource.UdpSourceException {
    // A nonzero boxHeaderSize means the first 8 bytes were already read on an earlier call, for
    // example when reading the extended size threw, so they are not read again.
    if (boxHeaderSize == 0) {
      // Read the standard length of the atom header.
      if (!input.tryReadFully(scratch.getData(), 0, 8, true)) {
        // The reader has reached the end of the file.
        return false;
      }
      boxHeaderSize = 8;
      // Rewinds scratch, because its position carries over from the previous header.
      scratch.setPosition(0);
      boxSize = scratch.readUnsignedInt();
      boxType = scratch.readInt();
    }

    // A size of 1 signals a 64-bit size in the next 8 bytes; they land at offset 8, where the
    // scratch position already points, and the header grows to 16 bytes.
    if (boxSize == 1) {
      // The extended atom size was indicated; read it.
      input.readFully(scratch.getData(), 8, 8);
      boxHeaderSize += 8;
      boxSize = scratch.readUnsignedLong();
    }

    // Example: a stored size of 4 with an 8-byte header fails here and ends the stream.
    if (boxSize < boxHeaderSize) {
      // The box size is too small for its header, so no further boxes can be read.
      return false;
    }

    // 1836086884 is the box type 'mpvd'.
    if (boxType == 1836086884) {
      // After the header the input sits at the box contents. Example: a box at offset 100 with an
      // 8-byte header and size 5000 gives metaPosition 108, header start 100 and content length
      // 4992.
      metaPosition = input.getPosition();
      imageMetadata = new ImageMetadata(
          0,
          metaPosition - boxHeaderSize,
          -9223372036854775807L,
          metaPosition,
          boxSize - boxHeaderSize);
      outputImageTrack(imageMetadata);
      // The track format is declared before the delegate has checked the contents.
      state = STATE_SNIFFING_IMAGE_CONTENT;
    } else {
      state = STATE_SKIPPING_BOX;
    }
    return true;
  }

  public final void skipBox(ExtractorInput input)
      throws EOFException, InterruptedIOException, AssetSource.AssetSourceException,
          ContentSource.ContentSourceException, FileSource.FileSourceException, SourceReadException,
          RawResourceSource.RawResourceSourceException, UdpSource.UdpSourceException {
    // skipFully takes an int, so huge boxes are skipped in chunks. Example: 3,000,000,000
    // remaining bytes go as 2,147,483,647 and then 852,516,353.
    long remaining = boxSize - boxHeaderSize;
    while (remaining > 0) {
      int length = (int) Math.min(remaining, Integer.MAX_VALUE);
      input.skipFully(length);
      remaining -= length;
    }
    // Clearing the header size makes the next call read a fresh 8-byte header.
    boxHeaderSize = 0;
    state = STATE_READING_BOX_HEADER;
  }

  public final int readSample(ExtractorInput input, PositionHolder seekPosition)
      throws ParserException, EOFException, InterruptedIOException,
          AssetSource.AssetSourceException, ContentSource.ContentSourceException,
          FileSource.FileSourceException, SourceReadException,
          RawResourceSource.RawResourceSourceException, UdpSource.UdpSourceException {
    // The wrapper is reused while the same input object keeps arriving, so it is built only when
    // the input changes.
    if (inputReader == null || input != lastInput) {
      lastInput = input;
      inputReader = new StartOffsetInput(input, metaPosition);
    }
    int result = Assertions.checkNotNull(delegate).read(inputReader, seekPosition);
    // Example: the delegate asks for position 50 with metaPosition 108, and the caller sees 158.
    if (result == 1) {
      // The delegate reads relative to metaPosition; make the requested position absolute.
      seekPosition.position += metaPosition;
    }
    return result;
  }

  public final void initSampleExtractor(ExtractorInput input)
      throws EOFException, InterruptedIOException, AssetSource.AssetSourceException,
          ContentSource.ContentSourceException, FileSource.FileSourceException, SourceReadException,
          RawResourceSource.RawResourceSourceException, UdpSource.UdpSourceException {
    if (delegate == null) {
      // The delegate is created once and kept until release or seek(0).
      delegate = new ContainerExtractor(TextParser.Factory.DEFAULT, 8);
    }

    // The wrapper is always rebuilt here, so the delegate's offset 0 equals metaPosition.
    inputReader = new StartOffsetInput(input, metaPosition);
    // If the delegate does not recognise the box contents, the stream ends without image samples
    // even though the track format was already declared.
    if (delegate.sniff(inputReader)) {
      delegate.init(new StartOffsetOutput(metaPosition, Assertions.checkNotNull(output)));
      state = STATE_READING_IMAGE;
    } else {
      emitEndOfStream();
    }
  }
}
