package app.core;

import F4.D_2;

import J4.d_2;

import U4.p_2;

import V4.t_2;

import g5.L0_2;

public abstract class FileWriteKt {
    public static final Object streamFile(FileManager fileManager, String path, long chunkSize, p_2 onChunk, d_2 continuation) {
        // A chunk size of zero or less is rejected before anything is read.
        if (!(chunkSize > 0)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        final kotlin.coroutines.CoroutineContext context = continuation.g();
        // The same context check runs before streaming, before each chunk and after the last
        // chunk.
        L0_2.j(context);
        StreamFileKt.streamFile(path, chunkSize, (chunk, length) -> writeChunk(context, onChunk, (byte[]) chunk, (Integer) length));
        L0_2.j(context);
        return D_2.a;
    }

    public static final D_2 writeChunk(kotlin.coroutines.CoroutineContext context, p_2 onChunk, byte[] bytes, int length) {
        t_2.h(bytes, "bytes");
        L0_2.j(context);
        onChunk.r(bytes, length);
        return D_2.a;
    }
}
