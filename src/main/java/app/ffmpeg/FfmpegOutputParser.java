/*
 * Reads ffmpeg output text, splits it into lines of at most 4096 characters, and scans each line
 * for facts that explain a failure: input color descriptions, a YCgCo matrix filter line, filter
 * graph reconfigurations, decode and MediaCodec errors, APV and unknown-codec messages, crop size
 * errors and the first video stream description. Lines worth reporting are scrubbed of command
 * argument values, quoted text, paths, hex addresses and control characters before being kept.
 * appendOutput feeds flushLine; toResult calls buildSummary, which flushes any unterminated line,
 * and then maps the collected flags to a FailureInfo. The fields accumulate and are never reset
 * here, so state from every earlier line carries into later checks.
 */
package app.ffmpeg;

import kotlin.collections.ArrayDeque;
import kotlin.collections.CollectionsKt;


import G4.z_2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.image.DecodeClassification;

import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.RegexOption;
import kotlin.text.StringsKt;



import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

public final class FfmpegOutputParser {
    /**
     * Copy of the command arguments, shell-joined into the command text of the failure report.
     */
    public final List<String> arguments;
    /**
     * Set by the "Invalid too big or non positive size for width" message; toResult checks it
     * before every other reason.
     */
    public boolean cropOutOfBounds;
    /**
     * Holds the first sanitized line that matched a fatal keyword, reported as first= in the
     * summary.
     */
    public String firstInputColor;
    public final boolean includeReconfigCount;
    /**
     * Distinct captured input color descriptions, at most four, kept in the order first seen.
     */
    public final LinkedHashSet<String> inputColors;
    /**
     * Sanitized text of the most recent reconfiguration line, cut to 256 characters.
     */
    public String lastReconfigTime;
    /**
     * Characters of the current line not yet ended by a newline or carriage return.
     */
    public final StringBuilder lineBuffer;
    public boolean matrixFilterSeen;
    public boolean mediaCodecError;
    public int reconfigCount;
    /**
     * Latest sanitized report lines, at most five, with no entry equal to the one before it.
     */
    public final ArrayDeque<String> recentLines;
    public final List<String> sensitiveArguments;
    public String videoFormat;
    public boolean unsupportedYcgco = false;
    public boolean apvUnsupported = false;
    public boolean unknownCodec = false;
    public boolean ycgcoSeen = false;
    /**
     * Set when any line matches a decode error phrase; toResult then reports Decode regardless of
     * the exit code.
     */
    public boolean decodeOnly = false;
    /**
     * A line containing any of these, ignoring case, is MediaCodec-related and is reported even
     * without a fatal keyword.
     */
    public static final List<String> mediaCodecKeywords = CollectionsKt.listOf(new String[]{"mediacodec", "amediacodec", "codecexception", "configure failed", "failed to start", "dequeueinputbuffer", "dequeueoutputbuffer"});
    /**
     * Only these set mediaCodecError, and only on lines already found MediaCodec-related.
     */
    public static final List<String> mediaCodecErrorKeywords = CollectionsKt.listOf(new String[]{"codecexception", "configure failed", "failed to start", "dequeueinputbuffer failed", "dequeueoutputbuffer failed", "mediacodec error", "amediacodec error"});
    /**
     * Matched as substrings ignoring case, so a broad word such as "error" catches many lines.
     */
    public static final List<String> fatalKeywords = CollectionsKt.listOf(new String[]{"error", "failed", "invalid", "unsupported", "not implemented", "impossible to convert", "not found", "cannot", "could not", "no space", "exceeds maximum", "matrix-only conversion requires"});
    /**
     * Group 1 is the text after the prefix; the bounded quantifiers keep each captured field
     * short.
     */
    public static final Regex inputColorPattern = new Regex("Fire input color: (fmt=[a-z0-9_]{1,32} matrix=-?\\d{1,3} primaries=-?\\d{1,3} transfer=-?\\d{1,3} range=-?\\d{1,3} width=\\d{1,10} height=\\d{1,10})$");
    /**
     * A quote with no closing mark runs to the end of the line and is still redacted.
     */
    public static final Regex quotedStringPattern = new Regex("'[^']*(?:'|$)|\"[^\"]*(?:\"|$)");
    public static final Regex pathPattern = new Regex("(?:[A-Za-z][A-Za-z0-9+.-]*://|/)[^\\s,;]+");
    public static final Regex hexAddressPattern = new Regex("\\b0x[0-9a-fA-F]+");
    public static final Regex controlCharPattern = new Regex("[\\p{Cc}\\p{Cf}]");
    public static final Regex metadataPattern = new Regex("(?:title|comment|description|artist|album|handler_name|encoder|creation_time|copyright)\\s*:.*", RegexOption.IGNORE_CASE);
    private static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Example: arguments ["-i", "/sdcard/in.gif", "-y", "out.gif"] give sensitive values
     * "/sdcard/in.gif" and "out.gif"; "-i" and "-y" start with '-' and are kept visible.
     */
    public FfmpegOutputParser(List<String> arguments, boolean includeReconfigCount) {
        Intrinsics.checkNotNullParameter(arguments, "arguments");
        this.includeReconfigCount = includeReconfigCount;
        this.arguments = CollectionsKt.toList(arguments);
        ArrayList arrayList = new ArrayList();
        for (String argument : arguments) {
            // Argument values (not option flags) are masked in reported messages.
            if (argument.length() > 3 && !StringsKt.startsWith(argument, '-', false)) {
                arrayList.add(argument);
            }
        }
        // Longest first, so that longer values are masked before their substrings.
        this.sensitiveArguments = CollectionsKt.sortedWith(arrayList, new ArgumentLengthComparator());
        this.recentLines = new ArrayDeque<>();
        this.inputColors = new LinkedHashSet<>();
        this.lineBuffer = new StringBuilder();
    }

    /**
     * Takes the buffered line, empties the buffer, and updates the flags; each matching branch
     * that returns early stops the line from reaching the later checks.
     */
    public final void flushLine() {
        String rawLine = this.lineBuffer.toString();
        Intrinsics.checkNotNullExpressionValue(rawLine, "toString(...)");
        kotlin.text.StringsKt.clear(this.lineBuffer);
        // The indentation test uses the raw text; every match below uses the trimmed text.
        String line = StringsKt.trim(rawLine).toString();
        // Indented lines are skipped unless they describe a stream.
        if (StringsKt.startsWith(rawLine, "    ", false) && !StringsKt.startsWith(line, "Stream #", false)) {
            return;
        }
        // Container metadata lines are ignored.
        if (metadataPattern.containsMatchIn(line)) {
            return;
        }
        MatchResult match = inputColorPattern.find(line, 0);
        if (match != null) {
            // Descriptions beyond four are dropped, but the YCgCo check below still runs for them.
            if (this.inputColors.size() < 4) {
                this.inputColors.add(match.getGroupValues().get(1));
            }
            // The surrounding spaces make only a matrix value of exactly 8 match, not 80 or 81.
            if (StringsKt.contains(match.getGroupValues().get(1), " matrix=8 ", false)) {
                this.ycgcoSeen = true;
            }
            return;
        }
        if (StringsKt.endsWith(line, "Fire matrix filter: input=ycgco output=bt709 primaries=preserved transfer=preserved", false)) {
            // Once seen, later "Impossible to convert" lines no longer mark a YCgCo failure.
            this.matrixFilterSeen = true;
            return;
        }
        if (StringsKt.contains(line, "Reconfiguring filter graph", false)) {
            // Every reconfiguration is counted, even when the count is left out of the summary.
            this.reconfigCount++;
            this.lastReconfigTime = StringsKt.take(sanitizeMessage(line), 256);
            return;
        }
        // Mask 1 drops the exit code, so only this single line's text decides.
        if (DecodeErrorClassifier.classifyDiagnostics$default(null, CollectionsKt.listOf(line), 1, null) == DecodeClassification.Decode) {
            this.decodeOnly = true;
        }
        boolean mediaCodecLine = false;
        for (String keyword : mediaCodecKeywords) {
            if (StringsKt.contains(line, keyword, true)) {
                mediaCodecLine = true;
                break;
            }
        }
        // Error keywords are only looked for on MediaCodec-related lines.
        if (mediaCodecLine) {
            for (String keyword : mediaCodecErrorKeywords) {
                if (StringsKt.contains(line, keyword, true)) {
                    this.mediaCodecError = true;
                    break;
                }
            }
        }
        String videoDescription = null;
        // For "Stream #0:0: Video: h264 ..." the description is "h264 ..."; a Stream line without
        // "Video: " yields the empty default and no description.
        if (StringsKt.startsWith(line, "Video: ", false) || StringsKt.startsWith(line, "Stream #", false)) {
            String afterVideo = StringsKt.substringAfter(line, "Video: ", "");
            if (!StringsKt.isBlank(afterVideo)) {
                videoDescription = afterVideo;
            }
        }
        if (videoDescription != null) {
            if (StringsKt.contains(videoDescription, "none (apv1", true)) {
                this.apvUnsupported = true;
            }
            if (StringsKt.contains(videoDescription, "ycgco", true)) {
                this.ycgcoSeen = true;
            }
        }
        if (StringsKt.contains(line, "unknown codec", true)) {
            this.unknownCodec = true;
            if (StringsKt.contains(line, "apv1", true)) {
                this.apvUnsupported = true;
            }
        }
        if (StringsKt.contains(line, "Invalid too big or non positive size for width", true)) {
            this.cropOutOfBounds = true;
        }
        // The explicit colorspace message always counts; the other messages count only if YCgCo
        // was seen on an earlier line, and "Impossible to convert" only before the matrix filter
        // line.
        if (StringsKt.contains(line, "unsupported YCgCo colorspace", true) || (this.ycgcoSeen && ((!this.matrixFilterSeen && StringsKt.contains(line, "Impossible to convert between the formats", true)) || StringsKt.contains(line, "Matrix-only conversion requires", true) || StringsKt.contains(line, "Invalid odd size", true)))) {
            this.unsupportedYcgco = true;
        }
        // Only the first video description is kept, sanitized and cut to 384 characters.
        if (videoDescription != null && this.videoFormat == null) {
            this.videoFormat = StringsKt.take(sanitizeMessage(videoDescription), 384);
        }
        boolean fatalLine = false;
        for (String keyword : fatalKeywords) {
            if (StringsKt.contains(line, keyword, true)) {
                fatalLine = true;
                break;
            }
        }
        // Lines that are neither fatal nor MediaCodec-related stop here, after the flags above are
        // already set.
        if (!mediaCodecLine && !fatalLine) {
            return;
        }
        String message = StringsKt.take(sanitizeMessage(line), 256);
        // Lines blank after sanitizing and exact repeats of the previous stored line are dropped.
        if (StringsKt.isBlank(message) || Intrinsics.areEqual(this.recentLines.lastOrNull(), message)) {
            return;
        }
        // MediaCodec-only lines never fill this; only the first fatal line does.
        if (this.firstInputColor == null && fatalLine) {
            this.firstInputColor = message;
        }
        this.recentLines.addLast(message);
        // Older lines drop from the front so only the five newest stay.
        while (this.recentLines.size() > 5) {
            this.recentLines.removeFirst();
        }
    }

    /**
     * Argument values go first, matched case-sensitively and longest first, so a path inside
     * quotes becomes "<argument>" before the quoted text becomes "<redacted>". Example with no
     * arguments: "Could not open /data/in.mp4 at 0x7f" becomes "Could not open <path> at
     * <address>".
     */
    public final String sanitizeMessage(String message) {
        String sanitized = message;
        for (String argument : this.sensitiveArguments) {
            sanitized = StringsKt.replace(sanitized, argument, "<argument>", false);
        }
        String strReplace = quotedStringPattern.replace(sanitized, "<redacted>");
        String strReplace2 = pathPattern.replace(strReplace, "<path>");
        String strReplace3 = hexAddressPattern.replace(strReplace2, "<address>");
        return controlCharPattern.replace(strReplace3, " ");
    }

    /**
     * Null reads as empty. Both '\n' and '\r' end a line, so "\r\n" also flushes an empty line,
     * which ends up dropped as blank. Characters past 4096 in one line are discarded, and a
     * trailing partial line waits for the next call or buildSummary.
     */
    public final void appendOutput(String output) {
        String text = output == null ? "" : output;
        int i = 0;
        while (i < text.length()) {
            char c = text.charAt(i);
            if (c == '\n' || c == '\r') {
                flushLine();
            } else if (this.lineBuffer.length() < 4096) {
                this.lineBuffer.append(c);
            }
            i++;
        }
    }

    /**
     * Exit code 0 returns null without flushing or reading the flags.
     */
    public final FailureInfo toResult(int exitCode, String output) {
        FailureInfo.Kind reason = null;
        if (exitCode == 0) {
            return null;
        }
        // Built first because it flushes the pending line, so flags set by an unterminated final
        // line are read below.
        String summary = buildSummary();
        String command = ShellArgs.shellJoin(this.arguments);
        // Without a decode line, mask 2 passes an empty message list, so only the exit code
        // decides.
        DecodeClassification classification = this.decodeOnly ? DecodeClassification.Decode : DecodeErrorClassifier.classifyDiagnostics$default(Integer.valueOf(exitCode), null, 2, null);
        boolean mediaCodecError = this.mediaCodecError;
        // Reasons are tried in order crop, APV, YCgCo; APV needs both the APV and unknown-codec
        // flags, and none matching leaves the reason null.
        if (this.cropOutOfBounds) {
            reason = FailureInfo.Kind.CropOutOfBounds;
        } else if (this.apvUnsupported && this.unknownCodec) {
            reason = FailureInfo.Kind.UnsupportedApvDecoder;
        } else if (this.unsupportedYcgco) {
            reason = FailureInfo.Kind.UnsupportedYcgcoConversion;
        }
        return new FailureInfo(command, output, false, classification, summary, mediaCodecError, reason, 4, null);
    }

    /**
     * Produces "video=... inputColors=a|b matrixFilter=... filterReconfigs=N lastReconfig=...
     * first=... native=x | y", omitting the optional parts that have nothing to show, and cuts the
     * whole text to 2048 characters.
     */
    public final String buildSummary() {
        flushLine();
        StringBuilder sb = new StringBuilder();
        sb.append("video=");
        String str = this.videoFormat;
        if (str == null) {
            str = "unavailable";
        }
        sb.append(str);
        if (!this.inputColors.isEmpty()) {
            sb.append(" inputColors=");
            sb.append(z_2.joinToString$default(this.inputColors, "|", null, null, 0, null, null, 62, null));
        }
        if (this.matrixFilterSeen) {
            sb.append(" matrixFilter=ycgco_to_bt709_preserve_primaries_transfer");
        }
        sb.append(" filterReconfigs=");
        // When disabled the text is "unavailable" even though reconfigurations were still counted.
        sb.append(this.includeReconfigCount ? String.valueOf(this.reconfigCount) : "unavailable");
        if (this.lastReconfigTime != null) {
            sb.append(" lastReconfig=");
            sb.append(this.lastReconfigTime);
        }
        sb.append(" first=");
        String str2 = this.firstInputColor;
        if (str2 == null) {
            str2 = "unavailable";
        }
        sb.append(str2);
        sb.append(" native=");
        String recent = z_2.joinToString$default(this.recentLines, " | ", null, null, 0, null, null, 62, null);
        sb.append(recent.length() != 0 ? recent : "unavailable");
        String string = sb.toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        return StringsKt.take(string, 2048);
    }
}
