package n4;

import android.graphics.Bitmap;

import java.util.ArrayList;

/**
 * The frames left after frames were deleted, and the positions that were deleted.
 */
public class FrameUpdateEvent {
    public final ArrayList<Bitmap> frames;
    public final ArrayList<Integer> deleted;

    public FrameUpdateEvent(ArrayList<Bitmap> frames, ArrayList<Integer> deleted) {
        this.frames = frames;
        this.deleted = deleted;
    }
}
