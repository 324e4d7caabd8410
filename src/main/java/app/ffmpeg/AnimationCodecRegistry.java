/*
 * Maps normalized animation format keys to the ffmpeg codec descriptions used to read and write
 * animated images, and exposes one shared default registry for GIF, WebP and APNG. getCodec and
 * buildInputArgs normalize the caller's format string the same way the constructor normalized each
 * codec's format, so both sides meet on the same key. The per-format encode functions turn an
 * AnimationTranscodePlan into output options; the GIF one always throws instead.
 */
package app.ffmpeg;

import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;

import app.media.MediaAnimationCapabilities;
import app.media.FrameDelay;

import kotlin.ranges.RangesKt;

import app.image.AnimationTranscodePlan;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.drarinex.fire.media.MediaAnimationFormat;
import com.drarinex.fire.media.MediaFileUtils;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class AnimationCodecRegistry {
	public final Map<String, FfmpegAnimationCodec> codecsByFormat;
	public final MediaAnimationCapabilities formats;

	public static final Companion Companion = new Companion(null);
	/**
	 * All three codecs read input with -ignore_loop 1; GIF and WebP also pass -min_delay 0, APNG
	 * does not. GIF is built with usesGifPalette true, while WebP and APNG use the mask
	 * constructor, whose mask 8 forces the flag to false.
	 */
	public static final AnimationCodecRegistry defaultRegistry = new AnimationCodecRegistry(CollectionsKt.listOf(new FfmpegAnimationCodec[]{new FfmpegAnimationCodec(MediaAnimationFormat.Companion.getGif(), CollectionsKt.listOf(new String[]{"-ignore_loop", "1", "-min_delay", "0"}), plan -> AnimationCodecRegistry.gifEncodeOptions((AnimationTranscodePlan) plan), true, null), new FfmpegAnimationCodec(MediaAnimationFormat.Companion.getWebp(), CollectionsKt.listOf(new String[]{"-ignore_loop", "1", "-min_delay", "0"}), plan -> AnimationCodecRegistry.webpEncodeOptions((AnimationTranscodePlan) plan), false, 8, null), new FfmpegAnimationCodec(MediaAnimationFormat.Companion.getApng(), CollectionsKt.listOf(new String[]{"-ignore_loop", "1"}), plan -> AnimationCodecRegistry.apngEncodeOptions((AnimationTranscodePlan) plan), false, 8, null)}));

	public AnimationCodecRegistry(List<FfmpegAnimationCodec> codecs) {
		Intrinsics.checkNotNullParameter(codecs, "codecs");
		// Presizes the map from the codec count, or from 10 when the argument is not a Collection,
		// and never below 16.
		int capacity = RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(codecs, 10)), 16);
		Map<String, FfmpegAnimationCodec> byFormat = new LinkedHashMap<>(capacity);
		Iterator<FfmpegAnimationCodec> iterator = codecs.iterator();

		// Index codecs by their normalized format key.
		while (iterator.hasNext()) {
			FfmpegAnimationCodec codec = iterator.next();
			// If two codecs normalize to the same key, the later one replaces the earlier, but the
			// key keeps its first insertion position.
			byFormat.put(MediaAnimationFormat.normalize(codec.getFormat()), codec);
		}

		this.codecsByFormat = byFormat;
		// Both capability sets are the map's own key set view, so the registry reports the same
		// formats for reading and writing.
		this.formats = new MediaAnimationCapabilities(this.codecsByFormat.keySet(), this.codecsByFormat.keySet(), null, 4, null);
	}

	public static final List gifEncodeOptions(AnimationTranscodePlan it) {
		Intrinsics.checkNotNullParameter(it, "it");
		// Always throws, so GIF output cannot be built through this encodeOptions function; the
		// message names the shared palette plan as the route GIF needs.
		throw new IllegalStateException("GIF encoding requires the shared palette plan");
	}

	public static final List webpEncodeOptions(AnimationTranscodePlan plan) {
		Intrinsics.checkNotNullParameter(plan, "plan");
		// Lossless libwebp output in bgra. The loop count is the plan's play count, and the final
		// delay is the last entry of the durations passed through toTicks with 1000. An empty
		// duration list makes last throw NoSuchElementException.
		return CollectionsKt.listOf(new String[]{"-c:v", "libwebp", "-lossless", "1", "-pix_fmt", "bgra", "-f", "webp", "-loop", String.valueOf(plan.getPlayCount()), "-final_delay", String.valueOf(((Number) CollectionsKt.last(MediaFileUtils.toTicks(plan.getOutputDurations(), 1000L))).longValue())});
	}

	public static final List apngEncodeOptions(AnimationTranscodePlan plan) {
		Intrinsics.checkNotNullParameter(plan, "plan");
		FrameDelay finalDelay = (FrameDelay) CollectionsKt.last(plan.getOutputDurations());
		// The final delay stays an exact fraction, so a last duration of 1/10 gives -final_delay
		// 1/10. As with WebP, an empty duration list makes last throw.
		return CollectionsKt.listOf(new String[]{"-c:v", "apng", "-pix_fmt", "rgba", "-f", "apng", "-plays", String.valueOf(plan.getPlayCount()), "-final_delay", finalDelay.getNumerator() + "/" + finalDelay.getDenominator()});
	}

	public static final AnimationCodecRegistry getDefaultRegistry() {
		return defaultRegistry;
	}

	public final MediaAnimationCapabilities getFormatKeys() {
		return this.formats;
	}

	/**
	 * A null format yields just -i path. A known format puts its input options first, so gif gives
	 * -ignore_loop 1 -min_delay 0 -i path. An unknown format throws from getCodec before any list
	 * is built.
	 */
	public final List<String> buildInputArgs(String path, String format) {
		Intrinsics.checkNotNullParameter(path, "path");
		List options;
		if (format != null) {
			FfmpegAnimationCodec codec = getCodec(format);
			options = codec.getInputOptions();
		} else {
			options = null;
		}

		if (options == null) {
			options = CollectionsKt.emptyList();
		}

		return CollectionsKt.plus(options, CollectionsKt.listOf(new String[]{"-i", path}));
	}

	public final FfmpegAnimationCodec getCodec(String format) {
		Intrinsics.checkNotNullParameter(format, "format");
		String key = MediaAnimationFormat.normalize(format);
		FfmpegAnimationCodec codec = this.codecsByFormat.get(key);
		if (codec == null) {
			throw new IllegalArgumentException("No registered animation codec for " + MediaAnimationFormat.describe(format));
		} else {
			return codec;
		}
	}

	public static final class Companion {
		public Companion(DefaultConstructorMarker marker) {
			this();
		}

		public final AnimationCodecRegistry getDefault() {
			return AnimationCodecRegistry.getDefaultRegistry();
		}

		public Companion() {
		}
	}
}
