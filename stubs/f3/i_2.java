// Stand-in for the Live Photo description of HONOR's media SDK (see LivePhotoUtils), under its shrunk name:
// the photo and video streams, the video start and duration in ms, the key frame index, and where the video
// lies in the encoded file.
package f3;

import java.io.InputStream;

public class i_2 {
    private InputStream photo;
    private InputStream video;
    private long videoStartMs;
    private long durationMs;
    private int primaryIndex;
    private long videoOffset;
    private long videoLength;

    public void j(InputStream photo) {
        this.photo = photo;
    }

    public void l(InputStream video) {
        this.video = video;
    }

    public void k(long videoStartMs) {
        this.videoStartMs = videoStartMs;
    }

    public void h(long durationMs) {
        this.durationMs = durationMs;
    }

    public void i(int primaryIndex) {
        this.primaryIndex = primaryIndex;
    }

    public long a() {
        return durationMs;
    }

    public int b() {
        return primaryIndex;
    }

    public long d() {
        return videoStartMs;
    }

    public long f() {
        return videoLength;
    }

    public long g() {
        return videoOffset;
    }
}
