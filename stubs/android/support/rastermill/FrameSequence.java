// Stand-in for AOSP's android.support.rastermill.FrameSequence (a native GIF/WebP decoder, not served): the
// animation is decoded with the framework's android.graphics.Movie.
package android.support.rastermill;

import android.graphics.Movie;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

public class FrameSequence {
    final Movie movie;

    private FrameSequence(Movie movie) {
        this.movie = movie;
    }

    /** The decoded animation, or null when the data is not one. */
    public static FrameSequence decodeStream(InputStream stream) {
        Movie movie = Movie.decodeStream(stream);
        return movie == null ? null : new FrameSequence(movie);
    }

    public static FrameSequence decodeByteArray(byte[] data) {
        return decodeStream(new ByteArrayInputStream(data));
    }

    public int getWidth() {
        return movie.width();
    }

    public int getHeight() {
        return movie.height();
    }

    /** The length of one loop in milliseconds. */
    public int getDuration() {
        return movie.duration();
    }

    public boolean isOpaque() {
        return movie.isOpaque();
    }
}
