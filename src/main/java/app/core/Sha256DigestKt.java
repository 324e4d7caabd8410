package app.core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.CharsKt;

/**
 * SHA-256 摘要工具：按块流式计算，避免整文件读入内存。
 */
public abstract class Sha256DigestKt {
    /**
     * Hashes the whole array in one write and returns the hex form of the digest.
     */
    public static final String sha256Hex(byte[] bytes) {
        Intrinsics.checkNotNullParameter(bytes, "bytes");
        return (String) HashSupportKt.withSha256Digest(digest -> digestBytes(bytes, (BinaryStorage) digest));
    }

    public static final String digestBytes(byte[] bytes, BinaryStorage digest) {
        Intrinsics.checkNotNullParameter(digest, "digest");
        digest.write(bytes, bytes.length);
        return digest.getName();
    }

    /**
     * maxBytes must be positive. The work runs on the calling thread, and the continuation only
     * supplies the context.
     */
    public static final Object hashFileAsync(FileHasher hasher, String path, long maxBytes, Continuation continuation) {
        if (maxBytes <= 0L) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        CoroutineContext context = continuation.getContext();
        return HashSupportKt.withSha256Digest(digest -> digestFile(path, maxBytes, context, (BinaryStorage) digest));
    }

    // Streams the file into the digest, checking for cancellation between chunks.
    public static final String digestFile(String path, long maxBytes, CoroutineContext context, BinaryStorage digest) {
        Intrinsics.checkNotNullParameter(digest, "digest");
        HashSupportKt.streamFile(path, maxBytes, (bytes, count) -> consumeChunk(context, digest, (byte[]) bytes, (Integer) count));
        g5.L0_2.j(context);
        return digest.getName();
    }

    /**
     * The buffer is reused between chunks, so only the first count bytes belong to this chunk.
     */
    public static final Unit consumeChunk(CoroutineContext context, BinaryStorage digest, byte[] bytes, int count) {
        Intrinsics.checkNotNullParameter(bytes, "bytes");
        g5.L0_2.j(context);
        digest.write(bytes, count);
        return Unit.INSTANCE;
    }

    public static final String toHex(byte[] bytes) {
        Intrinsics.checkNotNullParameter(bytes, "<this>");
        // SHA-256 always yields 32 bytes, so any other length means the array is not such a
        // digest.
        if (bytes.length != 32) {
            throw new IllegalStateException("Invalid SHA-256 digest size");
        }
        return G4.o_2.l0(bytes, "", null, null, 0, null, b -> hexByte((Byte) b), 30, null);
    }

    public static final CharSequence hexByte(byte b) {
        // Masking with 0xff maps negative bytes to 0..255. For example, -1 becomes "ff" rather
        // than "-1".
        String s = Integer.toString(b & 0xff, CharsKt.checkRadix(16));
        Intrinsics.checkNotNullExpressionValue(s, "toString(...)");
        return d5.w_2.h0(s, 2, '0');
    }
}
