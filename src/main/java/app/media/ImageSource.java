/*
 * Source of image bytes, read through a function argument or opened as a handle for a given
 * format.
 */
package app.media;

import kotlin.jvm.functions.Function1;

public interface ImageSource {
    Object readData(Function1 function1);

    ImageInfo openHandle(MediaContentFormat format);
}
