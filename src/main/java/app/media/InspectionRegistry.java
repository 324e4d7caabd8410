/*
 * Hands inspection to the first strategy in its list whose supports accepts the format. The
 * default instance tries WebpFormatHandler, then ImageDecoderFactory, then MediaFormatDecoder, so
 * list order decides which strategy wins when several support the same format. Having no matching
 * strategy, or getting a null result, becomes an InspectionException with the Unsupported code. An
 * IllegalArgumentException is rewrapped as a MediaContentException that carries the format and the
 * policy.
 */
package app.media;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;

public final class InspectionRegistry {
    public static final Companion Companion = new Companion(null);

    public static final InspectionRegistry defaultInstance = new InspectionRegistry(CollectionsKt.listOf(new InspectionStrategy[]{WebpFormatHandler.INSTANCE, ImageDecoderFactory.INSTANCE, MediaFormatDecoder.INSTANCE}));

    public final List strategies;

    public InspectionRegistry(List list) {
        Intrinsics.checkNotNullParameter(list, "strategies");
        // Keeps its own copy of the list, so later changes the caller makes to its list do not
        // change the strategies used here.
        this.strategies = CollectionsKt.toList(list);
    }

    public static final InspectionRegistry getDefault() {
        return defaultInstance;
    }

    public final InspectionResult inspect(MediaContentFormat format, InspectionPolicy policy, ImageSource source) {
        Intrinsics.checkNotNullParameter(format, "format");
        Intrinsics.checkNotNullParameter(policy, "policy");
        Intrinsics.checkNotNullParameter(source, "source");
        try {
            Iterator it = this.strategies.iterator();
            Object objNext = null;
            while (true) {
                if (it.hasNext()) {
                    Object next = it.next();
                    if (((InspectionStrategy) next).supports(format)) {
                        objNext = next;
                        break;
                    }
                } else {
                    break;
                }
            }
            InspectionStrategy strategy = (InspectionStrategy) objNext;
            // A missing strategy and a strategy that returns null both lead to the same
            // Unsupported error below.
            InspectionResult inspect = strategy != null ? strategy.inspect(format, policy, source) : null;
            if (inspect != null) {
                return inspect;
            }
            ErrorCode2 unsupported = ErrorCode2.Unsupported;
            throw new InspectionException(unsupported, "image container has no inspection strategy", null, 4, null);
        } catch (CancellationException e) {
            throw e;
        } catch (IllegalArgumentException e2) {
            ErrorCode errorCode;
            MediaContentException mediaContentException;
            if (e2 instanceof MediaContentException) {
                mediaContentException = (MediaContentException) e2;
            } else {
                mediaContentException = null;
            }
            if (mediaContentException == null || (errorCode = mediaContentException.getErrorCode()) == null) {
                errorCode = ErrorCode.InvalidStructure;
            }
            Long durationMs = mediaContentException != null ? mediaContentException.getDurationMs() : null;
            throw new MediaContentException(errorCode, format, policy, durationMs, e2);
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final InspectionRegistry getDefault() {
            return InspectionRegistry.getDefault();
        }

        public Companion() {
        }
    }
}
