/*
 * Checks that a stream of PNG scanline bytes has exactly the size implied by the image dimensions.
 * The constructor precomputes the row length and row count of each pass. feed walks incoming
 * chunks across those rows and validates each row's leading filter byte, and checkComplete
 * confirms that every pass was consumed. State persists across feed calls, so a chunk may end
 * anywhere within a row.
 */
package app.media;

import java.util.ArrayList;
import java.util.List;

public final class PngScanlineTracker {
    public final List passes;
    /**
     * rowIndex indexes passes, not rows. passRowCount counts the rows finished in the current
     * pass, and bytesInRow counts the bytes taken so far of the current row.
     */
    public int rowIndex;
    public long bytesInRow;
    public long passRowCount;

    public PngScanlineTracker(int width, int height, int bitsPerPixel, boolean isInterlaced) {
        int[][] adam7Passes;
        if (isInterlaced) {
            adam7Passes = PngDecoder.getAdam7Passes();
        } else {
            adam7Passes = new int[][] { { 0, 0, 1, 1 } };
        }

        // Per pass: (bytes per row including the filter byte, number of rows).
        ArrayList<kotlin.Pair> result = new ArrayList<>();
        for (int i = 0; i < adam7Passes.length; i++) {
            int[] pass = adam7Passes[i];
            int xStart = pass[0];
            int yStart = pass[1];
            int xStep = pass[2];
            int yStep = pass[3];
            kotlin.Pair pair = null;
            // Passes that start outside the image are left out. With zero width or height the list
            // is empty, any fed byte counts as excess, and checkComplete passes.
            if (width <= xStart || height <= yStart) {
                pair = null;
            } else {
                long w = width;
                long x0 = xStart;
                long dx = xStep;
                long passWidth = (((w - x0) + dx) - 1) / dx;
                long h = height;
                long y0 = yStart;
                long dy = yStep;
                long passHeight = (((h - y0) + dy) - 1) / dy;
                long pad = 7;
                long bits = bitsPerPixel;
                // Row length is the ceiling of passWidth times bits over 8, plus one filter byte.
                // Example: width 10 in one pass at 24 bits gives (240+7)/8 = 30, so 31 bytes.
                pair = kotlin.TuplesKt.to(Long.valueOf((((passWidth * bits) + pad) / 8) + 1), Long.valueOf(passHeight));
            }

            if (pair != null) {
                result.add(pair);
            }
        }

        this.passes = result;
    }

    public final void feed(byte[] data, int length) {
        int offset = 0;
        while (offset < length) {
            if (this.rowIndex >= this.passes.size()) {
                throw new IllegalArgumentException("Excess PNG scanline data");
            }

            if (this.bytesInRow == 0L) {
                byte b = data[offset];
                // Only the first byte of each row is checked. As a signed byte, values 128 and
                // above are negative and are rejected along with 5 to 127.
                if (b < 0 || b >= 5) {
                    throw new IllegalArgumentException("Invalid PNG row filter");
                }
            }

            kotlin.Pair pair = (kotlin.Pair) this.passes.get(this.rowIndex);
            int bytesRemainingInRow = (int) Math.min(((Number) pair.getFirst()).longValue() - this.bytesInRow, length - offset);
            offset += bytesRemainingInRow;
            this.bytesInRow += bytesRemainingInRow;

            pair = (kotlin.Pair) this.passes.get(this.rowIndex);
            if (this.bytesInRow == ((Number) pair.getFirst()).longValue()) {
                this.bytesInRow = 0L;
                this.passRowCount += 1L;

                pair = (kotlin.Pair) this.passes.get(this.rowIndex);
                if (this.passRowCount == ((Number) pair.getSecond()).longValue()) {
                    this.rowIndex += 1;
                    this.passRowCount = 0L;
                }
            }
        }
    }

    public final void checkComplete() {
        if (this.rowIndex != this.passes.size()) {
            throw new IllegalArgumentException("Truncated PNG scanlines");
        }
    }
}
