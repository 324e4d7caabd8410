/*
 * Operations that FrameReader calls to write frame data, reset regions and read out each composed
 * frame.
 */
package app.media;

public interface FrameDecoder {
    void close();

    void configure(int x, int y, int width, int height);

    void flush();

    void start();

    Object takeFrame();

    void writeInput(byte[] payload, int left, int top, int width, int height, boolean transparentReplacement);
}
