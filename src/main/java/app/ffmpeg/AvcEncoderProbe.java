/*
 * Searches the device's codec list for AVC encoders that can produce a requested frame size and
 * rate, and picks a short, ordered list of encoder setups. probe walks every codec and drops
 * non-encoders, aliases and, unless allowed, software ones. For each codec left, it tries the
 * sizes from FrameSizes in turn, aligning each one, checking it against the codec's capabilities
 * and deriving a bitrate and level until one fits. Each fitting codec yields one candidate per
 * usable color format. Only candidates at the largest logical size are kept, hardware before
 * software, at most three of each, while counters and diagnostics record why codecs fell out.
 */
package app.ffmpeg;

import F4.Result;
import kotlin.ResultKt;
import kotlin.TuplesKt;
import kotlin.Unit;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import G4.z_2;

import kotlin.jvm.functions.Function1;

import kotlin.ranges.RangesKt;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.os.Build;
import android.util.Range;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public final class AvcEncoderProbe {
    public static final AvcEncoderProbe INSTANCE = new AvcEncoderProbe();

    /**
     * Name prefixes that mark a codec as software; consulted only below API 29 and matched against
     * the lowercased codec name.
     */
    public static final List<String> softwareCodecPrefixes = CollectionsKt.listOf(
        new String[]{"omx.google.", "c2.android.", "c2.google.", "omx.ffmpeg."}
    );
    /**
     * Substrings anywhere in the lowercased name that mark a software codec; like the prefixes,
     * these are checked only below API 29.
     */
    public static final List<String> softwareNameMarkers = CollectionsKt.listOf(
        new String[]{".sw.", ".software."}
    );

    /**
     * Default diagnostic sink used when the caller omits one; it drops every message.
     */
    public static Unit defaultDiagnostic(String it) {
        return ignoreDiagnostic(it);
    }

    /**
     * Fills in omitted trailing arguments: bit 8 of mask makes allowSoftwareEncoder false, bit
     * 0x10 makes requireBase false and bit 0x20 swaps in a sink that drops messages. Size and rate
     * are always passed through, so mask 0x38 gives a hardware-only probe with requireBase false
     * and no diagnostics.
     */
    public static AvcEncoderProbeResult probe$default(
        AvcEncoderProbe probe,
        int requestedWidthPx,
        int requestedHeightPx,
        int requestedFrameRate,
        boolean allowSoftwareEncoder,
        boolean requireBase,
        Function1 onDiagnostic,
        int mask,
        Object marker
    ) {
        return probe.probe(
            requestedWidthPx,
            requestedHeightPx,
            requestedFrameRate,
            (mask & 8) != 0 ? false : allowSoftwareEncoder,
            (mask & 0x10) != 0 ? false : requireBase,
            (mask & 0x20) != 0 ? (given -> defaultDiagnostic((String) given)) : onDiagnostic
        );
    }

    public static final Unit ignoreDiagnostic(String it) {
        return Unit.INSTANCE;
    }

    /**
     * Rounds ifMissing up to the next multiple of value and returns null when the result no longer
     * fits in an int. The sum runs in long so that a width near Integer.MAX_VALUE cannot wrap. For
     * example, alignUp(180, 16) gives (180 + 15) / 16 * 16 = 192, and alignUp(176, 16) stays 176.
     * A zero value makes the long division throw ArithmeticException; callers here pass 16.
     */
    public final Integer alignUp(int ifMissing, int value) {
        long step = value;
        long rounded = (ifMissing + step - 1L) / step * step;
        if (rounded > Integer.MAX_VALUE) {
            return null;
        }
        return Integer.valueOf((int) rounded);
    }

    /**
     * Clamps the request into the codec's advertised bitrate range, so 12,000,000 against a
     * 64,000..10,000,000 range gives 10,000,000. A throw from reading the range, or from coerceIn
     * when the lower bound exceeds the upper, is caught here. The unclamped request is the other
     * value the return line can pick.
     */
    public final int clampToBitrateRange(MediaCodecInfo.VideoCapabilities capabilities, int requestedBitrate) {
        Object result;
        try {
            int lower = capabilities.getBitrateRange().getLower().intValue();
            int upper = capabilities.getBitrateRange().getUpper().intValue();
            result = Result.b(RangesKt.coerceIn(requestedBitrate, lower, upper));
        } catch (Throwable t) {
            result = Result.b(ResultKt.createFailure(t));
        }
        Integer fallback = requestedBitrate;
        return ((Number) (Result.g(result) ? fallback : result)).intValue();
    }

    /**
     * Heuristic of 0.12 bits per pixel per frame, clamped to 300,000..12,000,000; the product is
     * formed in long so that large sizes cannot overflow before the division. 1280x720 at 30 fps
     * is 27,648,000 pixels/s, which times 12 / 100 gives 3,317,760. 176x144 at 15 fps computes
     * 45,619 and is raised to 300,000.
     */
    public final int estimateBitrate(int widthPx, int heightPx, int requestedFrameRate) {
        return (int) RangesKt.coerceIn((long) widthPx * heightPx * requestedFrameRate * 12L / 100L, 300000L, 12000000L);
    }

    /**
     * Throws IllegalArgumentException for non-positive dimensions or frame rate before touching
     * the codec list. Every later throw is caught and turned into counters, diagnostics or an
     * empty result. The returned candidates share one logical size and number at most six.
     */
    public final AvcEncoderProbeResult probe(
        int requestedWidthPx,
        int requestedHeightPx,
        int requestedFrameRate,
        boolean allowSoftwareEncoder,
        boolean requireBase,
        Function1 onDiagnostic
    ) {
        if (requestedWidthPx <= 0 || requestedHeightPx <= 0) {
            throw new IllegalArgumentException("AVC encoder dimensions must be positive");
        }
        if (requestedFrameRate <= 0) {
            throw new IllegalArgumentException("AVC encoder frame rate must be positive");
        }
        Object codecInfosResult;
        try {
            // Flag 0 requests the regular codec list (MediaCodecList.REGULAR_CODECS); a throw here
            // is caught instead of escaping.
            MediaCodecInfo[] codecInfos = new MediaCodecList(0).getCodecInfos();
            codecInfosResult = Result.b(ArraysKt.toList(codecInfos));
        } catch (Throwable t) {
            codecInfosResult = Result.b(ResultKt.createFailure(t));
        }
        Throwable enumerationFailure = Result.e(codecInfosResult);
        // When a cause is present, the codec scan is skipped and the empty-result path at the end
        // of the method runs instead.
        if (enumerationFailure == null) {
            List codecInfos = (List) codecInfosResult;
            ArrayList candidates = new ArrayList();
            // A rejected codec adds to at most one counter, except that a throw in the size loop
            // adds to probeExceptionCount and then also to a size/rate or profile counter.
            int avcEncoderCount = 0;
            int hardwareEncoderCount = 0;
            int rejectedProfileCount = 0;
            int rejectedSizeOrRateCount = 0;
            int rejectedColorFormatCount = 0;
            int probeExceptionCount = 0;
            int softwareEncoderCount = 0;
            for (Object codecInfo : codecInfos) {
                MediaCodecInfo info = (MediaCodecInfo) codecInfo;
                if (!info.isEncoder()) {
                    continue;
                }
                String avcType = null;
                // Only the first type equal to video/avc ignoring case is used, and its exact
                // spelling is kept for the capabilities lookup.
                for (String type : info.getSupportedTypes()) {
                    if (StringsKt.equals(type, "video/avc", true)) {
                        avcType = type;
                        break;
                    }
                }
                if (avcType == null) {
                    continue;
                }
                // Counted before the alias check, so avcEncoderCount includes aliases while the
                // hardware and software counts below do not.
                avcEncoderCount++;
                // isAlias exists only from API 29, hence the SDK guard before calling it.
                if (Build.VERSION.SDK_INT >= 29 && info.isAlias()) {
                    continue;
                }
                boolean isHardwareEncoder = INSTANCE.isHardwareEncoder(info);
                if (isHardwareEncoder) {
                    hardwareEncoderCount++;
                } else {
                    softwareEncoderCount++;
                }
                // Software codecs were already counted above even when allowSoftwareEncoder is
                // false and they are skipped here.
                if (!isHardwareEncoder && !allowSoftwareEncoder) {
                    continue;
                }
                Object capabilitiesResult;
                try {
                    capabilitiesResult = Result.b(info.getCapabilitiesForType(avcType));
                } catch (Throwable t) {
                    capabilitiesResult = Result.b(ResultKt.createFailure(t));
                }
                Throwable capabilitiesFailure = Result.e(capabilitiesResult);
                // A capabilities throw is counted and reported by exception class name only, and
                // the codec is skipped.
                if (capabilitiesFailure != null) {
                    probeExceptionCount++;
                    onDiagnostic.invoke("codec=" + info.getName() + " stage=capabilities cause="
                            + capabilitiesFailure.getClass().getSimpleName());
                    continue;
                }
                MediaCodecInfo.CodecCapabilities capabilities = (MediaCodecInfo.CodecCapabilities) capabilitiesResult;
                MediaCodecInfo.VideoCapabilities videoCapabilities = capabilities.getVideoCapabilities();
                Set supportedColorFormats = ArraysKt.toSet(capabilities.colorFormats);
                ArrayList colorFormats = new ArrayList();
                // Keeps the known formats the codec also lists, in ColorFormat.all() order; that
                // order decides which format the first candidate carries.
                for (Object item : ColorFormat.all()) {
                    if (supportedColorFormats.contains(((ColorFormat) item).getCode())) {
                        colorFormats.add(item);
                    }
                }
                // Rejected when no known format matches; the diagnostic lists the codec's raw
                // format codes.
                if (colorFormats.isEmpty()) {
                    rejectedColorFormatCount++;
                    onDiagnostic.invoke("codec=" + info.getName() + " rejected=color formats="
                            + z_2.s0((Iterable) supportedColorFormats, null, null, null, 0, null, null, 63, null));
                    continue;
                }
                MediaCodecInfo.CodecProfileLevel[] profileLevels = capabilities.profileLevels;
                // An empty profile array is treated like missing data, so supportedLevels becomes
                // null. A codec that lists profiles but no baseline ones gets an empty list
                // instead.
                if (profileLevels.length == 0) {
                    profileLevels = null;
                }
                // Levels the codec offers for the baseline profile (1); null when it reports none at all
                ArrayList supportedLevels;
                if (profileLevels != null) {
                    ArrayList baselineLevels = new ArrayList();
                    for (MediaCodecInfo.CodecProfileLevel level : profileLevels) {
                        // Profile 1 is AVCProfileBaseline in MediaCodecInfo.CodecProfileLevel.
                        if (level.profile == 1) {
                            baselineLevels.add(level);
                        }
                    }
                    supportedLevels = new ArrayList(CollectionsKt.collectionSizeOrDefault(baselineLevels, 10));
                    for (Object level : baselineLevels) {
                        supportedLevels.add(((MediaCodecInfo.CodecProfileLevel) level).level);
                    }
                } else {
                    supportedLevels = null;
                }
                AndroidAvcEncoderCandidate candidate = null;
                // Set once a size passed the size/rate checks, so a missing candidate is blamed on the profile
                boolean sizeRateSupported = false;
                Object sizeProbeResult;
                try {
                    int maxWidth = videoCapabilities.getSupportedWidths().getUpper().intValue();
                    int maxHeight = videoCapabilities.getSupportedHeights().getUpper().intValue();
                    // Sizes come from FrameSizes, bounded by the codec's largest width and height,
                    // and are tried in the order given; the first one that passes every check
                    // wins.
                    Iterator sizes = FrameSizes.INSTANCE.scaledSizes(requestedWidthPx, requestedHeightPx, requireBase,
                            maxWidth, maxHeight).iterator();
                    while (sizes.hasNext()) {
                        FrameSize frameSize = (FrameSize) sizes.next();
                        // With requireBase, sizes under 176x144 are skipped outright; without it,
                        // they are padded up to 176x144 just below.
                        if (requireBase && (frameSize.getWidth() < 176 || frameSize.getHeight() < 144)) {
                            continue;
                        }
                        // Raises each side to at least 176x144 and rounds it to a multiple of 16,
                        // so 1000x562 becomes 1008x576; null means overflow and the size is
                        // skipped.
                        Integer alignedWidth = INSTANCE.alignUp(Math.max(frameSize.getWidth(), 176), 16);
                        if (alignedWidth == null) {
                            continue;
                        }
                        Integer alignedHeight = INSTANCE.alignUp(Math.max(frameSize.getHeight(), 144), 16);
                        if (alignedHeight == null) {
                            continue;
                        }
                        int widthPx = alignedWidth;
                        int heightPx = alignedHeight;
                        // Also enforces the codec's own alignment, which may differ from 16, and
                        // its size and size-with-rate limits at the requested frame rate.
                        if (widthPx % videoCapabilities.getWidthAlignment() != 0
                                || heightPx % videoCapabilities.getHeightAlignment() != 0
                                || !videoCapabilities.isSizeSupported(widthPx, heightPx)
                                || !videoCapabilities.areSizeAndRateSupported(widthPx, heightPx, requestedFrameRate)) {
                            continue;
                        }
                        // Records that some size passed, so a codec that ends without a candidate
                        // is blamed on the level rather than on size.
                        sizeRateSupported = true;
                        int bitRate = INSTANCE.clampToBitrateRange(videoCapabilities,
                                INSTANCE.estimateBitrate(widthPx, heightPx, requestedFrameRate));
                        // The bitrate comes from the aligned size, not the logical one; a null
                        // level sends the loop on to the next size.
                        CodecLevel level = CodecLevels.findLevel(widthPx, heightPx, requestedFrameRate, bitRate,
                                supportedLevels);
                        if (level == null) {
                            continue;
                        }
                        // Holds both the aligned size and the logical frame size; its color format
                        // is replaced per usable format further down.
                        candidate = new AndroidAvcEncoderCandidate(info.getName(),
                                (ColorFormat) CollectionsKt.first(colorFormats), widthPx, heightPx, requestedFrameRate, bitRate,
                                level, isHardwareEncoder, frameSize.getWidth(), frameSize.getHeight());
                        break;
                    }
                    sizeProbeResult = Result.b(Unit.INSTANCE);
                } catch (Throwable t) {
                    // Any throw in the size loop discards a candidate already built, so the codec
                    // also falls into the rejection branch below.
                    candidate = null;
                    sizeProbeResult = Result.b(ResultKt.createFailure(t));
                }
                // Reports the size-loop throw by exception class name.
                if (Result.g(sizeProbeResult)) {
                    probeExceptionCount++;
                    String codecName = info.getName();
                    Throwable sizeProbeFailure = Result.e(sizeProbeResult);
                    String simpleName = null;
                    if (sizeProbeFailure != null) {
                        simpleName = sizeProbeFailure.getClass().getSimpleName();
                    }
                    onDiagnostic.invoke("codec=" + codecName + " stage=size_rate cause=" + simpleName);
                }
                if (candidate == null) {
                    // sizeRateSupported picks both the counter and the reason word. It is profile
                    // when a size passed the capability checks but no level fit, and size_rate
                    // otherwise.
                    if (sizeRateSupported) {
                        rejectedProfileCount++;
                    } else {
                        rejectedSizeOrRateCount++;
                    }
                    String codecName = info.getName();
                    String reason = sizeRateSupported ? "profile" : "size_rate";
                    int widthAlignment = videoCapabilities.getWidthAlignment();
                    int heightAlignment = videoCapabilities.getHeightAlignment();
                    Range widths = videoCapabilities.getSupportedWidths();
                    Range heights = videoCapabilities.getSupportedHeights();
                    // The message records the request, the downscale flag and the codec's
                    // alignment and width and height ranges.
                    onDiagnostic.invoke("codec=" + codecName + " rejected=" + reason + " requested=" + requestedWidthPx
                            + "x" + requestedHeightPx + " fps=" + requestedFrameRate + " downscale=" + requireBase
                            + " alignment=" + widthAlignment + "x" + heightAlignment + " widths=" + widths
                            + " heights=" + heights);
                } else {
                    // One candidate per usable color format
                    for (Object colorFormat : colorFormats) {
                        // Each copy takes one entry of colorFormats, so a codec with two usable
                        // formats adds two candidates.
                        candidates.add(AndroidAvcEncoderCandidate.copyWithMask(candidate, null,
                                (ColorFormat) colorFormat, 0, 0, 0, 0, null, false, 0, 0, 1021, null));
                    }
                }
            }
            // Finds the candidate with the largest logical area, computed in long. The strict
            // comparison keeps the first one seen on ties, and an empty list leaves the result
            // null.
            Iterator iterator = candidates.iterator();
            Object largest = null;
            if (iterator.hasNext()) {
                largest = iterator.next();
                if (iterator.hasNext()) {
                    AndroidAvcEncoderCandidate first = (AndroidAvcEncoderCandidate) largest;
                    long largestArea = (long) first.getLogicalWidthPx() * first.getLogicalHeightPx();
                    do {
                        Object next = iterator.next();
                        AndroidAvcEncoderCandidate other = (AndroidAvcEncoderCandidate) next;
                        long area = (long) other.getLogicalWidthPx() * other.getLogicalHeightPx();
                        if (largestArea < area) {
                            largest = next;
                            largestArea = area;
                        }
                    } while (iterator.hasNext());
                }
            }
            AndroidAvcEncoderCandidate largestSize = (AndroidAvcEncoderCandidate) largest;
            ArrayList largestCandidates = new ArrayList();
            for (Object item : candidates) {
                AndroidAvcEncoderCandidate other = (AndroidAvcEncoderCandidate) item;
                // Keeps candidates with exactly the winner's logical width and height, so an
                // equal-area candidate of another shape is dropped. With 1280x720 and 640x480
                // candidates, only the 1280x720 ones remain.
                if (largestSize != null && other.getLogicalWidthPx() == largestSize.getLogicalWidthPx()
                        && other.getLogicalHeightPx() == largestSize.getLogicalHeightPx()) {
                    largestCandidates.add(item);
                }
            }
            ArrayList hardwareCandidates = new ArrayList();
            for (Object item : largestCandidates) {
                if (((AndroidAvcEncoderCandidate) item).getHardwareAccelerated()) {
                    hardwareCandidates.add(item);
                }
            }
            // Drops repeats of the same codec name and pixel format, keeping the first, before at
            // most three are taken.
            HashSet seenHardware = new HashSet();
            ArrayList distinctHardware = new ArrayList();
            for (Object item : hardwareCandidates) {
                AndroidAvcEncoderCandidate other = (AndroidAvcEncoderCandidate) item;
                if (seenHardware.add(TuplesKt.to(other.getCodecName(), other.getPixelFormat()))) {
                    distinctHardware.add(item);
                }
            }
            List hardwareSelection = CollectionsKt.take(distinctHardware, 3);
            ArrayList softwareCandidates = new ArrayList();
            for (Object item : largestCandidates) {
                if (!((AndroidAvcEncoderCandidate) item).getHardwareAccelerated()) {
                    softwareCandidates.add(item);
                }
            }
            HashSet seenSoftware = new HashSet();
            ArrayList distinctSoftware = new ArrayList();
            for (Object item : softwareCandidates) {
                AndroidAvcEncoderCandidate other = (AndroidAvcEncoderCandidate) item;
                if (seenSoftware.add(TuplesKt.to(other.getCodecName(), other.getPixelFormat()))) {
                    distinctSoftware.add(item);
                }
            }
            // Hardware entries come first, then up to three software ones; within each group,
            // order follows the codec list order.
            List selection = CollectionsKt.plus(hardwareSelection, CollectionsKt.take(distinctSoftware, 3));
            // Mask 128 leaves enumerationFailureType null on this success path.
            return new AvcEncoderProbeResult(selection, avcEncoderCount, hardwareEncoderCount, rejectedProfileCount,
                    rejectedSizeOrRateCount, rejectedColorFormatCount, probeExceptionCount, null,
                    softwareEncoderCount, 128, null);
        }
        // Enumeration failed, so the result has no candidates, zero codec counts, one probe
        // exception and the failure's class name; mask 256 sets softwareEncoderCount to 0.
        onDiagnostic.invoke("stage=enumeration cause=" + enumerationFailure.getClass().getSimpleName());
        List emptyCandidates = CollectionsKt.emptyList();
        String simpleName = enumerationFailure.getClass().getSimpleName();
        return new AvcEncoderProbeResult(emptyCandidates, 0, 0, 0, 0, 0, 1, simpleName, 0, 256, null);
    }

    /**
     * From API 29 the platform flags decide, and aliases count as software. Older releases fall
     * back to names, lowercased with Locale.US so that the match does not depend on the device
     * locale. Any listed prefix or marker means software, so c2.android.avc.encoder starts with
     * c2.android. and returns false.
     */
    public final boolean isHardwareEncoder(MediaCodecInfo codecInfo) {
        if (Build.VERSION.SDK_INT >= 29) {
            if (codecInfo.isAlias() || !codecInfo.isHardwareAccelerated() || codecInfo.isSoftwareOnly()) {
                return false;
            }
            return true;
        }
        String lowerCase = codecInfo.getName().toLowerCase(Locale.US);
        for (String prefix : softwareCodecPrefixes) {
            if (StringsKt.startsWith(lowerCase, prefix, false)) {
                return false;
            }
        }
        for (String marker : softwareNameMarkers) {
            if (StringsKt.contains(lowerCase, marker, false)) {
                return false;
            }
        }
        return true;
    }
}
