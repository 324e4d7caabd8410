/*
 * Reads motion photos, JPEGs that carry a video, from a URI. openStream opens the source as a
 * FileInputStream and passes a callback the stream, the byte window's start offset and the
 * window's length. getDetails parses the layout with MotionPhotoParser2 inside that window and
 * reads the video duration with MediaMetadataRetriever. extractToFile parses the same layout and
 * copies either the still range or the video range to a target file through copyResource, which
 * checks a size limit, a valid range and cancellation. If extraction fails, the target file is
 * deleted and the error is rethrown unchanged.
 */
package app.media;

import com.drarinex.fire.common.LivePhotoDetails;
import com.drarinex.fire.common.LivePhotoResource;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import app.core.AvailableSpaceKt;
import app.core.FileManager;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;

public final class MotionPhotoReader {

    /**
     * Used only to reach the ContentResolver for non-file URIs in openStream.
     */
    public final Context context;

    public MotionPhotoReader(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public final LivePhotoDetails getDetails(String uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        // openStream supplies the stream, start offset and length. The lambda returns null when
        // the layout cannot be parsed.
        return (LivePhotoDetails) openStream(uri, new Function3() {
            @Override
            public final Object invoke(Object stream, Object offset, Object length) {
                return MotionPhotoReader.getDetails$lambda$0((FileInputStream) stream, ((Long) offset).longValue(), ((Long) length).longValue());
            }
        });
    }

    public static final LivePhotoDetails getDetails$lambda$0(FileInputStream stream, long offset, long length) {
        FileChannel channel = stream.getChannel();
        // The reader is limited to the window [offset, offset + length). A null layout makes
        // getDetails return null before any retriever is created.
        MotionPhotoRanges layout = MotionPhotoParser2.INSTANCE.parse(new JpegChannelReader(channel, offset, length));
        Long durationMs = null;
        if (layout == null) {
            return null;
        }
        try {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            Long parsed;
            try {
                // layout.d is relative to the window, so offset is added to reach the absolute
                // position in the descriptor. For example, window start 4096 and d = 2,000,000
                // make the retriever read from 2,004,096, for layout.e bytes.
                retriever.setDataSource(stream.getFD(), layout.d + offset, layout.e);
                String value = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                // A missing or non-numeric duration string becomes null and is reported as 0
                // below.
                parsed = value != null ? StringsKt.toLongOrNull(value) : null;
            } finally {
                // The retriever is released even when setDataSource or extractMetadata throws.
                retriever.release();
            }
            durationMs = parsed;
        } catch (Exception e) {
            // The duration is optional; fall back to 0 when it cannot be read.
        }
        // layout.b is the length copyResource uses for the still image, passed here along with the
        // duration in milliseconds.
        return new LivePhotoDetails(layout.b, durationMs != null ? durationMs.longValue() : 0L);
    }

    /**
     * This bridge fills in default arguments. Bits 8, 16, 32 and 64 select, in order: no input
     * limit, no storage reserve, free space from availableSpace, and a cancellation check
     * that does nothing. The lower bits belong to uri, targetPath and resource, which have no
     * defaults.
     */
    public static void extractToFile$default(MotionPhotoReader reader, String uri, String targetPath, LivePhotoResource resource, long inputLimit, long storageReserve, Function1 availableSpace, Function0 checkCancelled, int mask, Object marker) {
        if ((mask & 8) != 0) {
            // With Long.MAX_VALUE the check length > inputLimit in copyResource can never be true.
            inputLimit = Long.MAX_VALUE;
        }
        if ((mask & 16) != 0) {
            storageReserve = 0;
        }
        if ((mask & 32) != 0) {
            availableSpace = new AvailableSpaceFunction(FileManager.INSTANCE);
        }
        if ((mask & 64) != 0) {
            checkCancelled = new Function0() {
                @Override
                public final Object invoke() {
                    return MotionPhotoReader.extractToFile$lambda$1();
                }
            };
        }
        // A mask that sets none of bits 8 to 64 passes every argument through unchanged.
        reader.extractToFile(uri, targetPath, resource, inputLimit, storageReserve, availableSpace, checkCancelled);
    }

    /** The call with no storage reserve and the file manager's free space, as Kotlin callers make it. */
    public final void extractToFile(String uri, String targetPath, LivePhotoResource resource, long inputLimit, Function0 checkCancelled) {
        // Mask 48 is 16 + 32, so the 0 and null given here are replaced by no reserve and the
        // FileManager free-space function. inputLimit and checkCancelled are used as passed.
        extractToFile$default(this, uri, targetPath, resource, inputLimit, 0, null, checkCancelled, 48, null);
    }

    public static final Unit extractToFile$lambda$1() {
        return Unit.INSTANCE;
    }

    /**
     * Binds FileManager.INSTANCE as the receiver of availableSpace, so the function takes
     * only a path.
     */
    static final class AvailableSpaceFunction extends FunctionReferenceImpl implements Function1 {
        public AvailableSpaceFunction(Object receiver) {
            super(1, receiver, AvailableSpaceKt.class, "availableSpace", "availableSpace(Lapp/core/FileManager;Ljava/lang/String;)Ljava/lang/Long;", 1);
        }

        @Override
        public Object invoke(Object arg) {
            return invoke((String) arg);
        }

        public final Long invoke(String p0) {
            Intrinsics.checkNotNullParameter(p0, "p0");
            return AvailableSpaceKt.availableSpace((FileManager) this.receiver, p0);
        }
    }

    public final void extractToFile(String uri, final String targetPath, final LivePhotoResource resource, final long inputLimit, final long storageReserve, final Function1 availableSpace, final Function0 checkCancelled) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(targetPath, "targetPath");
        Intrinsics.checkNotNullParameter(resource, "resource");
        Intrinsics.checkNotNullParameter(availableSpace, "availableSpace");
        Intrinsics.checkNotNullParameter(checkCancelled, "checkCancelled");
        try {
            // The checks sit inside the try block, so even a rejected argument deletes whatever
            // already exists at targetPath.
            if (inputLimit <= 0) {
                throw new IllegalArgumentException("Motion Photo input limit must be positive");
            }
            if (storageReserve < 0) {
                throw new IllegalArgumentException("Motion Photo storage reserve must not be negative");
            }
            // Cancellation is checked once before the source is opened. An exception thrown here
            // also deletes the target.
            checkCancelled.invoke();
            openStream(uri, new Function3() {
                @Override
                public final Object invoke(Object stream, Object offset, Object length) {
                    return MotionPhotoReader.extractToFile$lambda$2(resource, MotionPhotoReader.this, targetPath, inputLimit, storageReserve, availableSpace, checkCancelled, (FileInputStream) stream, ((Long) offset).longValue(), ((Long) length).longValue());
                }
            });
        } catch (Throwable th) {
            // Never leave a partial target file behind.
            new File(targetPath).delete();
            throw th;
        }
    }

    public static final Unit extractToFile$lambda$2(LivePhotoResource resource, MotionPhotoReader reader, String targetPath, long inputLimit, long storageReserve, Function1 availableSpace, Function0 checkCancelled, FileInputStream stream, long offset, long length) {
        try {
            FileChannel channel = stream.getChannel();
            MotionPhotoRanges layout = MotionPhotoParser2.INSTANCE.parse(new JpegChannelReader(channel, offset, length));
            if (layout == null) {
                // The parse failure becomes an IOException, so the caller's catch deletes the
                // target as it does for any other failure.
                throw new IOException("Motion Photo resources are unavailable");
            }
            switch (resource) {
                case StillImage:
                    // The still image is range (a, b) and the video is range (d, e). Both are
                    // relative to the window and are checked by copyResource.
                    reader.copyResource(stream, offset, length, layout.a, layout.b, targetPath, inputLimit, storageReserve, availableSpace, checkCancelled);
                    break;
                case Video:
                    reader.copyResource(stream, offset, length, layout.d, layout.e, targetPath, inputLimit, storageReserve, availableSpace, checkCancelled);
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            return Unit.INSTANCE;
        } catch (Throwable th) {
            // Rethrows IOException and others unchanged through openStream back to extractToFile's
            // cleanup.
            throw sneakyThrow(th);
        }
    }

    /**
     * offset and length are relative to baseOffset and are checked against totalLength, the window
     * length. The size limit is checked first, so an oversized part raises
     * ResourceLimitException even when its range is also invalid.
     */
    public final void copyResource(FileInputStream stream, long baseOffset, long totalLength, long offset, long length, String targetPath, long inputLimit, long storageReserve, Function1 availableSpace, Function0 checkCancelled) throws IOException {
        if (length > inputLimit) {
            throw new ResourceLimitException(length);
        }
        checkCancelled.invoke();
        // Both this check and the size check happen before ReservedFileWriter is constructed, so
        // copyResource creates no target file for a bad range.
        if (!RangeChecks.isValidRange(offset, length, totalLength)) {
            throw new IOException("Invalid Motion Photo resource range");
        }
        // FileInputStream and its channel share one file position, so positioning the channel
        // makes the stream.read calls below start at the part's absolute offset.
        stream.getChannel().position(baseOffset + offset);
        ReservedFileWriter writer = new ReservedFileWriter(targetPath, storageReserve, availableSpace);
        try {
            // Copy in 64 KiB chunks, checking for cancellation before each read.
            byte[] buffer = new byte[65536];
            int read;
            for (; length > 0L; length -= (long) read) {
                checkCancelled.invoke();
                // The Math.min cap keeps reads inside the part and makes the int cast safe. A part
                // of 150,000 bytes is read as 65,536, 65,536 and then 18,928, assuming full reads.
                // Short reads are allowed because length drops by the count actually read.
                read = stream.read(buffer, 0, (int) Math.min(65536, length));
                // read returns -1 at end of file. Both that and 0 mean the source ended before the
                // declared range was copied.
                if (read <= 0) {
                    throw new IOException("Truncated Motion Photo resource");
                }
                writer.write(buffer, 0, read);
            }
        } catch (Throwable th) {
            // On failure, an error from closing the writer is attached as suppressed. On success
            // the writer is closed by the line below, so a close error there does propagate.
            CloseableKt.closeFinally(writer, th);
            throw th;
        }
        CloseableKt.closeFinally(writer, null);
    }

    public final <T> T openStream(final String uriString, final Function3 reader) {
        try {
            Uri uri = Uri.parse(uriString);
            String scheme = uri.getScheme();
            // Non-file URIs are opened through the content resolver; anything else is read as a path.
            if (scheme != null && !Intrinsics.areEqual(scheme, "file")) {
                ContentResolver contentResolver = this.context.getContentResolver();
                AssetFileDescriptor descriptor = contentResolver.openAssetFileDescriptor(uri, "r");
                if (descriptor == null) {
                    throw new IOException("Motion Photo source is unavailable");
                }
                Throwable descriptorError = null;
                try {
                    FileInputStream fileInputStream = new FileInputStream(descriptor.getFileDescriptor());
                    Throwable streamError = null;
                    try {
                        // A negative declared length, such as AssetFileDescriptor.UNKNOWN_LENGTH,
                        // means the length is unknown. In that case the length is the channel size
                        // minus the start offset: a 10,000-byte file starting at 2,000 gives
                        // 8,000.
                        Long declaredLength = descriptor.getDeclaredLength();
                        if (declaredLength.longValue() < 0) {
                            declaredLength = null;
                        }
                        long size = declaredLength != null ? declaredLength.longValue() : fileInputStream.getChannel().size() - descriptor.getStartOffset();
                        // The descriptor may cover only part of the underlying file, so the
                        // callback gets the start offset and must add it to every position it
                        // uses.
                        return (T) reader.invoke(fileInputStream, Long.valueOf(descriptor.getStartOffset()), Long.valueOf(size));
                    } catch (Throwable th) {
                        streamError = th;
                        throw th;
                    } finally {
                        CloseableKt.closeFinally(fileInputStream, streamError);
                    }
                } catch (Throwable th) {
                    descriptorError = th;
                    throw th;
                } finally {
                    // The descriptor is closed after the stream built on its file descriptor, in
                    // reverse order of opening.
                    CloseableKt.closeFinally(descriptor, descriptorError);
                }
            }
            String path = uri.getPath();
            if (path == null) {
                // When the URI has no path, the raw string is used as a file path. For a file:
                // URI, only its path part is opened.
                path = uriString;
            }
            FileInputStream fileStream = new FileInputStream(path);
            Throwable fileError = null;
            try {
                // A plain file is handled as a window that starts at 0 and covers the whole file.
                return (T) reader.invoke(fileStream, 0L, Long.valueOf(fileStream.getChannel().size()));
            } catch (Throwable th) {
                fileError = th;
                throw th;
            } finally {
                CloseableKt.closeFinally(fileStream, fileError);
            }
        } catch (Throwable th) {
            // The callback's throwables, including IOException, are rethrown unchanged without a
            // throws clause.
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable without declaring checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
