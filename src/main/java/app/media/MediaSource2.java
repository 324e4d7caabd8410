/*
 * Upload backend contract in Kotlin suspend form: create an upload, send UploadChunk pieces with a
 * Function2 callback, delete an upload, and report an id.
 */
package app.media;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import app.core.UploadChunk;

public interface MediaSource2 {
    Object createUpload(String str, String str2, Long l, Continuation continuation);

    Object deleteUpload(String str, Continuation continuation);

    String getId();

    Object uploadChunk(UploadChunk uploadChunk, Function2 function2, Continuation continuation);
}
