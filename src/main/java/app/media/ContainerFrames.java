/*
 * Builds a StillFrame from an image's animation timing, after checking that the decoder's frame
 * count agrees with the container's durations.
 */
package app.media;

public abstract class ContainerFrames {
    public static final StillFrame stillFrameOf(ImageInfo imageInfo, int frameCount) {
        V4.t_2.h(imageInfo, "<this>");
        // A frameCount of zero or below fails before the image is read.
        if (!(frameCount > 0)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        AnimationTiming animation = imageInfo.getAnimation();
        // With no animation timing there is no StillFrame, so null is returned.
        if (animation == null) {
            return null;
        }
        // Example: frameCount 1 with 3 durations throws when a container is set and otherwise
        // returns null, while frameCount 3 with 3 durations builds the StillFrame.
        if (frameCount == 1 && animation.getFrameDurationsMs().size() > 1) {
            if (imageInfo.getContainer() != null) {
                throw new IllegalArgumentException("Animated container cannot be displayed as a still image");
            }
            return null;
        }
        if (frameCount != animation.getFrameDurationsMs().size()) {
            throw new IllegalArgumentException("Decoder and container frame counts differ");
        }
        return new StillFrame(animation.getFrameDurationsMs(), animation.getIterationCount());
    }
}
