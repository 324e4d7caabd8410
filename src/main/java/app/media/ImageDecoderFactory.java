/*
 * Inspection strategy for still images. supports accepts a content format only if it appears among
 * the content formats of ImageFormats' still formats, and inspect wraps the source's handle for
 * that format in an InspectionResult that carries the policy.
 */
package app.media;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ImageDecoderFactory implements InspectionStrategy {
    public static final ImageDecoderFactory INSTANCE = new ImageDecoderFactory();

    @Override
    public boolean supports(MediaContentFormat format) {
        Intrinsics.checkNotNullParameter(format, "format");
        Iterable<MediaImageFormat> stillFormats = ImageFormats.INSTANCE.getStillFormats();
        // The list is rebuilt on every call, and contains matches formats by equals.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(stillFormats, 10));
        Iterator<MediaImageFormat> it = stillFormats.iterator();
        while (it.hasNext()) {
            arrayList.add(it.next().getContentFormat());
        }
        return arrayList.contains(format);
    }

    @Override
    public InspectionResult inspect(MediaContentFormat format, InspectionPolicy policy, ImageSource source) {
        Intrinsics.checkNotNullParameter(format, "format");
        Intrinsics.checkNotNullParameter(policy, "policy");
        Intrinsics.checkNotNullParameter(source, "source");
        return new InspectionResult(format, source.openHandle(format), policy, null, false, null, 56, null);
    }
}
