/*
 * Pairs a StillImageOutputRequest with the EncodingBackend chosen to carry it out.
 * getFileExtension and getFormatName read through to the request, so they reflect the request held
 * here. copy builds a new plan rather than changing this one.
 */
package app.image;

import kotlin.jvm.internal.Intrinsics;

public final class StillImageOutputPlan {
    public final StillImageOutputRequest request;
    public final EncodingBackend backend;

    public StillImageOutputPlan(StillImageOutputRequest request, EncodingBackend backend) {
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(backend, "backend");
        this.request = request;
        this.backend = backend;
    }

    /**
     * Bit 1 of mask keeps this plan's request and bit 2 keeps its backend, so mask 3 yields a plan
     * equal to this one. The marker is not read.
     */
    public static StillImageOutputPlan copy$default(StillImageOutputPlan stillImageOutputPlan, StillImageOutputRequest stillImageOutputRequest, EncodingBackend mediaItem, int mask, Object marker) {
        if ((mask & 1) != 0) {
            stillImageOutputRequest = stillImageOutputPlan.request;
        }
        if ((mask & 2) != 0) {
            mediaItem = stillImageOutputPlan.backend;
        }
        return stillImageOutputPlan.copy(stillImageOutputRequest, mediaItem);
    }

    public final StillImageOutputPlan copy(StillImageOutputRequest request, EncodingBackend backend) {
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(backend, "backend");
        return new StillImageOutputPlan(request, backend);
    }

    public final EncodingBackend getBackend() {
        return this.backend;
    }

    public final String getFileExtension() {
        return this.request.getFileExtension();
    }

    /**
     * Returns the MIME type of the request's content format, not a separately stored name.
     */
    public final String getFormatName() {
        return this.request.getFormat().getMimeType();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StillImageOutputPlan)) {
            return false;
        }
        StillImageOutputPlan stillImageOutputPlan = (StillImageOutputPlan) other;
        // The backend is compared by reference. hashCode uses backend.hashCode(), so equal plans
        // hash alike only while EncodingBackend's hashCode agrees with reference equality.
        return Intrinsics.areEqual(this.request, stillImageOutputPlan.request) && this.backend == stillImageOutputPlan.backend;
    }

    public final StillImageOutputRequest getRequest() {
        return this.request;
    }

    public int hashCode() {
        // Combines the request hash and the backend hash with a multiplier of 31, request first.
        return (this.request.hashCode() * 31) + this.backend.hashCode();
    }

    public String toString() {
        return "StillImageOutputPlan(request=" + this.request + ", backend=" + this.backend + ')';
    }
}
