/*
 * Recognises HEIF-family headers (HEIC, AVIF and their sequence variants) by parsing the leading
 * ftyp box. It reads the box size, the major brand at offset 8, and each compatible brand from
 * offset 16 up to the end of the box. The major brand decides first. Only when it is none of avis,
 * avif or a HEIC brand do the compatible brands decide, in a fixed priority order. A header that
 * is too short, malformed or unrecognised yields null.
 */
package app.media;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SuppressWarnings({"java:S125", "java:S117", "java:S112"})
public final class HeifFormatDetector implements ImageTypeDetector {
	@NotNull
	public static final  HeifFormatDetector INSTANCE;
	@Override
	public @Nullable MediaContentFormat detect(@NotNull byte[] header) {
		Intrinsics.checkNotNullParameter(header, "header");
		MediaContentFormat result = null;
		// The box type must sit at offset 4, directly after the four-byte size field.
		if (FileSignatures.startsWithAscii(header, 4, "ftyp")) {
			// Sixteen bytes cover size, type, major brand and minor version; shorter headers fall
			// through to null.
			if (header.length >= 16) {
				// Big-endian size of the ftyp box from the first four bytes.
				Iterator byteIndices = new IntRange(0, 3).iterator();
				long boxSize = 0;
				while (byteIndices.hasNext()) {
					// Example: leading bytes 00 00 00 18 give boxSize 24.
					boxSize = (boxSize << 8) | (header[((IntIterator) byteIndices).nextInt()] & 0xFFL);
				}
				// The box must fit inside the supplied header, and its brand list must be a whole
				// number of four-byte entries. Example: boxSize 24 gives brands at offsets 16 and
				// 20, while boxSize 22 is rejected.
				if (boxSize >= 16 && boxSize <= header.length && (boxSize - 16) % 4 == 0) {
					String majorBrand = FileSignatures.readTag(header, 8);
					Set brands = SetsKt.createSetBuilder();
					brands.add(majorBrand);
					// Compatible brands follow the header in four-byte steps.
					final IntProgression tr = RangesKt.step(RangesKt.until(16, (int) boxSize), 4);
					int majorValue = tr.getFirst();
					final int endValue = tr.getLast();
					final int stepVal = tr.getStep();
					// Skipped when boxSize is 16, because the range is then empty and there are no
					// compatible brands to read.
					if ((stepVal> 0 && majorValue <= endValue) || (stepVal < 0 && endValue <= majorValue)) {
						while(true) {
							brands.add(FileSignatures.readTag(header, majorValue));
							if (majorValue == endValue) break;
							majorValue += stepVal;
						}
					}
					final Set brandSet = SetsKt.build(brands);
					final MediaImageFormat format;
					if (Intrinsics.areEqual(majorBrand, "avis")) {
						format = ImageFormats.INSTANCE.getAvifSequence();
					} else if (Intrinsics.areEqual(majorBrand, "avif")) {
						format = ImageFormats.INSTANCE.getAvif();
					} else if (HEIC_BRANDS.contains(majorBrand)) {
						format = ImageFormats.INSTANCE.getHeic();
					} else if (brandSet.contains("avis")) {
						format = ImageFormats.INSTANCE.getAvifSequence();
					} else if (brandSet.contains("avif") && brandSet.contains("msf1")) {
						format = ImageFormats.INSTANCE.getAvifSequence();
					} else if (brandSet.contains("avif")) {
						format = ImageFormats.INSTANCE.getAvif();
					} else {
						// Any HEVC_BRANDS member marks a HEIC sequence. Because avif with msf1 was
						// handled above, msf1 only reaches this check without avif.
						Iterable iterator = (Iterable)brandSet;
						boolean containsHevc = false;
						if (!(iterator instanceof Collection) || !((Collection)iterator).isEmpty()) {
							Iterator hIt = iterator.iterator();
							for(String currBrand; hIt.hasNext(); ) {
								currBrand = (String)hIt.next();
								if (HEVC_BRANDS.contains(currBrand)) {
									containsHevc = true;
									break;
								}
							}
						}
						final MediaImageFormat format2;
						if (containsHevc) {
							format2 = ImageFormats.INSTANCE.getHeicSequence();
						} else {
							// Last resort: a HEIC brand or mif1 among the brands means still HEIC,
							// otherwise the format stays null.
							iterator = (Iterable)brandSet;
							boolean containsHeic = false;
							if (!(iterator instanceof Collection) || !((Collection) iterator).isEmpty()) {
								Iterator hIt = iterator.iterator();
								for(String currBrand; hIt.hasNext(); ) {
									currBrand = (String)hIt.next();
									if (HEIC_BRANDS.contains(currBrand) || Intrinsics.areEqual(currBrand, "mif1")) {
										containsHeic = true;
										break;
									}
								}
							}
							format2 = (MediaImageFormat)(containsHeic ? ImageFormats.INSTANCE.getHeic() : null);
						}
						format = (MediaImageFormat)format2;
					}
					MediaImageFormat temp0;
					if (format != null) {
						temp0 = format;
					} else {
						temp0 = null;
					}
					if (temp0 != null) {
						result = temp0.getContentFormat();
					}
				}
			}
		}
		return result;
	}

	@NotNull
	@Override
	public List getSupportedFormats() {
		return SUPPORTED_FORMATS;
	}

	public static final List SUPPORTED_FORMATS;

	public static final Set HEIC_BRANDS;

	public static final Set HEVC_BRANDS;

	static  {
		HeifFormatDetector instance = new HeifFormatDetector();
		INSTANCE = instance;

		// The order in which getSupportedFormats reports the four formats.
		SUPPORTED_FORMATS = CollectionsKt.listOf(
				ImageFormats.INSTANCE.getHeic(),
				ImageFormats.INSTANCE.getAvif(),
				ImageFormats.INSTANCE.getHeicSequence(),
				ImageFormats.INSTANCE.getAvifSequence());

		// HEIC_BRANDS map to still HEIC and HEVC_BRANDS to a HEIC sequence in detect.
		HEIC_BRANDS = SetsKt.setOf("heic", "heix", "heim", "heis");
		HEVC_BRANDS = SetsKt.setOf("hevc", "hevx", "hevm", "hevs", "msf1");
	}
}
