/*
 * Decodes frame number index of an animated image by replaying frames in order on a FrameDecoder,
 * which createCanvas makes for the fitted size. Between calls the reader keeps the decoder, its
 * size and the index of the last frame written. Moving forward therefore continues from that
 * frame, and moving back starts over from a reconfigured canvas. Before each new frame it applies
 * the previous frame's disposal (flush or configure on its rectangle), then writes the new frame's
 * decoded bytes, and at the end returns takeFrame. Any failure closes the decoder and clears this
 * state through reset before rethrowing.
 */
package app.media;

import U4.l_2;

import java.util.List;

public final class FrameReader {
    public final ByteReader byteAt;

    public final l_2 createCanvas;

    public final ImageInfo imageInfo;

    public final FrameDecoder2 animationData;

    public final List frames;

    public FrameSize decoderConfig;

    public FrameDecoder decoder;

    /**
     * Index of the last frame written to decoder; -1 means no frame has been written yet.
     */
    public int frameIndex;

    public FrameReader(ByteReader byteAt, InspectionResult inspection, l_2 createCanvas) {
        V4.t_2.h(byteAt, "byteAt");
        V4.t_2.h(inspection, "inspection");
        V4.t_2.h(createCanvas, "createCanvas");
        this.byteAt = byteAt;
        this.createCanvas = createCanvas;
        this.imageInfo = inspection.getImageInfo();
        FrameDecoder2 animationData = inspection.getAnimationData();
        if (animationData == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        this.animationData = animationData;
        this.frames = this.animationData.getFrames();
        this.frameIndex = -1;
        // The animation data must list exactly the declared frame count, for example 4 entries for
        // a frameCount of 4.
        if (this.frames.size() != this.imageInfo.getFrameCount()) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    /**
     * Closes and drops the decoder, so the next decodeFrame creates a new one and replays from
     * frame 0.
     */
    public final void reset() {
        FrameDecoder decoder = this.decoder;
        if (decoder != null) {
            decoder.close();
        }
        this.decoder = null;
        this.decoderConfig = null;
        this.frameIndex = -1;
    }

    public final Object decodeFrame(int index, int maxSize, U4.a_2 checkActive) {
        V4.t_2.h(checkActive, "checkActive");
        checkActive.c();
        // index must satisfy 0 <= index < frames.size(), for example 0 to 3 when there are four
        // frames.
        if (!(index >= 0 && index < this.frames.size())) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        FrameSize frameSize = ItemFactory.fitSize$default(this.imageInfo.getWidth(), this.imageInfo.getHeight(), maxSize, 0, 8, null);
        if ((frameSize != null ? frameSize : null) == null) {
            throw new IllegalStateException("Required value was null.");
        }
        // On the first call, or when the fitted size changes, the current decoder is discarded and
        // a new one is created for frameSize; reset also puts frameIndex back to -1.
        if (!V4.t_2.d(this.decoderConfig, frameSize)) {
            reset();
            this.decoder = (FrameDecoder) this.createCanvas.a(frameSize);
            this.decoderConfig = frameSize;
        }
        FrameDecoder decoder = this.decoder;
        if (decoder == null) {
            throw new IllegalStateException("Required value was null.");
        }
        // going back in time restarts from a cleared canvas
        if (index < this.frameIndex) {
            decoder.configure(0, 0, this.imageInfo.getWidth(), this.imageInfo.getHeight());
            this.frameIndex = -1;
        }
        while (this.frameIndex < index) {
            checkActive.c();
            try {
                // For the first frame frameIndex is -1, so getOrNull returns null and no disposal
                // runs.
                FrameDecoder2.Frame n = (FrameDecoder2.Frame) kotlin.collections.CollectionsKt.getOrNull(this.frames, this.frameIndex);
                if (n != null) {
                    if (n.isRestorePreviousAfterDisplay()) {
                        decoder.flush();
                    } else if (n.isClearAfterDisplay()) {
                        decoder.configure(n.getLeft(), n.getTop(), n.getWidth(), n.getHeight());
                    }
                }
                // Example: with frameIndex 2 and index 5, frames 3, 4 and 5 are written, and the
                // disposal of frames 2, 3 and 4 runs before each of them.
                FrameDecoder2.Frame n2 = (FrameDecoder2.Frame) this.frames.get(this.frameIndex + 1);
                if (n2.isRestorePreviousAfterDisplay()) {
                    decoder.start();
                }
                decoder.writeInput(this.animationData.decodeFrame(this.frameIndex + 1, this.byteAt, checkActive), n2.getLeft(), n2.getTop(), n2.getWidth(), n2.getHeight(), n2.isReplace());
                this.frameIndex++;
            } catch (Throwable th) {
                reset();
                throw th;
            }
        }
        checkActive.c();
        try {
            return decoder.takeFrame();
        } catch (Throwable th2) {
            reset();
            throw th2;
        }
    }
}
