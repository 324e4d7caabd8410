/*
 * Builds a Live Photo from a still photo and a video through the vendor LivePhotoUtils SDK, then
 * proves the result by decoding it again. createLivePhoto validates the resources, reads the video
 * timeline to derive the primary frame index and a whole-millisecond duration, and encodes. It
 * then hands the same index, start of 0 and duration to verifyLivePhoto. On any failure the output
 * file is deleted, and a LinkageError from missing SDK classes is rethrown as an IOException.
 */
package app.media;

import com.hihonor.mcs.media.datacenter.livephoto.LivePhotoUtils;
import com.drarinex.fire.common.LivePhotoResources;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;

public abstract class LivePhotoComposer {
    public static void createLivePhoto(LivePhotoResources resources, File output) throws IOException {
        // This runs before the try, so a rejected output is not deleted.
        MotionPhotoWriter.validateOutput(resources, output);
        try {
            MotionPhotoWriter.validateInputs(resources);
            File photo = new File(resources.getPhotoPath());
            File video = new File(resources.getVideoPath());
            long outputSize = photo.length() + video.length() + 60L;
            // The SDK works with int sizes, so a total above Integer.MAX_VALUE is refused before
            // encoding.
            if (outputSize > Integer.MAX_VALUE) {
                throw new IllegalArgumentException("HONOR Live Photo exceeds the SDK size limit");
            }
            VideoTimeline timeline = MotionPhotoTimelines.readTimeline(video);
            // The key time is converted from milliseconds to microseconds, so 1500 ms looks up
            // 1,500,000 µs.
            int primaryIndex = timeline.indexForTimestamp(resources.getKeyTimeMs() * 1_000L);
            // Rounds up and never goes below 1. A duration of 2,000,001 µs gives 2001 ms, and 0 µs
            // gives 1 ms.
            long durationMs = Math.max(1L,
                    (timeline.getDurationUs() + 999L) / 1_000L);
            if (durationMs > Integer.MAX_VALUE) {
                throw new IllegalArgumentException("HONOR Live Photo exceeds the SDK duration limit");
            }
            // Both streams are closed before verification reads the finished file.
            try (FileInputStream photoInput = new FileInputStream(photo);
                    FileInputStream videoInput = new FileInputStream(video)) {
                f3.i_2 motion = new f3.i_2();
                motion.j(photoInput);
                motion.l(videoInput);
                motion.k(0L);
                motion.h(durationMs);
                motion.i(primaryIndex);
                if (!LivePhotoUtils.encode(output, motion)) {
                    throw new IllegalStateException("HONOR SDK could not encode Live Photo");
                }
            }
            // Verification uses the same index and duration that were passed to the encoder.
            verifyLivePhoto(output, video, primaryIndex, durationMs);
        } catch (Throwable error) {
            // Never leave a partially written Live Photo behind
            output.delete();
            // LinkageError covers SDK classes that cannot be loaded at runtime; every other error
            // is rethrown unchanged.
            if (error instanceof LinkageError) {
                throw new IOException("HONOR Live Photo SDK is unavailable", error);
            }
            throw error;
        }
    }

    /**
     * Checks the output in order of cost. It must be recognized and decodable, and the decoded
     * b(), d() and a() must equal the index, 0 and duration given to the encoder. Next, the
     * embedded range from g() and f() is checked against the file. Finally, every byte of that
     * range is compared with the source video.
     */
    public static void verifyLivePhoto(File output, File video, int primaryIndex, long durationMs)
            throws IOException {
        if (!LivePhotoUtils.isLivePhoto(output.getPath())) {
            throw new IllegalStateException("HONOR SDK did not recognize the generated Live Photo");
        }
        f3.i_2 result = LivePhotoUtils.decode(output.getPath());
        if (result == null) {
            throw new IllegalStateException("HONOR SDK could not decode the generated Live Photo");
        }
        if (result.b() != primaryIndex
                || result.d() != 0L
                || result.a() != durationMs) {
            throw new IllegalStateException("HONOR Live Photo timeline does not match the requested resources");
        }
        try (FileInputStream source = new FileInputStream(output)) {
            FileChannel channel = source.getChannel();
            long fileLength = source.getChannel().size();
            JpegChannelReader reader = new JpegChannelReader(channel, 0L, fileLength);
            if (!reader.hasJpegStartMarker()
                    || !RangeChecks.isValidRange(result.g(), result.f(),
                    reader.getLength())
                    || result.g() <= 0L
                    || result.f() != video.length()) {
                throw new IllegalStateException("Invalid HONOR Live Photo resources");
            }
            VideoValidator.validate(reader, result.g(), result.f());
            SubRangeReader motion = new SubRangeReader(source.getChannel(), result.g(),
                    result.f(), 0L, 8, null);
            // The embedded motion resource must match the source video byte for byte
            try (FileInputStream original = new FileInputStream(video)) {
                byte[] expectedBuffer = new byte[65_536];
                byte[] actualBuffer = new byte[65_536];
                int bytesRead;
                // Reads the original in chunks of up to 64 KiB and reads the same number of bytes
                // from the embedded range to compare position by position.
                while ((bytesRead = original.read(expectedBuffer)) >= 0) {
                    motion.readFully(actualBuffer, 0, bytesRead);
                    for (int index = 0; index < bytesRead; index++) {
                        if (expectedBuffer[index] != actualBuffer[index]) {
                            throw new IllegalStateException("HONOR SDK changed the motion resource");
                        }
                    }
                }
            }
        }
    }
}
