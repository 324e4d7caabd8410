package media.heif;

import media.extractor.ExtractorInput;

import java.io.EOFException;
import java.io.InterruptedIOException;

import media.util.ParsableByteArray;

import media.datasource.AssetSource;
import media.datasource.ContentSource;
import media.datasource.FileSource;
import media.datasource.RawResourceSource;
import media.datasource.SourceReadException;
import media.datasource.UdpSource;

/** A sniffer for the 'ftyp' box. */
public abstract class FtypSniffer {

    /**
     * Checks whether the first box is an 'ftyp' box with the "heic" brand. If {@code
     * requireMetaBox} is {@code true}, the following boxes are also searched for an 'mpvd' box.
     *
     * @param input          The reader to read data from.
     * @param requireMetaBox Whether an 'mpvd' box has to follow the 'ftyp' box.
     * @return Whether the input looks like such a "heic" file.
     */
    public static boolean sniffHeif(ExtractorInput input, boolean requireMetaBox)
            throws EOFException, InterruptedIOException, AssetSource.AssetSourceException,
            ContentSource.ContentSourceException, FileSource.FileSourceException,
            SourceReadException, RawResourceSource.RawResourceSourceException,
            UdpSource.UdpSourceException {
        // Only peeks. The peek position moves, but nothing is consumed from the input.
        ParsableByteArray scratch = new ParsableByteArray(16);
        boolean firstBox = true;
        while (true) {
            // Restarts at position 0 for each box header.
            scratch.reset(8);
            if (!input.tryPeekFully(scratch.getData(), /* offset= */ 0, /* length= */ 8, /* allowEndOfInput= */ true)) {
                return false;
            }
            long atomSize = scratch.readUnsignedInt();
            int atomType = scratch.readInt();
            int headerSize = 8;
            if (atomSize == 1) {
                // The extended atom size is the next 8 bytes.
                if (!input.tryPeekFully(scratch.getData(), /* offset= */ 8, /* length= */ 8, /* allowEndOfInput= */ true)) {
                    return false;
                }
                headerSize = 16;
                atomSize = scratch.readUnsignedLong();
            }
            // This also rejects a 32-bit size of 0.
            if (atomSize < headerSize) {
                // The file is invalid because the atom size is too small for its header.
                return false;
            }

            // Check the atom type.
            long contentSize = atomSize - headerSize;
            if (firstBox) {
                // 1718909296 is the box type 'ftyp'.
                if (atomType != 1718909296 || contentSize < 8) {
                    return false;
                }
                scratch.reset(4);
                // Unlike the header peeks, this throws EOFException instead of returning false at
                // end of input.
                input.peekFully(scratch.getData(), /* offset= */ 0, /* length= */ 4);
                // 1751476579 is the brand 'heic'.
                if (scratch.readInt() != 1751476579) {
                    return false;
                }
                firstBox = false;

                if (requireMetaBox) {
                    // Skip the rest of the 'ftyp' box and look at the boxes after it.
                    advancePeek(input, contentSize - 4);
                    continue;
                }
                return true;
            }

            // 1836086884 is the box type 'mpvd'.
            if (atomType == 1836086884) {
                return true;
            }

            // Boxes other than 'mpvd' are passed over. The loop ends only on 'mpvd', end of input
            // or an invalid size.
            if (contentSize != 0) {
                advancePeek(input, contentSize);
            }
        }
    }

    private static void advancePeek(ExtractorInput input, long length)
            throws EOFException, InterruptedIOException, AssetSource.AssetSourceException,
            ContentSource.ContentSourceException, FileSource.FileSourceException,
            SourceReadException, RawResourceSource.RawResourceSourceException,
            UdpSource.UdpSourceException {
        while (length > 0) {
            // advancePeekPosition takes an int, so long lengths are split into chunks.
            int step = (int) Math.min(length, Integer.MAX_VALUE);
            input.advancePeekPosition(step);
            length -= step;
        }
    }
}
