// Stand-in for androidx.media3.extractor.ExtractorInput (Google Maven only): read, readFully,
// getLength, skip, getPosition, skipFully, peekFully, getPeekPosition, advancePeekPosition, peek,
// resetPeekPosition.
package androidx.media3.extractor;

import java.io.EOFException;
import java.io.InterruptedIOException;

import androidx.media3.datasource.DataSourceException;

/**
 * Unlike Media3's interface, this stub has no setRetryPosition, and its methods declare
 * EOFException, InterruptedIOException and DataSourceException rather than IOException.
 */
public interface ExtractorInput {
    int read(byte[] target, int offset, int length) throws EOFException, InterruptedIOException, DataSourceException;

    void readFully(byte[] target, int offset, int length) throws EOFException, InterruptedIOException, DataSourceException;

    long getLength();

    int skip(int length) throws EOFException, InterruptedIOException, DataSourceException;

    long getPosition();

    boolean readFully(byte[] target, int offset, int length, boolean allowEndOfInput) throws EOFException, InterruptedIOException, DataSourceException;

    boolean skipFully(int length, boolean allowEndOfInput) throws EOFException, InterruptedIOException, DataSourceException;

    boolean peekFully(byte[] target, int offset, int length, boolean allowEndOfInput) throws EOFException, InterruptedIOException, DataSourceException;

    long getPeekPosition();

    void advancePeekPosition(int length) throws EOFException, InterruptedIOException, DataSourceException;

    int peek(byte[] target, int offset, int length) throws EOFException, InterruptedIOException, DataSourceException;

    void resetPeekPosition();

    void skipFully(int length) throws EOFException, InterruptedIOException, DataSourceException;

    boolean advancePeekPosition(int length, boolean allowEndOfInput) throws EOFException, InterruptedIOException, DataSourceException;

    void peekFully(byte[] target, int offset, int length) throws EOFException, InterruptedIOException, DataSourceException;
}
