/*
 * Wraps a PngScanlineTracker as a two-argument function: each call forwards a byte array and a
 * count to the tracker's feed method.
 */
package app.media;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts PngScanlineTracker.feed(byte[], int) to Function2 so it can serve as the inflater's
 * output sink.
 */
public final class PngDataAcceptor extends FunctionReferenceImpl implements Function2 {
    public PngDataAcceptor(Object p0) {
        super(2, p0, PngScanlineTracker.class, "feed", "feed([BI)V", 0);
    }

    public final void invoke(byte[] p0, int p1) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        ((PngScanlineTracker) this.receiver).feed(p0, p1);
    }

    @Override
    public Object invoke(Object p0, Object p1) {
        // The count is unboxed through Number, so any numeric box is accepted, and Unit is
        // returned because the generic invoke must return an object.
        invoke((byte[]) p0, ((Number) p1).intValue());
        return Unit.INSTANCE;
    }
}
