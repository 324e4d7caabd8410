/*
 * Turns a media preview item, its optional decoded ImageInfo and an optional location into an
 * ordered list of localized label/value rows, and holds the formatters those rows use for sizes,
 * durations, coordinates, resolutions and timestamps. buildDetails merges the sources, taking
 * ImageInfo values when they are present and positive and item metadata otherwise. It then appends
 * summary rows (type, resolution, size, duration, frames, fps, loop, transparency) before rows
 * tagged InfoSection.Details. typeLabel supplies the type row, and the $default methods fill in
 * omitted arguments from a bit mask.
 */
package app.media;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import app.core.AppLocale;
import app.core.DateTimeFields;
import app.core.DateTimeUtils;
import app.core.LocaleStrings;
import app.core.LocaleStrings.LocaleTexts;
import app.core.LocalizedMessages;
import app.core.NumberFormatter;
import app.core.UriUtilsKt;

import kotlin.text.StringsKt;

import kotlin.math.MathKt;

import java.util.List;
import java.util.Locale;

public abstract class MediaDetailsKt {
    /**
     * Left-pads with '0' to width 2, so 7 gives "07". Longer strings stay unchanged, so 123 stays
     * "123" and -5 stays "-5".
     */
    public static final String padTwoDigits(int value) {
        return StringsKt.padStart(String.valueOf(value), 2, '0');
    }

    public static final String padTwoDigitsLong(long value) {
        return StringsKt.padStart(String.valueOf(value), 2, '0');
    }

    /**
     * Passes fractionDigits and then maxFractionDigits to NumberFormatter in that order; callers
     * decide which of their own values goes into each slot.
     */
    public static final String formatDecimal(AppLocale locale, int fractionDigits, int maxFractionDigits, double value) {
        return NumberFormatter.instance.format(value, locale, fractionDigits, maxFractionDigits);
    }

    /**
     * Works in whole hundred-thousandths of the absolute value so the sign is added once and the
     * fraction always has five digits.
     */
    public static final String formatCoordinate(double value) {
        int scaled = MathKt.roundToInt(Math.abs(value) * (double) 100000.0f);
        // Worked example: -12.3456789 scales to 1234567.89, which rounds to 1234568; 1234568 /
        // 100000 = 12 and 1234568 % 100000 = 34568, giving "-12.34568". For 0.00001, scaled is 1,
        // which pads to "0.00001".
        return (value < (double) 0.0f ? "-" : "") + (scaled / 100000) + "." + StringsKt.padStart(String.valueOf(scaled % 100000), 5, '0');
    }

    /**
     * Returns null unless metadata exists, both latitude and longitude are present and
     * isValidCoordinate accepts the pair; the location name is copied as is.
     */
    public static final MmMediaInfoLocation locationOf(MmMediaPreviewItem mmMediaPreviewItem) {
        Intrinsics.checkNotNullParameter(mmMediaPreviewItem, "<this>");
        MediaMetadata metadata = mmMediaPreviewItem.getMetadata();
        if (metadata == null) {
            return null;
        }
        Double latitude = metadata.getLatitude();
        if (latitude == null) {
            return null;
        }
        double latitudeValue = latitude.doubleValue();
        Double longitude = metadata.getLongitude();
        if (longitude == null) {
            return null;
        }
        double longitudeValue = longitude.doubleValue();
        // Validity is checked only after both nulls are ruled out, so the boxed values passed here
        // are non-null.
        if (!UriUtilsKt.isValidCoordinate(latitude, longitude)) {
            return null;
        }
        return new MmMediaInfoLocation(latitudeValue, longitudeValue, metadata.getLocationName());
    }

    /**
     * Uses binary steps of 1024 and stops at TB, so anything of 1024 GB or more is shown in TB.
     * Note that integer_to_fraction_threshold is passed as formatDecimal's fractionDigits and
     * max_bytes_fraction_digits as its maxFractionDigits.
     */
    public static final String formatBytes(long bytes, String unitSeparator, AppLocale locale, int max_bytes_fraction_digits, int integer_to_fraction_threshold) {
        Intrinsics.checkNotNullParameter(unitSeparator, "unitSeparator");
        Intrinsics.checkNotNullParameter(locale, "locale");
        // Values under 1024, including negatives, are printed as whole bytes with no fraction, for
        // example 512 gives "512" + separator + "B".
        if (bytes < 1024) {
            return NumberFormatter.instance.format(bytes, locale) + unitSeparator + "B";
        }
        // Example: 1536 bytes gives kilobytes = 1.5, which is below 1024, so the KB branch formats
        // 1.5.
        double kilobytes = bytes / (double) 1024.0f;
        if (kilobytes < 1024.0d) {
            return formatDecimal(locale, integer_to_fraction_threshold, max_bytes_fraction_digits, kilobytes) + unitSeparator + "KB";
        }
        double megabytes = kilobytes / (double) 1024.0f;
        if (megabytes < 1024.0d) {
            return formatDecimal(locale, integer_to_fraction_threshold, max_bytes_fraction_digits, megabytes) + unitSeparator + "MB";
        }
        double gigabytes = megabytes / (double) 1024.0f;
        if (gigabytes < 1024.0d) {
            return formatDecimal(locale, integer_to_fraction_threshold, max_bytes_fraction_digits, gigabytes) + unitSeparator + "GB";
        }
        return formatDecimal(locale, integer_to_fraction_threshold, max_bytes_fraction_digits, gigabytes / (double) 1024.0f) + unitSeparator + "TB";
    }

    /**
     * Mask bits mark omitted arguments: 2 makes the separator empty, 4 uses the default AppLocale,
     * 8 sets max_bytes_fraction_digits to 1 and 16 sets integer_to_fraction_threshold to 1.
     */
    public static String formatBytes$default(long bytes, String unitSeparator, AppLocale locale, int max_bytes_fraction_digits, int integer_to_fraction_threshold, int mask, Object marker) {
        if ((mask & 2) != 0) {
            unitSeparator = "";
        }
        if ((mask & 4) != 0) {
            locale = AppLocale.Companion.getDefault();
        }
        if ((mask & 8) != 0) {
            max_bytes_fraction_digits = 1;
        }
        if ((mask & 16) != 0) {
            integer_to_fraction_threshold = 1;
        }
        return formatBytes(bytes, unitSeparator, locale, max_bytes_fraction_digits, integer_to_fraction_threshold);
    }

    /**
     * Chooses a format by size: non-positive gives the unknown label, under a second gives
     * milliseconds, under a minute gives seconds, and anything longer gives a clock string.
     */
    public static final String formatDuration(long durationMs, AppLocale locale) {
        String formatted;
        Intrinsics.checkNotNullParameter(locale, "locale");
        if (durationMs <= 0) {
            return LocaleStrings.forLocale(locale).getUnknownLabel();
        }
        if (durationMs < 1000) {
            return LocalizedMessages.instance.formatItem(locale, NumberFormatter.instance.format(durationMs, locale));
        }
        // Seconds are passed as a fraction (for example 2500 ms gives 2.5) with 3 as the digit
        // argument, and the mask 8 leaves the next argument at its default.
        if (durationMs < 60000) {
            return LocalizedMessages.instance.formatSource(locale, NumberFormatter.format$default(NumberFormatter.instance, durationMs / 1000.0d, locale, 3, 0, 8, null));
        }
        // Worked example: 3723450 ms gives totalSeconds 3723, hours 1, minutes 2, seconds 3 and
        // millis 450, so the result is "1:02:03.450". 75000 ms gives "01:15" with no fraction.
        long totalSeconds = durationMs / 1000;
        long hours = totalSeconds / 3600;
        long minutes = (totalSeconds / 60) % 60;
        long seconds = totalSeconds % 60;
        long millis = durationMs % 1000;
        // Hours are not padded and appear only when non-zero, while minutes and seconds are always
        // two digits.
        if (hours > 0) {
            formatted = hours + ":" + padTwoDigitsLong(minutes) + ":" + padTwoDigitsLong(seconds);
        } else {
            formatted = padTwoDigitsLong(minutes) + ":" + padTwoDigitsLong(seconds);
        }
        // The millisecond part is shown only when non-zero and is padded to three digits, so 5 ms
        // becomes ".005".
        return millis != 0 ? formatted + "." + StringsKt.padStart(String.valueOf(millis), 3, '0') : formatted;
    }

    /**
     * Returns "" for a null location or invalid coordinates; a non-blank name wins over the
     * numeric coordinates.
     */
    public static final String formatLocation(MmMediaInfoLocation mmMediaInfoLocation) {
        if (mmMediaInfoLocation == null) {
            return "";
        }
        if (!StringsKt.isBlank(mmMediaInfoLocation.getName())) {
            return mmMediaInfoLocation.getName();
        }
        if (!UriUtilsKt.isValidCoordinate(mmMediaInfoLocation.getLatitude(), mmMediaInfoLocation.getLongitude())) {
            return "";
        }
        double latitude = mmMediaInfoLocation.getLatitude();
        double longitude = mmMediaInfoLocation.getLongitude();
        // Both coordinates are shown to five decimal places, for example "48.85837, 2.29448".
        return formatCoordinate(latitude) + ", " + formatCoordinate(longitude);
    }

    /**
     * Height is passed before width to formatDimensions; that message decides how the two appear.
     */
    public static final String formatResolution(int width, int height, AppLocale locale) {
        Intrinsics.checkNotNullParameter(locale, "locale");
        LocalizedMessages smm = LocalizedMessages.instance;
        NumberFormatter snf = NumberFormatter.instance;
        return smm.formatDimensions(locale, snf.format(height, locale), snf.format(width, locale));
    }

    /**
     * Non-positive timestamps give ""; otherwise the result is year-month-day hours:minutes, with
     * every field except the year padded to two digits.
     */
    public static final String formatTimestamp(long timestampMs) {
        if (timestampMs <= 0) {
            return "";
        }
        DateTimeFields fields = DateTimeUtils.fromMillis(timestampMs);
        return fields.getYear() + "-" + padTwoDigits(fields.getMonth()) + "-" + padTwoDigits(fields.getDay()) + " " + padTwoDigits(fields.getHour()) + ":" + padTwoDigits(fields.getMinute());
    }

    /**
     * Rows are appended in a fixed order, and each one appears only when its value is known and
     * meaningful. Where both sources have a value, ImageInfo takes priority over item metadata.
     */
    public static final List<MediaInfoRow> buildDetails(MmMediaPreviewItem item, MmMediaInfoLocation mmMediaInfoLocation, ImageInfo imageInfo, AppLocale locale, DetailLevel detailLevel) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(locale, "locale");
        Intrinsics.checkNotNullParameter(detailLevel, "detailLevel");
        LocaleTexts strings = LocaleStrings.forLocale(locale);
        MediaMetadata metadata = item.getMetadata();
        // The media kind from ImageInfo overrides the item's own kind, so a decoded animation can
        // be treated as AnimatedImage even if the item says otherwise.
        MediaType mediaKind = imageInfo == null || imageInfo.getMediaKind() == null ? item.getMediaKind() : imageInfo.getMediaKind();
        boolean isAnimated = mediaKind == MediaType.AnimatedImage;
        AnimationTiming animationTiming = imageInfo != null ? imageInfo.getAnimationTiming() : null;
        // Timing is dropped for anything that is not animated, which also suppresses the
        // timing-based duration, frame rate, loop and frame timing rows.
        if (!isAnimated) {
            animationTiming = null;
        }
        // Width, height and file size each take the ImageInfo value only when it is positive, then
        // the metadata value, then 0; later checks require them to be above 0.
        Integer width = (imageInfo == null || imageInfo.getWidth() <= 0) ? null : imageInfo.getWidth();
        if (width == null) {
            width = metadata != null ? metadata.getWidth() : 0;
        }
        Integer height = (imageInfo == null || imageInfo.getHeight() <= 0) ? null : imageInfo.getHeight();
        if (height == null) {
            height = metadata != null ? metadata.getHeight() : 0;
        }
        Long fileSize = (imageInfo == null || imageInfo.getFileSize() <= 0) ? null : imageInfo.getFileSize();
        if (fileSize == null) {
            fileSize = metadata != null ? metadata.getFileSize() : 0L;
        }
        // Duration priority: total animation time, then a positive ImageInfo duration, then the
        // item's own duration.
        long totalDurationMs;
        if (animationTiming != null) {
            totalDurationMs = animationTiming.getTotalDurationMs();
        } else {
            Long imageDurationMs = (imageInfo == null || imageInfo.getDurationMs() <= 0) ? null : imageInfo.getDurationMs();
            if (imageDurationMs != null) {
                totalDurationMs = imageDurationMs;
            } else {
                totalDurationMs = item.getDurationMs();
            }
        }
        boolean isFullDetail = detailLevel == DetailLevel.Full;
        List destination = CollectionsKt.createListBuilder();
        String typeLabel = strings.getTypeLabel();
        String typeValue = typeLabel(item, imageInfo, locale);
        // The type row is always the first row, even when nothing else is known.
        destination.add(new MediaInfoRow(typeLabel, typeValue, false, null, 12, null));
        if (width > 0 && height > 0) {
            String resolutionLabel = strings.getResolutionLabel();
            String resolution = formatResolution(width, height, locale);
            destination.add(new MediaInfoRow(resolutionLabel, resolution, false, null, 12, null));
        }
        if (fileSize > 0) {
            // Mask 24 keeps the " " separator and the locale but sets both digit arguments to 1,
            // so 1536 bytes is formatted from 1.5 with unit KB.
            String sizeText = formatBytes$default(fileSize, " ", locale, 0, 0, 24, null);
            // Full detail shows exact bytes inline: below 1024 the exact text alone, otherwise the
            // unit form followed by the exact bytes in parentheses. Summary keeps only the unit
            // form and adds the exact bytes later as a Details row.
            if (isFullDetail) {
                if (fileSize < 1024) {
                    sizeText = LocalizedMessages.instance.formatBytes(locale, fileSize);
                } else {
                    sizeText = sizeText + " (" + LocalizedMessages.instance.formatBytes(locale, fileSize) + ")";
                }
            }
            destination.add(new MediaInfoRow(strings.getFileSizeLabel(), sizeText, false, null, 12, null));
        }
        // Duration is shown only for animated images, video and audio, and animated images get
        // their own label.
        if ((isAnimated || mediaKind == MediaType.Video || mediaKind == MediaType.Audio) && totalDurationMs > 0) {
            destination.add(new MediaInfoRow(isAnimated ? strings.getAnimatedDurationLabel() : strings.getDurationLabel(), formatDuration(totalDurationMs, locale), false, null, 12, null));
        }
        // Frame count priority: the number of timed frames, then ImageInfo's frame count, then 0,
        // which hides the row.
        List frameDurations = animationTiming != null ? animationTiming.getFrameDurationsMs() : null;
        int frameCount;
        if (frameDurations != null) {
            frameCount = frameDurations.size();
        } else if (imageInfo != null) {
            frameCount = imageInfo.getFrameCount();
        } else {
            frameCount = 0;
        }
        if ((isAnimated || mediaKind == MediaType.Video) && frameCount > 0) {
            LocalizedMessages smm = LocalizedMessages.instance;
            String formatFrames = smm.formatFrames(locale, frameCount);
            // Video frame counts are additionally wrapped by formatValue.
            if (mediaKind == MediaType.Video) {
                formatFrames = smm.formatValue(locale, formatFrames);
            }
            destination.add(new MediaInfoRow(strings.getFramesLabel(), formatFrames, false, null, 12, null));
        }
        // The rate comes from the timing as frames × 1000 / total ms, for example 10 frames over
        // 500 ms gives 20 fps; without timing, ImageInfo's rate is used.
        Double frameRate = animationTiming != null ? Double.valueOf((animationTiming.getFrameDurationsMs().size() * (double) 1000.0f) / animationTiming.getTotalDurationMs()) : (imageInfo != null ? imageInfo.getFrameRate() : null);
        if ((isAnimated || mediaKind == MediaType.Video) && frameRate != null) {
            double fps = frameRate.doubleValue();
            // A zero total duration produces Infinity, or NaN when there are also no frames, so
            // these and non-positive rates are skipped instead of shown.
            if (!Double.isInfinite(fps) && !Double.isNaN(fps) && fps > 0.0d) {
                destination.add(new MediaInfoRow(strings.getFpsLabel(), LocalizedMessages.instance.formatLabel(locale, NumberFormatter.format$default(NumberFormatter.instance, frameRate.doubleValue(), locale, 2, 0, 8, null)), false, null, 12, null));
            }
        }
        if (animationTiming != null) {
            // An iteration count of 0 means infinite looping and 1 means once; any other count is
            // shown as a localized number through formatIndex.
            String loopValue = animationTiming.getIterationCount() == 0 ? strings.getLoopInfiniteLabel() : animationTiming.getIterationCount() == 1 ? strings.getLoopOnceLabel() : LocalizedMessages.instance.formatIndex(locale, NumberFormatter.instance.format((long) animationTiming.getIterationCount(), locale));
            String loopLabel = strings.getLoopLabel();
            destination.add(new MediaInfoRow(loopLabel, loopValue, false, null, 12, null));
        }
        // Transparency is listed for images and animations when ImageInfo knows the alpha flag. In
        // full detail it is listed anyway, with the unknown label when the flag is absent.
        if ((isAnimated || mediaKind == MediaType.Image) && ((imageInfo != null ? imageInfo.getHasAlpha() : null) != null || isFullDetail)) {
            String transparencyLabel = strings.getTransparencyLabel();
            Boolean hasAlpha = imageInfo != null ? imageInfo.getHasAlpha() : null;
            destination.add(new MediaInfoRow(transparencyLabel, Intrinsics.areEqual(hasAlpha, true) ? strings.getYesLabel() : Intrinsics.areEqual(hasAlpha, false) ? strings.getNoLabel() : strings.getUnknownLabel(), false, null, 12, null));
        }
        if (animationTiming != null) {
            // Equal min and max frame durations show a single value, otherwise a min-to-max range.
            // Each goes through formatDuration, so for example 100 ms uses the milliseconds
            // branch.
            String frameTiming = animationTiming.getMaxFrameDurationMs() == animationTiming.getMinFrameDurationMs() ? LocalizedMessages.instance.formatDuration(locale, formatDuration(animationTiming.getMaxFrameDurationMs(), locale)) : LocalizedMessages.instance.formatRange(locale, formatDuration(animationTiming.getMinFrameDurationMs(), locale), formatDuration(animationTiming.getMaxFrameDurationMs(), locale));
            String frameTimingLabel = strings.getFrameTimingLabel();
            InfoSection infoSection = InfoSection.Details;
            destination.add(new MediaInfoRow(frameTimingLabel, frameTiming, false, infoSection, 4, null));
        }
        // Width and height are both positive here, so the gcd is at least 1 and the divisions
        // below cannot divide by zero.
        if (width > 0 && height > 0) {
            // Euclid's algorithm: greatest common divisor of width and height
            int dividend = width;
            int divisor = height;
            while (divisor != 0) {
                int remainder = dividend % divisor;
                dividend = divisor;
                divisor = remainder;
            }
            int gcd = dividend;
            String aspectRatioLabel = strings.getAspectRatioLabel();
            NumberFormatter numberFormatter = NumberFormatter.instance;
            // Example: 1920×1080 has gcd 120, which gives "16:9"; 1000×999 has gcd 1 and stays
            // "1000:999".
            String aspectRatio = numberFormatter.format(width / gcd, locale) + ":" + numberFormatter.format(height / gcd, locale);
            InfoSection infoSection2 = InfoSection.Details;
            destination.add(new MediaInfoRow(aspectRatioLabel, aspectRatio, false, infoSection2, 4, null));
        }
        // This row appears only in Summary, where the size row above showed just the rounded unit
        // form.
        if (fileSize >= 1024 && !isFullDetail) {
            String sizeLabel = strings.getSizeLabel();
            String formatBytes = LocalizedMessages.instance.formatBytes(locale, fileSize);
            InfoSection infoSection3 = InfoSection.Details;
            destination.add(new MediaInfoRow(sizeLabel, formatBytes, false, infoSection3, 4, null));
        }
        // Each timestamp counts only when positive. Creation time is preferred over modification
        // time, and the label follows whichever one is used.
        Long createdAt = (metadata == null || metadata.getCreatedAt() <= 0) ? null : metadata.getCreatedAt();
        Long modifiedAt = (metadata == null || metadata.getModifiedAt() <= 0) ? null : metadata.getModifiedAt();
        Long timestamp = createdAt != null ? createdAt : modifiedAt;
        if (timestamp != null) {
            long mediaTimestampMs = timestamp.longValue();
            String timestampLabel = createdAt != null ? strings.getCreatedLabel() : strings.getModifiedLabel();
            String formatTimestamp = formatTimestamp(mediaTimestampMs);
            InfoSection infoSection4 = InfoSection.Details;
            destination.add(new MediaInfoRow(timestampLabel, formatTimestamp, false, infoSection4, 4, null));
        }
        // The row is omitted when formatLocation yields "" or only whitespace.
        String formatLocation = formatLocation(mmMediaInfoLocation);
        if (StringsKt.isBlank(formatLocation)) {
            formatLocation = null;
        }
        if (formatLocation != null) {
            destination.add(new MediaInfoRow(strings.getCoordinatesLabel(), formatLocation, false, InfoSection.Details, 4, null));
        }
        String cameraModel = metadata != null ? metadata.getCameraModel() : null;
        if (cameraModel != null) {
            String cameraModel2 = StringsKt.isBlank(cameraModel) ? null : cameraModel;
            if (cameraModel2 != null) {
                destination.add(new MediaInfoRow(strings.getCameraLabel(), cameraModel2, false, InfoSection.Details, 4, null));
            }
        }
        // A missing or blank metadata description falls back to the item title, and the row is
        // dropped if that is blank too.
        String description = metadata != null ? metadata.getDescription() : null;
        if (description == null) {
            description = "";
        }
        if (StringsKt.isBlank(description)) {
            description = item.getTitle();
        }
        if (StringsKt.isBlank(description)) {
            description = null;
        }
        if (description != null) {
            destination.add(new MediaInfoRow(strings.getDescriptionLabel(), description, false, InfoSection.Details, 4, null));
        }
        String copyright = metadata != null ? metadata.getCopyright() : null;
        if (copyright != null) {
            String copyright2 = StringsKt.isBlank(copyright) ? null : copyright;
            if (copyright2 != null) {
                // This is the only row built with the four-argument constructor and true for its
                // flag; the other rows use the default-argument constructor and let its mask fill
                // the flag.
                MediaInfoRow mediaInfoRow = new MediaInfoRow(strings.getCopyrightLabel(), copyright2, true, InfoSection.Details);
                destination.add(mediaInfoRow);
            }
        }
        // Known animated formats map to fixed MIME types, with apng reported as image/png. Any
        // other format, or none, uses the item's MIME type, and the row is skipped if that is
        // blank.
        String format = imageInfo != null ? imageInfo.getFormat() : null;
        String lowerCase = format != null ? format.toLowerCase(Locale.ROOT) : null;
        String mimeType;
        if (lowerCase != null) {
            switch (lowerCase) {
                case "apng":
                case "png":
                    mimeType = "image/png";
                    break;
                case "gif":
                    mimeType = "image/gif";
                    break;
                case "webp":
                    mimeType = "image/webp";
                    break;
                default:
                    mimeType = item.getMimeType();
                    break;
            }
        } else {
            mimeType = item.getMimeType();
        }
        if (!StringsKt.isBlank(mimeType)) {
            destination.add(new MediaInfoRow(strings.getMimeTypeLabel(), mimeType, false, InfoSection.Details, 4, null));
        }
        // Finishes the list builder and returns the rows in the order they were added.
        return CollectionsKt.build(destination);
    }

    /**
     * Mask bits mark omitted arguments: 4 drops ImageInfo, 8 uses the default AppLocale and 16
     * selects DetailLevel.Summary.
     */
    public static List buildDetails$default(MmMediaPreviewItem mmMediaPreviewItem, MmMediaInfoLocation mmMediaInfoLocation, ImageInfo imageInfo, AppLocale appLocale, DetailLevel detailLevel, int mask, Object marker) {
        if ((mask & 4) != 0) {
            imageInfo = null;
        }
        if ((mask & 8) != 0) {
            appLocale = AppLocale.Companion.getDefault();
        }
        if ((mask & 16) != 0) {
            detailLevel = DetailLevel.Summary;
        }
        return buildDetails(mmMediaPreviewItem, mmMediaInfoLocation, imageInfo, appLocale, detailLevel);
    }

    /**
     * A live photo always gets the live photo label. Otherwise the media kind is resolved the same
     * way buildDetails resolves it, with ImageInfo first, and Unknown is labelled as an image.
     */
    public static final String typeLabel(MmMediaPreviewItem mmMediaPreviewItem, ImageInfo imageInfo, AppLocale appLocale) {
        LocaleTexts strings = LocaleStrings.forLocale(appLocale);
        if (!mmMediaPreviewItem.isLivePhoto()) {
            switch (imageInfo == null || imageInfo.getMediaKind() == null ? mmMediaPreviewItem.getMediaKind() : imageInfo.getMediaKind()) {
                case Unknown:
                case Image:
                    return strings.getImageLabel();
                case AnimatedImage:
                    // An animated image is named by its decoded format when one is known,
                    // otherwise by the MIME subtype, meaning the text after '/' in the part before
                    // ';', trimmed and lowercased.
                    String format = imageInfo != null ? imageInfo.getFormat() : null;
                    String lowerCase = format != null ? format.toLowerCase(Locale.ROOT) : null;
                    if (lowerCase == null) {
                        lowerCase = d5.StringsKt.substringAfter$default(StringsKt.trim(d5.StringsKt.substringBefore$default(mmMediaPreviewItem.getMimeType(), ';', (String) null, 2, (Object) null)).toString().toLowerCase(Locale.ROOT), '/', (String) null, 2, (Object) null);
                    }
                    // Formats other than gif, png, apng and webp get the generic animated image
                    // label.
                    switch (lowerCase) {
                        case "gif":
                            return strings.getGifLabel();
                        case "apng":
                        case "png":
                            return strings.getPngLabel();
                        case "webp":
                            return strings.getWebpLabel();
                        default:
                            return strings.getAnimatedImageLabel();
                    }
                case Video:
                    return strings.getVideoLabel();
                case Audio:
                    return strings.getAudioLabel();
                default:
                    // Thrown for any MediaType constant not listed above.
                    throw new NoWhenBranchMatchedException();
            }
        } else {
            return strings.getLivePhotoLabel();
        }
    }
}
