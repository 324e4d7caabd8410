package app.core;

import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;

public abstract class HashSupportKt {
    /**
     * Creates a fresh MessageDigest per call, so concurrent callers never share state. getName
     * finishes the digest, which also resets it.
     */
    public static final Object withSha256Digest(Function1 block) {
        try {
            Intrinsics.checkNotNullParameter(block, "block");
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            return block.invoke(new BinaryStorage() {
                @Override
                public void write(byte[] bytes, int count) {
                    Intrinsics.checkNotNullParameter(bytes, "bytes");
                    // count must lie within 0..bytes.length, and only that prefix is hashed.
                    if (count >= 0 && count <= bytes.length) {
                        digest.update(bytes, 0, count);
                    } else {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                }

                @Override
                public String getName() {
                    byte[] hash = digest.digest();
                    Intrinsics.checkNotNullExpressionValue(hash, "digest(...)");
                    return Sha256DigestKt.toHex(hash);
                }
            });
        } catch (Throwable undeclared) {
            // Rethrows the throwable unchanged, including checked ones such as
            // NoSuchAlgorithmException.
            throw rethrow(undeclared);
        }
    }

    public static final void streamFile(String path, long maxBytes, Function2 consume) {
        try {
            Intrinsics.checkNotNullParameter(path, "path");
            Intrinsics.checkNotNullParameter(consume, "consume");
            File file = new File(path);
            // Non-files and files larger than maxBytes are rejected before opening. An empty file
            // yields no chunks.
            if (file.isFile() && file.length() <= maxBytes) {
                InputStream input = new BufferedInputStream(new FileInputStream(file), 8192);
                Throwable failure = null;

                try {
                    byte[] buffer = new byte[65536];
                    long total = 0L;

                    while (true) {
                        int read = input.read(buffer);
                        if (read < 0) {
                            break;
                        }

                        total += (long) read;
                        // Counted again while reading, because the file may grow after the length
                        // check.
                        if (total > maxBytes) {
                            throw new IllegalStateException("Hash input exceeds budget");
                        }

                        // The 64 KiB buffer is reused, so the consumer must use the bytes before
                        // returning.
                        consume.invoke(buffer, read);
                    }
                } catch (Throwable e) {
                    failure = e;
                    throw e;
                } finally {
                    // Closes the stream. A close failure is attached to the original error rather
                    // than replacing it.
                    CloseableKt.closeFinally(input, failure);
                }

            } else {
                throw new IllegalStateException("Invalid hash input");
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them, as the Kotlin callers expect.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
