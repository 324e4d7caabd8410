package com.drarinex.fire.taltavio.editor;

import java.util.Arrays;
import java.util.List;

/**
 * The transform of the Rotate and MirrorFlip tools, which share one session field: four rotations
 * and three flip modes. The worker parses the name back with valueOf.
 */
public enum RotationMode {
    Rotate0, Rotate90, Rotate180, Rotate270, FlipNone, FlipHorizontal, FlipVertical;

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public List<RotationMode> getEntries() {
            return Arrays.asList(values());
        }

        public List<RotationMode> getRotateModes() {
            return Arrays.asList(Rotate0, Rotate90, Rotate180, Rotate270);
        }

        public List<RotationMode> getFlipModes() {
            return Arrays.asList(FlipNone, FlipHorizontal, FlipVertical);
        }
    }
}
