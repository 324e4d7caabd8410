/*
 * Reads a video frame timeline from an MP4 byte range with media3's Mp4Extractor and maps a
 * timestamp to a frame index. readTimeline opens a file and hands its full channel range to
 * parseTimeline. parseTimeline feeds a SubRangeReader to the extractor until a seek map arrives,
 * then takes the sample timestamps of the first video track. frameIndexAt chains readTimeline with
 * VideoTimeline.indexForTimestamp, so each call parses the file again.
 */
package app.media;

import androidx.media3.extractor.PositionHolder;
import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.TrackOutput;
import androidx.media3.extractor.DiscardingTrackOutput;
import androidx.media3.extractor.ExtractorOutput;

import kotlin.collections.ArraysKt;

import kotlin.io.CloseableKt;

import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.jvm.internal.Intrinsics;

import androidx.media3.extractor.mp4.Mp4Extractor;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;

public abstract class MotionPhotoTimelines {
    /**
     * Propagates IllegalArgumentException from indexForTimestamp when timestampUs is outside [0,
     * durationUs).
     */
    public static final int frameIndexAt(File video, long timestampUs) throws IOException {
        Intrinsics.checkNotNullParameter(video, "video");
        return readTimeline(video).indexForTimestamp(timestampUs);
    }

    public static final VideoTimeline parseTimeline(JpegChannelReader source) throws IOException {
        Intrinsics.checkNotNullParameter(source, "source");
        final Mp4Extractor extractor = new Mp4Extractor();
        // IntRef and ObjectRef let the anonymous ExtractorOutput write the track id and seek map
        // back into this method. A value of -1 means no type-2 track has been seen.
        final IntRef videoTrackId = new IntRef();
        videoTrackId.element = -1;
        final ObjectRef seekMapRef = new ObjectRef();
        extractor.init(new ExtractorOutput() {
            @Override
            public void endTracks() {
            }

            @Override
            public TrackOutput track(int id, int type) {
                // Only the first track of type 2 is recorded. Every track still gets its own DiscardingTrackOutput
                // output.
                if (type == 2 && videoTrackId.element < 0) {
                    videoTrackId.element = id;
                }
                return new DiscardingTrackOutput();
            }

            @Override
            public void seekMap(SeekMap value) {
                Intrinsics.checkNotNullParameter(value, "value");
                // Keeps the latest seek map, and the read loop checks it before every read.
                seekMapRef.element = value;
            }
        });
        try {
            FileChannel channel = source.getChannel();
            long startOffset = source.getStartOffset();
            long length = source.getLength();
            // Starts reading at the beginning of the source's byte range.
            SubRangeReader subRangeReader = new SubRangeReader(channel, startOffset, length, 0L, 8, null);
            PositionHolder position = new PositionHolder();
            Object seekMap;
            // read until the extractor has reported the seek map
            while (true) {
                seekMap = seekMapRef.element;
                if (seekMap != null) {
                    break;
                }
                // media3 returns -1 when input ends, so a stream that ends before any seek map is
                // reported as a missing timeline.
                int result = extractor.read(subRangeReader, position);
                if (result == -1) {
                    throw new IOException("Missing Motion Photo video timeline");
                }
                // On result 1 the reader is rebuilt to resume at position.position within the same byte
                // range. Any other result keeps reading.
                if (result != 1) {
                    continue;
                }
                FileChannel channel2 = source.getChannel();
                long startOffset2 = source.getStartOffset();
                long length2 = source.getLength();
                long seekPosition = position.position;
                subRangeReader = new SubRangeReader(channel2, startOffset2, length2, seekPosition);
            }
            // A timeline comes back only when a video track was seen and the seek map's duration
            // is positive. Every other case reaches the IOException after this block.
            if (videoTrackId.element >= 0) {
                if (seekMap == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                if (((SeekMap) seekMap).getDurationUs() > 0) {
                    long[] sampleTimestamps = extractor.getSampleTimestampsUs(videoTrackId.element);
                    Intrinsics.checkNotNullExpressionValue(sampleTimestamps, "getSampleTimestampsUs(...)");
                    // Timestamps are sorted ascending before going into VideoTimeline, and an
                    // empty array fails as missing frames.
                    long[] frameTimestamps = ArraysKt.sortedArray(sampleTimestamps);
                    if (frameTimestamps.length == 0) {
                        throw new IOException("Missing Motion Photo video frames");
                    }
                    Object currentSeekMap = seekMapRef.element;
                    if (currentSeekMap == null) {
                        throw new IllegalStateException("Required value was null.");
                    }
                    long durationUs = ((SeekMap) currentSeekMap).getDurationUs();
                    return new VideoTimeline(durationUs, frameTimestamps);
                }
            }
            throw new IOException("Missing Motion Photo video timeline");
        } finally {
            // Runs on success and on every exception, so the extractor is released on all paths
            // out of the try.
            extractor.release();
        }
    }

    /**
     * Treats the whole file, from offset 0 to its size, as the source. CloseableKt.closeFinally receives the stream
     * on both paths, with the thrown error on failure, before that error propagates.
     */
    public static final VideoTimeline readTimeline(File video) throws IOException {
        Intrinsics.checkNotNullParameter(video, "video");
        FileInputStream fileInputStream = new FileInputStream(video);
        VideoTimeline timeline;
        try {
            FileChannel channel = fileInputStream.getChannel();
            Intrinsics.checkNotNullExpressionValue(channel, "getChannel(...)");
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
