package app.media;

/**
 * Where a motion photo's parts sit in its file: the still image (a offset, b length), the
 * presentation timestamp of the still within the video in microseconds (c), and the video
 * (d offset, e length).
 */
public final class MotionPhotoRanges {
    public final long a;
    public final long b;
    public final long c;
    public final long d;
    public final long e;

    public MotionPhotoRanges(long imageOffset, long imageLength, long presentationTimestampUs, long videoOffset, long videoLength) {
        this.a = imageOffset;
        this.b = imageLength;
        this.c = presentationTimestampUs;
        this.d = videoOffset;
        this.e = videoLength;
    }

    @Override
    public String toString() {
        return "MotionPhotoRanges(image=" + a + "+" + b + ", presentationTimestampUs=" + c + ", video=" + d + "+" + e + ")";
    }
}
