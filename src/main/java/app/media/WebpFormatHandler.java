/*
 * Inspection strategy for WebP. supports accepts only the exact image/webp MIME type. inspect runs
 * AnimatedWebpProbe over the source bytes, then picks between per-frame inspection under the
 * policy and a plain result around a handle opened for the format.
 */
package app.media;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

@SuppressWarnings({"java:S125", "java:S117", "java:S112", "java:S1172", "RedundantSuppression"})
public final class WebpFormatHandler implements InspectionStrategy {
    @NotNull
    public final static WebpFormatHandler INSTANCE = new WebpFormatHandler();
	@Override
	public boolean supports(@NotNull MediaContentFormat format) {
		Intrinsics.checkNotNullParameter(format, "format");
		// Exact string match, so a type differing in case or carrying parameters is not supported.
		return Intrinsics.areEqual(format.getMimeType(), "image/webp");
	}

	// Callback for readData that passes the policy through to Checks.inspectAnimatedWebp.
	private static InspectionResult applyPolicy(InspectionPolicy policy, ByteSource it) {
		Intrinsics.checkNotNullParameter(it, "it");
		return Checks.inspectAnimatedWebp(it, policy);
	}

	@Override
	public @NotNull InspectionResult inspect(@NotNull MediaContentFormat format,
		@NotNull InspectionPolicy policy,
		@NotNull ImageSource source) {
		Intrinsics.checkNotNullParameter(format, "format");
		Intrinsics.checkNotNullParameter(policy, "policy");
		Intrinsics.checkNotNullParameter(source, "source");
		// Animated WebP files are inspected frame by frame; static ones use the plain handle.
		return ((Boolean) source
				.readData(AnimatedWebpProbe.INSTANCE))
				.booleanValue() ? (InspectionResult) source.readData(it -> applyPolicy(policy, (ByteSource) it))
				: new InspectionResult(
				format,
				source.openHandle(format),
				policy,
				null,
				false,
				null,
				56,
				null);
	}
}
