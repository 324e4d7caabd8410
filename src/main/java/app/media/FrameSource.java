package app.media;

import java.util.List;

/**
 * Source of frames, processed in suspending batches and looked up by key.
 */
public interface FrameSource {
    Object process(List list, J4.Continuation continuation);

    j5.f_2 resolve(String key);
}
