package app.media;

import C1.M_2;
import C1.N_2;
import C1.V_2;
import C1.p_2;
import C1.s_2;

import G4.o_2;

import kotlin.io.CloseableKt;

import V4.I_2;
import V4.K_2;
import V4.t_2;

import W1.q_2;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;

public abstract class MotionPhotoTimelines {
    /**
     * Parses the whole file again on every call.
     */
    public static final int frameIndexAt(File video, long timestampUs) throws IOException {
        t_2.h(video, "video");
        return readTimeline(video).indexForTimestamp(timestampUs);
    }

    /**
     * Runs the extractor over the source's byte range until it reports a seek map. Fails with
     * IOException when there is no video track, the duration is not positive, or there are no
     * frames.
     */
    public static final VideoTimeline parseTimeline(JpegChannelReader source) throws IOException {
        t_2.h(source, "source");
        final q_2 extractor = new q_2();
        final I_2 videoTrackId = new I_2();
        videoTrackId.a = -1;
        final K_2 seekMapRef = new K_2();
        extractor.d(new s_2() {
            @Override
            public void m() {
            }

            @Override
            public V_2 t(int id, int type) {
                // Only the first track of type 2 is recorded. Every track still gets its own p_2
                // output.
                if (type == 2 && videoTrackId.a < 0) {
                    videoTrackId.a = id;
                }
                return new p_2();
            }

            @Override
            public void o(N_2 value) {
                t_2.h(value, "value");
                seekMapRef.a = value;
            }
        });
        try {
            FileChannel channel = source.getChannel();
            long startOffset = source.getStartOffset();
            long length = source.getLength();
            SubRangeReader subRangeReader = new SubRangeReader(channel, startOffset, length, 0L, 8, null);
            M_2 position = new M_2();
            Object seekMap;
            // read until the extractor has reported the seek map
            while (true) {
                seekMap = seekMapRef.a;
                if (seekMap != null) {
                    break;
                }
                int result = extractor.f(subRangeReader, position);
                // -1 means input ran out before a seek map arrived.
                if (result == -1) {
                    throw new IOException("Missing Motion Photo video timeline");
                }
                // On result 1 the reader is rebuilt to resume at position.a within the same byte
                // range. Any other result keeps reading.
                if (result != 1) {
                    continue;
                }
                FileChannel channel2 = source.getChannel();
                long startOffset2 = source.getStartOffset();
                long length2 = source.getLength();
                long seekPosition = position.a;
                subRangeReader = new SubRangeReader(channel2, startOffset2, length2, seekPosition);
            }
            if (videoTrackId.a >= 0) {
                if (seekMap == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                if (((N_2) seekMap).h() > 0) {
                    long[] sampleTimestamps = extractor.v(videoTrackId.a);
                    t_2.g(sampleTimestamps, "getSampleTimestampsUs(...)");
                    long[] frameTimestamps = o_2.t0(sampleTimestamps);
                    if (frameTimestamps.length == 0) {
                        throw new IOException("Missing Motion Photo video frames");
                    }
                    Object currentSeekMap = seekMapRef.a;
                    if (currentSeekMap == null) {
                        throw new IllegalStateException("Required value was null.");
                    }
                    long durationUs = ((N_2) currentSeekMap).h();
                    return new VideoTimeline(durationUs, frameTimestamps);
                }
            }
            throw new IOException("Missing Motion Photo video timeline");
        } finally {
            // Runs on every exit, including the thrown IOExceptions.
            extractor.b();
        }
    }

    /**
     * Treats the whole file, from offset 0 to its size, as the source. CloseableKt.closeFinally receives the stream
     * on both paths, with the thrown error on failure, before that error propagates.
     */
    public static final VideoTimeline readTimeline(File video) throws IOException {
        t_2.h(video, "video");
        FileInputStream fileInputStream = new FileInputStream(video);
        VideoTimeline timeline;
        try {
            FileChannel channel = fileInputStream.getChannel();
            t_2.g(channel, "getChannel(...)");
            timeline = parseTimeline(new JpegChannelReader(channel, 0L, fileInputStream.getChannel().size()));
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                CloseableKt.closeFinally(fileInputStream, e);
            }
        }
        CloseableKt.closeFinally(fileInputStream, null);
        return timeline;
    }
}
